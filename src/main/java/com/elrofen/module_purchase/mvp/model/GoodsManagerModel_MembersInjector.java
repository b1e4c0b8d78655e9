/*
 * Assigns a GoodsManagerModel's mGson and mApplication fields from two Dagger providers kept since
 * construction. The constructor and the static create method do no work beyond storing the
 * providers, and every injectMembers call fetches a value from each one.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManagerModel_MembersInjector implements MembersInjector<GoodsManagerModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public GoodsManagerModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<GoodsManagerModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new GoodsManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(GoodsManagerModel instance) {
        // Rejecting null up front gives a clear message instead of an error on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
