/*
 * Fills the mGson and mApplication fields of a PurchaseOrderNeedPayModel from providers kept in
 * final fields. The model's factory applies it right after construction.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderNeedPayModel_MembersInjector implements MembersInjector<PurchaseOrderNeedPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseOrderNeedPayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseOrderNeedPayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseOrderNeedPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderNeedPayModel instance) {
    if (instance == null) {
      // Rejects a null target with NullPointerException before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, and a fresh provider lookup is made for each injected
    // model.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
