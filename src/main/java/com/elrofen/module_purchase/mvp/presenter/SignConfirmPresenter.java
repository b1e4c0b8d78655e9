/*
 * Sends sign-related requests through the PurchaseDataHelper singleton rather than mModel. Each
 * result is forwarded to the matching view callback after being cast to the type that callback
 * expects. Only optSuc is overridden in each listener, so this class passes nothing to the view
 * for a request that does not succeed.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.SignParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SignConfirmContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SignConfirmPresenter extends BasePresenter<SignConfirmContract.Model, SignConfirmContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public SignConfirmPresenter(SignConfirmContract.Model model, SignConfirmContract.View rootView) {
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
     * The result must be a DealerSendEditDetail; any other non-null type makes the cast throw
     * ClassCastException inside the callback.
     */
    public void getSignPicture(String orderId) {
        PurchaseDataHelper.getInstance().getDealerSendEditDetail(orderId, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.getPictureSuc((DealerSendEditDetail) result);
            }
        });
    }

    /**
     * signConfirm and modifySignPicture take the same SignParam and both cast the result to
     * BaseEntity. They differ only in the helper call and the view callback.
     */
    public void signConfirm(SignParam signParam) {
        PurchaseDataHelper.getInstance().signConfirm(signParam, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.signSuc((BaseEntity) result);
            }
        });
    }

    public void modifySignPicture(SignParam signParam) {
        PurchaseDataHelper.getInstance().modifySignPicture(signParam, new CommonOptListener() {
            @Override
            public void optSuc(Object result) {
                mRootView.modifySuc((BaseEntity) result);
            }
        });
    }
}
