/*
 * Data source for the install-finish flow. Both calls get the PurchaseServices Retrofit interface
 * from the repository manager kept by BaseModel and pass the caller's InstallFinishParam through
 * unchanged. One call loads the install product list and the other saves the finish, and each
 * returns the service's Observable directly. Injected Gson and Application are released in
 * onDestroy after the base cleanup.
 */
package com.elrofen.module_purchase.mvp.model;

import android.app.Application;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.base.mvp.BaseModel;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.entity.purchase.InstallFinishResult;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.elrofen.module_purchase.mvp.contract.InstallFinishContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class InstallFinishModel extends BaseModel implements InstallFinishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected fields are cleared, so it still sees them set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<InstallFinishResult> getInstallProduct(InstallFinishParam param) {
        // The stream is only returned here, not subscribed to; the request runs when the presenter
        // subscribes, and errors arrive through that subscription.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class)
                .getInstallProductList(param);
    }

    @Override
    public Observable<BaseEntity> savFinish(InstallFinishParam param) {
        // Sends the same parameter type to the save endpoint and yields a BaseEntity instead of a
        // typed result.
        return mRepositoryManager.obtainRetrofitService(PurchaseServices.class)
                .saveInstallFinish(param);
    }
}
