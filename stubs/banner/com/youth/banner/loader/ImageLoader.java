// Small working replacement for Banner 1.4.x (com.youth.banner; 1.4 is not served on Maven Central and the
// served 2.x has another API): puts one image (whatever the app's path object is) into the view the banner makes.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
