/*
 * Loading callback: it gets the loaded bean and supplies the view, the loading toggles and the
 * RxErrorHandler a loader needs.
 */
package com.telvovio.libcommon.interfaces;

import com.telvovio.libcommon.base.mvp.IView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface CommonDataListener<T> {
    void loadSuc(T bean);

    IView getRootView();

    void showLoading();

    void hideLoading();

    RxErrorHandler getHandler();
}
