/*
 * Fills each row of a lock-table widget with one client's balance record. Text fields pass through
 * the inherited checkStr. The three amounts (num, incomenum, deliverynum) are first turned into
 * strings, then passed through the inherited checkValue, and finally formatted to two decimals.
 * The click listener given at construction is attached to every bound row's holder.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.content.Context;

import com.telvovio.libcommon.entity.purchase.BalanceClientEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonAdapter;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

//客户信息
public class ClientTableAdapter extends CommonAdapter<BalanceClientEntity.ListBean> {
    /**
     * Held for the adapter's lifetime and attached again on every bindData call, so all rows
     * report clicks to the same listener.
     */
    private CommonViewHolder.onItemCommonClickListener commonClickListener;

    public ClientTableAdapter(Context _context, List<BalanceClientEntity.ListBean> datas,
                              CommonViewHolder.onItemCommonClickListener listener) {
        // Every row is inflated from item_table_client_layout, so each id set in bindData must
        // exist in that layout.
        super(_context, datas, R.layout.item_table_client_layout);
        commonClickListener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, BalanceClientEntity.ListBean data, int position) {
        // The amounts are joined with "" to get a string whatever type the getter returns, because
        // checkValue and twoDecimalFormat both take strings. The chained setters return the
        // holder, so the listener is set last, after all cells are filled.
        holder.setText(R.id.id_name, checkStr(data.getIdentification()))
                .setText(R.id.tv_customer_name, checkStr(data.getDealername()))
                .setText(R.id.tv_customer_no1, checkStr(data.getCustomerno()))
                .setText(R.id.tv_account, DataFormatUtils.twoDecimalFormat(checkValue("" + data.getNum())))
                .setText(R.id.tv_take_money, DataFormatUtils.twoDecimalFormat(checkValue("" + data.getIncomenum())))
                .setText(R.id.tv_send_money, DataFormatUtils.twoDecimalFormat(checkValue("" + data.getDeliverynum())))
                .setText(R.id.tv_contact, checkStr(data.getContacts()))
                .setText(R.id.tv_phone, checkStr(data.getPhone()))
                .setText(R.id.tv_store, checkStr(data.getStorename()))
                .setText(R.id.tv_staff, checkStr(data.getStaffname()))
                .setText(R.id.tv_address, checkStr(data.getAddress()))
                .setCommonClickListener(commonClickListener);
    }
}
