/*
 * Loads a bill's detail by id for the view and formats receiver text. getPurInStoreDetail forwards
 * the id to PurchaseDataHelper and passes the result, cast to PurInStoreDetailEntity, to
 * getPurInStoreDetailSuc; only the success callback is handled here. getTaker is a standalone
 * helper that needs a Context only for a resource lookup.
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
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.PurInStoreDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurInStoreDetailPresenter extends BasePresenter<PurInStoreDetailContract.Model, PurInStoreDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurInStoreDetailPresenter(PurInStoreDetailContract.Model model, PurInStoreDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPurInStoreDetail(String billId) {
        // The cast throws ClassCastException if the helper hands back any other type.
        PurchaseDataHelper.getInstance().getPurInStoreDetail(billId, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getPurInStoreDetailSuc((PurInStoreDetailEntity) result);
            }
        });
    }

    /**
     * Produces two lines. For example, person A, phone 1 and address X give "收货人：A
     * 1\n收货地址：X", with six spaces before the phone. A null argument appears as the text "null".
     */
    public String getTaker(Context context, String person, String phone, String addresss) {
        StringBuilder builder = new StringBuilder();
        builder.append("收货人：");
        builder.append(person);
        builder.append("      ");
        builder.append(phone);
        builder.append("\n");
        builder.append("收货地址：");
        builder.append(addresss);
        SpannableString builderSpan = new SpannableString(builder.toString());
        builderSpan.setSpan(new RelativeSizeSpan(1.1f), 0, builderSpan.length(), 0);
        builderSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, builderSpan.length(), 0);
        builderSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)), 0, builderSpan.length(), 0);
        return builderSpan.toString();
    }
}
