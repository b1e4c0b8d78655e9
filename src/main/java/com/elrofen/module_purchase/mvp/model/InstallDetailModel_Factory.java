/*
 * Creates InstallDetailModel instances for Dagger by combining a repository-manager provider,
 * whose value goes into the constructor, with a MembersInjector that sets the Gson and Application
 * fields once the object exists.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallDetailModel_Factory implements Factory<InstallDetailModel> {
    private final MembersInjector<InstallDetailModel> installDetailModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallDetailModel_Factory(MembersInjector<InstallDetailModel> installDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installDetailModelMembersInjector = installDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallDetailModel get() {
        // Every call yields a new, fully injected model. The repository manager is obtained before
        // construction, and MembersInjectors.injectMembers then fills the fields and returns the
        // same instance it received.
        return MembersInjectors.injectMembers(installDetailModelMembersInjector, new InstallDetailModel(repositoryManagerProvider.get()));
    }

    public static Factory<InstallDetailModel> create(MembersInjector<InstallDetailModel> installDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallDetailModel_Factory(installDetailModelMembersInjector, repositoryManagerProvider);
    }
}
