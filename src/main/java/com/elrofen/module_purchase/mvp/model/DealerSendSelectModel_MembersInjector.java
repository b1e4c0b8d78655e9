/*
 * Completes a DealerSendSelectModel by setting its Gson and Application fields. The model's
 * factory calls injectMembers after the constructor returns. Each call pulls one value from each
 * stored provider and assigns it to the package-visible field of the same name.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSendSelectModel_MembersInjector implements MembersInjector<DealerSendSelectModel> {
    /**
     * Queried anew on each injection, so repeated calls can replace the model's existing
     * references.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealerSendSelectModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealerSendSelectModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealerSendSelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealerSendSelectModel instance) {
        // Null target: NullPointerException, and neither provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
