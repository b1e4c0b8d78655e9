package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddCartParam;
import com.telvovio.libcommon.entity.purchase.ColorEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.GoodsSelectParam;
import com.telvovio.libcommon.entity.purchase.NewPriceParam;
import com.telvovio.libcommon.entity.purchase.ProductPriceEntity;
import com.telvovio.libcommon.entity.purchase.PurManageEntity;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Each method fetches one purchase or sales resource and reports back through the listener. Every
 * failure path ends in loadSuc(null) or optSuc(null), so callers cannot tell an error apart from
 * an empty or rejected result.
 */
public class PurchaseDataHelper {

    /**
     * 经销商确认订单页面
     */
    public void getDerlerConfirmList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // Without a repository manager or listener, nothing is requested and nothing is reported
        // back. The param is not checked and is passed to the service as it is.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // The order of these operators matters. The subscribeOn(io) nearest the source is the one
        // that takes effect for the network call. The later subscribeOn(mainThread) only decides
        // where doOnSubscribe runs, so showLoading is called on the main thread. If doOnSubscribe
        // is moved below it, showLoading may run on a background thread.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getOrderList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<DealerOrderEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(DealerOrderEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // This overrides ErrorHandleSubscriber's onError without calling super, so the
                    // handler's own error handling is skipped. The only signal the caller gets is
                    // a null result.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 待发货
     */
    public void getDerlerSendList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // This is the same request and scheduling as getDerlerConfirmList: both call getOrderList
        // with a DealerOrderParam.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getOrderList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<DealerOrderEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(DealerOrderEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 采购单管理->已下单
     */
    public void getPurchasePayList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // This logs the full request body at error level on every call.
        Timber.e("接口参数：" + new Gson().toJson(param));
        manage.obtainRetrofitService(PurchaseServices.class)
                .getPurchasePay(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 采购单管理->待收货
     */
    public void getPurchaseTakeGoodsList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // The scheduling and the null-on-error contract are the same as in getDerlerConfirmList.
        // Only the endpoint and result type differ.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getPurchaseTakeGoods(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 销售单管理->已下单
     */
    public void getSalesPayList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manage.obtainRetrofitService(PurchaseServices.class)
                .getSalesPay(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 销售单管理->待发货
     */
    public void getSalesSendGoodsList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manage.obtainRetrofitService(PurchaseServices.class)
                .getSalesSendGoods(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 内采-采购单
     */
    public void getPurchaseOrderList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // This logs the param before the null check, so it is logged even when the method returns
        // early.
        Timber.e("接口参数：" + new Gson().toJson(param));
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manage.obtainRetrofitService(PurchaseServices.class)
                .getPurManageList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurManageEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(PurManageEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 原厂商城
     */
    public void getGoodsList(IRepositoryManager manage, GoodsParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // The scheduling is the same as in the other list methods. The response type is
        // GoodsEntity, which is shared with the two selection lists below.
        manage.obtainRetrofitService(PurchaseServices.class)
                .goodsList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 选型单
     */
    public void getGoodsSelectList(IRepositoryManager manage, GoodsSelectParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manage.obtainRetrofitService(PurchaseServices.class)
                .goodsSelectList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 选型单 (经销商)
     */
    public void getDealerGoodsList(IRepositoryManager manage, GoodsSelectParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manage.obtainRetrofitService(PurchaseServices.class)
                .dealerSelectList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 经销商查看销售商下单记录列表
     */
    public void getSalesGoodsList(IRepositoryManager manage, GoodsParam param, CommonDataListener listener) {
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manage.obtainRetrofitService(PurchaseServices.class)
                .salesGoodsList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 加入购物车
     */
    public void addCart(String prodId, String price, String colorcodeid, String quantity, String quantitySupport, CommonOptListener listener) {
        // The listener is required because it is the only way a result is returned. The other
        // arguments are not checked here.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        AddCartParam param = new AddCartParam();
        param.setProdid(prodId);
        param.setPrice(price);
        // An empty or null colour code leaves the field unset instead of sending an empty string.
        if (!TextUtils.isEmpty(colorcodeid)) {
            param.setColorcodeid(colorcodeid);
        }
        param.setQuantity(quantity);
        // An empty or null value skips the field. A non-numeric value throws NumberFormatException
        // here, before any request is made and outside the try below, so the listener is not
        // called.
        if (!TextUtils.isEmpty(quantitySupport)) {
            param.setQuantitySupport(Double.parseDouble(quantitySupport));
        }
        // The session token is appended to the query string as it is, without URL encoding.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/addShoppingcart?sessionToken="
                + ConstantV2.getToken();
        String gsonParam = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonParam);
        // The param is sent as a JSON body. The response is expected to be a JSON string that can
        // be parsed into BaseEntity.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            if (!success) {
                Timber.e("加入购物车接口失败 success: false");
                listener.optSuc(null);
                return;
            }
            // This also catches exceptions thrown by listener.optSuc(entity). In that case the
            // listener receives a second call with null.
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                // The operation counts as successful only when the status equals
                // ConstantV2.RetSusscee. A missing body or any other status is reported as null.
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("加入购物车异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 加入销售购物车
     */
    public void addSalCart(String prodId, String price, String colorcodeid, String quantity, String quantitySupport, CommonOptListener listener) {
        // This is identical to addCart except for the addSalShoppingcart endpoint. The same
        // empty-field and parse rules apply.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        AddCartParam param = new AddCartParam();
        param.setProdid(prodId);
        param.setPrice(price);
        if (!TextUtils.isEmpty(colorcodeid)) {
            param.setColorcodeid(colorcodeid);
        }
        param.setQuantity(quantity);
        if (!TextUtils.isEmpty(quantitySupport)) {
            param.setQuantitySupport(Double.parseDouble(quantitySupport));
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/addSalShoppingcart?sessionToken="
                + ConstantV2.getToken();
        String gsonParam = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonParam);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            if (!success) {
                Timber.e("加入购物车接口失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("加入购物车异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取商品标价
     */
    public void getProductPrice(String prodId, String quantity, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        NewPriceParam param = new NewPriceParam();
        // prodId must be an integer string and quantity a numeric string. Null or malformed values
        // throw here, outside the try, and the listener is never called.
        param.setProdid(Integer.parseInt(prodId));
        param.setQuantity(Double.parseDouble(quantity));
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getProductPrice2?sessionToken="
                + ConstantV2.getToken();
        String gsonParam = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonParam);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            if (!success) {
                Timber.e("获取商品价格失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                ProductPriceEntity entity = new Gson().fromJson(response, ProductPriceEntity.class);
                // A product whose status is "已失效" is reported as null even when the call status is
                // success. This check runs first so that such a product is never passed on.
                if (null != entity && !TextUtils.isEmpty(entity.getProductstatus()) && entity.getProductstatus().equals("已失效")) {
                    listener.optSuc(null);
                } else if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("获取商品价格异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取色标
     */
    public void getColorMode(CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getColorList?sessionToken=" + ConstantV2.getToken();
        // This is a fixed body that requests up to 9999 entries from offset 0 with an empty
        // condition, so the whole colour list comes back in one page.
        String param = "{\"begin\":0,\"pageSize\":9999,\"condition\":\"\"}";
        Timber.e("请求data:" + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            Timber.e("response:" + response);
            if (!success) {
                Timber.e("获取色标失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                ColorEntity entity = new Gson().fromJson(response, ColorEntity.class);
                if (null == entity) {
                    Timber.e("null == entity");
                    listener.optSuc(null);
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("entity.getStatus() != success");
                    listener.optSuc(null);
                    return;
                }
                // An empty colour list counts as a failure, so callers receiving a non-null entity
                // can rely on at least one entry.
                if (null == entity.getRpdata() || null == entity.getRpdata().getList() || entity.getRpdata().getList().size() < 1) {
                    Timber.e("Rpdata null or size < 1");
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("获取色标异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商关闭已下单的订单
     */
    public void closeDealerOrder(String billid, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/app/appdata/closeSalOrder?sessionToken=" + ConstantV2.getToken();
        HttpParams param = new HttpParams();
        // billid goes as a query parameter of a GET request. A null or empty billid is not checked
        // before the call.
        param.put("billid", billid);
        OkGoUtils.getInstance().doHttpGet(url, param, (success, response) -> {
            if (!success) {
                Timber.e("关闭经销商订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("关闭经销商订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 取消采购订单
     */
    public void closePurOrder(String billid, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // This follows the same request and response rules as closeDealerOrder, but targets the
        // closePurOrder endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/app/appdata/closePurOrder?sessionToken=" + ConstantV2.getToken();
        HttpParams param = new HttpParams();
        param.put("billid", billid);
        OkGoUtils.getInstance().doHttpGet(url, param, (success, response) -> {
            if (!success) {
                Timber.e("取消采购订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("取消采购订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

}
