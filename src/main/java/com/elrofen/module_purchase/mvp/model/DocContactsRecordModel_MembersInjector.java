/*
 * Fills the two field-injected dependencies of a DocContactsRecordModel, its Gson and its
 * Application, from Dagger providers. The constructor and the static create method only store the
 * providers, and nothing is fetched until injectMembers runs, so every injection call asks both
 * providers again.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocContactsRecordModel_MembersInjector implements MembersInjector<DocContactsRecordModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public DocContactsRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DocContactsRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DocContactsRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DocContactsRecordModel instance) {
        // A null target fails at once with a NullPointerException, before either provider is
        // consulted, so no provider work is wasted on a bad call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
