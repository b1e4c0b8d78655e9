/*
 * Completes an InstallTimeModifyModel by assigning its Gson and Application fields. The values
 * come from two providers stored at construction, and each provider is asked once per
 * injectMembers call. create returns a new injector over the given providers.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallTimeModifyModel_MembersInjector implements MembersInjector<InstallTimeModifyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InstallTimeModifyModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallTimeModifyModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InstallTimeModifyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallTimeModifyModel instance) {
        // Throws a NullPointerException with a clear message when there is no model to fill,
        // before any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Gson is always assigned before Application, so a failing Application provider leaves the
        // model with only mGson set.
        instance.mGson = this.mGsonProvider.get();
        instance.mApplication = this.mApplicationProvider.get();
    }
}
