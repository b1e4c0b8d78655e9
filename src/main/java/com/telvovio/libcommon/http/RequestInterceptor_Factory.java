/*
 * Dagger factory that builds a new RequestInterceptor on every get() call, passing it the
 * GlobalHttpHandler fetched from the injected provider at that moment; create() only wraps the
 * constructor.
 */
package com.telvovio.libcommon.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<GlobalHttpHandler> handlerProvider;

  public RequestInterceptor_Factory(Provider<GlobalHttpHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RequestInterceptor get() {
    return new RequestInterceptor(handlerProvider.get());
  }

  public static Factory<RequestInterceptor> create(Provider<GlobalHttpHandler> handlerProvider) {
    return new RequestInterceptor_Factory(handlerProvider);
  }
}
