/*
 * Callbacks for start, for failure with a message, and for success with the result.
 */
package com.telvovio.libcommon.interfaces;

public interface CommonListener<T> {
    void onCommonStart();
    void onCommonFail(String err);
    void onCommonSuccess(T t);
}
