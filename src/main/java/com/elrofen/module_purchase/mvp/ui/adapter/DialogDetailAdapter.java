/*
 * Binds each GoodsDetailItem to one item_goods_detail_line row, with its name in tv_name and its
 * value in tv_value. BaseQuickAdapter keeps the list and calls convert for each row it shows.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.GoodsDetailItem;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;

import java.util.List;

/**
 * The name/value lines of a goods detail dialog.
 */
public class DialogDetailAdapter extends BaseQuickAdapter<GoodsDetailItem, BaseViewHolder> {

    public DialogDetailAdapter(List<GoodsDetailItem> data) {
        super(R.layout.item_goods_detail_line, data);
    }

    /**
     * Runs again whenever a recycled row is rebound, so both texts are set each time to overwrite
     * the previous item's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailItem item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
