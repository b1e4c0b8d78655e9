/*
 * Collects an in-store order line and passes it to the add-cart listener as a CartOutPutParam:
 * quantities, color and warehouse, plus, depending on the item's origin, an editable unit price, a
 * tax rate and a computed amount. initValue copies the amount and warehouse from _inputParam, and
 * initDialogView binds the views and attaches the price and tax watchers. initDialogData then sets
 * row visibility by origin, fills the fields and locks editing when the item is not enabled. Each
 * price edit runs numChange, which recomputes _finalAmount for the amount label; setResultData
 * requires a warehouse and sends the original price along with the edited price, amount and tax
 * rate.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

import java.util.List;

/**
 * 在库订货
 */
public class DialogInStore extends AddCartDialog implements View.OnClickListener {
    private ImageView _ivGoods;
    private ImageView _ivMeal;
    private TextView _tvGoodsName;
    private TextView _tvProductNo;
    private TextView _tvSize;
    private TextView _tvBrand;
    private TextView _tvSeries;
    private TextView _tvPrice;
    private NiceSpinner _spinner;

    private NiceSpinner _spStore;

    private EditText _etNum;
    private TextView _tvUnitMain;
    private EditText _etNumSupport;
    private TextView _tvUnitSupport;

    private LinearLayout _llPrice;
    private EditText _etPrice;
    private TextView _tvUnitPrice;
    private View _vPrice;

    private LinearLayout _llTaxRate;
    private EditText _etTaxRate;
    private TextView _tvUnitRate;
    private View _vTaxRate;

    private LinearLayout _llAmount;
    private TextView _tvAmount;
    private View _vAmount;
    private EditText _etNote;


    /**
     * Seeded from _inputParam in initValue; the warehouse spinner and refreshAmount overwrite
     * them, and setResultData sends whatever they hold last.
     */
    private String _storeId, _storeName, _finalAmount;

    // 单价变化时重新计算金额
    private TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any change to the price text reaches numChange, including setText calls made from
            // code.
            numChange();
        }
    };

    // 税率变化时校验输入
    private TextWatcher taxRateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            checkTaxRate();
        }
    };


    @Override
    public void initValue() {
        // These three values are seeded before any view exists, so an untouched warehouse spinner
        // still submits the input's warehouse.
        super.initValue();
        _finalAmount = _inputParam.getFinalAmount();
        _storeId = _inputParam.getStoreId();
        _storeName = _inputParam.getStoreName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_cart_in_store;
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
        _spStore = mDialog.findViewById(R.id.sp_store);

        _etNum = mDialog.findViewById(R.id.et_num);
        _tvUnitMain = mDialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = mDialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = mDialog.findViewById(R.id.tv_unit_support);

        _llPrice = mDialog.findViewById(R.id.ll_price);
        _etPrice = mDialog.findViewById(R.id.et_price);
        // The watcher is attached here, before initDialogData, so seeding the price there already
        // fires numChange.
        _etPrice.addTextChangedListener(priceWatcher);
        _tvUnitPrice = mDialog.findViewById(R.id.tv_unit_price);
        _vPrice = mDialog.findViewById(R.id.v_price);


        _llTaxRate = mDialog.findViewById(R.id.ll_tax_rate);
        _etTaxRate = mDialog.findViewById(R.id.et_tax_rate);
        _etTaxRate.addTextChangedListener(taxRateWatcher);
        _tvUnitRate = mDialog.findViewById(R.id.tv_unit_rate);
        _vTaxRate = mDialog.findViewById(R.id.v_tax_rate);

        _llAmount = mDialog.findViewById(R.id.ll_amount);
        _tvAmount = mDialog.findViewById(R.id.tv_amount);
        _vAmount = mDialog.findViewById(R.id.v_amount);

        _etNote = mDialog.findViewById(R.id.et_note);
        TextView _tvConfirm = mDialog.findViewById(R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            setResultData();
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initDialogData() {
        // Visibility is set before the fields are filled.
        doViewWithOrigin();

        initMainWithSupportRelation(_etNum, _etNumSupport);

        CommonData(_ivMeal, _ivGoods, _tvGoodsName);

        _tvProductNo.setText("产品编号：" + checkStr(_inputParam.getProdNo()));
        _tvSize.setText("规格型号：" + checkStr(_inputParam.getMode()));
        _tvBrand.setText("品牌：" + checkStr(_inputParam.getBrandName()));
        _tvSeries.setText("系列：" + checkStr(_inputParam.getSeriesName()));

        String price = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + price);

        setUnitLength(_tvUnitMain, _tvUnitSupport);

        _etNote.setText(checkStr(_inputParam.getMemo()));
        // Only origin 1 seeds price and tax, so any origin other than 1 or 2 shows those rows
        // empty. Setting the price fires priceWatcher, which computes the amount label and
        // replaces the initValue amount in _finalAmount.
        if (_inputParam.getOrigin() == 1) {
            _etPrice.setText(price);
            // The cursor goes to the end of the seeded price, so typing appends to it.
            _etPrice.setSelection(price.length());

            // An empty tax rate defaults to the literal 1.0000 here.
            _etTaxRate.setText(TextUtils.isEmpty(_inputParam.getTaxRate()) ? "1.0000" : _inputParam.getTaxRate());
        }

        List<String> spinerList = ColorHelper.getInstance().getSpinerList();
        List<String> idList = ColorHelper.getInstance().getIdList();
        if (spinerList != null) {
            initSp(_spinner, _inputParam.getColorId(),
                    spinerList,
                    idList, (pos, id, name) -> {
                        setColorId(id);
                        setColorName(name);
                    });
        }

        // The warehouse spinner is set up only when names exist; its callback replaces _storeId
        // and _storeName, which otherwise keep their initValue values.
        if (_inputParam.get_storeNameList() != null && _inputParam.get_storeNameList().size() > 0) {
            initSp(_spStore, _inputParam.getStoreId(),
                    _inputParam.get_storeNameList(),
                    _inputParam.get_storeIdList(), (pos, id, name) -> {
                        _storeId = id;
                        _storeName = name;
                    });
        }
        // A disabled item locks the quantities, price, tax rate and color, while the warehouse
        // spinner and note stay editable. Context.getColor needs API 23, which is why this method
        // is marked RequiresApi M.
        if (!_inputParam.isEnble()) {
            setEditable(_etNum, false);

            setEditable(_etPrice, false);
            setEditable(_etTaxRate, false);

            setEditable(_etNumSupport, false);
            _spinner.setEnabled(false);
            _spinner.setTextColor(mContext.getColor(R.color.common_txt_color_hint));
        }
    }

    @Override
    public void numChange() {
        super.numChange();
        String price;
        if (_etPrice.getText().toString().trim().length() == 0) {
            refreshAmount(GoodsManageHelper.getInstance().getDefaultZeroNum());
            return;
        }
        price = _etPrice.getText().toString().trim();
        if (price.equals(".")) {
            price = GoodsManageHelper.getInstance().getDefaultZeroNum();
            // This setText fires priceWatcher again, so numChange runs nested on the new text
            // before this call refreshes with the same value.
            _etPrice.setText(price);
            showMsg("输入不合法");
            refreshAmount(price);
            return;
        }
        // Example: "-5" shows the amount for zero, while "12.5" is used as typed.
        refreshAmount(-1 == MathHelper.getInstance().compare(price, "0") ? GoodsManageHelper.getInstance().getDefaultZeroNum() : price);
    }

    @SuppressLint("SetTextI18n")
    private void refreshAmount(String price) {
        String num = checkValue(_etNum.getText().toString());

        _finalAmount = MathHelper.getInstance().mathTwoPointResult(num, price, 3);
        _tvAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                + DataFormatUtils.twoDecimalFormat(_finalAmount));
    }

    /**
     * Handles only two cases: empty text is left for the user to finish, and a lone "." is
     * replaced with the default zero plus a warning; no numeric range is checked.
     */
    private void checkTaxRate() {
        if (_etTaxRate.getText().toString().trim().length() == 0) {
            return;
        }
        if (_etTaxRate.getText().toString().trim().equals(".")) {
            String taxRate = GoodsManageHelper.getInstance().getDefaultZeroNum();
            _etTaxRate.setText(taxRate);
            showMsg("输入不合法");
        }
    }


    @Override
    public void setOtherLength(LinearLayout.LayoutParams params) {
        super.setOtherLength(params);
        // The price and tax rate unit labels get the shared params only for origin 1, the one
        // origin that seeds those fields.
        if ((_inputParam.getOrigin() == 1)) {
            _tvUnitPrice.setLayoutParams(params);
            _tvUnitRate.setLayoutParams(params);
        }
    }

    /**
     * 根据来源类型显示或隐藏单价、税率、金额
     */
    private void doViewWithOrigin() {
        if (_inputParam.getOrigin() == 2) {
            _llPrice.setVisibility(View.GONE);
            _vPrice.setVisibility(View.GONE);
            _llTaxRate.setVisibility(View.GONE);
            _vTaxRate.setVisibility(View.GONE);
            _llAmount.setVisibility(View.GONE);
            _vAmount.setVisibility(View.GONE);
        } else {
            _llPrice.setVisibility(View.VISIBLE);
            _vPrice.setVisibility(View.VISIBLE);
            _llTaxRate.setVisibility(View.VISIBLE);
            _vTaxRate.setVisibility(View.VISIBLE);
            _llAmount.setVisibility(View.VISIBLE);
            _vAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * checkParam runs before the warehouse check, and either failure returns with the dialog still
     * open. price is the untouched input price, while finalPrice is the edited text, which stays
     * empty for origin 2 because that price row is hidden and never seeded.
     */
    public void setResultData() {
        if (!checkParam()) {
            return;
        }
        if (TextUtils.isEmpty(_storeId)) {
            showMsg("请选择仓库");
            return;
        }
        _cartParam = new CartOutPutParam.Builder()
                .price(_inputParam.getPrice())
                .num(getGoodsNum())
                .numSupport(getGoodsNumSupport())
                .colorId(getColorId())
                .colorName(getColorName())

                .storeId(_storeId)
                .storeName(_storeName)

                .finalPrice(_etPrice.getText().toString())
                .finalAmount(_finalAmount)
                .taxRate(_etTaxRate.getText().toString())

                .note(_etNote.getText().toString())
                .build();
        // Without a listener the result is built but not delivered; the dialog still closes.
        if (addCartListener != null) {
            addCartListener.confirm(_cartParam);
        }
        dismiss();
    }


}
