/*
 * Sets the Gson and Application fields of a DealersOrderNeedSendGoodsModel from their providers.
 * The matching factory calls this once per model, right after construction. A model used before
 * this step would have both fields still null.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderNeedSendGoodsModel_MembersInjector
    implements MembersInjector<DealersOrderNeedSendGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealersOrderNeedSendGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealersOrderNeedSendGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealersOrderNeedSendGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealersOrderNeedSendGoodsModel instance) {
    // Rejects a null instance with an explicit NullPointerException before touching either
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
