/*
 * Writes Gson and Application into a constructed DealerSendEditModel. The model's factory calls
 * injectMembers immediately after the constructor. The method reads one value from each held
 * provider and assigns it to the matching package-visible field, with no other logic.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealerSendEditModel_MembersInjector implements MembersInjector<DealerSendEditModel> {
    /**
     * Read again on each injectMembers call, so a second injection replaces the earlier Gson and
     * Application values.
     */
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DealerSendEditModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DealerSendEditModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DealerSendEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DealerSendEditModel instance) {
        // A null model throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = this.mGsonProvider.get();
            instance.mApplication = this.mApplicationProvider.get();
        }
    }
}
