/*
 * Shows after-sales product rows with a selection mark and keeps the selection as string ids built
 * from "asales_" plus each row's detailno. Callers load rows through setNewDates, toggle single
 * rows with doItemSelect, or use selectAll and unSelectAll. Each change calls
 * notifyDataSetChanged, so convert redraws every mark from _selectId. Alongside the ids, totalNum
 * holds a running quantity string that MathHelper recomputes from each row's installqty and that
 * is passed to the ItemSelectListener through onItemRefresh. _allIds is filled once, on a pooled
 * background thread, from the first non-empty list.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.ASalesProductEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 售后单 - 商品选择
 */
public class ASalesSelectAdapter extends BaseQuickAdapter<ASalesProductEntity.ListBean, BaseViewHolder> {

    // 是否可多选
    private boolean canSelectMulti = true;
    /**
     * Optional callback; refreshView skips it when null.
     */
    private ItemSelectListener _listener;
    /**
     * Running quantity total kept as a string for MathHelper. selectAll and unSelectAll reset it
     * to "0", then addToSelect and removeSelect update it step by step.
     */
    private String totalNum = "0";

    // 所有数据
    private List<ASalesProductEntity.ListBean> _allList = new ArrayList<>();
    // 所有数据的id集合
    private List<String> _allIds = new ArrayList<>();
    // 选中的id集合
    private List<String> _selectId = new ArrayList<>();
    // 选中的实体数据
    private List<ASalesProductEntity.ListBean> _selectItemList = new ArrayList<>();

    public interface ItemSelectListener {
        void onItemRefresh(String total);
    }

    public ASalesSelectAdapter(@Nullable List<ASalesProductEntity.ListBean> data, ItemSelectListener listener) {
        super(R.layout.item_asales_select, data);
        _listener = listener;
    }

    /**
     * Returns the live field rather than a copy, so callers see later selection changes and any
     * edit they make alters the adapter's selection.
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ASalesProductEntity.ListBean item) {
        int positionPeople = helper.getLayoutPosition() - getHeaderLayoutCount();

        ImageView ivAvatar = helper.getView(R.id.iv_goods);
        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), ivAvatar);
        helper.setText(R.id.tv_goods_name, item.getProdname());
        helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        String unit = TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname();
        // installqty is joined with "" before the empty check, so the check tests its string form;
        // e.g. quantity 3 with unit 件 shows as "x3件".
        String num = TextUtils.isEmpty(item.getInstallqty() + "") ? "" : item.getInstallqty() + "";
        helper.setText(R.id.tv_can_quantity, "x" + num + unit);

        TextView tvSelect = helper.getView(R.id.tv_select);
        tvSelect.setVisibility(View.VISIBLE);
        // The "asales_" prefix must match the one built in doItemSelect and selectAll, or rows
        // would never show as selected.
        if (hasSelectItem("asales_" + item.getDetailno()))
            tvSelect.setBackgroundResource(R.mipmap.ic_select_c);
        else tvSelect.setBackgroundResource(R.mipmap.ic_select_d);
    }

    // 兼容单选、多选两种模式
    private boolean hasSelectItem(String id) {
        // In single-select mode addToSelect clears the list before adding, so one contains check
        // serves both modes.
        return _selectId.contains(id);
    }

    // 设置新数据
    public void setNewDates(List<ASalesProductEntity.ListBean> data) {
        // Null or empty input clears the cached list and the shown rows but leaves _selectId,
        // _allIds and totalNum as they are.
        if (data == null || data.size() < 1) {
            _allList.clear();
            setNewData(null);
            return;
        }
        _allList.clear();
        _allList.addAll(data);// 列表新数据
        setNewData(data);
        // _allIds is only built while it is still empty, so data sets loaded later add no ids to
        // it.
        if (_allIds.size() < 1) {
            initAllIds();// 全选时需要所有数据的id
        }
    }

    // 构建所有数据id到集合中供操作
    private void initAllIds() {
        // The loop runs on the singleton pool, so _allIds fills after setNewDates has returned,
        // from _allList as it stands when the task runs.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < _allList.size(); i++) {
                ASalesProductEntity.ListBean item = _allList.get(i);
                _allIds.add("asales_" + item.getDetailno());
            }
            Timber.e("列表id存储完毕！");
        });
    }

    // item选择处理：已选中则取消，未选中则添加
    public void doItemSelect(ASalesProductEntity.ListBean item) {
        // Selection is keyed on the id alone, so two rows with the same detailno are marked and
        // unmarked together.
        String id = "asales_" + item.getDetailno();
        if (_selectId.contains(id)) removeSelect(item, id);// 取消
        else addToSelect(item, id);// 添加
    }

    // 添加选中
    private void addToSelect(ASalesProductEntity.ListBean item, String id) {
        // With canSelectMulti false, the previous ids and items are dropped before the new one is
        // added.
        if (!canSelectMulti) {
            _selectId.clear();
            _selectItemList.clear();
        }
        _selectId.add(id);// 储存选中数据的id
        _selectItemList.add(item);
        notifyDataSetChanged();
        // MathHelper combines totalNum with this row's installqty under operation code 1, and
        // removeSelect passes 2 instead. The resulting string becomes the new running total that
        // is sent to the listener.
        totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, item.getInstallqty() + "", 1);
        refreshView(totalNum);
    }

    // 取消选中
    private void removeSelect(ASalesProductEntity.ListBean item, String id) {
        // The id is removed by value and the bean by object equality.
        _selectId.remove(id);
        _selectItemList.remove(item);
        notifyDataSetChanged();
        totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, item.getInstallqty() + "", 2);
        refreshView(totalNum);
    }

    /**
     * Ids are rebuilt from getData(), the rows currently shown. totalNum restarts at "0" and folds
     * in every row's installqty with code 1, so the result does not depend on the earlier running
     * value.
     */
    public void selectAll() {
        _selectId.clear();
        for (ASalesProductEntity.ListBean row : getData()) {
            _selectId.add("asales_" + row.getDetailno());
        }
        notifyDataSetChanged();
        totalNum = "0";
        for (int i = 0; i < getData().size(); i++) {
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, getData().get(i).getInstallqty() + "", 1);
        }
        refreshView(totalNum);
    }

    /**
     * Clears the ids and resets the total to "0", then notifies the listener with that value.
     */
    public void unSelectAll() {
        _selectId.clear();
        notifyDataSetChanged();
        totalNum = "0";
        refreshView(totalNum);
    }


    private void refreshView(String refreshDate) {
        if (_listener == null) return;
        _listener.onItemRefresh(refreshDate);
    }
}
