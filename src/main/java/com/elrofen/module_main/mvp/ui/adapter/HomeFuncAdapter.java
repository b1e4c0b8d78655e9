/*
 * Binds home-page function entries. For each item, convert sets the icon view's background from
 * the item's resource id and the name text from the item, and binds nothing else.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;

import java.util.List;

public class HomeFuncAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public HomeFuncAdapter(@Nullable List<HomeItem> data) {
        super(R.layout.frag_home_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        iv.setBackgroundResource(item.getItemIcon());
        helper.setText(R.id.tv_name, item.getItemName());
    }
}
