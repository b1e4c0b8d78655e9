package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckEntity;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.entity.purchase.DealerSendSaveParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditResult;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Sends purchase-in and sales-delivery requests and passes the parsed result,
 * or a message, to a listener.
 */
public class PurchaseDataHelper {


    /**
     * 采购入库 - 新增、修改
     * @param editParam
     * @param listener
     */
    public void purSaveOrUpdate(PurInStoreEditParam editParam, final CommonOptListener listener) {
        // No request is sent without a listener, because every result, including every failure, is
        // delivered only through it.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The session token is read at call time and sent in the query string. The path and query
        // are joined as plain text, with no encoding.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/saveOrUpdate?"
                + "sessionToken=" + ConstantV2.getToken();

        // Gson writes the whole param object as the JSON body. A null param becomes the literal
        // body null.
        String json = new Gson().toJson(editParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Each branch below calls optSuc exactly once. It passes the parsed result on success. It
        // passes null for a transport failure, an empty or unparsable reply, or a non-success
        // status.
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("采购入库-  新增、修改失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // Gson returns null for an empty reply and throws on malformed JSON. The null
                // check and the catch below turn both into a null result.
                PurInStoreEditResult re = new Gson().fromJson(detail, PurInStoreEditResult.class);
                // The constant is on the left, so a missing status counts as failure instead of
                // throwing.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库-  新增、修改异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 采购入库 - 采购入库单详情
     * @param billId
     * @param listener
     */
    public void getPurInStoreDetail(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // billId goes into the URL path unchanged. A null id becomes the text "null" in the path.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/get/one/"+ billId +"?"
                + "sessionToken=" + ConstantV2.getToken() ;
        // This endpoint takes the id from the path, so the POST carries an empty body typed as
        // JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("采购入库详情失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                PurInStoreDetailEntity re = new Gson().fromJson(detail, PurInStoreDetailEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 采购入库 - 采购入库单删除
     * @param billId
     * @param listener
     */
    public void delPurInStore(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The id again goes into the path unchanged, and the body is empty.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/delete/"+ billId +"?"
                + "sessionToken=" + ConstantV2.getToken() ;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("采购入库删除失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // On success the listener gets the CommonResult object itself, not a status
                // string.
                CommonResult re = new Gson().fromJson(detail, CommonResult.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 采购入库 - 采购入库单审核
     * @param billId
     * @param listener
     */
    public void verifyPurInStore(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/audit/"+ billId +"?"
                + "sessionToken=" + ConstantV2.getToken() ;
        // The id goes into the path and the POST body is empty.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("采购入库审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    // On a non-success status the listener gets the server's info text as a
                    // String, or null when that text is empty. On success it gets "成功" rather than
                    // an entity. Callers tell the cases apart by the value, so a non-null result
                    // does not by itself mean success.
                    listener.optSuc(TextUtils.isEmpty(re.getMessage().getInfo()) ? null:re.getMessage().getInfo());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    //region 经销商发货
    /**
     * 经销商发货 - 选择产品列表
     * @param param
     * @param listener
     */
    public void getDealerProduct(DealerSendProductParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The select-product call sends the whole DealerSendProductParam as JSON. On success it
        // yields a DealerSendProductEntity.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getSalesProductsList?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("经销商发货-选择产品失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendProductEntity re = new Gson().fromJson(detail, DealerSendProductEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货-选择产品异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }



    /**
     * 经销商发货 - 出库红冲
     * @param editParam
     * @param listener
     */
    public void storeReverse(String editParam, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/auditingRedRushOutOfStorage?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is inserted without quotes, so it must already be a valid JSON value such as a
        // number: "123" gives {"billid":123}.
        String json = "{\"billid\":"+ editParam +"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("经销商发货 - 出库红冲失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Unlike the audit calls, the parsed BaseEntity itself is passed on success.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货 - 出库红冲异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    //endregion

    //region 销售出库
    /**
     * 销售出库 - 选择产品列表
     * @param param
     * @param listener
     */
    public void getSalStoreProduct(DealerSendProductParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // This uses the same request and result types as getDealerProduct but goes to the
        // salesoutlet endpoint. Callers get a DealerSendProductEntity either way.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getSalesProductsList?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("销售出库-选择产品失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendProductEntity re = new Gson().fromJson(detail, DealerSendProductEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售出库-选择产品异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货 - 保存校验
     * @param param
     * @param listener
     */
    public void saveCheck(DealerSaveCheckParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The parsed DealerSaveCheckEntity is passed only on a success status. Null covers a
        // transport failure, a bad reply and a non-success status alike.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/checkSaveSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("经销商发货-保存校验失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSaveCheckEntity re = new Gson().fromJson(detail, DealerSaveCheckEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货-保存校验异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 创建经销商发货单
     * @param param
     * @param listener
     */
    public void saveDealerSendOrder(DealerSendSaveParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/createSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("经销商发货-创建经销商发货单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // Only a null parse counts as failure here. The status is not checked, so the
                // listener may get a DealerSaveEntity whose status is not success and must check
                // it itself.
                DealerSaveEntity re = new Gson().fromJson(detail, DealerSaveEntity.class);
                if (re == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货-创建经销商发货单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单详情
     * @param billId
     * @param listener
     */
    public void getDealerSendDetail(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getSalesAndDeliveryNew?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is wrapped in quotes as a JSON string: "123" gives {"billid": "123"}. It must
        // hold no quote or backslash, because it is not escaped.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Unlike most calls in this class, failures in this callback are not logged.
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendDetail re = new Gson().fromJson(detail, DealerSendDetail.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
               listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单编辑
     * @param billId
     * @param listener
     */
    public void getDealerSendEditDetail(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getSalesAndDeliveryOne?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is quoted the same way as in getDealerSendDetail, but this call goes to the edit
        // endpoint and parses a DealerSendEditDetail.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendEditDetail re = new Gson().fromJson(detail, DealerSendEditDetail.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
               listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单- 审核
     * @param billId
     * @param listener
     */
    public void dealerSendVerify(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/auditingSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("经销商发货单- 审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // Only the status matters. The listener gets "成功" on success and never the parsed
                // CommonResult.
                CommonResult re = new Gson().fromJson(detail, CommonResult.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
               listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货单- 审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单- 提交
     * @param billId
     * @param listener
     */
    public void submitDealerSend(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/submitSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is unquoted, as in storeReverse, while the other saledelivery calls quote it.
        // "123" gives {"billid":123}, so the id must be a valid JSON value.
        String json = "{\"billid\":"+ billId +"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("经销商发货单- 提交失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                // There are three outcomes. The listener gets null when the reply does not parse.
                // It gets the server's message, or "提交失败", for a non-success status. It gets "成功"
                // on success. A non-null String therefore does not mean success.
                if (re == null) {
                    listener.optSuc(null);
                    return;
                }
                // getMessage is checked for null before its info is read, so a reply without a
                // message still yields "提交失败".
                if (!ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(re.getMessage() == null || TextUtils.isEmpty(re.getMessage().getInfo()) ?"提交失败":re.getMessage().getInfo());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货单- 提交异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    /**
     * 销售出库单- 审核
     * @param billId
     * @param listener
     */
    public void salStoreVerify(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/auditingSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is quoted here, as in the other salesoutlet calls.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("销售出库单- 审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // As in dealerSendVerify, only the status is used, and success is reported as the
                // string "成功".
                CommonResult re = new Gson().fromJson(detail, CommonResult.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售出库单- 审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 销售出库单- 提交
     * @param billId
     * @param listener
     */
    public void salStoreSubmit(String billId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/submit?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is sent quoted, unlike submitDealerSend, which sends it unquoted to the
        // saledelivery endpoint.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            if (!success) {
                Timber.e("销售出库单- 提交失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // This has the same three outcomes as submitDealerSend: null, a failure message,
                // or "成功".
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                if (re == null) {
                    listener.optSuc(null);
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(re.getMessage() == null || TextUtils.isEmpty(re.getMessage().getInfo()) ?"提交失败":re.getMessage().getInfo());
                    return;
                }
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售出库单- 提交异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    //endregion
}
