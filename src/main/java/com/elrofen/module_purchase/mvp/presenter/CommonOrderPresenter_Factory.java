/*
 * Builds CommonOrderPresenter instances for Dagger. get() first constructs the presenter from the
 * model and view providers. It then runs the members injector on that instance, so the @Inject
 * fields are filled before the presenter is returned. Each get() pulls from the providers again
 * and returns a new presenter; create is a static shortcut to the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CommonOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonOrderPresenter_Factory implements Factory<CommonOrderPresenter> {
  private final MembersInjector<CommonOrderPresenter> commonOrderPresenterMembersInjector;

  private final Provider<CommonOrderContract.Model> modelProvider;

  private final Provider<CommonOrderContract.View> rootViewProvider;

  public CommonOrderPresenter_Factory(
      MembersInjector<CommonOrderPresenter> commonOrderPresenterMembersInjector,
      Provider<CommonOrderContract.Model> modelProvider,
      Provider<CommonOrderContract.View> rootViewProvider) {
    this.commonOrderPresenterMembersInjector = commonOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommonOrderPresenter get() {
    // Constructor injection has to come first, because field injection needs an instance to write
    // into.
    return MembersInjectors.injectMembers(
        commonOrderPresenterMembersInjector,
        new CommonOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CommonOrderPresenter> create(
      MembersInjector<CommonOrderPresenter> commonOrderPresenterMembersInjector,
      Provider<CommonOrderContract.Model> modelProvider,
      Provider<CommonOrderContract.View> rootViewProvider) {
    return new CommonOrderPresenter_Factory(
        commonOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
