package com.telvovio.libcommon.widgets.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * How ImageLoader loads a picture; ImageModule binds the Glide one.
 */
public interface BaseImageLoaderStrategy {
    void loadImage(Context context, String url, ImageView imageView);
}
