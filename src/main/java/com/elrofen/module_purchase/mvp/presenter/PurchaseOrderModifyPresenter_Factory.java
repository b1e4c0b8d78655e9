/*
 * Supplies PurchaseOrderModifyPresenter to Dagger by pairing constructor injection with field
 * injection. get builds the presenter from the model and view providers, and the stored members
 * injector then sets its @Inject fields such as the error handler. create is a static shortcut to
 * the constructor with the same three arguments.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderModifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseOrderModifyPresenter_Factory implements Factory<PurchaseOrderModifyPresenter> {
    private final MembersInjector<PurchaseOrderModifyPresenter> purchaseOrderModifyPresenterMembersInjector;
    private final Provider<PurchaseOrderModifyContract.Model> modelProvider;
    private final Provider<PurchaseOrderModifyContract.View> rootViewProvider;

    public PurchaseOrderModifyPresenter_Factory(
            MembersInjector<PurchaseOrderModifyPresenter> purchaseOrderModifyPresenterMembersInjector,
            Provider<PurchaseOrderModifyContract.Model> modelProvider,
            Provider<PurchaseOrderModifyContract.View> rootViewProvider) {
        this.purchaseOrderModifyPresenterMembersInjector = purchaseOrderModifyPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PurchaseOrderModifyPresenter get() {
        // A fresh presenter is built on every call, and it is handed back only after member
        // injection returns, so its injected fields are already populated when the caller sees it.
        return MembersInjectors.injectMembers(
                purchaseOrderModifyPresenterMembersInjector,
                new PurchaseOrderModifyPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<PurchaseOrderModifyPresenter> create(
            MembersInjector<PurchaseOrderModifyPresenter> purchaseOrderModifyPresenterMembersInjector,
            Provider<PurchaseOrderModifyContract.Model> modelProvider,
            Provider<PurchaseOrderModifyContract.View> rootViewProvider) {
        return new PurchaseOrderModifyPresenter_Factory(
                purchaseOrderModifyPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
