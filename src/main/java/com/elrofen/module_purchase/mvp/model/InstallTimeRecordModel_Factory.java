/*
 * Supplies InstallTimeRecordModel objects, building a new one on every get. The repository manager
 * comes from a provider at get time and is passed to the constructor, and the stored members
 * injector then sets Gson and Application. The factory keeps no instance, so any sharing comes
 * from an outer scope.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallTimeRecordModel_Factory implements Factory<InstallTimeRecordModel> {
    private final MembersInjector<InstallTimeRecordModel> installTimeRecordModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallTimeRecordModel_Factory(
            MembersInjector<InstallTimeRecordModel> installTimeRecordModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installTimeRecordModelMembersInjector = installTimeRecordModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallTimeRecordModel get() {
        // The model has to exist before field injection, so it is constructed first. The helper
        // then injects into it and returns the same object.
        return MembersInjectors.injectMembers(
                installTimeRecordModelMembersInjector,
                new InstallTimeRecordModel(repositoryManagerProvider.get()));
    }

    public static Factory<InstallTimeRecordModel> create(
            MembersInjector<InstallTimeRecordModel> installTimeRecordModelMembersInjector,
            Provider<IRepositoryManager> repositoryManagerProvider) {
        // Static builder with the same effect as calling the public constructor with these
        // arguments.
        return new InstallTimeRecordModel_Factory(
                installTimeRecordModelMembersInjector, repositoryManagerProvider);
    }
}
