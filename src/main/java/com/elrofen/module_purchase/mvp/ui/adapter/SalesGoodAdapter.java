/*
 * Binds order goods entries to a product card row, showing the image, name, model, quantity with
 * unit, price with currency symbol, and colour. Missing text fields fall back to "0" or an empty
 * value, so each label still shows.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.List;

public class SalesGoodAdapter extends BaseQuickAdapter<OrderMiddleEntity, BaseViewHolder> {

    public SalesGoodAdapter(@Nullable List<OrderMiddleEntity> data) {
        super(R.layout.item_goods_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMiddleEntity item) {
        ImageUtils.downloadImg(true, item.getGoodsUrl(),
                PurchaseConfig.getPicUrl(true, item.getGoodsUrl()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        // An empty quantity is replaced by "0" before formatting, so the formatter always gets a
        // numeric string.
        String num = TextUtils.isEmpty(item.getNum()) ? "0" : item.getNum();
        helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(num) + (TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName()));
        // Price uses the same "0" fallback and four-decimal format, prefixed by the currency
        // symbol resource and a space.
        String price = TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice();
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.fourDecimalFormat(price));
        // A missing colour leaves the label with nothing after it rather than showing "null".
        String color = (TextUtils.isEmpty(item.getColor())) ? "" : item.getColor();
        helper.setText(R.id.tv_color, "色标：" + color);
    }
}
