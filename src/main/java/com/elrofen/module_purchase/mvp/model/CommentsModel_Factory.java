/*
 * Produces CommentsModel objects: get builds one with a repository manager from the provider, then
 * runs the members injector on it to set mGson and mApplication. The static create method wraps
 * both inputs in a new factory, and every get call returns a fresh model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentsModel_Factory implements Factory<CommentsModel> {
    private final MembersInjector<CommentsModel> commentsModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommentsModel_Factory(MembersInjector<CommentsModel> commentsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.commentsModelMembersInjector = commentsModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommentsModel get() {
        // Construction comes before injection, so mGson and mApplication are still null inside the
        // constructor; injectMembers fills them and returns the same instance.
        return MembersInjectors.injectMembers(commentsModelMembersInjector, new CommentsModel(repositoryManagerProvider.get()));
    }

    public static Factory<CommentsModel> create(MembersInjector<CommentsModel> commentsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommentsModel_Factory(commentsModelMembersInjector, repositoryManagerProvider);
    }
}
