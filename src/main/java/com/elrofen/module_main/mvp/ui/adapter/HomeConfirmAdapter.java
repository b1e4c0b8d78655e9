/*
 * Binds home-page name and value pairs and decides for each item whether to show the divider after
 * it.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;

import java.util.List;

public class HomeConfirmAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public HomeConfirmAdapter(@Nullable List<HomeItem> data) {
        super(R.layout.frag_home_confirm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_name, item.getItemName());
        helper.setText(R.id.tv_value, item.getItemValue());
        //设置分割线
        View v = helper.getView(R.id.v_div);
        // The divider shows unless the item is the third in its group of three or is the last
        // item. With 5 items, positions 0, 1 and 3 show it, and positions 2 and 4 do not.
        boolean showR = ((layoutPosition + 1) % 3) != 0;
        boolean showB = (layoutPosition + 1) == getData().size();
        v.setVisibility((showR && !showB) ? View.VISIBLE : View.GONE);
    }
}
