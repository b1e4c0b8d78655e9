/*
 * Backs a list of order items where the user enters a measured quantity in the main unit or, when
 * the item has a conversion ratio, in the auxiliary unit, plus a note, and toggles rows into a
 * selection. Each row's EditTexts carry text watchers that write edits back into the row's bean
 * and keep the two quantity fields in step through MathHelper. Selected rows are tracked by keys
 * of the form "survey_" + detailno + "_" + position, and a running total for the selected rows,
 * kept in _totalCount, is pushed to SurveySelectListener after each change. Data should be loaded
 * through setNewDates, because it also fills _allList and _allIds, which updateGoodsNum and
 * selectAll rely on.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SurveyAdapter extends BaseQuickAdapter<DealerOrderDetailEntity.OrderitemBean, BaseViewHolder> {

    /**
     * When false, addToSelect drops the earlier selection first, so at most one row stays
     * selected; nothing in this class sets it to false.
     */
    private boolean canSelectMulti = true;
    private SurveySelectListener _listener;
    /**
     * Running total of the survey sizes of selected rows, kept as a decimal string for MathHelper;
     * it starts at "0" and is reset by unSelectAll and by removing the last selection.
     */
    private String _totalCount = "0";
    /**
     * Copy of the last non-empty list passed to setNewDates; initAllIds builds keys from it and
     * updateGoodsNum indexes it by row position.
     */
    private List<DealerOrderDetailEntity.OrderitemBean> _allList = new ArrayList<>();
    /**
     * One selection key per loaded row, copied into _selectId by selectAll.
     */
    private List<String> _allIds = new ArrayList<>();
    /**
     * Keys of selected rows; convert and updateGoodsNum test membership here to pick the tick icon
     * and to decide whether an edit changes _totalCount.
     */
    private List<String> _selectId = new ArrayList<>();
    /**
     * Beans added alongside their keys in addToSelect and removed in removeSelect.
     */
    private List<DealerOrderDetailEntity.OrderitemBean> _selectItemList = new ArrayList<>();
    private AppCompatActivity _act;

    public SurveyAdapter(AppCompatActivity act, @Nullable List<DealerOrderDetailEntity.OrderitemBean> data, SurveySelectListener listener) {
        super(R.layout.item_goods_survey, data);
        this._listener = listener;
        _act = act;
    }

    /**
     * Returns the field itself, so a caller that edits the list changes the selection the adapter
     * sees.
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerOrderDetailEntity.OrderitemBean bean) {
        // Position in the data list, header rows excluded, so it indexes getData() and _allList
        // and forms part of the selection key.
        int p = helper.getLayoutPosition() - getHeaderLayoutCount();
        ImageUtils.downloadImg(true, bean.getPicture(), PurchaseConfig.getPicUrl(true, bean.getPicture()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, bean.getProdname());
        helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(bean.getProdno()) ? "" : bean.getProdno()));
        helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(bean.getModel()) ? "" : bean.getModel()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(bean.getColorcodename()) ? "" : bean.getColorcodename()));
        String mainUnit = TextUtils.isEmpty(bean.getUnitname()) ? "" : bean.getUnitname();
        helper.setText(R.id.tv_can_quantity, "x" + (TextUtils.isEmpty(bean.getQuantity()) ? "" : bean.getQuantity()) + mainUnit);
        helper.setText(R.id.tv_unit_main, mainUnit);
        String supportUnit = TextUtils.isEmpty(bean.getUnitname1()) ? "" : bean.getUnitname1();
        helper.setText(R.id.tv_unit_support, supportUnit);

        // Runs after both unit texts are set, so the measurement sees the current labels.
        setUnitLength(helper, mainUnit, supportUnit);
        initEtNum(helper, p, bean);

        EditText etSupport = helper.getView(R.id.et_num_support);
        // Without a conversion ratio the auxiliary field becomes read-only and greyed; its old
        // watcher is removed before clearing so the empty text does not reach updateGoodsNum.
        if (TextUtils.isEmpty(bean.getConversionratio())) {
            etSupport.setFocusable(false);
            etSupport.setClickable(false);
            etSupport.setFocusableInTouchMode(false);
            etSupport.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
            if (etSupport.getTag() instanceof TextWatcher) {
                etSupport.removeTextChangedListener((TextWatcher) etSupport.getTag());
            }
            etSupport.setText("");
        } else {
            etSupport.setFocusable(true);
            etSupport.setClickable(true);
            etSupport.setFocusableInTouchMode(true);
            // Copies the main field's colors so an auxiliary field greyed out in an earlier
            // binding of this recycled row looks normal again.
            etSupport.setTextColor(((EditText) helper.getView(R.id.et_num)).getTextColors());
            initEtSupport(helper, p, bean);
        }

        initEtNote(helper, p, bean);
        // Runs after initEtNote has attached its watcher, so this setText also stores the trimmed
        // memo back into the bean.
        helper.setText(R.id.et_note, TextUtils.isEmpty(bean.getMemo()) ? "" : bean.getMemo());

        TextView tvSelect = helper.getView(R.id.tv_select);
        tvSelect.setVisibility(View.VISIBLE);
        // The key must match the format used in initAllIds and doItemSelect, for example detailno
        // "A1" at position 0 gives "survey_A1_0"; a mismatch shows a selected row as unselected.
        if (hasSelectItem("survey_" + bean.getDetailno() + "_" + p)) {
            tvSelect.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            tvSelect.setBackgroundResource(R.mipmap.ic_select_d);
        }

    }

    /**
     * Gives the label with fewer characters (the main label is measured on a tie) the measured
     * width of the other, so both unit columns line up; each branch measures with UNSPECIFIED
     * specs and sets a 5dp left margin with vertical centering.
     */
    private void setUnitLength(BaseViewHolder helper, String mainUnit, String supportUnit) {

        TextView tv_unit_main = helper.getView(R.id.tv_unit_main);
        TextView tv_unit_support = helper.getView(R.id.tv_unit_support);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (mainUnit.length() >= supportUnit.length()) {
            tv_unit_main.measure(w, w);
            int length = tv_unit_main.getMeasuredWidth();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(length, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = DensityUtil.dp2px(5);
            tv_unit_support.setLayoutParams(layoutParams);
        } else {
            tv_unit_support.measure(w, w);
            int length = tv_unit_support.getMeasuredWidth();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(length, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = DensityUtil.dp2px(5);
            tv_unit_main.setLayoutParams(layoutParams);
        }
    }

    /**
     * Linear scan by equals; an empty selection gives false.
     */
    private boolean hasSelectItem(String id) {

        for (int i = 0; i < _selectId.size(); i++) {
            if (_selectId.get(i).equals(id)) {
                return true;
            }
        }
        return false;
    }

    // 初始化主单位的值，设置监听
    private void initEtNum(BaseViewHolder helper, int p, DealerOrderDetailEntity.OrderitemBean bean) {
        EditText et_num = helper.getView(R.id.et_num);
        // Rows are recycled, so the watcher from an earlier binding, kept in the view tag, is
        // removed first or edits here would also update that binding's bean and position.
        if (et_num.getTag() != null && et_num.getTag() instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }
        // An empty survey size clears the field.
        if (!TextUtils.isEmpty(bean.getSurveySize())) {
            // Text is set before the new watcher is attached, so filling the field does not
            // trigger updateGoodsNum.
            et_num.setText(DataFormatUtils.fourDecimalFormat(bean.getSurveySize()));
        } else {
            et_num.setText("");
        }
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                // Empty or blank input is handled as "0".
                if (s != null && s.toString().trim().length() != 0) {
                    String value = s.toString().trim();
                    // A lone "." is stored as "0" and a toast is shown, while the dot stays in the
                    // field.
                    if (value.equals(".")) {
                        updateGoodsNum(helper, p, "0", "" + bean.getSurveySize(), bean, true);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }
                    // A compare result of -1, meaning the value is below "0", clamps it to "0".
                    if (-1 == MathHelper.getInstance().compare(value, "0")) {
                        value = "0";
                    }
                    // An unchanged value stops here; this also ends the echo when updateGoodsNum
                    // writes this field after storing the new survey size.
                    if (MathHelper.getInstance().compare(value, "" + bean.getSurveySize()) == 0) {
                        return;
                    }
                    updateGoodsNum(helper, p, value, "" + bean.getSurveySize(), bean, true);
                } else {
                    updateGoodsNum(helper, p, "0", "" + bean.getSurveySize(), bean, true);
                }
            }
        };
        et_num.addTextChangedListener(watcher);
        // Kept in the tag so the next binding of this view can remove it.
        et_num.setTag(watcher);
    }

    // 初始化辅单位的值，设置监听
    @SuppressLint("SetTextI18n")
    private void initEtSupport(BaseViewHolder helper, int p, DealerOrderDetailEntity.OrderitemBean bean) {
        EditText et_num = helper.getView(R.id.et_num_support);
        if (et_num.getTag() != null && et_num.getTag() instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }
        // Fills the auxiliary field from the survey size and the conversion ratio with operation
        // 4, before the watcher is attached.
        et_num.setText(DataFormatUtils.fourDecimalFormat(MathHelper.getInstance().mathFourPointResult(bean.getSurveySize(), bean.getConversionratio(), 4)));
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {

                if (s != null && s.toString().trim().length() != 0) {
                    String value = s.toString().trim();
                    if (value.equals(".")) {
                        updateGoodsNum(helper, p, "0", bean.getSurveySize(), bean, false);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }
                    if (-1 == MathHelper.getInstance().compare(value, "0")) {
                        value = "0";
                    }
                    // Compares with the stored auxiliary quantity; updateGoodsNum sets auxunitqty
                    // before writing this field, so that write returns here instead of looping.
                    if (MathHelper.getInstance().compare(value, bean.getAuxunitqty()) == 0) {
                        return;
                    }
                    updateGoodsNum(helper, p, value, bean.getSurveySize(), bean, false);
                } else {
                    updateGoodsNum(helper, p, "0", bean.getSurveySize(), bean, false);
                }
            }
        };
        et_num.addTextChangedListener(watcher);
        et_num.setTag(watcher);
    }

    // 计算数量变更后的结果
    private void updateGoodsNum(BaseViewHolder helper, int p, String value, String curValue, DealerOrderDetailEntity.OrderitemBean bean, boolean isMain) {

        DealerOrderDetailEntity.OrderitemBean allItem = _allList.get(p);
        if (isMain) {
            // Only for a selected row, the new value and the old survey size are combined with
            // operation 2 and folded into the total with operation 1, the same code addToSelect
            // uses to add a size.
            if (hasSelectItem("survey_" + bean.getDetailno() + "_" + p)) {
                String temp = MathHelper.getInstance().mathFourPointResult(value, curValue, 2);
                _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, temp, 1);
                refreshView(_totalCount);
            }
            if (!TextUtils.isEmpty(bean.getConversionratio())) {
                // auxunitqty is set before the field text, so the auxiliary watcher, which fires
                // on setText, sees an equal value and returns.
                String supportValue = MathHelper.getInstance().mathFourPointResult(value, bean.getConversionratio(), 4);
                bean.setAuxunitqty(supportValue);
                ((EditText) helper.getView(R.id.et_num_support)).setText(DataFormatUtils.fourDecimalFormat(supportValue));
            }
            bean.setSurveySize(value);
            // The bean is changed in place and set back at the same index.
            getData().set(p, bean);
        } else {
            // Without a conversion ratio an auxiliary edit changes nothing.
            if (!TextUtils.isEmpty(bean.getConversionratio())) {
                // Main quantity comes from the typed value and the ratio through operation 3,
                // while the main-to-auxiliary path uses 4.
                String mainValue = MathHelper.getInstance().mathFourPointResult(value, bean.getConversionratio(), 3);
                bean.setAuxunitqty(value);
                if (hasSelectItem("survey_" + bean.getDetailno() + "_" + p)) {
                    // The old survey size, with empty taken as "0", is the baseline compared with
                    // the new main value.
                    String temp = MathHelper.getInstance().mathFourPointResult(mainValue, TextUtils.isEmpty(curValue) ? "0" : curValue, 2);
                    _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, temp, 1);
                    refreshView(_totalCount);
                }
                // Set before writing et_num, so the main watcher sees an unchanged value and
                // returns.
                bean.setSurveySize(mainValue);
                ((EditText) helper.getView(R.id.et_num)).setText(DataFormatUtils.fourDecimalFormat(mainValue));
                getData().set(p, bean);
            }
        }


    }

    // 为指定订单项设置备注信息
    private void initEtNote(BaseViewHolder helper, final int posit, DealerOrderDetailEntity.OrderitemBean bean) {
        EditText et_note = helper.getView(R.id.et_note);
        if (et_note.getTag() != null && et_note.getTag() instanceof TextWatcher) {
            et_note.removeTextChangedListener((TextWatcher) et_note.getTag());
        }
        // Initial text comes from auxunitqty; convert replaces it with the memo right after this
        // method returns.
        et_note.setText(DataFormatUtils.fourDecimalFormat("" + bean.getAuxunitqty()));
        TextWatcher watcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String note = "";
                if (s != null && s.toString().trim().length() != 0) {
                    note = s.toString().trim();
                }
                // An empty or blank note is stored as "".
                bean.setMemo(note);
                getData().set(posit, bean);
            }
        };
        et_note.addTextChangedListener(watcher);
        et_note.setTag(watcher);
    }

    // 刷新数据源
    public void setNewDates(List<DealerOrderDetailEntity.OrderitemBean> origin) {
        // Null or empty input clears the list and the cached copy, then returns before initAllIds,
        // leaving _allIds and _selectId as they were.
        if (origin == null || origin.size() < 1) {
            _allList.clear();
            setNewData(null);
            return;
        }
        _allList.clear();
        _allList.addAll(origin);
        setNewData(origin);
        // Selection keys are rebuilt for every load.
        initAllIds();
    }

    // 为全选功能初始化各订单项的id
    private void initAllIds() {
        // Runs on the calling thread, so _allIds is complete when setNewDates returns.
        _allIds.clear();
        for (int i = 0; i < _allList.size(); i++) {
            DealerOrderDetailEntity.OrderitemBean bean = _allList.get(i);
            _allIds.add("survey_" + bean.getDetailno() + "_" + i);
        }
        Timber.e("列表id存储完毕！");
    }


    /**
     * Toggles the row; p must be the same data-list position convert uses, or the key will not
     * match.
     */
    public void doItemSelect(DealerOrderDetailEntity.OrderitemBean bean, int p) {

        String id = "survey_" + bean.getDetailno() + "_" + p;
        // 已经选择了  则取消选择
        if (_selectId.contains(id)) {
            removeSelect(bean, id);
        } else {
            addToSelect(bean, id);
        }
    }

    private void addToSelect(DealerOrderDetailEntity.OrderitemBean bean, String id) {
        if (!canSelectMulti) {
            _selectId.clear();
            _selectItemList.clear();
        }
        _selectId.add(id);
        _selectItemList.add(bean);
        // Redraws every row, so the tick icon of any row cleared above is updated too.
        notifyDataSetChanged();

        // A row without a survey size leaves the total unchanged, but the listener is still
        // notified.
        if (!TextUtils.isEmpty(bean.getSurveySize())) {
            _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, bean.getSurveySize(), 1);
        }
        refreshView(_totalCount);

    }

    private void removeSelect(DealerOrderDetailEntity.OrderitemBean bean, String id) {
        _selectId.remove(id);
        _selectItemList.remove(bean);
        notifyDataSetChanged();
        // Once nothing is selected the total is reset to "0" instead of having this row's size
        // taken out.
        if (_selectId.size() < 1) {
            _totalCount = "0";
        } else if (!TextUtils.isEmpty(bean.getSurveySize())) {
            _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, bean.getSurveySize(), 2);
        }
        refreshView(_totalCount);
    }

    public void selectAll() {
        _selectId.clear();
        _selectItemList.clear();
        // Keys come from _allIds, built in setNewDates; _selectItemList stays empty here.
        _selectId.addAll(_allIds);
        notifyDataSetChanged();
        // The total is rebuilt from zero on the shared pool thread, so onItemRefresh is called on
        // that thread, not the caller's; a listener that updates views must switch to the main
        // thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _totalCount = "0";
            for (int i = 0; i < getData().size(); i++) {
                if (!TextUtils.isEmpty(getData().get(i).getSurveySize())) {
                    _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount, getData().get(i).getSurveySize(), 1);
                }
            }
            refreshView(_totalCount);
        });
    }

    public void unSelectAll() {
        _totalCount = "0";
        _selectId.clear();
        notifyDataSetChanged();
        refreshView("0");
    }

    private void refreshView(String totalCount) {
        // With no listener, total updates are dropped.
        if (null == _listener) {
            return;
        }
        _listener.onItemRefresh(totalCount);
    }

    /**
     * Receives the selected total as a decimal string after each selection or quantity change.
     */
    public interface SurveySelectListener {
        void onItemRefresh(String total);
    }

}
