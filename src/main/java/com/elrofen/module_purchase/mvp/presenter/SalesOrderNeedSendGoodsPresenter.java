/*
 * Loads the list of sales orders waiting to ship and hands it to the view. getSalesSendGoodsList
 * sends the model's repository manager and the query parameter through PurchaseDataHelper. The
 * listener then validates the PurchasePayEntity result, sets the total page count and converts the
 * list with convertSalesSendGoodsList. The view is answered through the same salesPaySuc and
 * salesPayFail callbacks that the payment list uses, so those names cover shipping results here as
 * well. onDestroy releases the injected collaborators.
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
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedSendGoodsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesOrderNeedSendGoodsPresenter extends BasePresenter<SalesOrderNeedSendGoodsContract.Model, SalesOrderNeedSendGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalesOrderNeedSendGoodsPresenter(SalesOrderNeedSendGoodsContract.Model model,
                                            SalesOrderNeedSendGoodsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy so that the base teardown still runs with these
        // fields in place.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSalesSendGoodsList(DealerOrderParam dealerParam) {
        // Only the error handler and root view are supplied to the helper; the loading hooks below
        // are empty, so no progress indicator is tied to this request.
        PurchaseDataHelper.getInstance().getSalesSendGoodsList(mModel.getRepositoryManager(), dealerParam, new CommonDataListener<PurchasePayEntity>() {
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
                    // Three outcomes fail. These are a null entity, a status other than
                    // ConstantV2.RetSusscee, and a null list or a count below 1. Only the
                    // remaining case reaches page counting and conversion.
                    if (ConstantV2.RetSusscee.equals(payEntity.getStatus())) {
                        if (payEntity.getList() == null || payEntity.getCount() < 1) {
                            mRootView.salesPayFail("列表空");
                        } else {
                            // Sets the total page count before the converted list is delivered, so
                            // the view knows the page count when the rows arrive.
                            doTotalPage(payEntity);
                            //转换为接口数据
                            OrderMultiConvertHelper.getInstance().convertSalesSendGoodsList(payEntity.getList(),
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
     * Uses ceiling division with the page size of a fresh Page. With a size of 10, a count of 7
     * gives 0 full pages plus a remainder, so 1 page, and a count of 30 gives 3 pages with no
     * remainder.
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
