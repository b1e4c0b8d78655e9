/*
 * Single callback that delivers the result bean of an operation.
 */
package com.telvovio.libcommon.interfaces;

public interface CommonOptListener<T> {
    void optSuc(T bean);
}
