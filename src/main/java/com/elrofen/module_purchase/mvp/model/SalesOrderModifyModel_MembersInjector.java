/*
 * Fills the injected fields of an existing SalesOrderModifyModel. injectMembers pulls one Gson and
 * one Application from the stored providers and writes them straight into the model's
 * package-private fields.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderModifyModel_MembersInjector
    implements MembersInjector<SalesOrderModifyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesOrderModifyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesOrderModifyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesOrderModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesOrderModifyModel instance) {
    // A null target fails fast with a NullPointerException instead of skipping injection silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are asked again on each call, so whether two models share one Gson depends on
    // how the provider is scoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
