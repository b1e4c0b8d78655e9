/*
 * Supplies SalesOutStoreDetailPresenter instances. get() creates the presenter from a model and a
 * view resolved through the providers. The members injector then fills its injected error handler,
 * app manager, image loader and Application. The providers are queried on every call, and each
 * call returns a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesOutStoreDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SalesOutStoreDetailPresenter_Factory implements Factory<SalesOutStoreDetailPresenter> {
    // Completes injection of the presenter's @Inject fields once the constructor has run.
    private final MembersInjector<SalesOutStoreDetailPresenter> salesOutStoreDetailPresenterMembersInjector;

    private final Provider<SalesOutStoreDetailContract.Model> modelProvider;

    private final Provider<SalesOutStoreDetailContract.View> rootViewProvider;

    public SalesOutStoreDetailPresenter_Factory(
            MembersInjector<SalesOutStoreDetailPresenter> salesOutStoreDetailPresenterMembersInjector,
            Provider<SalesOutStoreDetailContract.Model> modelProvider,
            Provider<SalesOutStoreDetailContract.View> rootViewProvider) {
        this.salesOutStoreDetailPresenterMembersInjector = salesOutStoreDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SalesOutStoreDetailPresenter get() {
        // The instance must exist before injection, so construction comes first; injectMembers
        // returns that same presenter.
        return MembersInjectors.injectMembers(
                salesOutStoreDetailPresenterMembersInjector,
                new SalesOutStoreDetailPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    // Static shortcut that builds the factory exactly as the constructor does.
    public static Factory<SalesOutStoreDetailPresenter> create(
            MembersInjector<SalesOutStoreDetailPresenter> salesOutStoreDetailPresenterMembersInjector,
            Provider<SalesOutStoreDetailContract.Model> modelProvider,
            Provider<SalesOutStoreDetailContract.View> rootViewProvider) {
        return new SalesOutStoreDetailPresenter_Factory(
                salesOutStoreDetailPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
