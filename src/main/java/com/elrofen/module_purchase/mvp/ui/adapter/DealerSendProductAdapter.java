/*
 * Displays a selectable list of dealer shipment lines in which each row shows product details and
 * an editable quantity, and reports the running total quantity of the checked rows to a
 * DealerSendSelectListener. Each row is keyed by the string "dealer_" + detail number + "_" +
 * position; _allIds holds every key and _selectId holds the checked ones, and convert reads
 * _selectId to draw the check mark. Edits to the quantity field go through initEt and
 * updateGoodsNum, which cap the value and update the row. Taps go through doItemSelect,
 * addToSelect and removeSelect, which keep _totalCount in step. setNewDates must be called to load
 * rows, because _allList and _allIds are filled only there, and updateGoodsNum and selectAll
 * depend on them.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DealerSendProductAdapter extends BaseQuickAdapter<DealerSendProductEntity.ListBean, BaseViewHolder> {

    private DealerSendSelectListener _listener;

    private AppCompatActivity _act;

    /**
     * When false, addToSelect clears the earlier choice first, so only one row stays checked.
     */
    private boolean canSelectMulti = true;// 是否是点选 默认多选

    /**
     * Running sum, as a decimal string, of the quantities of the checked rows; it is sent to the
     * listener after each change.
     */
    private String _totalCount = "0";

    /**  所有数据*/
    private List<DealerSendProductEntity.ListBean> _allList = new ArrayList<>();

    /**  所有数据的id*/
    private List<String> _allIds = new ArrayList<>();

    /**  勾选的列表*/
    private List<String> _selectId = new ArrayList<>();

    /**
     * Returns the live list itself, so the caller sees later checks and unchecks.
     */
    public List<String> getSelectIds() {
        return _selectId;
    }

    /**  勾选的数据列表*/
    private List<DealerSendProductEntity.ListBean> _selectItemList = new ArrayList<>();

    public DealerSendProductAdapter(AppCompatActivity act, @Nullable List<DealerSendProductEntity.ListBean> data,
                                    DealerSendSelectListener listener) {
        super(R.layout.item_goods_dealer_send_select, data);
        _listener = listener;
        _act = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerSendProductEntity.ListBean item) {
        // Subtracts header rows so the index matches the data list, the _allList index and the
        // position used inside the row key.
        int itemPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        ImageUtils.downloadImg(true, item.getPicture(),
                PurchaseConfig.getPicUrl(true, item.getPicture()),
                (ImageView) helper.getView(R.id.iv_goods));
        TextView selectTv = helper.getView(R.id.tv_select);
        // 如果存在 则表示已选中
        if (_selectId.contains("dealer_" + item.getDetailno() + "_" + itemPosition)) {
            selectTv.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            selectTv.setBackgroundResource(R.mipmap.ic_select_d);
        }
        helper.setText(R.id.tv_order_no, "订单号："
                + (TextUtils.isEmpty(item.getBillno()) ? "" : item.getBillno()));
        helper.setText(R.id.tv_date, item.getBilldate());
        helper.setText(R.id.tv_goods_name, item.getProdname());
        helper.setText(R.id.tv_no, "产品编号：" +
                (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        helper.setText(R.id.tv_size, "规格型号：" +
                (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        helper.setText(R.id.tv_color, "色标：" +
                (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
        helper.setText(R.id.tv_num, "x" +
                DataFormatUtils.fourDecimalFormat((TextUtils.isEmpty(item.getQuantity() + "") ? "0" : item.getQuantity() + "")));
        helper.setText(R.id.tv_can_quantity, "可发货数量：" +
                DataFormatUtils.fourDecimalFormat((TextUtils.isEmpty(item.getNotquantity() + "") ? "0" : item.getNotquantity() + "")));
        initEt(helper, itemPosition, item);
    }

    /**
     * 输入变化监听
     */
    private void initEt(BaseViewHolder helper, int itemPosition, DealerSendProductEntity.ListBean item) {
        EditText numEt = helper.getView(R.id.et_num);
        // Recycled views keep the watcher of the row they showed before; it is removed here so
        // edits are not applied to that old row.
        if (numEt.getTag() != null && numEt.getTag() instanceof TextWatcher) {
            numEt.removeTextChangedListener((TextWatcher) numEt.getTag());
        }
        // The text is set before the new watcher is added, so filling the field does not trigger
        // updateGoodsNum.
        numEt.setText(DataFormatUtils.fourDecimalFormat(item.getQuantity() + ""));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0 and moves the row's quantity to zero.
                if (s == null || s.toString().trim().length() == 0) {
                    updateGoodsNum(helper, itemPosition, "0", item.getQuantity() + "", item);
                    return;
                }
                String numStr = s.toString().trim();
                // A lone "." cannot be compared as a number, so it is also treated as 0.
                if (numStr.equals(".")) {
                    updateGoodsNum(helper, itemPosition, "0", item.getQuantity() + "", item);
                    return;
                }
                // Negative input is raised to "0"; compare returns -1 when the first value is
                // smaller.
                numStr = (-1 == MathHelper.getInstance().compare(numStr, "0")) ? "0" : numStr;
                // Unchanged values stop here; the quantity is read when the callback runs, so it
                // reflects earlier edits.
                if (0 == MathHelper.getInstance()
                        .compare(numStr, item.getQuantity() + "")) {
                    return;
                }
                updateGoodsNum(helper, itemPosition, numStr, item.getQuantity() + "", item);
            }
        };
        numEt.addTextChangedListener(textWatcher);
        numEt.setTag(textWatcher);
    }

    /**
     * 更新数量
     * @param pos 适配器列表位置
     * @param newText 新输入的文本
     * @param oldQuantity 原有的采购单数量
     * @param info 产品item 原有的
     */
    private void updateGoodsNum(BaseViewHolder helper, int pos, String newText, String oldQuantity,
                                DealerSendProductEntity.ListBean info) {
        DealerSendProductEntity.ListBean oldInfo = _allList.get(pos);
        // 输入的值大于最大值
        if ( 1 == MathHelper.getInstance().compare(newText, info.getNotquantity() + "")) {
            newText = info.getNotquantity() + "";
            EditText numEt = helper.getView(R.id.et_num);
            numEt.setText(DataFormatUtils.fourDecimalFormat(newText));
            return;
        }
        // Difference from the old quantity. Example: old 3, new 5 gives 2, and for a selected row
        // the total rises by 2.
        String itemTotalStr = MathHelper.getInstance().mathFourPointResult(newText,
                oldQuantity, 2);
        // Only a checked row changes the total, and this check uses the same row key as convert.
        if (_selectId.contains("dealer_" + info.getDetailno() + "_" + pos)) {
            _totalCount = MathHelper.getInstance().mathFourPointResult(
                    _totalCount, itemTotalStr, 1);
            refreshView(_totalCount);
        }
        // The new quantity is stored on the row, so later totals and selectAll use it.
        info.setQuantity(Double.parseDouble(newText));
        getData().set(pos, info);
    }

    /**
     * 刷新数据
     */
    public void setNewDates(List<DealerSendProductEntity.ListBean> updateItems) {
        // 无数据情况
        if (updateItems == null || updateItems.size() < 1) {
            // No rows clears the id list as well, so selectAll then checks nothing.
            _allList.clear();
            _allIds.clear();
            setNewData(null);
            return;
        }
        _allList.clear();
        _allList.addAll(updateItems);
        // The adapter shows the given list, and _allList keeps its own copy of the same rows for
        // index lookups in updateGoodsNum.
        setNewData(updateItems);
        // Ids are rebuilt for the new rows.
        initAllIds();
    }

    /**
     * 存储id到本地内存
     */
    private void initAllIds() {
        // Rebuilt on the calling thread, so _allIds matches the rows when setNewDates returns.
        _allIds.clear();
        for (int i = 0; i < _allList.size(); i++) {
            DealerSendProductEntity.ListBean item = _allList.get(i);
            _allIds.add("dealer_" + item.getDetailno() + "_" + i);
        }
        Timber.e("列表id存储完毕！");
    }

    /**
     * 每项点击勾选
     */
    public void doItemSelect(final DealerSendProductEntity.ListBean item, int pos) {
        // Tapping a row toggles it: a checked row is unchecked, and any other row is checked.
        String id = "dealer_" + item.getDetailno() + "_" + pos;
        // 取消勾选
        if (_selectId.contains(id)) {
            removeSelect(item, id);
            return;
        }
        addToSelect(item, id);
    }

    /**
     * 添加到勾选
     */
    private void addToSelect(DealerSendProductEntity.ListBean item, String id) {
        // 选中情况-单选处理
        if (!canSelectMulti) {
            // 单击选择
            _selectId.clear();
            _selectItemList.clear();
        }
        // The row object is also kept in _selectItemList, so removeSelect can take that same
        // object out later.
        _selectId.add(id);
        _selectItemList.add(item);
        notifyDataSetChanged();
        // The row's current quantity is added to the total; 1 is the add operation and 2 the
        // subtract operation.
        _totalCount = MathHelper.getInstance().mathFourPointResult(
                _totalCount, item.getQuantity() + "", 1);
        refreshView(_totalCount);
    }

    /**
     * 取消勾选
     */
    private void removeSelect(DealerSendProductEntity.ListBean item, String id) {
        _selectId.remove(id);
        _selectItemList.remove(item);
        notifyDataSetChanged();
        // When the last row is unchecked, the total is reset to "0" rather than reduced, so no
        // rounding is left over.
        if (_selectId.size() < 1) {
            _totalCount = "0";
        } else {
            _totalCount = MathHelper.getInstance().mathFourPointResult(
                    _totalCount, item.getQuantity() + "", 2);
        }
        refreshView(_totalCount);
    }

    /**
     * 全选
     */
    public void selectAll() {
        _selectId.clear();
        // Every key in _allIds is checked, so every row loaded by setNewDates is included.
        _selectId.addAll(_allIds);
        notifyDataSetChanged();
        // The total is summed again over every row on the shared single-thread pool, so the
        // listener is called on that pool thread rather than the UI thread.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            _totalCount = "0";
            for (int i = 0; i < getData().size(); i++) {
                _totalCount = MathHelper.getInstance().mathFourPointResult(
                        _totalCount, getData().get(i).getQuantity() + "", 1);
            }
            refreshView(_totalCount);
        });
    }

    /**
     * 全不选
     */
    public void unSelectAll() {
        // The total is reset straight away rather than subtracted row by row.
        _totalCount = "0";
        _selectId.clear();
        notifyDataSetChanged();
        refreshView("0");
    }

    private void refreshView(String totalCount) {
        // With no listener the total is still tracked but not reported.
        if (_listener == null) return;
        _listener.onItemRefresh(totalCount);
    }

    /**
     * Receives the new total of checked quantities after each change to a check mark or to a
     * checked row's quantity.
     */
    public interface DealerSendSelectListener {
        void onItemRefresh(String totalCount);
    }

}
