/*
 * Shows delivery addresses, with the region names joined in front of the street address and a tag
 * on the default entry. When editing is enabled, the edit button reports the tapped position to an
 * AddrManagerActivity host and opens the /purchase/address_add route with type "2", the dealer id
 * and the row's bean. When editing is disabled, the button is hidden. setDealerId and setCanEdit
 * are read while rows are bound, so they take effect only for rows bound after they are set.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.activity.AddrManagerActivity;

import java.util.List;

/**
 * 收货地址适配器
 */
public class AddrAdapter extends BaseQuickAdapter<AddrListEntity.ListBean, BaseViewHolder> {

    /**
     * Passed to the edit screen as is; it stays null if setDealerId was never called.
     */
    private String dealerId;
    private boolean _canEdit = true;
    /**
     * Used only to report the clicked position when the host is an AddrManagerActivity.
     */
    private AppCompatActivity _act;

    public AddrAdapter(AppCompatActivity act, @Nullable List<AddrListEntity.ListBean> data) {
        super(R.layout.item_addr, data);
        _act = act;
    }

    public void setDealerId(String id) {
        dealerId = id;
    }

    public void setCanEdit(boolean canEdit) {
        _canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddrListEntity.ListBean item) {
        String prov = TextUtils.isEmpty(item.getProvname()) ? "": item.getProvname();
        String city = TextUtils.isEmpty(item.getCityname()) ? "": item.getCityname();
        String conty = TextUtils.isEmpty(item.getCtyname()) ? "": item.getCtyname();

        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getPhonenumber());
        // Missing region parts become empty strings and the rest are joined without separators,
        // then a space and the address follow; e.g. parts P, C and D give "PCD" plus the address.
        helper.setText(R.id.tv_addr, prov + city + conty + " " + item.getAddress());

        // The tag shows only when isdefault is exactly "1". The explicit else is needed because a
        // recycled view may still carry a visible tag.
        if (!TextUtils.isEmpty(item.getIsdefault()) && item.getIsdefault().equals("1"))
            helper.setVisible(R.id.tv_tag, true);
        else helper.setVisible(R.id.tv_tag, false);

        if (_canEdit) {
            helper.getView(R.id.tv_edit).setOnClickListener(view -> {
                // The position is read when the click happens rather than at bind time, and the
                // header count is subtracted to get the data index.
                int posi = helper.getLayoutPosition() - getHeaderLayoutCount();
                if (_act instanceof AddrManagerActivity)
                    ((AddrManagerActivity) _act).setClickPosi(posi);
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("dealerId", dealerId);
                bundle.putSerializable("model", item);
                ARouterUtils.goActWithBundle((AppCompatActivity) mContext, "/purchase/address_add", bundle);
            });
        } else helper.setVisible(R.id.tv_edit, false);
    }
}
