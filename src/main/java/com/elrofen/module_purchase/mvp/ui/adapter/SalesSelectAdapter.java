/*
 * Backs a selectable list of sales order lines. Each row shows image, name, model, price, quantity
 * and color, plus a check icon whose state comes from the selection lists. Selection is keyed by a
 * string built from the product id. setNewDates stores the rows and their keys; doItemSelect,
 * selectAll and unSelectAll then change two parallel selection lists and redraw. An edit icon
 * opens a quantity dialog whose result is written back into the row's entity.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.model.entity.CartInputParam;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogManager;
import com.elrofen.module_purchase.mvp.ui.dialog.OnAddCartListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SalesSelectAdapter extends BaseQuickAdapter<OrderMiddleEntity, BaseViewHolder> {
    /**
     * Defaults to false, so unless setCanSelectMulti(true) is called, each new pick replaces the
     * previous one.
     */
    private boolean canSelectMulti = false;
    private String _curFocusId = "";
    /**
     * Set from outside through setScrolling; while it is true, convert skips image loading and
     * binds only text and icons.
     */
    private boolean isScrolling = false; // 值用来判断界面滚动
    private List<OrderMiddleEntity> _allList = new ArrayList<>(); // 总列表
    private List<String> _allIds = new ArrayList<>(); // 总列表的id列表
    /**
     * Holds keys of the form "sales_" + prodid, so prodid 42 gives "sales_42". Because convert
     * checks membership by key, two rows sharing a prodid always show the same check state.
     */
    private List<String> _selectId = new ArrayList<>(); // 已选择的选项列表
    /**
     * Kept in step with _selectId, since each add, remove or clear touches both lists.
     * getSelectItemList returns this field itself, not a copy.
     */
    private List<OrderMiddleEntity> _selectItemList = new ArrayList<>(); // 已选择的选项列表
    private AppCompatActivity _act;


    public SalesSelectAdapter(AppCompatActivity activity, @Nullable List<OrderMiddleEntity> dates) {
        super(R.layout.item_goods_cart, dates);
        this._act = activity;
    }

    /**
     * Returns this so it can be chained after the constructor; it does not redraw rows that are
     * already bound.
     */
    public SalesSelectAdapter setCanSelectMulti(boolean flag) {
        canSelectMulti = flag;
        return this;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public List<OrderMiddleEntity> getSelectItemList() {
        return _selectItemList;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMiddleEntity item) {
        if (isScrolling == false) {
            ImageUtils.downloadImg(true,
                    item.getGoodsUrl(),
                    PurchaseConfig.getPicUrl(true, item.getGoodsUrl()),
                    helper.getView(R.id.iv_goods));
        }

        //  设置选择状态
        TextView selectTv = helper.getView(R.id.tv_select);
        // The key is rebuilt from prodid with the same "sales_" prefix used in doItemSelect, so
        // both sides must keep the same format.
        if (_selectId.contains("sales_" + item.getProdid())) {
            selectTv.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            selectTv.setBackgroundResource(R.mipmap.ic_select_d);
        }
        // 设置其他基本信息
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_size, "规格型号：" + item.getModel());
        // The price is turned into text before formatting, then shown behind the currency symbol
        // from resources.
        helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.fourDecimalFormat("" + item.getPrice()));
        // The unit name is appended only when non-empty, so a missing unit leaves just "x" and the
        // formatted number.
        helper.setText(R.id.tv_num, "x" + DataFormatUtils.fourDecimalFormat(item.getNum()) +
                (TextUtils.isEmpty(item.getUnitName()) == true ? "" : item.getUnitName()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColor()) == true ? "" : item.getColor()));

        TextView ivEdit = helper.getView(R.id.iv_edit);
        ivEdit.setVisibility(View.GONE);

        // 设置背景状态
        helper.setBackgroundRes(R.id.goods_root, R.drawable.common_item_noradius_selecter);

        // 设置编辑事件
        ivEdit.setOnClickListener(v -> {
            DialogManager manager = new DialogManager();
            CartInputParam param = new CartInputParam.Builder()
                    .prodid(item.getProdid())
                    .goodsPicName(item.getGoodsUrl())
                    .goodsUrl(PurchaseConfig.getPicUrl(true, item.getGoodsUrl()))
                    .goodsName(item.getGoodsName())
                    .mode(item.getModel())
                    .price(item.getPrice())
                    .unitMain(item.getUnitName())
                    .unitSupport(item.getUnitName1())
                    .rate(item.getConversionratio())
                    .colorId(item.getColorId())
                    .quantity(item.getNum())
                    .quantitySupport(item.getAuxunitqty())
                    .showMemo(false)
                    .build();
            // Mode 2 is passed with the row's current values; confirm runs only when the dialog
            // reports a result.
            manager.showDialog(_act.getSupportFragmentManager(), 2, param, new OnAddCartListener() {
                @Override
                public void confirm(CartOutPutParam result) {
                    // The position is read when confirm runs, not when the row was bound, so it
                    // follows the holder if rows moved. Subtracting the header count turns the
                    // adapter position into an index into getData().
                    int listPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

                    item.setNum(result.getNum());
                    item.setAuxunitqty(result.getNumSupport());
                    item.setColorId(result.getColorId());
                    item.setColor(result.getColorName());
                    item.setPrice(result.getPrice());
                    // Writes the edited entity back at that index; notifyItemChanged then rebinds
                    // only that row to show the new values.
                    getData().set(listPosition, item);

                    notifyItemChanged(listPosition);
                }
            });
        });
    }


    /**
     * Null or empty input clears the stored rows and keys but leaves _selectId and _selectItemList
     * untouched. A non-empty list replaces both the rows and the keys.
     */
    public void setNewDates(List<OrderMiddleEntity> newDates) {
        if (newDates == null || newDates.size() < 1) {
            _allList.clear();
            _allIds.clear();
            setNewData(null);
        } else {
            _allList.clear();
            _allList.addAll(newDates);
            setNewData(newDates);
            // _allIds is rebuilt from every non-empty list so it matches the current rows.
            // 先存储列表中所有id
            initAllIds();
        }
    }

    private void initAllIds() {
        // The ids are built on the calling thread, so _allIds is complete when setNewDates returns.
        _allIds.clear();
        for (int i = 0; i < _allList.size(); i++) {
            OrderMiddleEntity entity = _allList.get(i);
            _allIds.add("sales_" + entity.getProdid());
        }
        Timber.e("列表id存储完毕！");
    }

    /**
     * Toggles by key: if the row's key is already selected it is removed, otherwise it is added.
     */
    public void doItemSelect(OrderMiddleEntity itemSalesResults) {
        String selectId = "sales_" + itemSalesResults.getProdid();
        if (_selectId.contains(selectId)) {
            removeSelect(itemSalesResults, selectId);
        } else {
            addToSelect(itemSalesResults, selectId);
        }
    }

    private void addToSelect(OrderMiddleEntity item, String selectId) {
        if (canSelectMulti == false) {
            // 如果不允许选择多个，则在选择前必须清空所有选项
            _selectId.clear();
            _selectItemList.clear();
        }

        _selectId.add(selectId);
        _selectItemList.add(item);
        // The whole list is redrawn because in single-select mode the previously checked row, at
        // an unknown position, must also lose its mark.
        notifyDataSetChanged();
    }

    private void removeSelect(OrderMiddleEntity item, String selectId) {
        _selectId.remove(selectId);
        // List.remove by object drops only the first equal element from each list.
        _selectItemList.remove(item);
        notifyDataSetChanged();
    }

    /**
     * The keys and _selectItemList are both set from the current list, so getSelectItemList
     * returns every row.
     */
    public void selectAll() {
        _selectId.clear();
        _selectId.addAll(_allIds);
        _selectItemList.clear();
        _selectItemList.addAll(_allList);
        notifyDataSetChanged();
    }

    /**
     * Empties both lists and redraws, so every check icon goes back to the unselected image.
     */
    public void unSelectAll() {
        _selectId.clear();
        _selectItemList.clear();
        notifyDataSetChanged();
    }
}
