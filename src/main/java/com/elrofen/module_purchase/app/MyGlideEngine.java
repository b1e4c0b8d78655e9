/*
 * Image loader for the Matisse picker, built on Glide. Every method decodes a still bitmap, crops
 * it to the center and resizes it. Because of this, the GIF methods show a single frame instead of
 * an animation.
 */
package com.elrofen.module_purchase.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.elrofen.module_purchase.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails show the picker's placeholder while loading and fall back to the empty-goods
        // image on error, sized as a resize-by-resize square.
        Glide.with(context).load(uri).asBitmap().centerCrop().placeholder(placeholder).error(R.mipmap.ic_goods_empty).override(resize, resize).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).asBitmap().centerCrop().placeholder(placeholder).error(R.mipmap.ic_goods_empty).override(resize, resize).into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Full images have no placeholder or error image, but they load at high priority and at
        // the requested width and height.
        Glide.with(context).load(uri).asBitmap().centerCrop().override(resizeX, resizeY).priority(Priority.HIGH).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).asBitmap().centerCrop().override(resizeX, resizeY).priority(Priority.HIGH).into(imageView);
    }
}
