/*
 * Produces InstallCheckModel objects for Dagger by constructing each one with an
 * IRepositoryManager from the stored provider and then running the stored MembersInjector over it
 * to set Gson and Application.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallCheckModel_Factory implements Factory<InstallCheckModel> {
    private final MembersInjector<InstallCheckModel> installCheckModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallCheckModel_Factory(MembersInjector<InstallCheckModel> installCheckModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installCheckModelMembersInjector = installCheckModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallCheckModel get() {
        // Each get() returns a new model that has already been field-injected. The constructor
        // step comes first because field injection needs an existing instance, and
        // MembersInjectors.injectMembers returns that instance itself.
        return MembersInjectors.injectMembers(installCheckModelMembersInjector, new InstallCheckModel(repositoryManagerProvider.get()));
    }

    public static Factory<InstallCheckModel> create(MembersInjector<InstallCheckModel> installCheckModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallCheckModel_Factory(installCheckModelMembersInjector, repositoryManagerProvider);
    }
}
