/*
 * Shows report-center entries in the home item layout. Each row takes a drawable resource id from
 * the HomeItem as the icon's background and the item name as its text.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

public class ReportCenterAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public ReportCenterAdapter(@Nullable List<HomeItem> data) {
        super(R.layout.frag_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        ((ImageView) helper.getView(R.id.iv_icon)).setBackgroundResource(item.getItemIcon());
        // The name is passed as is, with no empty-value fallback.
        helper.setText(R.id.tv_name, item.getItemName());
    }
}
