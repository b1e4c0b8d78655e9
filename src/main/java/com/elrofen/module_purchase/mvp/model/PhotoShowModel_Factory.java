/*
 * Returns a PhotoShowModel from each get(): the model is constructed with a repository manager
 * pulled from its provider, and the members injector then fills its Gson and Application fields.
 * Since injection follows construction, those fields are null for the whole constructor body.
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
public final class PhotoShowModel_Factory implements Factory<PhotoShowModel> {
  private final MembersInjector<PhotoShowModel> photoShowModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PhotoShowModel_Factory(MembersInjector<PhotoShowModel> photoShowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.photoShowModelMembersInjector = photoShowModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PhotoShowModel get() {
    // The injecting helper returns its argument, so the caller gets the same, now populated,
    // object; every call constructs a new model and nothing is cached.
    return MembersInjectors.injectMembers(photoShowModelMembersInjector, new PhotoShowModel(repositoryManagerProvider.get()));
  }

  public static Factory<PhotoShowModel> create(
      MembersInjector<PhotoShowModel> photoShowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PhotoShowModel_Factory(photoShowModelMembersInjector, repositoryManagerProvider);
  }
}
