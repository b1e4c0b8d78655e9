/*
 * Assigns CartModel's package-private Gson and Application fields from its providers, which is why
 * it shares the model's package; it runs after construction, from CartModel_Factory.get.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link CartModel}.
 *
 */
public final class CartModel_MembersInjector implements MembersInjector<CartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CartModel instance) {
    // Rejects a null target with a NullPointerException, leaving both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls values from the providers again, and a second injection on the same model
    // overwrites both fields.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
