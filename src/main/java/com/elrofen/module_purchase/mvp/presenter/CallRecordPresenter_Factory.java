/*
 * Dagger factory for CallRecordPresenter. get() takes a model and a view from the providers,
 * constructs the presenter with them, and then fills its @Inject fields through the members
 * injector. Every get() call produces a new presenter.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.CallRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallRecordPresenter_Factory implements Factory<CallRecordPresenter> {
  /**
   * Assigns mApplication, mErrorHandler, mAppManager and mImageLoader on an instance that has
   * already been constructed.
   */
  private final MembersInjector<CallRecordPresenter> callRecordPresenterMembersInjector;

  private final Provider<CallRecordContract.Model> modelProvider;

  private final Provider<CallRecordContract.View> rootViewProvider;

  public CallRecordPresenter_Factory(
      MembersInjector<CallRecordPresenter> callRecordPresenterMembersInjector,
      Provider<CallRecordContract.Model> modelProvider,
      Provider<CallRecordContract.View> rootViewProvider) {
    this.callRecordPresenterMembersInjector = callRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CallRecordPresenter get() {
    // Construction has to come first, because the constructor needs the model and the view, while
    // the injected service fields can only be set on an object that already exists.
    return MembersInjectors.injectMembers(
        callRecordPresenterMembersInjector,
        new CallRecordPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public static Factory<CallRecordPresenter> create(
      MembersInjector<CallRecordPresenter> callRecordPresenterMembersInjector,
      Provider<CallRecordContract.Model> modelProvider,
      Provider<CallRecordContract.View> rootViewProvider) {
    return new CallRecordPresenter_Factory(
        callRecordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
