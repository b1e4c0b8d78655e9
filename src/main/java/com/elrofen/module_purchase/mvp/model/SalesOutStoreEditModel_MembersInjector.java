/*
 * Finishes a constructed SalesOutStoreEditModel by pulling a Gson and an Application from the
 * stored providers and writing them into its package-private fields, which this same-package class
 * can access.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOutStoreEditModel_MembersInjector
    implements MembersInjector<SalesOutStoreEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesOutStoreEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesOutStoreEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesOutStoreEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesOutStoreEditModel instance) {
    // A null target throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked anew on every call, so any sharing of these objects across models
    // depends on provider scope.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
