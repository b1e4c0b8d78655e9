/*
 * Builds a new InstallWorkModel on each get. It passes a repository manager from its provider to
 * the constructor, then lets the stored members injector set Gson and Application. No instance is
 * cached here, so reuse depends on the surrounding scope.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallWorkModel_Factory implements Factory<InstallWorkModel> {
    private final MembersInjector<InstallWorkModel> installWorkModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallWorkModel_Factory(
            MembersInjector<InstallWorkModel> installWorkModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installWorkModelMembersInjector = installWorkModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallWorkModel get() {
        // The instance must exist before fields can be injected, which is why the constructor runs
        // first. The helper then returns that same object with its fields filled.
        return MembersInjectors.injectMembers(
                installWorkModelMembersInjector, new InstallWorkModel(repositoryManagerProvider.get()));
    }

    /**
     * Static shortcut that is equivalent to calling the constructor.
     */
    public static Factory<InstallWorkModel> create(
            MembersInjector<InstallWorkModel> installWorkModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallWorkModel_Factory(installWorkModelMembersInjector, repositoryManagerProvider);
    }
}
