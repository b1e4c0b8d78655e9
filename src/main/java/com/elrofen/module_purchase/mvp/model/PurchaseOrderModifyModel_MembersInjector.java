/*
 * Sets mGson and mApplication on a PurchaseOrderModifyModel from two providers held since
 * construction. The factory calls it just after the model's constructor has run.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderModifyModel_MembersInjector implements MembersInjector<PurchaseOrderModifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseOrderModifyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseOrderModifyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseOrderModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderModifyModel instance) {
    // A null target fails at once with NullPointerException, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every injection, so whether models share one Gson or
    // Application depends on how those providers are scoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
