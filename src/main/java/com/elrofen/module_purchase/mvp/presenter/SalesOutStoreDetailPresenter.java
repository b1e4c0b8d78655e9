/*
 * Fetches one sales-and-delivery record by id and formats receiver details for display.
 * getSalOutStoreDetail asks PurchaseDataHelper for the record and passes the result to the view's
 * getDetailSuc. getTaker builds the receiver text from a name, a phone number and an address.
 * Unlike the list presenters, this request passes neither the model's repository manager nor the
 * error handler to the helper.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesOutStoreDetailPresenter extends BasePresenter<SalesOutStoreDetailContract.Model, SalesOutStoreDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalesOutStoreDetailPresenter(SalesOutStoreDetailContract.Model model, SalesOutStoreDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base presenter has torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSalOutStoreDetail(String id) {
        // Only the success path is handled here. optSuc casts the delivered object to
        // SalStoreDetailEntity, so any other type throws ClassCastException.
        PurchaseDataHelper.getInstance().getSalesAndDeliveryOne(id, new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                SalStoreDetailEntity salStoreDetailEntity = (SalStoreDetailEntity) object;
                mRootView.getDetailSuc(salStoreDetailEntity);
            }
        });
    }

    /**
     * 收货人详情
     */
    public String getTaker(Context context, String take, String tel, String address) {
        // Builds the label, the name, six spaces, the phone number, a line break, the address
        // label and the address. Java string concatenation turns a null argument into the text
        // "null".
        SpannableString takerSbs = new SpannableString("收货人：" + take + "      " + tel + "\n收货地址：" + address);
        RelativeSizeSpan resp = new RelativeSizeSpan(1.1f);
        StyleSpan span = new StyleSpan(Typeface.NORMAL);
        // Each span covers the full text, from index 0 to its length, with flags 0.
        takerSbs.setSpan(resp, 0, takerSbs.length(), 0);
        takerSbs.setSpan(span, 0, takerSbs.length(), 0);
        takerSbs.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)), 0, takerSbs.length(), 0);
        return takerSbs.toString();
    }

}
