/*
 * Binds ranked per-product statistics rows into the top-three list layout. Each row shows a level
 * badge, the name with its code in parentheses, a four-decimal trading volume and a two-decimal
 * currency amount. Order number and salesperson lines are added when showStaff is set. The level
 * picks the badge and the amount colour, and the divider is hidden under the last data row.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.model.entity.BookInfo;

import java.util.List;

/**
 * @description 根据产品统计
 ***/
public class BookProductAdapter extends LevelBaseAdapter<BookInfo> {

    /**
     * Off by default. setShowStaff returns the adapter so it can be chained after construction;
     * only rows bound after the call use the new value.
     */
    private boolean showStaff = false;

    public BookProductAdapter(@Nullable List<BookInfo> data) {
        super(R.layout.item_level_top3, data);
    }

    public BookProductAdapter setShowStaff(boolean showStaff) {
        this.showStaff = showStaff;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookInfo item) {
        // Header rows are subtracted so that position 0 is the first data item. With 5 items, the
        // divider is hidden only at position 4.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        showLevelTag(helper, item);

        helper.setText(R.id.tv_name, checkStr(item.getName()));
        String code = item.getCode();
        String tempCode = "";
        // An empty code shows nothing rather than empty parentheses; code A01 becomes (A01).
        if (!isEmpty(code)) {
            tempCode = "(" + code + ")";
        }
        helper.setText(R.id.tv_no, tempCode);

        String quantity = item.getQuantity();
        helper.setText(R.id.tv_quantity, "成交量：" + DataFormatUtils.fourDecimalFormat(checkValue(quantity)));

        String amount = item.getAmount();
        helper.setText(R.id.tv_mount, mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(checkValue(amount)));

        if (showStaff) {
            helper.setVisible(R.id.tv_order_no, true);
            helper.setVisible(R.id.tv_staff, true);
            String orderNo = item.getOrderNo();
            helper.setText(R.id.tv_order_no, "订单号：" + checkStr(orderNo));
            String staff = item.getStaff();
            helper.setText(R.id.tv_staff, "业务员：" + checkStr(staff));
        } else {
            helper.setVisible(R.id.tv_order_no, false);
            helper.setVisible(R.id.tv_staff, false);
        }
        helper.setVisible(R.id.divider, layoutPosition == getData().size() - 1 ? false : true);
    }

    private void showLevelTag(BaseViewHolder helper, BookInfo item) {
        String level = checkValue(item.getLevel());
        TextView ivNo = helper.getView(R.id.iv_no);
        // Clears text left on a recycled view, because only the default branch writes the level
        // number.
        ivNo.setText("");
        // Levels 1 to 3 get their own image badge and amount colour. Any other value, such as 7,
        // gets the circle background with 7 written on it.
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
