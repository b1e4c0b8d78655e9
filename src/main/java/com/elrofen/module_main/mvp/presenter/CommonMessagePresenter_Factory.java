/*
 * Factory that creates CommonMessagePresenter. get() constructs the presenter from the model and
 * view that the two providers return, then runs the members injector so that mErrorHandler and the
 * other @Inject fields are set before the instance is returned. Those fields must be set before
 * msgListUnRead or msgListReaded is called.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.CommonMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonMessagePresenter_Factory implements Factory<CommonMessagePresenter> {
  private final MembersInjector<CommonMessagePresenter> commonMessagePresenterMembersInjector;

  private final Provider<CommonMessageContract.Model> modelProvider;

  private final Provider<CommonMessageContract.View> rootViewProvider;

  public CommonMessagePresenter_Factory(
      MembersInjector<CommonMessagePresenter> commonMessagePresenterMembersInjector,
      Provider<CommonMessageContract.Model> modelProvider,
      Provider<CommonMessageContract.View> rootViewProvider) {
    this.commonMessagePresenterMembersInjector = commonMessagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommonMessagePresenter get() {
    // Makes a new presenter on every call. Field injection follows construction, so the error
    // handler is available to request methods but not during the constructor.
    return MembersInjectors.injectMembers(
        commonMessagePresenterMembersInjector,
        new CommonMessagePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static helper that only calls the constructor with the same three arguments.
   */
  public static Factory<CommonMessagePresenter> create(
      MembersInjector<CommonMessagePresenter> commonMessagePresenterMembersInjector,
      Provider<CommonMessageContract.Model> modelProvider,
      Provider<CommonMessageContract.View> rootViewProvider) {
    return new CommonMessagePresenter_Factory(
        commonMessagePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
