/*
 * Dagger factory for DocCustomerEditModel that pairs a provider of the repository manager, used as
 * the constructor argument, with a MembersInjector that sets the Gson and Application fields
 * afterwards.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocCustomerEditModel_Factory implements Factory<DocCustomerEditModel> {
    private final MembersInjector<DocCustomerEditModel> docCustomerEditModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public DocCustomerEditModel_Factory(MembersInjector<DocCustomerEditModel> docCustomerEditModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.docCustomerEditModelMembersInjector = docCustomerEditModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public DocCustomerEditModel get() {
        // No instance is kept, so every get() yields a new model. The constructor runs before
        // field injection, and MembersInjectors.injectMembers returns the very object it injected,
        // which is what the caller receives.
        return MembersInjectors.injectMembers(docCustomerEditModelMembersInjector, new DocCustomerEditModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor; both arguments are stored as given.
     */
    public static Factory<DocCustomerEditModel> create(MembersInjector<DocCustomerEditModel> docCustomerEditModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new DocCustomerEditModel_Factory(docCustomerEditModelMembersInjector, repositoryManagerProvider);
    }
}
