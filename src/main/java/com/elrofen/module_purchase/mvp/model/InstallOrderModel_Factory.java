/*
 * Produces InstallOrderModel objects, building a new one on each get. The repository manager from
 * its provider goes into the constructor, and the members injector then sets Gson and Application.
 * That same manager is what the model later returns from getRepositoryManager.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallOrderModel_Factory implements Factory<InstallOrderModel> {
    private final MembersInjector<InstallOrderModel> installOrderModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallOrderModel_Factory(
            MembersInjector<InstallOrderModel> installOrderModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installOrderModelMembersInjector = installOrderModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallOrderModel get() {
        // The constructor call must come first because field injection needs an instance. The
        // helper runs the injector and returns that same instance with its fields filled.
        return MembersInjectors.injectMembers(
                installOrderModelMembersInjector, new InstallOrderModel(repositoryManagerProvider.get()));
    }

    /**
     * Static factory method that is equivalent to calling the constructor.
     */
    public static Factory<InstallOrderModel> create(
            MembersInjector<InstallOrderModel> installOrderModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallOrderModel_Factory(installOrderModelMembersInjector, repositoryManagerProvider);
    }
}
