/*
 * Binds a dealer's returned goods to list rows: image, labelled text fields, a quantity with its
 * unit, and a price formatted to four decimals. Alongside the adapter's displayed list it keeps a
 * full copy in _data. setNewDatas refreshes that copy and, when folding is on, shows only the
 * first two items. expand() then restores every item. Folding applies to a new list only if
 * setExpand(true) was called before setNewDatas.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 经销商退货商品列表 适配器
 */

public class DealerReturnAdapter extends BaseQuickAdapter<DealerReturnEntity.ReturnorderitemBean, BaseViewHolder> {


    /**
     * Full item list, separate from the displayed one, so collapsing to two rows never loses the
     * rest and expand() can restore them.
     */
    private List<DealerReturnEntity.ReturnorderitemBean> _data = new ArrayList<>();
    private boolean needExpand = false;

    public DealerReturnAdapter(@Nullable List<DealerReturnEntity.ReturnorderitemBean> data) {
        super(R.layout.item_goods_dealer_return, data);
        if (data != null) {
            // Seeds the full copy so toggle() and expand() work before any setNewDatas call.
            _data.addAll(data);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerReturnEntity.ReturnorderitemBean item) {
        ImageUtils.downloadImg(true, item.getPicture(),
                PurchaseConfig.getPicUrl(true, item.getPicture()),
                (ImageView) helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_goods_name, item.getProdname());

        // Empty fields still show their label with a blank value rather than hiding the row.
        helper.setText(R.id.tv_prod_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));

        helper.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));

        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));

        helper.setText(R.id.tv_store, "收货仓库：" + (TextUtils.isEmpty(item.getStoragename()) ? "" : item.getStoragename()));

        helper.setText(R.id.tv_batchno, "批号：" + (TextUtils.isEmpty(item.getBatchno()) ? "" : item.getBatchno()));

        String num = TextUtils.isEmpty(item.getQuantity() + "") ? "0" : item.getQuantity() + "";
        // The unit name is appended directly after the number, with no space, and is omitted when
        // empty.
        helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(num) +
                (TextUtils.isEmpty(item.getUnitnamec1()) ? "" : item.getUnitnamec1()));

        String finalPrice = TextUtils.isEmpty("" + item.getFinalprice()) ? "0" : item.getFinalprice() + "";
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + " " +
                DataFormatUtils.fourDecimalFormat(finalPrice));
    }

    public void setNewDatas(List<DealerReturnEntity.ReturnorderitemBean> returnOrderItems) {
        // Null or empty input is ignored, leaving both the displayed rows and _data unchanged.
        if (returnOrderItems == null || returnOrderItems.size() < 1)
            return;
        _data.clear();
        _data.addAll(returnOrderItems);
        setNewData(returnOrderItems);
        if (needExpand)//是否启用折叠功能
        {
            // Collapses the freshly set list; with five items only items 0 and 1 stay visible.
            toggle();//设置为非展开状态
        }
    }

    // 如果需要展开功能，那么请在setNewDatas()方法之前调用此方法
    public DealerReturnAdapter setExpand(boolean needExpand) {
        this.needExpand = needExpand;
        return this;
    }

    public void toggle() {
        doToggle(_data);
    }

    /**
     * Does nothing unless folding is enabled and there are at least three items; two or fewer are
     * always shown in full.
     */
    private void doToggle(List<DealerReturnEntity.ReturnorderitemBean> mData) {
        if (needExpand && mData != null && mData.size() > 2// 数据有多于两条会被折叠
                ) {
            List<DealerReturnEntity.ReturnorderitemBean> list = new ArrayList<>();
            list.add(mData.get(0));
            list.add(mData.get(1));
            setNewData(list);
        }
    }

    public void expand() {
        // Shows every stored item again, whether or not the list was collapsed.
        setNewData(_data);
    }
}
