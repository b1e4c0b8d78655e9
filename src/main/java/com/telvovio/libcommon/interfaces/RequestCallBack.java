/*
 * The success and failure callbacks both carry a value of the same type T.
 */
package com.telvovio.libcommon.interfaces;

public interface RequestCallBack<T> {
    void Success(T t);//请求成功接口
    void onErro(T t);//请求失败接口
}
