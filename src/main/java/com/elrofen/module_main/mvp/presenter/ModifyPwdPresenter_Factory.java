/*
 * Creates ModifyPwdPresenter instances for the injection graph. get takes a model and a view from
 * the providers and builds the presenter with them, then runs the members injector to set its
 * @Inject fields. A new presenter is produced on every call.
 */
package com.elrofen.module_main.mvp.presenter;

import com.elrofen.module_main.mvp.contract.ModifyPwdContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifyPwdPresenter_Factory implements Factory<ModifyPwdPresenter> {
  /**
   * Sets the presenter's injected fields after the constructor, so they are usable only after get
   * returns.
   */
  private final MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector;

  private final Provider<ModifyPwdContract.Model> modelProvider;

  private final Provider<ModifyPwdContract.View> rootViewProvider;

  public ModifyPwdPresenter_Factory(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.View> rootViewProvider) {
    this.modifyPwdPresenterMembersInjector = modifyPwdPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ModifyPwdPresenter get() {
    return MembersInjectors.injectMembers(
        modifyPwdPresenterMembersInjector,
        new ModifyPwdPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the Factory interface type.
   */
  public static Factory<ModifyPwdPresenter> create(
      MembersInjector<ModifyPwdPresenter> modifyPwdPresenterMembersInjector,
      Provider<ModifyPwdContract.Model> modelProvider,
      Provider<ModifyPwdContract.View> rootViewProvider) {
    return new ModifyPwdPresenter_Factory(
        modifyPwdPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
