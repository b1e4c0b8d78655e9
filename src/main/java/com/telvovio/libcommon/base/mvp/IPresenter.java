/*
 * Presenter-layer interface requiring implementers to supply a no-argument onDestroy callback.
 */
package com.telvovio.libcommon.base.mvp;

public interface IPresenter {
    void onDestroy();
}
