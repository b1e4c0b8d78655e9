/*
 * Presenter that asks the shared PurchaseDataHelper singleton for several lists (stores, sales
 * stores, staff, installers, departments, dealers) and reports each reply to the view through a
 * callback. For each list call, the view gets the typed entity only when its status equals
 * ConstantV2.RetSusscee and its list holds at least one element, and gets null otherwise. Call
 * records are sent without notifying the view: the outcome is only logged. The four injected
 * fields are cleared in onDestroy after the base teardown runs.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallWorkContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class InstallWorkPresenter extends BasePresenter<InstallWorkContract.Model, InstallWorkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InstallWorkPresenter(InstallWorkContract.Model model, InstallWorkContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and the injected collaborators are cleared only afterwards, so
        // the presenter keeps no references to them once destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A null reply, or one that fails the check below, is reported through getStaffSuc(null); only
     * a passing reply reaches getStoreSuc.
     */
    public void getStoreList() {
        PurchaseDataHelper.getInstance().getStoreList(result -> {
            if (result == null) {
                mRootView.getStaffSuc(null);
                return;
            }
            // The helper hands back a plain Object, so this cast relies on getStoreList yielding a
            // DifferStoreEntity; any other type would throw ClassCastException inside the
            // callback.
            DifferStoreEntity entity = (DifferStoreEntity) result;
            // The && chain short-circuits left to right, so each getter is only called once the
            // one before it is known to be non-null. An empty list counts as failure: a success
            // status with 0 items still sends null.
            if (ConstantV2.RetSusscee.equals(entity.getStatus()) && entity.getRpdata() != null && entity.getRpdata().getList() != null && entity.getRpdata().getList().size() >= 1) {
                mRootView.getStoreSuc(entity);
                return;
            }
            mRootView.getStaffSuc(null);
        });
    }


    /**
     * Uses getData() rather than getRpdata() for the list and reports every outcome, null or
     * entity, through getASalesStoreSuc.
     */
    public void getASalesStoreList() {
        PurchaseDataHelper.getInstance().getSalStoreList(result -> {
            if (result == null) {
                mRootView.getASalesStoreSuc(null);
                return;
            }
            SalStoreEntity entity = (SalStoreEntity) result;
            if (ConstantV2.RetSusscee.equals(entity.getStatus()) && entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() >= 1) {
                mRootView.getASalesStoreSuc(entity);
                return;
            }
            mRootView.getASalesStoreSuc(null);
        });
    }

    /**
     * The staff reply is checked the same way and goes to getStaffSuc, which getStoreList also
     * uses for its failures.
     */
    public void getStaffList() {
        PurchaseDataHelper.getInstance().getSalStaffList(result -> {
            if (result == null) {
                mRootView.getStaffSuc(null);
                return;
            }
            SalStaffEntity entity = (SalStaffEntity) result;
            if (ConstantV2.RetSusscee.equals(entity.getStatus()) && entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() >= 1) {
                mRootView.getStaffSuc(entity);
                return;
            }
            mRootView.getStaffSuc(null);
        });
    }

    public void getInstaller() {
        PurchaseDataHelper.getInstance().getInstaller(result -> {
            if (result == null) {
                mRootView.getInstallerSuc(null);
                return;
            }
            InstallerEntity entity = (InstallerEntity) result;
            // Installers keep their rows under getDataList() instead of getList(); a reply with
            // zero rows is passed on as null.
            if (ConstantV2.RetSusscee.equals(entity.getStatus()) && entity.getData() != null && entity.getData().getDataList() != null && entity.getData().getDataList().size() >= 1) {
                mRootView.getInstallerSuc(entity);
                return;
            }
            mRootView.getInstallerSuc(null);
        });
    }


    /**
     * The department reply keeps its list under getRpdata(), like the store reply, and every
     * outcome reaches getDeptSuc.
     */
    public void getDepartList() {
        PurchaseDataHelper.getInstance().getDepartList(result -> {
            if (result == null) {
                mRootView.getDeptSuc(null);
                return;
            }
            DepartmentEntity entity = (DepartmentEntity) result;
            if (ConstantV2.RetSusscee.equals(entity.getStatus())
                    && entity.getRpdata() != null
                    && entity.getRpdata().getList() != null
                    && entity.getRpdata().getList().size() >= 1) {
                mRootView.getDeptSuc(entity);
                return;
            }
            mRootView.getDeptSuc(null);
        });
    }

    /**
     * The dealer reply is cast to ASalesDealerResult and checked through getData().getList()
     * before going to getDealerSuc.
     */
    public void getDealerList() {
        PurchaseDataHelper.getInstance().getASalesDealerList(result -> {
            if (result == null) {
                mRootView.getDealerSuc(null);
                return;
            }
            ASalesDealerResult entity = (ASalesDealerResult) result;
            if (ConstantV2.RetSusscee.equals(entity.getStatus()) && entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() >= 1) {
                mRootView.getDealerSuc(entity);
                return;
            }
            mRootView.getDealerSuc(null);
        });
    }

    /**
     * The view is never called here. The listener only writes to the Timber log: the first message
     * when the result is null and the second message for any non-null result.
     */
    public void addCallRecord(CallRecordParam param) {
        PurchaseDataHelper.getInstance().addCallRecord(param, new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                Timber.e(obj == null ? "添加失败" : "添加成功");
            }
        });
    }
}
