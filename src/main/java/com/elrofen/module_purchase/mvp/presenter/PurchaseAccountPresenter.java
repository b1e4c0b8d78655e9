/*
 * Presenter for the purchase checkout screen. It builds the address line, settles a cart through
 * PurchaseDataHelper, and runs buy-now and refresh requests from the model as RxJava streams. Cart
 * settlement and buy-now both report through the view's accountCartSuc, while refresh reports
 * through sccountRefreshSuc. In every path a failure reaches the view as null rather than as an
 * error.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.SpannableString;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.AccountRefreshParam;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.PurchaseAccountContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseAccountPresenter extends BasePresenter<PurchaseAccountContract.Model, PurchaseAccountContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseAccountPresenter(PurchaseAccountContract.Model model, PurchaseAccountContract.View rootView) {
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

    public SpannableString getAddr(Context context, String name, String phone, String province, String address) {
        // Name and phone are joined with four spaces. How province and address are laid out is
        // left to SpannableUtils.
        String txt = name + "    " + phone;
        return SpannableUtils.lineFeedAndStyleSetAddr(context, province, address, txt, R.color.common_txt_color_node);
    }

    public void accountCart(AccountParam param) {
        PurchaseDataHelper.getInstance().settleAccount(param, entity -> {
            // A null result and a String result both reach the view as null. Only other results
            // are cast to AccountEntity.
            if (entity == null) {
                mRootView.accountCartSuc(null);
            } else if (entity instanceof String) {
                mRootView.accountCartSuc(null);
            } else {
                mRootView.accountCartSuc((AccountEntity) entity);
            }
        });
    }

    public void buyNow(BuyNowParam param) {
        // The first subscribeOn puts the model request on the io scheduler. The later
        // subscribeOn(mainThread) only moves the empty doOnSubscribe step to the main thread, and
        // observeOn delivers results there. RxUtils.bindToLifecycle ties the stream to the view.
        mModel.buyNow(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AccountEntity entity) {
                        // Shares accountCartSuc with accountCart, so the view handles settlement
                        // and buy-now results in one place.
                        mRootView.accountCartSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overridden without calling super, so the error handler's own handling is
                        // skipped and the view gets null.
                        mRootView.accountCartSuc(null);
                    }
                });
    }

    public void settlementRefresh(AccountRefreshParam param) {
        // Uses the same threading and lifecycle chain as buyNow, but results go to
        // sccountRefreshSuc.
        mModel.settlementRefresh(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AccountEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AccountEntity entity) {
                        mRootView.sccountRefreshSuc(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh reaches the view as null, not through the error
                        // handler.
                        mRootView.sccountRefreshSuc(null);
                    }
                });
    }
}
