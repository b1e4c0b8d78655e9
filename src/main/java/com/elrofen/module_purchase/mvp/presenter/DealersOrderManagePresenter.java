/*
 * Presenter for the dealer order management screen. getDealersList sends a query through
 * PurchaseDataHelper using the model's repository manager, and a DealersOrderManageListener
 * reports the result to the view. That listener reaches into this presenter's error handler, root
 * view and doTotalPage, which is why they have package or wider access. After onDestroy the
 * injected fields are null, so a listener that is still pending returns a null handler.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealersOrderManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 经销商订单管理 presenter
 */
public class DealersOrderManagePresenter extends BasePresenter<DealersOrderManageContract.Model, DealersOrderManageContract.View> {
    //global
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    @Inject
    public DealersOrderManagePresenter(DealersOrderManageContract.Model model, DealersOrderManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取经销商订单列表
     */
    public void getDealersList(DealerManageParam param) {
        // Each call makes a new listener bound to this presenter and passes the param on
        // unchanged.
        PurchaseDataHelper.getInstance().getDealersManageList(
                mModel.getRepositoryManager(),
                param,
                new DealersOrderManageListener(this)
        );
    }


    /**
     * 设置总的page
     */
    final void doTotalPage(DealerManageEntity data) {
        // The count is the total record count reported by the server, not the size of the current
        // list.
        int count = data.getRpdata().getCount();
        // The page size comes from a newly built default Page, not from the request param.
        int pageSize = new Page().getPageSize();
        // Rounds up. A count of 25 with a page size of 10 gives 2 with a remainder of 5, so 3
        // pages. A count of 20 gives exactly 2, and a count of 0 gives 0.
        int pageCount = count / pageSize;
        int left = count % pageSize;
        if (left != 0) {
            pageCount = pageCount + 1;
        }

        mRootView.setTotalPage(pageCount);
    }


}
