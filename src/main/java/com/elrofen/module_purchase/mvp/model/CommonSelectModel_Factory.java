/*
 * Produces CommonSelectModel objects: get builds one from a repository manager supplied by the
 * provider, then runs the members injector to set mGson and mApplication. The static create method
 * binds both collaborators into a new factory, and repeated get calls give distinct models.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonSelectModel_Factory implements Factory<CommonSelectModel> {
    private final MembersInjector<CommonSelectModel> commonSelectModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public CommonSelectModel_Factory(MembersInjector<CommonSelectModel> commonSelectModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.commonSelectModelMembersInjector = commonSelectModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonSelectModel get() {
        // Construction happens before injection, so mGson and mApplication are still null inside
        // the constructor; injectMembers fills them and returns the same model.
        return MembersInjectors.injectMembers(commonSelectModelMembersInjector, new CommonSelectModel(repositoryManagerProvider.get()));
    }

    public static Factory<CommonSelectModel> create(MembersInjector<CommonSelectModel> commonSelectModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new CommonSelectModel_Factory(commonSelectModelMembersInjector, repositoryManagerProvider);
    }
}
