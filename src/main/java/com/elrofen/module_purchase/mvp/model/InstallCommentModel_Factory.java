/*
 * Dagger factory for InstallCommentModel. It combines constructor injection, using a repository
 * manager from its provider, with field injection of Gson and Application through the
 * MembersInjector it was created with.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallCommentModel_Factory implements Factory<InstallCommentModel> {
    private final MembersInjector<InstallCommentModel> installCommentModelMembersInjector;

    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InstallCommentModel_Factory(MembersInjector<InstallCommentModel> installCommentModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        this.installCommentModelMembersInjector = installCommentModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InstallCommentModel get() {
        // Each call constructs a separate model and passes it through
        // MembersInjectors.injectMembers, which sets the two fields and returns the same object. A
        // caller therefore never receives a model from this factory before field injection has
        // run.
        return MembersInjectors.injectMembers(installCommentModelMembersInjector, new InstallCommentModel(repositoryManagerProvider.get()));
    }

    public static Factory<InstallCommentModel> create(MembersInjector<InstallCommentModel> installCommentModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InstallCommentModel_Factory(installCommentModelMembersInjector, repositoryManagerProvider);
    }
}
