/*
 * Sets AboutModel's Gson and Application fields from two providers; AboutModel_Factory calls it
 * right after constructing each model, so these values arrive only after the constructor has run.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link AboutModel}.
 *
 */
public final class AboutModel_MembersInjector implements MembersInjector<AboutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutModel instance) {
    // A null instance fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection; whether models share one Gson depends on the
    // providers' own scoping.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
