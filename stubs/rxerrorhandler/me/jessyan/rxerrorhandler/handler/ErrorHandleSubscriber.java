/*
 * Stand-in for me.jessyan:rxerrorhandler 1.x (not served by any registry): an RxJava 1 Subscriber
 * whose errors go to the RxErrorHandler unless a subclass overrides onError.
 */
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Subscriber;

public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {
    private final RxErrorHandler handler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (handler != null) {
            handler.handleError(e);
        }
    }
}
