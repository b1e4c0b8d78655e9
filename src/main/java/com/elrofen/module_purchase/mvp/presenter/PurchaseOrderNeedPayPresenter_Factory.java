/*
 * Creates PurchaseOrderNeedPayPresenter for Dagger, taking the model and view from its providers
 * for the constructor and then applying the stored members injector so the presenter's @Inject
 * fields are filled. The static create method simply wraps the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 经销商采购模块 待支付订单Presenter工厂
 *
 *
 */
public final class PurchaseOrderNeedPayPresenter_Factory implements Factory<PurchaseOrderNeedPayPresenter> {
	private final MembersInjector<PurchaseOrderNeedPayPresenter> purchaseOrderNeedPayPresenterMembersInjector;
	private final Provider<PurchaseOrderNeedPayContract.Model> modelProvider;
	private final Provider<PurchaseOrderNeedPayContract.View> rootViewProvider;

	/**
	 * Stores the three dependencies as given; nothing is resolved until get is called.
	 */
	public PurchaseOrderNeedPayPresenter_Factory(MembersInjector<PurchaseOrderNeedPayPresenter> purchaseOrderNeedPayPresenterMembersInjector, Provider<PurchaseOrderNeedPayContract.Model> modelProvider, Provider<PurchaseOrderNeedPayContract.View> rootViewProvider) {
		this.purchaseOrderNeedPayPresenterMembersInjector = purchaseOrderNeedPayPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
	}

	@Override
	public PurchaseOrderNeedPayPresenter get() {
		// Each call yields a new presenter whose injected fields are set before it is returned;
		// both providers are asked again on every call.
		return MembersInjectors.injectMembers(purchaseOrderNeedPayPresenterMembersInjector, new PurchaseOrderNeedPayPresenter(modelProvider.get(), rootViewProvider.get()));
	}

	public static Factory<PurchaseOrderNeedPayPresenter> create(MembersInjector<PurchaseOrderNeedPayPresenter> purchaseOrderNeedPayPresenterMembersInjector, Provider<PurchaseOrderNeedPayContract.Model> modelProvider, Provider<PurchaseOrderNeedPayContract.View> rootViewProvider) {
		return new PurchaseOrderNeedPayPresenter_Factory(purchaseOrderNeedPayPresenterMembersInjector, modelProvider, rootViewProvider);
	}
}
