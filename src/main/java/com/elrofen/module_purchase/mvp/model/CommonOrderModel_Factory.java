/*
 * Builds CommonOrderModel objects: get takes a repository manager from the provider, constructs
 * the model, and lets the members injector set mGson and mApplication on it before returning. The
 * static create method pairs one injector with one provider, and each get call produces a fresh
 * model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonOrderModel_Factory implements Factory<CommonOrderModel> {
    private final MembersInjector<CommonOrderModel> commonOrderModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonOrderModel_Factory(MembersInjector<CommonOrderModel> commonOrderModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.commonOrderModelMembersInjector = commonOrderModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonOrderModel get() {
        // Injection happens only after construction, so the constructor must not rely on the
        // injected fields; the injector returns the very instance it was given.
        return MembersInjectors.injectMembers(commonOrderModelMembersInjector, new CommonOrderModel(repositoryManagerProvider.get()));
    }

    public static Factory<CommonOrderModel> create(MembersInjector<CommonOrderModel> commonOrderModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonOrderModel_Factory(commonOrderModelMembersInjector, repositoryManagerProvider);
    }
}
