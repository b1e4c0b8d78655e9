/*
 * Loads a dealer shipment detail through PurchaseDataHelper and formats the consignee's name,
 * phone and address into one display string. The detail request answers only through optSuc, which
 * casts the object to DealerSendDetail before passing it to the view. getTaker needs a Context to
 * resolve the text colour resource.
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
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.DealerSendDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DealerSendDetailPresenter extends BasePresenter<DealerSendDetailContract.Model, DealerSendDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealerSendDetailPresenter(DealerSendDetailContract.Model model, DealerSendDetailContract.View rootView) {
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

    public void getDealerSendDetail(String orderId) {

        // Only optSuc is overridden. A null object casts to null and reaches the view as null,
        // while any other object must be a DealerSendDetail or the cast throws.
        PurchaseDataHelper.getInstance().getDealerSendDetail(orderId, new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                mRootView.getDealerSendDetailSuc((DealerSendDetail) o);
            }
        });
    }

    /**
     * Example: consignee "A", tel "138" and address "B Road" give "收货人：A      138\n收货地址：B Road",
     * with six spaces between name and phone and the address on its own line.
     */
    public String getTaker(Context context,String consignee, String consigneeTel, String consigneeAddress) {
        SpannableString taker = new SpannableString("收货人："+consignee+"      "+consigneeTel+"\n"+"收货地址："+consigneeAddress);

        // Each span runs from index 0 to the full length, so the size, style and colour all cover
        // the whole text.
        taker.setSpan(new RelativeSizeSpan(1.1f), 0, taker.length(), 0);
        taker.setSpan(new StyleSpan(Typeface.NORMAL), 0, taker.length(), 0);
        taker.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)), 0, taker.length(), 0);
        return taker.toString();
    }
}
