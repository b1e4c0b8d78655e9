/*
 * Binds each ProductInfo row to the item_level_product layout for a sales ranking list. convert
 * fills in the product image, name, code, model, quantity and amount, using the inherited
 * checkStr, checkValue and isEmpty helpers. It then calls showLevelTag for the rank badge, which
 * also colours the amount text. The image URL comes from getPicUrl, and the inherited showLevelNum
 * flag decides whether the badge shows at all.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.model.entity.ProductInfo;

import java.util.List;

/**
 * description：商品销量
 */

public class ProductSalAdapter extends LevelBaseAdapter<ProductInfo> {

    public ProductSalAdapter(@Nullable List<ProductInfo> data) {
        super(R.layout.item_level_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {

        // Subtracting the header count turns the holder position into an index into getData().
        // With one header and five items, the last row has layout position 5 and index 4, which
        // equals size minus one, so its divider is hidden below.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // 图片
        ImageUtils.downloadImg(true, item.getUrl(), getPicUrl(item.getUrl()), (ImageView) helper.getView(R.id.iv_good));
        // 排行标识
        showLevelTag(helper, item);
        helper.setText(R.id.tv_name, checkStr(item.getName()));
        // The code is wrapped in parentheses only when present; an empty code leaves the field
        // blank rather than showing "()".
        helper.setText(R.id.tv_no, isEmpty(item.getCode()) ? "" : "(" + item.getCode() + ")");
        helper.setText(R.id.tv_model, "规格型号：" + checkStr(item.getModel()));
        helper.setText(R.id.tv_quantity, "成交量：" + DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity())));
        helper.setText(R.id.tv_mount, mContext.getResources().getString(R.string.common_rmb_symbol)
                + DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount())));
        helper.setVisible(R.id.divider, position != getData().size() - 1);
    }

    /**
     * 排行标识
     */
    private void showLevelTag(BaseViewHolder holder, ProductInfo item) {
        if (showLevelNum) {
            holder.setVisible(R.id.iv_no, true);
            String level = checkValue(item.getLevel());

            TextView textView = holder.getView(R.id.iv_no);
            // Clearing the text matters because holders are recycled: ranks 1 to 3 show only an
            // image background, so a row reused from, say, rank 7 would otherwise keep showing
            // "7".
            textView.setText("");
            switch (level) {
                case "1":
                    textView.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_no_1));
                    holder.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_1));
                    break;
                case "2":
                    textView.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_no_2));
                    holder.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_2));
                    break;
                case "3":
                    textView.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_no_3));
                    holder.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_3));
                    break;
                default:
                    textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_no));
                    textView.setText(level);
                    holder.setTextColor(R.id.tv_mount, mContext.getResources().getColor(R.color.no_4));
                    break;
            }
        } else {
            holder.setVisible(R.id.iv_no, false);
        }
    }

    /**
     * Builds the image URL from the API base, the current token and the key, with the size fixed
     * at 288X288; a key "a.jpg" ends in "&filename=a.jpg&size=288X288". An empty or null key
     * returns an empty string.
     */
    private static String getPicUrl(String imgKey) {
        if (TextUtils.isEmpty(imgKey)) return "";
        String url = Api.getNewImageUrl() + ConstantV2.getToken() + "&filename=" + imgKey;
        return url + "&size=" + 288 + "X" + 288;
    }
}
