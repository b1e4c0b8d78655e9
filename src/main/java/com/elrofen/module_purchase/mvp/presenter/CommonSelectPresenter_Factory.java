/*
 * Builds CommonSelectPresenter instances for Dagger. get() first constructs the presenter from the
 * model and view providers. It then runs the members injector on that new instance, so its @Inject
 * fields are set before it is returned. Each get() call returns a fresh presenter, and create is a
 * static shortcut to the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CommonSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonSelectPresenter_Factory implements Factory<CommonSelectPresenter> {
  private final MembersInjector<CommonSelectPresenter> commonSelectPresenterMembersInjector;

  private final Provider<CommonSelectContract.Model> modelProvider;

  private final Provider<CommonSelectContract.View> rootViewProvider;

  public CommonSelectPresenter_Factory(
      MembersInjector<CommonSelectPresenter> commonSelectPresenterMembersInjector,
      Provider<CommonSelectContract.Model> modelProvider,
      Provider<CommonSelectContract.View> rootViewProvider) {
    this.commonSelectPresenterMembersInjector = commonSelectPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommonSelectPresenter get() {
    // The constructor call must come first, because field injection writes into the instance it
    // creates.
    return MembersInjectors.injectMembers(
        commonSelectPresenterMembersInjector,
        new CommonSelectPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CommonSelectPresenter> create(
      MembersInjector<CommonSelectPresenter> commonSelectPresenterMembersInjector,
      Provider<CommonSelectContract.Model> modelProvider,
      Provider<CommonSelectContract.View> rootViewProvider) {
    return new CommonSelectPresenter_Factory(
        commonSelectPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
