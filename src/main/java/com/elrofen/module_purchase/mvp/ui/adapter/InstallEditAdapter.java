/*
 * Binds each install line item to an editable row and keeps an adapter-wide record of which rows
 * are selected. On each bind the row's old text watchers are detached, then a main quantity field
 * and an auxiliary quantity field are wired to convert into each other through the item's
 * conversion ratio, with a focus flag choosing which side drives the conversion. Spinners and a
 * notes field write their choices back into the item in both the displayed list and the full list.
 * Rows are identified by "install_" plus their index, and removal deletes selected indices from
 * the end backwards and then renumbers. The displayed list may be a two-item collapsed view of the
 * full list.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * description ：安装预览列表
 */

public class InstallEditAdapter extends BaseQuickAdapter<InstallDetailEntity.ItemsBean, BaseViewHolder> {
    private static final String[] warArr = {"龙骨", "悬浮"};
    private static final String[] directArr = {"不限", "地板平行进户门"};
    private AppCompatActivity _act;
    private ItemSelectListener _listener;

    /**
     * 当前是否是编辑列表模式
     */
    private boolean _isEditing = false;
    /**
     * 列表过长后，是否需要展开/收起
     */
    private boolean needExpand = false;
    private boolean _isExpanded = false; // 是否处于展开模式
    private boolean canSelectMulti = true; // 是否可以进行多选

    private String _totalCount = "0"; // 总数量

    /**
     * Full item list, kept apart from the adapter's displayed data, which may hold only the first
     * two items while collapsed; row positions index into both.
     */
    private List<InstallDetailEntity.ItemsBean> _allList = new ArrayList<>();
    /**
     * One "install_" + index id per item in the full list; selectAll copies it into the selection,
     * and remove rebuilds it after deleting rows.
     */
    private List<String> _allIds = new ArrayList<>(); // 所有组成列表的id集合
    /**
     * Selected row ids in the same "install_" + index form; they refer to positions, so they stop
     * matching their items once rows are removed, which is why remove clears this list.
     */
    private List<String> _selectId = new ArrayList<>(); // 已选项id集合
    private List<InstallDetailEntity.ItemsBean> _selectItemList = new ArrayList<>(); // 已选项集合

    /**
     * Parallel to the way id list below: the name at index i belongs to the id at index i, and the
     * way spinner relies on that match.
     */
    private List<String> _wayNameList = new ArrayList<>();
    private List<String> _wayIdList = new ArrayList<>();

    public void setWayNameList(List<String> list) {
        _wayNameList.clear();
        _wayNameList.addAll(list);
    }

    public void setWayIdList(List<String> list) {
        _wayIdList.clear();
        _wayIdList.addAll(list);
    }

    public void clearSelectIds() {
        _allIds.clear();
    }

    public List<InstallDetailEntity.ItemsBean> getAllData() {
        return _allList;
    }

    public boolean isEditing() {
        return _isEditing;
    }

    public void setEditing(boolean editing) {
        _isEditing = editing;
    }

    public List<String> getSelectIds() {
        return _selectId;
    }

    public InstallEditAdapter(AppCompatActivity act, @Nullable List<InstallDetailEntity.ItemsBean> data, ItemSelectListener csListener) {
        super(R.layout.item_goods_install_modify, data);
        _act = act;
        _listener = csListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, InstallDetailEntity.ItemsBean item) {
        // Subtracting the header count turns the holder position into an index into the data list,
        // so the listeners below update the right item.
        int posi = holder.getLayoutPosition() - getHeaderLayoutCount();

        //头部
        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), (ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_goods_name, item.getProdname());
        holder.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        holder.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        holder.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
        String _mIn = TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname();
        String _sIn = TextUtils.isEmpty(item.getSunitname()) ? "" : item.getSunitname();
        // Shows the maximum installable quantity followed by the main unit, e.g. "x10" plus the
        // unit name.
        holder.setText(R.id.tv_can_quantity, "x" + (TextUtils.isEmpty("" + item.getMaxinstallqty()) ? "" : "" + item.getMaxinstallqty()) + _mIn);

        // 中部
        initSpWay(holder, posi, item);
        initSpDirect(holder, posi, item);
        initEtNote(holder, posi, item);
        // initEtNote has already attached its watcher, so this text is stored back into the item
        // as the trimmed memo.
        holder.setText(R.id.et_notes, TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo());

        EditText et_num = holder.getView(R.id.et_num);
        EditText et_num_support = holder.getView(R.id.et_num_support);
        // Views are recycled, so the watcher left by the previous item must be detached first;
        // otherwise the setText calls below would write this item's values into the earlier item.
        if (et_num.getTag() != null)
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        if (et_num_support.getTag() != null)
            et_num_support.removeTextChangedListener((TextWatcher) et_num_support.getTag());
        et_num.setText(TextUtils.isEmpty(item.getDelievryqty()) ? "" : item.getDelievryqty());
        et_num_support.setText(TextUtils.isEmpty(item.getAuxunitqty()) ? "" : item.getAuxunitqty());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clamp only when a maximum is present and not negative. If the max is "10" and
                // "12" is typed, the field is reset to "10"; that setText runs this watcher again
                // with "10", which passes the check. The return stops the over-limit value from
                // being stored.
                if ((item.getMaxinstallqty() != null) && !item.getMaxinstallqty().contains("-")) {
                    if (MathHelper.getInstance().compare(editable.toString(), (item.getMaxinstallqty() + "")) == 1) {
                        et_num.setText(item.getMaxinstallqty());
                        return;
                    }
                }

                // The listener gets the new main quantity as a string before it is saved on the
                // item.
                refreshView(editable.toString());
                item.setDelievryqty(editable.toString());
                // When the auxiliary field holds focus, it drove this change, so recomputing it
                // here would overwrite what the user is typing there.
                if (optSource == 2)
                    return;
                // Derives the auxiliary quantity from the main quantity and the conversion ratio
                // with operation code 4; the auxiliary watcher then fires, saves the value and
                // returns early because the source is 1, so the two fields do not loop.
                String result = MathHelper.getInstance().mathFourPointResult(editable.toString(), "" + item.getConversionratio(), 4);
                et_num_support.setText(result);
            }
        };
        TextWatcher stw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setAuxunitqty(s.toString());
                // When the main field holds focus, this change came from its watcher, so writing
                // back into the main field would start a loop.
                if (optSource == 1)
                    return;
                // Reverse conversion with operation code 3; the main watcher then runs its max
                // clamp and listener update but skips recomputing this field because the source is
                // 2.
                String result = MathHelper.getInstance().mathFourPointResult(s.toString(), "" + item.getConversionratio(), 3);
                et_num.setText(result);
            }
        };
        // The tags hold the current watchers so the next bind of this recycled view can find and
        // detach them.
        et_num.setTag(tw);
        et_num_support.setTag(stw);
        et_num.addTextChangedListener(tw);
        et_num_support.addTextChangedListener(stw);
        et_num.setOnFocusChangeListener(mainNumFocusListener);
        et_num_support.setOnFocusChangeListener(supportNumFocusListener);

        // Set again now that the watchers are attached, so they run: a stored delivery quantity
        // recomputes the auxiliary field, and if both fields are empty the main field defaults to
        // the maximum installable quantity.
        if (!TextUtils.isEmpty(item.getDelievryqty()))
            et_num.setText(item.getDelievryqty());
        else if (et_num_support.getText().toString().isEmpty())
            et_num.setText(item.getMaxinstallqty());


        setUnitLength(holder.getView(R.id.tv_unit_main), holder.getView(R.id.tv_unit_support), item);

        TextView selectView = holder.getView(R.id.tv_select);
        // The select marker shows only in edit mode, and its image reflects whether this row's
        // "install_" id is in the selection.
        if (_isEditing) {
            selectView.setVisibility(View.VISIBLE);
            if (hasSelectItem("install_" + posi)) {
                selectView.setBackgroundResource(R.mipmap.ic_select_c);
            } else {
                selectView.setBackgroundResource(R.mipmap.ic_select_d);
            }
        } else {
            selectView.setVisibility(View.GONE);
        }

    }

    /**
     * Lines up the two unit labels. It measures whichever label has more characters, with no width
     * limit, and gives the other label that pixel width plus a 5 dp left margin. The choice goes
     * by character count, not by drawn width.
     */
    public void setUnitLength(TextView tv1, TextView tv2, InstallDetailEntity.ItemsBean bean) {
        tv1.setText(checkStr(bean.getUnitname()));
        tv2.setText(checkStr(bean.getSunitname()));
        int wrapWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (tv1.getText().toString().length() >= tv2.getText().toString().length()) {
            tv1.measure(wrapWidth, wrapWidth);
            int length = tv1.getMeasuredWidth();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(length, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.leftMargin = DensityUtil.dp2px(5);
            tv2.setLayoutParams(lp);
        } else {
            tv2.measure(wrapWidth, wrapWidth);
            int length = tv2.getMeasuredWidth();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(length, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.leftMargin = DensityUtil.dp2px(5);
            tv1.setLayoutParams(lp);
        }
    }

    private void initSpWay(BaseViewHolder holder, int itemPosition, InstallDetailEntity.ItemsBean item) {
        NiceSpinner _spSelect = holder.getView(R.id.sp_way);
        // With no way names loaded, the spinner gets no data or listener and keeps whatever a
        // recycled view last showed.
        if (_wayNameList == null || _wayNameList.size() < 1)
            return;
        _spSelect.attachDataSource(_wayNameList);
        if (!TextUtils.isEmpty(item.getDataname())) {
            // Preselects by looking up the item's install way id in the id list; getWayPosi
            // returns -1 when the id is absent.
            int posi = getWayPosi(item.getInstallway());
            _spSelect.setSelectedIndex(posi);
        }

        _spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String _text = _wayNameList.get(i);
                item.setDataname(_text);
                // The id comes from the same index as the name, so the id list must be at least as
                // long as the name list and hold numeric strings, or parseInt throws.
                item.setInstallway(Integer.parseInt(_wayIdList.get(i)));
                // Writes the item into both lists so the displayed data and the full list stay in
                // step; this requires itemPosition to be in range for each of them.
                getData().set(itemPosition, item);
                _allList.set(itemPosition, item);
                _spSelect.setText(_text);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (TextUtils.isEmpty(item.getDataname()))
            _spSelect.setText("请选择");
    }

    /**
     * Linear search comparing each id string with the number turned into text, e.g. 3 matches "3";
     * returns the first match or -1.
     */
    private int getWayPosi(int orinid) {
        if (_wayIdList.size() < 1)
            return -1;
        int index = -1;
        for (int i = 0; i < _wayIdList.size(); i++) {
            if (_wayIdList.get(i).equals((orinid + ""))) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void initSpDirect(BaseViewHolder holder, int itemPosition, InstallDetailEntity.ItemsBean item) {
        NiceSpinner _spSelect = holder.getView(R.id.sp_direct);
        _spSelect.attachDataSource(Arrays.asList(directArr));
        if (!TextUtils.isEmpty(item.getInstalldirection() + ""))
            if (item.getInstalldirection() > 0 && item.getInstalldirection() <= directArr.length)
                _spSelect.setSelectedIndex(item.getInstalldirection() - 1);
        _spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String _text = (String) adapterView.getAdapter().getItem(i);
                // Stores the index plus one so it matches the 1-based numbering read when the row
                // is bound.
                item.setInstalldirection(i + 1);
                getData().set(itemPosition, item);
                _allList.set(itemPosition, item);
                _spSelect.setText(_text);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Any stored direction outside 1..2, including 0, shows the placeholder instead of an
        // option.
        if (TextUtils.isEmpty(item.getInstalldirection() + "") || (item.getInstalldirection() <= 0) || (item.getInstalldirection() > directArr.length))
            _spSelect.setText("请选择");
    }

    private void initEtNote(BaseViewHolder holder, int posit, InstallDetailEntity.ItemsBean item) {
        EditText etNotes = holder.getView(R.id.et_notes);
        if ((etNotes.getTag() != null) && etNotes.getTag() instanceof TextWatcher) {
            etNotes.removeTextChangedListener((TextWatcher) etNotes.getTag());
        }
        // This text is set before the watcher is attached, so it is not saved as the memo; convert
        // then replaces it with the memo.
        etNotes.setText(DataFormatUtils.fourDecimalFormat(item.getAuxunitqty() + ""));
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only or null input is stored as an empty memo; other input is saved
                // trimmed.
                String txt = (s == null || (s.toString().trim().length() == 0)) ? "" : s.toString().trim();
                item.setMemo(txt);
                getData().set(posit, item);
                _allList.set(posit, item);
            }
        };
        etNotes.addTextChangedListener(tw);
        etNotes.setTag(tw);
    }

    /**
     * 设置新数据
     */
    public void setNewDatas(List<InstallDetailEntity.ItemsBean> installBeans) {
        // A null or empty list is ignored, so this cannot clear the adapter; the previous items
        // stay shown.
        if (installBeans == null || installBeans.size() < 1)
            return;
        _allList.clear();
        _allList.addAll(installBeans);
        setNewData(installBeans);
        // Re-applies the current expand or collapse mode to the new full list.
        refreshAdapter();

        // Ids are built only when none exist yet, so a later, longer list reuses the old id set
        // unless it was cleared.
        if (_allIds.size() < 1) {
            initAllIds();
        }


    }

    /**
     * 初始化所有组成列表子项的id
     */
    private void initAllIds() {
        // Ids are added on a background pool thread, so selectAll called just after setNewDatas
        // may copy a partial set.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int m = 0; m < _allList.size(); m++) {
                _allIds.add("install_" + m);
            }
            Timber.e("列表id存储完毕！");
        });
    }

    /**
     * 选择子项
     */
    public void doItemSelect(String posit) {
        // The argument is a position given as a string, e.g. "3" toggles the id "install_3".
        String _itemId = "install_" + posit;
        if (hasSelectItem(_itemId)) {
            removeSelect(_itemId);
        } else {
            addToSelect(_itemId);
        }
    }

    private void addToSelect(String _itemId) {
        _selectId.add(_itemId);
        notifyDataSetChanged();
    }

    private void removeSelect(String _itemId) {
        _selectId.remove(_itemId);
        notifyDataSetChanged();
    }


    /**
     * 全选
     */
    public void selectAll() {
        _selectId.clear();
        _selectId.addAll(_allIds);
        notifyDataSetChanged();
    }

    /**
     * 取消全选
     */
    public void unSelectAll() {
        _selectId.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除已选项
     */
    public void remove() {
        // Maps each selected id back to its index on a worker thread and then does all list
        // changes on the main thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<Integer> remoIdList = new ArrayList<>();
            for (int j = 0; j < _selectId.size(); j++) {
                for (int k = 0; k < _allList.size(); k++) {
                    if (("install_" + k).equals(_selectId.get(j))) {
                        remoIdList.add(k);
                        break;
                    }
                }
            }
            // Sorted ascending so the loop below can remove from the highest index down; removing
            // index 1 before 3 would shift item 3 to index 2 and delete the wrong row. With ids
            // install_1 and install_3 the list is [1, 3], and index 3 is removed first.
            Collections.sort(remoIdList);
            Timber.e("排序完成：" + remoIdList.toString());
            new Handler(Looper.getMainLooper()).post(() -> {
                for (int l = remoIdList.size() - 1; l >= 0; l--) {
                    int pos = remoIdList.get(l);
                    InstallDetailEntity.ItemsBean temp = _allList.get(pos);
                    _allList.remove(pos);
                    _allIds.remove("install_" + pos);
                    // In collapsed mode the displayed data holds only two items, so higher indices
                    // exist only in the full list.
                    if (pos < getData().size()) {
                        getData().remove(pos);
                        notifyItemRemoved(pos);
                    }
                    // Reports the removed row's quantity as a negative string so the listener can
                    // subtract it.
                    refreshView("-" + temp.getDelievryqty());
                }
                // Remaining items have moved down, so the ids are renumbered 0..n-1 to match their
                // new positions.
                _allIds.clear();
                for (int m = 0; m < _allList.size(); m++) {
                    _allIds.add("install_" + m);
                }
                _selectId.clear();
                _listener.onSelectOptFinish();
                refreshAdapter();
            });
        });
    }

    /**
     * 刷新
     */
    private void refreshAdapter() {
        // Without the expand feature, every item is shown. With it, the current mode is kept: all
        // items if expanded, otherwise the first two.
        if (!needExpand) {
            expand();
        } else {
            if (_isExpanded) {
                expand();
            } else {
                toggle();
            }
        }
    }

    /**
     * 是否包含了某个item
     */
    private boolean hasSelectItem(String id) {
        boolean _hasId = false;
        for (int i = 0; i < _selectId.size(); i++) {
            if (_selectId.get(i).equals(id)) {
                _hasId = true;
                break;
            }
        }
        return _hasId;
    }


    /**
     * 刷新显示
     */
    private void refreshView(String changeNum) {
        if (_listener == null)
            return;
        _listener.onItemRefresh(changeNum);
    }

    /**
     * 是否需要展开/收起功能
     */
    public InstallEditAdapter setExpand(boolean ne) {
        needExpand = ne;
        return this;
    }

    /**
     * 切换展开/收起
     */
    public void toggle() {
        // Always collapses: it clears the expanded flag and shows only the first two items. Lists
        // of two or fewer items are left as shown.
        _isExpanded = false;
        doToggle(_allList);
    }

    private void doToggle(List<InstallDetailEntity.ItemsBean> dataList) {
        if (needExpand) {
            if ((dataList != null) && (dataList.size() > 2)) {
                List<InstallDetailEntity.ItemsBean> subList = new ArrayList<>(); // 新的收起列表
                subList.add(dataList.get(0));
                subList.add(dataList.get(1));
                setNewData(subList); //更改列表
            }
        }
    }

    /**
     * 全部展开
     */
    public void expand() {
        // The displayed data is a copy, so later removals from it do not change the full list.
        List<InstallDetailEntity.ItemsBean> dataList = new ArrayList<>();
        dataList.addAll(_allList);
        if (needExpand)
            _isExpanded = true;

        setNewData(dataList);
    }

    /**
     * 主参考值的焦点监听
     */
    private View.OnFocusChangeListener mainNumFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                optSource = 1;
            }
        }
    };

    /**
     * 辅助参考值的焦点监听
     */
    private View.OnFocusChangeListener supportNumFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                optSource = 2;
            }
        }
    };
    /**
     * 1 means the main field was the last to gain focus, 2 the auxiliary field; the watchers read
     * it to send conversions in one direction only.
     */
    private int optSource = 1;

    public interface ItemSelectListener {
        /**
         * Receives a quantity string: the new main quantity after an edit, or "-" plus a removed
         * row's quantity after deletion.
         */
        void onItemRefresh(String counts);

        /**
         * Called on the main thread after selected rows are removed and the selection is cleared.
         */
        void onSelectOptFinish();
    }
}
