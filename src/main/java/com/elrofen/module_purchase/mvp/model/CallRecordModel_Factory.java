/*
 * Produces CallRecordModel objects: each get builds a new model around the repository manager
 * supplied by its provider. It then passes the model through the members injector, which fills
 * mGson and mApplication before the model is returned.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallRecordModel_Factory implements Factory<CallRecordModel> {
    private final MembersInjector<CallRecordModel> callRecordModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CallRecordModel_Factory(MembersInjector<CallRecordModel> callRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.callRecordModelMembersInjector = callRecordModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CallRecordModel get() {
        // The repository manager is fetched from its provider on every call. The injector step
        // cannot move before the constructor because it needs the instance.
        return MembersInjectors.injectMembers(callRecordModelMembersInjector, new CallRecordModel(repositoryManagerProvider.get()));
    }

    public static Factory<CallRecordModel> create(MembersInjector<CallRecordModel> callRecordModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CallRecordModel_Factory(callRecordModelMembersInjector, repositoryManagerProvider);
    }
}
