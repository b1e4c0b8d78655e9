/*
 * Fills the Gson and Application fields of an InstallTimeRecordModel after it has been
 * constructed. On each injectMembers call, each of the two stored providers is asked for one
 * value, which is written straight into the model. create is a static equivalent of the
 * constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallTimeRecordModel_MembersInjector implements MembersInjector<InstallTimeRecordModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InstallTimeRecordModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallTimeRecordModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new InstallTimeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallTimeRecordModel instance) {
        // A null model is refused with an explicit NullPointerException before either provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes happen in the order Gson, then Application; an exception from the Application
        // provider leaves mGson already set.
        instance.mGson = this.mGsonProvider.get();
        instance.mApplication = this.mApplicationProvider.get();
    }
}
