/*
 * Sets the Gson and Application fields on a DealersOrderManageModel that already exists. The
 * model's factory calls injectMembers directly after the constructor. The method fetches one value
 * from each stored provider and assigns it to the matching package-visible field.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderManageModel_MembersInjector implements MembersInjector<DealersOrderManageModel> {
    /**
     * Queried on each injectMembers call, so a repeated injection overwrites the model's existing
     * Gson and Application.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealersOrderManageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealersOrderManageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealersOrderManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealersOrderManageModel instance) {
        // A null model throws NullPointerException before either provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
