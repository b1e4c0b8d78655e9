/*
 * Creates GoodsDetailModel instances for Dagger: the model is constructed with a repository
 * manager from one provider, and its Gson and Application fields are then filled by the stored
 * MembersInjector before it is returned.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailModel_Factory implements Factory<GoodsDetailModel> {
    private final MembersInjector<GoodsDetailModel> goodsDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public GoodsDetailModel_Factory(MembersInjector<GoodsDetailModel> goodsDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.goodsDetailModelMembersInjector = goodsDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public GoodsDetailModel get() {
        // Order matters here: the repository manager must be passed to the constructor because the
        // model's service calls go through it, and field injection follows on the finished object.
        // Every call builds a separate model.
        return MembersInjectors.injectMembers(goodsDetailModelMembersInjector, new GoodsDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<GoodsDetailModel> create(MembersInjector<GoodsDetailModel> goodsDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new GoodsDetailModel_Factory(goodsDetailModelMembersInjector, repositoryManagerProvider);
    }
}
