// Small working replacement for com.lzy.okgo.request.PostRequest (OkGo 3.x, not served on Maven Central).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return requestBuilder(url).post(generateRequestBody()).build();
    }
}
