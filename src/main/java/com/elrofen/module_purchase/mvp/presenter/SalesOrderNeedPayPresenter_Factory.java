/*
 * Supplies SalesOrderNeedPayPresenter instances. get() builds the presenter from a model and a
 * view taken from the two providers. It then passes the presenter to the members injector, which
 * fills its @Inject fields: the error handler, app manager, image loader and Application. Every
 * get() call resolves both providers again and returns a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SalesOrderNeedPayPresenter_Factory implements Factory<SalesOrderNeedPayPresenter> {
    // Fills the presenter's injected fields after construction; the presenter's request listener
    // returns mErrorHandler, so this must run before a list is requested.
    private final MembersInjector<SalesOrderNeedPayPresenter> salesOrderNeedPayPresenterMembersInjector;

    private final Provider<SalesOrderNeedPayContract.Model> modelProvider;

    private final Provider<SalesOrderNeedPayContract.View> rootViewProvider;

    public SalesOrderNeedPayPresenter_Factory(
            MembersInjector<SalesOrderNeedPayPresenter> salesOrderNeedPayPresenterMembersInjector,
            Provider<SalesOrderNeedPayContract.Model> modelProvider,
            Provider<SalesOrderNeedPayContract.View> rootViewProvider) {
        this.salesOrderNeedPayPresenterMembersInjector = salesOrderNeedPayPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SalesOrderNeedPayPresenter get() {
        // Construction has to come first because injection works on an existing instance;
        // injectMembers returns that same object.
        return MembersInjectors.injectMembers(
                salesOrderNeedPayPresenterMembersInjector,
                new SalesOrderNeedPayPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    // Static shortcut with the same effect as the public constructor.
    public static Factory<SalesOrderNeedPayPresenter> create(
            MembersInjector<SalesOrderNeedPayPresenter> salesOrderNeedPayPresenterMembersInjector,
            Provider<SalesOrderNeedPayContract.Model> modelProvider,
            Provider<SalesOrderNeedPayContract.View> rootViewProvider) {
        return new SalesOrderNeedPayPresenter_Factory(
                salesOrderNeedPayPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
