/*
 * Sets mGson and mApplication on a ChangeGoodsModel from two providers kept since creation. Each
 * injectMembers call asks both providers for a value.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeGoodsModel_MembersInjector implements MembersInjector<ChangeGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeGoodsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeGoodsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeGoodsModel instance) {
    // A null model throws NullPointerException. For any other, Gson is assigned before
    // Application, so a failing Application provider leaves only Gson set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mGson = mGsonProvider.get();
      instance.mApplication = mApplicationProvider.get();
    }
  }
}
