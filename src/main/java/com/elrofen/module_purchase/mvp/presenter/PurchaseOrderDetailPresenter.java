/*
 * Presenter for a purchase order detail screen. It formats the receiver text and loads the order
 * detail from the model as an RxJava stream. It also asks PurchaseDataHelper for the first page of
 * in-store records tied to a bill id, so the view can show their count. Results go to the view's
 * getOrderDetailSuc and getTakeCount. A failed detail load arrives as null, while an empty
 * in-store list sends nothing.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PurchaseOrderDetailPresenter extends BasePresenter<PurchaseOrderDetailContract.Model, PurchaseOrderDetailContract.View> {
    /**
     * Set by the members injector after construction, so not usable inside the constructor;
     * mErrorHandler also feeds the detail subscriber and the in-store listener.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PurchaseOrderDetailPresenter(PurchaseOrderDetailContract.Model model, PurchaseOrderDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the injected references are then cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getTaker(Context context, String name, String phone, String address) {
        // Same text layout as the return detail presenter: receiver label, name, six spaces,
        // phone, line break, address label, address. A null part shows as "null".
        String txt = "收货人：" + name + "      " + phone + "\n收货地址：" + address;
        SpannableString str = new SpannableString(txt);
        RelativeSizeSpan relativeSize = new RelativeSizeSpan(1.1f);
        str.setSpan(relativeSize, 0, str.length(), 0);
        StyleSpan style = new StyleSpan(Typeface.NORMAL);
        str.setSpan(style, 0, str.length(), 0);
        // A non-null context is required to read the colour resource.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.common_txt_color_node));
        str.setSpan(span, 0, str.length(), 0);
        return str.toString();
    }

    public void getOrderDetail(String id) {
        // The model request is subscribed on the io scheduler and results are observed on the main
        // thread. The second subscribeOn only moves the empty doOnSubscribe step to the main
        // thread, and the stream is tied to the view through RxUtils.bindToLifecycle.
        mModel.getOrderDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PurchaseOrderDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PurchaseOrderDetailEntity entity) {
                        mRootView.getOrderDetailSuc(entity);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // onError is overridden without super, so the error handler's own handling
                        // is bypassed and the view receives null.
                        mRootView.getOrderDetailSuc(null);
                    }
                });
    }

    public void getTakeCount(String packageCount) {
        PurInStoreParam param = new PurInStoreParam();
        // Requests only the first page: begin 0, current page 0, ten entries per page.
        param.setBegin(0);
        param.setPageSize(10);
        param.setCurrentPage(0);
        // A null or empty string leaves the bill id unset. Otherwise "123" becomes 123, and text
        // that is not an integer makes parseInt throw NumberFormatException before any request is
        // made.
        if (!TextUtils.isEmpty(packageCount)) {
            param.setPurbillid(Integer.parseInt(packageCount));
        }
        // The repository manager comes from the model. The listener hands the helper the error
        // handler and view through getHandler and getRootView, and results arrive in loadSuc.
        PurchaseDataHelper.getInstance().getPurInStoreList(mModel.getRepositoryManager(), param, new CommonDataListener<PurInStoreResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(PurInStoreResult result) {
                if (result == null) {
                    return;
                }
                // A null result, null data, a null list or an empty list all return without
                // calling the view, so the view is not told in those cases.
                if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() < 1) {
                    return;
                }
                // The count reported is the result's own count field; the list only has to be
                // non-empty.
                mRootView.getTakeCount(result.getData().getCount());
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });
    }
}
