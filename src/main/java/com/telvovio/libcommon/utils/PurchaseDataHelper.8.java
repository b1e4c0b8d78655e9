package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.BalanceEntity;
import com.telvovio.libcommon.entity.purchase.BalanceSubmitParam;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.PayTypeEntity;
import com.telvovio.libcommon.entity.purchase.PaymentNoEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEditDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreSubmitParam;
import com.telvovio.libcommon.entity.purchase.SignParam;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Every method follows one pattern. It posts a JSON body to an endpoint with the session token in
 * the query string, then reports back through listener.optSuc. A null argument to optSuc stands
 * for every kind of failure: transport error, unparsable body, empty parse or non-success status.
 * Callers therefore cannot tell these apart and only see the log line.
 */
public class PurchaseDataHelper {

    /**
     * 经销商-发货单：删除发货单
     *
     * @param pOptId
     * @param listener
     */
    public void dealerSendDel( String pOptId, final CommonOptListener listener) {
        // With no listener there is nowhere to deliver the result, so the request is not sent at
        // all. Every method in this class returns early the same way.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // The token is read when the method is called. A request already in flight keeps the token
        // it was built with, even if the session changes.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/deleteSalesAndDelivery?sessionToken=" + ConstantV2.getToken();
        // The id is quoted but not escaped. A pOptId holding a double quote or backslash produces
        // malformed JSON, and a null id is sent as the text "null" inside quotes. For example,
        // "A1" gives {"billid": "A1"}.
        String parm = "{\"billid\": \"" + pOptId + "\"}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        // pBoolean is the helper's success flag and pS the raw response text. pS is not read when
        // the flag is false.
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("经销商发货单- 删除失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    // Gson returns null for an empty body, and the check below turns that into the
                    // same null result as any other failure. Malformed JSON throws and ends up in
                    // the catch.
                    CommonResult tData = new Gson().fromJson(pS, CommonResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    // Comparing from the constant side means a missing status reads as failure
                    // instead of throwing. Only an exact match with RetSusscee counts as success.
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 删除异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：删除出库单
     *
     * @param pOptId
     * @param listener
     */
    public void salStoreDel( String pOptId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/deleteSalesAndDelivery?sessionToken=" + ConstantV2.getToken();
        // Same quoted, unescaped id rule as dealerSendDel: pOptId must not contain a quote or
        // backslash.
        String parm = "{\"billid\": \"" + pOptId + "\"}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("销售出库单- 删除失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    // Deleting an outbound-sales bill uses the salesoutlet path. The logic is the
                    // same as dealerSendDel, and success returns the CommonResult.
                    CommonResult tData = new Gson().fromJson(pS, CommonResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库单- 删除异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }
    /**
     * 经销商-发货单：选择收货人
     *
     * @param pOrgId
     * @param listener
     */
    public void getDealerTaker( String pOrgId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getDealerAddressList?sessionToken=" + ConstantV2.getToken();
        // The org id is quoted but not escaped, so it must not contain a quote or backslash.
        String parm = "{\"id\": \"" + pOrgId + "\"}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("经销商发货单- 选择收货人失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    DealerTakerEntity tData = new Gson().fromJson(pS, DealerTakerEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 选择收货人异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 经销商-发货单：获取批号
     *
     * @param pData
     * @param listener
     */
    public void getBatchNo( BatchNoParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // The "Many" endpoint parses into BatchNoResult, while getBatchProduct sends the same
        // BatchNoParam to the single-batch endpoint and parses into BatchProductResult. Keep each
        // endpoint paired with its own result type.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/acquisitionBatchNumberMany?sessionToken=" + ConstantV2.getToken();
        // The whole BatchNoParam is serialised by Gson. A null pData is sent as the JSON literal
        // null, and null fields are left out under Gson's default settings.
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("经销商发货单- 获取批号失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchNoResult tData = new Gson().fromJson(pS, BatchNoResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 获取批号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 经销商-发货单：库存查询列表
     *
     * @param pData
     * @param listener
     */
    public void getBatchProduct( BatchNoParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/acquisitionBatchNumber?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("经销商发货单- 库存查询失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchProductResult tData = new Gson().fromJson(pS, BatchProductResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 库存查询异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：获取批号
     *
     * @param pData
     * @param listener
     */
    public void getSalBatchNo(BatchNoParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // This is the outbound-sales counterpart of getBatchNo. Only the path segment changes from
        // saledelivery to salesoutlet, and the result type stays BatchNoResult.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/acquisitionBatchNumberMany?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("销售出库单- 获取批号失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchNoResult tData = new Gson().fromJson(pS, BatchNoResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库单- 获取批号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：库存查询列表
     *
     * @param pData
     * @param listener
     */
    public void getSalBatchProduct( BatchNoParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // This is the outbound-sales counterpart of getBatchProduct, with the same param and
        // result types under the salesoutlet path.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/acquisitionBatchNumber?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("销售出库单- 库存查询失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchProductResult tData = new Gson().fromJson(pS, BatchProductResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库单- 库存查询异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 查询客户收款方式
     *
     * @param listener
     */
    public void getPayTypeList( final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/returnorder/getPayList?sessionToken=" + ConstantV2.getToken();

        // This endpoint takes no filters, so the body is an empty JSON object rather than being
        // left empty.
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("查询客户收款方式失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    PayTypeEntity tData = new Gson().fromJson(pS, PayTypeEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("查询客户收款方式异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 查询冲预收单号
     *
     * @param pBillId
     * @param listener
     */
    public void getPaymentdetailsist( String pBillId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // The response is parsed into PaymentNoEntity and only passed on when its status matches
        // success.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/getPaymentdetailsist?sessionToken=" + ConstantV2.getToken();

        // The billid is inserted without quotes, so pBillId must already be valid JSON, in
        // practice a number. For example, "123" gives {"billid":123}. An empty string makes the
        // body invalid JSON, and null is sent as a JSON null. This differs from the delete calls,
        // which quote the id.
        String parm = "{\"billid\":" + pBillId + "}";

        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("查询冲预收单号失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    PaymentNoEntity tData = new Gson().fromJson(pS, PaymentNoEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("查询冲预收单号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 获取收款信息
     *
     * @param pBillId
     * @param listener
     */
    public void getBalancePayment( String pBillId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/getBalancepayment?sessionToken=" + ConstantV2.getToken();

        // Unquoted, as in getPaymentdetailsist: pBillId must be numeric text, for example "45"
        // gives {"billid":45}.
        String parm = "{\"billid\":" + pBillId + "}";

        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("获取收款信息失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    // The payment information arrives as BalanceEntity, and a non-success status
                    // is reported as null like every other failure.
                    BalanceEntity tData = new Gson().fromJson(pS, BalanceEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取收款信息异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 收款提交
     *
     * @param pData
     * @param listener
     */
    public void balanceSubmit(BalanceSubmitParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/insertPaymentdetails?sessionToken=" + ConstantV2.getToken();

        // Gson omits null fields by default, so any unset field in BalanceSubmitParam is absent
        // from the request rather than sent as null.
        String parm = new Gson().toJson(pData);

        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("收款提交失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    // The submit reply is only checked for its status. Any payload is left in
                    // CommonResult for the caller to read.
                    CommonResult tData = new Gson().fromJson(pS, CommonResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("收款提交异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：获取销售出库详情
     *
     * @param pOptId
     * @param listener
     */
    public void getSalesAndDeliveryOne( String pOptId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getSalesAndDeliveryOne?sessionToken=" + ConstantV2.getToken();
        // As in the payment calls, the id is unquoted here. "123" becomes {"billid":123}, so
        // pOptId must be numeric text, not an arbitrary string.
        String parm = "{\"billid\":" + pOptId + "}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("获取销售出库详情失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    SalStoreDetailEntity tData = new Gson().fromJson(pS, SalStoreDetailEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取销售出库详情异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：获取销售出库详情(用于编辑)
     *
     * @param pOptId
     * @param listener
     */
    public void getSalesAndDeliveryOneEdit( String pOptId, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // The ForUpdate endpoint parses into SalStoreEditDetailEntity, not SalStoreDetailEntity.
        // Its log messages are the same as getSalesAndDeliveryOne's, so the logs do not show which
        // of the two failed.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getSalesAndDeliveryOneForUpdate?sessionToken=" + ConstantV2.getToken();
        // Unquoted id, same rule as getSalesAndDeliveryOne: pOptId must be numeric text.
        String parm = "{\"billid\":" + pOptId + "}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("获取销售出库详情失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    SalStoreEditDetailEntity tData = new Gson().fromJson(pS, SalStoreEditDetailEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取销售出库详情异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：出库单保存，提交
     *
     * @param pData
     * @param listener
     */
    public void createSalesAndDelivery(SalStoreSubmitParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/createSalesAndDelivery?sessionToken=" + ConstantV2.getToken();
        // The save and submit both go through this one endpoint, and whatever SalStoreSubmitParam
        // holds decides which action runs. Gson serialises it as is.
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("出库保存、提交失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    // This method never checks the status, unlike every other method in this
                    // class. Any body that parses reaches the listener even when the server
                    // reports failure, so the caller has to read the status itself.
                    BaseEntity tData = new Gson().fromJson(pS, BaseEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("出库保存、提交异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 经销商-发货单：确认签收
     *
     * @param pData
     * @param listener
     */
    public void signConfirm( SignParam pData, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/auditingConfirmReceipt?sessionToken=" + ConstantV2.getToken();
        // The receipt is confirmed by sending the serialised SignParam. Unlike
        // createSalesAndDelivery, the reply here is checked against RetSusscee before the listener
        // sees it.
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                if (!pBoolean) {
                    Timber.e("确认签收失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    // BaseEntity is enough here because only the status matters. The listener gets
                    // the entity itself on success.
                    BaseEntity tData = new Gson().fromJson(pS, BaseEntity.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("确认签收异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

}
