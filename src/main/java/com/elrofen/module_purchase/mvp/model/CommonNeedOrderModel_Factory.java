/*
 * Creates CommonNeedOrderModel objects on request: get takes a repository manager from its
 * provider, constructs the model with it, and passes the result to the members injector, which
 * sets mGson and mApplication. Both collaborators are fixed when the factory is built through
 * create, and every get call yields a separate model.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonNeedOrderModel_Factory implements Factory<CommonNeedOrderModel> {
    private final MembersInjector<CommonNeedOrderModel> commonNeedOrderModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonNeedOrderModel_Factory(MembersInjector<CommonNeedOrderModel> commonNeedOrderModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.commonNeedOrderModelMembersInjector = commonNeedOrderModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonNeedOrderModel get() {
        // Fields are injected only after the constructor returns, so code in the constructor
        // cannot rely on mGson or mApplication being set.
        return MembersInjectors.injectMembers(commonNeedOrderModelMembersInjector, new CommonNeedOrderModel(repositoryManagerProvider.get()));
    }

    public static Factory<CommonNeedOrderModel> create(MembersInjector<CommonNeedOrderModel> commonNeedOrderModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonNeedOrderModel_Factory(commonNeedOrderModelMembersInjector, repositoryManagerProvider);
    }
}
