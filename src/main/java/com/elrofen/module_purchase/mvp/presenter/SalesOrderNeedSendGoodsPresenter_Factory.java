/*
 * Supplies SalesOrderNeedSendGoodsPresenter instances. get() constructs the presenter from a model
 * and a view that it draws from the providers. It then runs the members injector, which fills the
 * presenter's injected error handler, app manager, image loader and Application. No instance is
 * cached, so each get() yields a fresh presenter built from fresh provider lookups.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedSendGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SalesOrderNeedSendGoodsPresenter_Factory
        implements Factory<SalesOrderNeedSendGoodsPresenter> {
    // Applies field injection after the constructor; the presenter's listener reads mErrorHandler,
    // so injection has to complete before getSalesSendGoodsList is called.
    private final MembersInjector<SalesOrderNeedSendGoodsPresenter>
            salesOrderNeedSendGoodsPresenterMembersInjector;

    private final Provider<SalesOrderNeedSendGoodsContract.Model> modelProvider;

    private final Provider<SalesOrderNeedSendGoodsContract.View> rootViewProvider;

    public SalesOrderNeedSendGoodsPresenter_Factory(
            MembersInjector<SalesOrderNeedSendGoodsPresenter>
                    salesOrderNeedSendGoodsPresenterMembersInjector,
            Provider<SalesOrderNeedSendGoodsContract.Model> modelProvider,
            Provider<SalesOrderNeedSendGoodsContract.View> rootViewProvider) {
        this.salesOrderNeedSendGoodsPresenterMembersInjector =
                salesOrderNeedSendGoodsPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SalesOrderNeedSendGoodsPresenter get() {
        // The presenter is created first because the members injector needs a live instance;
        // injectMembers returns that same instance.
        return MembersInjectors.injectMembers(
                salesOrderNeedSendGoodsPresenterMembersInjector,
                new SalesOrderNeedSendGoodsPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    // Static entry point equal to the constructor with the same three arguments.
    public static Factory<SalesOrderNeedSendGoodsPresenter> create(
            MembersInjector<SalesOrderNeedSendGoodsPresenter>
                    salesOrderNeedSendGoodsPresenterMembersInjector,
            Provider<SalesOrderNeedSendGoodsContract.Model> modelProvider,
            Provider<SalesOrderNeedSendGoodsContract.View> rootViewProvider) {
        return new SalesOrderNeedSendGoodsPresenter_Factory(
                salesOrderNeedSendGoodsPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
