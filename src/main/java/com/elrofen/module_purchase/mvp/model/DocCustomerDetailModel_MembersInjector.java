/*
 * Supplies the Gson and Application fields of a DocCustomerDetailModel after it has been
 * constructed, using two stored Dagger providers. create is a static shortcut for the constructor.
 * Both providers are read on each injectMembers call and not cached here, so how long the objects
 * live is decided by whatever bound the providers.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocCustomerDetailModel_MembersInjector implements MembersInjector<DocCustomerDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DocCustomerDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocCustomerDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DocCustomerDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DocCustomerDetailModel instance) {
        // A null model is rejected with an explicit message rather than failing later on the field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
