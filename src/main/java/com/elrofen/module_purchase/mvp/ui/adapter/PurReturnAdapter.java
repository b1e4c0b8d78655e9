/*
 * Shows purchase-return line items with picture, name, product number, model, color code, returned
 * quantity with unit, and final price. It can also collapse a long list to its first two rows. A
 * separate full copy is kept in _data beside the displayed data, so toggle can shrink the view and
 * expand can restore it. Collapsing happens only after setExpand(true) has been called, either
 * inside setNewDatas or through toggle.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.PurReturnEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

public class PurReturnAdapter extends BaseQuickAdapter<PurReturnEntity.PurchaseItemModelBean, BaseViewHolder> {

    /**
     * Gates collapsing; while false, toggle and setNewDatas always leave every item displayed.
     */
    private boolean needExpand = false;
    /**
     * Holds the full list apart from what is displayed, and is filled by the constructor and
     * replaced by setNewDatas.
     */
    private List<PurReturnEntity.PurchaseItemModelBean> _data = new ArrayList<>();

    public PurReturnAdapter(@Nullable List<PurReturnEntity.PurchaseItemModelBean> data) {
        super(R.layout.item_goods_pur_return, data);
        if (data != null) {
            _data.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PurReturnEntity.PurchaseItemModelBean item) {
        ImageUtils.downloadImg(true, item.getPicture(),
                PurchaseConfig.getPicUrl(true, item.getPicture()),
                (ImageView) helper.getView(R.id.iv_goods)
        );
        helper.setText(R.id.tv_goods_name, item.getProdname());
        helper.setText(R.id.tv_prod_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));

        final String itemNum = TextUtils.isEmpty("" + item.getReturnquantity()) ? "0" : "" + item.getReturnquantity();
        // The quantity text is built as "x", then the four-decimal formatted number, then the unit
        // name with no space in between, and it is empty when there is no unit.
        helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(itemNum) + (TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname()));

        String itemPrice = TextUtils.isEmpty("" + item.getFinalprice()) ? "0" : "" + item.getFinalprice();
        // Unlike the quantity, the price puts a space between the currency symbol and the number.
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol)+" "+DataFormatUtils.fourDecimalFormat(itemPrice));
    }

    public void setNewDatas(List<PurReturnEntity.PurchaseItemModelBean> data) {
        // A null or empty list is ignored, and both the stored and the displayed lists stay as
        // they were.
        if (null == data || data.size() < 1) return;
        _data.clear();
        _data.addAll(data);
        // The full list is stored and displayed first, so the collapse that may follow reads from
        // the new items.
        this.setNewData(data);
        if (needExpand) {
            toggle();
        }
    }

    public PurReturnAdapter setExpand(boolean needExpand) {
        this.needExpand = needExpand;
        return this;
    }

    public void toggle() {
        doToggle(_data);
    }

    /**
     * Nothing changes unless expansion mode is on and there are at least three items; for example,
     * five items are reduced to a display of items 0 and 1, while _data still holds all five.
     */
    private void doToggle(List<PurReturnEntity.PurchaseItemModelBean> data) {
        if (!needExpand) return;
        if (null == data || data.size() <= 2) return;
        List<PurReturnEntity.PurchaseItemModelBean> shouldExpand = new ArrayList<>();
        shouldExpand.add(data.get(0));
        shouldExpand.add(data.get(1));
        this.setNewData(shouldExpand);
    }

    /**
     * Restores the full stored list whatever needExpand is set to.
     */
    public void expand() {
        this.setNewData(_data);
    }
}
