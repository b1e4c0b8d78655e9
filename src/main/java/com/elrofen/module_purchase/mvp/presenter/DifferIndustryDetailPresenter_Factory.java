/*
 * Dagger factory for DifferIndustryDetailPresenter. Each get() takes a fresh model and view from
 * the providers, constructs the presenter with them, and then lets the members injector set its
 * @Inject fields. create() is the static way to obtain a factory from the three dependencies.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DifferIndustryDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DifferIndustryDetailPresenter_Factory implements Factory<DifferIndustryDetailPresenter> {
	private final MembersInjector<DifferIndustryDetailPresenter> differIndustryDetailPresenterMembersInjector;

	private final Provider<DifferIndustryDetailContract.Model> modelProvider;

	private final Provider<DifferIndustryDetailContract.View> rootViewProvider;

	public DifferIndustryDetailPresenter_Factory(
			MembersInjector<DifferIndustryDetailPresenter> differIndustryDetailPresenterMembersInjector,
			Provider<DifferIndustryDetailContract.Model> modelProvider,
			Provider<DifferIndustryDetailContract.View> rootViewProvider) {
		this.differIndustryDetailPresenterMembersInjector = differIndustryDetailPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
	}

	@Override
	public DifferIndustryDetailPresenter get() {
		// The presenter is built first and member-injected second, so its injected fields are
		// still unset while the constructor runs.
		return MembersInjectors.injectMembers(
				differIndustryDetailPresenterMembersInjector,
				new DifferIndustryDetailPresenter(modelProvider.get(), rootViewProvider.get()));
	}

	public static Factory<DifferIndustryDetailPresenter> create(
			MembersInjector<DifferIndustryDetailPresenter> differIndustryDetailPresenterMembersInjector,
			Provider<DifferIndustryDetailContract.Model> modelProvider,
			Provider<DifferIndustryDetailContract.View> rootViewProvider) {
		return new DifferIndustryDetailPresenter_Factory(
				differIndustryDetailPresenterMembersInjector, modelProvider, rootViewProvider);
	}
}
