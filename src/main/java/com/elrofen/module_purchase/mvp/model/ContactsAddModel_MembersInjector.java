/*
 * Fills mGson and mApplication on an existing ContactsAddModel from two providers held since
 * construction. ContactsAddModel_Factory runs it right after building each model.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsAddModel_MembersInjector implements MembersInjector<ContactsAddModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ContactsAddModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ContactsAddModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ContactsAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ContactsAddModel instance) {
        // A null target is rejected with a NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        instance.mGson = mGsonProvider.get();
        
        // The Application is fetched from its provider on every injection, just as Gson is above.
        instance.mApplication = mApplicationProvider.get();
    }
}
