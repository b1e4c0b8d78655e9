/*
 * Yields a new InstallTimeModifyModel on every get. The repository manager is taken from its
 * provider at get time, not when the factory is created, and goes into the constructor. The stored
 * members injector then fills Gson and Application. The static create method builds the factory
 * from the same two dependencies.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallTimeModifyModel_Factory implements Factory<InstallTimeModifyModel> {
    private final MembersInjector<InstallTimeModifyModel> installTimeModifyModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallTimeModifyModel_Factory(
            MembersInjector<InstallTimeModifyModel> installTimeModifyModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installTimeModifyModelMembersInjector = installTimeModifyModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallTimeModifyModel get() {
        // Construction runs first so that an object exists to inject into.
        // MembersInjectors.injectMembers then runs the injector on it and returns that same
        // reference.
        return MembersInjectors.injectMembers(
                installTimeModifyModelMembersInjector,
                new InstallTimeModifyModel(repositoryManagerProvider.get()));
    }

    public static Factory<InstallTimeModifyModel> create(
            MembersInjector<InstallTimeModifyModel> installTimeModifyModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Equivalent to the public constructor; it takes the injector and the provider in the same
        // order.
        return new InstallTimeModifyModel_Factory(
                installTimeModifyModelMembersInjector, repositoryManagerProvider);
    }
}
