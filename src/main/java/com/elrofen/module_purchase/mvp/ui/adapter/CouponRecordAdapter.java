/*
 * Shows the coupon usage records of a dealer order. Each row has a header made of the product name
 * and product number, and the used amount after the currency symbol resource. It also shows the
 * coupon's number, name, type and source, each with a label. Empty coupon fields show as the label
 * alone.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class CouponRecordAdapter extends BaseQuickAdapter<DealerOrderDetailEntity.VouchListBean, BaseViewHolder> {


    public CouponRecordAdapter(@Nullable List<DealerOrderDetailEntity.VouchListBean> data) {
        // Every row is inflated from item_coupon_use_record, which must contain each id set in
        // convert.
        super(R.layout.item_coupon_use_record, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DealerOrderDetailEntity.VouchListBean item) {
        // Unlike the coupon fields below, product name and number are not defaulted, so a null
        // value appears as the text "null".
        String headerContent = item.getProdname() + "(产品编号：" + item.getProdno() + ")";
        helper.setText(R.id.tv_order_no, headerContent);

        // The used amount is added as returned by the getter, with no two-decimal formatting.
        helper.setText(R.id.tv_cash, mContext.getResources().getString(R.string.common_rmb_symbol) + item.getUseaccount());

        // Empty or null values become "" so the row shows "券号：" with nothing after it; the next
        // three fields are handled the same way.
        String voucherNo = TextUtils.isEmpty(item.getVoucherno()) ? "" : item.getVoucherno();
        helper.setText(R.id.tv_quan_no, "券号：" + voucherNo);

        String voucherName = TextUtils.isEmpty(item.getVouchername()) ? "" : item.getVouchername();
        helper.setText(R.id.tv_quan_name, "券名称：" + voucherName);

        String voucherType = TextUtils.isEmpty(item.getVouchersname()) ? "" : item.getVouchersname();
        helper.setText(R.id.tv_quan_type, "券类型：" + voucherType);

        String voucherSrc = TextUtils.isEmpty(item.getDataname()) ? "" : item.getDataname();
        helper.setText(R.id.tv_quan_source, "券来源：" + voucherSrc);

    }


}
