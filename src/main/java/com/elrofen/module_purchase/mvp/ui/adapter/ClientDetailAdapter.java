/*
 * Fills one row of the client balance detail table from a list entity, using the
 * item_table_client_detail_layout row. Text fields pass through checkStr, and the income, outcome
 * and balance amounts pass through checkValue and then a two-decimal format. The click listener
 * given to the constructor is attached to every bound row.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.content.Context;

import com.telvovio.libcommon.entity.purchase.BalanceClientDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonAdapter;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

/**
 * 客户余额明细表格Adapter
 */
public class ClientDetailAdapter extends CommonAdapter<BalanceClientDetailEntity.ListBean> {
    /**
     * Kept for bindData, which attaches it to each holder.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public ClientDetailAdapter(Context context, List<BalanceClientDetailEntity.ListBean> list, CommonViewHolder.onItemCommonClickListener commonClickListener) {
        super(context, list, R.layout.item_table_client_detail_layout);
        this.commonClickListener = commonClickListener;
    }

    @Override
    public void bindData(CommonViewHolder holder, BalanceClientDetailEntity.ListBean entity, int position) {
        // The setters chain on one holder, so the listener is attached last to that same holder;
        // position is not used.
        holder.setText(R.id.id_name, checkStr(entity.getBilltype()))
                .setText(R.id.tv_date, checkStr(entity.getBilldate()))
                .setText(R.id.tv_no, checkStr(entity.getSerialno()))
                .setText(R.id.tv_come_in, DataFormatUtils.twoDecimalFormat(checkValue(entity.getIncome())))
                .setText(R.id.tv_come_out, DataFormatUtils.twoDecimalFormat(checkValue(entity.getOutcome())))
                .setText(R.id.tv_left_money, DataFormatUtils.twoDecimalFormat(checkValue(entity.getBalance())))
                .setText(R.id.tv_order_no, checkStr(entity.getBillno()))
                .setText(R.id.tv_pro_no, checkStr(entity.getSalesdocno()))
                .setText(R.id.tv_store, checkStr(entity.getStorename()))
                .setText(R.id.tv_memo,checkStr(entity.getMemo()))
                .setCommonClickListener(commonClickListener);
    }

}
