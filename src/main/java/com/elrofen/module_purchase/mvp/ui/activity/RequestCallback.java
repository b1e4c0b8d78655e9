/*
 * Links a request with no result to the activity's loading indicator. Start shows it, success
 * hides it, and failure hides it and shows the failure detail as a toast.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.utils.ToastUtils;

class RequestCallback implements CommonListener<Void> {

    final DealersOrderEditActivity activity;

    RequestCallback(DealersOrderEditActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCommonStart() {
        activity.showLoading();
    }

    @Override
    public void onCommonSuccess(Void aBoolean) {
        activity.hideLoading();
    }

    @Override
    public void onCommonFail(String resultDetail) {
        activity.hideLoading();
        // The indicator is already hidden when the toast appears.
        ToastUtils.showShortToast(resultDetail);
    }
}
