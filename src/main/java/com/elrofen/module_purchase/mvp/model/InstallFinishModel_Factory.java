/*
 * Supplies InstallFinishModel instances, building a new one on each get. It takes a repository
 * manager from its provider and passes it to the constructor, then has the stored members injector
 * set Gson and Application. That injection must happen before the model's onDestroy, which clears
 * those same fields.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallFinishModel_Factory implements Factory<InstallFinishModel> {
    private final MembersInjector<InstallFinishModel> installFinishModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallFinishModel_Factory(
            MembersInjector<InstallFinishModel> installFinishModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installFinishModelMembersInjector = installFinishModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallFinishModel get() {
        // MembersInjectors.injectMembers calls injectMembers on the new model and returns it, so
        // callers never receive a model whose fields are still unset.
        return MembersInjectors.injectMembers(
                installFinishModelMembersInjector, new InstallFinishModel(repositoryManagerProvider.get()));
    }

    /**
     * Convenience builder that wraps the constructor with the same two arguments.
     */
    public static Factory<InstallFinishModel> create(
            MembersInjector<InstallFinishModel> installFinishModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallFinishModel_Factory(installFinishModelMembersInjector, repositoryManagerProvider);
    }
}
