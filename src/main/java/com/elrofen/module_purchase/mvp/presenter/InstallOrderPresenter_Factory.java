/*
 * Builds InstallOrderPresenter on request. get takes the model and view from their providers,
 * calls the constructor, then runs the members injector to fill the @Inject fields, so those
 * fields are set only after the constructor has returned. Each get call yields a new presenter,
 * and create is a static wrapper around the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallOrderPresenter_Factory implements Factory<InstallOrderPresenter> {
    /**
     * Sets the field-injected collaborators (error handler, app manager, image loader,
     * application) on each presenter that get builds.
     */
    private final MembersInjector<InstallOrderPresenter>
            installOrderPresenterMembersInjector;

    private final Provider<InstallOrderContract.Model> modelProvider;

    private final Provider<InstallOrderContract.View> rootViewProvider;

    public InstallOrderPresenter_Factory(
            MembersInjector<InstallOrderPresenter> installOrderPresenterMembersInjector,
            Provider<InstallOrderContract.Model> modelProvider,
            Provider<InstallOrderContract.View> rootViewProvider) {
        this.installOrderPresenterMembersInjector = installOrderPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public InstallOrderPresenter get() {
        return MembersInjectors.injectMembers(
                installOrderPresenterMembersInjector,
                new InstallOrderPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<InstallOrderPresenter> create(
            MembersInjector<InstallOrderPresenter> installOrderPresenterMembersInjector,
            Provider<InstallOrderContract.Model> modelProvider,
            Provider<InstallOrderContract.View> rootViewProvider) {
        return new InstallOrderPresenter_Factory(
                installOrderPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
