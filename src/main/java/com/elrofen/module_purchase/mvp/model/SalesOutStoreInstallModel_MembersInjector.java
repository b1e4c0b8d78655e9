/*
 * Injects fields into an existing SalesOutStoreInstallModel. injectMembers reads one Gson and one
 * Application from the stored providers and assigns them to the model's package-private fields.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOutStoreInstallModel_MembersInjector
    implements MembersInjector<SalesOutStoreInstallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesOutStoreInstallModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesOutStoreInstallModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesOutStoreInstallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesOutStoreInstallModel instance) {
    // Rejects a null target with NullPointerException before querying either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on each call, so whether models share these objects depends on the
    // providers' scope.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
