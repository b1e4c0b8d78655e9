/*
 * Lists the product lines of an after-sales detail; convert fills each row, shows missing fields
 * blank and formats quantities with DataFormatUtils.fourDecimalFormat. setNewDatas keeps a full
 * copy in _data. If setExpand(true) was called before the data arrives, setNewDatas immediately
 * cuts the shown list to its first two rows through toggle. expand puts the full copy back on
 * screen.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后单详情 - 商品信息列表适配器
 */
public class ASalesShowAdapter extends BaseQuickAdapter<ASalesDetailEntity.ListItemBean, BaseViewHolder> {

    /**
     * When true, setNewDatas and toggle trim the shown rows to two; when false, toggle does
     * nothing.
     */
    private boolean needExpand = false;
    /**
     * Full list kept so expand can restore it after the shown list was trimmed.
     */
    private List<ASalesDetailEntity.ListItemBean> _data = new ArrayList<>();

    public ASalesShowAdapter(@Nullable List<ASalesDetailEntity.ListItemBean> data) {
        super(R.layout.item_asales_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ASalesDetailEntity.ListItemBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_goods);
        ImageUtils.downloadImg(true, item.getPicture(), PurchaseConfig.getPicUrl(true, item.getPicture()), ivAvatar);
        helper.setText(R.id.tv_goods_name, item.getProdname());
        helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(item.getProdno()) ? "" : item.getProdno()));
        helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(item.getModel()) ? "" : item.getModel()));
        // A missing quantity is formatted as "0" before the unit is appended, so the field always
        // carries a number, followed by the unit when one exists.
        String num = DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity())
                + (TextUtils.isEmpty(item.getUnitname()) ? "" : item.getUnitname());
        helper.setText(R.id.tv_num, num);
        helper.setText(R.id.tv_batchno, TextUtils.isEmpty(item.getBatchno()) ? "" : item.getBatchno());
        // Unlike tv_num, an empty install quantity stays blank instead of being formatted as zero.
        helper.setText(R.id.tv_install_num, TextUtils.isEmpty(item.getInstallquantity()) ? "" : DataFormatUtils.fourDecimalFormat(item.getInstallquantity()));
        helper.setText(R.id.tv_install_date, TextUtils.isEmpty(item.getInstalldate()) ? "" : item.getInstalldate());
        helper.setText(R.id.tv_note, TextUtils.isEmpty(item.getMemo()) ? "" : item.getMemo());
    }


    // 设置新数据
    public void setNewDatas(List<ASalesDetailEntity.ListItemBean> data) {
        // Null or empty input is ignored, so the previous rows stay on screen and in _data.
        if (data == null || data.size() < 1)
            return;

        _data.clear();
        _data.addAll(data);// 列表新数据
        setNewData(data);
        if (needExpand) toggle();
    }

    public ASalesShowAdapter setExpand(boolean expand) {
        needExpand = expand;
        return this;
    }

    // 收起：只显示前两项
    public void toggle() {
        doToggle(_data);
    }

    private void doToggle(List<ASalesDetailEntity.ListItemBean> data) {
        // Lists of two or fewer rows are left unchanged; e.g. with 5 rows only rows 0 and 1 are
        // shown.
        if (needExpand && data != null && data.size() > 2) {
            List<ASalesDetailEntity.ListItemBean> list = new ArrayList<>();
            list.add(data.get(0));
            list.add(data.get(1));
            setNewData(list);
        }
    }

    public void expand() {
        // Shows the whole cached list but leaves needExpand as it is, so the next setNewDatas
        // trims the list again.
        setNewData(_data);
    }
}
