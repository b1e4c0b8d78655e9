/*
 * Binds business summary cards. Each card shows the name, a two-decimal amount and a year-on-year
 * rate, and takes its background colour and amount colour from colour resource ids carried by the
 * item. The static public getRateStr builds the styled rate text, taking the context explicitly.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_main.R;
import com.elrofen.module_main.mvp.model.entity.BusinessInfo;

import java.util.List;

public class BusinessAdapter extends BaseQuickAdapter<BusinessInfo, BaseViewHolder> {

    public BusinessAdapter(@Nullable List<BusinessInfo> data) {
        super(R.layout.item_business, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessInfo item) {
        //同比
        helper.setText(R.id.tv_rate, getRateStr(mContext, "同比：", R.color.textColor, item.getRate() + "%", item.getTextColor()));//同比
        //金额
        helper.setText(R.id.tv_amount, DataFormatUtils.twoDecimalFormat(item.getAmount()));
        // getTextColor is a colour resource id; it colours both the amount here and the rate part
        // of tv_rate.
        helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(item.getTextColor()));
        helper.setText(R.id.tv_name, item.getName());//标题
        // getColor is also a resource id, resolved here into the card's background colour.
        helper.setBackgroundColor(R.id.root_view, mContext.getResources().getColor(item.getColor()));
    }

    /**
     * Title and rate are joined into one string. The whole string is shrunk to 0.9 size with
     * normal style, the first title.length() characters take titleColorId, and the rest take
     * rateColorId. For the 3-character title 同比： and rate 12.5%, that is characters 0 to 3 and 3
     * to 8.
     */
    public static SpannableString getRateStr(Context context, String title, int titleColorId, String rate, int rateColorId) {
        SpannableString ss = new SpannableString(title + rate);
        int size = title.length();
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
        ss.setSpan(sizeSpan, 0, ss.length(), 0);
        StyleSpan styleSpanBold = new StyleSpan(Typeface.NORMAL); //NORMAL
        ss.setSpan(styleSpanBold, 0, ss.length(), 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(titleColorId));
        ss.setSpan(foregroundColorSpan, 0, size, 0);
        ForegroundColorSpan foregroundColor2Span = new ForegroundColorSpan(context.getResources().getColor(rateColorId));
        ss.setSpan(foregroundColor2Span, size, ss.length(), 1);
        return ss;
    }

}
