/*
 * Sends one local image as a multipart form part named file to the attachment upload endpoint,
 * with the session token from ConstantV2 in the query string, and blocks until the answer arrives.
 * Every failure path logs through Timber and returns an empty string, so callers tell success from
 * failure by checking for an empty result.
 */
package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.telvovio.libcommon.api.Api;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Uploads one picture file to the attachment service, on the calling (background) thread.
 * Returns the server's JSON answer (status, rpdata[{filename}]), or "" when the file is missing
 * or the upload fails.
 */
public class UploadPicture {

    private static final UploadPicture INSTANCE = new UploadPicture();

    public static UploadPicture getInstance() {
        return INSTANCE;
    }

    public String uploadPicToWebServer(String path) {
        // Empty paths, and paths that are absent or name a directory, stop here before any request
        // is built.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            Timber.e("上传图片不存在: %s", path);
            return "";
        }
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/attach/upload?sessionToken=" + ConstantV2.getToken();
        Request request = new Request.Builder().url(url).post(body).build();
        // execute runs the call synchronously on the current thread, which Android forbids for
        // network calls on the main thread; try-with-resources closes the response on every path.
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                Timber.e("上传图片失败: %s", response.code());
                return "";
            }
            // A response body can be read only once; it is returned as the raw JSON text for the
            // caller to parse.
            return response.body().string();
        } catch (Exception e) {
            Timber.e("上传图片异常: %s", e.getMessage());
            return "";
        }
    }
}
