/*
 * Writes Gson and Application into a CancelProductModel after construction. Each injectMembers
 * call takes a value from both providers held since create or the constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelProductModel_MembersInjector implements MembersInjector<CancelProductModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CancelProductModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CancelProductModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CancelProductModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CancelProductModel instance) {
        // A null target raises NullPointerException before any provider is touched. Otherwise
        // mGson is assigned first, then mApplication.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
