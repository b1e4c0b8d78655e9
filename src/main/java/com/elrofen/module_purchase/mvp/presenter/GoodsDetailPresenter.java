/*
 * Loads a product's details, adds products to a cart, and saves product images for the
 * goods-detail view. The two detail loaders run the model's request subscribed on an IO thread,
 * deliver results on the main thread, and report a failure by passing null to the same view
 * callback used for success. Cart additions go through the PurchaseDataHelper singleton and report
 * a message string to the view. Image saving runs on a pooled background thread, downloads one
 * image at a time, and hands the strings returned by each download callback to the view after the
 * last image.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.GoodsDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsDetailParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.contract.GoodsDetailContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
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
     * 获取商品详情
     *
     * @param prodId
     */
    public void getGoodsDetail(String prodId) {
        // The subscribeOn nearest the source puts the request on the IO scheduler. The later
        // main-thread subscribeOn affects only the subscribe-time steps below it, and observeOn
        // brings onNext and onError back to the main thread so the view can be updated.
        mModel.getGoodsDetail(prodId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GoodsDetailEntity entity) {
                        mRootView.getDetailSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Every failure reaches the view as getDetailSuc(null), so the view has to
                        // treat a null entity as a failed load.
                        mRootView.getDetailSuc(null);
                    }
                });
    }

    /**
     * 获取商品详情
     *
     * @param prodId
     */
    public void getGoodsSalDetail(String prodId, String price) {
        // Unlike getGoodsDetail, this request takes a parameter object that carries both the
        // product id and the price. Its result goes to the same getDetailSuc callback, so the view
        // is not told which loader answered.
        GoodsDetailParam param = new GoodsDetailParam();
        param.setProdid(prodId);
        param.setPrice(price);

        mModel.getGoodsSalDetail(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GoodsDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(GoodsDetailEntity entity) {
                        mRootView.getDetailSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.getDetailSuc(null);
                    }
                });
    }

    /**
     * 添加购物车
     *
     * @param prodId     商品编号
     * @param skuid      商品skuid
     * @param prodprice  商品价格
     * @param quantity   商品数量
     * @param prodattach 商品集合
     */
    public void addCart(String prodId, String skuid, String prodprice, String quantity, String prodattach) {
        PurchaseDataHelper.getInstance()
                .addCart(prodId, skuid, prodprice, quantity, prodattach, result -> {
                    // A null result from the helper is the only failure signal. Success and
                    // failure both reach the view through addCartSuc and differ only in the
                    // message text.
                    if (result == null) {
                        mRootView.addCartSuc("加入购物车失败！");
                        return;
                    }
                    mRootView.addCartSuc("添加成功");
                });
    }

    public void addSalCart(String catid, String skuid, String prodprice, String quantity, String prodattach) {
        // Follows the same flow as addCart, but calls the helper's sales-cart variant with catid
        // as its first argument. The view gets the same two messages.
        PurchaseDataHelper.getInstance()
                .addSalCart(catid, skuid, prodprice, quantity, prodattach, result -> {
                    if (result == null) {
                        mRootView.addCartSuc("加入购物车失败！");
                        return;
                    }
                    mRootView.addCartSuc("添加成功");
                });
    }

    public void downLoadImg(List<GoodsDetailEntity.ImagesBean> imgList) {
        // A null or empty list is answered at once with downLoadSuc(null), so download never
        // starts with an index beyond the list.
        if (imgList == null || imgList.size() < 1) {
            mRootView.downLoadSuc(null);
            return;
        }
        // The chain starts on the shared singleton pool instead of the caller's thread. Each
        // image's callback then starts the next download.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // One result list is shared by the whole chain, so entries come out in the same order
            // as imgList.
            List<String> urlList = new ArrayList<>();
            download(urlList, imgList, 0, imgList.size());
        });
    }

    // Downloads the images one after another, reporting the collected paths after the last one
    private void download(List<String> urlList, List<GoodsDetailEntity.ImagesBean> imgList, int index, int downTimes) {
        String imgname = imgList.get(index).getProdimage();
        String url = PurchaseConfig.getPicUrl(false, imgname);
        ImageUtils.downloadImgBack(false, imgname, url, new ImageUtils.downLoadCallBack() {
            @Override
            public void downLoadSuc(String url) {
                urlList.add(url);
                // For example, with three images downTimes is 3. Indexes 0 and 1 recurse to the
                // next image, and at index 2 the test 2 < 2 fails, so the view receives a list of
                // three entries.
                if (index < downTimes - 1) {
                    download(urlList, imgList, index + 1, downTimes);
                } else {
                    mRootView.downLoadSuc(urlList);
                }
            }
        });
    }

    /**
     * Returns the raw image names from getProdimage with no network work. A null or empty input
     * yields a new empty list rather than null.
     */
    public List<String> getPathList( List<GoodsDetailEntity.ImagesBean> imgList) {
        if (imgList == null || imgList.size() < 1) return new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        for (GoodsDetailEntity.ImagesBean bean : imgList) urlList.add(bean.getProdimage());
        return urlList;
    }
}
