/*
 * Builds a RefundRecordPresenter for the dependency graph. get() takes a model and a view from the
 * two providers and passes them to the constructor. It then hands the new object to the members
 * injector, which sets its @Inject fields. Each get() call makes a fresh presenter, and nothing is
 * cached here.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.RefundRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundRecordPresenter_Factory implements Factory<RefundRecordPresenter> {
  /**
   * Fills the presenter's injected fields once it has been built, so constructor code cannot use
   * those fields yet.
   */
  private final MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector;

  private final Provider<RefundRecordContract.Model> modelProvider;

  private final Provider<RefundRecordContract.View> rootViewProvider;

  public RefundRecordPresenter_Factory(
      MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector,
      Provider<RefundRecordContract.Model> modelProvider,
      Provider<RefundRecordContract.View> rootViewProvider) {
    this.refundRecordPresenterMembersInjector = refundRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RefundRecordPresenter get() {
    // Construction happens first and field injection second; injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        refundRecordPresenterMembersInjector,
        new RefundRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point the graph uses in place of the constructor; it only stores the three
   * arguments, and all real work waits for get().
   */
  public static Factory<RefundRecordPresenter> create(
      MembersInjector<RefundRecordPresenter> refundRecordPresenterMembersInjector,
      Provider<RefundRecordContract.Model> modelProvider,
      Provider<RefundRecordContract.View> rootViewProvider) {
    return new RefundRecordPresenter_Factory(
        refundRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
