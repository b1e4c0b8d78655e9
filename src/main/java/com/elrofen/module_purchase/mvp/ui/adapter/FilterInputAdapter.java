/*
 * Binds each FilterInputItem row to one of three controls, chosen by the item's input type: a
 * free-text field, a drop-down spinner, or a tappable text that opens the shared "/common/select"
 * screen. Text edits and spinner picks are written back into the item and into getData() at the
 * row's position, so the data list holds the current filter values for the caller to read. Tapping
 * the select text starts an activity for result, with a request code derived from the input name.
 * Nothing here reads that result, so the id and name the row shows come from whatever updates the
 * item. reset clears all items in place.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.FilterInputItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 筛选-输入框适配器
 * </pre>
 */
public class FilterInputAdapter extends BaseQuickAdapter<FilterInputItem, BaseViewHolder> {
    public FilterInputAdapter(@Nullable List<FilterInputItem> data) {
        super(R.layout.item_filter_input, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterInputItem item) {
        // Subtracting the header count turns the layout position into an index into getData(),
        // which the watchers and listeners below write to.
        int position = (helper.getLayoutPosition() - getHeaderLayoutCount());
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getInputName());
        EditText etValue = helper.getView(R.id.et_value);
        // All three controls are hidden first because a recycled view may still show the control
        // of another input type. The switch then reveals one, and any type other than 13, 14 or 23
        // leaves only the name visible.
        etValue.setVisibility(View.GONE);
        NiceSpinner spinner = helper.getView(R.id.sp_select);
        spinner.setVisibility(View.GONE);
        TextView tvSelect = helper.getView(R.id.tv_select);
        tvSelect.setVisibility(View.GONE);
        int inputType = item.getInputType();
        switch (inputType) {
            case 13:
                etValue.setVisibility(View.VISIBLE);
                etValue.setHint(item.getHint());
                initEt(helper, position, item);
                break;
            case 14:
                spinner.setVisibility(View.VISIBLE);
                initSp(helper, position, item);
                break;
            case 23:
                tvSelect.setVisibility(View.VISIBLE);
                // An empty current name falls back to the placeholder text.
                tvSelect.setText(TextUtils.isEmpty(item.getCurSelectName()) ? "请选择" : item.getCurSelectName());
                tvSelect.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    ArrayList<String> arrayList = new ArrayList<>();
                    // The current id is passed with a "SELECT_" prefix. For example, id "7" is
                    // sent as "SELECT_7".
                    arrayList.add("SELECT_" + item.getCurSelectId());
                    bundle.putStringArrayList("idList", arrayList);
                    int requestCode = getRequestCode(item);
                    // For request code 1 (an unmatched name) no "type" is put, so the select
                    // screen receives only idList.
                    switch (requestCode) {
                        case 3:
                            bundle.putString("type", "SELECT_STORE");
                            break;
                        case 4:
                            bundle.putString("type", "SELECT_STAFF");
                            break;
                        case 5:
                            bundle.putString("type", "SELECT_RETURN_REASON");
                            break;
                    }
                    // The cast needs the adapter's context to be an AppCompatActivity, since that
                    // activity receives the result for requestCode.
                    ARouterUtils.goActForResultWithBundle("/common/select", (AppCompatActivity) mContext,
                            requestCode, bundle);
                });
                break;
        }
    }

    /**
     * Maps the three known input names to request codes 3, 4 and 5, and any other name keeps the
     * default 1. A null name throws NullPointerException, as a switch on a String does.
     */
    private int getRequestCode(FilterInputItem item) {
        int requestCode = 1;
        String inputName = item.getInputName();
        switch (inputName) {
            case "门店":
                requestCode = 3;
                break;
            case "业务员":
                requestCode = 4;
                break;
            case "退货原因":
                requestCode = 5;
                break;
        }
        return requestCode;
    }

    private void initEt(final BaseViewHolder helper, final int itemPosition, final FilterInputItem item) {
        EditText etView = helper.getView(R.id.et_value);
        // The last watcher is kept as a view tag under the field's id. Removing it before setText
        // stops a recycled view's old watcher from firing and writing text into a different item's
        // position.
        Object oldWatcher = etView.getTag(R.id.et_value);
        if (oldWatcher instanceof TextWatcher) {
            etView.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etView.setText(item.getInputValue());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text equal to the stored value is ignored, so unchanged text causes no write.
                if (s.toString().equals(item.getInputValue())) return;
                String tempValue = s.toString().trim();
                // The value is stored trimmed, so typing " 12 " stores "12".
                item.setInputValue(tempValue);
                FilterInputAdapter.this.getData().set(itemPosition, item);
            }
        };
        etView.addTextChangedListener(watcher);
        etView.setTag(R.id.et_value, watcher);
    }

    private void initSp(final BaseViewHolder helper, final int itemPosition, final FilterInputItem item) {
        NiceSpinner spSelect = helper.getView(R.id.sp_select);
        // Display names come from typeList and ids from typeIdList. The two lists are read as
        // parallel by index, here and in onItemSelected.
        spSelect.attachDataSource(item.getTypeList());
        if (!TextUtils.isEmpty(item.getCurSelectId())) {
            // getSpPosi turns the stored id into its index in typeIdList.
            spSelect.setSelectedIndex(getSpPosi(item.getCurSelectId(), item.getTypeIdList()));
        }
        spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The same position picks both the id from typeIdList and the label from typeList.
                String selectId = item.getTypeIdList().get(position);
                item.setCurSelectId(selectId);
                FilterInputAdapter.this.getData().set(itemPosition, item);
                spSelect.setText(item.getTypeList().get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // This runs after attachDataSource and the listener, so an item with no id shows the
        // placeholder instead of the first entry.
        if (TextUtils.isEmpty(item.getCurSelectId())) {
            spSelect.setText("请选择");
        }
    }

    /**
     * Linear search comparing strings. It returns the first matching index, or -1 when the list is
     * empty or no id matches.
     */
    private int getSpPosi(String curSelectId, List<String> typeIdList) {
        int selectPosi = -1;
        if (typeIdList.size() < 1) return selectPosi;
        for (int i = 0; i < typeIdList.size(); i++) {
            String idTemp = typeIdList.get(i);
            if (idTemp.equals("" + curSelectId)) {
                selectPosi = i;
                break;
            }
        }
        return selectPosi;
    }

    /**
     * Clears every item's value, id and name in place. No notify call is made, so rows already
     * drawn keep their old text until the list is refreshed.
     */
    public void reset() {
        for (int i = 0; i < getData().size(); i++) {
            FilterInputItem item = getData().get(i);
            item.setInputValue("");
            item.setCurSelectId("");
            item.setCurSelectName("");
            getData().set(i, item);
        }
    }
}
