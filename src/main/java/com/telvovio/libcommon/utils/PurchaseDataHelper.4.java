package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.DifferListEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.entity.purchase.SalAddrEditParam;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.entity.purchase.TrafficLightsEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Wraps the purchase and sales API calls; every outcome, including failure, comes back through the
 * listener's single success method. The argument type tells the caller what happened: null means
 * the transport failed or the reply could not be handled, a message means the server refused, and
 * an entity (or the fixed text "成功") means it succeeded.
 */
public class PurchaseDataHelper {

    public void getPromoitemList(CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // The session token is read when each call is made, so a token refreshed after login is
        // picked up by the next request without rebuilding this helper.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "common" + "/" + "openview" + "/" + "getPromoitemList" + "?sessionToken=" + ConstantV2.getToken();
        // The dealer id is pasted into the JSON text as is, so it must not contain a quote or
        // backslash, or the body stops being valid JSON. A null id is sent as the text "null"
        // inside quotes.
        String json = "{\"dealerid\": \"" + ConstantV2.getDealersId() + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("提交订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                PromoEntity promoEntity = gson.fromJson(result, PromoEntity.class);
                // equals is called on the constant, so a missing status counts as a failure
                // instead of throwing.
                if (promoEntity == null || !ConstantV2.RetSusscee.equals(promoEntity.getStatus())) {
                    // On a server refusal the listener gets the message info rather than the
                    // entity, so callers must check the type before casting.
                    listener.optSuc(promoEntity.getMessage().getInfo());
                    return;
                }
                listener.optSuc(promoEntity);

            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("提交订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });
    }


    /**
     * The bean is serialized whole by Gson, so its field names become the JSON keys the endpoint
     * receives. Renaming a field changes the request.
     */
    public void updatePurOrderAdress(OrderAddrEntity.PurorderBean bean, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "pur" + "/" + "purrorder" + "/" + "updatePurOrderAdress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("修改订单地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改订单地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改订单地址成功");
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改订单地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * Same request and reply handling as updatePurOrderAdress. Only the endpoint and the parameter
     * object differ.
     */
    public void updateDealerOrderAdress(DealerAddrParam dealerAddrParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "dealerOrder" + "/" + "updateOrderAddress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(dealerAddrParam);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("修改经销商订单地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改经销商订单地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改经销商订单地址成功");
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改经销商订单地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    /**
     * Same handling as updateDealerOrderAdress, sending the same parameter type to the sales
     * outlet endpoint.
     */
    public void updateSalStoreOrderAdress(DealerAddrParam dealerAddrParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "ser" + "/" + "salesoutlet" + "/" + "updateSalesAndDeliveryAddress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(dealerAddrParam);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("修改销售出库地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改销售出库地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改销售出库地址成功");
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改销售出库地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * Same handling as the other address updates, sending a SalAddrEditParam to the terminal order
     * endpoint.
     */
    public void updateSalOrderAdress(SalAddrEditParam dealerAddrParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "terminalOrder" + "/" + "updateOrderAddress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(dealerAddrParam);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("修改客户地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改客户地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改客户地址成功");
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改客户地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 刷新库存
     */
    public void getTrafficlights(String prodid, String colorcodeid, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "pur" + "/" + "productcatalogue" + "/" + "getTrafficlights" + "?sessionToken=" + ConstantV2.getToken();
        // Both ids are pasted into the JSON text verbatim. They must not contain quotes or
        // backslashes, and a null id is sent as the quoted text "null".
        String json = "{\"prodid\": \"" + prodid + "\",\"colorcodeid\": \"" + colorcodeid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("刷新库存失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                TrafficLightsEntity entity = gson.fromJson(result, TrafficLightsEntity.class);
                // Unlike the address updates, a server refusal here also reports null, so the
                // caller cannot tell it apart from a network failure.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("刷新库存异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });
    }


    /**
     * The listener's loadSuc receives the entity on success and null on any error. Loading is
     * shown on subscribe and hidden after the stream ends.
     */
    public void getBusinessRecordList(IRepositoryManager manager, BusinessListParam businessListParam, CommonDataListener listener) {
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // In RxJava 1 the subscribeOn nearest the source decides where the request runs, so the
        // call executes on the io scheduler. The later subscribeOn(mainThread) only moves the
        // doOnSubscribe step above it. observeOn then delivers onNext and onError on the main
        // thread.
        manager.obtainRetrofitService(PurchaseServices.class).getBusinessRecordList(businessListParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) placed
                    // after it, so it can touch views.
                    listener.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<BusinessListEntity>(listener.getHandler()) {

                    @Override
                    public void onNext(BusinessListEntity businessListEntity) {
                        listener.loadSuc(businessListEntity);
                    }

                    // super is not called, so the Throwable is not passed on. The listener only
                    // sees loadSuc(null), and hideLoading still follows through doAfterTerminate.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });

    }


    /**
     * Same threading, loading and error rules as getBusinessRecordList, for the industry list
     * endpoint.
     */
    public void getDifferIndustryList(IRepositoryManager manager, DifferListParam businessListParam, CommonDataListener listener) {
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        manager.obtainRetrofitService(PurchaseServices.class).getDifferIndustryList(businessListParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    listener.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<DifferListEntity>(listener.getHandler()) {

                    @Override
                    public void onNext(DifferListEntity differListEntity) {
                        listener.loadSuc(differListEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });

    }


    // 获取员工列表
    public void differStaff(CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "common" + "/" + "openview" + "/" + "getStaffList" + "?sessionToken=" + ConstantV2.getToken();

        HttpParams paramsPost = new HttpParams();
        // The list is fetched as one page starting at 0 with a page size of 10000. Entries beyond
        // the first 10000 are never requested.
        paramsPost.put("begin", 0);
        paramsPost.put("pagesize", 10000);

        OkGoUtils.getInstance().doHttpGet(url, paramsPost, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                if (!success) {
                    Timber.e("提交失败 success: false");
                    listener.optSuc(null);
                    return;
                }
                try {
                    Gson gson = new Gson();
                    StaffEntity staffEntity = gson.fromJson(result, StaffEntity.class);
                    if (staffEntity == null || !ConstantV2.RetSusscee.equals(staffEntity.getStatus())) {
                        // A server refusal here reports the fixed text "失败" rather than the
                        // server's message, while transport and parse failures report null.
                        listener.optSuc("失败");
                        return;
                    }
                    listener.optSuc(staffEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("提交异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });


    }

    // 提交
    public void differSubmit(String signContractId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "submit" + "?sessionToken=" + ConstantV2.getToken();
        // The contract id is pasted into the JSON text verbatim. It must not contain quotes or
        // backslashes, and null is sent as the quoted text "null".
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("提交失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    // On refusal the listener receives whatever getMessage returns, not a fixed
                    // string.
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success reports the literal "成功" rather than the parsed result, so callers get
                // no data back from this endpoint.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("提交异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 审核
    public void differVerify(String signContractId, String status, String rejectReasons, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "verify" + "?sessionToken=" + ConstantV2.getToken();
        // built with Gson so that quotes or backslashes in the free-text reason stay escaped
        JsonObject jsonObject = new JsonObject();
        // String.valueOf turns a null argument into the text "null", so a missing reason or status
        // is sent as that word rather than as JSON null or an omitted key.
        jsonObject.addProperty("signcontractid", String.valueOf(signContractId));
        jsonObject.addProperty("status", String.valueOf(status));
        jsonObject.addProperty("rejectreasons", String.valueOf(rejectReasons));
        String json = new Gson().toJson(jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 删除
    public void differDel(String signContractId, CommonOptListener listener) {
        // Same body, reply handling and callback values as differSubmit, sent to the delete
        // endpoint.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "delete" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("删除失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 停用
    public void differStop(String signContractId, CommonOptListener listener) {
        // Same body, reply handling and callback values as differSubmit, sent to the stop
        // endpoint.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "stop" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("停用失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("停用异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 反审核
    public void differUnVerify(String signContractId, CommonOptListener listener) {
        // Same body, reply handling and callback values as differSubmit, sent to the unAudit
        // endpoint under signcontract.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "unAudit" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 反审核
    public void businessUnVerify(String diabetesid, CommonOptListener listener) {
        // Same reply handling as differUnVerify, but it posts to the salCollaborate path and keys
        // the body on diabetesid, which is pasted in verbatim.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "salCollaborate" + "/" + "unAudit" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"diabetesid\": \"" + diabetesid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }
}
