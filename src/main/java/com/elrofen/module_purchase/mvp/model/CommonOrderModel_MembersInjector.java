/*
 * Fills mGson and mApplication on an existing CommonOrderModel from the providers passed in at
 * construction. CommonOrderModel_Factory runs it on each model it builds.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonOrderModel_MembersInjector implements MembersInjector<CommonOrderModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonOrderModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonOrderModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonOrderModel instance) {
        // Passing null is refused with a NullPointerException, so neither provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        instance.mGson = mGsonProvider.get();
        
        // Gson is assigned before the Application, but neither value depends on the other.
        instance.mApplication = mApplicationProvider.get();
    }
}
