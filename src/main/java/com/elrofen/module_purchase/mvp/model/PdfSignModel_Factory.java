/*
 * Creates a PdfSignModel on each get() by constructing it with a repository manager from its
 * provider and then letting the members injector set its Gson and Application fields. Injection
 * can only follow construction, so the constructor itself never sees those two fields set.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfSignModel_Factory implements Factory<PdfSignModel> {
  private final MembersInjector<PdfSignModel> pdfSignModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PdfSignModel_Factory(MembersInjector<PdfSignModel> pdfSignModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.pdfSignModelMembersInjector = pdfSignModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PdfSignModel get() {
    // injectMembers returns the instance passed to it, so the populated model goes straight back
    // to the caller; a new one is made per call.
    return MembersInjectors.injectMembers(pdfSignModelMembersInjector, new PdfSignModel(repositoryManagerProvider.get()));
  }

  public static Factory<PdfSignModel> create(
      MembersInjector<PdfSignModel> pdfSignModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PdfSignModel_Factory(pdfSignModelMembersInjector, repositoryManagerProvider);
  }
}
