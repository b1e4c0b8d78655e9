/*
 * Loads either the cart list or the sales list from the model, validates the response and converts
 * its items to MultiEntity rows through OrderMultiConvertHelper. It then hands those rows,
 * together with the ids of unused rows, to the view. Both loads share doCartResult, so the view
 * has one success path, getCartSuc, and one failure path, getCartFail. The class also deletes
 * entries and joins suffixed ids into a comma-separated string.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.ShopCartEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonConvertListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.ShoppingCartContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.Model, ShoppingCartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.Model model, ShoppingCartContract.View rootView) {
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
     * The request runs on the io scheduler and results reach the view on the main thread. onError
     * is overridden without calling super, so the base subscriber's error handling does not run. A
     * failure becomes doCartResult(null) instead.
     */
    public void getCartList(GoodsParam goodsParam) {
        mModel.getCartList(goodsParam).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopCartEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopCartEntity shopCartEntity) {
                        doCartResult(shopCartEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        doCartResult(null);
                    }
                });
    }

    /**
     * Same pipeline and error handling as getCartList; only the model call differs.
     */
    public void getSalesList(GoodsParam goodsParam) {
        mModel.getSalesList(goodsParam).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShopCartEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ShopCartEntity shopCartEntity) {
                        doCartResult(shopCartEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        doCartResult(null);
                    }
                });
    }

    /**
     * Checks run in this order so each later access is reached only when the earlier one passed. A
     * null entity is checked first, then status (equals is called on the constant, so a null
     * status just fails), then rpdata and its count. For example, a successful response with count
     * 0 stops at the empty-list failure, and the converter never runs.
     */
    private void doCartResult(ShopCartEntity shopCartEntity) {
        if (shopCartEntity == null) {
            mRootView.getCartFail("获取到结果空");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(shopCartEntity.getStatus())) {
            mRootView.getCartFail("获取到结果fail");
            return;
        }

        if (shopCartEntity.getRpdata() == null || shopCartEntity.getRpdata().getCount() < 1) {
            mRootView.getCartFail("列表空");
            return;
        }
        OrderMultiConvertHelper.getInstance().convertShopCartList(shopCartEntity.getRpdata().getList(), new CommonConvertListener() {
            @Override
            public void convertSuc(List<MultiEntity> multiEntityList) {
                // Collects, in list order, the id of each converted row flagged unused. The view
                // receives the full list plus these ids.
                List<String> unUsedIds = new ArrayList<>();
                for (MultiEntity entity:multiEntityList) {
                    if (entity.isUnUsed()) {
                        unUsedIds.add(entity.getId());
                    }
                }
                mRootView.getCartSuc(multiEntityList, unUsedIds);
            }
        });
    }

    /**
     * doOnSubscribe sits below subscribeOn(io) but above subscribeOn(mainThread), so showLoading
     * runs on the main thread while the delete runs on io. doAfterTerminate follows observeOn, so
     * hideLoading runs on the main thread after success or failure. A failure reaches the view as
     * delSuc(null).
     */
    public void deleteShopingCart(String idsStr) {
        mModel.deleteShopingCart(idsStr).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mRootView.delSuc(baseEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.delSuc(null);
                    }
                });
    }

    /**
     * Keeps the piece after the first underscore of each entry and joins the pieces with commas.
     * For example, ["a_12", "b_34"] gives "12,34"; a null or empty list gives "". Each entry must
     * contain an underscore, or index 1 of the split is out of range. With more underscores, as in
     * "a_12_x", only "12" is kept.
     */
    public String getIdsByList(List<String> skuIdsList) {
        String result ="";
        if (skuIdsList == null || skuIdsList.size() < 1) {
            return result;
        }
        for (int i = 0; i < skuIdsList.size(); i++) {
            if (i==0) {
                result = skuIdsList.get(i).split("_")[1];
            } else {
                result +="," + skuIdsList.get(i).split("_")[1];
            }
        }
        return result;
    }

}
