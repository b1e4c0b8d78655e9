/*
 * Shows filter options in two row kinds: type 1 rows are selectable labels and type 2 rows hold a
 * minimum/maximum price pair. Selection is not kept in the items but in selectList as "filter_"+id
 * strings. doItemSelect toggles it, and convert reads it through isItemSelect to set each label's
 * selected state. In single-select mode, adding a selection first clears the list, then redraws
 * every row so the previous choice turns off. Price edits are stored in the row's FilterSubItem.
 * getLowPrice and getHighPrice read item 0, so the price row must be first when they are called.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.telvovio.libcommon.widgets.recycleadapter.BaseMultiItemQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.FilterMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.FilterSubItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 筛选子项适配器
 * </pre>
 */
public class FilterSubAdapter extends BaseMultiItemQuickAdapter<FilterMultiEntity, BaseViewHolder> {
    /**
     * Defaults to multi-select. With false, addSelect keeps at most one entry.
     */
    private boolean canSelectMulti = true;
    /**
     * Holds prefixed ids such as "filter_12". getSelectIds strips the prefix.
     */
    private List<String> selectList = new ArrayList<>();
    private int type;

    public FilterSubAdapter(int type, List<FilterMultiEntity> data) {
        super(data);
        this.type = type;
        // Item type 1 uses the label layout and type 2 the price layout. convert branches on the
        // same two values.
        addItemType(1, R.layout.layout_filter_item_sub);
        addItemType(2, R.layout.layout_filter_item_price);
    }

    public void setCanSelectMulti(boolean canSelectMulti) {
        this.canSelectMulti = canSelectMulti;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FilterMultiEntity item) {
        final int position = (helper.getLayoutPosition() - getHeaderLayoutCount());
        final FilterSubItem content = item.getContent();
        // A row without content is not bound at all.
        if (content == null) return;
        switch (item.getItemType()) {
            case 1:
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(content.getName());
                if (isItemSelect(content.getId())) {
                    tvName.setSelected(true);
                } else {
                    tvName.setSelected(false);
                }
                break;
            case 2:
                EditText lowEt = helper.getView(R.id.et_price_min);
                // Same tag pattern as the watcher lookup above, keyed by each price field's id, so
                // a recycled view drops the watcher still bound to an earlier row.
                Object oldLowWatcher = lowEt.getTag(R.id.et_price_min);
                if (oldLowWatcher instanceof TextWatcher) {
                    lowEt.removeTextChangedListener((TextWatcher) oldLowWatcher);
                }
                String lowEtText = content.getLowPrice() + "";
                // "0" is the stored reset value, so a price of "0" is shown as an empty field with
                // the hint rather than the digit.
                if (TextUtils.isEmpty(lowEtText) || lowEtText.equals("0")) {
                    lowEt.setText("");
                    lowEt.setHint("最低价");
                } else {
                    lowEt.setText(lowEtText);
                }
                TextWatcher lowWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text stores the reset value "0" and returns, so clearing the field
                        // removes the price.
                        if (s.toString().length() < 1) {
                            content.setLowPrice("0");
                            return;
                        }
                        // A lone "." is cleared. The resulting empty-text callback then stores "0"
                        // through the branch above.
                        if (s.toString().equals(".")) {
                            lowEt.setText("");
                            return;
                        }
                        // Skips text that already matches the stored price, so re-setting the same
                        // value does not write again.
                        if (s.toString().equals(content.getLowPrice() + "")) return;
                        String tempValue = s.toString().trim();
                        // Moves the cursor to the end of the trimmed text. For example, "25" puts
                        // it at index 2.
                        lowEt.setSelection(tempValue.length());
                        content.setLowPrice(tempValue);
                        item.setContent(content);
                        // position is captured at bind time, so the write targets the row this
                        // view showed when bound.
                        FilterSubAdapter.this.getData().set(position, item);
                    }
                };
                lowEt.addTextChangedListener(lowWatcher);
                lowEt.setTag(R.id.et_price_min, lowWatcher);
                EditText highEt = helper.getView(R.id.et_price_max);
                Object oldHighWatcher = highEt.getTag(R.id.et_price_max);
                if (oldHighWatcher instanceof TextWatcher) {
                    highEt.removeTextChangedListener((TextWatcher) oldHighWatcher);
                }
                // The maximum field follows the same steps as the minimum one, using its own tag,
                // hint and the high price.
                String highEtText = content.getHighPrice() + "";
                if (TextUtils.isEmpty(highEtText) || highEtText.equals("0")) {
                    highEt.setText("");
                    highEt.setHint("最高价");
                } else {
                    highEt.setText(highEtText);
                }
                TextWatcher highWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() < 1) {
                            content.setHighPrice("0");
                            return;
                        }
                        if (s.toString().equals(".")) {
                            highEt.setText("");
                            return;
                        }
                        if (s.toString().equals(content.getHighPrice() + "")) return;
                        String tempValue = s.toString().trim();
                        highEt.setSelection(tempValue.length());
                        content.setHighPrice(tempValue);
                        item.setContent(content);
                        FilterSubAdapter.this.getData().set(position, item);
                    }
                };
                highEt.addTextChangedListener(highWatcher);
                highEt.setTag(R.id.et_price_max, highWatcher);
                break;
        }
    }

    /**
     * Clears all selections and sets both prices to "0" on every item, label rows included. No
     * notify call is made, so the caller must refresh the list to see the change.
     */
    public void reset() {
        selectList.clear();
        for (int i = 0; i < getData().size(); i++) {
            FilterMultiEntity item = getData().get(i);
            FilterSubItem content = item.getContent();
            content.setLowPrice("0");
            content.setHighPrice("0");
            item.setContent(content);
            getData().set(i, item);
        }
    }

    public boolean isItemSelect(String id) {
        return selectList.contains("filter_" + id);
    }

    public void doItemSelect(int position, String id) {
        String select = "filter_" + id;
        // Tapping toggles the selection. Deselecting redraws only that row. Selecting redraws that
        // row in multi mode, and all rows in single mode so the cleared previous choice is also
        // redrawn.
        if (isItemSelect(id)) {
            removeSelect(select);
            notifyItemChanged(position);
        } else {
            addSelect(select);
            if (canSelectMulti) {
                notifyItemChanged(position);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    private void addSelect(String id) {
        // Single-select clears the list before the add, so it never holds more than one id.
        // doItemSelect calls this only for an id not yet selected, so no duplicate is added.
        if (!canSelectMulti) {
            selectList.clear();
        }
        selectList.add(id);
    }

    private void removeSelect(String id) {
        // List.remove(Object) removes the first equal string, which is the only one.
        selectList.remove(id);
    }

    /**
     * Returns the selected ids in selection order, joined by commas. For example, ["filter_3",
     * "filter_8"] gives "3,8", and an empty list gives "".
     */
    public String getSelectIds() {
        if (selectList.size() < 1) return "";
        String selectIds = "";
        for (int i = 0; i < selectList.size(); i++) {
            String select = selectList.get(i);
            // Splitting on "_" keeps only the second piece, so an id that contains "_" is cut at
            // it: "filter_a_b" yields "a".
            String[] split = select.split("_");
            String id = split.length > 1 ? split[1] : "";
            if (i == 0) {
                selectIds = id;
            } else {
                selectIds = selectIds + "," + id;
            }
        }
        return selectIds;
    }

    public String getHighPrice() {
        // Reads the first item of data, which throws if the data list is empty.
        return getData().get(0).getContent().getHighPrice();
    }

    public String getLowPrice() {
        return getData().get(0).getContent().getLowPrice();
    }
}
