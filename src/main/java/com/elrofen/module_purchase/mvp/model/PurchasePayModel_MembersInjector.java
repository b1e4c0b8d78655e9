/*
 * Sets mGson and mApplication on a PurchasePayModel from providers given at construction. The
 * factory applies it after the model's constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePayModel_MembersInjector implements MembersInjector<PurchasePayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchasePayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchasePayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchasePayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchasePayModel instance) {
    if (instance == null) {
      // A null target raises NullPointerException before any provider lookup.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection fetches new values from both providers rather than reusing earlier ones.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
