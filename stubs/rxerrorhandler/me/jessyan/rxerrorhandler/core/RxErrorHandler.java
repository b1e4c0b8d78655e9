/*
 * Stand-in for me.jessyan:rxerrorhandler 1.x (not served by any registry): holds the context and the
 * ResponseErroListener and hands each unhandled request error to it.
 */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class RxErrorHandler {
    private final Context context;
    private final ResponseErroListener listener;

    private RxErrorHandler(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener == null ? ResponseErroListener.EMPTY : builder.listener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t instanceof Exception ? (Exception) t : new RuntimeException(t));
    }

    public static final class Builder {
        private Context context;
        private ResponseErroListener listener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.listener = listener;
            return this;
        }

        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
