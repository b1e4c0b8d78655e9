/*
 * Produces CartModel by calling its constructor with a repository manager from the provider, then
 * running the members injector over the new object to set Gson and Application. A fresh model
 * results from each get.
 */
package com.elrofen.module_main.mvp.model;

import com.telvovio.libcommon.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartModel_Factory implements Factory<CartModel> {
  private final MembersInjector<CartModel> cartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CartModel_Factory(
      MembersInjector<CartModel> cartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cartModelMembersInjector = cartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CartModel get() {
    // Construction must come first, because member injection needs an existing instance; the
    // helper returns that same object.
    return MembersInjectors.injectMembers(
        cartModelMembersInjector, new CartModel(repositoryManagerProvider.get()));
  }

  public static Factory<CartModel> create(
      MembersInjector<CartModel> cartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CartModel_Factory(cartModelMembersInjector, repositoryManagerProvider);
  }
}
