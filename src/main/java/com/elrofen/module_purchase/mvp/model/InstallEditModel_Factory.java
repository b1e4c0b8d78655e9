/*
 * Creates a new InstallEditModel on every get in two steps. The constructor first receives a
 * repository manager from its provider, and then the stored members injector fills the Gson and
 * Application fields. The factory holds no instance, so any reuse comes from how the providers are
 * scoped.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallEditModel_Factory implements Factory<InstallEditModel> {
    private final MembersInjector<InstallEditModel> installEditModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallEditModel_Factory(
            MembersInjector<InstallEditModel> installEditModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installEditModelMembersInjector = installEditModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallEditModel get() {
        // The object must exist before its fields can be injected, so construction comes first.
        // MembersInjectors.injectMembers then runs the injector on that object and returns the
        // same instance, already filled.
        return MembersInjectors.injectMembers(
                installEditModelMembersInjector, new InstallEditModel(repositoryManagerProvider.get()));
    }

    /**
     * Static entry point with the same effect as the public constructor.
     */
    public static Factory<InstallEditModel> create(
            MembersInjector<InstallEditModel> installEditModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallEditModel_Factory(installEditModelMembersInjector, repositoryManagerProvider);
    }
}
