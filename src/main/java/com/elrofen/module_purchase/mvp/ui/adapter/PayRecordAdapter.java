/*
 * Binds payment and receipt records into list rows and picks one of three row layouts at
 * construction from an integer type. Each row shows an order number whose label depends on isPay,
 * plus time, payment name, an amount after the currency symbol, and notes. The item's own getType
 * is checked separately from the constructor's type, and it decides whether the coupon fields are
 * filled and whether the coupon block is shown.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.PayRecordEntity;

import java.util.List;

public class PayRecordAdapter extends BaseQuickAdapter<PayRecordEntity, BaseViewHolder> {

    /**
     * A type of 1 selects the plain record layout and 2 the coupon record layout; any other value,
     * including 0 or a negative number, falls through to the multi layout.
     */
    public PayRecordAdapter(int type, @Nullable List<PayRecordEntity> data) {
        super(type == 1 ? R.layout.item_pay_record :
                (type == 2 ? R.layout.item_pay_quan_record : R.layout.item_pay_multi), data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRecordEntity item) {
        // Defaulting to an empty string keeps the label from ending in the text "null" when the
        // entity has no order number.
        String orderNo = "";
        if (!TextUtils.isEmpty(item.getOrderNo())) orderNo = item.getOrderNo();
        // isPay true gives the payment-number label, and false gives the receipt-number label, for
        // the same number field.
        if (item.isPay()) {
            helper.setText(R.id.tv_order_no, "付款单号：" + orderNo);
        } else {
            helper.setText(R.id.tv_order_no, "收款单号：" + orderNo);
        }
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getTime()) ? "" : item.getTime());
        helper.setText(R.id.tv_cash_name, TextUtils.isEmpty(item.getPayName()) ? "" : item.getPayName());
        // An empty or null amount becomes "0", so the two-decimal formatter always receives some
        // text; a value such as "12.5" is passed on unchanged.
        String mondy = TextUtils.isEmpty(item.getMondy()) ? "0" : item.getMondy();
        helper.setText(R.id.tv_cash, mContext.getResources().getString(R.string.common_rmb_symbol)+DataFormatUtils.twoDecimalFormat(mondy));
        // When there are no notes, a fixed placeholder is shown instead of a blank field.
        helper.setText(R.id.tv_note, TextUtils.isEmpty(item.getNotes()) ? "无" : item.getNotes());
        // Item types other than 2 and 3 get only the common fields set above, and their coupon
        // views are left untouched.
        switch (item.getType()) {
            case 2:
                // 记录显示券信息
                helper.setText(R.id.tv_quan_no, TextUtils.isEmpty(item.getQuanNo()) ? "" : item.getQuanNo());
                helper.setText(R.id.tv_quan_desc, TextUtils.isEmpty(item.getQuanDesc()) ? "" : item.getQuanDesc());
                helper.setText(R.id.tv_size_no, TextUtils.isEmpty(item.getQuanSize()) ? "" : item.getQuanSize());
                helper.setText(R.id.tv_quan_source, TextUtils.isEmpty(item.getQuanSource()) ? "" : item.getQuanSource());
                helper.setText(R.id.tv_quan_type, TextUtils.isEmpty(item.getQuanType()) ? "" : item.getQuanType());
                break;
            // Unlike type 2, this branch never sets the coupon source text, and it toggles the
            // whole coupon block on isHasSource instead.
            case 3:
                // 多种
                if (item.isHasSource()) {
                    // The coupon block is hidden for entries that have a source and shown for
                    // those without one.
                    helper.setVisible(R.id.ll_quan, false);
                } else {
                    helper.setVisible(R.id.ll_quan, true);
                }
                helper.setText(R.id.tv_quan_no, TextUtils.isEmpty(item.getQuanNo()) ? "" : item.getQuanNo());
                helper.setText(R.id.tv_quan_desc, TextUtils.isEmpty(item.getQuanDesc()) ? "" : item.getQuanDesc());
                helper.setText(R.id.tv_size_no, TextUtils.isEmpty(item.getQuanSize()) ? "" : item.getQuanSize());
                helper.setText(R.id.tv_quan_type, TextUtils.isEmpty(item.getQuanType()) ? "" : item.getQuanType());
                break;
        }
    }
}
