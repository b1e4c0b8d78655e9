package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.ASalesResult;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.CallRecordResult;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallEditParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderResult;
import com.telvovio.libcommon.entity.purchase.InstallResult;
import com.telvovio.libcommon.entity.purchase.ProblemEntity;
import com.telvovio.libcommon.entity.purchase.SignParam;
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
 * ================================================
 * <p>
 * 关于采购 - 我要采购 相关接口调用
 * <p>
 * ================================================
 */
public class PurchaseDataHelper {

    /**
     * 修改签收图片
     */
    public void modifySignPicture(SignParam param, CommonOptListener listener) {
        // Every outcome is reported only through listener.optSuc, with null meaning failure.
        // Without a listener no request is sent, and the only trace is this log line.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/modifyReceiptPic?sessionToken=" + ConstantV2.getToken();


        // 对实体进行序列化 得到 json 字符串
        String json = new Gson().toJson(param);
        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Every path in this callback ends in an optSuc call. It passes null for a transport
        // failure, an unparsable body or a status other than ConstantV2.RetSusscee, and the parsed
        // entity otherwise.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("修改签收图片失败 success: false");
                listener.optSuc(null);
                return;
            }

            // The catch also covers an exception thrown by the listener's own optSuc(entity) call.
            // In that case the listener is called a second time, with null.
            try {
                BaseEntity entity = new Gson().fromJson(result, BaseEntity.class);

                // Gson returns null for an empty body, so an empty response takes the failure
                // branch. The constant is the receiver of equals, so a missing status also counts
                // as failure instead of throwing.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改签收图片异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 安装工单 列表
     */
    public void getInstallOrderList(IRepositoryManager manager, InstallOrderParam param, CommonDataListener listener) {
        // The parameters are serialized and logged before the null checks, so they appear in the
        // log even when the call is dropped. A null param is logged as "null".
        Timber.e("接口参数：" + new Gson().toJson(param));
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }

        // Order matters here. The first subscribeOn runs the request on the io scheduler. The
        // second subscribeOn, placed after doOnSubscribe, makes showLoading run on the main
        // thread. observeOn then delivers onNext and onError on the main thread, and hideLoading
        // runs after either of them.
        manager.obtainRetrofitService(PurchaseServices.class)
                .getInstallOrderList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView())) //使订阅和 View 生命周期同步
                .subscribe(new ErrorHandleSubscriber<InstallOrderResult>(listener.getHandler()) {
                    @Override
                    public void onNext(InstallOrderResult result) {
                        listener.loadSuc(result);
                    }

                    // This override does not call super, so the handler passed to
                    // ErrorHandleSubscriber never sees this error. loadSuc(null) is the only
                    // failure signal the caller receives.
                    @Override
                    public void onError(Throwable e) {
                        listener.loadSuc(null);
                    }
                });
    }


    /**
     * 安装工单 - 审核
     */
    public void installAuditing(String billId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/verify?sessionToken=" + ConstantV2.getToken();

        // billId is placed between quotes without escaping, so it must not contain a quote or a
        // backslash. For example, 123 gives {"billid": "123"}. A null billId is sent as the text
        // "null", not as JSON null.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 安装工单 - 反审核
     */
    public void reverseAuditing(String billId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/theverify?sessionToken=" + ConstantV2.getToken();

        // The body is built the same way as for audit, so billId has the same rules: it is quoted,
        // not escaped, and a null value becomes "null".
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 终端订单 - 反审核
     */
    public void reverseSalAuditing(String billId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/reverseAudit?sessionToken=" + ConstantV2.getToken();

        // Unlike the install order calls, billId goes in without quotes, so it must be a bare JSON
        // number. For example, 123 gives {"billid": 123}. A null billId sends JSON null.
        String json = "{\"billid\": " + billId + "}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                // This terminal order call parses its response as InstallResult, the same type the
                // install order calls use.
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    /**
     * 安装工单 - 删除
     */
    public void installDel(String billId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/delete?sessionToken=" + ConstantV2.getToken();

        // billId is quoted without escaping, as in installAuditing.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("安装工单- 删除失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装工单- 删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 安装工单 - 详情
     */
    public void getInstallDetail(String billId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/detail?sessionToken=" + ConstantV2.getToken();

        // billId is quoted without escaping, as in installAuditing.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("安装工单详情失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallDetailEntity entity = new Gson().fromJson(result, InstallDetailEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装工单详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }



    /**
     * 安装工单 - 新增、编辑
     */
    public void saveInstall(InstallEditParam param, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/save?sessionToken=" + ConstantV2.getToken();


        // 对实体进行序列化 得到 json 字符串
        String json = new Gson().toJson(param);
        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The whole param is serialized by Gson, so the field names of InstallEditParam become the
        // JSON keys the server reads.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("新增、编辑失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("新增、编辑异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 经销商列表
     */
    public void getASalesDealerList(CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/listDealer?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"begin\": 0,\"pageSize\": 10000}");

        // The body asks for offset 0 and up to 10000 rows, so the whole dealer list comes back in
        // one page. Rows beyond 10000 are never fetched.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                if (!success) { // 接口调用失败
                    Timber.e("经销商开窗失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    ASalesDealerResult entity = new Gson().fromJson(result, ASalesDealerResult.class);

                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        // When the server returns a status other than ConstantV2.RetSusscee, this
                        // listener receives the string "失败" instead of null. Callers can therefore
                        // tell a server refusal (a String) from a network or parse failure (null).
                        listener.optSuc("失败");
                    } else {
                        listener.optSuc(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 电话记录 - 新增
     */
    public void addCallRecord(CallRecordParam param, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/addInstallphone?sessionToken=" + ConstantV2.getToken();


        // 对实体进行序列化 得到 json 字符串
        String json = new Gson().toJson(param);
        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The whole param is serialized by Gson, so the field names of CallRecordParam become the
        // JSON keys.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("添加电话记录失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                CallRecordResult entity = new Gson().fromJson(result, CallRecordResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    // As with the dealer list, a status other than ConstantV2.RetSusscee yields
                    // the string "失败". Transport and parse failures yield null.
                    listener.optSuc("失败");
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("添加电话记录异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 列表
     */
    public void getASalesList(IRepositoryManager manager, ASalesParam param, CommonDataListener listener) {
        // The parameters are logged before the null checks, as in getInstallOrderList, so a
        // dropped call is still logged.
        Timber.e("接口参数：" + new Gson().toJson(param));
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }

        // The threading order is the same as in getInstallOrderList: the request runs on io, while
        // showLoading, the results and hideLoading run on the main thread.
        manager.obtainRetrofitService(PurchaseServices.class)
                .getASalesList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView())) //使订阅和 View 生命周期同步
                .subscribe(new ErrorHandleSubscriber<ASalesResult>(listener.getHandler()) {
                    @Override
                    public void onNext(ASalesResult result) {
                        listener.loadSuc(result);
                    }

                    // Without super, the ErrorHandleSubscriber handler is bypassed, and the caller
                    // only receives loadSuc(null).
                    @Override
                    public void onError(Throwable e) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 售后服务 - 删除
     */
    public void aSalesDel(String requestJson, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/delete?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        // requestJson is sent exactly as given, so the caller must supply the complete JSON body.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("售后服务- 删除失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                BaseEntity entity = new Gson().fromJson(result, BaseEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("售后服务- 删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 客户 - 删除
     */
    public void delCustomer(String requestJson, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/customer/deleteCustomer?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        // The response is parsed as CommonResult. On success that object is what the listener
        // receives.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("删除失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                CommonResult entity = new Gson().fromJson(result, CommonResult.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 审核
     */
    public void aSalesAuditing(String requestJson, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/audit?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        // requestJson is sent unchanged. Only the status field of the parsed BaseEntity decides
        // between success and null.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                BaseEntity entity = new Gson().fromJson(result, BaseEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 详情
     */
    public void getASalesDetail(String requestJson, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/detail?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        // requestJson is sent unchanged. On success the listener receives the full
        // ASalesDetailEntity.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("售后服务详情失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                ASalesDetailEntity entity = new Gson().fromJson(result, ASalesDetailEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("售后服务详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 问题现象
     */
    public void getProblems(String type, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?sessionToken=" + ConstantV2.getToken();

        // For this GET these values go out as query parameters. begin 0 and pageSize 9999 fetch
        // every entry of the given type in a single page.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("begin", 0);
        httpParams.put("pageSize", 9999);

        // This is the only GET in the class; every other call posts a JSON body.
        OkGoUtils.getInstance().doHttpGet(url, httpParams, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                if (!success) { // 接口调用失败
                    Timber.e("问题现象失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    ProblemEntity entity = new Gson().fromJson(result, ProblemEntity.class);

                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                    } else {
                        listener.optSuc(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("问题现象异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 售后 - 订单号查询
     */
    public void getOrderNo(String customerId, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/queryOrderNo?sessionToken=" + ConstantV2.getToken();


        // customerId is written without quotes, so it must be a bare JSON number. For example, 42
        // gives {"customerid": 42}. A null customerId sends JSON null.
        String json = "{\"customerid\": " + customerId + "}";

        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("订单号查询失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                ASalesOderNoEntity entity = new Gson().fromJson(result, ASalesOderNoEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("订单号查询异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


}
