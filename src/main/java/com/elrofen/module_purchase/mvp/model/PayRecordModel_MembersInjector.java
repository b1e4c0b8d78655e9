/*
 * Assigns the Gson and Application fields of an existing PayRecordModel from two providers held
 * since construction. Each injectMembers call queries both providers again, so nothing is
 * remembered between calls.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayRecordModel_MembersInjector implements MembersInjector<PayRecordModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PayRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PayRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PayRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PayRecordModel instance) {
        // The null check runs before either provider is asked, so a null target throws with no
        // field assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }
}
