/*
 * Drives a goods-list screen. It fetches several kinds of product lists through the
 * PurchaseDataHelper singleton, fetches cart counts through the model, and formats a count badge.
 * Each of the four list loaders passes the model's repository manager, a query object and a
 * listener that supplies the error handler and view and forwards the loaded GoodsEntity to the
 * view. Sales lists go to getSalesGoodsSuc and the others to getGoodsSuc. Both count requests run
 * on an IO thread, deliver on the main thread, and report to getCartNumSuc, passing null on error.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.GoodsSelectParam;
import com.telvovio.libcommon.entity.purchase.ShopCartNumEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.GoodsManagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsManagerPresenter extends BasePresenter<GoodsManagerContract.Model, GoodsManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Only the model and view come in here. The annotated fields are filled by member injection
     * after construction.
     */
    @Inject
    public GoodsManagerPresenter(GoodsManagerContract.Model model, GoodsManagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown, so they must not be used after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Holds the last count passed to setGoodsNum. It is written there and not read anywhere else
     * in this class.
     */
    private int _goodsNum = 0;

    /**
     * 设置 商品数量到 模块
     *
     * @param tvModule 商品数量的显示栏
     * @param num      数量
     */
    public void setGoodsNum(TextView tvModule, int num) {
        // For example, 0 or a negative number hides the badge, 42 shows "42", and 150 shows "99+".
        _goodsNum = num;
        // Values below one hide the view and return without touching its text, so the old text
        // stays in the hidden view.
        if (_goodsNum < 1) {
            tvModule.setVisibility(View.GONE);
            return;
        }
        String cartCount = _goodsNum + "";
        if (_goodsNum > 99) {
            cartCount = "99+";
        }
        // Visibility is set back to VISIBLE before the text, so a badge hidden by an earlier zero
        // shows up again.
        tvModule.setVisibility(View.VISIBLE);
        tvModule.setText(cartCount);
    }

    /**
     * 获取商品
     *
     * @param param
     */
    public void getGoodsList(GoodsParam param) {
        // The listener gives the helper access to this presenter's error handler and view, and
        // passes a loaded GoodsEntity on to getGoodsSuc.
        PurchaseDataHelper.getInstance()
                .getGoodsList(mModel.getRepositoryManager(), param, new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void loadSuc(GoodsEntity goodsEntity) {
                        mRootView.getGoodsSuc(goodsEntity);
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void hideLoading() {
                    }
                });
    }

    /**
     * 获取商品(条件)
     *
     * @param param
     */
    public void getGoodsSelectList(GoodsSelectParam param) {
        // Uses the same listener shape as getGoodsList, but sends a GoodsSelectParam to the
        // helper's filtered-list method. Results arrive through the same getGoodsSuc callback.
        PurchaseDataHelper.getInstance()
                .getGoodsSelectList(mModel.getRepositoryManager(), param, new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void loadSuc(GoodsEntity goodsEntity) {
                        mRootView.getGoodsSuc(goodsEntity);
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void hideLoading() {
                    }
                });
    }

    /**
     * 获取经销商 商品 (条件)
     *
     * @param param
     */
    public void getDealerGoodsList(GoodsSelectParam param) {
        // This is the dealer variant of the filtered query. It takes the same GoodsSelectParam
        // type and also reports through getGoodsSuc.
        PurchaseDataHelper.getInstance()
                .getDealerGoodsList(mModel.getRepositoryManager(), param, new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void loadSuc(GoodsEntity goodsEntity) {
                        mRootView.getGoodsSuc(goodsEntity);
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void hideLoading() {
                    }
                });
    }

    /**
     * 获取商品 添加到 销售清单
     *
     * @param goodsParam
     */
    public void getSalesGoodsList(GoodsParam goodsParam) {
        // This is the only loader that reports through getSalesGoodsSuc, which lets the view keep
        // sales-list results apart from ordinary goods results.
        PurchaseDataHelper.getInstance()
                .getSalesGoodsList(mModel.getRepositoryManager(), goodsParam, new CommonDataListener<GoodsEntity>() {
                    @Override
                    public RxErrorHandler getHandler() {
                        return mErrorHandler;
                    }

                    @Override
                    public IView getRootView() {
                        return mRootView;
                    }

                    @Override
                    public void loadSuc(GoodsEntity goodsEntity) {
                        mRootView.getSalesGoodsSuc(goodsEntity);
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void hideLoading() {
                    }
                });

    }

    /**
     * 获取购物车数量
     */
    public void getShoppingCartCount() {
        // The first subscribeOn places the request on the IO thread. observeOn brings the result
        // back to the main thread before the view is touched.
        mModel.getShoppingCartCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopCartNumEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopCartNumEntity shopCartNumEntity) {
                        mRootView.getCartNumSuc(shopCartNumEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error becomes getCartNumSuc(null), so the view has to handle a null
                        // entity.
                        mRootView.getCartNumSuc(null);
                    }
                });

    }

    /**
     * 获取销售订单数量
     */
    public void getSalesCartCount() {
        // Uses the same pipeline as getShoppingCartCount but reads the sales count from the model.
        // The view receives it through the same getCartNumSuc callback, with null on error.
        mModel.getSalesCartCount()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopCartNumEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopCartNumEntity shopCartNumEntity) {
                        mRootView.getCartNumSuc(shopCartNumEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getCartNumSuc(null);
                    }
                });

    }


}
