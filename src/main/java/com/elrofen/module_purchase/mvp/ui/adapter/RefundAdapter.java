/*
 * Shows refund records in a single layout: a labeled refund serial number, bill date, refund way,
 * an amount after the currency symbol formatted to two decimals, and the memo. When the memo is
 * empty, a placeholder is shown instead.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.ReturnRefundEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<ReturnRefundEntity, BaseViewHolder> {

    public RefundAdapter(@Nullable List<ReturnRefundEntity> data) {
        super(R.layout.item_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnRefundEntity item) {
        // A missing serial number leaves only the label, instead of the label followed by "null".
        String orderNo = TextUtils.isEmpty(item.getSerialno()) ? "" : item.getSerialno();
        helper.setText(R.id.tv_order_no, "退款单号：" + orderNo);
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getBilldate()) ? "" : item.getBilldate());
        helper.setText(R.id.tv_cash_name, TextUtils.isEmpty(item.getWay()) ? "" : item.getWay());
        // The amount is turned into text by concatenation, so 12.5 becomes "12.5", and that text
        // is passed to the two-decimal formatter.
        String mondy = TextUtils.isEmpty(item.getAmount() + "") ? "0" : item.getAmount() + "";
        helper.setText(R.id.tv_cash, mContext.getResources().getString(R.string.common_rmb_symbol)+DataFormatUtils.twoDecimalFormat(mondy));
        // An empty memo shows the same placeholder that the payment record rows use.
        helper.setText(R.id.tv_note, TextUtils.isEmpty(item.getMemo()) ? "无" : item.getMemo());
    }
}
