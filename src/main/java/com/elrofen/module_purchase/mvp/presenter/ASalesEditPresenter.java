/*
 * Presenter for an edit screen. Five methods each send one request through the PurchaseDataHelper
 * singleton. On success, each casts the result to the type its view callback expects and calls
 * that callback. save and update both report through saveSuc, so the callback alone does not tell
 * the view which of the two finished. The injected fields are cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesEditParam;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.ASalesEditContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ASalesEditPresenter extends BasePresenter<ASalesEditContract.Model, ASalesEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ASalesEditPresenter(ASalesEditContract.Model model, ASalesEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The injected fields are nulled after the base cleanup, so nothing may use them once the
     * presenter is destroyed.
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
     * Looks up an order number for the given sheet number, and the result must be an
     * ASalesOderNoEntity or the cast fails.
     */
    public void getOrderNo(String sheetNo){
        PurchaseDataHelper.getInstance().getOrderNo(sheetNo, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.getOrderNoSuc((ASalesOderNoEntity) baseEntity);
            }
        });
    }

    /**
     * Loads an existing record by id, so the edit screen can fill its fields. This works the same
     * way as the method in ASalesDetailPresenter.
     */
    public void getASalesDetail(String id){
        PurchaseDataHelper.getInstance().getASalesDetail(id, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.getASalesDetailSuc((ASalesDetailEntity) baseEntity);
            }
        });
    }

    /**
     * The helper is called with getSalesAndDeliveryOne for the given order number, and the result
     * is cast to SalStoreDetailEntity for getSalesDetailSuc.
     */
    public void getSalesDetail(String orderNo){
        PurchaseDataHelper.getInstance().getSalesAndDeliveryOne(orderNo, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.getSalesDetailSuc((SalStoreDetailEntity) baseEntity);
            }
        });
    }

    /**
     * Sends the parameters to aSalesCreate. Success is reported through saveSuc with the result
     * cast to BaseEntity.
     */
    public void save(ASalesEditParam tem){
        PurchaseDataHelper.getInstance().aSalesCreate(tem, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.saveSuc((BaseEntity) baseEntity);
            }
        });
    }

    /**
     * Sends the same parameter type to the helper's update method. It reports through the same
     * saveSuc callback as save, so the view handles both outcomes in one place.
     */
    public void update(ASalesEditParam tem){
        PurchaseDataHelper.getInstance().update(tem, new CommonOptListener() {
            @Override
            public void optSuc(Object baseEntity) {
                mRootView.saveSuc((BaseEntity) baseEntity);
            }
        });
    }
}
