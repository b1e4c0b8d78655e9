/*
 * Supplies ReportCenterPresenter to the graph. get() builds the presenter from a freshly provided
 * model and view, then passes it to the members injector to set its @Inject fields. Each get()
 * returns a new object, because this class keeps no instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ReportCenterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportCenterPresenter_Factory implements Factory<ReportCenterPresenter> {
  /**
   * Applied to the finished presenter, so fields such as mApplication are unset while the
   * constructor runs.
   */
  private final MembersInjector<ReportCenterPresenter> reportCenterPresenterMembersInjector;

  private final Provider<ReportCenterContract.Model> modelProvider;

  private final Provider<ReportCenterContract.View> rootViewProvider;

  public ReportCenterPresenter_Factory(
      MembersInjector<ReportCenterPresenter> reportCenterPresenterMembersInjector,
      Provider<ReportCenterContract.Model> modelProvider,
      Provider<ReportCenterContract.View> rootViewProvider) {
    this.reportCenterPresenterMembersInjector = reportCenterPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ReportCenterPresenter get() {
    return MembersInjectors.injectMembers(
        reportCenterPresenterMembersInjector,
        new ReportCenterPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static creation point; it stores the injector and providers unchanged and builds no presenter
   * itself.
   */
  public static Factory<ReportCenterPresenter> create(
      MembersInjector<ReportCenterPresenter> reportCenterPresenterMembersInjector,
      Provider<ReportCenterContract.Model> modelProvider,
      Provider<ReportCenterContract.View> rootViewProvider) {
    return new ReportCenterPresenter_Factory(
        reportCenterPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
