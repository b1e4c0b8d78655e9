/*
 * Shows a read-only list of survey records, one row per SalOrderDetailEntity.SurveyListBean:
 * product picture, surveyor, date, product fields, ordered quantity, measured quantity with the
 * main unit, and memo. Most text fields show an empty string when the bean value is empty. The
 * only action is a per-row delete button that passes the row's position and survey record to the
 * hosting activity.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.recycleadapter.BaseViewHolder;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.mvp.ui.activity.SalSurveyRecordActivity;

import java.util.List;

public class SurveyRecordAdapter extends BaseQuickAdapter<SalOrderDetailEntity.SurveyListBean, BaseViewHolder> {

    /**
     * Must be a SalSurveyRecordActivity, because the delete handler casts it to one; any other
     * activity throws ClassCastException on the first click.
     */
    private AppCompatActivity _act;

    public SurveyRecordAdapter(AppCompatActivity act, @Nullable List<SalOrderDetailEntity.SurveyListBean> data) {
        super(R.layout.item_survey_record, data);
        _act = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalOrderDetailEntity.SurveyListBean bean) {
        // Data-list position with header rows excluded, captured at bind time and passed to
        // delItem unchanged.
        int p = helper.getLayoutPosition() - getHeaderLayoutCount();
        ImageUtils.downloadImg(true, bean.getPicture(), PurchaseConfig.getPicUrl(true, bean.getPicture()), (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_user, "测量人：" + (TextUtils.isEmpty(bean.getStaffname()) ? "" : bean.getStaffname()));
        helper.setText(R.id.tv_date, TextUtils.isEmpty(bean.getSurveydate()) ? "" : bean.getSurveydate());
        helper.setText(R.id.tv_goods_name, bean.getProdname());
        helper.setText(R.id.tv_good_no, "产品编号：" + (TextUtils.isEmpty(bean.getProdno()) ? "" : bean.getProdno()));
        helper.setText(R.id.tv_model, "规格型号：" + (TextUtils.isEmpty(bean.getModel()) ? "" : bean.getModel()));
        helper.setText(R.id.tv_color, "色标：" + (TextUtils.isEmpty(bean.getColorcodename()) ? "" : bean.getColorcodename()));
        String mainUnit = TextUtils.isEmpty(bean.getUnitname()) ? "" : bean.getUnitname();
        helper.setText(R.id.tv_can_quantity, "x" + (TextUtils.isEmpty(bean.getQuantity()) ? "" : bean.getQuantity()) + mainUnit);
        // The measured quantity is followed by the unit name with no separator, so "3" and "m"
        // show as "3m".
        helper.setText(R.id.tv_survey_size, (TextUtils.isEmpty(bean.getSurveyquantity()) ? "" : bean.getSurveyquantity()) + mainUnit);
        helper.setText(R.id.tv_note, TextUtils.isEmpty(bean.getMemo()) ? "" : bean.getMemo());
        // Each bind sets a new click listener, replacing the one from the row's previous binding.
        helper.getView(R.id.opt_del).setOnClickListener(v -> ((SalSurveyRecordActivity) _act).delItem(p, bean.getSurveyrecord()));
    }

}
