/*
 * Presenter for a purchase return detail screen. It formats the receiver name, phone and address
 * into one text, and loads a return record by id through the shared PurchaseDataHelper singleton.
 * The outcome goes to the view's getOrderDetailSuc. Its injected helpers are set after
 * construction and cleared in onDestroy.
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
import com.telvovio.libcommon.entity.purchase.PurReturnEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.PurReturnDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PurReturnDetailPresenter extends BasePresenter<PurReturnDetailContract.Model, PurReturnDetailContract.View> {
    /**
     * Filled by the members injector after the constructor runs, so these fields are still null
     * inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurReturnDetailPresenter(PurReturnDetailContract.Model model, PurReturnDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped so the presenter no longer
        // holds the application or its helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getTaker(Context context, String name, String phone, String address) {
        // For name "Li", phone "138" and address "Road 1", the text is: receiver label, "Li", six
        // spaces, "138", a line break, address label, "Road 1". Any null argument appears as
        // "null".
        String txt = "收货人：" + name + "      " + phone + "\n收货地址：" + address;
        SpannableString str = new SpannableString(txt);
        RelativeSizeSpan relativeSize = new RelativeSizeSpan(1.1f);
        str.setSpan(relativeSize, 0, str.length(), 0);
        StyleSpan style = new StyleSpan(Typeface.NORMAL);
        str.setSpan(style, 0, str.length(), 0);
        // Needs a non-null context to read the colour resource.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node));
        str.setSpan(span, 0, str.length(), 0);
        return str.toString();
    }

    public void getOrderDetail(String returnbillid) {
        PurchaseDataHelper.getInstance().purReturnDetail(returnbillid, new CommonOptListener() {
            @Override
            public void optSuc(Object entity) {
                // A null result is forwarded as null, so the view must handle a missing record.
                // Any other result is cast to PurReturnEntity.
                if (entity == null) {
                    mRootView.getOrderDetailSuc(null);
                } else {
                    mRootView.getOrderDetailSuc((PurReturnEntity) entity);
                }
            }
        });
    }
}
