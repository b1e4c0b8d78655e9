/*
 * Fills the two @Inject fields of a BusinessRecordAddModel after it has been built. Each
 * injectMembers call fetches a value from both providers passed to create or to the constructor
 * and writes them straight into the instance's package-visible mGson and mApplication fields.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRecordAddModel_MembersInjector implements MembersInjector<BusinessRecordAddModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BusinessRecordAddModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BusinessRecordAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusinessRecordAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BusinessRecordAddModel instance) {
        // A null target fails fast with NullPointerException before either provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
