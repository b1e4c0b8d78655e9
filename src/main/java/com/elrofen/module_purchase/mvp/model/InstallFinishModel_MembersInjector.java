/*
 * Fills the Gson and Application fields of an existing InstallFinishModel from two stored
 * providers. A new value is requested from each provider on every injectMembers call; whether the
 * same object comes back depends on the provider. create is a static alias for the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallFinishModel_MembersInjector implements MembersInjector<InstallFinishModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InstallFinishModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallFinishModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InstallFinishModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallFinishModel instance) {
        // A null instance triggers an immediate NullPointerException carrying a descriptive
        // message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment happens in declaration order, Gson and then Application; a failure in the
        // second step leaves only the first field filled.
        instance.mGson = this.mGsonProvider.get();
        instance.mApplication = this.mApplicationProvider.get();
    }
}
