/*
 * Fills an InstallCheckModel's injected Gson and Application fields from Dagger providers. The
 * providers are kept as passed to the constructor or to create, and both are called each time
 * injectMembers runs, Gson first and Application second.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallCheckModel_MembersInjector implements MembersInjector<InstallCheckModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InstallCheckModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallCheckModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InstallCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallCheckModel instance) {
        // Null input throws a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
