/*
 * Presenter for the sales outbound edit screen. Each public method starts one data request and
 * hands the result to the view through a matching ...Suc callback. All but one go through the
 * shared PurchaseDataHelper singleton with a CommonOptListener, whose optSuc casts the untyped
 * result to the entity the view expects. getSalesDetail instead runs an RxJava stream from the
 * injected model. The methods keep no state of their own, but getSalesDetail reads mErrorHandler,
 * which onDestroy sets to null.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.SalStoreEditDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreSubmitParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreEditContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class SalesOutStoreEditPresenter extends BasePresenter<SalesOutStoreEditContract.Model,SalesOutStoreEditContract.View> {
    /**
     * Set by member injection only after the constructor returns, as the factory's get() shows, so
     * it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view come from the factory's providers and go to the base class; the methods below
     * reach them as mModel and mRootView.
     */
    @Inject
    public SalesOutStoreEditPresenter(SalesOutStoreEditContract.Model model, SalesOutStoreEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are dropped; a later
        // getSalesDetail call would hand a null handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getSalOutStoreDetail(String mark)
    {
        // Casting null never throws in Java, so a null result reaches the view as null rather than
        // failing here.
        PurchaseDataHelper.getInstance().getSalesAndDeliveryOneEdit(mark, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                mRootView.getDetailSuc((SalStoreEditDetailEntity) obj);
            }
        });
    }


    public void getStoreList(){
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                mRootView.getStoreSuc((SalStoreEntity) obj);
            }
        });
    }

    public void getInstallWay(){
        PurchaseDataHelper.getInstance().getInstallWayList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // A null result and a cast null give the view the same argument, so getWaySuc has
                // to accept null.
                if(obj == null){
                    mRootView.getWaySuc(null);
                }else {
                    mRootView.getWaySuc((InstallWayEntity) obj);
                }
            }
        });
    }


    public void createSalesAndDelivery(SalStoreSubmitParam param){
        PurchaseDataHelper.getInstance().createSalesAndDelivery(param, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // If the helper returns another type, this cast throws ClassCastException inside
                // the listener.
                mRootView.updateSuc((BaseEntity)obj);
            }
        });
    }


    public void getSalesDetail(String billId){
        // Only the bill id is set on the request; every other field of the parameter keeps its
        // default.
        SalOrderDetailParam param = new SalOrderDetailParam();
        param.setBillid(billId);

        // The subscribeOn nearest the source decides where the model's request runs, so it runs on
        // the io scheduler. The later subscribeOn(mainThread) only moves the doOnSubscribe hook,
        // and observeOn(mainThread) delivers onNext and onError on the main thread, so the view
        // can be updated directly. The compose step binds the stream to the view through
        // RxUtils.bindToLifecycle.
        mModel.getSalesDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SalOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SalOrderDetailEntity data) {
                        mRootView.getSalesDetailSuc(data);
                    }

                    // This override does not call super, so the ErrorHandleSubscriber base
                    // handling is skipped; the view gets null, just as it would for a null item.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getSalesDetailSuc(null);
                    }
                });
    }

    public void getSalProduct(DealerSendProductParam param){
        PurchaseDataHelper.getInstance().getSalStoreProduct(param, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // The parameter object goes to the helper untouched, and the reply is cast to
                // DealerSendProductEntity.
                mRootView.getDealerProductSuc((DealerSendProductEntity)obj);
            }
        });
    }

    public void getBatchNo(BatchNoParam param){
        PurchaseDataHelper.getInstance().getSalBatchNo(param, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                // A reply of another type would throw ClassCastException here, while null passes
                // through.
                mRootView.getBatchNoSuc((BatchNoResult) obj);
            }
        });
    }
}
