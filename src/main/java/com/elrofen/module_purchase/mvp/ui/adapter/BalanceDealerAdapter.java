/*
 * Lists dealers with their account and voucher balances. Each row shows the dealer name and
 * identification as a two-part styled title. Tapping either balance opens a detail screen through
 * ARouterUtils, passing the dealer id in a Bundle under "dealerId".
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.BalanceDealerEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.SpannableUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class BalanceDealerAdapter extends BaseQuickAdapter<BalanceDealerEntity.ListBean, BaseViewHolder> {
    public BalanceDealerAdapter(@Nullable List<BalanceDealerEntity.ListBean> data) {
        super(R.layout.item_balance_dealer, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BalanceDealerEntity.ListBean item) {
        // leftTitleStyle receives the name and the identification, each with its own color
        // resource; the two false flags are passed as they stand.
        helper.setText(R.id.tv_no, SpannableUtils.leftTitleStyle(mContext, checkStr(item.getDealername()), false, R.color.common_txt_color, checkStr(item.getIdentification()), false, R.color.common_txt_color_node));
        TextView tvCount = helper.getView(R.id.tv_count);
        // Both balances are set as given, without the checkStr step used for the title.
        tvCount.setText(item.getAccountBalances());
        tvCount.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The id becomes a String by concatenation, so the detail screen reads "dealerId" as a
            // String. The lambda captures this row's item, and each bind sets a new listener.
            bundle.putString("dealerId", item.getId()+"");
            // mContext is cast to AppCompatActivity, so the list must be hosted by one for this
            // navigation to run.
            ARouterUtils.goActWithBundle(((AppCompatActivity)mContext), "/balance/account_detail", bundle);
        });
        TextView tvCoupon = helper.getView(R.id.tv_coupon);
        tvCoupon.setText(item.getVoucherBalances());
        tvCoupon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("dealerId", item.getId()+"");
            // Sends the same extras as the account tap, routed to the coupon detail path instead.
            ARouterUtils.goActWithBundle(((AppCompatActivity)mContext), "/balance/coupon_detail", bundle);
        });


    }


}
