/*
 * Builds PhotoShowPresenter instances for dependency injection. get() first constructs the
 * presenter from a model and view taken from the providers, then hands it to the members injector,
 * which sets the @Inject fields. Those fields are therefore unavailable inside the constructor.
 * Each get() call yields a new presenter, and create only wraps the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PhotoShowContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhotoShowPresenter_Factory implements Factory<PhotoShowPresenter> {
  private final MembersInjector<PhotoShowPresenter> photoShowPresenterMembersInjector;

  private final Provider<PhotoShowContract.Model> modelProvider;

  private final Provider<PhotoShowContract.View> rootViewProvider;

  public PhotoShowPresenter_Factory(
      MembersInjector<PhotoShowPresenter> photoShowPresenterMembersInjector,
      Provider<PhotoShowContract.Model> modelProvider,
      Provider<PhotoShowContract.View> rootViewProvider) {
    this.photoShowPresenterMembersInjector = photoShowPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PhotoShowPresenter get() {
    // Construction comes first and member injection second; this order is why injected fields are
    // null during the constructor.
    return MembersInjectors.injectMembers(
        photoShowPresenterMembersInjector,
        new PhotoShowPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PhotoShowPresenter> create(
      MembersInjector<PhotoShowPresenter> photoShowPresenterMembersInjector,
      Provider<PhotoShowContract.Model> modelProvider,
      Provider<PhotoShowContract.View> rootViewProvider) {
    return new PhotoShowPresenter_Factory(
        photoShowPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
