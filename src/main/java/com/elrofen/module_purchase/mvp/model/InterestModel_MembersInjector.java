/*
 * Completes an InterestModel after construction by assigning its Gson and Application fields from
 * the two providers it was built with. Both providers are queried on every injectMembers call, so
 * the injector keeps no values of its own.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InterestModel_MembersInjector implements MembersInjector<InterestModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public InterestModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InterestModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InterestModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(InterestModel instance) {
        // Throws before touching either provider, so a null argument leaves nothing half-assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }
}
