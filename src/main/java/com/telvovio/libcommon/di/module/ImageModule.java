/*
 * Binds the abstract image-loader strategy to the Glide implementation, so code asking for
 * BaseImageLoaderStrategy receives the GlideImageLoaderStrategy that Dagger builds.
 */
package com.telvovio.libcommon.di.module;

import com.telvovio.libcommon.widgets.imageloader.BaseImageLoaderStrategy;
import com.telvovio.libcommon.widgets.imageloader.glide.GlideImageLoaderStrategy;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ImageModule {

    @Provides
    @Singleton
    public BaseImageLoaderStrategy provideImageLoaderStrategy(GlideImageLoaderStrategy loaderStrategy) {
        return loaderStrategy;
    }
}
