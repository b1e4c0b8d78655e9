/*
 * Draws balance interest records, one per row, each with a colored type tag, a signed amount, and
 * the bill's date, dealer, number, payment method and memo. The record type drives both
 * setTagData, which picks the tag color and background, and getAmount, which picks the sign and
 * which amount field is shown.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.BalanceInterestEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<BalanceInterestEntity.ListBean, BaseViewHolder> {
    public InterestAdapter(@Nullable List<BalanceInterestEntity.ListBean> data) {
        super(R.layout.item_balance_interest, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceInterestEntity.ListBean item) {
        setTagData(helper, item);
        helper.setText(R.id.tv_time, checkStr(item.getBilldate()));
        helper.setText(R.id.tv_count, getAmount(item));
        helper.setText(R.id.tv_pay_name, checkStr(item.getDealername()));
        helper.setText(R.id.tv_no, "单号：" + checkStr(item.getBillno()));
        helper.setText(R.id.tv_way, "收付方式：" + checkStr(item.getPayname()));
        helper.setText(R.id.tv_memo, checkStr(item.getMemo()));
    }


    /**
     * Types 1 and 3 show getAmount with a leading "-", and type 2 shows getPaidamount with a
     * leading "+"; any other type yields an empty string.
     */
    private String getAmount(BalanceInterestEntity.ListBean item) {
        String amount = "";
        switch (item.getType()) {
            case 1:
            case 3:
                amount = "-" + checkValue(item.getAmount());
                break;
            case 2:
                amount = "+" + checkValue(item.getPaidamount());
                break;
        }
        return amount;
    }

    /**
     * 设置标签区域显示
     */
    private void setTagData(BaseViewHolder helper, BalanceInterestEntity.ListBean item) {
        TextView tag = helper.getView(R.id.tv_tag);
        tag.setText(checkStr(item.getTypename()));
        // Type 1 is red, 2 green and 3 blue; other types keep whatever text color and background
        // the recycled view already had.
        switch (item.getType()) {
            case 1:
                tag.setTextColor(mContext.getResources().getColor(R.color.common_tag_txt_color_red));
                tag.setBackgroundResource(R.drawable.common_tag_bg_shape_red);
                break;
            case 2:
                tag.setTextColor(mContext.getResources().getColor(R.color.common_tag_txt_color_green));
                tag.setBackgroundResource(R.drawable.common_tag_bg_shape_green);
                break;
            case 3:
                tag.setTextColor(mContext.getResources().getColor(R.color.common_tag_txt_color_blue));
                tag.setBackgroundResource(R.drawable.common_tag_bg_shape_blue);
                break;
        }
    }
}
