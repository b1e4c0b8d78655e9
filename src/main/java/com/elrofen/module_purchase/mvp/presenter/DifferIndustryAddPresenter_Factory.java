/*
 * Dagger factory that builds a DifferIndustryAddPresenter. get() takes a model and a view from
 * their providers, calls the constructor, and then runs the members injector to fill the
 * presenter's @Inject fields. The static create() method wraps the three dependencies in a new
 * factory.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DifferIndustryAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DifferIndustryAddPresenter_Factory implements Factory<DifferIndustryAddPresenter> {
	private final MembersInjector<DifferIndustryAddPresenter> differIndustryAddPresenterMembersInjector;

	private final Provider<DifferIndustryAddContract.Model> modelProvider;

	private final Provider<DifferIndustryAddContract.View> rootViewProvider;

	public DifferIndustryAddPresenter_Factory(
			MembersInjector<DifferIndustryAddPresenter> differIndustryAddPresenterMembersInjector,
			Provider<DifferIndustryAddContract.Model> modelProvider,
			Provider<DifferIndustryAddContract.View> rootViewProvider) {
		this.differIndustryAddPresenterMembersInjector = differIndustryAddPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
	}

	@Override
	public DifferIndustryAddPresenter get() {
		// Construction happens before member injection, so the injected fields are set only after
		// the constructor returns. Each get() asks both providers again and builds a fresh
		// presenter.
		return MembersInjectors.injectMembers(
				differIndustryAddPresenterMembersInjector,
				new DifferIndustryAddPresenter(modelProvider.get(), rootViewProvider.get()));
	}

	public static Factory<DifferIndustryAddPresenter> create(
			MembersInjector<DifferIndustryAddPresenter> differIndustryAddPresenterMembersInjector,
			Provider<DifferIndustryAddContract.Model> modelProvider,
			Provider<DifferIndustryAddContract.View> rootViewProvider) {
		return new DifferIndustryAddPresenter_Factory(
				differIndustryAddPresenterMembersInjector, modelProvider, rootViewProvider);
	}
}
