/*
 * Assigns the Gson and Application fields of a DealersOrderNeedConfirmModel from two providers.
 * The factory calls it right after the constructor, so both fields are still unset while the
 * constructor runs. Each call reads each provider once.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderNeedConfirmModel_MembersInjector
    implements MembersInjector<DealersOrderNeedConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DealersOrderNeedConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DealersOrderNeedConfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DealersOrderNeedConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DealersOrderNeedConfirmModel instance) {
    // A null target fails at once with a clear message, and neither provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Gson field is set first, then the Application field.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
