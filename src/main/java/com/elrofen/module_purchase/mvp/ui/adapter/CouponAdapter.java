/*
 * Lists payment coupons with number and name, expiry date, face value, balance and limit for this
 * use. The item whose billid equals the selected id gets a light blue background, and all others
 * get white. setSelection stores the chosen bean and its id and redraws the list. getSelectItem
 * returns the stored bean, or null before any selection.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.PayCouponEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<PayCouponEntity.ListBean, BaseViewHolder> {

    /**
     * Returned by getSelectItem. Only the id below is used for highlighting.
     */
    private PayCouponEntity.ListBean _curSelectItem;
    /**
     * Holds the selected coupon's billid; convert compares each row against it.
     */
    private String _curSelectId = "";

    public CouponAdapter(@Nullable List<PayCouponEntity.ListBean> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayCouponEntity.ListBean item) {

        helper.setText(R.id.tv_name, item.getVoucherno() + " " + item.getVouchername());

        helper.setText(R.id.tv_time, item.getEnddate() + "到期");
        // Empty or null amounts become "0" so twoDecimalFormat always gets a number string; the
        // same applies to the balance and the limit below.
        String value = TextUtils.isEmpty(item.getVoucheramount()) ? "0" : item.getVoucheramount();

        helper.setText(R.id.tv_face_value, "券面额：" + DataFormatUtils.twoDecimalFormat(value));

        String value2 = TextUtils.isEmpty(item.getVouchbalance()) ? "0" : item.getVouchbalance();
        helper.setText(R.id.tv_left_value, "余额：" + DataFormatUtils.twoDecimalFormat(value2));


        String value3 = TextUtils.isEmpty(item.getCanUse()) ? "0" : item.getCanUse();
        helper.setText(R.id.tv_limit_value, "本次使用限额：" + DataFormatUtils.twoDecimalFormat(value3));

        // Matching by id rather than by object means a row keeps its highlight even if the list is
        // reloaded with new bean instances.
        if (item.getBillid().equals(_curSelectId)) {
            helper.setBackgroundColor(R.id.item_root, Color.parseColor("#E6F7FF"));
        } else
            helper.setBackgroundColor(R.id.item_root, mContext.getResources().getColor(R.color.white));

    }

    public void setSelection(PayCouponEntity.ListBean bean) {
        _curSelectItem = bean;
        // bean must be non-null, since getBillid is called on it directly.
        _curSelectId = bean.getBillid();
        // A full refresh is needed so the previously highlighted row is redrawn white.
        notifyDataSetChanged();
    }

    public PayCouponEntity.ListBean getSelectItem() {
        if (_curSelectItem == null)
            return null;
        else
            return _curSelectItem;
    }
}
