/*
 * Wraps a stream so it completes as soon as the owning screen's destroySubject emits. Views that
 * are neither a BaseActivity nor a BaseFragment get the stream back unchanged.
 */
package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.base.mvp.IView;

import rx.Observable;

/**
 * Ends a request's stream when the screen that asked for it is destroyed.
 */
public class RxUtils {
    private RxUtils() {
    }

    public static <T> Observable.Transformer<T, T> bindToLifecycle(IView view) {
        return observable -> {
            if (view instanceof BaseActivity) {
                return observable.takeUntil(((BaseActivity<?>) view).destroySubject);
            } else if (view instanceof BaseFragment) {
                return observable.takeUntil(((BaseFragment<?>) view).destroySubject);
            }
            // Any other IView, or null, passes through with no lifecycle bound, since instanceof
            // is false for null, so its stream runs until it ends on its own.
            return observable;
        };
    }
}
