/*
 * Backs a selectable list of order lines to be scheduled for installation. Each row is keyed by
 * "install_" plus its detail number, and convert picks the checked or unchecked icon by looking
 * that key up in _selectId. doItemSelect toggles one key, while selectAll and unSelectAll replace
 * the whole key list. Each of these redraws every row, recomputes totalNum and hands it to the
 * listener through refreshView. setNewDates must run first, because the background task started by
 * initAllIds reads _allList.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 选择安装
 */
public class InstallSelectAdapter extends BaseQuickAdapter<DealerOrderDetailEntity.OrderitemBean, BaseViewHolder> {
    /**
     * When false, addToSelect drops earlier choices so that only one row stays selected; it starts
     * true.
     */
    private boolean canSelectMulti = true;
    /**
     * Running quantity kept as a decimal string for MathHelper, starting at "0". unSelectAll
     * resets it to "0" and selectAll rebuilds it from scratch.
     */
    private String totalNum = "0";
    private List<DealerOrderDetailEntity.OrderitemBean> _allList = new ArrayList<>();
    /**
     * Filled once, on a pool thread, with one key per row of the first non-empty list passed to
     * setNewDates.
     */
    private List<String> _allIds = new ArrayList<>();
    /**
     * Keys of checked rows; getSelectIds hands out this same list, so callers see later changes to
     * it.
     */
    private List<String> _selectId = new ArrayList<>();
    /**
     * Items added and removed alongside their keys in addToSelect and removeSelect.
     */
    private List<DealerOrderDetailEntity.OrderitemBean> _selectItemList = new ArrayList<>();
    private AppCompatActivity _act;
    private ItemSelectListener _listener;

    /**
     * Receives the new total as a string after every selection change.
     */
    public interface ItemSelectListener {
        void onItemRefresh(String num);
    }

    public InstallSelectAdapter(AppCompatActivity act, @Nullable List<DealerOrderDetailEntity.OrderitemBean> data, ItemSelectListener listener) {
        super(R.layout.item_install_select, data);
        _listener = listener;
        _act = act;
    }

    public List<String> getSelectIds() {
        return _selectId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, final DealerOrderDetailEntity.OrderitemBean item) {
        int pos = helper.getLayoutPosition();
        pos = pos - getHeaderLayoutCount();
        ImageView iv = helper.getView(R.id.iv_goods);
        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), iv);
        helper.setText(R.id.tv_goods_name, item.getProdname());
        helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
        String unit = TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname();
        helper.setText(R.id.tv_can_quantity, "x" + (TextUtils.isEmpty(item.getMaxinstallqty() + "") ? "" : item.getMaxinstallqty() + "") + unit);
        helper.setText(R.id.tv_order_no, "订单号：" + (TextUtils.isEmpty(item.getSalesbillno()) ? "" : item.getSalesbillno()));
        TextView view = helper.getView(R.id.tv_select);
        view.setVisibility(View.VISIBLE);
        // Uses the same key format as doItemSelect, so a row shows checked exactly when its key is
        // selected; rows that share a detail number share one key and therefore check together.
        if (hasSelectItem("install_" + item.getDetailno())) {
            view.setBackgroundResource(R.mipmap.ic_select_c);
        } else {
            view.setBackgroundResource(R.mipmap.ic_select_d);
        }
    }

    /**
     * 已选列表里是否有某项
     */
    private boolean hasSelectItem(String tag) {
        return _selectId.contains(tag);
    }

    /**
     * A null or empty list clears both the rows and the stored copy. The stored key list is
     * built only while it is still empty, so later lists do not replace it.
     */
    public void setNewDates(List<DealerOrderDetailEntity.OrderitemBean> list) {
        if (list == null || list.size() < 1) {
            _allList.clear();
            setNewData(null);
            return;
        }
        _allList.clear();
        _allList.addAll(list);
        setNewData(list);
        if (_allIds.size() < 1) {
            initAllIds();
        }
    }

    /**
     * Runs on the shared singleton pool, so _allIds may still be empty right after setNewDates
     * returns; the task reads _allList when it runs, not when it is queued.
     */
    private void initAllIds() {
        // 多线程
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < _allList.size(); i++) {
                DealerOrderDetailEntity.OrderitemBean item = _allList.get(i);
                _allIds.add("install_" + item.getDetailno());
            }
            Timber.e("列表id存储完毕！");
        });
    }


    /**
     * Toggles by key: tapping the row with detail number 12 adds "install_12", and tapping it
     * again removes it.
     */
    public void doItemSelect(DealerOrderDetailEntity.OrderitemBean item) {
        String select = "install_" + item.getDetailno();

        // @@ 已选项是否包括当前点击项
        if (_selectId.contains(select)) {
            removeSelect(item, select);
        } else {
            addToSelect(item, select);
        }

    }

    /**
     * 增加选择：先判断是否多选，非多选就清除历史勾选；再勾选目标项，调整订单数
     */
    private void addToSelect(DealerOrderDetailEntity.OrderitemBean item, String select) {
        if (!canSelectMulti) {
            // @@ 多选关闭，则先清除所有数据
            _selectId.clear();
            _selectItemList.clear();
        }
        _selectId.add(select);
        _selectItemList.add(item);
        notifyDataSetChanged();
        // Folds the row's maximum install quantity into the total with mode 1; removeSelect
        // applies the same quantity with mode 2.
        this.totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, item.getMaxinstallqty() + "", 1);
        refreshView(totalNum);

    }

    /**
     * 取消选择：移除列表项，调整订单数
     */
    private void removeSelect(DealerOrderDetailEntity.OrderitemBean item, String select) {
        // @@ 已选择：移除
        _selectId.remove(select);
        _selectItemList.remove(item);
        notifyDataSetChanged();
        this.totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, item.getMaxinstallqty() + "", 2);
        refreshView(totalNum);
    }

    /**
     * 全选
     */
    public void selectAll() {
        //添加已选
        _selectId.clear();
        // Builds the keys from the adapter's current rows rather than _allIds, so this works
        // before the background task has finished.
        for (DealerOrderDetailEntity.OrderitemBean row : getData()) {
            _selectId.add("install_" + row.getDetailno());
        }
        notifyDataSetChanged();
        // 总数量
        this.totalNum = "0";
        for (int i = 0; i < getData().size(); i++) {
            DealerOrderDetailEntity.OrderitemBean item = getData().get(i);
            totalNum = MathHelper.getInstance().mathFourPointResult(totalNum, item.getMaxinstallqty() + "", 1);
        }
        refreshView(totalNum);
    }

    /**
     * 取消全部勾选
     */
    public void unSelectAll() {
        // Clears keys only; the total is set straight to "0" instead of being recomputed.
        _selectId.clear();
        notifyDataSetChanged();
        totalNum = "0";
        refreshView(totalNum);
    }

    /**
     * 刷新view
     */
    private void refreshView(String num) {
        // The listener may be null, in which case totals change without notifying anyone.
        if (_listener == null) {
            return;
        }
        _listener.onItemRefresh(num);
    }
}
