/*
 * Dagger factory for ChangeGoodsPresenter. get() pulls a model and a view from the providers,
 * passes them to the constructor, and then fills the new object's @Inject fields through the
 * members injector. A new presenter comes back from each get() call.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ChangeGoodsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeGoodsPresenter_Factory implements Factory<ChangeGoodsPresenter> {
  /**
   * Sets mApplication, mErrorHandler, mAppManager and mImageLoader on a presenter that has already
   * been constructed.
   */
  private final MembersInjector<ChangeGoodsPresenter> changeGoodsPresenterMembersInjector;

  private final Provider<ChangeGoodsContract.Model> modelProvider;

  private final Provider<ChangeGoodsContract.View> rootViewProvider;

  public ChangeGoodsPresenter_Factory(
      MembersInjector<ChangeGoodsPresenter> changeGoodsPresenterMembersInjector,
      Provider<ChangeGoodsContract.Model> modelProvider,
      Provider<ChangeGoodsContract.View> rootViewProvider) {
    this.changeGoodsPresenterMembersInjector = changeGoodsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChangeGoodsPresenter get() {
    // The order matters: the constructor takes the model and the view, and field injection can
    // only target the instance that the constructor has produced.
    return MembersInjectors.injectMembers(
        changeGoodsPresenterMembersInjector,
        new ChangeGoodsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Creates the factory from the three providers without calling any of them.
   */
  public static Factory<ChangeGoodsPresenter> create(
      MembersInjector<ChangeGoodsPresenter> changeGoodsPresenterMembersInjector,
      Provider<ChangeGoodsContract.Model> modelProvider,
      Provider<ChangeGoodsContract.View> rootViewProvider) {
    return new ChangeGoodsPresenter_Factory(
        changeGoodsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
