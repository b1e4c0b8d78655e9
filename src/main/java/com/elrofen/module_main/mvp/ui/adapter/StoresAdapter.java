/*
 * Lists stores by name in the dialog_store_item layout and hides the divider on the last row.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.main.StoreEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;

import java.util.List;

public class StoresAdapter extends BaseQuickAdapter<StoreEntity.ListBean, BaseViewHolder> {
    public StoresAdapter(@Nullable List<StoreEntity.ListBean> data) {
        super(R.layout.dialog_store_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEntity.ListBean item) {
        helper.setText(R.id.tv_store, item.getStorename());
        if (getData().size() > 0) {
            // The last row is found by comparing store ids with the final item in getData(), so
            // any earlier item that shares that id also loses its divider.
            boolean isLastOne = item.getStoreid() == getData().get(getData().size() - 1).getStoreid();
            helper.setVisible(R.id.divider, !isLastOne);
        }
    }
}
