/*
 * Lists customers with their name, contact and phone, and an address built from province, city and
 * county names plus the street address. When a search key is set through set_key, the matching
 * part of the name is highlighted. The tag view is always hidden. The edit button records the
 * row's position on the host activity if it is a CustomerManagerActivity or
 * CustomerSearchActivity, then routes to "/customer/add" with type "2" and the customer record.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.StringFormatUtils;
import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.ui.activity.CustomerManagerActivity;
import com.elrofen.module_purchase.mvp.ui.activity.CustomerSearchActivity;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerListEntity.ListBean, BaseViewHolder> {

    private AppCompatActivity _act;
    /**
     * Starts as null. TextUtils.isEmpty treats null as empty, so the plain name is shown until a
     * key is set.
     */
    private String _curKey;

    public void set_key(String key) {
        _curKey = key;
    }

    public CustomerAdapter(AppCompatActivity act, @Nullable List<CustomerListEntity.ListBean> data) {
        super(R.layout.item_addr, data);
        _act = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListEntity.ListBean item) {

        helper.setText(R.id.tv_name, item.getDealername());

        helper.setText(R.id.tv_phone, item.getContacts() + "     " + item.getPhone());

        if(TextUtils.isEmpty(_curKey)) {
            helper.setText(R.id.tv_name, item.getDealername());
        }else {

            TextView tvName = helper.getView(R.id.tv_name);

            // Name and key are both upper-cased, so matching ignores case and the highlighted name
            // is displayed in upper case. If fillColor returns null, the original name is shown
            // instead.
            StringFormatUtils fu = new StringFormatUtils(Utils.getContext(), item.getDealername().toUpperCase(), _curKey.toUpperCase(), R.color.common_txt_search_highlight);
            fu = fu.fillColor();
            if (fu != null)
                tvName.setText(fu.getResult());
            else
                tvName.setText(item.getDealername());
        }


        // Empty parts are dropped and the street address is added after a space. For example,
        // province "A", city "B", empty county and address "C" give "AB C".
        String provinceName = TextUtils.isEmpty(item.getProvname()) ? "" : item.getProvname();
        String cityName = TextUtils.isEmpty(item.getCityname()) ? "" : item.getCityname();
        String countyName = TextUtils.isEmpty(item.getCtyname()) ? "" : item.getCtyname();
        String addr = provinceName + cityName + countyName + " " + item.getAddress();

        helper.setText(R.id.tv_addr, addr);

        helper.setVisible(R.id.tv_tag,false);
        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            // The position is computed when the button is tapped, minus headers, so it matches the
            // data index at that moment rather than at bind time.
            int currentPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
            // Only these two host activity types receive the position; with any other host it is
            // not recorded.
            if(_act instanceof CustomerManagerActivity)
                ((CustomerManagerActivity)_act).setClickPosi(currentPosition);

            if(_act instanceof CustomerSearchActivity)
                ((CustomerSearchActivity)_act).setClickPosi(currentPosition);

            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putSerializable("model", item);
            // mContext is cast to AppCompatActivity for the route, while the position above went
            // to _act.
            ARouterUtils.goActWithBundle((AppCompatActivity) mContext, "/customer/add",bundle);
        });
    }

}
