/*
 * Sets the mGson and mApplication fields of an InstallCommentModel from two Dagger providers. The
 * providers are only stored by the constructor and by create, and each call to injectMembers asks
 * both for a value rather than reusing one from an earlier call.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallCommentModel_MembersInjector implements MembersInjector<InstallCommentModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InstallCommentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InstallCommentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InstallCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InstallCommentModel instance) {
        // A null model is refused with a NullPointerException and an explicit message, and no
        // field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
