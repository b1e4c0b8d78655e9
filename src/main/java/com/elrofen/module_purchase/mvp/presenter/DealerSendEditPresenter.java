/*
 * Drives the dealer shipment edit screen: each request method starts one call and hands the typed
 * result to a matching ...Suc callback on the view. Six of the requests go through the shared
 * PurchaseDataHelper singleton. Each one uses a CommonOptListener whose optSuc casts the payload
 * to the expected entity. The order detail request goes through the injected model as an Rx stream
 * instead. Field-injected members are set only after the constructor runs and are cleared in
 * onDestroy, so the presenter is not meant to be used after it is destroyed.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckEntity;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.entity.purchase.DealerSendSaveParam;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealerSendEditContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DealerSendEditPresenter extends BasePresenter<DealerSendEditContract.Model, DealerSendEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealerSendEditPresenter(DealerSendEditContract.Model model, DealerSendEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references; getOrderDetail reads
     * mErrorHandler when it subscribes, so calling it after this point would pass a null handler.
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
     * optSuc casts the payload to DealerSendEditDetail, so a non-null payload of any other type
     * throws ClassCastException inside the callback; the other helper-based methods below follow
     * the same pattern with their own types.
     */
    public void getDealerSendDetail(String bill) {
        PurchaseDataHelper.getInstance().getDealerSendEditDetail(bill, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                //发货单详情
                mRootView.getDealerSendDetailSuc((DealerSendEditDetail) data);
            }
        });
    }

    public void saveCheck(DealerSaveCheckParam param) {
        PurchaseDataHelper.getInstance().saveCheck(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                //保存前校验接口
                mRootView.saveCheckSuc((DealerSaveCheckEntity) data);
            }
        });
    }

    public void saveDealerSendOrder(DealerSendSaveParam param) {
        PurchaseDataHelper.getInstance().saveDealerSendOrder(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                //经销商发货单保存接口
                mRootView.saveDealerSendOrderSuc((DealerSaveEntity) data);
            }
        });
    }

    public void getDeliveryCompany() {
        //获取常用物流公司名称列表接口
        PurchaseDataHelper.getInstance().getDeliveryCompany(new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.getDeliveryCompanySuc((DeliveryCompanyEntity) data);
            }
        });
    }

    public void getBatchNo(BatchNoParam param) {
        PurchaseDataHelper.getInstance().getBatchNo(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.getBatchNoSuc((BatchNoResult) data);
            }
        });
    }


    /**
     * Requests the dealer's products for one bill in a single page of up to 9999 rows, so no
     * paging follow-up is made. customerId must be a decimal integer string: Integer.parseInt
     * throws NumberFormatException for null, empty or non-numeric text, before any request starts.
     */
    public void getDealerProduct(String customerId, String billNo) {
        DealerSendProductParam param = new DealerSendProductParam();
        param.setPage(1);
        param.setPageSize(9999);
        param.setBillno(billNo);
        param.setCustomerid(Integer.parseInt(customerId));
        PurchaseDataHelper.getInstance().getDealerProduct(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.getDealerProductSuc((DealerSendProductEntity) data);
            }
        });
    }

    /**
     * Fetches the order detail through the model rather than PurchaseDataHelper. The first
     * subscribeOn puts the upstream work on the io scheduler, and observeOn moves results to the
     * main thread so the view callback can touch widgets. The stream is composed with
     * RxUtils.bindToLifecycle for the root view before subscribing.
     */
    public void getOrderDetail(DealerOrderDetailParam param) {
        mModel.getOrderDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DealerOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(DealerOrderDetailEntity entity) {
                        mRootView.getOrderDetailSuc(entity);
                    }

                    // This override does not call super, so the error handler's own onError path
                    // is not run; the view instead gets a null entity and getOrderDetailSuc must
                    // treat null as failure.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getOrderDetailSuc(null);
                    }
                });
    }
}
