package com.telvovio.libcommon.base.mvp;

/**
 * 基础View
 */
public interface IView {
    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();
}
