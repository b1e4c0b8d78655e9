/*
 * Supplies the two field dependencies of SalesReturnDetailModel, Gson and Application, and fetches
 * each from its provider at injection time. The matching factory invokes it once for each model it
 * builds.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnDetailModel_MembersInjector implements MembersInjector<SalesReturnDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesReturnDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesReturnDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesReturnDetailModel instance) {
    // Refuses a null target with an explicit NullPointerException so the failure names its cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so their scoping decides whether models share
    // these objects.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
