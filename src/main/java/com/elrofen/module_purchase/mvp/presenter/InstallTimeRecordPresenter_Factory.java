/*
 * Builds InstallTimeRecordPresenter on request. get takes the model and view from their providers,
 * calls the constructor, then runs the members injector on that instance to fill its @Inject
 * fields, so those fields are unset while the constructor runs. Each call yields a new presenter,
 * and create is a static shortcut to the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallTimeRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallTimeRecordPresenter_Factory implements Factory<InstallTimeRecordPresenter> {
    private final MembersInjector<InstallTimeRecordPresenter> installTimeRecordPresenterMembersInjector;

    private final Provider<InstallTimeRecordContract.Model> modelProvider;

    private final Provider<InstallTimeRecordContract.View> rootViewProvider;

    public InstallTimeRecordPresenter_Factory(
            MembersInjector<InstallTimeRecordPresenter> installTimeRecordPresenterMembersInjector,
            Provider<InstallTimeRecordContract.Model> modelProvider,
            Provider<InstallTimeRecordContract.View> rootViewProvider) {
        this.installTimeRecordPresenterMembersInjector = installTimeRecordPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Construction and field injection happen together here, so every presenter handed out already
     * has its injected collaborators.
     */
    @Override
    public InstallTimeRecordPresenter get() {
        return MembersInjectors.injectMembers(
                installTimeRecordPresenterMembersInjector,
                new InstallTimeRecordPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<InstallTimeRecordPresenter> create(
            MembersInjector<InstallTimeRecordPresenter> installTimeRecordPresenterMembersInjector,
            Provider<InstallTimeRecordContract.Model> modelProvider,
            Provider<InstallTimeRecordContract.View> rootViewProvider) {
        return new InstallTimeRecordPresenter_Factory(
                installTimeRecordPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
