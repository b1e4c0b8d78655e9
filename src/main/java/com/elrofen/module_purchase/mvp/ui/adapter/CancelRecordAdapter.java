/*
 * Binds each cancellation record to a read-only row. The row shows the bill number, creation time,
 * product picture, name and model, a price with four decimals, a colour name, and the cancelled
 * and original main quantity, auxiliary quantity and amount. Empty text fields show blank, and an
 * empty reason shows a fixed placeholder.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.List;

public class CancelRecordAdapter extends BaseQuickAdapter<DealerOrderDetailEntity.CancelListBean, BaseViewHolder> {


    /**
     * Rows use the item_cancel_record layout. data may be null.
     */
    public CancelRecordAdapter(@Nullable List<DealerOrderDetailEntity.CancelListBean> data) {
        super(R.layout.item_cancel_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerOrderDetailEntity.CancelListBean item) {

        helper
                .setText(R.id.tv_order_no, "单号：" + (TextUtils.isEmpty(item.getBillno()) ? "" : item.getBillno()))
                .setText(R.id.tv_time, TextUtils.isEmpty(item.getCreatetime()) ? "" : item.getCreatetime())
                ;

        // The picture path is passed both as it is and as the URL built by PurchaseConfig.
        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getProdname())
                .setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()))
        ;
        // Price falls back to an empty string rather than 0 before four-decimal formatting.
        String price = TextUtils.isEmpty(item.getFinalprice() + "") ? "" : item.getFinalprice() + "";
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.fourDecimalFormat(price));

        // ColorHelper looks up the colour label text from the record's createid value.
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getCreateid() + "") ? "" : ColorHelper.getInstance().getColorNameById(item.getCreateid() + "")));

        // Numeric fields become strings by concatenation before the empty check and are shown
        // unformatted, unlike the price.
        helper.setText(R.id.tv_cancel_num, "取消数量：" + (TextUtils.isEmpty(item.getQuantity() + "") ? "" : item.getQuantity() + ""))
                .setText(R.id.tv_num_old, "原数量：" + (TextUtils.isEmpty(item.getOldquantity() +"") ? "" : item.getOldquantity() +""))
                .setText(R.id.tv_cancel_num_support, "取消辅助数量：" + (TextUtils.isEmpty(item.getAuxunitqty() +"") ? "" : item.getAuxunitqty() +""))
                .setText(R.id.tv_num_support_old, "原辅助数量：" + (TextUtils.isEmpty(item.getOldauxquantity() +"") ? "" : item.getOldauxquantity() +""))
                .setText(R.id.tv_cancel_amount, "取消金额：" + (TextUtils.isEmpty(item.getUseaccount() +"") ? "" : item.getUseaccount() +""))
                .setText(R.id.tv_amount_old, "原金额：" + (TextUtils.isEmpty(item.getOldfinalamount()+"") ? "" : item.getOldfinalamount()+""))
                .setText(R.id.tv_reason, TextUtils.isEmpty(item.getReason()) ? "无" : item.getReason())
        ;

    }
}
