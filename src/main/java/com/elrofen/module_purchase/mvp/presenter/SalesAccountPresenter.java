/*
 * Feeds a sales settlement view. It formats customer and consignee text and fetches settlement
 * totals, product prices, store and warehouse lists, installation methods, business records and
 * customer addresses, sending each result to a matching view callback. Most lookups go through the
 * PurchaseDataHelper singleton with a CommonOptListener. Buy-now settlement and order submission
 * instead use the injected model's Rx observables, which run on io, deliver on the main thread and
 * are bound to the view's lifecycle. Failures and missing results reach the view as null
 * arguments.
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
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalPriceResult;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.SalSubmitParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.SalesAccountContract;
import com.google.gson.Gson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SalesAccountPresenter extends BasePresenter<SalesAccountContract.Model, SalesAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SalesAccountPresenter(SalesAccountContract.Model model, SalesAccountContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base cleanup, so they are null for any
        // code that runs once onDestroy has returned.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Joins the customer code and name with four spaces into one segment, so "C01" and "Shop"
     * become "C01    Shop". SpannableUtils lays that segment out with the tax code, phone and
     * address, and it is passed the common_txt_color_node colour resource.
     */
    public SpannableString getCustomer(Context ctx, String taxCode, String custCode, String custCh, String phone, String addr) {
        return SpannableUtils.lineFeedAndStyleSetCustomer(ctx, taxCode, phone, addr, custCode + "    " + custCh, R.color.common_txt_color_node);
    }

    public String getTaker(Context ctx, String taker, String phone, String addr) {
        // Builds two lines: the consignee, six spaces and the phone, then a line break and the
        // address. For taker "A", phone "1" and addr "B" the text is "收货人：A      1\n收货地址：B".
        String tips = "收货人：" + taker + "      " + phone + "\n" + "收货地址：" + addr;
        SpannableString spannableString = new SpannableString(tips);
        // The size, style and colour spans each cover the whole string, from 0 to its length, with
        // no flags.
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.common_txt_color_node)), 0, spannableString.length(), 0);
        return spannableString.toString();
    }

    public void salesCount(AccountParam param) {
        // Settlement goes through the helper rather than the model. Only optSuc is overridden
        // here, so every outcome this listener handles arrives there.
        PurchaseDataHelper.getInstance().settleAccountSal(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                if (data == null) {
                    mRootView.salesCountSuc(null);
                    return;
                }
                // A String payload is treated like no result and sent as null. Only other objects
                // are cast to SalAccountEntity.
                if (data instanceof String) {
                    mRootView.salesCountSuc(null);
                    return;
                }
                mRootView.salesCountSuc((SalAccountEntity) data);
            }
        });
    }

    /**
     * 销售获取商品的实时价格
     */
    private void getSalProductPrice(String cusCode, String prodId) {
        // This method is private and, within this class, is called only from refreshPrice, so the
        // helper call is made from a pool thread.
        PurchaseDataHelper.getInstance().getSalProductPrice(cusCode, prodId, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                if (data == null) {
                    mRootView.getSalProductPriceSuc(null);
                    return;
                }
                // Same rule as salesCount: null or String data becomes
                // getSalProductPriceSuc(null), and anything else is cast to SalPriceResult.
                if (data instanceof String) {
                    mRootView.getSalProductPriceSuc(null);
                    return;
                }
                mRootView.getSalProductPriceSuc((SalPriceResult) data);
            }
        });
    }


    /**
     * 获取门店仓库信息
     */
    public void getStore() {
        PurchaseDataHelper.getInstance().getSalStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                // Only null is screened here; unlike salesCount there is no String check. Any
                // non-null payload is cast straight to SalStoreEntity, and the install-way,
                // business and address lookups below follow the same pattern.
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
    public void getCustomerAddress(String cusId) {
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
     * 立即购买结算
     */
    public void salesBuyNow(BuyNowParam param) {
        // The first subscribeOn puts the model call on the io scheduler. The later
        // subscribeOn(mainThread) governs where the empty doOnSubscribe runs, and observeOn brings
        // results back to the main thread before bindToLifecycle ties the subscription to the
        // view.
        mModel.salesBuyNow(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SalAccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SalAccountEntity result) {
                        // Buy-now results reuse salesCountSuc, the same callback as salesCount, so
                        // the view gets the same call whichever request produced the value.
                        mRootView.salesCountSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is overridden without calling super, so the error reaches the
                        // view only as salesCountSuc(null).
                        mRootView.salesCountSuc(null);
                    }
                });
    }

    /**
     * 提交销售订单
     */
    public void submitSalesOrder(SalSubmitParam param) {
        // Logs the whole submit parameter, serialised to JSON, at error level before sending it.
        Timber.e("提交参数：" + new Gson().toJson(param));
        mModel.submitSalesOrder(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SalSubmitResult>(mErrorHandler) {
                    @Override
                    public void onNext(SalSubmitResult result) {
                        mRootView.submitSuc(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.submitSuc(null);

                    }
                });
    }

    /**
     * 在线程池中获取商品实时价格
     */
    public void refreshPrice(String cusCode, OrderMiddleEntity item) {
        // The task runs on the pool returned by getSingletonThreadPool. Because item is read only
        // when the task runs, a null item throws on the pool thread and not in the caller.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String productId = item.getProdid();
                getSalProductPrice(cusCode, productId);
            }
        });
    }

}
