/*
 * Dagger factory for DifferIndustryManagePresenter. get() takes a model and a view from the
 * providers, builds a new presenter with them, and then runs the members injector to set the
 * @Inject fields. The static create() method wraps the three dependencies in a factory instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DifferIndustryManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DifferIndustryManagePresenter_Factory implements Factory<DifferIndustryManagePresenter> {
	private final MembersInjector<DifferIndustryManagePresenter> differIndustryManagePresenterMembersInjector;

	private final Provider<DifferIndustryManageContract.Model> modelProvider;

	private final Provider<DifferIndustryManageContract.View> rootViewProvider;

	public DifferIndustryManagePresenter_Factory(
			MembersInjector<DifferIndustryManagePresenter> differIndustryManagePresenterMembersInjector,
			Provider<DifferIndustryManageContract.Model> modelProvider,
			Provider<DifferIndustryManageContract.View> rootViewProvider) {
		this.differIndustryManagePresenterMembersInjector = differIndustryManagePresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
	}

	@Override
	public DifferIndustryManagePresenter get() {
		// Each call builds a separate presenter. Member injection follows construction, so the
		// injected fields are unavailable inside the constructor.
		return MembersInjectors.injectMembers(
				differIndustryManagePresenterMembersInjector,
				new DifferIndustryManagePresenter(modelProvider.get(), rootViewProvider.get()));
	}

	public static Factory<DifferIndustryManagePresenter> create(
			MembersInjector<DifferIndustryManagePresenter> differIndustryManagePresenterMembersInjector,
			Provider<DifferIndustryManageContract.Model> modelProvider,
			Provider<DifferIndustryManageContract.View> rootViewProvider) {
		return new DifferIndustryManagePresenter_Factory(
				differIndustryManagePresenterMembersInjector, modelProvider, rootViewProvider);
	}
}
