package com.telvovio.libcommon.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hook for every Retrofit request and response (set through GlobalConfigModule.Builder.globalHttpHandler).
 */
public interface GlobalHttpHandler {
    /** Returns the request to send (e.g. with the session token added). */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /** Returns the response handed on to Retrofit. */
    Response onHttpResultResponse(Interceptor.Chain chain, Response response);

    GlobalHttpHandler EMPTY = new GlobalHttpHandler() {
        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            return request;
        }

        @Override
        public Response onHttpResultResponse(Interceptor.Chain chain, Response response) {
            return response;
        }
    };
}
