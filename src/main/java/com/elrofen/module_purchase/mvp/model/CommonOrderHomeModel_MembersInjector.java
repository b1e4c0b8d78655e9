/*
 * Sets mGson and mApplication on an existing CommonOrderHomeModel from two providers held since
 * construction. CommonOrderHomeModel_Factory calls it right after constructing each model.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonOrderHomeModel_MembersInjector implements MembersInjector<CommonOrderHomeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonOrderHomeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonOrderHomeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonOrderHomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonOrderHomeModel instance) {
        // The null check fails fast with a NullPointerException before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // The provider is asked on every injection, so sharing of one Gson depends on how that
        // binding is scoped.
        instance.mGson = mGsonProvider.get();
        
        instance.mApplication = mApplicationProvider.get();
    }
}
