/*
 * Shows an OptTipsDialog with the message on the given activity, then closes that activity 1600 ms
 * later through its handler; used after a successful verify.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.elrofen.module_purchase.mvp.ui.dialog.OptTipsDialog;

class ShowOptTipsRunnable implements Runnable {
    final DifferIndustryDetailActivity activity;
    final String msg;

    ShowOptTipsRunnable(DifferIndustryDetailActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        new OptTipsDialog().setDatas(msg).show(activity.getSupportFragmentManager());
        activity.handler.postDelayed(() -> activity.finish(), 1600);
    }
}
