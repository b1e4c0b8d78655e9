/*
 * Builds InstallSelectPresenter on request. get first takes the model and view from their
 * providers and passes them to the constructor. It then applies the members injector, so the
 * injected fields are null inside the constructor and set only afterwards. Each get call yields a
 * separate presenter, and create only wraps the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.InstallSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InstallSelectPresenter_Factory implements Factory<InstallSelectPresenter> {
    private final MembersInjector<InstallSelectPresenter> installSelectPresenterMembersInjector;

    private final Provider<InstallSelectContract.Model> modelProvider;

    private final Provider<InstallSelectContract.View> rootViewProvider;

    public InstallSelectPresenter_Factory(
            MembersInjector<InstallSelectPresenter> installSelectPresenterMembersInjector,
            Provider<InstallSelectContract.Model> modelProvider,
            Provider<InstallSelectContract.View> rootViewProvider) {
        this.installSelectPresenterMembersInjector = installSelectPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }
    /**
     * Field injection must follow construction, so the injector is applied to the newly built
     * instance and that same instance is returned.
     */
    @Override
    public InstallSelectPresenter get() {
        return MembersInjectors.injectMembers(
                installSelectPresenterMembersInjector,
                new InstallSelectPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<InstallSelectPresenter> create(
            MembersInjector<InstallSelectPresenter> installSelectPresenterMembersInjector,
            Provider<InstallSelectContract.Model> modelProvider,
            Provider<InstallSelectContract.View> rootViewProvider) {
        return new InstallSelectPresenter_Factory(
                installSelectPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
