/*
 * Supplies CancelProductModel objects: get constructs one with the repository manager from its
 * provider, then hands it to the members injector so its Gson and Application fields are set
 * before it is returned. Each call produces a new model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelProductModel_Factory implements Factory<CancelProductModel> {
    private final MembersInjector<CancelProductModel> cancelProductModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CancelProductModel_Factory(MembersInjector<CancelProductModel> cancelProductModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.cancelProductModelMembersInjector = cancelProductModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CancelProductModel get() {
        // Order matters: the constructor only receives the repository manager, and the injected
        // fields stay null until this injector step runs.
        return MembersInjectors.injectMembers(cancelProductModelMembersInjector, new CancelProductModel(repositoryManagerProvider.get()));
    }

    public static Factory<CancelProductModel> create(MembersInjector<CancelProductModel> cancelProductModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CancelProductModel_Factory(cancelProductModelMembersInjector, repositoryManagerProvider);
    }
}
