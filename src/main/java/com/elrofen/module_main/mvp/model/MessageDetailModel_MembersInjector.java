/*
 * Sets MessageDetailModel's package-private mGson and mApplication fields from two providers. Both
 * providers are consulted on every call, and the Gson field is always written before the
 * Application field.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailModel_MembersInjector
    implements MembersInjector<MessageDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageDetailModel instance) {
    // Rejects a null target with NullPointerException, in which case neither provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
