/*
 * Presenter behind a business-record entry screen: it loads a record by id, submits a filled-in
 * record, and fetches the store and staff pick lists. The two model calls are Rx streams that show
 * loading on subscribe, hide it on termination and deliver on the main thread. The two list calls
 * use PurchaseDataHelper callbacks and screen out failed or empty responses. Every outcome reaches
 * the view through its success callback, with null standing for failure.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.entity.purchase.BusinessStoreResult;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitParam;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordAddContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BusinessRecordAddPresenter  extends BasePresenter<BusinessRecordAddContract.Model, BusinessRecordAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BusinessRecordAddPresenter(BusinessRecordAddContract.Model model, BusinessRecordAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after base teardown; getBusiness and saveBusiness hand
     * mErrorHandler to their subscribers, so they must run before this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //根据id查询商机信息：
    public void getBusiness(String id){
        // The first subscribeOn puts the model call on io. The later subscribeOn(main) makes the
        // doOnSubscribe between them run showLoading on the main thread, and observeOn(main)
        // brings results back there.
        mModel
                .getBusiness(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BusinessDetailEntity>(mErrorHandler) {

                    @Override
                    public void onNext(BusinessDetailEntity baseResult) {
                        mRootView.getBusinessSuc(baseResult);
                    }

                    // Overrides the inherited onError without calling super, so the error is not
                    // routed to mErrorHandler; the view gets null instead.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getBusinessSuc(null);
                    }
                });
    }


    //保存商机
    public void saveBusiness(BusinessSubmitParam p){
        // Logs the whole request, serialized to JSON by Gson, at error level before sending.
        Timber.e("接口请求参数："+new Gson().toJson(p));
        // Same threading as getBusiness; a failed save reaches the view as saveSuc(null), not
        // through the error handler.
        mModel
                .saveBusiness(p)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BusinessSubmitResult>(mErrorHandler) {

                    @Override
                    public void onNext(BusinessSubmitResult baseResult) {
                        mRootView.saveSuc(baseResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.saveSuc(null);
                    }
                });
    }


    //商超列表
    public void getStoreList(){
        // The view gets null unless the result is non-null, has a success status and carries at
        // least one store; for example, a success status with an empty data list still yields
        // null.
        PurchaseDataHelper.getInstance().getBusinessStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if(o==null){
                    mRootView.getStoreSuc(null);
                }else {
                    BusinessStoreResult r=(BusinessStoreResult) o;
                    // The constant sits on the left of equals, so a null status counts as failure
                    // instead of throwing.
                    if(!ConstantV2.RetSusscee.equals(r.getStatus()) ||
                            r.getData()==null || r.getData().size()<1){
                        mRootView.getStoreSuc(null);
                    }else {
                        mRootView.getStoreSuc(r);
                    }
                }
            }
        });
    }


    //员工列表：
    public void getStaffList(){
        // Same filtering as getStoreList, applied to the getsignContract result: a null result,
        // non-success status, null data or empty data all map to getStaffSuc(null).
        PurchaseDataHelper.getInstance().getsignContract(new CommonOptListener() {
            @Override
            public void optSuc(Object o) {
                if(o==null){
                    mRootView.getStaffSuc(null);
                }else {
                    BusinessContractResult r=(BusinessContractResult) o;
                    if(!ConstantV2.RetSusscee.equals(r.getStatus()) ||
                            r.getData()==null || r.getData().size()<1){
                        mRootView.getStaffSuc(null);
                    }else {
                        mRootView.getStaffSuc(r);
                    }
                }
            }
        });
    }

}
