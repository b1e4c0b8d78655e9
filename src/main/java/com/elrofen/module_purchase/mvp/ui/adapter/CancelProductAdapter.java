/*
 * Binds each cancellable order line to a row with its picture, details, price, cancel quantities
 * and two editable quantity fields, and tracks which rows are selected along with the running
 * total of their main cancel quantities. A row's selection key is "cancel_" plus its detail number
 * and position, kept in _selectId. convert reads that key to draw the check mark, and
 * doItemSelect, selectAll and unSelectAll change it. Edits in either quantity field pass through a
 * per-view TextWatcher into updateGoodsNum. It caps the value at the item's maximum, keeps the
 * main and auxiliary quantities linked through the conversion ratio, writes both into the item
 * and, for selected rows, adjusts the total. Every total change goes to the
 * CancelProductSelectListener as a string.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.CancelProductEntity;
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

public class CancelProductAdapter extends BaseQuickAdapter<CancelProductEntity.RpdataBean, BaseViewHolder> {

    //是否可多选
    private boolean canSelectMulti = true;
    //选中item的取消数量合计
    private String _totalCount = "0";
    //当前所有的item数据
    private List<CancelProductEntity.RpdataBean> _allList = new ArrayList<>();
    //当前所有的item的id
    private List<String> _allIds = new ArrayList<>();
    //选中的id
    private List<String> _selectId = new ArrayList<>();
    //选中的item列表
    private List<CancelProductEntity.RpdataBean> _selectItemList = new ArrayList<>();

    /**
     * A value of 1 makes convert show both quantity fields greyed out and unfocusable. Any other
     * value enables editing, and only convert reads this field.
     */
    private int _payTag;//为1时数量不可编辑

    /**
     * This takes effect only on the next bind, so rows already on screen keep their old
     * editability until the list is refreshed.
     */
    public void setPayTag(int payTag){
        this._payTag = payTag;
    }

    //刷新界面数据listener
    private CancelProductSelectListener _listener;
    private AppCompatActivity _act;

    /**
     * data may be null. listener gets every total update and may also be null, in which case
     * refreshView drops the updates.
     */
    public CancelProductAdapter(AppCompatActivity act, @Nullable List<CancelProductEntity.RpdataBean> data,CancelProductSelectListener listener) {
        super(R.layout.item_product_cancel, data);
        _listener = listener;
        _act = act;
    }

    /**
     * Returns the adapter's own selection list, not a copy, so a caller that changes it also
     * changes which rows are drawn as selected and which edits move the total.
     */
    public List<String> getSelectIds(){
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelProductEntity.RpdataBean item) {
        // Turns the adapter position into an index in getData() by removing header rows. The same
        // index goes into the selection key and is where updateGoodsNum writes the item back.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_goods_name, item.getProdname())
                .setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()))
                .setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()))
                .setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()))
        ;

        String price = TextUtils.isEmpty(item.getFinalprice() + "") ? "0" : item.getFinalprice() + "";
        helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.common_rmb_symbol) + " " + DataFormatUtils.twoDecimalFormat(price));

        String unit1 = TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname();

        helper.setText(R.id.cancel_num, "取消数量: " + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getCancelNum()+"") ? "" : item.getCancelNum()+"")).setText(R.id.tv_unit_main, unit1);

        String unit2 = TextUtils.isEmpty(item.getUnitname1()) ? "" : item.getUnitname1();
        helper.setText(R.id.cancel_support, "辅助数量: " + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getCancelSupport()+"") ? "" : item.getCancelSupport()+"")).setText(R.id.tv_unit_support, unit2);

        // Must run after both unit texts are set, because setUnitLength measures whichever unit
        // label is longer.
        setUnitLength(helper, unit1, unit2);

        EditText et_num = helper.getView(R.id.et_num);
        // The read-only branch only shows the stored quantity. The editable branch hands over to
        // initEtNum, which swaps out any watcher left on this recycled view.
        if(_payTag == 1){
            et_num.setFocusable(false);
            et_num.setClickable(false);
            et_num.setFocusableInTouchMode(false);
            et_num.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
            et_num.setText(DataFormatUtils.fourDecimalFormat(item.getCancelNum()));
        }else{
            et_num.setFocusable(true);
            et_num.setClickable(true);
            et_num.setFocusableInTouchMode(true);
            initEtNum(helper, position, item);
        }
        EditText et_num_support = helper.getView(R.id.et_num_support);
        // The auxiliary field is also locked when the item has no conversion ratio, because
        // updateGoodsNum can turn an auxiliary value into a main quantity only through that ratio.
        if(_payTag == 1 || TextUtils.isEmpty(item.getConversionratio())) {
            //不能输入
            et_num_support.setFocusable(false);
            et_num_support.setClickable(false);
            et_num_support.setFocusableInTouchMode(false);
            et_num_support.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
            // A recycled view may still carry a watcher from an editable row. Removing it first
            // keeps the setText below from counting as an edit of this item.
            if (et_num_support.getTag() instanceof TextWatcher) {
                et_num_support.removeTextChangedListener((TextWatcher) et_num_support.getTag());
            }
            et_num_support.setText(DataFormatUtils.fourDecimalFormat(item.getCancelSupport()));
        }else{
            et_num_support.setFocusable(true);
            et_num_support.setClickable(true);
            et_num_support.setFocusableInTouchMode(true);
            initEtSupport(helper, position, item);
        }

        final TextView tv_select = helper.getView(R.id.tv_select);
        tv_select.setVisibility(View.VISIBLE);
        // Must be built exactly as in doItemSelect and updateGoodsNum, or a selected row would be
        // drawn unchecked.
        String currentId = "cancel_" + item.getDetailno()+"_"+position;

        if (hasSelectItem(currentId)) {
            tv_select.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            tv_select.setBackgroundResource(R.mipmap.ic_select_d);
        }

    }

    /**
     * 是否已经选择判断
     *
     * @param productId productid
     */
    private boolean hasSelectItem(String productId) {
        for (int i = 0; i < _selectId.size(); i++) {
            if (_selectId.get(i).equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 主数量编辑
     */
    private void initEtNum(final BaseViewHolder helper, final int itemPosition, final CancelProductEntity.RpdataBean item) {

        final EditText et_num = helper.getView(R.id.et_num);
        // Each EditText keeps its current watcher in its tag. The old one is removed before
        // setText so that rebinding a recycled row does not fire an edit for the previous item.
        if (et_num.getTag() != null && et_num.getTag() instanceof TextWatcher) {
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }

        et_num.setText(DataFormatUtils.fourDecimalFormat(item.getCancelNum()));
        // Puts the cursor after the text so further typing appends to it.
        et_num.setSelection(et_num.getText().length());
        // The watcher captures this bind's item and position, which is why it has to be replaced
        // on every bind.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field counts as 0 without first being compared to the stored value,
                // so clearing it always updates the item and, if the row is selected, subtracts
                // its old quantity from the total.
                if (editable == null || editable.toString().trim().length() == 0) {//为空时当作0处理
                    updateGoodsNum(helper, itemPosition, "0", item.getCancelNum()+"",  item, true);
                    return;
                }

                String numStr = editable.toString().trim();
                //如果用户输入“.”当作0处理
                if(numStr.equals(".")){
                    //改变数量，联动修改合计
                    updateGoodsNum(helper, itemPosition, "0", item.getCancelNum()+"",  item, true);
                    ToastUtils.showShortToast("输入不合法");
                    return;
                }

                // Negative input is treated as 0 before the comparison below.
                if (-1 == MathHelper.getInstance().compare(numStr, "0")) {
                    numStr = "0";
                }

                //输入数量等于原数量不做任何操作
                if (0 == MathHelper.getInstance().compare(numStr, item.getCancelNum() + "")) {
                    // Returning on an unchanged value also ends the chain when updateGoodsNum
                    // writes the stored quantity back into this field itself, for example after
                    // capping.
                    return;
                }
                //改变数量，联动修改合计
                updateGoodsNum(helper, itemPosition, numStr, item.getCancelNum()+"",item, true);
            }
        };
        et_num.addTextChangedListener(watcher);
        et_num.setTag(watcher);
    }

    /**
     * 辅助数量编辑
     */
    private void initEtSupport(final BaseViewHolder helper, final int itemPosition, final CancelProductEntity.RpdataBean item) {

        final EditText et_num_support = helper.getView(R.id.et_num_support);
        if (et_num_support.getTag() != null && et_num_support.getTag() instanceof TextWatcher) {
            et_num_support.removeTextChangedListener((TextWatcher) et_num_support.getTag());
        }
        et_num_support.setText(DataFormatUtils.fourDecimalFormat(item.getCancelSupport()+""));

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Uses the same rules as the main watcher, but originNum is still the main
                // quantity because the total is kept in main units. The no-change check below uses
                // the stored auxiliary quantity instead.
                if (editable == null || editable.toString().trim().length() == 0) {
                    updateGoodsNum(helper, itemPosition, "0", item.getCancelNum()+"",  item,false);
                    return;
                }

                String numStr = editable.toString().trim();
                //如果用户输入“.”当作0处理
                if(numStr.equals(".")){
                    //改变数量，联动修改合计
                    updateGoodsNum(helper, itemPosition, "0", item.getCancelNum()+"",  item, false);
                    ToastUtils.showShortToast("输入不合法");
                    return;
                }
                if (-1 == MathHelper.getInstance().compare(numStr, "0")) {
                    numStr = "0";
                }

                //输入数量等于原数量不做任何操作
                if (0 == MathHelper.getInstance().compare(numStr, item.getCancelSupport() + "")) {
                    // updateGoodsNum stores the derived auxiliary quantity before writing it into
                    // this field, so that write stops here.
                    return;
                }
                //改变数量，联动修改合计
                updateGoodsNum(helper, itemPosition, numStr, item.getCancelNum()+"",item,false);
            }
        };
        et_num_support.addTextChangedListener(watcher);
        et_num_support.setTag(watcher);
    }


    /**
     * 更改数量
     * 合计联动
     *
     * @param helper
     * @param itemPosition
     * @param changedNum
     * @param originNum   修改前的主数量
     * @param item
     * @param isMainUnit  true:主 false:辅
     */
    private void updateGoodsNum(final BaseViewHolder helper, int itemPosition, String changedNum,String originNum,  CancelProductEntity.RpdataBean item, boolean isMainUnit) {

        // maxCancelNum caps the main quantity in both branches. Auxiliary input is capped only
        // after it has been converted to main units.
        String maxCancelNum = item.getMaxCancelNum();

        if (isMainUnit) {//主单位变化
            // Example: max 10, stored 4, user types 12. The item is set to 10 before the field is
            // rewritten, so the watcher fired by setText sees a value equal to the stored one and
            // returns. changedNum becomes 10 and, if the row is selected, the total grows by 10 -
            // 4 = 6.
            if (1 == MathHelper.getInstance().compare(changedNum, maxCancelNum)) {//输入的数量大于最大数量，改为最大数量
                //改变输入框的数量
                item.setCancelNum(maxCancelNum);
                ((EditText) helper.getView(R.id.et_num)).setText(DataFormatUtils.fourDecimalFormat(maxCancelNum));
                changedNum = maxCancelNum;
            }

            String currentId = "cancel_" + item.getDetailno()+"_"+itemPosition;

            //若已经选择，改变合计
            if (hasSelectItem(currentId)) {
                // Mode 2 gives new minus original and mode 1 adds that to the total, so the total
                // moves only by this edit and the selected rows need not be summed again.
                String subTotalCount = MathHelper.getInstance().mathFourPointResult(changedNum, originNum, 2);
                //合计加上修改前后的差值
                _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,subTotalCount, 1);
                //改变合计
                refreshView(_totalCount);
            }
            //list中该item改变数量
            item.setCancelNum(changedNum);
            //list中该item改变相对数量
            if(!TextUtils.isEmpty(item.getConversionratio()+"")){
                // The auxiliary quantity is derived from the new main quantity with the ratio. It
                // is stored in the item before the field is rewritten so the auxiliary watcher
                // sees no change and returns.
                String newRightNum = MathHelper.getInstance().mathFourPointResult(changedNum, item.getConversionratio() + "", 4);
                item.setCancelSupport(newRightNum);//list中该item改变相对数量
                //view改变相对数量
                ((EditText) helper.getView(R.id.et_num_support)).setText(DataFormatUtils.fourDecimalFormat(newRightNum));
            }
            //list中改变该数据
            getData().set(itemPosition, item);

        } else {//辅单位变化
            //可能为空
            if(!TextUtils.isEmpty(item.getConversionratio()+"")){
                //主单位按change来算
                String changeNumResult = MathHelper.getInstance().mathFourPointResult(changedNum, item.getConversionratio() + "", 3);
                // Auxiliary input is first converted to main units (mode 3 with the ratio) and the
                // result is capped at maxCancelNum. The item is updated before the main field is
                // rewritten so the main watcher returns on equality.
                if (1 == MathHelper.getInstance().compare(changeNumResult, maxCancelNum)) {
                    //改变输入框的数量
                    item.setCancelNum(maxCancelNum);
                    ((EditText) helper.getView(R.id.et_num)).setText(DataFormatUtils.fourDecimalFormat(maxCancelNum));
                    changeNumResult = maxCancelNum;
                }

                String currentId = "cancel_" + item.getDetailno()+"_"+itemPosition;

                //若已经选择，改变合计
                if (hasSelectItem(currentId)) {
                    // originNum is the main quantity from before the edit, so the total stays in
                    // main units here as well.
                    String subTotalCount = MathHelper.getInstance().mathFourPointResult(changeNumResult, originNum, 2);
                    //合计加上修改前后的差值
                    _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,subTotalCount, 1);
                    //改变合计
                    refreshView(_totalCount);
                }
                //list中改变该item数量
                item.setCancelNum(changeNumResult);
                ((EditText) helper.getView(R.id.et_num)).setText(DataFormatUtils.fourDecimalFormat(changeNumResult));

                // The auxiliary value is recomputed from the possibly capped main quantity so the
                // pair stays consistent. The field is rewritten only when that result differs from
                // what the user typed, such as after capping, so ordinary typing is left
                // untouched.
                String newRightNum = MathHelper.getInstance().mathFourPointResult(changeNumResult, item.getConversionratio() + "", 4);
                item.setCancelSupport(newRightNum);
                //view改变相对数量
                if (0 != MathHelper.getInstance().compare(newRightNum, changedNum)) {
                    ((EditText) helper.getView(R.id.et_num_support)).setText(DataFormatUtils.fourDecimalFormat(newRightNum));
                }
                //list中改变该数据
                getData().set(itemPosition, item);
            }
        }
    }

    /**
     * Gives the shorter unit label the measured width of the longer one so the two quantity lines
     * align. Length is compared in characters, and a tie measures the main label.
     */
    private void setUnitLength(BaseViewHolder helper, String unitMain, String unitSupport) {
        final TextView tv_unit_main = helper.getView(R.id.tv_unit_main);
        final TextView tv_unit_support = helper.getView(R.id.tv_unit_support);

        // UNSPECIFIED lets the label measure the full width of its text, whatever the row's
        // current layout.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        if (unitMain.length() >= unitSupport.length()) {
            //两个主单位最长
            tv_unit_main.measure(measureSpec, measureSpec);
            int unitWidth = tv_unit_main.getMeasuredWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unitWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = DensityUtil.dp2px(5);
            tv_unit_support.setLayoutParams(params);
        } else {
            //两个辅单位最长
            tv_unit_support.measure(measureSpec, measureSpec);
            int unitWidth = tv_unit_support.getMeasuredWidth();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unitWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.leftMargin = DensityUtil.dp2px(5);
            tv_unit_main.setLayoutParams(params);
        }
    }

    /**
     * 设置item数据，为空时清空列表
     */
    public void setNewDates(List<CancelProductEntity.RpdataBean> _dates) {
        // Null or empty input clears _allList and the adapter data but leaves _selectId,
        // _totalCount and _allIds as they were.
        if (_dates == null || _dates.size() < 1) {
            _allList.clear();
            setNewData(null);
            return;
        }

        // _allList is refilled from the given list and is what initAllIds iterates over.
        _allList.clear();
        _allList.addAll(_dates);

        setNewData(_dates);

        //只初始化一次
        if (_allIds.size() < 1) {
            // Ids are built only while _allIds is empty, so a later call with different rows keeps
            // the ids of the first list.
            initAllIds();
        }
    }

    /**
     * 后台生成所有item的id
     */
    private void initAllIds() {

        // The ids are filled on a pool thread, so _allIds is complete only after this task ends.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            String id;
            for (int i = 0; i < _allList.size(); i++) {
                CancelProductEntity.RpdataBean item = _allList.get(i);
                // Uses the same format as the selection keys, with the index in _allList as the
                // position.
                id = "cancel_" + item.getDetailno()+"_"+i;
                _allIds.add(id);
            }
            Timber.e("列表id存储完毕！");
        });

    }

    /**
     * 单个item选择处理 item选中与取消
     */
    public void doItemSelect(CancelProductEntity.RpdataBean item,int position) {

        // Toggles the row: an existing key is removed, a new one is added. Each path moves the
        // total by the item's current main cancel quantity.
        String currentId = "cancel_" + item.getDetailno()+"_"+position;

        if (_selectId.contains(currentId)) {//点击时候已经选中，执行取消
            removeSelect(item, currentId);
        } else {//点击时候未选中，执行添加
            addToSelect(item, currentId);
        }
    }

    /**
     * 添加到选中的list中
     */
    private void addToSelect(CancelProductEntity.RpdataBean item, String currentId) {

        if (!canSelectMulti) {//不能多选 原来的清除
            _selectId.clear();
            _selectItemList.clear();
        }
        _selectId.add(currentId);
        _selectItemList.add(item);

        // Redraws every row so the check marks follow _selectId. The total then grows by the
        // item's main quantity, for example 3 plus 2 gives 5.
        notifyDataSetChanged();

        //更改合计显示
        _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,item.getCancelNum()+"", 1);
        refreshView(_totalCount);
    }

    /**
     * 从选中的list中去除
     */
    private void removeSelect(CancelProductEntity.RpdataBean item, String currentId) {
        // _selectItemList.remove(item) removes the item by equals.
        _selectId.remove(currentId);
        _selectItemList.remove(item);
        notifyDataSetChanged();

        //更改合计显示
        if(_selectId.size()<1){
            // With nothing left selected, the total is set straight to 0 instead of subtracted, so
            // any remainder from earlier arithmetic is dropped.
            _totalCount = "0";
        }else{
            _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,item.getCancelNum()+"", 2);
        }

        refreshView(_totalCount);
    }

    /**
     * 全选操作
     */

    public void selectAll() {
        // Rebuilds the keys from getData() indices so they match what convert builds for each row.
        _selectId.clear();
        for (int i = 0; i < getData().size(); i++) {
            _selectId.add("cancel_" + getData().get(i).getDetailno() + "_" + i);
        }
        notifyDataSetChanged();

        //更改合计
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The sum starts from 0 over every row's main quantity on a pool thread. refreshView
            // is then called on that same thread, so the listener is not invoked on the main
            // thread in this path.
            _totalCount = "0";
            for (int i = 0; i < getData().size(); i++) {
                _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,getData().get(i).getCancelNum()+"", 1);
            }
            refreshView(_totalCount);
        });

    }

    /**
     * 全不选
     */

    public void unSelectAll() {

        // Clears only the keys and the total. Rows keep their edited quantities.
        _totalCount = "0";

        _selectId.clear();

        notifyDataSetChanged();

        //更改合计
        refreshView("0");
    }

    /**
     * 刷新界面数据
     */
    private void refreshView(String totalCount){
        // Without a listener the new total is only kept in _totalCount.
        if(_listener == null){
            return;
        }
        _listener.onItemRefresh(totalCount);
    }

    /**
     * Receives the new total of selected main quantities as a string after each select, deselect,
     * select-all, clear, or edit of a selected row.
     */
    public interface CancelProductSelectListener{
        void onItemRefresh(String totalCount);
    }

}
