/*
 * Sets the two injectable fields of an already constructed ContactsRecordModel from a Gson
 * provider and an Application provider. ContactsRecordModel_Factory applies it to each model it
 * creates.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsRecordModel_MembersInjector implements MembersInjector<ContactsRecordModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ContactsRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ContactsRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ContactsRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ContactsRecordModel instance) {
        // The null check fails fast with a NullPointerException, before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // The provider is asked on every call; whether models share one Gson depends on how that
        // binding is scoped.
        instance.mGson = mGsonProvider.get();
        
        instance.mApplication = mApplicationProvider.get();
    }
}
