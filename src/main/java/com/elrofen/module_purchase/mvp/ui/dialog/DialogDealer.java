/*
 * Collects a dealer order line for one product and passes it to the add-cart listener as a
 * CartOutPutParam: quantity and support quantity, color, tax rate, two dates, a note and an
 * installation memo. initDialogView binds the layout's views and sends the close, date and confirm
 * clicks to onClick, so it must run before initDialogData, which fills those views from
 * _inputParam. The color spinner callback stores the chosen id and name through the base setters,
 * and setResultData reads them back when it builds the result. Dates are edited through a picker
 * that writes year-month-day text back into the clicked field.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

import java.util.Calendar;
import java.util.List;

/**
 * 经销商订货
 */


public class DialogDealer extends AddCartDialog implements View.OnClickListener {
    private ImageView _ivGoods;
    private ImageView _ivMeal;
    private TextView _tvGoodsName;
    private TextView _tvProductNo;
    private TextView _tvSize;
    private TextView _tvBrand;
    private TextView _tvSeries;
    private TextView _tvPrice;
    private NiceSpinner _spinner;

    private EditText _etNum;
    /**
     * Seeded from getMosaicposition and sent back unchanged as mosaicposition unless the user
     * edits it.
     */
    private EditText memo_install;
    private TextView _tvUnitMain;
    private EditText _etNumSupport;
    private TextView _tvUnitSupport;
    private EditText _et_tax_rate;
    private TextView _tv_tax_rate;
    /**
     * Both date fields hold their dates only as text: showDateSelect parses and rewrites that
     * text, and setResultData sends it as it stands.
     */
    private TextView _tvQiwangDate;
    private TextView _tvAppointDate;
    private EditText _etNote;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_cart_dealer;
    }

    @Override
    public void initDialogView(Dialog mDialog) {
        _ivGoods = mDialog.findViewById(R.id.iv_goods);
        _ivMeal = mDialog.findViewById(R.id.iv_meal);
        _tvGoodsName = mDialog.findViewById(R.id.tv_goods_name);
        _tvProductNo = mDialog.findViewById(R.id.tv_product_no);
        _tvSize = mDialog.findViewById(R.id.tv_size);
        _tvBrand = mDialog.findViewById(R.id.tv_brand);
        _tvSeries = mDialog.findViewById(R.id.tv_series);
        _tvPrice = mDialog.findViewById(R.id.tv_price);
        ImageView _ivClose = mDialog.findViewById(R.id.iv_close);

        _ivClose.setOnClickListener(this);


        _spinner = mDialog.findViewById(R.id.spinner);
        _etNum = mDialog.findViewById(R.id.et_num);
        _tvUnitMain = mDialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = mDialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = mDialog.findViewById(R.id.tv_unit_support);
        _et_tax_rate = mDialog.findViewById(R.id.et_tax_rate);
        _tv_tax_rate = mDialog.findViewById(R.id.tv_tax_rate);

        _tvQiwangDate = mDialog.findViewById(R.id.tv_qiwang_date);
        _tvQiwangDate.setOnClickListener(this);
        _tvAppointDate = mDialog.findViewById(R.id.tv_appoint_date);
        _tvAppointDate.setOnClickListener(this);
        _etNote = mDialog.findViewById(R.id.et_note);
        TextView _tvConfirm = mDialog.findViewById(R.id.tv_confirm);
        memo_install = mDialog.findViewById(R.id.memo_install);
        _tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each date field opens the picker on its own current text, so the picker starts at the
        // date shown; confirm validates and submits, and close dismisses with no result.
        String dateStr;
        int id = v.getId();
        if (id == R.id.tv_qiwang_date) {
            dateStr = _tvQiwangDate.getText().toString();
            showDateSelect(_tvQiwangDate, dateStr);
        } else if (id == R.id.tv_appoint_date) {
            dateStr = _tvAppointDate.getText().toString();
            showDateSelect(_tvAppointDate, dateStr);
        } else if (id == R.id.tv_confirm) {
            setResultData();
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initDialogData() {
        initMainWithSupportRelation(_etNum, _etNumSupport);
        /**
         * 设置单位长度
         */
        setUnitLength(_tvUnitMain, _tvUnitSupport);

        CommonData(_ivMeal, _ivGoods, _tvGoodsName);

        memo_install.setText(_inputParam.getMosaicposition());
        _tvProductNo.setText("产品编号：" + checkStr(_inputParam.getProdNo()));
        _tvSize.setText("规格型号：" + checkStr(_inputParam.getMode()));
        _tvBrand.setText("品牌：" + checkStr(_inputParam.getBrandName()));
        _tvSeries.setText("系列：" + checkStr(_inputParam.getSeriesName()));

        // The price is shown in four-decimal form for display only; the submitted price comes
        // straight from _inputParam.
        String price = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + price);
        _etNote.setText(_inputParam.getMemo());

        String expectDate = _inputParam.getExpectDate();

        // An empty stored date falls back to DataUtils.getCurTime(), whose text must also split
        // into three dash-separated integers for showDateSelect to parse it.
        _tvQiwangDate.setText(isEmpty(expectDate) ? DataUtils.getCurTime() : expectDate);

        String appointDate = _inputParam.getAppointDate();
        _tvAppointDate.setText(isEmpty(appointDate) ? DataUtils.getCurTime() : appointDate);
        // The item's own tax rate wins; the ConstantV2 default is used only when it is null or
        // empty.
        String taxRate = TextUtils.isEmpty(_inputParam.getTaxRate()) ? ConstantV2.getTaxrate() : _inputParam.getTaxRate();
        _et_tax_rate.setText(taxRate);
        List<String> spinerList = ColorHelper.getInstance().getSpinerList();
        List<String> idList = ColorHelper.getInstance().getIdList();
        // Without a spinner list the color spinner is left unset, so the color id and name stay
        // whatever the base class already holds.
        if (spinerList != null) {
            initSp(_spinner, _inputParam.getColorId(),
                    spinerList,
                    idList, (pos, id, name) -> {
                        setColorId(id);
                        setColorName(name);
                    });
        }
    }

    @Override
    public void setOtherLength(LinearLayout.LayoutParams params) {
        // After the base layout, the tax rate unit label gets the same params as well.
        super.setOtherLength(params);
        _tv_tax_rate.setLayoutParams(params);
    }

    /**
     * Opens a year-month-day picker preset to the date in dateStr, or to today when dateStr is
     * empty, and writes the picked date back into _tvDate.
     */
    private void showDateSelect(TextView _tvDate, String dateStr) {

        Calendar instance = Calendar.getInstance();
        int mMonth;
        int mDay;
        int mYear;

        if (TextUtils.isEmpty(dateStr)) {
            mYear = instance.get(Calendar.YEAR);
            // Calendar months count from 0, while the picker and the text form count from 1, hence
            // the +1.
            mMonth = instance.get(Calendar.MONTH) + 1;
            mDay = instance.get(Calendar.DAY_OF_MONTH);
        } else {
            // dateStr must be three dash-separated integers such as 2024-3-5; any other text makes
            // the index or parseInt throw.
            String[] split = dateStr.split("-");
            mYear = Integer.parseInt(split[0]);
            mMonth = Integer.parseInt(split[1]);
            mDay = Integer.parseInt(split[2]);
        }

        // 0：年月日模式
        DatePicker picker = new DatePicker((AppCompatActivity) mContext, 0);
        picker.setRangeStart(2018, 1, 1);//开始时间
        // The end year is the later of this year and the preset year, plus five, so a preset far
        // ahead stays selectable: this year 2024 with 2031-1-1 gives an end of 2036-12-31.
        picker.setRangeEnd(Math.max(instance.get(Calendar.YEAR), mYear) + 5, 12, 31);//结束时间
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Month and day are written unpadded, e.g. 2024-3-5, which is the form the split above
            // reads back.
            _tvDate.setText(year + "-" + month + "-" + day);
        });
        picker.show();
    }

    /**
     * A failed checkParam returns before anything is built and leaves the dialog open for
     * correction. The price comes from _inputParam because this dialog has no price field; the
     * listener is optional, but the dialog closes after building either way.
     */
    public void setResultData() {
        if (!checkParam()) {
            return;
        }
        _cartParam = new CartOutPutParam.Builder()
                .price(_inputParam.getPrice())
                .num(getGoodsNum())
                .numSupport(getGoodsNumSupport())
                .colorId(getColorId())
                .colorName(getColorName())
                .taxRate(_et_tax_rate.getText().toString())
                .expectDate(_tvQiwangDate.getText().toString())
                .appointDate(_tvAppointDate.getText().toString())
                .note(_etNote.getText().toString())
                .mosaicposition(memo_install.getText().toString())
                .build();
        if (addCartListener != null) {
            addCartListener.confirm(_cartParam);
        }
        dismiss();
    }

}
