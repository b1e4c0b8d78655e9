/*
 * Dagger factory that builds an ActivityLifecycle from the AppManager its provider returns; each
 * get() call constructs a new instance, and create() wraps a provider into this factory.
 */
package com.telvovio.libcommon.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
  private final Provider<AppManager> appManagerProvider;

  public ActivityLifecycle_Factory(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ActivityLifecycle get() {
    return new ActivityLifecycle(appManagerProvider.get());
  }

  public static Factory<ActivityLifecycle> create(Provider<AppManager> appManagerProvider) {
    return new ActivityLifecycle_Factory(appManagerProvider);
  }
}
