/*
 * Loads the list of sales orders awaiting payment and feeds it to the view. getSalesPayList passes
 * the model's repository manager and the query parameter to PurchaseDataHelper along with a
 * listener. The listener's loadSuc checks the response, pushes the total page count through
 * doTotalPage, then converts the raw list and delivers it with salesPaySuc. A null, empty or
 * unsuccessful response ends in salesPayFail instead. onDestroy clears the injected fields after
 * the base cleanup.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedPayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesOrderNeedPayPresenter extends BasePresenter<SalesOrderNeedPayContract.Model, SalesOrderNeedPayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalesOrderNeedPayPresenter(SalesOrderNeedPayContract.Model model, SalesOrderNeedPayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected collaborators are dropped after the base teardown, so the presenter no
        // longer holds the error handler, app manager, image loader or Application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSalesPayList(DealerOrderParam dealerParam) {
        // The listener gives the helper this presenter's error handler and root view. showLoading
        // and hideLoading are empty, so this request drives no loading indicator.
        PurchaseDataHelper.getInstance().getSalesPayList(mModel.getRepositoryManager(), dealerParam, new CommonDataListener<PurchasePayEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void loadSuc(PurchasePayEntity payEntity) {
                if (payEntity == null) {
                    mRootView.salesPayFail("获取到结果空");
                } else {
                    // A response is usable only when its status equals ConstantV2.RetSusscee and
                    // it has a non-null list with a count of at least 1. A successful status with
                    // a count of 0 still ends in salesPayFail with the empty-list message.
                    if (ConstantV2.RetSusscee.equals(payEntity.getStatus())) {
                        if (payEntity.getList() == null || payEntity.getCount() < 1) {
                            mRootView.salesPayFail("列表空");
                        } else {
                            // The page count reaches the view before the converted list is handed
                            // over through the conversion callback.
                            doTotalPage(payEntity);
                            //转换为接口数据
                            OrderMultiConvertHelper.getInstance().convertSalesPayList(payEntity.getList(),
                                    list -> mRootView.salesPaySuc(list));
                        }
                    } else {
                        mRootView.salesPayFail("获取到结果fail");
                    }
                }
            }
        });
    }


    /**
     * Rounds the count up to whole pages, using the default page size of a new Page, which must be
     * non-zero because it is the divisor. With a count of 25 and a size of 10, there are 2 full
     * pages and a remainder of 5, giving 3; a count of 20 gives exactly 2.
     */
    final void doTotalPage(PurchasePayEntity payEntity) {
        int totalcount = payEntity.getCount();
        Page page = new Page();
        int pageSize = page.getPageSize();
        int pageNum = 0;
        int tempCount = totalcount / pageSize;
        if (totalcount % pageSize != 0) {
            pageNum = tempCount + 1;
        } else {
            pageNum = tempCount;
        }
        mRootView.setTotalPage(pageNum);
    }


}
