/*
 * Dagger factory that builds a RepositoryManager from a Retrofit and an RxCache, both taken from
 * providers. get() asks each provider on every call, so whether instances are shared depends on
 * those providers' scoping. create() wraps the two providers.
 */
package com.telvovio.libcommon.integration;

import dagger.internal.Factory;

import io.rx_cache.internal.RxCache;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RxCache> rxCacheProvider;

  public RepositoryManager_Factory(
      Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider) {
    this.retrofitProvider = retrofitProvider;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public RepositoryManager get() {
    return new RepositoryManager(retrofitProvider.get(), rxCacheProvider.get());
  }

  public static Factory<RepositoryManager> create(
      Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider) {
    return new RepositoryManager_Factory(retrofitProvider, rxCacheProvider);
  }
}
