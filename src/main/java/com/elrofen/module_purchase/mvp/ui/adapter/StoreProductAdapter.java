/*
 * Backs a selectable list of stock batches where each row has an editable quantity and the adapter
 * keeps a running total of the selected quantities. Selection keys combine the product id with the
 * row index, so the same product in two batches gets two keys. setNewDates stores the rows and
 * builds the keys on a pool thread, applying them on the UI thread only if no newer load has
 * started. Selection changes, and quantity edits on selected rows, update _totalCount and push it
 * to StoreSelectListener.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class StoreProductAdapter extends BaseQuickAdapter<BatchProductResult.ListBean, BaseViewHolder> {
    /**
     * Defaults to true, so picks accumulate unless this field is changed.
     */
    private boolean canSelectMulti = true;
    /**
     * A decimal string summed through MathHelper. It starts at "0" and is reset to "0" by
     * unSelectAll or when the last key is removed.
     */
    private String _totalCount = "0";
    private List<BatchProductResult.ListBean> _allList = new ArrayList<>(); // 总列表
    private List<String> _allIds = new ArrayList<>(); // 总列表的id列表
    /**
     * Incremented on each setNewDates; a key build started earlier compares it against its own
     * copy and drops its result if they no longer match.
     */
    private int _idsVersion = 0;
    /**
     * Keys look like "store_42_3" for prodid 42 in row 3. Because the index is part of the key, a
     * check mark belongs to a position, not to an entity.
     */
    private List<String> _selectId = new ArrayList<>(); // 已选择的选项列表
    private List<BatchProductResult.ListBean> _selectItemList = new ArrayList<>(); // 已选择的选项列表
    private StoreSelectListener _listener;
    private AppCompatActivity _act;

    public StoreProductAdapter(AppCompatActivity activity, @Nullable List<BatchProductResult.ListBean> dates, StoreSelectListener listener) {
        super(R.layout.item_goods_store, dates);
        this._listener = listener;
        this._act = activity;
    }

    /**
     * Returns the live key list, so callers see later changes and can alter it.
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchProductResult.ListBean item) {
        // Subtracting the header count turns the holder position into an index into getData() and
        // _allList.
        int listPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

        //  设置选择状态
        TextView selectTv = helper.getView(R.id.tv_select);
        if (_selectId.contains("store_" + item.getProdid() + "_" + listPosition)) {
            selectTv.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            selectTv.setBackgroundResource(R.mipmap.ic_select_d);
        }

        // 设置其他基本信息
        helper.setText(R.id.tv_goods_name, TextUtils.isEmpty(item.getProdname()) == true ? "" : item.getProdname());
        helper.setText(R.id.tv_store, "仓库：" + (TextUtils.isEmpty(item.getStoragename()) == true ? "" : item.getStoragename()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) == true ? "" : item.getColorcodename()));
        helper.setText(R.id.tv_batch_no, "批号：" + (TextUtils.isEmpty(item.getBatchno()) == true ? "" : item.getBatchno()));
        // Concatenating "" makes the number a string that is never empty, so the value is always
        // shown.
        helper.setText(R.id.tv_store_num, "库存数量：" + (TextUtils.isEmpty("" + item.getDeliveryquantity()) == true ? "" : "" + item.getDeliveryquantity()));
        helper.setText(R.id.tv_store_can, "可用库存：" + (TextUtils.isEmpty("" + item.getUsablequantity()) == true ? "" : "" + item.getUsablequantity()));

        initEt(helper, listPosition, item);
    }

    private void initEt(BaseViewHolder helper, final int itemPosition, final BatchProductResult.ListBean item) {
        final EditText etNum = helper.getView(R.id.et_num); //获取EditText的View
        final Object preWatcher = etNum.getTag(); //获取上一次的TextWatcher
        if (preWatcher instanceof TextWatcher) { //如果上一次的TextWatcher的不为空就把他移除掉
            etNum.removeTextChangedListener((TextWatcher) preWatcher);
        }
        // Filled after the old watcher is removed and before the new one is attached. Otherwise
        // this setText would count as a user edit, and a recycled view's old watcher would update
        // a different row's item.
        etNum.setText(DataFormatUtils.fourDecimalFormat("" + item.getQuantity()));
        // Puts the cursor after the text so typing appends to the shown value.
        etNum.setSelection(etNum.getText().length());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared field is treated as a new quantity of "0".
                if (editable == null || editable.toString().trim().length() == 0) {
                    updateGoodsNum(helper, itemPosition, "0", "" + item.getQuantity(), item);
                } else {
                    String intendNum = editable.toString().trim(); // 现在填入的新数字
                    // A lone "." is not a number, so it is treated as "0" as well.
                    if (intendNum.equals(".")) {
                        updateGoodsNum(helper, itemPosition, "0", "" + item.getQuantity(), item);
                    } else {
                        if (-1 == MathHelper.getInstance().compare(intendNum, "0")) {
                            // 输入数字不能小于0
                            intendNum = "0";
                        }

                        // An unchanged value returns early, so rewriting the same amount changes
                        // neither the total nor the item.
                        int compareResult = MathHelper.getInstance().compare(intendNum, "" + item.getQuantity()); // 和原先的值进行比较
                        if (compareResult == 0) {
                            // 相等，不处理
                            return;
                        } else {
                            updateGoodsNum(helper, itemPosition, intendNum, "" + item.getQuantity(), item);
                        }
                    }
                }

            }

        };
        etNum.addTextChangedListener(textWatcher);
        // The watcher is kept in the view's tag so the next bind of this recycled view can find
        // and remove it.
        etNum.setTag(textWatcher);
    }


    /**
     * Caps the quantity at the delivery quantity. For a selected row it shifts the total by the
     * difference between new and old; it then stores the new quantity on the item.
     */
    private void updateGoodsNum(BaseViewHolder helper, final int itemPosition, String newCount, String oldCount, BatchProductResult.ListBean item) {
        BatchProductResult.ListBean _item = _allList.get(itemPosition);
        int overCount = MathHelper.getInstance().compare(newCount, "" + item.getDeliveryquantity());

        // Example: delivery 10, old 4, typed 15. Here compare gives 1, so the field is set to 10
        // and this call returns. That setText fires the watcher again with 10, which differs from
        // 4 and passes the cap, so the second call applies it.
        if (overCount == 1) {
            // 输入值大于最大值，则使用最大值
            newCount = "" + item.getDeliveryquantity();
            EditText etNum = helper.getView(R.id.et_num);
            etNum.setText(DataFormatUtils.fourDecimalFormat(newCount));
            return;
        }

        // 2：减法，1：加法
        if (_selectId.contains("store_" + item.getProdid() + "_" + itemPosition)) {
            String subtraction = MathHelper.getInstance().mathFourPointResult(newCount, oldCount, 2);
            _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, subtraction, 1);

            refreshView(_totalCount);
        }
        item.setQuantity(Double.parseDouble(newCount));
        getData().set(itemPosition, item);
    }


    /**
     * The empty path also bumps _idsVersion, so a key build still running for an older list cannot
     * refill _allIds. In neither path is the selection cleared here.
     */
    public void setNewDates(List<BatchProductResult.ListBean> newDates) {
        if (newDates == null || newDates.size() < 1) {
            _allList.clear();
            _idsVersion++;
            _allIds.clear();
            setNewData(null);
        } else {
            _allList.clear();
            _allList.addAll(newDates);
            setNewData(newDates);
            // Until the pool task posts its result, _allIds stays empty, so selectAll called in
            // between selects no rows.
            _allIds.clear();
            // 先存储列表中所有id
            initAllIds();
        }
    }

    private void initAllIds() {
        // The copy lets the pool thread read a fixed list while _allList may be replaced on the UI
        // thread.
        final List<BatchProductResult.ListBean> snapshot = new ArrayList<>(_allList);
        final int version = ++_idsVersion;
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            final List<String> ids = new ArrayList<>();
            for (int i = 0; i < snapshot.size(); i++) {
                BatchProductResult.ListBean entity = snapshot.get(i);
                // Same key format as doItemSelect, with the index inside the list as the position.
                ids.add("store_" + entity.getProdid() + "_" + i);
            }
            // The result is applied on the UI thread, where _allIds is otherwise read and changed.
            _act.runOnUiThread(() -> {
                if (version == _idsVersion) {
                    _allIds.clear();
                    _allIds.addAll(ids);
                }
            });
            Timber.e("列表id存储完毕！");
        });
    }

    /**
     * The caller supplies the list position, which becomes part of the key, so it must be the same
     * index convert computes for that row.
     */
    public void doItemSelect(BatchProductResult.ListBean itemResults, int listPosition) {
        String selectId = "store_" + itemResults.getProdid() + "_" + listPosition;
        if (_selectId.contains(selectId)) {
            removeSelect(itemResults, selectId);
        } else {
            addToSelect(itemResults, selectId);
        }
    }

    private void addToSelect(BatchProductResult.ListBean item, String selectId) {
        if (canSelectMulti == false) {
            // 如果不允许选择多个，则在选择前必须清空所有选项
            _selectId.clear();
            _selectItemList.clear();
        }

        _selectId.add(selectId);
        _selectItemList.add(item);
        notifyDataSetChanged();

        // 刷新合计
        _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, "" + item.getQuantity(), 1);
        refreshView(_totalCount);
    }

    private void removeSelect(BatchProductResult.ListBean item, String selectId) {
        _selectId.remove(selectId);
        _selectItemList.remove(item);
        notifyDataSetChanged();

        // 刷新合计
        if (_selectId.size() < 1) {
            _totalCount = "0";
        } else {
            // Example: total 13 and the removed row holds 7, giving a new total of 6.
            _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, "" + item.getQuantity(), 2);
        }

        refreshView(_totalCount);
    }

    /**
     * Copies the prepared keys but leaves _selectItemList unchanged. The total is summed over
     * every row in getData(), not over the keys.
     */
    public void selectAll() {
        _selectId.clear();
        _selectId.addAll(_allIds);
        notifyDataSetChanged();

        // 刷新总数
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            String totalCount = "0";

            // 计算合计值的时候，使用当前界面列表数据进行计算
            for (int i = 0; i < getData().size(); i++) {
                BatchProductResult.ListBean bean = getData().get(i);
                totalCount = MathHelper.getInstance().mathFourPointResult(totalCount, "" + bean.getQuantity(), 1);
            }

            _totalCount = totalCount;
            refreshView(_totalCount);
        });
    }

    /**
     * Resets the total before clearing keys and reports "0" to the listener; _selectItemList is
     * left as it is.
     */
    public void unSelectAll() {
        _totalCount = "0";
        _selectId.clear();
        notifyDataSetChanged();
        refreshView(_totalCount);
    }

    private void refreshView(String totalCount) {
        // Without a listener, totals are still tracked but nothing is reported.
        if (_listener == null) {
            return;
        }
        _listener.onItemRefresh(totalCount);
    }

    /**
     * Receives the running total as a decimal string each time it changes.
     */
    public interface StoreSelectListener {
        void onItemRefresh(String totalCount);
    }
}
