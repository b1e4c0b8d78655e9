package com.telvovio.libcommon.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;

import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * The app's plain HTTP calls (beside Retrofit): the caller gives the full url, sessionToken
 * included. Each call reports to its callback on the main thread: (true, body text) when the
 * server answers 2xx, else (false, the failure's message).
 */
public class OkGoUtils {

    public interface httpCallBack {
        void doCallBack(boolean success, String response);
    }

    private static final OkGoUtils INSTANCE = new OkGoUtils();

    public static OkGoUtils getInstance() {
        return INSTANCE;
    }

    /** GET with the params in the query string. */
    public void doHttpGet(String url, HttpParams params, httpCallBack callBack) {
        OkGo.<String>get(url).params(params).execute(stringCallback(url, callBack));
    }

    /** POST of a prepared body (JSON). */
    public void doHttpPostWithBody(String url, RequestBody body, httpCallBack callBack) {
        OkGo.<String>post(url).upRequestBody(body).execute(stringCallback(url, callBack));
    }

    /** GET saved to a file by the given FileCallback. */
    public void doFileGet(String url, FileCallback callback) {
        OkGo.<File>get(url).execute(callback);
    }

    /** POST of a body whose answer is saved as destFileDir/destFileName; reports "success" then. */
    public void downloadWithBody(String url, String destFileDir, String destFileName, RequestBody body, httpCallBack callBack) {
        OkGo.<File>post(url).upRequestBody(body).execute(new FileCallback(destFileDir, destFileName) {
            @Override
            public void onSuccess(Response<File> response) {
                callBack.doCallBack(true, "success");
            }

            @Override
            public void onError(Response<File> response) {
                Timber.e("下载失败 %s: %s", url, errorText(response));
                callBack.doCallBack(false, errorText(response));
            }
        });
    }

    private static StringCallback stringCallback(String url, httpCallBack callBack) {
        return new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                callBack.doCallBack(true, response.body());
            }

            @Override
            public void onError(Response<String> response) {
                Timber.e("请求失败 %s: %s", url, errorText(response));
                callBack.doCallBack(false, errorText(response));
            }
        };
    }

    private static String errorText(Response<?> response) {
        Throwable e = response.getException();
        return e == null ? "" : String.valueOf(e.getMessage());
    }
}
