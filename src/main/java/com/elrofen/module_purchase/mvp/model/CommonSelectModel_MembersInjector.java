/*
 * Sets the two injectable fields of an already built CommonSelectModel, using a Gson provider and
 * an Application provider held since construction. CommonSelectModel_Factory invokes it on each
 * model it builds.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonSelectModel_MembersInjector implements MembersInjector<CommonSelectModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonSelectModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonSelectModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonSelectModel instance) {
        // The null check raises a NullPointerException before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // The provider is consulted on every injection; whether instances share one Gson depends
        // on how that binding is scoped.
        instance.mGson = mGsonProvider.get();
        
        instance.mApplication = mApplicationProvider.get();
    }
}
