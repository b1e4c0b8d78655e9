/*
 * Builds DocCustomerDetailModel instances for Dagger in two steps: constructor injection with an
 * IRepositoryManager, then field injection of Gson and Application through the stored
 * MembersInjector.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocCustomerDetailModel_Factory implements Factory<DocCustomerDetailModel> {
    private final MembersInjector<DocCustomerDetailModel> docCustomerDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DocCustomerDetailModel_Factory(MembersInjector<DocCustomerDetailModel> docCustomerDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.docCustomerDetailModelMembersInjector = docCustomerDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DocCustomerDetailModel get() {
        // Each call makes a fresh model. The repository manager is fetched first for the
        // constructor, and MembersInjectors.injectMembers then fills mGson and mApplication and
        // returns that same instance, so the caller receives it only after its fields are set.
        return MembersInjectors.injectMembers(docCustomerDetailModelMembersInjector, new DocCustomerDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<DocCustomerDetailModel> create(MembersInjector<DocCustomerDetailModel> docCustomerDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DocCustomerDetailModel_Factory(docCustomerDetailModelMembersInjector, repositoryManagerProvider);
    }
}
