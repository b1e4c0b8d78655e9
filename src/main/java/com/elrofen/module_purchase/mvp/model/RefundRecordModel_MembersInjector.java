/*
 * Fills mGson and mApplication on a RefundRecordModel from two providers. The factory calls it
 * once on each model it constructs.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundRecordModel_MembersInjector implements MembersInjector<RefundRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RefundRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RefundRecordModel instance) {
    if (instance == null) {
      // Refuses null with NullPointerException so that neither provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched from the providers on every injection, with nothing held between calls.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
