/*
 * Sets mGson and mApplication on a RepairGoodsModel from providers held in final fields. The
 * factory applies it right after construction.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairGoodsModel_MembersInjector implements MembersInjector<RepairGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairGoodsModel instance) {
    if (instance == null) {
      // Rejects a null target with NullPointerException before any provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again for their current values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
