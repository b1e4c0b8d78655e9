/*
 * Presenter for a detail screen. It asks the shared PurchaseDataHelper singleton for an
 * ASalesDetailEntity by id and passes the result to the view through getASalesDetailSuc. It also
 * builds a contact and address text from its parts. The injected fields are filled after the
 * constructor runs, and onDestroy clears them.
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
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.ASalesDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ASalesDetailPresenter extends BasePresenter<ASalesDetailContract.Model, ASalesDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ASalesDetailPresenter(ASalesDetailContract.Model model, ASalesDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy() runs first, then the injected references are set to null, so any use of
     * these fields after destruction throws a NullPointerException.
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
     * The text is labels plus the parts, with six spaces between taker and phone and a line break
     * before the address. For taker "A", phone "123" and address "B" it is "联系人：A      123\n地址：B".
     * A null part becomes the text "null". context must be non-null because its resources are read
     * for the colour.
     */
    public String getTaker(Context context,String taker, String phone, String address){
        SpannableString spanString = new SpannableString("联系人："+taker+"      "+phone + "\n地址：" + address);
        spanString.setSpan(new RelativeSizeSpan(1.1f), 0, spanString.length(), 0);
        spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString.length(), 0);
        spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node)), 0, spanString.length(), 0);
        return spanString.toString();
    }

    /**
     * The helper receives the id, and on success the listener casts the result to
     * ASalesDetailEntity before calling the view. A result of another type throws
     * ClassCastException. Only optSuc is overridden here.
     */
    public void getASalesDetail(String id){
        PurchaseDataHelper.getInstance().getASalesDetail(id, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.getASalesDetailSuc((ASalesDetailEntity) baseEntity);
            }
        });
    }

}
