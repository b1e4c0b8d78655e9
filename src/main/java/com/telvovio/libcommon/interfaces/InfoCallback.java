/*
 * Callbacks for success with a result, or for an error with an integer code and a message.
 */
package com.telvovio.libcommon.interfaces;

import androidx.annotation.Keep;

@Keep
public interface InfoCallback<T> {
    void onSuccess(T t);
    void onError(int code, String msg);
}
