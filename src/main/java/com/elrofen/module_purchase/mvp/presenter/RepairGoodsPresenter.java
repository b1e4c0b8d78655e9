/*
 * Presenter for the repair-goods screen; BasePresenter holds its model and view. Its one helper,
 * getTaker, joins receiver name, phone and address into a two-line label. The members injector
 * sets the four injected fields after construction, and onDestroy clears them.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.RepairGoodsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RepairGoodsPresenter extends BasePresenter<RepairGoodsContract.Model, RepairGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RepairGoodsPresenter(RepairGoodsContract.Model model, RepairGoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so a presenter that is
     * still held elsewhere does not keep the Application or the helpers reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Builds "收货人：" + name, six spaces, phone, a newline, then "收货地址：" + address; any null
     * argument shows up as the text "null". The size 1.1x span, the style 0 span and the
     * common_txt_color_node color span each cover index 0 to the full length. The caller gets
     * toString() of the result, which is the joined characters as a String. For example, name "A",
     * phone "1" and address "B" give "收货人：A      1\n收货地址：B".
     */
    public String getTaker(Context context, String name, String phone, String address) {
        SpannableString spannableString = new SpannableString("收货人：" + name + "      " + phone + "\n收货地址：" + address);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(0), 0, spannableString.length(), 0);
        int color = context.getResources().getColor(R.color.common_txt_color_node);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
        return spannableString.toString();
    }
}
