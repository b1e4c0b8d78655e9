/*
 * Writes the Gson and Application dependencies into a BusinessRecordManageModel's package-visible
 * fields, pulling a value from each provider on every injectMembers call. create simply wraps the
 * constructor.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessRecordManageModel_MembersInjector implements MembersInjector<BusinessRecordManageModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public BusinessRecordManageModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<BusinessRecordManageModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new BusinessRecordManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(BusinessRecordManageModel instance) {
        // A null model throws NullPointerException and nothing is fetched. Otherwise the two
        // fields are set in declaration order, Gson first.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mGson = mGsonProvider.get();
            instance.mApplication = mApplicationProvider.get();
        }
    }
}
