/*
 * Binds products for a stock-in list, each row with a selection marker, product details, an
 * editable quantity and a store spinner, and tracks which products are selected. Selections are
 * stored as ids made of "sales_" plus the product id. doItemSelect toggles one id, and selectAll
 * copies every id gathered by a background task that starts on the first non-empty setNewDates.
 * Every selection change redraws the list and reports the count to the listener. Quantity edits
 * and spinner choices are written back into the item and into the adapter data at the row's
 * position. The store name list and store id list are parallel, matched by index.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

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

import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PurStoreProductAdapter extends BaseQuickAdapter<PurProductEntity.ListBean, BaseViewHolder> {

    /**
     * Receives the selected count after every selection change; it may be null, in which case
     * refreshView does nothing.
     */
    private PurItemSelectListener _listener;
    private AppCompatActivity _act;
    /**
     * When false, adding a selection first clears any earlier ones; nothing in this class changes
     * it from true.
     */
    private boolean canSelectMulti = true;
    /**
     * While true, convert skips image loading; it is set from outside through setScrolling.
     */
    private boolean isScrolling = false;

    /**
     * Holds a copy of the last non-empty list given to setNewDates and is the source for building
     * ids.
     */
    private List<PurProductEntity.ListBean> _allList = new ArrayList<>();
    /**
     * Written by a pool thread and read on the caller's thread, so every access synchronizes on
     * this list itself.
     */
    private List<String> _allIds = new ArrayList<>();
    /**
     * Returned as is by getSelectIds, so callers see later changes and can change it directly.
     */
    private List<String> _selectId = new ArrayList<>();
    private List<PurProductEntity.ListBean> _selectItemList = new ArrayList<>();

    /**
     * The names shown in the spinner; entry i pairs with entry i of _storeIdList.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    public PurStoreProductAdapter(AppCompatActivity act, @Nullable List<PurProductEntity.ListBean> data, PurItemSelectListener listener) {
        super(R.layout.item_goods_in_store, data);
        _listener = listener;
        _act = act;
    }

    public PurStoreProductAdapter setStoreNameList(List<String> _storeNameList) {
        this._storeNameList = _storeNameList;
        return this;
    }

    public PurStoreProductAdapter setStoreIdList(List<String> _storeIdList) {
        this._storeIdList = _storeIdList;
        return this;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public List<String> getSelectIds() {
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder holder, PurProductEntity.ListBean item) {
        // Index into the data list excluding header rows; the watcher and the spinner listener
        // below capture it to write edits back.
        final int itemPosition = holder.getLayoutPosition() - getHeaderLayoutCount();

        if (!isScrolling) {
            ImageUtils.downloadImg(true, item.getPicture(),
                    PurchaseConfig.getPicUrl(true, item.getPicture()),
                    (ImageView) holder.getView(R.id.iv_goods)
            );
        }

        TextView _tvSelect = holder.getView(R.id.tv_select);
        // The marker is chosen from the id list alone, using the same "sales_" prefix as
        // doItemSelect.
        if (_selectId.contains("sales_" + item.getProdid())) {
            _tvSelect.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            _tvSelect.setBackgroundResource(R.mipmap.ic_select_d);
        }

        holder.setText(R.id.tv_goods_name, item.getProdname());
        holder.setText(R.id.tv_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        holder.setText(R.id.tv_size, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        holder.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
        holder.setText(R.id.tv_price, mContext.getResources().getString(R.string.common_rmb_symbol)+DataFormatUtils.fourDecimalFormat(item.getFinalprice()+""));
        EditText _etNum = holder.getView(R.id.et_num);
        // Rows are recycled, so the watcher left by an earlier bind is removed before the text is
        // set; otherwise setting the text would fire it and write this row's value into the
        // previous item.
        Object _oldWatcher = _etNum.getTag(R.id.et_num);
        if (_oldWatcher instanceof TextWatcher) {
            _etNum.removeTextChangedListener((TextWatcher) _oldWatcher);
        }
        // A quantity the user has already entered (inventqty) takes priority over the original
        // quantity formatted to four decimals.
        holder.setText(R.id.et_num, TextUtils.isEmpty(item.getInventqty())
                ? DataFormatUtils.fourDecimalFormat(item.getQuantity()+"") : item.getInventqty());
        holder.setText(R.id.tv_unit_main, TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname());

        initSp(holder, itemPosition, item);
        // The new watcher is attached only after the text has been set, so it does not react to
        // the initial value.
        initEt(holder, itemPosition, item);
    }

    private void initEt(BaseViewHolder holder, int itemPosition, PurProductEntity.ListBean item) {
        EditText _etCount = holder.getView(R.id.et_num);
        TextWatcher _watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is ignored, so clearing the field keeps the last stored quantity;
                // text equal to the stored value is skipped to avoid a repeated write.
                if (s.toString().length() < 1) return;
                if (s.toString().equals(item.getInventqty())) return;
                String str = s.toString().trim();
                item.setInventqty(str);
                PurStoreProductAdapter.this.getData().set(itemPosition, item);
            }
        };
        // The watcher is kept in a tag keyed by the field's id, so the next bind of this view can
        // find and remove it.
        _etCount.setTag(R.id.et_num, _watcher);
        _etCount.addTextChangedListener(_watcher);
    }

    private void initSp(BaseViewHolder holder, int itemPosition, PurProductEntity.ListBean item) {
        final NiceSpinner _spSelect = holder.getView(R.id.spinner);
        _spSelect.attachDataSource(_storeNameList);
        if (!TextUtils.isEmpty(item.getCurSelectId())) {
            // If the stored id is not in the id list, getSpPosi returns -1 and that index is
            // passed on as is.
            _spSelect.setSelectedIndex(getSpPosi(item.getCurSelectId(), _storeIdList));
        }
        _spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes both store lists, so they must have the same length
                // and order.
                String str = _storeIdList.get(position);
                item.setCurSelectId(str);
                item.setStoreName(_storeNameList.get(position));
                PurStoreProductAdapter.this.getData().set(itemPosition, item);
                _spSelect.setText(_storeNameList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (TextUtils.isEmpty(item.getCurSelectId())) {
            // With no store chosen, the spinner shows a prompt instead of a store name.
            _spSelect.setText("请选择");
        }
    }

    /**
     * Does a linear search for the first equal entry and returns -1 for an empty list or no match;
     * for example, id "7" in ["3","7"] gives 1.
     */
    private int getSpPosi(String id, List<String> listData) {
        if (listData.size() < 1) return -1;
        int position = -1;
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).equals(id + "")) {
                position = i;
                break;
            }
        }
        return position;
    }

    public void setNewDates(List<PurProductEntity.ListBean> listData) {
        // A null or empty list clears the stored list and shows no rows, but the gathered ids and
        // the current selections stay as they were.
        if (null == listData || listData.size() < 1) {
            _allList.clear();
            this.setNewData(null);
            return;
        }
        _allList.clear();
        _allList.addAll(listData);
        this.setNewData(listData);
        synchronized (_allIds) {
            // Ids are built only while none exist, so a later list with other products still
            // leaves the first list's ids in place for selectAll.
            if (_allIds.size() < 1) {
                initAllIds();
            }
        }
    }

    private void initAllIds() {
        // A snapshot is taken so the background loop does not see later changes to _allList.
        final List<PurProductEntity.ListBean> snapshot = new ArrayList<>(_allList);
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < snapshot.size(); i++) {
                PurProductEntity.ListBean item = snapshot.get(i);
                ids.add("sales_" + item.getProdid());
            }
            synchronized (_allIds) {
                // The emptiness check is repeated under the lock, so if two tasks were queued only
                // the first one fills the list.
                if (_allIds.isEmpty()) {
                    _allIds.addAll(ids);
                }
            }
            Timber.e("列表id存储完毕！");
        });
    }

    public void doItemSelect(PurProductEntity.ListBean item) {
        String curId = "sales_" + item.getProdid();
        // An id already selected is removed, and any other id is added.
        if (_selectId.contains(curId)) {
            removeSelect(item, curId);
        } else {
            addToSelect(item, curId);
        }
    }

    private void addToSelect(PurProductEntity.ListBean item, String listId) {
        if (!canSelectMulti) {
            _selectId.clear();
            _selectItemList.clear();
        }
        _selectId.add(listId);
        _selectItemList.add(item);

        // A full redraw is needed because, in single-select mode, other rows' markers also change.
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }

    private void removeSelect(PurProductEntity.ListBean item, String listId) {
        _selectId.remove(listId);
        _selectItemList.remove(item);

        notifyDataSetChanged();
        refreshView(_selectId.size());
    }

    /**
     * Replaces the selected ids with all gathered ids; if the background task has not finished,
     * this may be fewer ids or none. _selectItemList is not changed here.
     */
    public void selectAll() {
        _selectId.clear();
        synchronized (_allIds) {
            _selectId.addAll(_allIds);
        }
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }

    /**
     * Clears only the ids; _selectItemList keeps its entries.
     */
    public void unSelectAll() {
        _selectId.clear();
        notifyDataSetChanged();
        refreshView(_selectId.size());
    }

    private void refreshView(final int size) {
        if (null == _listener) return;
        _listener.onItemRefresh(size);
    }

    /**
     * Implemented by the screen that shows the selected count.
     */
    public interface PurItemSelectListener {
        void onItemRefresh(int selectSize);
    }
}
