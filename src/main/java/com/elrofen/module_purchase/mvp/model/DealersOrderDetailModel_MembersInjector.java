/*
 * Assigns Gson and Application to a constructed DealersOrderDetailModel. The factory for that
 * model invokes injectMembers right after building it. The method reads one value from each stored
 * provider and stores it directly in the model's package-visible field.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealersOrderDetailModel_MembersInjector implements MembersInjector<DealersOrderDetailModel> {
    /**
     * Each injectMembers call asks the provider again, so a later injection overwrites whatever
     * the model already holds.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealersOrderDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealersOrderDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealersOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealersOrderDetailModel instance) {
        // A null model is rejected with NullPointerException before any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
