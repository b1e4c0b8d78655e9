/*
 * Assigns mGson and mApplication on a PurchaseOrderNeedTakeGoodsModel from its two providers. The
 * factory calls it on each new model before handing the model out.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderNeedTakeGoodsModel_MembersInjector implements MembersInjector<PurchaseOrderNeedTakeGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseOrderNeedTakeGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseOrderNeedTakeGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseOrderNeedTakeGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderNeedTakeGoodsModel instance) {
    if (instance == null) {
      // Null targets are refused with NullPointerException, so no provider is queried for them.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values come from the providers on every injection, so their scoping decides whether models
    // share them.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
