/*
 * Binds sales-return line items to a product card row (image, name, labelled fields, quantity with
 * unit, price with currency symbol) and can collapse a long list to its first two rows. The
 * adapter keeps its own copy of the full list in `_data`, separate from the list it displays, so
 * collapsing never loses items. Call `setExpand(true)` before `setNewDatas` so new data arrives
 * collapsed; `expand()` restores every row and `toggle()` collapses again.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.SalReturnEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

public class SalReturnAdapter extends BaseQuickAdapter<SalReturnEntity.ReturnorderitemBean, BaseViewHolder> {
    /**
     * Enables collapsing; while false, `toggle` and `setNewDatas` leave the full list on screen.
     */
    private boolean needExpand = false;
    /**
     * Full item list kept apart from the displayed list, so `expand` can restore rows that a
     * collapse removed.
     */
    private List<SalReturnEntity.ReturnorderitemBean> _data = new ArrayList<>();

    public SalReturnAdapter(@Nullable List<SalReturnEntity.ReturnorderitemBean> data) {
        super(R.layout.item_goods_sal_return, data);
        // A null list leaves the copy empty. The constructor never collapses, because `needExpand`
        // can only be set after construction.
        if (data != null) {
            _data.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SalReturnEntity.ReturnorderitemBean item) {
        // The image is requested through `ImageUtils` with a URL built by `PurchaseConfig` from
        // the item's picture path.
        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getProdname());
        helper.setText(R.id.tv_product_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
        helper.setText(R.id.tv_store, "收货仓库：" + (TextUtils.isEmpty(item.getStoragename()) ? "" : item.getStoragename()));
        helper.setText(R.id.tv_batch_no, "批号：" + (TextUtils.isEmpty(item.getBatchno()) ? "" : item.getBatchno()));
        String num = TextUtils.isEmpty(item.getQuantity() + "") ? "0" : item.getQuantity() + "";
        // Quantity goes through four-decimal formatting, then the unit name is appended, or
        // nothing when the unit is empty.
        helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(num) + (TextUtils.isEmpty(item.getUnitnamec1()) ? "" : item.getUnitnamec1()));
        String price = TextUtils.isEmpty(item.getFinalprice() + "") ? "0" : item.getFinalprice() + "";
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.fourDecimalFormat(price));
    }

    public void setNewDatas(List<SalReturnEntity.ReturnorderitemBean> data) {
        // Null or empty input is ignored, so the rows already shown stay in place.
        if (data == null || data.size() < 1) {
            return;
        }
        _data.clear();
        _data.addAll(data);
        setNewData(data);
        if (needExpand) {
            toggle();
        }
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public SalReturnAdapter setExpand(boolean expand) {
        needExpand = expand;
        return this;
    }

    public void toggle() {
        doToggle(_data);
    }

    private void doToggle(List<SalReturnEntity.ReturnorderitemBean> data) {
        if (!needExpand) {
            return;
        }

        // Only lists longer than two are cut. For five items, rows 0 and 1 are shown and `expand`
        // brings back all five; lists of up to two stay as they are.
        if (data != null && data.size() > 2) {
            List<SalReturnEntity.ReturnorderitemBean> newData = new ArrayList<>();
            newData.add(data.get(0));
            newData.add(data.get(1));
            setNewData(newData);
        }
    }

    public void expand() {
        setNewData(_data);
    }
}
