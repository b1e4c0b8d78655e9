/*
 * Fulfils the image loader strategy by handing each request straight to Glide, which loads the url
 * into the given view. The empty injectable constructor lets the dependency graph create it.
 */
package com.telvovio.libcommon.widgets.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telvovio.libcommon.widgets.imageloader.BaseImageLoaderStrategy;

import javax.inject.Inject;

/**
 * Loads pictures with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Inject
    public GlideImageLoaderStrategy() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
