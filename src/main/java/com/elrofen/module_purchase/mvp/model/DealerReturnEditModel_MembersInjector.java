/*
 * Sets the two injected fields of a DealerReturnEditModel after the object has been built. A
 * holder of this injector calls injectMembers on the finished model. That call takes one Gson and
 * one Application from the stored providers and assigns them straight to the model's
 * package-visible fields.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerReturnEditModel_MembersInjector implements MembersInjector<DealerReturnEditModel> {
    /**
     * Each injectMembers call asks the provider again, so injecting the same model twice writes
     * whatever the provider hands back the second time.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealerReturnEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealerReturnEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealerReturnEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealerReturnEditModel instance) {
        // A null target throws before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
