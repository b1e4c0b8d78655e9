/*
 * Creates CommonOrderHomeModel objects: get pulls a repository manager from its provider,
 * constructs the model with it, and runs the members injector, which sets mGson and mApplication.
 * The injector and provider are fixed when create builds the factory, and each get call returns a
 * new model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonOrderHomeModel_Factory implements Factory<CommonOrderHomeModel> {
    private final MembersInjector<CommonOrderHomeModel> commonOrderHomeModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonOrderHomeModel_Factory(MembersInjector<CommonOrderHomeModel> commonOrderHomeModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.commonOrderHomeModelMembersInjector = commonOrderHomeModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonOrderHomeModel get() {
        // The constructor runs before injection, so mGson and mApplication are still null inside
        // it; injectMembers sets them and returns the same object.
        return MembersInjectors.injectMembers(commonOrderHomeModelMembersInjector, new CommonOrderHomeModel(repositoryManagerProvider.get()));
    }

    public static Factory<CommonOrderHomeModel> create(MembersInjector<CommonOrderHomeModel> commonOrderHomeModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonOrderHomeModel_Factory(commonOrderHomeModelMembersInjector, repositoryManagerProvider);
    }
}
