package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesEditParam;
import com.telvovio.libcommon.entity.purchase.ASalesFinishEntity;
import com.telvovio.libcommon.entity.purchase.ASalesProductEntity;
import com.telvovio.libcommon.entity.purchase.ChangeModelParam;
import com.telvovio.libcommon.entity.purchase.ChangeNumParam;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DefaultStaffEntity;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.ReasonEntity;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Network calls for the after-sales, signature and PDF screens. Every method except
 * getSaleDealerOrderPdf reports through CommonOptListener.optSuc and signals failure by passing
 * null, not through a separate failure callback. A non-null argument means success, with the
 * exceptions noted at changeNum, changeModel, getDepartList and getDefaultStaff. Each request
 * reads the session token at call time, so a token refreshed between calls is picked up.
 */
public class PurchaseDataHelper {

    //================================================售后模块================================================

    /**
     * 售后单产品
     *
     * @param billId
     */
    public void getASalesProduct(String billId, final CommonOptListener optListener) {
        // A null listener ends the call before any request is built, so nothing is sent and the
        // only trace is this log line. The same guard opens every method here.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // The session token travels as a query parameter, not a header. The URL therefore carries
        // it for every endpoint in this class.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/chooseProduct?sessionToken=" + ConstantV2.getToken();
        // billId is spliced in without quotes, so it becomes a bare JSON value. "123" gives
        // {"billid": 123}. A billId that is not a plain number makes the body invalid JSON.
        String json = "{\"billid\": " + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("订单查询产品失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                // Gson returns null for an empty or null body, which the check below turns into a
                // failure. Malformed JSON throws instead and ends in the catch block, which also
                // reports null.
                ASalesProductEntity resultEntity = new Gson().fromJson(result, ASalesProductEntity.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // The constant is the receiver of equals, so a missing status field (null) counts
                // as failure rather than throwing.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("订单查询产品异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 新增售后申请
     */
    public void aSalesCreate(ASalesEditParam aSalesEditParam, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/create?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        // With a default Gson instance, null fields of the param are left out of the JSON entirely
        // rather than sent as null.
        String json = gson.toJson(aSalesEditParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("新增失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                BaseEntity resultEntity = new Gson().fromJson(result, BaseEntity.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("新增异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 修改
     *
     * @param installParam
     * @param listener
     */
    public void update(ASalesEditParam installParam, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/update?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(installParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("修改失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity resultEntity = new Gson().fromJson(result, BaseEntity.class);
                if (resultEntity == null) {
                    listener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取Pdf
     *
     * @param billId
     * @param destFileDir
     * @param destFileName
     * @param optListener
     */
    public void getPdf(String billId, String destFileDir, String destFileName, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // Unlike the JSON calls, this one streams the response into a file at
        // destFileDir/destFileName. Only the downloader's result string decides success.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/report/pdf/azfwd-print?sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\":" + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().downloadWithBody(url, destFileDir, destFileName, body, (success, result) -> {
            if (!success) {
                Timber.e("PDF加载失败");
                optListener.optSuc(null);
                return;
            }
            try {
                // If the downloader hands back a null result, equals throws here. The catch block
                // then reports null, the same as a failed download.
                if (!result.equals("success")) {
                    Timber.e("PDF加载失败 : 提交失败");
                    optListener.optSuc(null);
                    return;
                }
                // Success is an empty string, not an entity, so callers can only tell success from
                // failure by checking for non-null. The PDF itself must be read from the
                // destination path.
                optListener.optSuc("");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("PDF加载异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 销售出库单获取Pdf
     *
     * @param billId
     * @param destFileDir
     * @param destFileName
     * @param optListener
     */
    public void getSalPdf(String billId, String destFileDir, String destFileName, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/report/pdf/xsckd-print?sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\":" + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().downloadWithBody(url, destFileDir, destFileName, body, (success, result) -> {
            if (!success) {
                Timber.e("PDF加载失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                if (!result.equals("success")) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc("");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("PDF加载异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 服务产品订货单获取Pdf
     *
     * @param billId
     * @param destFileDir
     * @param destFileName
     * @param optListener
     */
    public void getSaleDealerOrderPdf(String billId, String destFileDir, String destFileName, final CommonListener<Void> optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/report/pdf/cpdd-print?sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\":" + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        // This variant uses CommonListener<Void>. Failure goes to onCommonFail with a message, and
        // success calls onCommonSuccess with null, so null here does not mean failure.
        OkGoUtils.getInstance().downloadWithBody(url, destFileDir, destFileName, body, (success, result) -> {
            if (!success) {
                Timber.e("PDF加载失败 success: false");
                optListener.onCommonFail("PDF加载失败 ");
                return;
            }
            try {
                if (!result.equals("success")) {
                    optListener.onCommonFail("PDF加载失败 ");
                    return;
                }
                optListener.onCommonSuccess(null);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("PDF加载异常 detail:" + e.getMessage());
                optListener.onCommonFail("PDF加载异常");
            }
        });
    }

    /**
     * 保存安装单签名
     *
     * @param billid
     * @param signImg
     * @param optListener
     */
    public void saveSign(String billid, String signImg, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/updateSign?sessionToken=" + ConstantV2.getToken();
        // Both values are wrapped in quotes but not escaped. A billid or signImg containing a
        // double quote or backslash breaks the JSON, so signImg must be plain text without those
        // characters. Here billid is quoted, unlike the PDF requests, where it is sent bare.
        String json = "{\"billid\": \"" + billid + "\",\"signImg\": \"" + signImg + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("更新签名 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("更新签名常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 保存销售出库单签名
     *
     * @param billid
     * @param signImg
     * @param optListener
     */
    public void saveSalSign(String billid, String signImg, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/updateSign?sessionToken=" + ConstantV2.getToken();
        // Same body shape and quoting rule as saveSign. Only the endpoint differs.
        String json = "{\"billid\": \"" + billid + "\",\"signImg\": \"" + signImg + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("更新签名 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("更新签名常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 服务产品订货签名
     *
     * @param billid
     * @param signImg
     * @param optListener
     */
    public void saveSaleDealerOrderSign(String billid, String signImg, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/updateSign?sessionToken=" + ConstantV2.getToken();
        // Same body shape and quoting rule as saveSign. Only the endpoint differs.
        String json = "{\"billid\": \"" + billid + "\",\"signImg\": \"" + signImg + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("更新签名 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("更新签名常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 售后完工
     *
     * @param finishEntity
     * @param optListener
     */
    public void aSalesFinish(ASalesFinishEntity finishEntity, final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/complete1?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        // The finish entity is serialized as is. A result counts as success only if it parses as
        // CommonResult and its status matches ConstantV2.RetSusscee.
        String json = gson.toJson(finishEntity);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("安装完工失败");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装完工异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /* 更改数量 */
    public void changeNum(ChangeNumParam numParam, CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/changeProductNum?sessionToken="
                + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(numParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("变更数量失败");
                optListener.optSuc(null);
                return;
            }
            try {
                // No status check follows. Any parseable reply, including one whose status is not
                // RetSusscee, is passed on as success, so the caller must inspect the BaseEntity's
                // status itself.
                BaseEntity baseEntity = new Gson().fromJson(result, BaseEntity.class);
                if (baseEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("变更数量异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /* 变更型号、追加产品 */
    public void changeModel(ChangeModelParam changeModelParam, CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/changeProductModel?sessionToken="
                + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(changeModelParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("变更型号、追加产品失败");
                optListener.optSuc(null);
                return;
            }
            try {
                // As in changeNum, the status is not checked here. A non-null BaseEntity may still
                // carry a failing status.
                BaseEntity baseEntity = new Gson().fromJson(result, BaseEntity.class);
                if (baseEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("变更型号、追加产品异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 物流公司列表
     *
     * @param optListener
     */
    public void getDeliveryCompany(final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getLogisticsList?sessionToken="
                + ConstantV2.getToken();
        // A pageSize of 9999 from offset 0 with an empty condition asks for the whole list in one
        // page. Entries past that count are never fetched. Numbers are sent as JSON strings.
        String json = "{\"begin\": \"0\",\"pageSize\": \"9999\",\"condition\": \"\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) {
                Timber.e("物流公司列表失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                DeliveryCompanyEntity resultEntity = new Gson().fromJson(result, DeliveryCompanyEntity.class);
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("物流公司列表异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 部门开窗列表
     *
     * @param optListener
     */
    public void getDepartList(final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getDepartmentList?sessionToken="
                + ConstantV2.getToken();
        // A single page of up to 10000 entries, again with the numbers sent as strings.
        String json = "{\"begin\": \"0\",\"pageSize\": \"10000\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        // An anonymous callback instead of a lambda, but it is driven by the same success flag and
        // result string.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                if (!success) {
                    Timber.e("部门开窗失败 success: false");
                    optListener.optSuc(null);
                    return;
                }
                try {
                    DepartmentEntity entity = new Gson().fromJson(result, DepartmentEntity.class);
                    if (entity == null) {
                        // An empty body or a failing status delivers the string "失败" here, while a
                        // transport failure or exception delivers null. Callers must treat both
                        // null and a String as failure and should check the type before casting to
                        // DepartmentEntity.
                        optListener.optSuc("失败");
                        return;
                    }
                    String status = entity.getStatus();
                    if (!ConstantV2.RetSusscee.equals(status)) {
                        optListener.optSuc("失败");
                        return;
                    }
                    optListener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("部门开窗异常 detail:" + e.getMessage());
                    optListener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取默认业务员
     *
     * @param optListener
     */
    public void getDefaultStaff(final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/getStoreandStaff?sessionToken="
                + ConstantV2.getToken();
        // The endpoint takes no filter. An empty JSON object is still posted as the body.
        String json = "{}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                if (!success) {
                    Timber.e("获取默认业务员失败 success: false");
                    optListener.optSuc(null);
                    return;
                }
                try {
                    DefaultStaffEntity entity = new Gson().fromJson(result, DefaultStaffEntity.class);
                    if (entity == null) {
                        // Same convention as getDepartList: "失败" for an empty body or bad status,
                        // null for a transport failure or exception, and only a DefaultStaffEntity
                        // for success.
                        optListener.optSuc("失败");
                        return;
                    }
                    String status = entity.getStatus();
                    if (!ConstantV2.RetSusscee.equals(status)) {
                        optListener.optSuc("失败");
                        return;
                    }
                    optListener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取默认业务员异常 detail:" + e.getMessage());
                    optListener.optSuc(null);
                }
            }
        });
    }

    /**
     * 取消原因开窗
     *
     * @param optListener
     */
    public void getCancelReason(final CommonOptListener optListener) {
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // This list is fetched with GET, so paging and filter values ride in the query string
        // rather than in a JSON body. The condition is left empty and the page covers up to 9999
        // rows from offset 0.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?sessionToken=" + ConstantV2.getToken()
                + "&begin=0&pageSize=9999&condition=&type=9";
        // The HttpParams are empty because every parameter is already in the URL. Adding the same
        // keys here as well could send them twice.
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getInstance().doHttpGet(url, httpParams, (success, result) -> {
            if (!success) {
                Timber.e("取消原因开窗失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                ReasonEntity entity = new Gson().fromJson(result, ReasonEntity.class);
                if (entity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = entity.getStatus();
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("取消原因开窗异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

}
