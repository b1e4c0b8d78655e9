/*
 * Fills the Gson and Application fields of an already built DealerSendDetailModel. The factory for
 * that model calls injectMembers right after the constructor. The method takes one value from each
 * stored provider and writes it directly into the model's package-visible field.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSendDetailModel_MembersInjector implements MembersInjector<DealerSendDetailModel> {
    /**
     * A new value is fetched on every injectMembers call, so re-injecting a model overwrites its
     * current Gson reference.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealerSendDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealerSendDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealerSendDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealerSendDetailModel instance) {
        // Null input fails with NullPointerException, and neither provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
