/*
 * Supplies ASalesEditPresenter instances for Dagger. get() takes the model and view from their
 * providers, constructs a new presenter, and then injects its fields through the members injector.
 * Every call yields a fresh presenter, because this class stores only the three collaborators it
 * was created with.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.ASalesEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ASalesEditPresenter_Factory implements Factory<ASalesEditPresenter> {
  private final MembersInjector<ASalesEditPresenter> aSalesEditPresenterMembersInjector;

  private final Provider<ASalesEditContract.Model> modelProvider;

  private final Provider<ASalesEditContract.View> rootViewProvider;

  public ASalesEditPresenter_Factory(
      MembersInjector<ASalesEditPresenter> aSalesEditPresenterMembersInjector,
      Provider<ASalesEditContract.Model> modelProvider,
      Provider<ASalesEditContract.View> rootViewProvider) {
    this.aSalesEditPresenterMembersInjector = aSalesEditPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ASalesEditPresenter get() {
    // Construction comes first and field injection second, so the presenter's @Inject fields are
    // still unset while its constructor runs.
    return MembersInjectors.injectMembers(
        aSalesEditPresenterMembersInjector,
        new ASalesEditPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ASalesEditPresenter> create(
      MembersInjector<ASalesEditPresenter> aSalesEditPresenterMembersInjector,
      Provider<ASalesEditContract.Model> modelProvider,
      Provider<ASalesEditContract.View> rootViewProvider) {
    return new ASalesEditPresenter_Factory(
        aSalesEditPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
