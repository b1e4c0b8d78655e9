/*
 * Dagger factory that builds a CommonNeedOrderPresenter on each get call. It constructs the
 * presenter with the model and view taken from their providers, then runs the members injector to
 * fill the @Inject fields. Construction has to come first because field injection needs an
 * existing instance, which is why those fields are still null inside the presenter's constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CommonNeedOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonNeedOrderPresenter_Factory implements Factory<CommonNeedOrderPresenter> {
  private final MembersInjector<CommonNeedOrderPresenter> commonNeedOrderPresenterMembersInjector;

  private final Provider<CommonNeedOrderContract.Model> modelProvider;

  private final Provider<CommonNeedOrderContract.View> rootViewProvider;

  public CommonNeedOrderPresenter_Factory(
      MembersInjector<CommonNeedOrderPresenter> commonNeedOrderPresenterMembersInjector,
      Provider<CommonNeedOrderContract.Model> modelProvider,
      Provider<CommonNeedOrderContract.View> rootViewProvider) {
    this.commonNeedOrderPresenterMembersInjector = commonNeedOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommonNeedOrderPresenter get() {
    // Each call creates a new presenter; the providers decide whether the model and view instances
    // are shared between calls.
    return MembersInjectors.injectMembers(
        commonNeedOrderPresenterMembersInjector,
        new CommonNeedOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CommonNeedOrderPresenter> create(
      MembersInjector<CommonNeedOrderPresenter> commonNeedOrderPresenterMembersInjector,
      Provider<CommonNeedOrderContract.Model> modelProvider,
      Provider<CommonNeedOrderContract.View> rootViewProvider) {
    return new CommonNeedOrderPresenter_Factory(
        commonNeedOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
