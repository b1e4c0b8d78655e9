/*
 * Completes a CancelRecordModel by setting its Gson and Application fields from the providers
 * captured at creation. Each injectMembers call fetches fresh values from them.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelRecordModel_MembersInjector implements MembersInjector<CancelRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CancelRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CancelRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CancelRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CancelRecordModel instance) {
    // A null instance is rejected with NullPointerException. Otherwise the fields are set in
    // order, Gson then Application.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }
}
