/*
 * Binds balance-account detail rows to item_balance_account, showing each ListBean's type name,
 * bill date, amount and order number.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.BalanceAccountDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class BalanceAccountAdapter extends BaseQuickAdapter<BalanceAccountDetailEntity.ListBean, BaseViewHolder> {
    public BalanceAccountAdapter(@Nullable List<BalanceAccountDetailEntity.ListBean> data) {
        super(R.layout.item_balance_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceAccountDetailEntity.ListBean item) {
        helper.setText(R.id.tv_type, checkStr(item.getTypename()));
        helper.setText(R.id.tv_date, checkStr(item.getBilldate()));
        // checkValue and checkStr are inherited from BaseQuickAdapter. The amount passes through
        // checkValue before twoDecimalFormat turns it into the displayed text.
        helper.setText(R.id.tv_count, DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount())));
        helper.setText(R.id.tv_source, checkStr(item.getOrderno()));
    }
}
