/*
 * Loads images into ImageViews with Glide, either directly or as center-cropped bitmaps with
 * 10-pixel rounded corners, and keeps downloaded images in a per-app folder on external storage.
 * The download methods build a cache file name from the size and the file name. They load the
 * local file if it exists, and otherwise fetch the url through OkGoUtils into that folder, then
 * load or report the saved file's path. An empty file name skips both steps and either shows the
 * empty-goods image or reports an empty path.
 */
package com.telvovio.libcommon.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.telvovio.libcommon.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

import timber.log.Timber;

public class ImageUtils {

    public static void loadImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImageOfUri(Uri uri, ImageView imageView) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    /**
     * Glide decodes a bitmap, caches both source and result on disk, and shows loadingImg while
     * loading and errorImg on failure; the custom target then swaps in a rounded drawable.
     */
    public static void loadImgWithLoadingAndConner(String icon_url, final ImageView mImageView, int loadingImg, int errorImg) {
        Timber.e("icon url:" + icon_url);
        Glide.with(mImageView.getContext())
                .load(icon_url)
                .asBitmap()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadingImg)
                .error(errorImg)
                .dontAnimate()
                .centerCrop()
                .into(new BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The parent sets the plain bitmap first, and it is then replaced by a
                        // drawable built from the same bitmap with a 10-pixel corner radius.
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mImageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(10.0F);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Works the same way as the url version, but loads from a Uri.
     */
    public static void loadImgWithLoadingAndConnerOFURI(Uri iconUrl, final ImageView mImageView, int loadingImg, int errorImg) {
        Timber.e("icon uri:" + iconUrl);
        Glide.with(mImageView.getContext())
                .load(iconUrl)
                .asBitmap()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadingImg)
                .error(errorImg)
                .dontAnimate()
                .centerCrop()
                .into(new BitmapImageViewTarget(mImageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mImageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(10.0F);
                        mImageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Receives the local image path, or an empty string when no file name was given.
     */
    public interface downLoadCallBack {
        void downLoadSuc(String url);
    }

    public static void clearImageView(View view) {
        Glide.clear(view);
    }

    /**
     * The folder is the external storage root, then the package name, then AppImg; the same folder
     * is passed to FileCallback, so downloads land where the existence check looks.
     */
    private static String getPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + Utils.getContext().getPackageName()
                + File.separator + "AppImg";
    }

    public static void downloadImg(boolean isSmall, String fileName, String fileUrl, final ImageView mImageView) {

        if (TextUtils.isEmpty(fileName)) {
            ImageUtils.loadImgWithLoadingAndConner("", mImageView, R.mipmap.ic_goods_empty, R.mipmap.ic_goods_empty);
            return;
        }

        String sizestr;
        if (isSmall) {
            // Example: isSmall with fileName "a.jpg" gives "&size=288X288_a.jpg" in the AppImg
            // folder, while the large variant uses 720X700.
            sizestr = "&size=288X288_" + fileName;
        } else {
            sizestr = "&size=720X700_" + fileName;
        }
        String localfile = getPath() + File.separator + sizestr;
        File file = new File(localfile);
        // An existing file is reused without any network request.
        if (file.exists()) {
            ImageUtils.loadImgWithLoadingAndConner(localfile, mImageView, R.mipmap.ic_goods_empty, R.mipmap.ic_goods_empty);//图片
            return;
        }

        // The url is percent-decoded before the request.
        String url = Uri.decode(fileUrl);
        OkGoUtils.getInstance().doFileGet(url, new FileCallback(getPath(), sizestr) {
            @Override
            public void onSuccess(Response<File> response) {
                // response.body() is the saved File, so its path is loaded with the same
                // placeholder and rounded corners.
                ImageUtils.loadImgWithLoadingAndConner(response.body().toString(), mImageView, R.mipmap.ic_goods_empty, R.mipmap.ic_goods_empty);//加载图片
            }
        });
    }

    /**
     * Uses the same naming and cache lookup as downloadImg, but reports the path to back instead
     * of loading it; back is called directly when the file is cached or the name is empty, and
     * from the download callback otherwise.
     */
    public static void downloadImgBack(boolean isSmall, String fileName, String fileUrl, final downLoadCallBack back) {

        if (TextUtils.isEmpty(fileName)) {
            back.downLoadSuc("");
            return;
        }

        String sizestr;
        if (isSmall) {
            sizestr = "&size=288X288_" + fileName;
        } else {
            sizestr = "&size=720X700_" + fileName;
        }
        String localfile = getPath() + File.separator + sizestr;
        File file = new File(localfile);
        if (file.exists()) {
            back.downLoadSuc(localfile);
            return;
        }

        String url = Uri.decode(fileUrl);
        OkGoUtils.getInstance().doFileGet(url, new FileCallback(getPath(), sizestr) {
            @Override
            public void onSuccess(Response<File> response) {
                back.downLoadSuc(response.body().toString());
            }
        });
    }

    public static void downloadImgNoConner(String fileName, String fileUrl, final ImageView mImageView) {
        if (TextUtils.isEmpty(fileName)) {
            ImageUtils.loadImgWithLoadingAndConner("", mImageView, R.mipmap.ic_goods_empty, R.mipmap.ic_goods_empty);
            return;
        }

        // Always uses the large size name, so it shares cached files with downloadImg called with
        // isSmall false.
        String sizestr = "&size=720X700_" + fileName;
        String localfile = getPath() + File.separator + sizestr;
        File file = new File(localfile);
        if (file.exists()) {
            ImageUtils.loadImageView(localfile, mImageView);//加载图片
            return;
        }

        // Unlike the other downloads, fileUrl is passed without decoding, and the image loads
        // without rounding or placeholders.
        OkGoUtils.getInstance().doFileGet(fileUrl, new FileCallback(getPath(), sizestr) {
            @Override
            public void onSuccess(Response<File> response) {
                ImageUtils.loadImageView(response.body().toString(), mImageView);//加载图片
            }
        });
    }

}
