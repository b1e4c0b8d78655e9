package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.BusinessStoreResult;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Every method here sends one request and reports through its listener instead of returning a
 * value. The CommonOptListener methods pass null for a failed transport or a thrown exception, a
 * String when the server status is not ConstantV2.RetSusscee, and the parsed entity on success.
 * Callers must check the argument's type before casting.
 */
public class PurchaseDataHelper {

    /**
     * 获取门店开窗数据
     *
     * @param listener
     */
    public void getStoreList(CommonOptListener listener) {
        // A null listener ends the call silently: no request is sent and nothing is reported.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getStoreList?" + "sessionToken=" + ConstantV2.getToken();
        // begin "0" with pageSize "10000" asks for the whole store list in one page. Both numbers
        // are sent as JSON strings, not JSON numbers.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"begin\": \"0\"," +
                        "\"pageSize\": \"10000\"" +
                        "}");

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // A failed transport reports null here. This is distinct from the "失败" string
                // below, which means the server answered with a non-success status.
                if (!success) {
                    Timber.e("门店开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                // The try also wraps listener.optSuc, so an exception thrown by the listener
                // itself lands in the catch, and the listener is then called a second time with
                // null.
                try {
                    DifferStoreEntity openView = new Gson().fromJson(data, DifferStoreEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取类型开窗数据
     *
     * @param listener
     */
    public void getDifferTypeList(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // This uses the same datasheetOpen endpoint and InstallWayEntity as getInstallWayList.
        // Only the type query value differs, so both results share one shape.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?" + "sessionToken=" + ConstantV2.getToken()+"&type=4";
        HttpParams params = new HttpParams();
        OkGoUtils.getInstance().doHttpGet(url, params, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("类型失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallWayEntity openView = new Gson().fromJson(data, InstallWayEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("类型异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取合作伙伴
     * @param listener
     */
    public void getsignContract(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/salCollaborate/signContract?" + "sessionToken=" + ConstantV2.getToken();
        // This list is capped at 1000 rows per request, lower than the 10000 used by the store and
        // staff lists.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"begin\": \"0\"," +
                        "\"pageSize\": \"1000\"" +
                        "}");

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success) {
                Timber.e("合作伙伴开窗失败 " + "success: " + success);
                listener.optSuc(null);
                return;
            }

            try {
                BusinessContractResult baseEntity = new Gson().fromJson(data, BusinessContractResult.class);
                // Unlike the other lookups, a non-success status passes on the server's own
                // message text instead of the fixed "失败".
                if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                    listener.optSuc(baseEntity.getMessage());
                    return;
                }

                listener.optSuc(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("合作伙伴开窗异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }
    /**
     * 业务审核
     * @param diabetesid
     * @param status
     * @param rejectreasons
     * @param listener
     */
    public void businessVerify(String diabetesid, String status, String rejectreasons, CommonOptListener listener) {
        // On success the listener gets the fixed string "成功", not the entity. On a rejected status
        // it gets the server message. Success and failure both arrive as a String and must be told
        // apart by content.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/salCollaborate/status/updateStatus?" + "sessionToken=" + ConstantV2.getToken();
        // values are written as escaped JSON strings
        Gson gson = new Gson();
        // String.valueOf turns a null argument into the text "null", so it is sent as the JSON
        // string "null" rather than JSON null. A value such as a"b goes out as "a\"b".
        String getParams = "{\"diabetesid\": " + gson.toJson(String.valueOf(diabetesid)) + "," +
                "\"status\": " + gson.toJson(String.valueOf(status)) + "," +
                "\"rejectreasons\": " + gson.toJson(String.valueOf(rejectreasons)) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success) {
                Timber.e("审核失败 " + "success: " + success);
                listener.optSuc(null);
                return;
            }

            try {
                CommonResult baseEntity = new Gson().fromJson(data, CommonResult.class);
                if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                    listener.optSuc(baseEntity.getMessage());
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
    /**
     * 获取合作伙伴下门店
     * @param listener
     */
    public void getBusinessStoreList(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/salCollaborate/storeList?" + "sessionToken=" + ConstantV2.getToken();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"begin\": \"0\"," +
                        "\"pageSize\": \"10000\"" +
                        "}");

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("门店开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BusinessStoreResult openView = new Gson().fromJson(data, BusinessStoreResult.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取销售出库门店开窗数据
     * @param listener
     */
    public void getSalStoreList(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getStoresList?" + "sessionToken=" + ConstantV2.getToken();
        // The empty concatenation yields an empty where value: {"begin": "0","pageSize":
        // "10000","where": ""}.
        String getParams = "{\"begin\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"where\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("门店开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalStoreEntity openView = new Gson().fromJson(data, SalStoreEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取安装方式开窗数据
     * @param listener
     */
    public void getInstallWayList(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?" + "sessionToken=" + ConstantV2.getToken()+"&type=11";
        HttpParams params = new HttpParams();
        OkGoUtils.getInstance().doHttpGet(url, params, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("安装方式失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallWayEntity openView = new Gson().fromJson(data, InstallWayEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("安装方式异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取业务员数据
     *
     * @param listener
     */
    public void getSalStaffList(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/staff/getStaff?" + "sessionToken=" + ConstantV2.getToken();
        // condition is sent as an empty string, giving {"begin": "0","pageSize":
        // "10000","condition": ""}.
        String getParams = "{\"begin\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"condition\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("业务员开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalStaffEntity openView = new Gson().fromJson(data, SalStaffEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("业务员开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取勘测人
     *
     * @param listener
     */
    public void getSurveyStaff(CommonOptListener listener) {
        // This posts to the same getStaff endpoint and parses the same SalStaffEntity as
        // getSalStaffList. The only difference in the request is the filterStatus array.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/staff/getStaff?" + "sessionToken=" + ConstantV2.getToken();
        // filterStatus is a JSON array of numbers, unlike the string-valued fields before it. The
        // body ends with ...,"condition": "","filterStatus": [1]}.
        String getParams = "{\"begin\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"condition\": \"" + "" + "\"," +
                "\"filterStatus\": [" + 1 +"]"+
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("业务员开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalStaffEntity openView = new Gson().fromJson(data, SalStaffEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("业务员开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /***
     * 获取安装师傅
     * @param listener
     * @param deptId
     */
    public void getInstaller(CommonOptListener listener,String deptId) {
        // An empty deptId returns without a request and without calling the listener. This
        // overload checks only deptId, not listener. It goes through RequestHttp with a relative
        // path and a string map, instead of a URL built here with the session token.
        if (deptId.isEmpty()) {
            return;
        }

        // Only page 1 is requested, holding at most 100 installers.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "100");
        map.put("deptid", deptId);

        RequestHttp.postHttp(map, "BZCloud/v1/api/common/openview/listInstallStaffOfDept", new RequestCallBack() {
            @Override
            public void Success(Object s) {
                try {
                    InstallerEntity safety = new Gson().fromJson(s.toString(), InstallerEntity.class);
                    if (null == safety || !ConstantV2.RetSusscee.equals(safety.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(safety);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("安装师傅异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }

            @Override
            public void onErro(Object o) {

            }
        });
    }
    /***
     * 获取安装师傅
     * @param listener
     */
    public void getInstaller(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // Both begin and currentPage are sent as "0" along with pageSize "10000", fetching all
        // installers in one page.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/installstaff/queryPage?" + "sessionToken=" + ConstantV2.getToken();
        String getParams = "{\"begin\": \"0\"," +
                "\"currentPage\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"condition\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success) {
                Timber.e("安装师傅失败 " + "success: " + success);
                listener.optSuc(null);
                return;
            }

            try {
                InstallerEntity safety = new Gson().fromJson(data, InstallerEntity.class);
                if (null == safety || !ConstantV2.RetSusscee.equals(safety.getStatus())) {
                    listener.optSuc("失败");
                    return;
                }

                listener.optSuc(safety);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装师傅异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取销售案源备案
     * @param listener
     */
    public void getSalBusinessRecoedList(CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/getCollaborate?" + "sessionToken=" + ConstantV2.getToken();
        // The body carries only an empty condition, {"condition": ""}, with no paging fields.
        String getParams = "{\"condition\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                if (!success) {
                    Timber.e("案源备案开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalBusinessEntity openView = new Gson().fromJson(data, SalBusinessEntity.class);
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("案源备案开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });

    }
    /**
     * 获取销售订单列表
     *
     * @param manage
     * @param outParams
     * @param listener
     */
    public void getSalesOrderList(IRepositoryManager manage, SalOrderParam outParams, CommonDataListener listener) {
        // manage supplies the Retrofit service and listener shows progress and receives the page.
        // If either is null, the call ends with no request and no callback.
        if (null == manage || null == listener) {
            Timber.e("manage == null || listener == null");
            return;
        }

        // The first subscribeOn puts the request on the io scheduler. The second, placed after
        // doOnSubscribe, makes showLoading run on the main thread. Reordering them changes which
        // thread runs the request or the loading UI. doAfterTerminate hides progress after
        // completion or error, not after a lifecycle unsubscribe.
        manage.obtainRetrofitService(PurchaseServices.class).getSalesOrderList(outParams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<SalOrderEntity>(listener.getHandler()) {
                    @Override
                    public void onNext(SalOrderEntity basePage) {
                        listener.loadSuc(basePage);
                    }

                    // This override does not call super, so errors skip the handler passed to
                    // ErrorHandleSubscriber. Callers see loadSuc(null) rather than the Throwable.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }
    /**
     * 新增沟通记录
     *
     * @param billid
     * @param commuser
     * @param commdate
     * @param type
     * @param measurement
     * @param commcontent
     * @param memo
     * @param listener
     */
    public void saveContacts(String billid, String commuser, String commdate,
                             String type, String measurement, String commcontent,
                             String memo, CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/communication/save?" + "sessionToken=" + ConstantV2.getToken();
        // values are written as escaped JSON strings
        Gson gson = new Gson();
        // As in businessVerify, every field is sent as a JSON string, and a null argument becomes
        // the string "null".
        String getParams = "{\"billid\": " + gson.toJson(String.valueOf(billid)) + "," +
                "\"commuser\": " + gson.toJson(String.valueOf(commuser)) + "," +
                "\"commdate\": " + gson.toJson(String.valueOf(commdate)) + "," +
                "\"type\": " + gson.toJson(String.valueOf(type)) + "," +
                "\"measurement\": " + gson.toJson(String.valueOf(measurement)) + "," +
                "\"commcontent\": " + gson.toJson(String.valueOf(commcontent)) + "," +
                "\"memo\": " + gson.toJson(String.valueOf(memo)) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            //请求完成后的回调
            public void doCallBack(boolean suc, String jsonData) {
                // On success the listener receives the whole BaseEntity. A non-success status
                // gives "失败", and a failed transport or a parse exception gives null.
                if (!suc) {
                    Timber.e("添加沟通记录失败 " + "success: " + suc);
                    listener.optSuc(null);
                    return;
                }

                try {
                    BaseEntity baseEntity = new Gson().fromJson(jsonData, BaseEntity.class);
                    if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(baseEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("添加沟通记录异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 修改沟通记录
     *
     * @param commuicatid
     * @param billid
     * @param commuser
     * @param commdate
     * @param type
     * @param measurement
     * @param commcontent
     * @param memo
     * @param listener
     */
    public void modifyContacts(String commuicatid, String billid, String commuser, String commdate,
                               String type, String measurement, String commcontent,
                               String memo, CommonOptListener listener) {
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/communication/update?" + "sessionToken=" + ConstantV2.getToken();
        // values are written as escaped JSON strings
        Gson gson = new Gson();
        // The body matches saveContacts with commuicatid added first. Null arguments likewise go
        // out as the string "null".
        String getParams = "{\"commuicatid\": " + gson.toJson(String.valueOf(commuicatid)) + "," +
                "\"billid\": " + gson.toJson(String.valueOf(billid)) + "," +
                "\"commuser\": " + gson.toJson(String.valueOf(commuser)) + "," +
                "\"commdate\": " + gson.toJson(String.valueOf(commdate)) + "," +
                "\"type\": " + gson.toJson(String.valueOf(type)) + "," +
                "\"measurement\": " + gson.toJson(String.valueOf(measurement)) + "," +
                "\"commcontent\": " + gson.toJson(String.valueOf(commcontent)) + "," +
                "\"memo\": " + gson.toJson(String.valueOf(memo)) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            //请求完成后的回调
            public void doCallBack(boolean suc, String jsonData) {
                if (!suc) {
                    Timber.e("添加沟通记录失败 " + "success: " + suc);
                    listener.optSuc(null);
                    return;
                }

                try {
                    BaseEntity baseEntity = new Gson().fromJson(jsonData, BaseEntity.class);
                    if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    listener.optSuc(baseEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("添加沟通记录异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
}
