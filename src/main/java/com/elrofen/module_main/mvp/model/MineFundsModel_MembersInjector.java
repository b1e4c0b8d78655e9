/*
 * Injects MineFundsModel's package-private Gson and Application fields. Every call pulls from both
 * providers, in that order, so repeated injection of one instance overwrites the earlier values.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFundsModel_MembersInjector implements MembersInjector<MineFundsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MineFundsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MineFundsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MineFundsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MineFundsModel instance) {
    // This guard stops a null instance before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
