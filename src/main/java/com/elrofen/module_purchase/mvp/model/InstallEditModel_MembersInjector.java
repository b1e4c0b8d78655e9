/*
 * Sets the Gson and Application fields of an InstallEditModel after it has been constructed. The
 * two providers given at construction are stored and asked once each per injectMembers call. The
 * static create method returns a new injector over the same pair of providers.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallEditModel_MembersInjector implements MembersInjector<InstallEditModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InstallEditModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallEditModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InstallEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallEditModel instance) {
        // Rejects a null model with a NullPointerException, so no provider is called for a missing
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is fixed as Gson, then Application; an exception from the second provider
        // leaves mGson already assigned.
        instance.mGson = this.mGsonProvider.get();
        instance.mApplication = this.mApplicationProvider.get();
    }
}
