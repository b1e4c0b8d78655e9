/*
 * Relays callbacks from the order edit adapter back to the owning activity. Item quantity and
 * price changes are added into the activity's running totals before its count display is redrawn.
 * The end of a selection updates the select button style.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.annotation.SuppressLint;

import com.telvovio.libcommon.utils.MathHelper;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

class ItemSelectHandler implements OrderModifyAdapter.ItemSelectListener {

    final DealersOrderEditActivity activity;

    ItemSelectHandler(DealersOrderEditActivity activity){
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemRefresh(String num, String price) {
        // The update is queued on the activity's handler, so successive refreshes change totalNum
        // and totalPrice one after another and refreshCount sees both new totals.
        activity.handler.post(() -> {
            activity.totalNum = MathHelper.getInstance().mathFourPointResult(activity.totalNum, num, 1);
            activity.totalPrice = MathHelper.getInstance().mathTwoPointResult(activity.totalPrice, price, 1);
            activity.refreshCount();
        });
    }

    @Override
    public void onPriceRefresh(String oldtotalnum, String oldTotalPrice, String newTotalPrice) {

    }

    @Override
    public void onSelectOptFinish() {
        activity.setSelectBtnStyleByData();
    }
}
