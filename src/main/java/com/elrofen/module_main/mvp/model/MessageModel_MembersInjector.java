/*
 * Writes the Gson and Application fields of a MessageModel, fetching a fresh value from each
 * provider per call. It is used by MessageModel_Factory after construction, and it can also inject
 * into an instance built elsewhere.
 */
package com.elrofen.module_main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageModel_MembersInjector implements MembersInjector<MessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageModel instance) {
    // A null reference is refused up front, before any provider lookup happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }
}
