/*
 * Dagger factory for GoodsManagerModel. It holds a provider for the repository manager that the
 * model needs at construction, and a MembersInjector that afterwards sets the model's Gson and
 * Application fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsManagerModel_Factory implements Factory<GoodsManagerModel> {
    private final MembersInjector<GoodsManagerModel> goodsManagerModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public GoodsManagerModel_Factory(MembersInjector<GoodsManagerModel> goodsManagerModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.goodsManagerModelMembersInjector = goodsManagerModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public GoodsManagerModel get() {
        // A new model is built on every call: the repository manager is fetched for the
        // constructor, then MembersInjectors.injectMembers injects the fields and hands back that
        // same object, so getRepositoryManager and the count calls have a manager from the start.
        return MembersInjectors.injectMembers(goodsManagerModelMembersInjector, new GoodsManagerModel(repositoryManagerProvider.get()));
    }

    public static Factory<GoodsManagerModel> create(MembersInjector<GoodsManagerModel> goodsManagerModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new GoodsManagerModel_Factory(goodsManagerModelMembersInjector, repositoryManagerProvider);
    }
}
