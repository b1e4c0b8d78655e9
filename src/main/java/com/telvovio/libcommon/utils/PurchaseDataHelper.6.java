package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.DealerAddParam;
import com.telvovio.libcommon.entity.purchase.DealerAddResult;
import com.telvovio.libcommon.entity.purchase.DealerCustomerEntity;
import com.telvovio.libcommon.entity.purchase.DealerEditParam;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.entity.purchase.PurSourceEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.PurSupplierEntity;
import com.telvovio.libcommon.entity.purchase.StorageEntity;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class PurchaseDataHelper {

    /**
     * Each public method posts one JSON body to a path under Api.APP_DOMAIN, with the session
     * token read from ConstantV2 at call time. Every outcome goes back through listener.optSuc;
     * there is no separate failure callback, so callers must check what type they receive.
     */
    private static String jsonString(String value) {
        // String.valueOf turns a null argument into the four-letter text null. Gson then quotes
        // and escapes the result, so the field holds the string "null", never JSON null. Escaping
        // keeps quotes and backslashes from breaking the hand-built bodies: a"b becomes "a\"b".
        return new Gson().toJson(String.valueOf(value));
    }

    /**
     * 删除-沟通记录
     */
    public void deleteContacts(String commuicatid,final CommonOptListener listener) {
        // A missing listener means no request is sent at all, because there would be nowhere to
        // report the result.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/communication/delete?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"commuicatid\": " + jsonString(commuicatid) +
                "}";
        // The charset is declared as utf-8 so Chinese text, such as reason, is sent in that
        // encoding.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // On transport failure the listener gets null. On a non-success status it gets the
                // text "失败", and on success the parsed BaseEntity. Callers tell these apart by
                // type.
                if (!success) {
                    Timber.e("删除沟通记录失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BaseEntity entity = new Gson().fromJson(detail, BaseEntity.class);
                    // The call only counts as a success when the parsed status equals
                    // ConstantV2.RetSusscee. An empty detail parses to null and lands in the
                    // failure branch.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("删除沟通记录异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 修改安装日期
     */
    public void modifyInstallTime(String billid, String oldtime, String deliveryday,String reason,final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/alteratetime/save?sessionToken=" + ConstantV2.getToken();
        // All four values go through jsonString, so a null oldtime is sent as the string "null"
        // rather than being left out.
        String body = "{" +
                "\"billid\": " + jsonString(billid) + "," +
                "\"olddeliverydate\": " + jsonString(oldtime) + "," +
                "\"deliverydate\": " + jsonString(deliveryday) + "," +
                "\"reason\": " + jsonString(reason) +
                "}";
        Timber.e("修改安装日期:"+body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("修改安装日期失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BaseEntity entity = new Gson().fromJson(detail, BaseEntity.class);
                    // This method has the same three-way result as deleteContacts: null, "失败" or
                    // the BaseEntity.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("修改安装日期异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 修改派工日期
     */
    public void modifyDispatchTime(String billid, String oldtime, String deliveryday,String reason,final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/salesoutlet/changeDispatchDate?sessionToken=" + ConstantV2.getToken();
        String body = "";
        // TextUtils.isEmpty treats both null and "" as empty. With no old time, oldappointmenttime
        // is left out of the body instead of being sent as "null" or "".
        if(TextUtils.isEmpty(oldtime)){
              body = "{" +
                    "\"billid\": " + jsonString(billid) + "," +
                    "\"appointmenttime\": " + jsonString(deliveryday) + "," +
                    "\"reason\": " + jsonString(reason) +
                    "}";
        }else {
            body = "{" +
                    "\"billid\": " + jsonString(billid) + "," +
                    "\"oldappointmenttime\": " + jsonString(oldtime) + "," +
                    "\"appointmenttime\": " + jsonString(deliveryday) + "," +
                    "\"reason\": " + jsonString(reason) +
                    "}";
        }
        Timber.e("更改派工日期:"+body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("更改派工日期失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BaseEntity entity = new Gson().fromJson(detail, BaseEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        // Unlike the other methods, a non-success status here hands the server's
                        // info text to the listener, or null when that text is empty. The listener
                        // therefore sees either a String message, null or a BaseEntity.
                        listener.optSuc(TextUtils.isEmpty(entity.getMessage().getInfo()) ? null : entity.getMessage().getInfo());
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("更改派工日期异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 经销商订单-选择客户
     */
    public void getDealerList(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pub/prodlicense/getDealerList?sessionToken=" + ConstantV2.getToken();
        // The body asks for up to 9999 rows starting at offset 0 in one page, with an empty
        // condition. No further pages are requested, so this single call serves as the whole list.
        String body = "{" +
                "\"begin\": 0," +
                "\"pageSize\":9999," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("经销商订单-选择客户失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    DealerCustomerEntity entity = new Gson().fromJson(detail, DealerCustomerEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        // Every list lookup reports both failure and a non-success status as null.
                        // Callers cannot tell a network error from a rejected request.
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商订单-选择客户异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 安装工单-选择客户
     */
    public void getCustomerList(String sessionId,final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/series/listCustomer?sessionToken=" + ConstantV2.getToken();
        // The parameter sessionId is sent under the key id. Its page field of 1 is sent alongside
        // begin 0; both are fixed.
        String body = "{" +
                "\"id\": " + jsonString(sessionId) + "," +
                "\"begin\": 0," +
                "\"page\":1," +
                "\"pageSize\":9999," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("安装工单-选择客户失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallCustomerEntity entity = new Gson().fromJson(detail, InstallCustomerEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("安装工单-选择客户异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取发货单号
     */
    public void getSendNo(String customerid,final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/common/openview/getDeliveryno?sessionToken=" + ConstantV2.getToken();
        // customerid is the only variable field. Paging is fixed at 9999 rows from offset 0.
        String body = "{" +
                "\"begin\": 0," +
                "\"pageSize\":9999," +
                "\"condition\": \"\"," +
                "\"customerid\": " + jsonString(customerid) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("发货单号失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallSendNoEntity entity = new Gson().fromJson(detail, InstallSendNoEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("发货单号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 新增经销商订单
     */
    public void createDealerOrder(DealerAddParam reqEntity, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/dealerOrder/createDealerOrder?sessionToken=" + ConstantV2.getToken();
        // The whole parameter object is serialized by Gson, so field names in DealerAddParam
        // decide the JSON keys. A null reqEntity serializes to the body null.
        String body = new Gson().toJson(reqEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("新增失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    DealerAddResult entity = new Gson().fromJson(detail, DealerAddResult.class);
                    // A non-success status gives null, not a message, unlike deleteContacts and
                    // modifyInstallTime.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("新增异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 修改经销商订单
     */
    public void modifyDealerOrder(DealerEditParam reqEntity, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/dealerOrder/updateOrder?sessionToken=" + ConstantV2.getToken();
        // DealerEditParam is serialized whole, as in createDealerOrder.
        String body = new Gson().toJson(reqEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    // This shares the log text used by createDealerOrder, so a log line alone does
                    // not show which of the two calls failed.
                    Timber.e("新增失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    // The update response is parsed with the same DealerAddResult type as the
                    // create response.
                    DealerAddResult entity = new Gson().fromJson(detail, DealerAddResult.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("新增异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }


    /**
     * 采购入库-供应商
     */
    public void getSupplier(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/putStockin/suppliers?sessionToken=" + ConstantV2.getToken();
        // Here begin and pageSize are sent as JSON strings ("0", "9999"), while getDealerList,
        // getCustomerList and getSendNo send them as numbers. Each endpoint keeps the form written
        // for it.
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("采购入库- 供应商失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurSupplierEntity entity = new Gson().fromJson(detail, PurSupplierEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库- 供应商异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 采购入库-来源单号
     */
    public void getSourceNo(String id,final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pur/purchasereturn/getRorderList?sessionToken=" + ConstantV2.getToken();
        // The argument id is sent under the key supplierid. No condition field is sent for this
        // endpoint.
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"supplierid\": " + jsonString(id) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("采购入库-  来源单号失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurSourceEntity entity = new Gson().fromJson(detail, PurSourceEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库-  来源单号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 采购退货-选择入库
     */
    public void getInStoreProduct(String billid,final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pur/purchasereturn/getPurchaseOrderProductsList?sessionToken=" + ConstantV2.getToken();
        // billid is sent as a JSON string. A null billid becomes the text "null" via jsonString.
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"billid\": " + jsonString(billid) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    // The log text says 采购入库 although the method doc says 采购退货. Search logs for
                    // the text as written.
                    Timber.e("采购入库-  选择入库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurProductEntity entity = new Gson().fromJson(detail, PurProductEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库-  选择入库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 采购入库-选择仓库
     */
    public void getPurStoreList(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // This uses the purchasereturn storage list and parses the result as PurStoreEntity.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pur/purchasereturn/getStorageList?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("采购入库-  选择仓库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurStoreEntity entity = new Gson().fromJson(detail, PurStoreEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库-  选择仓库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 经销商发货-选择仓库
     */
    public void getStorageList(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // This is the saledelivery storage endpoint, parsed as StorageEntity. It differs from
        // getPurStoreList and getStockStorageList in both path and result type.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/saledelivery/getDeliveryStorage?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("经销商发货-  选择仓库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    StorageEntity entity = new Gson().fromJson(detail, StorageEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货-  选择仓库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }


    /**
     * 销售出库-选择仓库
     */
    public void getStockStorageList(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // This is the salesoutlet storage endpoint. It has the same path ending as getStorageList
        // under a different module.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/salesoutlet/getDeliveryStorage?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    Timber.e("销售出库-  选择仓库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    // The response is parsed as PurStoreEntity, not StorageEntity. The listener
                    // receives the same type as from getPurStoreList.
                    PurStoreEntity entity = new Gson().fromJson(detail, PurStoreEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库-  选择仓库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }


}
