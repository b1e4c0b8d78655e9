/*
 * Loads an existing sales order and saves edits to it. getSalesDetail fetches the order by bill id
 * and updateSalesOrder sends the edited order, both through the injected model's Rx observables.
 * Store, installation-method, business-record and address lists come from the PurchaseDataHelper
 * singleton. Each result goes to a matching view callback, with null standing for a failed or
 * empty lookup, and only the update shows and hides a loading indicator around its request.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalEditParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.SalesOrderModifyContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SalesOrderModifyPresenter extends BasePresenter<SalesOrderModifyContract.Model, SalesOrderModifyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalesOrderModifyPresenter(SalesOrderModifyContract.Model model, SalesOrderModifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class cleanup. The Rx methods below pass mErrorHandler when they
        // subscribe, so calling them after onDestroy hands ErrorHandleSubscriber a null handler.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Produces the same text as getTaker in SalesAccountPresenter: the consignee and phone
     * separated by six spaces, a line break, then the address. Size, style and colour spans are
     * set over the whole string before its text is returned.
     */
    public String getTaker(Context ctx, String taker, String phone, String addr) {
        String tips = "收货人：" + taker + "      " + phone + "\n" + "收货地址：" + addr;
        SpannableString spannableString = new SpannableString(tips);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.common_txt_color_node)), 0, spannableString.length(), 0);
        return spannableString.toString();
    }

    /**
     * 获取门店仓库信息
     */
    public void getStore() {
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                // Only null is screened here; any other payload is cast to SalStoreEntity, and the
                // three helper lookups that follow work the same way.
                if (data == null) {
                    mRootView.getStoreSuc(null);
                    return;
                }
                mRootView.getStoreSuc((SalStoreEntity) data);
            }
        });
    }

    /**
     * 获取安装方式
     */
    public void getInstallWay() {
        PurchaseDataHelper.getInstance().getInstallWayList(new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                if (data == null) {
                    mRootView.getWaySuc(null);
                    return;
                }
                mRootView.getWaySuc((InstallWayEntity) data);
            }
        });
    }

    /**
     * 获取业务记录
     */
    public void getBusiness() {
        PurchaseDataHelper.getInstance().getSalBusinessRecoedList(new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                if (data == null) {
                    mRootView.getBusinessSuc(null);
                    return;
                }
                mRootView.getBusinessSuc((SalBusinessEntity) data);
            }
        });
    }

    /**
     * 获取客户地址
     */
    public void getAddrByDealerId(String cusId) {
        // Makes the same dealer-taker helper call as getCustomerAddress in SalesAccountPresenter
        // and reports the result through getAddressSuc.
        PurchaseDataHelper.getInstance().getDealerTaker(cusId, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                if (data == null) {
                    mRootView.getAddressSuc(null);
                    return;
                }
                mRootView.getAddressSuc((DealerTakerEntity) data);
            }
        });
    }

    /**
     * 获取订单详情
     */
    public void getSalesDetail(String billid) {
        // The detail request is built from the bill id alone.
        SalOrderDetailParam param = new SalOrderDetailParam();
        param.setBillid(billid);
        // The model call runs on io, and results come back on the main thread, bound to the view
        // through RxUtils.bindToLifecycle.
        mModel.getSalesDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SalOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SalOrderDetailEntity entity) {
                        mRootView.getSalesDetailSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onError does not call super, so errors reach the view only as
                        // getSalesDetailSuc(null).
                        mRootView.getSalesDetailSuc(null);
                    }
                });
    }

    /**
     * 修改销售订单
     */
    public void updateSalesOrder(SalEditParam param) {
        // Logs the full edit parameter as JSON at error level before the request is made.
        Timber.e("接口参数:" + new Gson().toJson(param));
        mModel.updateSalesOrder(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // The subscribeOn(mainThread) that follows makes this run on the main thread,
                    // so the loading indicator is shown there as the subscription starts.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after either onCompleted or onError, so the indicator
                    // is hidden on both success and failure.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        mRootView.submitSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported as submitSuc(null), through the same callback used
                        // for a successful update.
                        mRootView.submitSuc(null);

                    }
                });
    }
}
