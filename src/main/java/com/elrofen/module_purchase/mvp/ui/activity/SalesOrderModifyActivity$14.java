/*
 * Forwards events from the order modify adapter to the enclosing SalesOrderModifyActivity through
 * its this$0 reference. Item refreshes pass straight to refreshPrice, price refreshes update the
 * running discount total on the activity's handler, and a finished selection restyles the select
 * button.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.annotation.SuppressLint;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.elrofen.module_purchase.mvp.ui.adapter.OrderModifyAdapter;

class SalesOrderModifyActivity$14 implements OrderModifyAdapter.ItemSelectListener {
    final SalesOrderModifyActivity this$0;

    SalesOrderModifyActivity$14(SalesOrderModifyActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onItemRefresh(String amout, String reamrk) {
        // The amount and remark strings become the two arguments of refreshPrice, where
        // onPriceRefresh passes the tax price and amount instead.
        this.this$0.refreshPrice(amout, reamrk);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onPriceRefresh(String taxPrice, String amout, String zheKouPrice) {
        // Posted to the activity's handler so the total, its label and the price refresh run
        // together, in that order, on the handler's thread.
        this.this$0.handler.post(() -> {
            // Folds this item's discount into the activity's running total through MathHelper in
            // mode 1; the result is kept as a string and is then formatted to two decimals.
            this.this$0.totalZhekou = MathHelper.getInstance().mathTwoPointResult(this.this$0.totalZhekou, zheKouPrice, 1);
            this.this$0._tvDiscountMount.setText(DataFormatUtils.twoDecimalFormat(this.this$0.totalZhekou));
            this.this$0.refreshPrice(taxPrice, amout);
        });
    }

    @Override
    public void onSelectOptFinish() {
        this.this$0.setSelectBtnStyleByData();
    }
}
