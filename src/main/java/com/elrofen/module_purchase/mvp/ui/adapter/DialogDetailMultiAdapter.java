/*
 * Shows a goods detail dialog as a list with two view types. Type 1 is a header with the picture,
 * name, code, model, brand, series, price and stock, plus a close button that calls the
 * CloseListener. Type 2 holds a nested vertical list that shows the item's entries through
 * DialogDetailAdapter. setListener returns the adapter so it can be chained after the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.GoodsDetailParam;

import java.util.List;

public class DialogDetailMultiAdapter extends BaseMultiItemQuickAdapter<MultiEntity, BaseViewHolder> {

    private CloseListener _listener;

    public DialogDetailMultiAdapter setListener(CloseListener _listener) {
        this._listener = _listener;
        return this;
    }

    /**
     * Each MultiEntity's item type picks its layout: 1 for the header and 2 for the nested detail
     * list.
     */
    public DialogDetailMultiAdapter(List<MultiEntity> data) {
        super(data);
        //绑定不同类型的layout
        addItemType(1, R.layout.dialog_goods_detail_header);
        addItemType(2, R.layout.item_goods_detail_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setHeaderData(helper, item);
                break;
            case 2:
                setDetailData(helper, item);
                break;
            // Entities with any other type get no data bound.
            default:
                break;
        }
    }

    /**
     * 头部 数据展示
     */
    private void setHeaderData(BaseViewHolder helper, MultiEntity item) {
        // A header entity must carry a GoodsDetailParam, or this cast fails.
        GoodsDetailParam goods = (GoodsDetailParam) item.getHeaderItem();
        ImageUtils.downloadImg(true,goods.getGoodsUrl(),
                PurchaseConfig.getPicUrl(true, goods.getGoodsUrl()),
                (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, goods.getGoodsName());
        helper.setText(R.id.tv_product_no, "产品编号：" + goods.getGoodsNo());
        helper.setText(R.id.tv_size, "规格型号：" + goods.getModel());
        helper.setText(R.id.tv_brand, "品牌：" + goods.getBrand());
        helper.setText(R.id.tv_series, "系列：" + goods.getSeries());
        helper.setText(R.id.tv_price, goods.getPrice());
        helper.setText(R.id.tv_store_head,
                goods.getGoodsNum() + goods.getUnitName());
        // A price of "gone" hides both the price and the stock text; any other value shows both.
        // Because equals is called on the price, the price must not be null.
        boolean showPrice = !goods.getPrice().equals("gone");
        helper.setVisible(R.id.tv_price, showPrice);
        helper.setVisible(R.id.tv_store_head, showPrice);
        helper.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close tap does nothing until setListener has been called.
                if (_listener != null) {
                    _listener.close();
                }
            }
        });
    }

    /**
     * 内容 数据展示
     */
    private void setDetailData(BaseViewHolder helper, MultiEntity item) {
        GoodsDetailParam msg = (GoodsDetailParam) item.getContentItem();
        // Each bind creates a new inner adapter and layout manager for the entity's item list, so
        // a recycled view never shows the list of the row it held before.
        DialogDetailAdapter adapter = new DialogDetailAdapter(msg.getItemList());
        RecyclerView recyclerView = helper.getView(R.id.recycle_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Lets the dialog's owner respond to the header's close button.
     */
    public interface CloseListener {
        void close();
    }
}
