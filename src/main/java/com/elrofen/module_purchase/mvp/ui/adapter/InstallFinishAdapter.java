/*
 * Binds rows of install-finish items so the user can edit a main quantity, an auxiliary quantity,
 * two piece counts and a note per row, and select rows whose summed main quantity is passed to a
 * listener. Each editable field gets a TextWatcher that is stored in the view's tag and removed on
 * the next bind, so a recycled view stops writing into the row it showed before. The watchers send
 * edits to updateGoodsNum, updateSubNum, updateAddNum or the note handler, which write into the
 * item and getData(). Selection is a set of string keys built from detail number and row position
 * in _selectId. _totalCount holds the selected sum as a decimal string, kept in step by the select
 * methods and by quantity edits on selected rows.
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

import com.telvovio.libcommon.entity.purchase.InstallFinishResult;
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

/**
 * 待安装 适配器
 */

public class InstallFinishAdapter extends BaseQuickAdapter<InstallFinishResult.DataBean, BaseViewHolder> {

    private AppCompatActivity _act;
    /**
     * When false, addToSelect drops earlier selections so only one row stays selected; nothing in
     * this class changes it.
     */
    private boolean canSelectMulti = true;
    /**
     * Decimal string changed only through MathHelper string arithmetic, and set straight to "0"
     * when the selection empties or is cleared.
     */
    private String _totalCount = "0"; // 选中数量总计
    /**
     * Copy of the last non-empty list given to setNewDates; initAllIds reads it on the pool
     * thread.
     */
    private List<InstallFinishResult.DataBean> _allList = new ArrayList<>();
    /**
     * Keys in the same "install_<detailno>_<index>" form as selection, filled once by initAllIds.
     */
    private List<String> _allIds = new ArrayList<>();
    /**
     * Keys include the row position, so they mark positions rather than items: the same detailno
     * at two positions gives two keys.
     */
    private List<String> _selectId = new ArrayList<>();
    /**
     * Items added and removed alongside their keys by addToSelect and removeSelect.
     */
    private List<InstallFinishResult.DataBean> _selectItemList = new ArrayList<>();
    // 选中回调
    private InstallFinishSelectListener _listener;

    public InstallFinishAdapter(AppCompatActivity act,
                                @Nullable List<InstallFinishResult.DataBean> data, InstallFinishSelectListener listener) {
        // The listener may be null; refreshView then does nothing.
        super(R.layout.item_goods_install_finish, data);
        _listener = listener;
        _act = act;
    }

    public List<String> getSelectIds() {
        // Returns the adapter's own list, so callers see later selection changes and anything they
        // change alters the selection.
        return _selectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstallFinishResult.DataBean item) {
        // Subtracts header rows so the index addresses getData(); every watcher created below
        // captures this value for getData().set and for the selection key.
        final int itemPosition = helper.getLayoutPosition() - getHeaderLayoutCount();

        // 图片
        ImageUtils.downloadImg(true,item.getPicture(),
                PurchaseConfig.getPicUrl(true,item.getPicture()),(ImageView) helper.getView(R.id.iv_goods));
        // 名称
        helper.setText(R.id.tv_goods_name,item.getProdname());
        // 产品编号
        String prodno = TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno();
        helper.setText(R.id.tv_good_no,"产品编号：" + prodno);
        // 规格型号
        String model = TextUtils.isEmpty(item.getModel()) ? "" : item.getModel();
        helper.setText(R.id.tv_model,"规格型号：" + model);
        // 色标
        String color = TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename();
        helper.setText(R.id.tv_color,"色标：" + color);

        // 可退数量显示单位
        String tvUnit = TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname();
        String canQuantity = TextUtils.isEmpty(item.getDelievryqty()) ? "" : item.getDelievryqty();
        // Example: delievryqty "12" with unit name U shows "x12U"; a null unit or quantity becomes
        // empty text.
        helper.setText(R.id.tv_can_quantity,"x" + canQuantity + tvUnit);
        // 主辅计量单位的长度处理、退货数量
        initEtNum(helper, itemPosition, item);
        // 如果辅助单位为空，就不让输入辅助单位
        EditText et_num_support = helper.getView(R.id.et_num_support);
        // Without a conversion ratio updateGoodsNum cannot derive one unit from the other, so the
        // field is locked and greyed and only the other branch attaches its watcher.
        if (TextUtils.isEmpty(item.getConversionratio())) {
            et_num_support.setFocusable(false);
            et_num_support.setClickable(false);
            et_num_support.setFocusableInTouchMode(false);
            et_num_support.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
        }else {
            et_num_support.setFocusable(true);
            et_num_support.setClickable(true);
            et_num_support.setFocusableInTouchMode(true);
            initEtSupport(helper, itemPosition, item);
        }
        // 退片
        initEtSub(helper,itemPosition,item);
        // 补片
        initEtAdd(helper,itemPosition,item);
        // 备注
        initEtNote(helper,itemPosition,item);
        // 刷新备注的值
        String memo = TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo();
        // This runs after initEtNote attached the note watcher, so it fires that watcher, which
        // stores the trimmed text (empty for a null memo) back into the item.
        helper.setText(R.id.et_note,memo);

        // 选中按钮状态
        TextView tv_select = helper.getView(R.id.tv_select);
        tv_select.setVisibility(View.VISIBLE);
        // The key must match the one doItemSelect and selectAll build, including the position, for
        // the checked icon to show.
        if (hasSelectItem("install_" + item.getDetailno() + "_" + itemPosition)) {
            tv_select.setBackgroundResource(R.mipmap.ic_select_c);
        }else {
            tv_select.setBackgroundResource(R.mipmap.ic_select_d);
        }
    }

    /**
     * Linear scan with equals; same result as _selectId.contains(value), and false when nothing is
     * selected.
     */
    private boolean hasSelectItem(String value) {
        boolean hasItem = false;
        for (int i=0;i<_selectId.size();i++) {
            if (_selectId.get(i).equals(value)) {
                hasItem = true;
                break;
            }
        }
        return hasItem;
    }

    // 设置主辅两个单位的长度
    public void setUnitLength(TextView tv_unit_one, TextView tv_unit_two, InstallFinishResult.DataBean item) {
        String oneUnit = checkStr(item.getUnitname());
        tv_unit_one.setText(oneUnit);
        String twoUnit = checkStr(item.getSunitname());
        tv_unit_two.setText(twoUnit);

        // A size of 0 with UNSPECIFIED lets measure() report the label's unconstrained text size.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        if (tv_unit_one.getText().toString().length() >= tv_unit_two.getText().toString().length()) {
            tv_unit_one.measure(w, w);
            // getMeasuredWidth gives the natural text width, which becomes the fixed width of the
            // other label.
            int height = tv_unit_one.getMeasuredWidth();
            // 用较长单位的宽度，保持两个单位对齐
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(height,ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.CENTER_VERTICAL;
            ll.leftMargin = DensityUtil.dp2px(5);
            tv_unit_two.setLayoutParams(ll);
        }else {
            tv_unit_two.measure(w, w);
            int height = tv_unit_two.getMeasuredWidth();
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(height,ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.CENTER_VERTICAL;
            ll.leftMargin = DensityUtil.dp2px(5);
            tv_unit_one.setLayoutParams(ll);
        }
    }

    // 设置片数单位与辅助单位的长度处理
    public void setoneUnitLength(TextView tv_unit_one, TextView tv_unit_two, InstallFinishResult.DataBean item) {
        // Same sizing as setUnitLength, with the first label fixed to "片". Example: an auxiliary
        // unit of one character ties with "片", so "片" is measured and the auxiliary label takes
        // its width.
        tv_unit_one.setText("片");
        String oneUnit = checkStr(item.getSunitname());
        tv_unit_two.setText(oneUnit);

        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        if (tv_unit_one.getText().toString().length() >= tv_unit_two.getText().toString().length()) {
            tv_unit_one.measure(w, w);
            int height = tv_unit_one.getMeasuredWidth();
            // 用较长单位的宽度，保持两个单位对齐
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(height,ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.CENTER_VERTICAL;
            ll.leftMargin = DensityUtil.dp2px(5);
            tv_unit_two.setLayoutParams(ll);
        }else {
            tv_unit_two.measure(w, w);
            int height = tv_unit_two.getMeasuredWidth();
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(height,ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.gravity = Gravity.CENTER_VERTICAL;
            ll.leftMargin = DensityUtil.dp2px(5);
            tv_unit_one.setLayoutParams(ll);
        }
    }

    private void initEtNum(BaseViewHolder helper, int itemPosition, InstallFinishResult.DataBean item) {
        // 设置主件和辅助单位的长度
        TextView tv_unit_main = helper.getView(R.id.tv_unit_main);
        TextView tv_unit_support = helper.getView(R.id.tv_unit_support);
        TextView tv_unit_tui_pian = helper.getView(R.id.tv_unit_tui_pian);
        TextView tv_unit_bu_pian = helper.getView(R.id.tv_unit_bu_pian);
        setUnitLength(tv_unit_main, tv_unit_support, item);
        // tv_unit_support takes part in all three calls, so whichever call last assigns its layout
        // params decides its width.
        setoneUnitLength(tv_unit_tui_pian, tv_unit_support, item);
        setoneUnitLength(tv_unit_bu_pian, tv_unit_support, item);

        // 主件数量
        EditText et_goods_num = helper.getView(R.id.et_num);
        // Removes the watcher a previous bind left on this recycled view; otherwise setText below
        // would fire it and write into the row it was created for.
        if (et_goods_num.getTag() != null && et_goods_num.getTag() instanceof TextWatcher){
            et_goods_num.removeTextChangedListener((TextWatcher) et_goods_num.getTag());
        }
        // The text is set before the new watcher is added, so showing the stored value does not
        // run the update logic.
        et_goods_num.setText(DataFormatUtils.fourDecimalFormat(item.getReturnQty()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank input stores "0" without rewriting the field; a lone "." stores "0" and
                // shows a toast; a negative value is clamped to "0" before going on.
                if (s != null && s.toString().trim().length() != 0) {
                    String changerStr = s.toString().trim();

                    // 不能单独输入 "."
                    if (changerStr.equals(".")) {
                        // 界面上重置为0
                        // 内存中也要重置
                        updateGoodsNum(helper, itemPosition, "0", "" + item.getReturnQty(), item,true);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }

                    // 判断输入了负值，就识别更新为零
                    if (-1 == MathHelper.getInstance().compare(changerStr, "0")) {
                        changerStr = "0";
                    }

                    // Matching the stored quantity ends here, which also stops the watcher when
                    // code rewrites this field with an unchanged value.
                    if (0 == MathHelper.getInstance().compare(changerStr, "" + item.getReturnQty())) {
                        // 输入和文本全等，不执行更新
                        return;
                    }

                    // 更新数量文本
                    updateGoodsNum(helper, itemPosition, changerStr, "" + item.getReturnQty(), item,true);

                } else {
                    // 输入什么都没有的时候，也要重置为0
                    updateGoodsNum(helper, itemPosition, "0", "" + item.getReturnQty(), item,true);
                }
            }
        };
        et_goods_num.addTextChangedListener(watcher);
        // The tag records this watcher so the next bind of this view can remove it.
        et_goods_num.setTag(watcher);
    }

    // 设置辅助单位
    private void initEtSupport(BaseViewHolder helper, int itemPosition, InstallFinishResult.DataBean item) {
        // 辅助单位数量
        EditText et_goods_num = helper.getView(R.id.et_num_support);
        if (et_goods_num.getTag() != null && et_goods_num.getTag() instanceof TextWatcher){
            et_goods_num.removeTextChangedListener((TextWatcher) et_goods_num.getTag());
        }
        // Shows the stored auxiliary quantity; the same remove-then-set order as the main field
        // applies.
        et_goods_num.setText(DataFormatUtils.fourDecimalFormat(item.getReturnAuxQty()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().trim().length() != 0) {
                    String changerStr = s.toString().trim();

                    // 不能单独输入 "."
                    if (changerStr.equals(".")) {
                        // 界面上重置为0
                        // 内存中也要重置
                        updateGoodsNum(helper, itemPosition, "0", "" + item.getReturnQty(), item,false);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }

                    // 判断输入了负值，就识别更新为零
                    if (-1 == MathHelper.getInstance().compare(changerStr, "0")) {
                        changerStr = "0";
                    }

                    // Equality is tested against the auxiliary quantity, while the value passed on
                    // is the old main quantity, because the selected total is kept in main units.
                    if (0 == MathHelper.getInstance().compare(changerStr, "" + item.getReturnAuxQty())) {
                        // 输入和文本全等，不执行更新
                        return;
                    }

                    // 更新数量文本
                    updateGoodsNum(helper, itemPosition, changerStr, "" + item.getReturnQty(), item,false);

                } else {
                    // 输入什么都没有的时候，也要重置为0
                    updateGoodsNum(helper, itemPosition, "0", "" + item.getReturnQty(), item,false);
                }
            }
        };
        et_goods_num.addTextChangedListener(watcher);
        et_goods_num.setTag(watcher);
    }

    // 更新商品数量
    private void updateGoodsNum(BaseViewHolder helper, int position, String num, String quantity,
                                InstallFinishResult.DataBean item, boolean flag) {
        // 判断发生主辅单位的修改，先算出来主计量单位的数量，并处理选中的商品主计量单位资源总数相加
        if (flag) {
            // 如果输入值大于可用量，就处理成可用量
            if (1 == MathHelper.getInstance().compare(num, item.getDelievryqty())) {
                // Example: delievryqty "10" and input "12" compare as 1, so num becomes "10" and
                // the main field is rewritten to the formatted 10; that setText fires the main
                // watcher again.
                num = item.getDelievryqty();
                EditText et_goods_num = helper.getView(R.id.et_num);
                et_goods_num.setText(DataFormatUtils.fourDecimalFormat(num));
            }

            // Only a selected row moves the total: the difference between the new value and
            // quantity, the value before this edit, is taken with code 2 and added with code 1.
            // Example: total "8", old 3, new 5 gives temp 2 and total "10".
            if (hasSelectItem("install_" + item.getDetailno() + "_" + position)) {
                // 介绍累加的资源总和-原数量
                String temp = MathHelper.getInstance().mathFourPointResult(num,quantity,2);
                // 累加 商品总数
                _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,temp,1);
                // 重新计算 选中数量
                refreshView(_totalCount);
            }
            item.setReturnQty(num);

            // 根据主件算辅助单位的数量
            if (!TextUtils.isEmpty(item.getConversionratio())) {
                // The auxiliary quantity is derived from the new main quantity with the ratio
                // (code 4) and stored before its field is rewritten, so that field's watcher finds
                // the stored value equal and returns.
                String support_num = MathHelper.getInstance().mathFourPointResult(num,item.getConversionratio(),4);
                item.setReturnAuxQty(support_num);
                EditText et_goods_num = helper.getView(R.id.et_num_support);
                et_goods_num.setText(DataFormatUtils.fourDecimalFormat(support_num));
            }

            // 更新列表内存
            getData().set(position, item);
        }else {
            // 有辅助单位的 处理辅助单位到主件的计算
            if (!TextUtils.isEmpty(item.getConversionratio())) {
                // Converts the typed auxiliary amount to main units with the ratio (code 3), then
                // clamps to delievryqty as the main branch does; with no ratio this branch changes
                // nothing.
                String main_num = MathHelper.getInstance().mathFourPointResult(num,item.getConversionratio(),3);
                // 如果输入值大于可用量，就处理成可用量
                if (1 == MathHelper.getInstance().compare(main_num, item.getDelievryqty())) {
                    main_num = item.getDelievryqty();
                    EditText et_goods_num = helper.getView(R.id.et_num);
                    et_goods_num.setText(DataFormatUtils.fourDecimalFormat(main_num));
                }

                if (hasSelectItem("install_" + item.getDetailno() + "_" + position)) {
                    // 介绍累加的资源总和-原数量
                    String temp = MathHelper.getInstance().mathFourPointResult(main_num,quantity,2);
                    // 累加 商品总数
                    _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,temp,1);
                    // 重新计算 选中数量
                    refreshView(_totalCount);
                }
                // 更新主件的值
                item.setReturnQty(main_num);

                // 更新辅助单位的值
                String support_num = MathHelper.getInstance().mathFourPointResult(main_num,item.getConversionratio(),4);
                // Recomputed from the possibly clamped main quantity, so after clamping the
                // auxiliary field shows the amount that matches delievryqty rather than what was
                // typed.
                item.setReturnAuxQty(support_num);
                EditText et_goods_num = helper.getView(R.id.et_num_support);
                et_goods_num.setText(DataFormatUtils.fourDecimalFormat(support_num));
                // 更新列表内存
                getData().set(position, item);
            }
        }
    }

    // 设置退片
    private void initEtSub(BaseViewHolder helper, int itemPosition, InstallFinishResult.DataBean item) {
        // 片数
        EditText et_sub_num = helper.getView(R.id.et_tui_pian);
        // Same tag-based watcher swap as the quantity fields, for the piece count.
        if (et_sub_num.getTag() != null && et_sub_num.getTag() instanceof TextWatcher){
            et_sub_num.removeTextChangedListener((TextWatcher) et_sub_num.getTag());
        }
        et_sub_num.setText(DataFormatUtils.fourDecimalFormat(item.getSubQty()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().trim().length() != 0) {
                    String changerStr = s.toString().trim();

                    // 不能单独输入 "."
                    if (changerStr.equals(".")) {
                        // 界面上重置为0
                        // 内存中也要重置
                        updateSubNum(helper, itemPosition, "0", item);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }

                    // 判断输入了负值，就识别更新为零
                    if (-1 == MathHelper.getInstance().compare(changerStr, "0")) {
                        changerStr = "0";
                    }

                    // Compared with the stored piece count so an unchanged value is not written
                    // again.
                    if (0 == MathHelper.getInstance().compare(changerStr, item.getSubQty())) {
                        // 输入和文本全等，不执行更新
                        return;
                    }

                    // 更新数量文本
                    updateSubNum(helper, itemPosition, changerStr, item);

                } else {
                    // 输入什么都没有的时候，也要重置为0
                    updateSubNum(helper, itemPosition, "0", item);
                }
            }
        };
        et_sub_num.addTextChangedListener(watcher);
        et_sub_num.setTag(watcher);
    }

    // 更新退片数量
    private void updateSubNum(BaseViewHolder helper, int position, String num, InstallFinishResult.DataBean item) {
        // Stores the count as the watcher passes it, after blank, "." and negative handling; there
        // is no upper bound and the selected total is not touched.
        item.setSubQty(num);
        getData().set(position, item);
    }

    // 设置补片
    private void initEtAdd(BaseViewHolder helper, int itemPosition, InstallFinishResult.DataBean item) {
        // 片数
        EditText et_add_num = helper.getView(R.id.et_bu_pian);
        if (et_add_num.getTag() != null && et_add_num.getTag() instanceof TextWatcher){
            et_add_num.removeTextChangedListener((TextWatcher) et_add_num.getTag());
        }
        // Same tag-based watcher swap and set-before-attach order as the other fields.
        et_add_num.setText(DataFormatUtils.fourDecimalFormat(item.getAddQty()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString().trim().length() != 0) {
                    String changerStr = s.toString().trim();

                    // 不能单独输入 "."
                    if (changerStr.equals(".")) {
                        // 界面上重置为0
                        // 内存中也要重置
                        updateAddNum(helper, itemPosition, "0", item);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }

                    // 判断输入了负值，就识别更新为零
                    if (-1 == MathHelper.getInstance().compare(changerStr, "0")) {
                        changerStr = "0";
                    }

                    if (0 == MathHelper.getInstance().compare(changerStr, "" + item.getAddQty())) {
                        // 输入和文本全等，不执行更新
                        return;
                    }

                    // 更新数量文本
                    updateAddNum(helper, itemPosition, changerStr, item);

                } else {
                    // 输入什么都没有的时候，也要重置为0
                    updateAddNum(helper, itemPosition, "0", item);
                }
            }
        };
        et_add_num.addTextChangedListener(watcher);
        et_add_num.setTag(watcher);
    }

    // 更新补片数量
    private void updateAddNum(BaseViewHolder helper, int position, String num, InstallFinishResult.DataBean item) {
        // Stored with no upper bound and no effect on the selected total.
        item.setAddQty(num);
        getData().set(position, item);
    }

    // 设置备注
    private void initEtNote(BaseViewHolder helper, int itemPosition, InstallFinishResult.DataBean item) {
        EditText et_goods_note = helper.getView(R.id.et_note);
        if (et_goods_note.getTag() != null && et_goods_note.getTag() instanceof TextWatcher){
            et_goods_note.removeTextChangedListener((TextWatcher) et_goods_note.getTag());
        }
        // Shown before the watcher is attached; convert then sets it again after attaching.
        et_goods_note.setText(item.getMemo());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, or empty when blank; no other checks.
                String et_text = "";
                if (s != null && s.toString().trim().length() != 0) {
                    et_text = s.toString().trim();
                }
                item.setMemo(et_text);
                getData().set(itemPosition, item);
            }
        };
        et_goods_note.addTextChangedListener(watcher);
        et_goods_note.setTag(watcher);
    }

    // 外部修改Adapter里面存储的列表的方法
    public void setNewDates(List<InstallFinishResult.DataBean> list) {
        // A non-empty list replaces _allList and the adapter data; _allIds is built only while it
        // is still empty, so later lists do not rebuild it. Null or empty input clears _allList
        // and passes null to setNewData.
        if (list != null && list.size() >= 1) {
            _allList.clear();
            _allList.addAll(list);
            setNewData(list);
            if (_allIds.size() < 1) {
                initAllIds();
            }
        }else {
            _allList.clear();
            setNewData(null);
        }
    }

    // 初始化所有的item的id并存储在 _allIds 里面
    private void initAllIds() {
        // Runs on the shared pool thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // Uses the list index as position, giving keys in the form convert checks when there
            // are no header rows.
            for (int i=0;i<_allList.size();i++) {
                InstallFinishResult.DataBean dataBean = _allList.get(i);
                _allIds.add("install_" + dataBean.getDetailno() + "_" + i);
            }
            Timber.e("列表id存储完毕！");
        });
    }

    // 点击选中处理
    public void doItemSelect(InstallFinishResult.DataBean item, int position) {
        // The caller must pass the same index convert uses (layout position minus headers), or the
        // key will not match the highlight and the total will be kept for the wrong row.
        String itemId = "install_" + item.getDetailno() + "_" + position;
        if(_selectId.contains(itemId)){
            removeSelect(item,itemId);
        }else {
            addToSelect(item,itemId);
        }
    }

    // 添加选中项
    private void addToSelect(final InstallFinishResult.DataBean item,final String itemId){
        // Single-select mode clears both lists so only the new key remains.
        if (!canSelectMulti) {
            // 如果不允许同时查看多个，就清除上次
            _selectId.clear();
            _selectItemList.clear();
        }

        // 添加当前项的id到状态表
        _selectId.add(itemId);
        // Example: total "4" and a row whose return quantity is 2.5 gives "6.5" after the addition
        // below; the listener then receives that string.
        _selectItemList.add(item);
        // 更新数据
        notifyDataSetChanged();
        // 更新总数,累加
        _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,"" + item.getReturnQty(),1);
        // 更新界面选中总数文字和回调给界面使用
        refreshView(_totalCount);
    }

    // 移除选中项
    private void removeSelect(final InstallFinishResult.DataBean item,final String itemId){
        // 删除这项的id到状态表
        _selectId.remove(itemId);
        // Removes the item by equals, alongside its key.
        _selectItemList.remove(item);
        // 更新数据
        notifyDataSetChanged();
        // 更新总数
        if (_selectId.size() < 1) {
            // 没有选中就变0
            _totalCount = "0";
        }else {
            // Subtracts the row's current return quantity (code 2); edits made while it was
            // selected were added as differences, so this removes the row's whole share.
            _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,"" + item.getReturnQty(),2);
        }
        // 更新界面选中总数文字和回调给界面使用
        refreshView(_totalCount);
    }

    /**
     * Selects every row of getData(). The total is rebuilt from zero over getData(), not
     * accumulated.
     */
    public void selectAll() {
        // Keys use the getData() index in the same form convert checks, so every bound row shows
        // as selected after the redraw.
        _selectId.clear();
        for (int i = 0; i < getData().size(); i++) {
            _selectId.add("install_" + getData().get(i).getDetailno() + "_" + i);
        }
        notifyDataSetChanged();
        // The sum runs on the pool thread, which also writes _totalCount and calls the listener
        // through refreshView from that thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _totalCount = "0";
            for (int i=0;i<getData().size();i++) {
                _totalCount = MathHelper.getInstance().mathFourPointResult(_totalCount,"" + getData().get(i).getReturnQty(),1);
            }
            refreshView(_totalCount);
        });
    }

    public void unSelectAll() {
        // Total and keys are reset together and the listener receives "0".
        _totalCount = "0";
        _selectId.clear();
        notifyDataSetChanged();
        refreshView(_totalCount);
    }

    private void refreshView(String count) {
        // With no listener, totals are still kept but nobody is told.
        if(_listener == null){
            return;
        }
        _listener.onItemRefresh(count);
    }

    public interface InstallFinishSelectListener{
        /**
         * Receives the selected total as a decimal string after each change.
         */
        void onItemRefresh(String selectCount);
    }

}
