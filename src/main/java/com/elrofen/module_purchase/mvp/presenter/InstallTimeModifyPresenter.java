/*
 * Sends a changed install time or dispatch time for one bill and passes the outcome to the view.
 * Both methods forward the bill number, date and time range to PurchaseDataHelper without going
 * through the model, and both report through submitSuc. Injected collaborators are released in
 * onDestroy after the base teardown.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.InstallTimeModifyContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InstallTimeModifyPresenter extends BasePresenter<InstallTimeModifyContract.Model, InstallTimeModifyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public InstallTimeModifyPresenter(InstallTimeModifyContract.Model model, InstallTimeModifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager= null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The result comes back through the listener's optSuc, not as a return value.
     */
    public void modifyInstallTime(String billNo, String date, String timeStart, String timeEnd){

        PurchaseDataHelper.getInstance().modifyInstallTime(billNo, date, timeStart, timeEnd,
                new CommonOptListener() {
            @Override
            public void optSuc(Object objSub) {
                // A null outcome is passed through as submitSuc(null), so the view must accept a
                // missing result.
                if(objSub == null){
                    mRootView.submitSuc(null);
                    return;
                }
                // The cast requires any non-null outcome to be a BaseEntity; any other type throws
                // ClassCastException.
                BaseEntity baseEntity = (BaseEntity) objSub;
                mRootView.submitSuc(baseEntity);
            }
        });
    }

    /**
     * Works the same way as modifyInstallTime but calls the dispatch-time request, with the same
     * null handling and the same BaseEntity cast.
     */
    public void modifyDispatchTime(String billNo, String date, String timeStart, String timeEnd){

        PurchaseDataHelper.getInstance().modifyDispatchTime(billNo, date, timeStart, timeEnd,
                new CommonOptListener() {
                    @Override
                    public void optSuc(Object objSub) {
                        if(objSub == null){
                            mRootView.submitSuc(null);
                            return;
                        }
                        BaseEntity baseEntity = (BaseEntity) objSub;
                        mRootView.submitSuc(baseEntity);
                    }
                });
    }
}
