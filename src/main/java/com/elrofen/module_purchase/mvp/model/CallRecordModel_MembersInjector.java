/*
 * Fills the two injected fields of a CallRecordModel, mGson and mApplication, from providers
 * captured at creation. Each injectMembers call asks both providers again.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallRecordModel_MembersInjector implements MembersInjector<CallRecordModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CallRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CallRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CallRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CallRecordModel instance) {
        // Passing null throws NullPointerException with a fixed message. Any other instance gets
        // Gson first and Application second.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
