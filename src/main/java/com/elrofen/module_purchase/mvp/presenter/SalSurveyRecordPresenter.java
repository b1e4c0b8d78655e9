/*
 * Deletes a record by numeric id through the shared PurchaseDataHelper singleton and hands the
 * helper's result to the view's delSuc callback. The model passed to the constructor is not used
 * here. The injected error handler, app manager, image loader and Application are released in
 * onDestroy, so none of them is available once the presenter is destroyed.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.SalSurveyRecordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalSurveyRecordPresenter extends BasePresenter<SalSurveyRecordContract.Model, SalSurveyRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalSurveyRecordPresenter(SalSurveyRecordContract.Model model, SalSurveyRecordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 删除记录
     */
    public void delItem(int id) {
        // The int id is passed as text by concatenation, so 42 becomes "42".
        PurchaseDataHelper.getInstance().delItem("" + id, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                // When the helper reports no data, the view receives delSuc(null), so delSuc must
                // accept null. Any other payload is cast to BaseEntity.
                if (data == null) {
                    mRootView.delSuc(null);
                    return;
                }
                mRootView.delSuc((BaseEntity) data);
            }
        });
    }
}
