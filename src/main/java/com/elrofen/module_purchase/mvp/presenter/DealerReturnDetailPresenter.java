/*
 * Fetches one dealer return's detail through the shared PurchaseDataHelper and passes it to the
 * view; the model given to the constructor is not called here. onDestroy clears the injected
 * fields after base teardown.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealerReturnDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DealerReturnDetailPresenter extends BasePresenter<DealerReturnDetailContract.Model, DealerReturnDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealerReturnDetailPresenter(DealerReturnDetailContract.Model model, DealerReturnDetailContract.View rootView) {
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

    public void getOrderDetail(String taskId) {
        PurchaseDataHelper.getInstance().dealerReturnDetail(taskId, o -> {
            // A null reply reaches the view as null. Any other object is cast, so the helper must
            // supply a DealerReturnEntity or the cast throws.
            if(o==null){
                mRootView.getOrderDetailSuc(null);
            }else {
                mRootView.getOrderDetailSuc((DealerReturnEntity) o);
            }
        });
    }
}
