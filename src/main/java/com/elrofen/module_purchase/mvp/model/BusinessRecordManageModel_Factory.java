/*
 * Creates BusinessRecordManageModel objects: get passes the repository manager from its provider
 * to the constructor, then applies the members injector and returns the same instance, now fully
 * injected. No instance is kept, so every get yields a fresh model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessRecordManageModel_Factory implements Factory<BusinessRecordManageModel> {
    /**
     * Receives the injector that writes mGson and mApplication. It runs only after the
     * constructor, so those fields are null during construction.
     */
    private final MembersInjector<BusinessRecordManageModel> businessRecordManageModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public BusinessRecordManageModel_Factory(MembersInjector<BusinessRecordManageModel> businessRecordManageModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.businessRecordManageModelMembersInjector = businessRecordManageModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BusinessRecordManageModel get() {
        return MembersInjectors.injectMembers(businessRecordManageModelMembersInjector, new BusinessRecordManageModel(repositoryManagerProvider.get()));
    }

    /**
     * Static counterpart of the constructor, taking the same two arguments in the same order.
     */
    public static Factory<BusinessRecordManageModel> create(MembersInjector<BusinessRecordManageModel> businessRecordManageModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new BusinessRecordManageModel_Factory(businessRecordManageModelMembersInjector, repositoryManagerProvider);
    }
}
