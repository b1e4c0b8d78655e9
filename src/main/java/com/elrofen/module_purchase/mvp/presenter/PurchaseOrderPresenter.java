/*
 * Loads the store list and the staff list for the purchase order screen and passes each result to
 * the view. Each lookup reports through one view callback: the parsed entity on success, and null
 * when the request fails, the status is not ConstantV2.RetSusscee or the data is empty. The view
 * must therefore treat null as "nothing to show". The store query builds and posts its own HTTP
 * request from a pooled thread, while the staff query is delegated to PurchaseDataHelper.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.main.StoreEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 采购订单
 * </pre>
 */
public class PurchaseOrderPresenter extends BasePresenter<PurchaseOrderContract.Model, PurchaseOrderContract.View> {

    /**
     * Filled by field injection after the constructor has run and cleared again in onDestroy, so
     * none of these is usable inside the constructor or after destruction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager     mAppManager;
    @Inject
    ImageLoader    mImageLoader;
    @Inject
    Application    mApplication;

    @Inject
    public PurchaseOrderPresenter(PurchaseOrderContract.Model model, PurchaseOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are dropped afterwards, so the
        // presenter no longer holds the Application or the helpers once the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }




    /**
     * 查询店铺数据
     */
    public void getStoreList() {
        // The request is built and sent on the shared singleton pool rather than on the caller's
        // thread.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // The session token is sent as a query parameter and is read when the pooled task
                // runs, not when getStoreList is called.
                String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/store/getList" + "?" + "sessionToken=" + ConstantV2.getToken();
                // Asks for page 0 with a page size of 10000 and an empty condition, so the whole
                // store list arrives in a single page.
                String data = "{\"begin\":0,\"pageSize\":10000,\"condition\":\"\"}";
                Timber.e("请求data:" + data);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
                OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, response) -> {
                    Timber.e("response:" + response);
                    // Each early return below reports null, so the view gets exactly one callback
                    // per request, whichever check fails.
                    if (!success) {
                        mRootView.getStoreSuc(null);
                        return;
                    }
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, and the next check turns that into a
                    // null callback.
                    StoreEntity storeEntity = gson.fromJson(response, StoreEntity.class);
                    if (storeEntity == null) {
                        mRootView.getStoreSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(storeEntity.getStatus())) {
                        mRootView.getStoreSuc(null);
                        return;
                    }
                    // A response with no data block, or with a count below 1 such as 0, is
                    // reported the same way as a failed request.
                    if (storeEntity.getData() == null || storeEntity.getData().getCount() < 1) {
                        mRootView.getStoreSuc(null);
                        return;
                    }
                    mRootView.getStoreSuc(storeEntity);
                });
            }
        });
    }


    /**
     * 查询员工数据
     */
    public void getStaffList(){
        PurchaseDataHelper.getInstance().getSalStaffList(new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                // A null result returns without any view callback, unlike the checks below, which
                // report null to the view.
                if(object==null){
                    return;
                }
                // The listener receives a plain Object, so this cast relies on the helper
                // delivering only SalStaffEntity here.
                SalStaffEntity salStaffEntity = (SalStaffEntity) object;
                if(!ConstantV2.RetSusscee.equals(salStaffEntity.getStatus())){
                    mRootView.getStaffSuc(null);
                    return;
                }
                // Success needs a non-null data block holding a list with at least one entry. An
                // empty list, size 0, is reported as null.
                if(salStaffEntity.getData()==null||salStaffEntity.getData().getList()==null||salStaffEntity.getData().getList().size()<1){
                    mRootView.getStaffSuc(null);
                    return;
                }
                mRootView.getStaffSuc(salStaffEntity);
            }
        });
    }
}
