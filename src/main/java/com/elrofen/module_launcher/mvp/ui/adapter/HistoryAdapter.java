/*
 * Binds each saved login history entry to a row showing its user name. The delete icon on a row
 * removes that entry from the adapter's data, refreshes all rows and has the history dialog
 * singleton write its list back to preferences.
 */
package com.elrofen.module_launcher.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_launcher.R;
import com.elrofen.module_launcher.mvp.model.entity.HistoryEntity;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryEntity, BaseViewHolder> {

    public HistoryAdapter(@Nullable List<HistoryEntity> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryEntity item) {
        // 存储当前条目号码数据
        final int posit = helper.getLayoutPosition() - getHeaderLayoutCount();
        // 设置号码展示
        helper.setText(R.id.tv_phone, item.getUserName());
        // 添加删除监听
        helper.getView(R.id.iv_del)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 动态删除数据
                        getData().remove(posit);
                        notifyDataSetChanged();
                        HistoryDialog.getInstance().save();
                    }
                });
    }
}
