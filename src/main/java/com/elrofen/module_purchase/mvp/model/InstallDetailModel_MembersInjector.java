/*
 * Completes an InstallDetailModel that has already been constructed by filling its two dependency
 * fields. Each injectMembers call asks the two stored providers for a Gson and an Application and
 * assigns them straight into the model's package-visible fields. The static create method is the
 * same as calling the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallDetailModel_MembersInjector implements MembersInjector<InstallDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InstallDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallDetailModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InstallDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallDetailModel instance) {
        // A null target fails here with an explicit message, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is assigned before Application, so if the Application provider throws, the model is
        // left with only mGson set.
        instance.mGson = this.mGsonProvider.get();
        instance.mApplication = this.mApplicationProvider.get();
    }
}
