/*
 * Adapts GlobalConfigModule's provideResponseErroListener method to Dagger's Factory interface so
 * the listener can be injected. Each get() calls the module again and keeps no instance, so any
 * reuse must come from the module or the component.
 */
package com.telvovio.libcommon.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class GlobalConfigModule_ProvideResponseErroListenerFactory implements Factory<ResponseErroListener> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErroListenerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErroListener get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so injection fails at once rather than handing null to the consumer.
    return Preconditions.checkNotNull(module.provideResponseErroListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseErroListener> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErroListenerFactory(module);
  }
}
