/*
 * Fills one row of a locked table listing company stock. Each bindData call writes a
 * BalanceStockEntity.ListBean's name, code, stock figures, color, batch, warehouse and model into
 * the row's views, each passed through checkStr. It also wires the shared click listener and
 * paints a highlighted background on the one row whose position matches _selectPosition.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.content.Context;

import com.telvovio.libcommon.entity.purchase.BalanceStockEntity;
import com.telvovio.libcommon.widgets.locktableview.CommonAdapter;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.elrofen.module_purchase.R;

import java.util.List;

/**
 * 公司库存
 */
public class StockAdapter extends CommonAdapter<BalanceStockEntity.ListBean> {
    private CommonViewHolder.onItemCommonClickListener commonClickListener;
    /**
     * Row positions start at 0, so the default -1 means no row is highlighted.
     */
    private int _selectPosition = -1;

    public StockAdapter(Context context, List<BalanceStockEntity.ListBean> datas,
                        CommonViewHolder.onItemCommonClickListener listener) {
        super(context, datas, R.layout.item_balance_stock);
        this.commonClickListener = listener;
    }

    /**
     * Only stores the index; rows take the new background the next time they are bound.
     */
    public void setSelectPosition(int selectPosition) {
        _selectPosition = selectPosition;
    }

    @Override
    public void bindData(CommonViewHolder holder, BalanceStockEntity.ListBean data, int position) {
        holder.setText(R.id.id_name, checkStr(data.getProdname()))//商品名称
                .setText(R.id.tv_product, checkStr(data.getProdno()))//商品编码
                .setText(R.id.tv_stock, checkStr(data.getWinvquantity()))//其他库存
                .setText(R.id.tv_support_num, checkStr(data.getSqty()))//辅助库存
                .setText(R.id.tv_color, checkStr(data.getColorcodename()))//色标
                .setText(R.id.tv_stock_can, checkStr(data.getCanuseqty()))//可用库存
                .setText(R.id.tv_batch_no, checkStr(data.getBatchno()))//批次
                .setText(R.id.tv_storage, checkStr(data.getStoragename()))//仓库
                .setText(R.id.tv_model, checkStr(data.getModel()))//型号
                .setCommonClickListener(commonClickListener);

        // Only the matching row gets the highlight drawable; every other row is reset to the
        // normal drawable so recycled views do not keep an old highlight.
        if (position == _selectPosition) {
            holder.setBackgroundResource(R.id.root_view, R.drawable.common_item_noradius_c);
        } else {
            holder.setBackgroundResource(R.id.root_view, R.drawable.common_item_noradius_selecter);
        }
    }
}
