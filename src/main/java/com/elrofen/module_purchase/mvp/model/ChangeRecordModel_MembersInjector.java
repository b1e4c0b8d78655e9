/*
 * Fills the two injectable fields of a ChangeRecordModel after the object already exists, taking a
 * Gson and an Application from the providers stored at construction. Callers obtain the injector
 * through create and then call injectMembers once for each model they need filled.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeRecordModel_MembersInjector implements MembersInjector<ChangeRecordModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ChangeRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChangeRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChangeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChangeRecordModel instance) {
        // A null target fails at once with a NullPointerException, before either provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // Each call asks the provider again, so whether models share one Gson depends on how that
        // binding is scoped.
        instance.mGson = mGsonProvider.get();
        
        instance.mApplication = mApplicationProvider.get();
    }
}
