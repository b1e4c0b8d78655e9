// Small working replacement for com.lzy.okgo.request.base.BodyRequest (OkGo 3.x, not served on Maven
// Central): a request with a body, either set (upJson, upString, upRequestBody) or made of the params.
package com.lzy.okgo.request.base;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    protected RequestBody requestBody;

    protected BodyRequest(String url) {
        super(url);
    }

    public R upRequestBody(RequestBody body) {
        requestBody = body;
        return (R) this;
    }

    public R upJson(String json) {
        requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        return (R) this;
    }

    public R upString(String text) {
        requestBody = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), text);
        return (R) this;
    }

    /** The set body, else the params as a form. */
    protected RequestBody generateRequestBody() {
        if (requestBody != null) return requestBody;
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) form.add(e.getKey(), v);
        }
        return form.build();
    }
}
