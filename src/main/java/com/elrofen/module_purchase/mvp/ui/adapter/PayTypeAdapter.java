/*
 * Lists payment methods with a name and a selected or unselected icon, comparing each row's pay id
 * with the single id string the adapter holds. setCurSelectId only stores the new id, so the
 * caller must refresh the list for the icons to change.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.PayTypeEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PayTypeEntity.ListBean, BaseViewHolder> {

    /**
     * Starts empty, so no row matches until an id is set; convert calls equals on it, so it must
     * not be set to null.
     */
    private String _curSelectId = "";

    public PayTypeAdapter(@Nullable List<PayTypeEntity.ListBean> data) {
        super(R.layout.item_pay_type, data);
    }

    public String getCurSelectId() {
        return _curSelectId;
    }

    public void setCurSelectId(String id) {
        this._curSelectId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeEntity.ListBean item) {
        helper.setText(R.id.tv_name, item.getPayname());
        // payid is turned into text by concatenation, so an id of 5 matches the stored string "5".
        if (_curSelectId.equals(item.getPayid() + "")) {
            helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_select_c);
        } else {
            helper.setBackgroundRes(R.id.iv_select, R.mipmap.ic_select_d);
        }
    }
}
