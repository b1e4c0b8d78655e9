/*
 * Presenter that submits a finish request. aSalesFinish passes the given entity to the
 * PurchaseDataHelper singleton. On success it casts the reply to CommonResult and calls the view's
 * finishSuc. The injected fields are set after construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.ASalesFinishEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ASalesFinishContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ASalesFinishPresenter extends BasePresenter<ASalesFinishContract.Model, ASalesFinishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ASalesFinishPresenter(ASalesFinishContract.Model model, ASalesFinishContract.View rootView) {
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
     * The entity is handed to the helper as given, and nothing here checks it. Only the success
     * callback is overridden, and a reply that is not a CommonResult fails at the cast.
     */
    public void aSalesFinish(ASalesFinishEntity entity){
        PurchaseDataHelper.getInstance().aSalesFinish(entity, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.finishSuc((CommonResult) baseEntity);
            }
        });
    }
}
