/*
 * Sets the two injectable fields of an already built CommonNeedOrderModel from a Gson provider and
 * an Application provider. CommonNeedOrderModel_Factory runs it on each model it constructs.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonNeedOrderModel_MembersInjector implements MembersInjector<CommonNeedOrderModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommonNeedOrderModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonNeedOrderModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonNeedOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonNeedOrderModel instance) {
        // A null instance is refused with a NullPointerException, so no provider is consulted for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        // The provider is queried on every call; whether models share one Gson depends on how that
        // binding is scoped.
        instance.mGson = mGsonProvider.get();
        
        instance.mApplication = mApplicationProvider.get();
    }
}
