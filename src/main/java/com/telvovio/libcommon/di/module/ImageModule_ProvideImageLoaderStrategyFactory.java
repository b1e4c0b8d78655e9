package com.telvovio.libcommon.di.module;

import com.telvovio.libcommon.widgets.imageloader.BaseImageLoaderStrategy;
import com.telvovio.libcommon.widgets.imageloader.glide.GlideImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BaseImageLoaderStrategy by getting a GlideImageLoaderStrategy from its provider and
 * passing it through ImageModule, which returns it unchanged.
 */
public final class ImageModule_ProvideImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
  private final ImageModule module;

  private final Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  public ImageModule_ProvideImageLoaderStrategyFactory(ImageModule module, Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    this.module = module;
    this.glideImageLoaderStrategyProvider = glideImageLoaderStrategyProvider;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    // This factory holds no instance between calls, so each get() asks the provider again and
    // calls the module again; any single-instance sharing from @Singleton comes from the wrapping
    // component. A null result throws at once.
    return Preconditions.checkNotNull(module.provideImageLoaderStrategy(glideImageLoaderStrategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor; the module and provider are kept as given
   * and are first used on get().
   */
  public static Factory<BaseImageLoaderStrategy> create(ImageModule module, Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider) {
    return new ImageModule_ProvideImageLoaderStrategyFactory(module, glideImageLoaderStrategyProvider);
  }
}
