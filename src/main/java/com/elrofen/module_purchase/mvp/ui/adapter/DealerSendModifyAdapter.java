/*
 * Renders editable shipment line items, each with product details, a color spinner, a storage
 * picker, quantity fields in the main and auxiliary units, and a selection mark shown in edit
 * mode. Typing in either quantity field reaches updateGoodsNum through a TextWatcher. That method
 * caps the amount at the deliverable quantity, converts between units with the conversion ratio,
 * and reports count and price changes to the listener so the host can keep totals. Selection uses
 * string keys made of "modify_" plus a row index, kept in _allIds and _selectId; remove() turns
 * those keys back into indices. _allList holds the full list, while the displayed data may be a
 * two-row collapsed copy that toggle and expand swap in and out.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.ui.activity.DealerSendEditActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 经销商发货修改适配器
 */
public class DealerSendModifyAdapter extends BaseQuickAdapter<OrderMiddleEntity, BaseViewHolder> {
    /**
     * Cast to DealerSendEditActivity in the click handlers, and passed as the activity that
     * receives the storage selection result, so the host must be that activity.
     */
    private AppCompatActivity _act ;
    /**
     * Receives onItemRefresh with quantity and price changes, and onSelectOptFinish after every
     * selection change.
     */
    private OrderModifyAdapter.ItemSelectListener _listener ;
    /**
     * Together with _isGetNo, decides in setBatchShow whether the batch text is written.
     */
    private boolean _isAddMode = true ;
    private boolean _isGetNo = false ;
    /**
     * 是否显示编辑状态
     */
    private boolean _isEditing = false ;
    /**
     * 是否需要展开
     */
    private boolean needExpand = false ;
    /**
     * 当前是否处于展开状态
     */
    private boolean _isExpanded = false ;
    /**
     * 保存每个item数据
     */
    private List<OrderMiddleEntity> _allList = new ArrayList<>() ;

    /**
     * One key per _allList index, from "modify_0" up to "modify_" plus size minus one; selectAll
     * copies these into _selectId.
     */
    private List<String> _allIds = new ArrayList<>() ;

    /**
     * 已选的ids
     */
    private List<String> _selectId = new ArrayList<>() ;

    /**
     * The rows are also copied into _allList so the full list is kept even when the displayed data
     * is later cut to two rows.
     */
    public DealerSendModifyAdapter(AppCompatActivity act , @Nullable List<OrderMiddleEntity> data , OrderModifyAdapter.ItemSelectListener listener) {
        super(R.layout.item_goods_dealer_send, data);
        this._act = act ;
        this._listener = listener ;
        if(data != null){
            this._allList.addAll(data);
        }
    }

    /**
     * 设置列表类型
     * @param isAddMode
     */
    public void setIsAddMode(boolean isAddMode){
        this._isAddMode = isAddMode ;
    }

    /**
     * 设置是否返回批次号数据
     * @param isGetNo
     */
    public void setIsGetNo(boolean isGetNo){
        this._isGetNo = isGetNo ;
    }

    /**
     * Clears only the key list, not the current selection. setNewDatas rebuilds keys only when
     * this list is empty, so call this first when the new list has a different length.
     */
    public void clearSelectIds(){
        _allIds.clear();
    }

    /**
     * Returns the internal full list itself. It holds the same entity objects that the rows edit
     * in place, so quantities and colors changed in the UI are visible here.
     */
    public List<OrderMiddleEntity> getAllData(){
        return _allList ;
    }

    public boolean isEditing(){
        return _isEditing ;
    }

    public void setEditing(boolean isEditing){
        // convert reads this flag on the next bind, so the caller must refresh the list before the
        // selection marks appear or disappear.
        this._isEditing = isEditing ;
    }

    /**
     * 获取已选的ids
     * @return
     */
    public List<String> getSelectIds(){
        return _selectId ;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMiddleEntity item) {
        // Index into the displayed data. It is also used to build the selection key and to index
        // _allList, which works because the collapsed list is the first two rows of the full list.
        int posit = helper.getLayoutPosition() - getHeaderLayoutCount() ;
        ImageView iv_goods = helper.getView(R.id.iv_goods) ;
        ImageUtils.downloadImg(true , item.getGoodsUrl() , PurchaseConfig.getPicUrl(true , item.getGoodsUrl()) , iv_goods);

        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_good_no , "产品编号：" + (TextUtils.isEmpty(item.getGoodsNo()) ? "" : item.getGoodsNo() ));
        helper.setText(R.id.tv_model , "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        String unit = TextUtils.isEmpty(item.getUnitName()) ? "" : item.getUnitName() ;
        helper.setText(R.id.tv_unit_main , unit);
        String supportUnit = TextUtils.isEmpty(item.getUnitName1()) ? "" : item.getUnitName1() ;
        helper.setText(R.id.tv_unit_support ,supportUnit);
        setUnitLength(helper , unit , supportUnit);
        helper.setText(R.id.tv_can_quantity , "可发货数量：" + DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getDeliveryquantity()) ? "" : item.getDeliveryquantity()) + unit) ;
        setBatchShow(helper , item);

        initSpColor(helper, posit, item);
        initSpStore(helper, posit, item);
        initEtNum(helper, posit, item);

        EditText et_support = helper.getView(R.id.et_num_support);
        // 没有转换率 那么辅助单位数量无法转换 失去焦点 禁止操作
        if(TextUtils.isEmpty(item.getConversionratio())){
            et_support.setFocusable(false);
            et_support.setClickable(false);
            et_support.setFocusableInTouchMode(false);
            if (et_support.getTag() instanceof TextWatcher){
                et_support.removeTextChangedListener((TextWatcher) et_support.getTag());
                et_support.setTag(null);
            }
            et_support.setText(TextUtils.isEmpty(item.getAuxunitqty()) ? "" : DataFormatUtils.fourDecimalFormat(item.getAuxunitqty()));
            // The original colors are stored under the view's own id as the tag key, and only
            // once, so a later bind does not save the hint color over them.
            if(et_support.getTag(R.id.et_num_support) == null){
                et_support.setTag(R.id.et_num_support , et_support.getTextColors());
            }
            et_support.setTextColor(mContext.getResources().getColor(R.color.text_color_hint));
        }else{
            et_support.setFocusable(true);
            et_support.setClickable(true);
            et_support.setFocusableInTouchMode(true);
            // A recycled view that was greyed out for an earlier item gets its saved colors back
            // here.
            if(et_support.getTag(R.id.et_num_support) != null){
                et_support.setTextColor((ColorStateList) et_support.getTag(R.id.et_num_support));
            }
            initEtSupport(helper, posit, item);
        }

        TextView tv_select = helper.getView(R.id.tv_select);
        if(_isEditing){
            tv_select.setVisibility(View.VISIBLE);
            // The key format must match doItemSelect and initAllIds, or the mark will not reflect
            // the selection.
            if(hasSelectItem("modify_" + posit)){
                tv_select.setBackgroundResource(R.mipmap.ic_select_c);
            }else{
                tv_select.setBackgroundResource(R.mipmap.ic_select_d);
            }
        }else{
            tv_select.setVisibility(View.GONE);
        }

        // Hands the item and its row index to the host activity's goSelect with code 2.
        helper.getView(R.id.opt_select).setOnClickListener(v->{
            ((DealerSendEditActivity)_act).goSelect(2 , item , posit);
        });
    }

    /**
     * 设置单位长短
     * @param helper
     * @param unit
     * @param supportUnit
     */
    private void setUnitLength(BaseViewHolder helper , String unit , String supportUnit){
        // Measures the label with more characters at unspecified size and gives the other label
        // that exact width plus a 5dp left margin, so both unit labels line up. The choice is made
        // by character count, not pixel width; for example, a one-character main unit and a
        // two-character auxiliary unit make the main label take the auxiliary width.
        TextView tv_unit_main = helper.getView(R.id.tv_unit_main);
        TextView tv_unit_support = helper.getView(R.id.tv_unit_support);

        int w = View.MeasureSpec.makeMeasureSpec(0,  View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        LinearLayout.LayoutParams param ;

        if(unit.length() >= supportUnit.length()){
            tv_unit_main.measure(w, h);
            final int tw = tv_unit_main.getMeasuredWidth();

            param = new LinearLayout.LayoutParams(tw, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER_VERTICAL ;
            param.leftMargin = DensityUtil.dp2px(5);
            tv_unit_support.setLayoutParams(param);
        }else{
            tv_unit_support.measure(w, h);
            final int tw2 = tv_unit_support.getMeasuredWidth();

            param = new LinearLayout.LayoutParams(tw2, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER_VERTICAL ;
            param.leftMargin = DensityUtil.dp2px(5);
            tv_unit_main.setLayoutParams(param);
        }
    }

    /**
     * 设置批次号显示
     * @param helper
     * @param item
     */
    private void setBatchShow(BaseViewHolder helper , OrderMiddleEntity item){
        // When the condition is false the text view is not written at all, so it keeps whatever
        // text it already had.
        String strBatch = getBatchNo(item);
        // 添加模式且不返回批次号时不显示
        if(!_isAddMode || _isGetNo){
            helper.setText(R.id.tv_batch_num , strBatch);
        }
    }

    /**
     * 获取批次号 显示格式 batchNo / quantity / colorName
     * @param item
     * @return
     */
    @SuppressWarnings("unchecked")
    private String getBatchNo(OrderMiddleEntity item){
        // Unchecked cast: getBatchno must actually hold BatchNoBean entries.
        List<DealerSendDetail.BatchNoBean> list = (List<DealerSendDetail.BatchNoBean>) item.getBatchno();
        if(list == null || list.size() < 1){
            return "" ;
        }
        String str = "" ;
        String temp0 , temp1 , temp2 ;
        // Builds one line per batch as "batchNo / quantity / color", joined with newlines. An
        // empty quantity is shown as formatted 0 and an empty color as blank; for example, batches
        // A1 (qty 3, Red) and B2 (no qty, no color) give two lines, "A1 / 3 formatted / Red" and
        // "B2 / 0 formatted / ".
        for(int i = 0 ; i < list.size() ; i++){
            temp0 = TextUtils.isEmpty(list.get(i).getBatchquantity()) ? "0" : list.get(i).getBatchquantity() ;
            temp1 = DataFormatUtils.fourDecimalFormat(temp0) ;
            temp2 = TextUtils.isEmpty(list.get(i).getColorcodename()) ? "" : list.get(i).getColorcodename() ;
            temp1 = DataFormatUtils.fourDecimalFormat(temp1);
            if(i == 0){
                str = list.get(i).getBatchno() + " / " + temp1 + " / " + temp2 ;
            }else{
                str += "\n" + list.get(i).getBatchno() + " / " + temp1 + " / " + temp2 ;
            }
        }
        return str ;
    }

    /**
     * 色号初始化
     * @param helper
     * @param itemPosition
     * @param item
     */
    private void initSpColor(BaseViewHolder helper , int itemPosition , OrderMiddleEntity item) {
        // Every bind attaches the shared color list and preselects the entry whose name matches
        // the item's color. A choice writes the color id (looked up by name) and the name back
        // into the item, then redraws the batch text.
        final NiceSpinner _spSelect = helper.getView(R.id.sp_color);
        _spSelect.attachDataSource(ColorHelper.getInstance().getSpinerList());
        if(!TextUtils.isEmpty(item.getColor())){
            final int posi = getSpPosi(item.getColor()) ;
            if(posi != -1){
                _spSelect.setSelectedIndex(posi);
            }
        }
        _spSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String temp = ColorHelper.getInstance().getSpinerList().get(i) ;
                // 更新item数据
                item.setColorId(ColorHelper.getInstance().getColorIdByName(temp));
                item.setColor(temp);
                // Writes the same, now updated object back into the displayed data at this row.
                getData().set(itemPosition , item);
                // 更新ui
                _spSelect.setText(temp);
                // 设置批次号显示变化（不同色号的显示内容不一样）
                setBatchShow(helper , item);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        // The placeholder depends on the color id, so an item with a color name but no id shows
        // "请选择" even after preselection.
        if(TextUtils.isEmpty(item.getColorId())){
            _spSelect.setText("请选择");
        }
    }
    /**
     * Exact-name linear search. It returns -1 for an empty list or no match, and then the caller
     * leaves the spinner selection unchanged.
     */
    private int getSpPosi(String colorName){
        List<String> list = ColorHelper.getInstance().getSpinerList();
        if(list.size() < 1){
            return -1 ;
        }
        for(int i = 0 ; i < list.size() ; i++){
            if(list.get(i).equals(colorName)){
                return i ;
            }
        }
        return -1 ;
    }

    /**
     * 仓库初始化
     * @param helper
     * @param itemPosition
     * @param item
     */
    private void initSpStore(BaseViewHolder helper , int itemPosition , OrderMiddleEntity item) {
        TextView tv_storage = helper.getView(R.id.tv_storage);
        tv_storage.setText(TextUtils.isEmpty(item.getStoreName()) ? "请选择" : item.getStoreName());
        // Stores the row index on the activity, then opens the shared "/common/select" route with
        // request code 4. It passes the current store id as a one-element list and
        // "SELECT_STORAGE" as the type.
        tv_storage.setOnClickListener(v->{
            ((DealerSendEditActivity)_act).setItemPosition(itemPosition);
            Bundle bundle = new Bundle();
            ArrayList<String> idList = new ArrayList<>() ;
            idList.add(item.getStoreId());
            bundle.putStringArrayList("idList" , idList);
            bundle.putString("type" , "SELECT_STORAGE");
            ARouterUtils.goActForResultWithBundle("/common/select" , _act , 4 , bundle);
        });
    }

    /**
     * 发货数量初始化、监听
     * @param helper
     * @param itemPosition
     * @param item
     */
    @SuppressLint("SetTextI18n")
    private void initEtNum(BaseViewHolder helper , int itemPosition , OrderMiddleEntity item) {
        // The watcher is kept in the view's default tag so the next bind of this recycled view can
        // detach it.
        EditText et_num = helper.getView(R.id.et_num);
        // 必须先清除上一次的监听，否则出现混乱
        if (et_num.getTag() != null && et_num.getTag() instanceof TextWatcher){
            et_num.removeTextChangedListener((TextWatcher) et_num.getTag());
        }
        // The text is set before the new watcher is attached, so rebinding does not count as a
        // user edit.
        et_num.setText(DataFormatUtils.fourDecimalFormat(item.getNum() + ""));
        TextWatcher textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable s) {
                String temp ;
                // Clearing the field counts as quantity 0 and still goes through updateGoodsNum so
                // the totals drop.
                if(s == null || s.toString().trim().length() == 0){
                    temp = "0" ;
                    updateGoodsNum(helper, itemPosition, temp, item.getNum() , item , true);
                }else{
                    temp = s.toString().trim() ;
                    // A lone "." cannot be compared as a number, so it is treated as 0 and a toast
                    // is shown.
                    if(temp.equals(".")){
                        temp = "0" ;
                        updateGoodsNum(helper, itemPosition, temp, item.getNum() , item , true);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }
                    if(-1 == MathHelper.getInstance().compare(temp , "0")){
                        temp = "0" ;
                    }
                    // 修改数据相同不处理
                    if(MathHelper.getInstance().compare(temp , item.getNum()) == 0){
                        return;
                    }
                    updateGoodsNum(helper, itemPosition, temp, item.getNum() , item , true);
                }
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        };
        et_num.addTextChangedListener(textWatcher);
        et_num.setTag(textWatcher);
    }

    /**
     * 辅助单位数量 初始化、监听
     * @param helper
     * @param itemPosition
     * @param item
     */
    @SuppressLint("SetTextI18n")
    private void initEtSupport(BaseViewHolder helper , int itemPosition , OrderMiddleEntity item) {
        // Same pattern as initEtNum, but for the auxiliary quantity, which is compared against
        // auxunitqty instead of num.
        EditText et_support = helper.getView(R.id.et_num_support);
        // 必须先清除上一次的监听，否则出现混乱
        if (et_support.getTag() != null && et_support.getTag() instanceof TextWatcher){
            et_support.removeTextChangedListener((TextWatcher) et_support.getTag());
        }
        et_support.setText(DataFormatUtils.fourDecimalFormat(item.getAuxunitqty() + ""));
        TextWatcher textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable s) {
                String temp ;
                if(s == null || s.toString().trim().length() == 0){
                    temp = "0" ;
                    // Passes the current main quantity as the old value so the price change is
                    // measured from it.
                    updateGoodsNum(helper, itemPosition, temp, item.getNum() , item , false);
                }else{
                    temp = s.toString().trim() ;

                    if(temp.equals(".")){
                        temp = "0" ;
                        updateGoodsNum(helper, itemPosition, temp, item.getNum() , item , false);
                        ToastUtils.showShortToast("输入不合法");
                        return;
                    }
                    if(-1 == MathHelper.getInstance().compare(temp , "0")){
                        temp = "0" ;
                    }
                    // 修改数据相同不处理
                    if(MathHelper.getInstance().compare(temp , item.getAuxunitqty()) == 0){
                        return;
                    }
                    // oldNum is the main-unit quantity, because the change reported in this branch
                    // is in main units.
                    updateGoodsNum(helper , itemPosition , temp , item.getNum() , item , false);
                }
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
        };
        et_support.addTextChangedListener(textWatcher);
        et_support.setTag(textWatcher);
    }

    /**
     * 更新item、合计数据
     * @param helper
     * @param itemPosition
     * @param temp 修改后的发货量
     * @param oldNum 修改前的发货量
     * @param item
     * @param isDriveQuantity : true-更新时以driveQuatity计算
     *                       ; false-更新时以类似主计量单位的数量进行计算
     */
    private void updateGoodsNum(BaseViewHolder helper , int itemPosition , String temp , String oldNum
                            , OrderMiddleEntity item , boolean isDriveQuantity){
        // The old line price is taken from the _allList entry at this index, which is normally the
        // same object as item.
        OrderMiddleEntity entity = _allList.get(itemPosition) ;

        if(isDriveQuantity){
            // 超过可发货数量 重置为可发货数量，由输入监听再次更新
            if(MathHelper.getInstance().compare(temp , item.getDeliveryquantity()) == 1){
                temp = item.getDeliveryquantity() ;
                EditText et_num = helper.getView(R.id.et_num);
                et_num.setText(DataFormatUtils.fourDecimalFormat(temp));
                return;
            }

            // Both line prices come from unit price and quantity; their difference and the
            // quantity difference go to the listener as changes, not totals.
            String oldPri = MathHelper.getInstance().mathTwoPointResult(
                    entity.getPrice() , oldNum , 3) ;
            String newPri = MathHelper.getInstance().mathTwoPointResult(
                    item.getPrice() , temp , 3) ;
            String changePri = MathHelper.getInstance().mathTwoPointResult(
                    newPri , oldPri , 2) ;

            String changeNum = MathHelper.getInstance().mathTwoPointResult(
                    temp , oldNum , 2) ;
            refreshView(changeNum , changePri);
            item.setNum(temp);

            // 有转换率 更新辅助单位数量
            if(!TextUtils.isEmpty(item.getConversionratio())){
                String truecomeNum = MathHelper.getInstance().mathFourPointResult(
                        temp , item.getConversionratio() , 4) ;
                item.setAuxunitqty(truecomeNum);
                // 更新UI
                EditText et_num_support = helper.getView(R.id.et_num_support);
                et_num_support.setText(DataFormatUtils.fourDecimalFormat(truecomeNum));
            }
            getData().set(itemPosition , item);
            // 更新批次显示内容
            setBatchShow(helper , item);

        }else{
            // Auxiliary edits have no effect without a ratio, since the main quantity cannot be
            // derived from them.
            if(TextUtils.isEmpty(item.getConversionratio())){ return ;}

            // Derives the main quantity from the typed auxiliary amount. If that exceeds the
            // deliverable quantity, both are capped and the auxiliary value is recomputed from the
            // capped main amount.
            String num = MathHelper.getInstance().mathFourPointResult(
                    temp , item.getConversionratio() , 3) ;
            if(MathHelper.getInstance().compare(num , item.getDeliveryquantity()) == 1){
                num = item.getDeliveryquantity() ;
                String truecomeNum = MathHelper.getInstance().mathFourPointResult(
                        num , item.getConversionratio() , 4) ;

                // Stored first so the support watcher sees the same value and returns early.
                temp = truecomeNum ;
                item.setAuxunitqty(temp);
                EditText et_num = helper.getView(R.id.et_num_support);
                et_num.setText(DataFormatUtils.fourDecimalFormat(truecomeNum));
            }

            // Stores either the typed auxiliary value or its capped replacement.
            item.setAuxunitqty(temp);
            String oldPri = MathHelper.getInstance().mathTwoPointResult(
                    entity.getPrice() , oldNum , 3) ;
            String newPri = MathHelper.getInstance().mathTwoPointResult(
                    item.getPrice() , num , 3) ;
            refreshView(MathHelper.getInstance().mathTwoPointResult(num , oldNum , 2)
                    , MathHelper.getInstance().mathTwoPointResult(newPri , oldPri , 2));
            item.setNum(num);

            // num is already stored, so the main field's watcher sees an equal value and returns
            // instead of starting a second update.
            EditText et_num = helper.getView(R.id.et_num);
            et_num.setText(DataFormatUtils.fourDecimalFormat(num));

            getData().set(itemPosition , item);
        }
    }

    /**
     * 数据有更新
     * - 刷新列表 重置allIds
     *
     * @param newItems
     */
    public void setNewDatas(List<OrderMiddleEntity> newItems){
        // A null or empty list is ignored, so the adapter cannot be emptied through this method.
        if(newItems == null || newItems.size() < 1){
            return ;
        }
        // Replaces the full list, shows it, then lets refreshAdapter decide between the collapsed
        // and full view.
        _allList.clear();
        _allList.addAll(newItems);
        setNewData(newItems);
        refreshAdapter();
        // Keys are built only when none exist; a list of a different length keeps the old key
        // count unless clearSelectIds was called first.
        if(_allIds.size() < 1){
            initAllIds();
        }
    }

    /**
     * 初始化数据的ids数据
     */
    private void initAllIds(){
        // The ids are filled on the calling thread, so _allIds is complete when setNewDatas
        // returns.
        for(int i = 0 ; i < _allList.size() ; i++){
            // Keys are positional, so after any removal they must be rebuilt to stay in line with
            // indices.
            String itemId = "modify_" + i ;
            _allIds.add(itemId);
        }
        Timber.e("列表id存储完毕！");
    }

    /**
     * 列表选中
     * 已选 取消选中
     * 未选 添加选中项
     * @param id
     */
    public void doItemSelect(String id){
        // Callers pass the bare row index; the prefix is added here so it matches the keys used by
        // convert.
        id = "modify_" + id ;
        if(hasSelectItem(id)){
            removeSelect(id);
        }else{
            addToSelect(id);
        }
    }

    /**
     * 添加选中
     * @param id
     */
    private void addToSelect(String id){
        // doItemSelect checks membership first, so a key is not added twice by this path.
        _selectId.add(id);
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * 取消选中
     * @param id
     */
    private void removeSelect(String id){
        // Removes the first equal string from the selection.
        _selectId.remove(id);
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * 全选
     */
    public void selectAll(){
        _selectId.clear();
        // Selects every row of the full list, including rows hidden while the list is collapsed.
        _selectId.addAll(_allIds);
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * 全不选
     */
    public void unSelectAll(){
        _selectId.clear();
        notifyDataSetChanged();
        _listener.onSelectOptFinish();
    }

    /**
     * 删除
     *
     * !!!!!实际调用时需注意 这样删除可能会出现性能和数据计算问题(界面卡顿)
     *
     */
    public void remove(){
        // Runs on the shared single-thread pool: each selected key is matched against "modify_k"
        // for every index k of _allList. Keys beyond the current size are skipped.
        CommonThreadFactory.getSingletonThreadPool().execute(()->{
            // 存储需要删除的角标
            List<Integer> removePosi = new ArrayList<>() ;
            for(int i = 0 ; i < _selectId.size() ; i++){
                for (int k = 0 ; k < _allList.size(); k++){
                    String temp = "modify_" + k ;
                    if(temp.equals(_selectId.get(i))){
                        removePosi.add(k);
                        break;
                    }
                }
            }
            // 升序
            Collections.sort(removePosi);
            Timber.e("排序完成：" + removePosi.toString());

            // 此处handler runable 防止不能在子线程操作view
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = ()->{
                // 执行移除
                // 角标是升序的 从后面开始遍历
                for(int j = removePosi.size() -1 ; j >= 0; j--){
                    int realPosi = removePosi.get(j);

                    OrderMiddleEntity removeItem = _allList.get(realPosi) ;

                    // 先移除数据
                    _allList.remove(realPosi);
                    _allIds.remove("modify_" + realPosi);

                    // 移除成功 处理列表的view
                    if(realPosi < getData().size()){
                        getData().remove(realPosi);
                        notifyItemRemoved(realPosi);
                    }

                    // 更新相关数据
                    String changeNum = "-" + removeItem.getNum() ;
                    String changePrice = "-" + MathHelper.getInstance().mathTwoPointResult(removeItem.getFinalPrice()
                            , removeItem.getNum() , 3);
                    refreshView(changeNum , changePrice);
                }
                _selectId.clear();
                // Indices have shifted, so all keys are rebuilt from 0 and the selection is
                // cleared.
                _allIds.clear();
                initAllIds();
                _listener.onSelectOptFinish();
                refreshAdapter();
            } ;
            handler.post(runnable);
        });
    }

    /**
     * With collapsing off, this always shows the full list. With it on, the current state is kept:
     * expanded stays expanded, and anything else is cut to the first two rows.
     */
    private void refreshAdapter(){
        if(!needExpand){
            expand();
        }else{
            if(_isExpanded){
                expand();
            }else{
                toggle();
            }
        }
    }

    /**
     * 判断是否已存在于选中的id列表里
     *
     * @param id
     * @return
     */
    private boolean hasSelectItem(String id){
        for(int i = 0 ; i < _selectId.size() ; i++){
            if(_selectId.get(i).equals(id)){
                return true ;
            }
        }
        return false ;
    }

    /**
     * 刷新个数、总价 ui
     * @param changeNum 变化的个数(才用加减操作)
     * @param changePri 变化的总价(才用加减操作)
     */
    private void refreshView(String changeNum , String changePri){
        if(_listener != null){
            _listener.onItemRefresh(changeNum , changePri);
        }
    }

    public DealerSendModifyAdapter setExpand(boolean needExpand) {
        this.needExpand = needExpand;
        return this ;
    }

    /**
     * Marks the list as collapsed even when doToggle returns without changing the displayed data.
     */
    public void toggle() {
        _isExpanded = false ;
        doToggle(_allList) ;
    }

    private void doToggle(List<OrderMiddleEntity> newsData) {
        // Nothing is collapsed when the feature is off or there are two rows or fewer.
        if (!needExpand || newsData == null || newsData.size() <= 2) {
            return;
        }
        // A new two-row list with the same entity objects as _allList, so edits in the collapsed
        // view reach the full list.
        List<OrderMiddleEntity> collapseData = new ArrayList();
        collapseData.add(newsData.get(0));
        collapseData.add(newsData.get(1));
        setNewData(collapseData);
    }

    public void expand() {
        // Stays false when collapsing is off; the displayed list is a new list, so removing rows
        // from it does not change _allList.
        _isExpanded = needExpand ;
        List<OrderMiddleEntity> expandData = new ArrayList<>();
        expandData.addAll(_allList);
        setNewData(expandData);
    }
}
