package com.telvovio.libcommon.widgets.imageloader;

import android.content.Context;
import android.widget.ImageView;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide image loader handed out by AppComponent; it loads through the bound strategy.
 */
@Singleton
public final class ImageLoader {

    private final BaseImageLoaderStrategy mStrategy;

    @Inject
    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        mStrategy.loadImage(context, url, imageView);
    }
}
