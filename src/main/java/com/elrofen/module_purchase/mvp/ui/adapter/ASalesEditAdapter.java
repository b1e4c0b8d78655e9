/*
 * Binds an editable list of after-sales items. Each row shows product details, a return-quantity
 * field capped at the installed quantity and a note field, plus a select marker in edit mode.
 * _allList keeps every item, while the displayed data may hold only the first two when folding is
 * on and the list is collapsed. Selection is tracked by positional ids of the form asale_<index>.
 * Quantity edits and removals report change amounts to the ItemSelectListener through
 * onItemRefresh, and remove ends with onSelectOptFinish. setNewDatas must fill _allList and the
 * ids before selection or removal has anything to act on.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ASalesEditAdapter extends BaseQuickAdapter<ASalesDetailEntity.ListItemBean, BaseViewHolder> {

    private boolean _isEditing = false; // 是否点击了编辑
    /**
     * Folding is active only after setExpand(true); _isExpanded then says whether all items are
     * shown or only the first two.
     */
    private boolean needExpand = false; // 是否需要折叠
    private boolean _isExpanded = false; // 是否展开
    private boolean canSelectMulti = true; // 是否支持多选

    private List<ASalesDetailEntity.ListItemBean> _allList = new ArrayList<>(); // 原数据
    /**
     * Holds asale_0 to asale_(n-1) for the n items in _allList. initAllIds fills it on a
     * background thread, and selectAll copies it into _selectId.
     */
    private List<String> _allIds = new ArrayList<>(); // ID集合
    private List<String> _selectId = new ArrayList<>(); // 已选ID集合
    private List<ASalesDetailEntity.ListItemBean> _selectItemList = new ArrayList<>(); // 已选的item集合
    private InstallEditAdapter.ItemSelectListener _listener;

    /**
     * The activity argument is not stored. The items become the displayed data, but _allList stays
     * empty until setNewDatas is called.
     */
    public ASalesEditAdapter(AppCompatActivity act, @Nullable List<ASalesDetailEntity.ListItemBean> items, InstallEditAdapter.ItemSelectListener listener) {
        super(R.layout.item_asale_edit, items);
        this._listener = listener;
    }

    /**
     * Empties _allIds; the next setNewDatas call finds it empty and rebuilds it.
     */
    public void clearSelectIds() {
        _allIds.clear();
    }

    /**
     * Returns the live backing list, so callers see later edits and removals.
     */
    public List<ASalesDetailEntity.ListItemBean> getAllData() {
        return _allList;
    }

    public boolean isEditing() {
        return _isEditing;
    }

    public void setEditing(boolean editing) {
        this._isEditing = editing;
    }

    public List<String> getSelectIds() {
        return this._selectId;
    }


    @Override
    protected void convert(BaseViewHolder helper, ASalesDetailEntity.ListItemBean bean) {
        // Subtracting header views gives the item's index in the data list. That index also forms
        // the selection id and is where the text watchers write back.
        int itemPosition = helper.getLayoutPosition() - getHeaderLayoutCount();


        ImageUtils.downloadImg(true, bean.getPicture(), PurchaseConfig.getPicUrl(true, bean.getPicture()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, bean.getProdname());
        String no = TextUtils.isEmpty(bean.getProdno()) ? "" : bean.getProdno();
        helper.setText(R.id.tv_good_no, "产品编号：" + no);
        String model = TextUtils.isEmpty(bean.getModel()) ? "" : bean.getModel();
        helper.setText(R.id.tv_model, "规格型号：" + model);

        String installNum = TextUtils.isEmpty(bean.getInstallquantity()) ? "0" : bean.getInstallquantity();
        helper.setText(R.id.tv_install_num, "铺装数量：" + DataFormatUtils.fourDecimalFormat(installNum));

        String date = TextUtils.isEmpty(bean.getInstalldate()) ? "" : bean.getInstalldate();
        helper.setText(R.id.tv_install_date, "铺装日期：" + date);

        String unit = TextUtils.isEmpty(bean.getUnitname()) ? "" : bean.getUnitname();
        helper.setText(R.id.tv_unit_main, unit);

        initEtNum(helper, itemPosition, bean);
        initEtNote(helper, itemPosition, bean);

        // 选择按钮
        TextView tvSelect = helper.getView(R.id.tv_select);
        // Edit mode shows the marker, checked when asale_<index> is in _selectId. Outside edit
        // mode the marker is hidden, but the selection is kept.
        if (_isEditing) {
            tvSelect.setVisibility(View.VISIBLE);
            String id2 = "asale_" + itemPosition;
            if (hasSelectItem(id2)) {
                tvSelect.setBackgroundResource(R.mipmap.ic_select_c);
            } else {
                tvSelect.setBackgroundResource(R.mipmap.ic_select_d);
            }
        } else {
            tvSelect.setVisibility(View.GONE);
        }

    }

    // 初始化数量
    private void initEtNum(BaseViewHolder helper, int itemPosition, ASalesDetailEntity.ListItemBean item) {
        EditText et = helper.getView(R.id.et_num);
        // A recycled view still carries the previous item's watcher in its tag. Removing it first
        // keeps the setText below from being reported to that old item.
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        et.setText(TextUtils.isEmpty(item.getReturnQuantity()) ? "0.0000" : DataFormatUtils.fourDecimalFormat(item.getReturnQuantity()));
        TextWatcher ttString = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numString = s.toString();
                String maxNum = TextUtils.isEmpty(item.getInstallquantity()) ? "0" : item.getInstallquantity();
                String oldNum = TextUtils.isEmpty(item.getReturnQuantity()) ? "0" : item.getReturnQuantity();
                // compare returns 1 when the typed value exceeds the installed quantity. For
                // example, typing 12 with 10 installed resets the field to 10 in four-decimal
                // form. That setText runs this watcher again with a value equal to the max, which
                // then takes the else branch and is stored.
                int max = MathHelper.getInstance().compare(numString, maxNum);
                if (max == 1) {
                    ((EditText) helper.getView(R.id.et_num)).setText(DataFormatUtils.fourDecimalFormat(maxNum));
                } else {
                    // The item object is the same one held in _allList, so the new quantity is
                    // kept there too. oldNum was read above, before this overwrite, so the change
                    // can be computed from the old and new values.
                    item.setReturnQuantity(numString);
                    getData().set(itemPosition, item);
                    // Combines the new and old quantities through MathHelper and passes the result
                    // to the listener as the quantity change.
                    String addNum = MathHelper.getInstance().mathFourPointResult(numString, oldNum + "", 2);
                    refreshView(addNum);
                }
            }
        };
        et.addTextChangedListener(ttString);
        // Stored in the tag so the next bind of this recycled view can detach it.
        et.setTag(ttString);
    }

    private void initEtNote(BaseViewHolder helper, int position, ASalesDetailEntity.ListItemBean item) {
        EditText et = helper.getView(R.id.et_notes);
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        String note = item.getMemo();
        et.setText(note);
        TextWatcher ttString = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only notes are stored as an empty string; other notes are
                // trimmed.
                String contentS = s == null || s.toString().trim().length() == 0 ? "" : s.toString().trim();
                item.setMemo(contentS);
                getData().set(position, item);
                // Writes to both lists at the bind-time index. This matches _allList because the
                // displayed items are always either all of it or its first two.
                _allList.set(position, item);
            }
        };
        et.addTextChangedListener(ttString);
        et.setTag(ttString);

    }

    public void setNewDatas(List<ASalesDetailEntity.ListItemBean> datas) {
        // Null or empty input is ignored, and the current lists stay as they were.
        if (datas == null || datas.size() < 1) {
            return;
        }
        _allList.clear();
        _allList.addAll(datas);
        // The caller's list becomes the displayed data first; refreshAdapter then replaces it with
        // a new list of all items or the first two, depending on folding.
        setNewData(datas);
        refreshAdapter();

        // Ids are rebuilt only when missing or when the item count changed. Because they are
        // purely positional, data of the same size reuses them.
        if (_allIds.size() < 1 || _allIds.size() != _allList.size()) {
            initAllIds();
        }
    }

    private void initAllIds() {
        // Runs on the shared pool, so _allIds may still be empty for a moment after setNewDatas
        // returns.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _allIds.clear();
            for (int i = 0; i < _allList.size(); i++) {
                _allIds.add("asale_" + i);
            }
            Timber.e("列表id存储完毕！");
        });
    }

    public void doItemSelect(ASalesDetailEntity.ListItemBean item, int position) {
        // Toggles selection. position must be the data index that convert uses for the asale_ ids.
        String contentId = "asale_" + position;
        if (_selectId.contains(contentId)) {
            removeSelect(item, contentId);
        } else {
            addToSelect(item, contentId);
        }
    }


    private void addToSelect(ASalesDetailEntity.ListItemBean item, String item_id) {
        if (!canSelectMulti) {
            _selectId.clear();
            _selectItemList.clear();
        }
        _selectId.add(item_id);
        _selectItemList.add(item);
        // Rebinds every row so the select markers reflect the change.
        notifyDataSetChanged();
    }

    private void removeSelect(ASalesDetailEntity.ListItemBean item, String item_id) {
        _selectId.remove(item_id);
        _selectItemList.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Marks every item as selected by copying all positional ids, so it depends on initAllIds
     * having finished.
     */
    public void selectAll() {
        _selectId.clear();
        _selectId.addAll(_allIds);
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        _selectId.clear();
        notifyDataSetChanged();
    }

    public void remove() {
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // Maps each selected id back to its index in _allList on the pool thread; an id whose
            // index is past the end is skipped.
            List<Integer> positionList = new ArrayList<>();
            for (int i = 0; i < _selectId.size(); i++) {
                for (int j = 0; j < _allList.size(); j++) {
                    if (("asale_" + j).equals(_selectId.get(i))) {
                        positionList.add(j);
                        break;
                    }
                }

            }

            // Sorted ascending, then walked from the end, so removing a higher index never shifts
            // a lower one still to be removed. For selected asale_3 and asale_1, index 3 goes
            // first, then 1.
            Collections.sort(positionList);

            Timber.e("排序完成：" + positionList.toString());

            // List and adapter changes are posted back to the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // 倒序删除
                for (int i = positionList.size() - 1; i >= 0; i--) {
                    int position = positionList.get(i);
                    ASalesDetailEntity.ListItemBean tempBean = _allList.get(position);
                    _allList.remove(position);
                    _allIds.remove("asale_" + position);
                    // When collapsed, the displayed data holds only the first two items, so higher
                    // positions exist only in _allList.
                    if (position < getData().size()) {
                        getData().remove(position);
                        notifyItemRemoved(position);
                    }
                    // Reports the removed item's return quantity as a negative change: 5 becomes
                    // -5, and an empty quantity becomes -0.
                    String changeNum = "-" + (TextUtils.isEmpty(tempBean.getReturnQuantity()) ? "0" : tempBean.getReturnQuantity());
                    refreshView(changeNum);
                }
                // Ids are reassigned from 0 to n-1 so they stay positional. The selection is
                // cleared because the old ids would now point at shifted items.
                _allIds.clear();
                for (int i = 0; i < _allList.size(); i++) {
                    _allIds.add("asale_" + i);
                }
                _selectId.clear();
                _listener.onSelectOptFinish();
                // Rebuilds the displayed list from _allList and restores the folded or expanded
                // view.
                refreshAdapter();
            });

        });
    }

    // 是否刷新原始列表的显示
    private void refreshAdapter() {
        // Without folding, every item is shown; with folding, all are shown only if already
        // expanded, otherwise the list collapses to two.
        if (!needExpand) { // 不需要折叠
            expand();
        } else { // 需要折叠
            if (_isExpanded) {
                expand();
            } else {

                toggle();
            }
        }
    }

    /**
     * A linear scan that gives the same result as _selectId.contains.
     */
    private boolean hasSelectItem(String contentId) {
        for (int i = 0; i < _selectId.size(); i++) {
            if (_selectId.get(i).equals(contentId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no listener set, change amounts are dropped.
     */
    private void refreshView(String num) {
        if (null == _listener) {
            return;
        }
        _listener.onItemRefresh(num);
    }

    // 折叠功能：setExpand(true) 才会折叠； toggle 折叠为只显示前两项
    public ASalesEditAdapter setExpand(boolean b) {
        // Takes effect on the next refreshAdapter, toggle or setNewDatas; returning this allows
        // chained calls.
        needExpand = b;
        return this;
    }

    public void toggle() {
        doToggle(_allList);
    }

    private void doToggle(List<ASalesDetailEntity.ListItemBean> itemList) {
        if (!needExpand) {
            return;
        }
        // The collapsed state is set even with two or fewer items, in which case the displayed
        // list is left unchanged.
        _isExpanded = false;
        if (itemList == null || itemList.size() <= 2) {
            return;
        }
        List<ASalesDetailEntity.ListItemBean> newList = new ArrayList<>();
        newList.add(itemList.get(0));
        newList.add(itemList.get(1));
        setNewData(newList);
    }

    /*
     * 展开
     */
    public void expand() {
        // Shows a copy of _allList, so remove can delete from both lists at the same index without
        // deleting twice from one.
        List<ASalesDetailEntity.ListItemBean> newList = new ArrayList<>();
        newList.addAll(_allList);
        setNewData(newList);
        _isExpanded = true;
    }
}
