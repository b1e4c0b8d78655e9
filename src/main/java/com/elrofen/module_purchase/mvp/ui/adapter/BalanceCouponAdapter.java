/*
 * Binds coupon balance detail rows into a lock-table row layout. bindData writes eight fields of
 * each ListBean through chained holder setters: type name, bill date, amount, order number, three
 * voucher fields and the memo. Every row gets the one click listener given to the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.content.Context;

import com.telvovio.libcommon.entity.purchase.BalanceCouponDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonAdapter;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class BalanceCouponAdapter extends CommonAdapter<BalanceCouponDetailEntity.ListBean> {
    /**
     * All rows share this listener; the constructor stores it and bindData attaches it to each
     * holder.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public BalanceCouponAdapter(Context mContext, List<BalanceCouponDetailEntity.ListBean> mDataList, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(mContext, mDataList, R.layout.item_table_coupon_layout);
        this.commonClickListener = commonClickListener;
    }


    @Override
    public void bindData(CommonViewHolder holder, BalanceCouponDetailEntity.ListBean item, int position) {
        holder.setText(R.id.id_name, checkStr(item.getTypename()))
        .setText(R.id.tv_date,  checkStr(item.getBilldate()))
        .setText(R.id.tv_account, DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount())))
        .setText(R.id.tv_source_no, checkStr(item.getOrderno()))
        .setText(R.id.tv_coupon_no, checkStr(item.getVoucherno()))
        .setText(R.id.tv_name, checkStr(item.getVouchername()))
        .setText(R.id.tv_type, checkStr(item.getVouchersname()))
        .setText(R.id.tv_memo, checkStr(item.getMemo()))
        .setCommonClickListener(commonClickListener);
    }



}
