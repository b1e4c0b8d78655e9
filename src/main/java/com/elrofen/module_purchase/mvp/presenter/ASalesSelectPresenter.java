/*
 * Presenter that loads products for an order number. getProduct passes the number to the
 * PurchaseDataHelper singleton. On success it casts the reply to ASalesProductEntity and calls the
 * view's getProductSuc. The injected fields are set after construction and nulled in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.ASalesProductEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ASalesSelectContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ASalesSelectPresenter extends BasePresenter<ASalesSelectContract.Model, ASalesSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ASalesSelectPresenter(ASalesSelectContract.Model model, ASalesSelectContract.View rootView) {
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

    /**
     * The order number goes to getASalesProduct unchecked. A reply that is not an
     * ASalesProductEntity fails at the cast before the view is called.
     */
    public void getProduct(String orderNo){
        PurchaseDataHelper.getInstance().getASalesProduct(orderNo, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.getProductSuc((ASalesProductEntity) baseEntity);
            }
        });
    }
}
