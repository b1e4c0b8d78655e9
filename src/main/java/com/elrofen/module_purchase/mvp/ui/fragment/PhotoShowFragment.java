/*
 * Shows one image from the "url" argument in a zoomable PhotoView. The root view is inflated once
 * and kept, so later onCreateView calls return the same view; views are bound and the image loaded
 * in onActivityCreated, after the view exists.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvovio.libcommon.utils.ImageUtils;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoShowFragment extends Fragment {

    private PhotoView _photoView;
    private View mRootView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.frag_photo_show, container, false);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        _photoView = mRootView.findViewById(R.id.photo_view);
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Without arguments no image is loaded.
        if(bundle == null) return;

        String imgUrl = bundle.getString("url");
        // A value containing "content:" loads as a content Uri; anything else goes to the download
        // helper with a URL built by PurchaseConfig.getPicUrl.
        if (imgUrl.contains("content:")){
            ImageUtils.loadImageOfUri(Uri.parse(imgUrl),_photoView);
        } else {
            ImageUtils.downloadImgNoConner(imgUrl, PurchaseConfig.getPicUrl(false,imgUrl),_photoView);
        }
    }
}
