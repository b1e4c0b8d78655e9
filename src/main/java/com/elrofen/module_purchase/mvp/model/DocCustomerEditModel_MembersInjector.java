/*
 * Sets the mGson and mApplication fields of a DocCustomerEditModel from two Dagger providers held
 * since construction. The providers are stored untouched by the constructor and by create and are
 * only queried inside injectMembers, once each, in the order Gson then Application.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocCustomerEditModel_MembersInjector implements MembersInjector<DocCustomerEditModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DocCustomerEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocCustomerEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DocCustomerEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DocCustomerEditModel instance) {
        // Injecting into null throws a NullPointerException with a fixed message, and no field or
        // provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
