/*
 * Dagger factory that builds a CommonOrderHomePresenter on each get call. It constructs the
 * presenter with the model and view taken from their providers, then passes the new instance
 * through the members injector before returning it. Member injection can only run after
 * construction, since it works on the created instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CommonOrderHomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonOrderHomePresenter_Factory implements Factory<CommonOrderHomePresenter> {
  private final MembersInjector<CommonOrderHomePresenter> commonOrderHomePresenterMembersInjector;

  private final Provider<CommonOrderHomeContract.Model> modelProvider;

  private final Provider<CommonOrderHomeContract.View> rootViewProvider;

  public CommonOrderHomePresenter_Factory(
      MembersInjector<CommonOrderHomePresenter> commonOrderHomePresenterMembersInjector,
      Provider<CommonOrderHomeContract.Model> modelProvider,
      Provider<CommonOrderHomeContract.View> rootViewProvider) {
    this.commonOrderHomePresenterMembersInjector = commonOrderHomePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommonOrderHomePresenter get() {
    // Each call creates a new presenter; whether the model and view are shared depends on the
    // providers passed to create.
    return MembersInjectors.injectMembers(
        commonOrderHomePresenterMembersInjector,
        new CommonOrderHomePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CommonOrderHomePresenter> create(
      MembersInjector<CommonOrderHomePresenter> commonOrderHomePresenterMembersInjector,
      Provider<CommonOrderHomeContract.Model> modelProvider,
      Provider<CommonOrderHomeContract.View> rootViewProvider) {
    return new CommonOrderHomePresenter_Factory(
        commonOrderHomePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
