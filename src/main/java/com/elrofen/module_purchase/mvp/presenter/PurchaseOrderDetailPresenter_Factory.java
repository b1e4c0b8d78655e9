/*
 * Builds PurchaseOrderDetailPresenter instances for Dagger. The presenter is constructed from the
 * model and view supplied by the two providers, and the members injector then fills its
 * field-level injections before it is handed out. The static create method and the constructor
 * take the same three dependencies and store them unchanged.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 经销商采购模块 订单详情Presenter工厂
 */
public final class PurchaseOrderDetailPresenter_Factory implements Factory<PurchaseOrderDetailPresenter> {
    private final MembersInjector<PurchaseOrderDetailPresenter> purchaseOrderDetailPresenterMembersInjector;
    private final Provider<PurchaseOrderDetailContract.Model> modelProvider;
    private final Provider<PurchaseOrderDetailContract.View> rootViewProvider;

    public PurchaseOrderDetailPresenter_Factory(
            MembersInjector<PurchaseOrderDetailPresenter> purchaseOrderDetailPresenterMembersInjector,
            Provider<PurchaseOrderDetailContract.Model> modelProvider,
            Provider<PurchaseOrderDetailContract.View> rootViewProvider) {
        this.purchaseOrderDetailPresenterMembersInjector = purchaseOrderDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PurchaseOrderDetailPresenter get() {
        // Each call constructs a new presenter. The constructor arguments are resolved first, so
        // field injection runs only on a fully built instance and every injected field is set
        // before the caller receives it.
        return MembersInjectors.injectMembers(
                purchaseOrderDetailPresenterMembersInjector,
                new PurchaseOrderDetailPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<PurchaseOrderDetailPresenter> create(
            MembersInjector<PurchaseOrderDetailPresenter> purchaseOrderDetailPresenterMembersInjector,
            Provider<PurchaseOrderDetailContract.Model> modelProvider,
            Provider<PurchaseOrderDetailContract.View> rootViewProvider) {
        return new PurchaseOrderDetailPresenter_Factory(
                purchaseOrderDetailPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
