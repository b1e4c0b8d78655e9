/*
 * Makes a new InstallSelectModel for every get: constructor injection of the repository manager,
 * then field injection of Gson and Application through the stored injector. It keeps no reference
 * to the models it returns, so sharing an instance is left to whatever scope wraps this factory.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallSelectModel_Factory implements Factory<InstallSelectModel> {
    private final MembersInjector<InstallSelectModel> installSelectModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallSelectModel_Factory(
            MembersInjector<InstallSelectModel> installSelectModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installSelectModelMembersInjector = installSelectModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallSelectModel get() {
        // The helper invokes injectMembers on the freshly constructed model and returns the same
        // object, so the result is fully injected before the caller sees it.
        return MembersInjectors.injectMembers(
                installSelectModelMembersInjector, new InstallSelectModel(repositoryManagerProvider.get()));
    }

    /**
     * Returns a new factory and behaves the same as the public constructor.
     */
    public static Factory<InstallSelectModel> create(
            MembersInjector<InstallSelectModel> installSelectModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallSelectModel_Factory(installSelectModelMembersInjector, repositoryManagerProvider);
    }
}
