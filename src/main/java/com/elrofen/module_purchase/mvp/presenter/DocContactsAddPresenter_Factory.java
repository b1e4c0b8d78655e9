/*
 * Dagger factory for DocContactsAddPresenter. get() takes a model and a view from the providers,
 * constructs the presenter, and then runs the members injector to fill its @Inject fields.
 * create() builds a factory from the injector and the two providers.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.DocContactsAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocContactsAddPresenter_Factory implements Factory<DocContactsAddPresenter> {
	private final MembersInjector<DocContactsAddPresenter> docContactsAddPresenterMembersInjector;

	private final Provider<DocContactsAddContract.Model> modelProvider;

	private final Provider<DocContactsAddContract.View> rootViewProvider;

	public DocContactsAddPresenter_Factory(
			MembersInjector<DocContactsAddPresenter> docContactsAddPresenterMembersInjector,
			Provider<DocContactsAddContract.Model> modelProvider,
			Provider<DocContactsAddContract.View> rootViewProvider) {
		this.docContactsAddPresenterMembersInjector = docContactsAddPresenterMembersInjector;
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
	}

	@Override
	public DocContactsAddPresenter get() {
		// Every get() returns a new presenter, and member injection is applied only after the
		// constructor has finished.
		return MembersInjectors.injectMembers(
				docContactsAddPresenterMembersInjector,
				new DocContactsAddPresenter(modelProvider.get(), rootViewProvider.get()));
	}

	public static Factory<DocContactsAddPresenter> create(
			MembersInjector<DocContactsAddPresenter> docContactsAddPresenterMembersInjector,
			Provider<DocContactsAddContract.Model> modelProvider,
			Provider<DocContactsAddContract.View> rootViewProvider) {
		return new DocContactsAddPresenter_Factory(
				docContactsAddPresenterMembersInjector, modelProvider, rootViewProvider);
	}
}
