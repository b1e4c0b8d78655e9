/*
 * Creates RepairGoodsPresenter instances. get() asks the model and view providers for values and
 * builds the presenter. The members injector then fills its @Inject fields before the presenter is
 * returned. Nothing is cached, so each call returns a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.RepairGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RepairGoodsPresenter_Factory implements Factory<RepairGoodsPresenter> {
  /**
   * Runs after the constructor, so the error handler, app manager, image loader and Application
   * fields are still null while the constructor runs.
   */
  private final MembersInjector<RepairGoodsPresenter> repairGoodsPresenterMembersInjector;

  private final Provider<RepairGoodsContract.Model> modelProvider;

  private final Provider<RepairGoodsContract.View> rootViewProvider;

  public RepairGoodsPresenter_Factory(
      MembersInjector<RepairGoodsPresenter> repairGoodsPresenterMembersInjector,
      Provider<RepairGoodsContract.Model> modelProvider,
      Provider<RepairGoodsContract.View> rootViewProvider) {
    this.repairGoodsPresenterMembersInjector = repairGoodsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RepairGoodsPresenter get() {
    return MembersInjectors.injectMembers(
        repairGoodsPresenterMembersInjector,
        new RepairGoodsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static factory method; it only stores the three dependencies, and get() does the building.
   */
  public static Factory<RepairGoodsPresenter> create(
      MembersInjector<RepairGoodsPresenter> repairGoodsPresenterMembersInjector,
      Provider<RepairGoodsContract.Model> modelProvider,
      Provider<RepairGoodsContract.View> rootViewProvider) {
    return new RepairGoodsPresenter_Factory(
        repairGoodsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
