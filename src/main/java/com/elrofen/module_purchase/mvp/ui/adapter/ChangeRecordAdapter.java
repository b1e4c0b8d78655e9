/*
 * Binds each change record into item_change_record, always styling the type tag green and filling
 * bill number, date, product name and reason. The quantity row appears only for the
 * quantity-change type, where it shows the new and the previous quantity.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

/**
 * 功能：订单详情中的变更记录适配器
 */
public class ChangeRecordAdapter extends BaseQuickAdapter<SalOrderDetailEntity.CancelListBean
        , BaseViewHolder> {
    public ChangeRecordAdapter(@Nullable List<SalOrderDetailEntity.CancelListBean> data) {
        super(R.layout.item_change_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalOrderDetailEntity.CancelListBean item) {
        helper.setText(R.id.tv_tag, item.getType());
        helper.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.common_tag_txt_color_green));
        helper.setBackgroundRes(R.id.tv_tag, R.drawable.common_tag_bg_shape_green);
        helper.setText(R.id.tv_order_num, "单号：" + item.getBillno());
        helper.setText(R.id.tv_time, item.getAlteratedate());
        helper.setText(R.id.tv_name, item.getProdname());
        helper.setText(R.id.tv_reason, item.getReason());
        // The else branch is needed because rows are recycled: a row that showed quantities for an
        // earlier record must hide them for any other type.
        if (item.getType().equals("变更数量")) {
            helper.setVisible(R.id.ll_num, true);
            helper.setText(R.id.tv_quantity, "数量：" + item.getQuantity());
            helper.setText(R.id.tv_old_quantity, "原数量：" + item.getOldquantity());
        } else helper.setVisible(R.id.ll_num, false);

    }
}
