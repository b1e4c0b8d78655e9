/*
 * Supplies ShoppingCartModel objects: get() builds one from an IRepositoryManager taken from its
 * provider, then runs the members injector so Gson and Application are set before the model is
 * returned. create() wraps the constructor with the same arguments.
 */
package com.elrofen.module_purchase.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShoppingCartModel_Factory(
      MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.shoppingCartModelMembersInjector = shoppingCartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShoppingCartModel get() {
    // Construction precedes injection because the injector assigns fields of an existing object,
    // and every call makes a new model.
    return MembersInjectors.injectMembers(
        shoppingCartModelMembersInjector, new ShoppingCartModel(repositoryManagerProvider.get()));
  }

  public static Factory<ShoppingCartModel> create(
      MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShoppingCartModel_Factory(shoppingCartModelMembersInjector, repositoryManagerProvider);
  }
}
