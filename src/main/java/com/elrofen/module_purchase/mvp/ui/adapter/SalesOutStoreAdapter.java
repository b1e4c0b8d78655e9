/*
 * Displays and edits the goods lines of a sales out-of-store order. Each line shows its image,
 * texts, batch numbers, color, store, quantity and auxiliary-unit quantity, plus a selection mark.
 * The full list is kept in _allList, while getData() holds only what is on screen: all lines, or
 * just the first two when collapsed. Both lists are read by the same index, and selection keys
 * have the form "modify_" plus that index. Quantity edits are capped at the deliverable quantity
 * and written back to the entity. Each accepted edit reports a quantity change and a price change
 * to the listener, and removals report negative changes the same way.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.ui.activity.SalesOutStoreEditActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * @desc 销售出库单--可编辑Adapter
 */
public class SalesOutStoreAdapter extends BaseQuickAdapter<OrderMiddleEntity, BaseViewHolder> {
    /**
     * Together with _isGetNo, decides whether setBatchShow writes the batch text: outside add mode
     * it always does, and inside add mode only when _isGetNo is set.
     */
    private boolean _isAddMode = true;//是否为新建模式
    /**
     * Only read by setBatchShow, and only while _isAddMode is true.
     */
    private boolean _isGetNo = false;//是否为【生成单据】起来的
    /**
     * When true, convert shows the selection mark for every row; when false, the mark is hidden.
     */
    private boolean _isEditing = false;//是否处于编辑状态
    /**
     * When false, refreshAdapter always shows the full list and doToggle does nothing.
     */
    private boolean needExpand = false;//是否需要底部伸缩按钮
    /**
     * Set by expand and doToggle; refreshAdapter reads it to keep the current expanded or
     * collapsed state after the data changes.
     */
    private boolean _isExpanded = false;//底部按钮是否处于已伸展状态，默认为否
    /**
     * The full list of lines, whatever is currently displayed; quantity updates and removal index
     * into it.
     */
    private List<OrderMiddleEntity> _allList = new ArrayList<>();
    /**
     * Holds "modify_0" through "modify_(n-1)"; remove drops the highest key after each deletion so
     * the keys keep matching the indices.
     */
    private List<String> _allIds = new ArrayList<>();//列表索引
    /**
     * Keys of the selected rows. They stay valid only until the next removal, which clears this
     * list.
     */
    private List<String> _selectId = new ArrayList<>();

    private OrderModifyAdapter.ItemSelectListener _listener;
    private AppCompatActivity _act;

    /**
     * The list passed in is copied into _allList, and the same list is also handed to the base
     * adapter as its displayed data.
     */
    public SalesOutStoreAdapter(AppCompatActivity act, @Nullable List<OrderMiddleEntity> data, OrderModifyAdapter.ItemSelectListener listener) {
        super(R.layout.item_goods_sal_store, data);
        this._act = act;
        _listener = listener;
        _allList.addAll(data);
    }

    public void setIsAddMode(boolean isAddMode) {
        _isAddMode = isAddMode;
    }

    public void setIsGetNo(boolean isGetNo) {
        this._isGetNo = isGetNo;
    }

    /**
     * Clears only the index keys, not the selection, so the next setNewDatas call rebuilds them.
     */
    public void clearSelectIds() {
        _allIds.clear();
    }

    /**
     * Returns the live full list, not a copy, so callers see later edits and removals.
     */
    public List<OrderMiddleEntity> getAllData() {
        return _allList;
    }

    public boolean isEditing() {
        return _isEditing;
    }

    public void setEditing(boolean editing) {
        this._isEditing = editing;
    }

    /**
     * Returns the live selection list; remove clears it once deletion finishes.
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMiddleEntity item) {
        // The row's index in the data, with header views excluded; the listeners below capture
        // this value and use it for both getData() and _allList.
        final int itemPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        ImageUtils.downloadImg(true, item.getGoodsUrl(), PurchaseConfig.getPicUrl(true, item.getGoodsUrl()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo()));
        helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        helper.setText(R.id.tv_can_quantity, "可发货数量：" + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getDeliveryquantity()) ? "" : item.getDeliveryquantity()));

        // 批号
        setBatchShow(helper, item);

        // color
        initSpColor(helper, itemPosition, item);
        // 仓库
        initSpStore(helper, itemPosition, item);
        // 处理数量
        initEtNum(helper, itemPosition, item);
        // 辅助单位
        EditText et_support = (EditText) helper.getView(R.id.et_num_support);
        // A line without a conversion ratio cannot derive one quantity from the other, so its
        // auxiliary field is made read-only and greyed.
        if (TextUtils.isEmpty(item.getConversionratio())) {//无辅助单位，不能编辑
            et_support.setFocusable(false);
            et_support.setClickable(false);
            et_support.setFocusableInTouchMode(false);
            et_support.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
        } else {//有辅助单位，可编辑，监听修改事件
            et_support.setFocusable(true);
            et_support.setClickable(true);
            et_support.setFocusableInTouchMode(true);
            initEtSupport(helper, itemPosition, item);
        }
        // selected display
        TextView tv_select = (TextView) helper.getView(R.id.tv_select);
        // The mark is checked against the key built from this row's index, e.g. row 3 looks up
        // "modify_3" in _selectId.
        if (_isEditing) {
            tv_select.setVisibility(View.VISIBLE);
            if (hasSelectItem("modify_" + itemPosition)) {
                tv_select.setBackgroundResource(R.mipmap.ic_select_c);
            } else {
                tv_select.setBackgroundResource(R.mipmap.ic_select_d);
            }
        } else {
            tv_select.setVisibility(View.GONE);
        }
        //【编辑】模式下，点击进入可编辑状态
        helper.getView(R.id.opt_select).setOnClickListener(v ->
                ((SalesOutStoreEditActivity) _act).goSelect(2, item, itemPosition));
    }

    // 批号显示：新建模式下仅"生成单据"时显示
    private void setBatchShow(BaseViewHolder helper, OrderMiddleEntity item) {
        // Computed every time, even in the add-mode case where it is not written to the view.
        String batchno = getBatchNo(item);
        if (_isAddMode) {//新建模式
            if (_isGetNo) {//生成单据至"编辑"界面，显示
                helper.setText(R.id.tv_batch_num, batchno);
            }
        } else {//非新建模式，显示
            helper.setText(R.id.tv_batch_num, batchno);
        }
    }

    // 批次号 + 数量 + 颜色
    private String getBatchNo(OrderMiddleEntity data) {
        // Each batch entry becomes one line "batchno / quantity / color name". A missing quantity
        // shows as formatted "0", and a missing color leaves the last part empty.
        List<DealerSendDetail.BatchNoBean> batchno = (List<DealerSendDetail.BatchNoBean>) data.getBatchno();
        if (batchno == null || batchno.size() < 1) return "";
        String str_batch = "";
        String str_num;
        String str_color;
        for (int i = 0; i < batchno.size(); i++) {
            str_num = DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(batchno.get(i).getBatchquantity()) ? "0" : batchno.get(i).getBatchquantity());
            str_color = TextUtils.isEmpty(batchno.get(i).getColorcodename()) ? "" : batchno.get(i).getColorcodename();
            // The first entry starts the string and each later entry is joined with a newline, so
            // two batches give two text lines.
            if (i == 0) {
                str_batch = batchno.get(i).getBatchno() + " / " + str_num + " / " + str_color;
            } else {
                str_batch = str_batch + "\n" + batchno.get(i).getBatchno() + " / " + str_num + " / " + str_color;
            }
        }
        return str_batch;
    }

    // 颜色选择
    private void initSpColor(BaseViewHolder helper, int itemPosition, OrderMiddleEntity item) {
        NiceSpinner _spSelect = (NiceSpinner) helper.getView(R.id.sp_color);
        // The data source is reattached on every bind because the same spinner view is reused for
        // different items.
        _spSelect.attachDataSource(ColorHelper.getInstance().getSpinerList());
        if (!TextUtils.isEmpty(item.getColor())) {
            int spPosi = getSpPosi(item.getColor());
            if (spPosi != -1) {
                _spSelect.setSelectedIndex(spPosi);
            }
        }
        _spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is mapped back through the same list that was attached,
                // giving the color name; the id is then looked up by that name.
                String selectItem = ColorHelper.getInstance().getSpinerList().get(position);//选中的spinner的位置
                item.setColorId(ColorHelper.getInstance().getColorIdByName(selectItem));//颜色编码
                item.setColor(selectItem);// select's color name
                // 【set】
                List<OrderMiddleEntity> datas = getData();
                // Writes the changed entity back into the displayed list at the captured index.
                datas.set(itemPosition, item);
                // 【show】
                _spSelect.setText(selectItem);
                // 更新批号显示
                setBatchShow(helper, item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 默认"请选择"
        if (TextUtils.isEmpty(item.getColorId())) {
            // The placeholder depends on the color id being empty, not on the name, so an item
            // with a name but no id still shows "请选择".
            _spSelect.setText("请选择");
        }
    }

    // color获取对应位置
    private int getSpPosi(String color) {
        // A linear search for the exact name. It returns -1 when the list is empty or the name is
        // absent, and the caller then leaves the selection unchanged.
        int result = -1;
        List<String> listColor = ColorHelper.getInstance().getSpinerList();
        if (listColor.size() < 1) return result;
        for (int i = 0; i < listColor.size(); i++) {
            if (listColor.get(i).equals(color)) {
                result = i;
                break;
            }
        }
        return result;
    }

    // 仓库选择
    private void initSpStore(BaseViewHolder helper, final int itemPosition, OrderMiddleEntity item) {
        TextView tv_store = helper.getView(R.id.tv_storage);
        tv_store.setText(TextUtils.isEmpty(item.getStoreName()) ? "请选择" : item.getStoreName());
        // The activity is told which row opened the selector before the selector screen is
        // launched.
        tv_store.setOnClickListener(v -> {
            // 标记item position作跳转返回用
            ((SalesOutStoreEditActivity) _act).setItemPosition(itemPosition);
            //去跳转
            Bundle bundle = new Bundle();
            // The current store id is passed as a one-element list, so the selector receives the
            // existing choice; it may be null when no store is set yet.
            ArrayList<String> idList = new ArrayList<>();
            idList.add(item.getStoreId());
            bundle.putStringArrayList("idList", idList);
            bundle.putString("type", "SELECT_STORAGE");
            // Started for a result with request code 5 on the activity, so the chosen store is
            // delivered to the activity, not to this adapter.
            ARouterUtils.goActForResultWithBundle("/common/select", _act, 5, bundle);
        });
    }

    // 初始化处理数量
    private void initEtNum(BaseViewHolder helper, final int itemPosition, OrderMiddleEntity item) {
        EditText et_num = helper.getView(R.id.et_num);
        // The watcher from the previous item bound to this recycled view is removed first.
        // Otherwise the setText below would fire it and write this item's value into the wrong
        // row.
        if (et_num.getTag() != null && et_num.getTag() instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }
        // Set while no watcher is attached, so filling the field does not count as a user edit.
        et_num.setText(DataFormatUtils.fourDecimalFormat("" + item.getNum()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is treated as 0 and passed on, so clearing the field zeroes the
                // line.
                if (s == null || s.toString().trim().length() == 0) {
                    updateGoodsNum(helper, itemPosition, "0", item.getNum(), item, true);
                    return;
                }
                String text = s.toString().trim();
                // A lone "." is turned into 0 and also reported to the user as invalid input.
                if (text.equals(".")) {
                    updateGoodsNum(helper, itemPosition, "0", item.getNum(), item, true);
                    ToastUtils.showShortToast("输入不合法");
                    return;
                }
                // Negative values are raised to 0. If the value then equals the stored quantity,
                // the update is skipped; this is what stops the setText calls in updateGoodsNum
                // from feeding back into a loop.
                if (-1 == MathHelper.getInstance().compare(text, "0")) {
                    text = "0";
                }
                // 与原始值相等，不做处理
                if (MathHelper.getInstance().compare(text, item.getNum()) == 0) {
                    return;
                }
                // 更新
                updateGoodsNum(helper, itemPosition, text, item.getNum(), item, true);
            }
        };
        // The watcher is kept in the view's tag so the next bind of this view can find and remove
        // it.
        et_num.addTextChangedListener(watcher);
        et_num.setTag(watcher);
    }

    //辅助单位
    private void initEtSupport(BaseViewHolder helper, final int itemPosition, OrderMiddleEntity item) {
        EditText et_num = helper.getView(R.id.et_num_support);
        if (et_num.getTag() != null && et_num.getTag() instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }
        // As with the main quantity, this text is set before the new watcher is attached.
        et_num.setText(DataFormatUtils.fourDecimalFormat("" + item.getAuxunitqty()));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same input rules as the main quantity, but the last argument is false, so
                // updateGoodsNum converts the auxiliary value back to the main quantity.
                if (s == null || s.toString().trim().length() == 0) {
                    updateGoodsNum(helper, itemPosition, "0", item.getNum(), item, false);
                    return;
                }
                String text = s.toString().trim();
                if (text.equals(".")) {
                    updateGoodsNum(helper, itemPosition, "0", item.getNum(), item, false);
                    ToastUtils.showShortToast("输入不合法");
                    return;
                }
                // The value is compared with the stored auxiliary quantity, not the main one,
                // before updating.
                if (-1 == MathHelper.getInstance().compare(text, "0")) {
                    text = "0";
                }
                // 与原始值相等，不做处理
                if (MathHelper.getInstance().compare(text, item.getAuxunitqty()) == 0) {
                    return;
                }
                // 更新
                updateGoodsNum(helper, itemPosition, text, item.getNum(), item, false);
            }
        };
        et_num.addTextChangedListener(watcher);
        et_num.setTag(watcher);
    }

    // 更新数量
    private void updateGoodsNum(BaseViewHolder helper, int itemPosition, String newNum, String oldNum, OrderMiddleEntity item, boolean isChangeNum) {
        // The stored entity at the same index in the full list supplies the old unit price used
        // for the old total.
        OrderMiddleEntity temp = _allList.get(itemPosition);
        if (isChangeNum) {//修改处理数
            // 与可发货数量比较，若超出，按可发货最大量处理
            if (MathHelper.getInstance().compare(newNum, item.getDeliveryquantity()) == 1) {//newNum > 可发货数量
                // 数量为可发货数量
                String stockQuan = item.getDeliveryquantity();
                // 修改页面显示
                EditText et_num = helper.getView(R.id.et_num);
                // Over the limit, only the text is reset. Because this field's watcher is
                // attached, the reset text comes back through afterTextChanged and updateGoodsNum
                // as an allowed value; for example, with a limit of 10 a typed 12 becomes 10.0000
                // and is then processed.
                et_num.setText(DataFormatUtils.fourDecimalFormat(stockQuan));
            } else {//<= 可发货数量，
                // 单价
                String price = temp.getPrice();
                // 原数量总价
                String oldTPrice = MathHelper.getInstance().mathTwoPointResult(price, oldNum, 3);
                // 现数量总价
                String newTPrice = MathHelper.getInstance().mathTwoPointResult(item.getPrice(), newNum, 3);
                // 总价改变
                String priceChange = MathHelper.getInstance().mathTwoPointResult(newTPrice, oldTPrice, 2);

                // 数量的变化
                String numChange = MathHelper.getInstance().mathTwoPointResult(newNum, oldNum, 2);
                // 刷新：主要更新list数量
                refreshView(numChange, priceChange);

                // 设置新的数量值
                item.setNum(newNum);

                // 计算设置辅助单位值
                if (!TextUtils.isEmpty(item.getConversionratio())) {
                    // The auxiliary quantity is derived from the new main quantity and the
                    // conversion ratio.
                    String supN = MathHelper.getInstance().mathFourPointResult(newNum, item.getConversionratio(), 4);
                    // 设置-辅助单位
                    item.setAuxunitqty(supN);
                    // 显示
                    EditText et_support = helper.getView(R.id.et_num_support);
                    // The auxiliary quantity is stored before this setText, so the auxiliary
                    // watcher finds the text equal to the stored value and stops there.
                    et_support.setText(DataFormatUtils.fourDecimalFormat(supN));
                }
                // 刷新---
                List<OrderMiddleEntity> datas = getData();
                // Keeps the displayed list pointing at the updated entity.
                datas.set(itemPosition, item);

                // 设置批号显示
                setBatchShow(helper, item);
            }
        } else {//辅助单位。辅助单位比例不为空时才更新
            // Without a ratio the auxiliary input is ignored entirely; convert also makes that
            // field read-only in this case.
            if (!TextUtils.isEmpty(item.getConversionratio())) {
                // 辅转主，首先取欲转值
                String convertedNum = MathHelper.getInstance().mathFourPointResult(newNum, item.getConversionratio(), 3);

                // 与可发货数量比较，若超出，按可发货最大量处理
                if (MathHelper.getInstance().compare(convertedNum, item.getDeliveryquantity()) == 1) {//convertedNum > 可发货数量
                    // 数量为可发货数量
                    convertedNum = item.getDeliveryquantity();
                    // 可发货数量对应的辅助单位数量
                    String supp = MathHelper.getInstance().mathFourPointResult(convertedNum, item.getConversionratio(), 4);
                    // 修改页面显示
                    EditText et_support = helper.getView(R.id.et_num_support);
                    // The auxiliary field is rewritten to match the capped main quantity, and that
                    // matching value is the one stored below.
                    et_support.setText(DataFormatUtils.fourDecimalFormat(supp));
                    newNum = supp;
                }

                // 数量、总价的变化
                String curNum = item.getNum();
                // Both changes are measured from the main quantity stored before this edit, so the
                // reported figures describe only this step.
                String numChange = MathHelper.getInstance().mathTwoPointResult(convertedNum, curNum, 2);
                // The new total uses this item's price and the old total uses the price from
                // _allList at the same index; the two totals are combined with the same operation
                // codes as the main-quantity branch.
                String priceChange = MathHelper.getInstance().mathTwoPointResult(MathHelper.getInstance().mathTwoPointResult(item.getPrice(), convertedNum, 3), MathHelper.getInstance().mathTwoPointResult(temp.getPrice(), curNum, 3), 2);
                refreshView(numChange, priceChange);
                // 设置新值
                item.setAuxunitqty(newNum);
                // The main quantity is stored before the setText below, so the main-quantity
                // watcher sees an equal value and returns instead of recalculating.
                item.setNum(convertedNum);
                // 显示
                EditText et_num = helper.getView(R.id.et_num);
                // Shows the converted main quantity in four-decimal form.
                et_num.setText(DataFormatUtils.fourDecimalFormat(convertedNum));
                // 刷新---
                List<OrderMiddleEntity> datas = getData();
                datas.set(itemPosition, item);
            }
        }

    }

    //---------------- 底部刷新 列表填充 全选 取消 移除------------------

    /**
     * 填充数据，刷新页面
     */
    public void setNewDatas(List<OrderMiddleEntity> list) {
        // A null or empty list is ignored, so this method cannot be used to clear the adapter.
        if (list == null || list.size() < 1) return;
        _allList.clear();
        _allList.addAll(list);
        // The base data is replaced right away, and refreshAdapter then swaps in either a full
        // copy or the first two items.
        setNewData(list);

        refreshAdapter();

        //若id为空，重新加载
        if (_allIds.size() < 1) {
            initAllIds();
        }
    }

    private void initAllIds() {
        // The keys are appended on a pool thread, one per index of _allList at the moment it runs.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < _allList.size(); i++) {
                _allIds.add("modify_" + i);
            }
            Timber.e("列表id存储完毕！");
        });
    }

    /**
     * item 选中、取消
     */
    public void doItemSelect(String itemPosition) {//modify_{itemPosition}
        // The caller passes only the index, e.g. "4", and the prefix is added here to form
        // "modify_4".
        String keyStr = "modify_" + itemPosition;
        if (hasSelectItem(keyStr)) {//证明已经被选中；反选操作，取消选择
            removeSelect(keyStr);
        } else {//未被选中，添加到被选中集合
            addToSelect(keyStr);
        }
    }

    private void addToSelect(String idStr) {
        // Each change redraws every row so all marks update, then notifies the listener so the
        // select-all state can follow.
        _selectId.add(idStr);
        notifyDataSetChanged();
        // 刷新底部全选按钮状态
        _listener.onSelectOptFinish();
    }

    private void removeSelect(String idStr) {
        _selectId.remove(idStr);
        notifyDataSetChanged();
        // 刷新底部全选按钮状态
        _listener.onSelectOptFinish();
    }

    /**
     * 全部选中
     */
    public void selectAll() {
        // The list is rebuilt from every index of _allList, including rows hidden while collapsed,
        // so no key is duplicated.
        _selectId.clear();
        for (int i = 0; i < _allList.size(); i++) {
            _selectId.add("modify_" + i);
        }
        notifyDataSetChanged();
        // 刷新底部全选按钮状态
        _listener.onSelectOptFinish();
    }

    /**
     * 取消全部选中
     */
    public void unSelectAll() {
        _selectId.clear();
        notifyDataSetChanged();
        // 刷新底部全选按钮状态
        _listener.onSelectOptFinish();
    }

    /**
     * 分离出所有选中的列表items，根据ids，remove掉
     */
    public void remove() {
        // 异步处理
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // 存储选中项索引集合
            List<Integer> idPosi = new ArrayList<>();
            // 获取选取的列表在list中的索引(position)，并存储进idPosi
            for (int i = 0; i < _selectId.size(); i++) {
                // Maps each key back to an index by rebuilding "modify_j"; keys with no matching
                // index are skipped.
                for (int j = 0; j < _allList.size(); j++) {
                    if (("modify_" + j).equals(_selectId.get(i))) {
                        idPosi.add(j);
                        break;
                    }
                }
            }
            // 排序选中项的索引
            Collections.sort(idPosi);
            // After sorting, the indices go in ascending order so the main thread can remove them
            // starting from the end.
            Timber.e("排序完成：" + idPosi.toString());

            // 回到主线程执行移除操作
            new Handler(Looper.getMainLooper()).post(() -> {
                // 从最后一项开始，移除选中的项
                for (int i = idPosi.size() - 1; i >= 0; i--) {
                    // Removing the highest index first keeps the lower indices still pointing at
                    // the same entries in both lists.
                    int posi = idPosi.get(i);
                    OrderMiddleEntity item = _allList.get(posi);
                    // _allList中的数据项
                    _allList.remove(posi);
                    // After each deletion the key list is cut back to the new size, e.g. going
                    // from 5 items to 4 drops "modify_4".
                    _allIds.remove("modify_" + _allList.size());
                    // RecycleView item
                    if (posi < this.getData().size()) {
                        // Only removed from the displayed list when the index is within it; in
                        // collapsed mode rows past the first two are not shown.
                        this.getData().remove(posi);
                        // 刷新recycleView 中的移除项
                        this.notifyItemRemoved(posi);
                    }
                    //刷新数量、金额
                    String numStr = "-" + item.getNum();
                    // The line's total is negated before reporting, so the listener subtracts the
                    // quantity and the amount; for example a quantity of 3 is sent as "-3".
                    String priceStr = "-" + MathHelper.getInstance().mathTwoPointResult(item.getFinalPrice(), item.getNum(), 3);
                    refreshView(numStr, priceStr);
                }
                //移除完毕，刷新界面：（1）清空selector（2）刷新底部按钮状态（3）刷新recycleview展开与收起
                _selectId.clear();
                // The selection is cleared before notifying the listener, because the old keys no
                // longer match the shifted indices.
                _listener.onSelectOptFinish();

                // 刷新 展开or收缩 状态
                refreshAdapter();
                // 更新recycleview
                this.notifyDataSetChanged();
            });
        });
    }

    // 移除或填充但后，刷新适配器状态
    private void refreshAdapter() {
        // 若不需要伸缩，填充所有
        if (!needExpand) {
            // Without collapsing, the displayed list is always a full copy of _allList.
            expand();
            return;
        }
        // Keeps the current expanded state; otherwise the list is collapsed again through toggle.
        if (_isExpanded) {//已是伸展状态
            expand();
            return;
        }
        // 本身为收缩状态
        toggle();
    }

    /**
     * 判断指定项id是否已被选中
     *
     * @param sub 指定项key：modify_5
     */
    private boolean hasSelectItem(String sub) {
        // A linear equals scan over the selected keys; an empty selection always gives false.
        boolean result = false;
        for (int i = 0; i < _selectId.size(); i++) {
            if (_selectId.get(i).equals(sub)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 刷新顶部数量
     */
    private void refreshView(String numStr, String priceStr) {
        // With no listener, changes are computed but not reported.
        if (_listener == null) return;
        _listener.onItemRefresh(numStr, priceStr);
    }
    //---------------- 伸缩相关------------------

    /**
     * 设置是否显示展开、收起按钮
     *
     * @param expand true or false
     */
    public SalesOutStoreAdapter setExpand(boolean expand) {
        // Returns this adapter so the call can be chained.
        this.needExpand = expand;
        return this;
    }

    // 收缩、展开
    public void toggle() {
        // Despite its name, this always collapses the list and never expands it.
        doToggle(_allList);
    }

    // 伸缩列表数据
    private void doToggle(List<OrderMiddleEntity> list) {
        if (needExpand) {
            // Lists of two items or fewer keep their current display, but the state is still
            // marked as collapsed.
            if (list != null && list.size() > 2) {
                List<OrderMiddleEntity> temp = new ArrayList<>();
                temp.add(list.get(0));
                temp.add(list.get(1));
                setNewData(temp);
            }
            // Set whenever collapsing is enabled, whether or not the list was actually shortened.
            _isExpanded = false;
        }
    }

    // 展开
    public void expand() {
        // A new list is built so the base adapter gets a separate list and does not share
        // _allList.
        List<OrderMiddleEntity> temp = new ArrayList<>();
        temp.addAll(_allList);
        setNewData(temp);
        _isExpanded = true;
    }
}
