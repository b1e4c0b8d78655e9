/*
 * Shows the lines of an installation record as read-only rows and can collapse the list to its
 * first two rows. setNewDatas keeps the full list in _data and displays it; if setExpand(true) was
 * called beforehand, it immediately cuts the display down to two rows. expand puts the full _data
 * back, while toggle applies the cut again; neither one changes _data. setActivity and setExpand
 * return the adapter, so they can be chained after the constructor.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单
 */
public class InstallShowAdapter extends BaseQuickAdapter<InstallDetailEntity.ItemsBean, BaseViewHolder> {
    private AppCompatActivity _act;
    /**
     * Must be set before setNewDatas for the first collapse to happen; while it is false, toggle
     * does nothing.
     */
    private boolean needExpand = false;
    /**
     * Full list from the last non-empty setNewDatas call; the collapsed view is a separate
     * two-item list, so this copy survives collapsing.
     */
    private List<InstallDetailEntity.ItemsBean> _data = new ArrayList<>();
    private List<String> _wayNameList = new ArrayList<>();
    private List<String> _wayIdList = new ArrayList<>();

    public InstallShowAdapter(@Nullable List<InstallDetailEntity.ItemsBean> data) {
        super(R.layout.item_goods_install_detail, data);
    }

    /**
     * 设置activity
     */
    public InstallShowAdapter setActivity(AppCompatActivity act) {
        _act = act;
        return InstallShowAdapter.this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, InstallDetailEntity.ItemsBean item) {

            ImageView iv = helper.getView(R.id.iv_goods);
            ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), iv);
            helper.setText(R.id.tv_goods_name, item.getProdname());
            helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
            helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
            helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(item.getColorcodename()) ? "" : item.getColorcodename()));
            // A null delivery quantity is shown as "0" after four-decimal formatting, followed by
            // the unit name or nothing.
            helper.setText(R.id.tv_can_quantity, "x" + DataFormatUtils.fourDecimalFormat(item.getDelievryqty() == null ? "0" : item.getDelievryqty()) + (TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname()));
            helper.setText(R.id.tv_unit_main, DataFormatUtils.fourDecimalFormat(item.getInstallqty() + "") + (TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname()));
            // Return and added quantities fall back to "0.000" when null and always get the "片"
            // suffix.
            helper.setText(R.id.back_no, checkStr((item.getReturninstallqty() == null ? "0.000" : item.getReturninstallqty()) + "片"));
            helper.setText(R.id.add_no, checkStr((item.getAddinstallqty() == null ? "0.000" : item.getAddinstallqty()) + "片"));
            helper.setText(R.id.tv_order_no, TextUtils.isEmpty(item.getSalorderbillno()) ? "" : item.getSalorderbillno());
            helper.setText(R.id.tv_way, TextUtils.isEmpty(item.getDataname()) ? "" : item.getDataname());

            // Direction codes 1 and 2 map to fixed labels; any other code leaves the text empty.
            helper.setText(R.id.tv_direct, item.getInstalldirection()==1?"不限":item.getInstalldirection()==2?"地板平行进户门":"");


            helper.setText(R.id.tv_note, TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo());
        }


    public void setNewDatas(List<InstallDetailEntity.ItemsBean> list) {
        // A null or empty list returns early, so the previous rows stay on screen and _data is
        // untouched.
        if (list == null || list.size() < 1) {
            return;
        }
        _data.clear();
        _data.addAll(list);
        setNewData(list);
        if (needExpand) {
            toggle();
        }
    }

    /**
     * 设置需不需要展开
     */
    public InstallShowAdapter setExpand(boolean needExpand) {
        this.needExpand = needExpand;
        return InstallShowAdapter.this;
    }

    /**
     * 控制收缩展开
     */
    public void toggle() {
        doToggle(_data);
    }

    /**
     * 执行收缩展开
     */
    private void doToggle(List<InstallDetailEntity.ItemsBean> list) {
        if (needExpand) {
            // Lists of two or fewer rows are left alone. With five rows, the display becomes rows
            // 0 and 1, and a later expand restores all five.
            if (list != null && list.size() > 2) {
                // 大于2才可以收缩，否则没必要
                List<InstallDetailEntity.ItemsBean> mylist = new ArrayList<>();
                mylist.add(list.get(0));
                mylist.add(list.get(1));
                setNewData(mylist);
            }
        }
    }



    /**
     * 执行展开
     */
    public void expand() {
        setNewData(_data);
    }
}
