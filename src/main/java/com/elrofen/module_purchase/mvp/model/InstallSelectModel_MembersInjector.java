/*
 * Sets the two injected fields of an InstallSelectModel instance. Each call to injectMembers pulls
 * one value from the Gson provider and one from the Application provider and writes them into the
 * model. create is a static wrapper around the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallSelectModel_MembersInjector implements MembersInjector<InstallSelectModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InstallSelectModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallSelectModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InstallSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallSelectModel instance) {
        // A null target is rejected at once with a NullPointerException, so neither provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written in a fixed order, Gson and then Application; an exception from
        // the second provider leaves the first field assigned.
        instance.mGson = this.mGsonProvider.get();
        instance.mApplication = this.mApplicationProvider.get();
    }
}
