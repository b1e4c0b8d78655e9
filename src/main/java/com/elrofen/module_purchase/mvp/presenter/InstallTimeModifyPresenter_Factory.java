/*
 * Builds InstallTimeModifyPresenter on request. get takes the model and view from their providers,
 * calls the constructor, then runs the members injector on the new instance, so the injected
 * fields are available only after construction. Each call yields a fresh presenter, and create is
 * a static shortcut to the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallTimeModifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallTimeModifyPresenter_Factory implements Factory<InstallTimeModifyPresenter> {
    private final MembersInjector<InstallTimeModifyPresenter> installTimeModifyPresenterMembersInjector;

    private final Provider<InstallTimeModifyContract.Model> modelProvider;

    private final Provider<InstallTimeModifyContract.View> rootViewProvider;

    public InstallTimeModifyPresenter_Factory(
            MembersInjector<InstallTimeModifyPresenter> installTimeModifyPresenterMembersInjector,
            Provider<InstallTimeModifyContract.Model> modelProvider,
            Provider<InstallTimeModifyContract.View> rootViewProvider) {
        this.installTimeModifyPresenterMembersInjector = installTimeModifyPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * The same instance that was built is field-injected and returned, so callers never receive a
     * half-built presenter.
     */
    @Override
    public InstallTimeModifyPresenter get() {
        return MembersInjectors.injectMembers(
                installTimeModifyPresenterMembersInjector,
                new InstallTimeModifyPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<InstallTimeModifyPresenter> create(
            MembersInjector<InstallTimeModifyPresenter> installTimeModifyPresenterMembersInjector,
            Provider<InstallTimeModifyContract.Model> modelProvider,
            Provider<InstallTimeModifyContract.View> rootViewProvider) {
        return new InstallTimeModifyPresenter_Factory(
                installTimeModifyPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
