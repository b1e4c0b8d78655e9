/*
 * Presenter for editing an install record. Each of its four request methods calls the
 * PurchaseDataHelper singleton with a CommonOptListener. When optSuc fires, the method casts the
 * result to the matching entity and passes it to one view callback. No state is kept between
 * calls, so requests can be made in any order. Their results reach the view in whatever order the
 * helper reports them. The injected helpers are cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallEditParam;
import com.telvovio.libcommon.entity.purchase.InstallResult;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallEditContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InstallEditPresenter extends BasePresenter<InstallEditContract.Model, InstallEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InstallEditPresenter(InstallEditContract.Model model, InstallEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are set to null after base teardown, so they must not be used once the presenter
        // is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取安装
     */
    public void getInstallDetail(String id) {
        // The result goes to getInstallDetailSuc. A null result passes through the cast unchanged.
        PurchaseDataHelper.getInstance().getInstallDetail(id, new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                mRootView.getInstallDetailSuc((InstallDetailEntity) object);
            }
        });
    }


    /**
     * 保存安装信息
     */
    public void saveInstall(InstallEditParam install) {
        // The edited values go to the helper exactly as given. The reply is cast to InstallResult
        // and sent to saveSuc.
        PurchaseDataHelper.getInstance().saveInstall(install, new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                mRootView.saveSuc((InstallResult) object);
            }
        });
    }


    /**
     * 获取产品信息
     */
    public void getProduct(String productId) {
        // productId is passed as-is to getSalesAndDeliveryOne. The reply is cast to
        // SalStoreDetailEntity, and a wrong type throws ClassCastException inside the callback.
        PurchaseDataHelper.getInstance().getSalesAndDeliveryOne(productId, new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                mRootView.getProductSuc((SalStoreDetailEntity) object);
            }
        });
    }


    /**
     * 安装到位方式
     */
    public void getInstallWay() {
        PurchaseDataHelper.getInstance().getInstallWayList(new CommonOptListener() {
            @Override
            public void optSuc(Object object) {
                // A null result is sent to the view as null, so getWaySuc must accept null.
                if (object == null) {
                    mRootView.getWaySuc(null);
                    return;
                }
                mRootView.getWaySuc((InstallWayEntity) object);
            }
        });
    }
}
