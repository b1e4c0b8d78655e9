/*
 * Loads one page of purchase orders or sales orders for a shared list screen and passes the
 * outcome to the view. Each request goes through PurchaseDataHelper with the model's repository
 * manager and a listener that supplies this presenter's error handler and view. On a reply,
 * loadSuc checks three things in order and stops at the first that fails, calling
 * purchaseOrderFail: a null body, a status other than ConstantV2.RetSusscee, and a missing list.
 * On success it first reports the record and page counts through doTotalPage. It then has
 * OrderMultiConvertHelper convert the raw rows for the request's tab type and passes them to
 * purchaseOrderSuc.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.PurManageEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.CommonOrderContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述: 采购订单列表or销售订单列表界面的presenter
 */
public class CommonOrderPresenter extends BasePresenter<CommonOrderContract.Model, CommonOrderContract.View> {
    /**
     * Filled by the members injector after construction, not through the constructor; onDestroy
     * clears it along with the other three injected fields.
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
     * Hands model and view to BasePresenter, which exposes them as mModel and mRootView for the
     * requests below.
     */
    @Inject
    public CommonOrderPresenter(CommonOrderContract.Model model, CommonOrderContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped so the
        // destroyed presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 采购订单列表数据
     *
     * @param purParam 参数
     */
    public void getOrderList(DealerOrderParam purParam) {
        // The purchase response carries count and list on the entity itself, while the sales
        // response below nests them under getRpdata().
        PurchaseDataHelper.getInstance().getPurchaseOrderList(mModel.getRepositoryManager(), purParam, new CommonDataListener<PurManageEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(PurManageEntity purManageEntity) {

                if (purManageEntity == null) {
                    mRootView.purchaseOrderFail("获取到结果空");
                    return;
                }

                if (!ConstantV2.RetSusscee.equals(purManageEntity.getStatus())) {
                    mRootView.purchaseOrderFail("获取到结果fail");
                    return;
                }

                if (purManageEntity.getList() == null) {
                    mRootView.purchaseOrderFail("列表空");
                    return;
                }

                // 获取到总的list记录
                int count = purManageEntity.getCount();
                doTotalPage(count);
                // The request's tab type chooses how the raw rows are converted, and the converted
                // list arrives through the callback rather than as a return value.
                OrderMultiConvertHelper.getInstance().convertPurchaseOrderList(purManageEntity.getList(), purParam.getTabtype(),
                        list -> mRootView.purchaseOrderSuc(list));
            }

            // Both loading hooks are empty, so this request neither shows nor hides the view's
            // progress indicator.
            @Override
            public void hideLoading() {

            }

            @Override
            public void showLoading() {

            }
        });
    }

    /**
     * 销售订单列表数据
     *
     * @param salParam 参数
     */
    public void getSalOrderList(SalOrderParam salParam) {
        PurchaseDataHelper.getInstance().getSalesOrderList(mModel.getRepositoryManager(), salParam, new CommonDataListener<SalOrderEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(SalOrderEntity salOrderEntity) {

                if (salOrderEntity == null) {
                    // Sales failures use the same purchaseOrderFail callback as purchase ones, so
                    // the view handles both kinds of list through one pair of callbacks.
                    mRootView.purchaseOrderFail("获取到结果空");
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(salOrderEntity.getStatus())) {
                    mRootView.purchaseOrderFail("获取到结果fail");
                    return;
                }

                // A missing rpdata wrapper or a missing list inside it both count as an empty
                // list; rpdata is tested first so getList is never called on null.
                if (salOrderEntity.getRpdata() == null || salOrderEntity.getRpdata().getList() == null) {
                    mRootView.purchaseOrderFail("列表空");
                    return;
                }

                // 获取到总的list记录
                int count = salOrderEntity.getRpdata().getCount();
                doTotalPage(count);
                OrderMultiConvertHelper.getInstance().convertSalesOrderList(salOrderEntity.getRpdata().getList(), salParam.getTabtype(),
                        list -> mRootView.purchaseOrderSuc(list));
            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showLoading() {

            }
        });
    }

    /**
     * Rounds the record count up to whole pages, using the page size of a freshly built Page, and
     * reports both numbers. With a page size of 20, a count of 45 gives 2 full pages and a
     * remainder of 5, so 3 pages; 40 gives exactly 2; 0 gives 0.
     */
    final void doTotalPage(int count) {
        Page page = new Page();
        int pageSize = page.getPageSize();
        int total_page = count / pageSize;
        int counts = count % pageSize;
        if (counts != 0) {
            total_page += 1;
        }
        mRootView.setTotalPage(count, total_page);

    }
}
