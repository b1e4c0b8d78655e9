/*
 * Binds install-time change records as a vertical timeline in which each row shows the new date,
 * the old date and the reason. The connector lines above and below each row are hidden at the ends
 * of the list.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

/**
 * 安装时间变更记录 适配器
 */
public class InstallRecordAdapter extends BaseQuickAdapter<SalOrderDetailEntity.AlteratetimeListBean, BaseViewHolder> {

    public InstallRecordAdapter(@Nullable List<SalOrderDetailEntity.AlteratetimeListBean> data) {
        super(R.layout.item_install_time_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalOrderDetailEntity.AlteratetimeListBean item) {
        // Header rows are subtracted so the index can be compared with getData().size().
        final int itemPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

        TextView tv_line_top = helper.getView(R.id.tv_line_top);
        TextView tv_line_bot = helper.getView(R.id.tv_line_bot);
        // One record hides both lines; otherwise the first hides only the top and the last only
        // the bottom, so with three records the middle one shows both. INVISIBLE keeps the lines'
        // layout space.
        if (itemPosition == 0 && itemPosition == (getData().size() - 1)) {
            // 只有一条
            tv_line_top.setVisibility(View.INVISIBLE);
            tv_line_bot.setVisibility(View.INVISIBLE);
        }else if (itemPosition == 0) {
            tv_line_top.setVisibility(View.INVISIBLE);
            tv_line_bot.setVisibility(View.VISIBLE);
        }else if (itemPosition == (getData().size() - 1)) {
            tv_line_top.setVisibility(View.VISIBLE);
            tv_line_bot.setVisibility(View.INVISIBLE);
        }else {
            tv_line_top.setVisibility(View.VISIBLE);
            tv_line_bot.setVisibility(View.VISIBLE);
        }

        // 新时间
        helper.setText(R.id.tv_time_new,"新：" + item.getDeliverydate());
        // 原时间
        helper.setText(R.id.tv_time_old,"原：" + item.getOlddeliverydate());
        // 原因
        helper.setText(R.id.tv_content,item.getReason());

    }

}
