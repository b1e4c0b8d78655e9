/*
 * Builds SalesCartPresenter instances for Dagger. Each call to get resolves the model and view
 * providers, constructs a presenter, hands it to the members injector to fill its @Inject fields,
 * and returns the injected instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesCartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesCartPresenter_Factory implements Factory<SalesCartPresenter> {
  private final MembersInjector<SalesCartPresenter> salesCartPresenterMembersInjector;
  
  private final Provider<SalesCartContract.Model> modelProvider;
  
  private final Provider<SalesCartContract.View> rootViewProvider;
  
  public SalesCartPresenter_Factory(MembersInjector<SalesCartPresenter> salesCartPresenterMembersInjector, Provider<SalesCartContract.Model> modelProvider, Provider<SalesCartContract.View> rootViewProvider) {
    this.salesCartPresenterMembersInjector = salesCartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }
  
  public SalesCartPresenter get() {
    // The constructor runs first and injection second, so the presenter's injected fields are set
    // only after the constructor call on this line finishes.
    return (SalesCartPresenter)MembersInjectors.injectMembers(this.salesCartPresenterMembersInjector, new SalesCartPresenter((SalesCartContract.Model)this.modelProvider.get(), (SalesCartContract.View)this.rootViewProvider.get()));
  }
  
  /**
   * Wraps the given injector and providers in a new factory; no instance is cached here.
   */
  public static Factory<SalesCartPresenter> create(MembersInjector<SalesCartPresenter> salesCartPresenterMembersInjector, Provider<SalesCartContract.Model> modelProvider, Provider<SalesCartContract.View> rootViewProvider) {
    return new SalesCartPresenter_Factory(salesCartPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
