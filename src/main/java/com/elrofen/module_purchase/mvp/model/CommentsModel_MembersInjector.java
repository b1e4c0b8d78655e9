/*
 * Sets mGson and mApplication on an existing CommentsModel from two providers held since
 * construction. It is the injector that CommentsModel_Factory runs right after building each
 * model.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsModel_MembersInjector implements MembersInjector<CommentsModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommentsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommentsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommentsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommentsModel instance) {
        // Rejecting null here means a broken caller fails before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        instance.mGson = mGsonProvider.get();
        
        // The Application is assigned last, after Gson; neither assignment depends on the other.
        instance.mApplication = mApplicationProvider.get();
    }
}
