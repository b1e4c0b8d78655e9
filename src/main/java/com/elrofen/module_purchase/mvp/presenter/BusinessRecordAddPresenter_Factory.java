/*
 * Dagger factory for BusinessRecordAddPresenter. get builds a new presenter from the model and
 * view providers, then runs the members injector so the @Inject fields are set after the
 * constructor. Every call returns a distinct instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.BusinessRecordAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessRecordAddPresenter_Factory
    implements Factory<BusinessRecordAddPresenter> {
  private final MembersInjector<BusinessRecordAddPresenter>
      businessRecordAddPresenterMembersInjector;

  private final Provider<BusinessRecordAddContract.Model> modelProvider;

  private final Provider<BusinessRecordAddContract.View> rootViewProvider;

  public BusinessRecordAddPresenter_Factory(
      MembersInjector<BusinessRecordAddPresenter> businessRecordAddPresenterMembersInjector,
      Provider<BusinessRecordAddContract.Model> modelProvider,
      Provider<BusinessRecordAddContract.View> rootViewProvider) {
    this.businessRecordAddPresenterMembersInjector = businessRecordAddPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Resolves both providers on each call, model first.
   */
  @Override
  public BusinessRecordAddPresenter get() {
    return MembersInjectors.injectMembers(
        businessRecordAddPresenterMembersInjector,
        new BusinessRecordAddPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that wraps the three arguments in a new factory with no checks.
   */
  public static Factory<BusinessRecordAddPresenter> create(
      MembersInjector<BusinessRecordAddPresenter> businessRecordAddPresenterMembersInjector,
      Provider<BusinessRecordAddContract.Model> modelProvider,
      Provider<BusinessRecordAddContract.View> rootViewProvider) {
    return new BusinessRecordAddPresenter_Factory(
        businessRecordAddPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
