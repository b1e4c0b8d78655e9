package com.telvovio.libcommon.http;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * OkHttp interceptor of the Retrofit client: passes each request and response through the GlobalHttpHandler.
 */
@Singleton
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    @Inject
    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Timber.d("Request %s %s", request.method(), request.url());
        Response response = chain.proceed(request);
        return mHandler.onHttpResultResponse(chain, response);
    }
}
