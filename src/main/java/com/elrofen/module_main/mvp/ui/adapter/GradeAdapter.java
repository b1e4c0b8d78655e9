/*
 * Binds rows of the list grouped by customer grade into the grade layout, each showing a level
 * badge, the name and a two-decimal currency amount. The badge and amount colour follow the same
 * level rules as the per-product adapter, and the divider is hidden under the last data row.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.model.entity.GradeInfo;

import java.util.List;

/**
 * @description 按客户分级
 ***/
public class GradeAdapter extends LevelBaseAdapter<GradeInfo> {

    public GradeAdapter(@Nullable List<GradeInfo> data) {
        super(R.layout.item_level_grade, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GradeInfo item) {
        // Header rows are subtracted so that only the last data item, at index size - 1, loses its
        // divider.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        showLevelTag(helper, item);
        helper.setText(R.id.tv_name, checkStr(item.getName()));
        String amount = item.getAmount();
        helper.setText(R.id.tv_mount, mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(checkValue(amount)));
        helper.setVisible(R.id.divider, layoutPosition == getData().size() - 1 ? false : true);
    }

    private void showLevelTag(BaseViewHolder helper, GradeInfo item) {
        String level = checkValue(item.getLevel());
        TextView ivNo = helper.getView(R.id.iv_no);
        // Reset first because views are recycled and only the default branch writes text.
        ivNo.setText("");
        // Levels 1, 2 and 3 each use their own badge image and amount colour. Any other level uses
        // the circle background and shows the level itself as text; for example, 12 appears as 12.
        switch (level) {
            case "1":
                ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_no_1));
                helper.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_1));
                break;
            case "2":
                ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_no_2));
                helper.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_2));
                break;
            case "3":
                ivNo.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_no_3));
                helper.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_3));
                break;
            default:
                ivNo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_no));
                helper.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_4));
                ivNo.setText(level);
                break;
        }
    }

}
