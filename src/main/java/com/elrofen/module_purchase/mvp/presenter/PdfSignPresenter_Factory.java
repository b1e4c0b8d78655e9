/*
 * Builds PdfSignPresenter instances for dependency injection. Each get() takes a model and view
 * from the providers, calls the constructor, then runs the members injector to fill the @Inject
 * fields. Because injection happens after construction, those fields are still unset while the
 * constructor body runs. Every get() call creates a new presenter, and create is a static shortcut
 * to the constructor.
 */
package com.elrofen.module_purchase.mvp.presenter;

import com.elrofen.module_purchase.mvp.contract.PdfSignContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PdfSignPresenter_Factory implements Factory<PdfSignPresenter> {
  private final MembersInjector<PdfSignPresenter> pdfSignPresenterMembersInjector;

  private final Provider<PdfSignContract.Model> modelProvider;

  private final Provider<PdfSignContract.View> rootViewProvider;

  public PdfSignPresenter_Factory(
      MembersInjector<PdfSignPresenter> pdfSignPresenterMembersInjector,
      Provider<PdfSignContract.Model> modelProvider,
      Provider<PdfSignContract.View> rootViewProvider) {
    this.pdfSignPresenterMembersInjector = pdfSignPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PdfSignPresenter get() {
    return MembersInjectors.injectMembers(
        pdfSignPresenterMembersInjector,
        new PdfSignPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PdfSignPresenter> create(
      MembersInjector<PdfSignPresenter> pdfSignPresenterMembersInjector,
      Provider<PdfSignContract.Model> modelProvider,
      Provider<PdfSignContract.View> rootViewProvider) {
    return new PdfSignPresenter_Factory(
        pdfSignPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
