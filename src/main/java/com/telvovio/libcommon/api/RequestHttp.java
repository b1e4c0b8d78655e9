package com.telvovio.libcommon.api;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.OkGoUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Plain requests by path (with or without the leading slash) below Api.APP_DOMAIN, signed with
 * the session token in the query string. The callback gets the answer's text on success, or the
 * failure's message in onErro, on the main thread.
 */
public class RequestHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Posts params (a map or a bean) as a JSON body.
     */
    public static void postHttp(Object params, String url, RequestCallBack callBack) {
        post(url(url), new Gson().toJson(params), callBack);
    }

    /**
     * Posts one bill id as the whole body.
     */
    public static void dopost(String id, String url, RequestCallBack callBack) {
        post(url(url), id, callBack);
    }

    /**
     * Posts params as a JSON body, with the record id in the query string.
     */
    public static void postHttpid(String id, Map params, String url, RequestCallBack callBack) {
        post(url(url) + "&id=" + id, new Gson().toJson(params), callBack);
    }

    public static void getHttp(HttpParams params, String url, RequestCallBack callBack) {
        OkGoUtils.getInstance().doHttpGet(url(url), params, (success, response) -> answer(callBack, success, response));
    }

    private static void post(String url, String body, RequestCallBack callBack) {
        OkGoUtils.getInstance().doHttpPostWithBody(url, RequestBody.create(JSON, body),
                (success, response) -> answer(callBack, success, response));
    }

    @SuppressWarnings("unchecked")
    private static void answer(RequestCallBack callBack, boolean success, String response) {
        if (callBack == null) return;
        if (success) {
            callBack.Success(response);
        } else {
            callBack.onErro(response);
        }
    }

    private static String url(String path) {
        if (path.startsWith("/")) path = path.substring(1);
        return Api.APP_DOMAIN + path + "?sessionToken=" + ConstantV2.getToken();
    }
}
