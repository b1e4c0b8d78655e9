/*
 * Supplies SalesOrderModifyPresenter instances for Dagger. get() takes a model and a view from the
 * two providers and passes them to the presenter's constructor. It then gives the new object to
 * the members injector so that its field injections run after construction. Both providers are
 * resolved on every get() call, so each call returns a separate presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesOrderModifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SalesOrderModifyPresenter_Factory implements Factory<SalesOrderModifyPresenter> {
    // Runs field and method injection on a presenter that the constructor has already built.
    private final MembersInjector<SalesOrderModifyPresenter> salesOrderModifyPresenterMembersInjector;

    private final Provider<SalesOrderModifyContract.Model> modelProvider;

    private final Provider<SalesOrderModifyContract.View> rootViewProvider;

    public SalesOrderModifyPresenter_Factory(
            MembersInjector<SalesOrderModifyPresenter> salesOrderModifyPresenterMembersInjector,
            Provider<SalesOrderModifyContract.Model> modelProvider,
            Provider<SalesOrderModifyContract.View> rootViewProvider) {
        this.salesOrderModifyPresenterMembersInjector = salesOrderModifyPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SalesOrderModifyPresenter get() {
        // The constructor call comes first because the members injector needs an existing
        // instance; injectMembers hands back that same presenter once it is filled.
        return MembersInjectors.injectMembers(
                salesOrderModifyPresenterMembersInjector,
                new SalesOrderModifyPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    // Static entry point with the same effect as calling the constructor with these three
    // arguments.
    public static Factory<SalesOrderModifyPresenter> create(
            MembersInjector<SalesOrderModifyPresenter> salesOrderModifyPresenterMembersInjector,
            Provider<SalesOrderModifyContract.Model> modelProvider,
            Provider<SalesOrderModifyContract.View> rootViewProvider) {
        return new SalesOrderModifyPresenter_Factory(
                salesOrderModifyPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}
