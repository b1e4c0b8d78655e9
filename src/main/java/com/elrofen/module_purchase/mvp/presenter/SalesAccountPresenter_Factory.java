/*
 * Dagger Factory for SalesAccountPresenter that keeps a members injector plus model and view
 * providers. Each get call asks both providers for values, builds a new presenter from them and
 * passes it through the injector, so its @Inject fields are set before it is returned.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.SalesAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SalesAccountPresenter_Factory implements Factory<SalesAccountPresenter> {
  private final MembersInjector<SalesAccountPresenter> salesAccountPresenterMembersInjector;
  
  private final Provider<SalesAccountContract.Model> modelProvider;
  
  private final Provider<SalesAccountContract.View> rootViewProvider;
  
  public SalesAccountPresenter_Factory(MembersInjector<SalesAccountPresenter> salesAccountPresenterMembersInjector, Provider<SalesAccountContract.Model> modelProvider, Provider<SalesAccountContract.View> rootViewProvider) {
    this.salesAccountPresenterMembersInjector = salesAccountPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }
  
  public SalesAccountPresenter get() {
    // Field injection happens after the constructor runs, so the presenter's constructor cannot
    // rely on mErrorHandler or the other injected fields.
    return (SalesAccountPresenter)MembersInjectors.injectMembers(this.salesAccountPresenterMembersInjector, new SalesAccountPresenter((SalesAccountContract.Model)this.modelProvider.get(), (SalesAccountContract.View)this.rootViewProvider.get()));
  }
  
  /**
   * Static helper that returns a new factory around the same three arguments.
   */
  public static Factory<SalesAccountPresenter> create(MembersInjector<SalesAccountPresenter> salesAccountPresenterMembersInjector, Provider<SalesAccountContract.Model> modelProvider, Provider<SalesAccountContract.View> rootViewProvider) {
    return new SalesAccountPresenter_Factory(salesAccountPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
