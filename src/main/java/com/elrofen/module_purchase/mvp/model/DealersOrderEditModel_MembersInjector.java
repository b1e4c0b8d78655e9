/*
 * Fills the Gson and Application fields of a DealersOrderEditModel after construction. The model's
 * factory calls injectMembers once the constructor has returned. Each call reads one value per
 * stored provider and assigns it to the package-visible field.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderEditModel_MembersInjector implements MembersInjector<DealersOrderEditModel> {
    /**
     * Re-read on every call, so injecting the same model again replaces its current values.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealersOrderEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealersOrderEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealersOrderEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealersOrderEditModel instance) {
        // Null input throws NullPointerException without calling either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
