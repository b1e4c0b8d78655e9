/*
 * Return-order variant of the add-to-cart dialog. It shows product details, the original sales
 * bill, contract and batch numbers, a read-only color name and a warehouse spinner, and collects
 * the return quantity, unit price and note. initValue seeds the warehouse and final amount from
 * _inputParam. The warehouse spinner callback overwrites the warehouse, and the price watcher
 * recomputes _finalAmount through numChange. Origin 2 hides the price, tax-rate and amount rows,
 * and origin 1 prefills the price field. Confirm checks the warehouse and the returnable quantity
 * before sending both the detail amount and the final amount to addCartListener.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

/**
 * title 退货单加入进货单
 */
public class DialogSaleback extends AddCartDialog implements View.OnClickListener
{
    //商品与套餐
    private ImageView _ivMeal;
    private ImageView _ivGoods;
    private TextView _tvGoodsName;
    private TextView _tvProductNo;
    private TextView _tvSize;
    private TextView _tvBrand;
    private TextView _tvSeries;
    private TextView _tvPrice;

    //色号 "仓库"
    private TextView _spinner;
    private NiceSpinner _spStore;

    //主辅数量
    private EditText _etNum;
    private TextView _tvUnitMain;
    private EditText _etNumSupport;
    private TextView _tvUnitSupport;

    /*退货单独的字段*/
    private final static int TAX_RATE_THREE = 3;
    private LinearLayout _llPrice;
    private EditText _etPrice;
    private View _vPrice;
    private TextView _tvUnitPrice;
    private LinearLayout _llTaxRate;
    private TextView old_order;
    private View _vTaxRate;

    private LinearLayout _llAmount;
    private View _vAmount;
    private TextView tv_hetong;
    private EditText _etNote;

    private TextView can_back_nun;
    private TextView pt_num;

    // 参数 - 仓库
    private String _storeId;
    private String _storeName;

    // 参数 - 主要是手动改动的金额
    private String _finalAmount;

    @Override
    public void initValue()
    {
        // super.initValue runs first, so _inputParam is available before the fields below are
        // seeded from it.
        super.initValue();

        // 初始的实际金额
        _finalAmount = _inputParam.getFinalAmount();

        _storeId = _inputParam.getStoreId();
        _storeName = _inputParam.getStoreName();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_sale_back;
    }

    @Override
    public void initDialogView(Dialog dialog)
    {
        // 商品
        _ivGoods = dialog.findViewById(R.id.iv_goods);
        _ivMeal = dialog.findViewById(R.id.iv_meal);
        _tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        _tvProductNo = dialog.findViewById(R.id.tv_product_no);
        _tvSize = dialog.findViewById(R.id.tv_size);
        _tvBrand = dialog.findViewById(R.id.tv_brand);
        _tvSeries = dialog.findViewById(R.id.tv_series);
        _tvPrice = dialog.findViewById(R.id.tv_price);
        /* 标题栏*/
        ImageView _ivClose = dialog.findViewById(R.id.iv_close);
        _ivClose.setOnClickListener(this::onClick);

        /*仓库与色号*/
        _spinner = dialog.findViewById(R.id.spinner);
        _spStore = dialog.findViewById(R.id.sp_store);

        //主辅数量
        _etNum = dialog.findViewById(R.id.et_num);
        _tvUnitMain = dialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = dialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = dialog.findViewById(R.id.tv_unit_support);

        /*退货单独的字段*/
        _llPrice = dialog.findViewById(R.id.ll_price);
        _etPrice = dialog.findViewById(R.id.et_price);
        // Once attached, any later setText on _etPrice fires numChange. This includes the origin-1
        // prefill in initDialogData when it runs after this method, so _finalAmount is recomputed
        // from the prefilled price.
        _etPrice.addTextChangedListener(priceWatcher);
        _tvUnitPrice = dialog.findViewById(R.id.tv_unit_price);
        _vPrice = dialog.findViewById(R.id.v_price);

        _llTaxRate = dialog.findViewById(R.id.ll_tax_rate);
        old_order = dialog.findViewById(R.id.old_order);
        _vTaxRate = dialog.findViewById(R.id.v_tax_rate);

        _llAmount = dialog.findViewById(R.id.ll_amount);
        tv_hetong = dialog.findViewById(R.id.tv_hetong);
        _vAmount = dialog.findViewById(R.id.v_amount);
        _etNote = dialog.findViewById(R.id.et_note);

        can_back_nun = dialog.findViewById(R.id.can_back_nun);
        pt_num = dialog.findViewById(R.id.pt_num);

        // 确定
        TextView _tvMoveOk = dialog.findViewById(R.id.tv_confirm);
        _tvMoveOk.setOnClickListener(this);


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDialogData()
    {
        doViewWithOrigin();

        // 输入框
        initMainWithSupportRelation(_etNum, _etNumSupport);
        // Selecting all the prefilled quantity lets the first keystroke replace it instead of
        // appending to it.
        _etNum.selectAll();

        _etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String str= _etNum.getText().toString();
                // When compare returns 1 for the typed quantity against the returnable count, a
                // toast is shown and the field is reset to that count. The setText re-enters this
                // watcher with the returnable count itself.
                if(MathHelper.getInstance().compare(str,_inputParam.getCanbacknum()+"")==1){
                    ToastUtils.showShortToast("已超过可退货数量");
                    _etNum.setText(_inputParam.getCanbacknum());
                }
            }
        });

        // 公共的商品相关
        CommonData(_ivMeal, _ivGoods, _tvGoodsName);
        _tvProductNo.setText("产品编号：" + checkStr(_inputParam.getProdNo()));
        _tvSize.setText("规格型号：" + checkStr(_inputParam.getMode()));
        _tvBrand.setText("品牌：" + checkStr(_inputParam.getBrandName()));
        _tvSeries.setText("系列：" + checkStr(_inputParam.getSeriesName()));
        can_back_nun.setText("可退货数量："+_inputParam.getCanbacknum());
        String tempPrice = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + tempPrice);
        setUnitLength(_tvUnitMain, _tvUnitSupport);

        // 备注
        _etNote.setText(checkStr(_inputParam.getMemo()));
        old_order.setText(_inputParam.getSalesbillno());
        tv_hetong.setText(_inputParam.getSalesdocno());
        pt_num.setText(_inputParam.getBatchno());

        // 单价
        if (_inputParam.getOrigin() == 1)
        {
            _etPrice.setText(tempPrice);
            _etPrice.setSelection(tempPrice.length());
        }
        // 获取颜色的数据
        ColorHelper.getInstance().getSpinerList();
        ColorHelper.getInstance().getIdList();
        // 设置 - 色号
        _spinner.setText(_inputParam.getColorName());
        // 获取仓库的数据
        if ((_inputParam.get_storeNameList() != null))
        {
            if (_inputParam.get_storeNameList().size() > 0)
            {
                initSp(_spStore, _inputParam.getStoreId(), _inputParam.get_storeNameList(), _inputParam.get_storeIdList(), (position, storeId, storeName) ->
                {
                    _storeId = storeId;
                    _storeName = storeName;
                });
            }
        }
    }

    /**
     * 单价变动时重新计算实际金额
     */
    private TextWatcher priceWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            numChange();
        }
    };

    /**
     * The entered price is sanitized before refreshAmount runs. An empty field uses the default
     * zero. A lone "." is replaced in the field by the default zero and a message is shown. A
     * value for which compare against "0" returns -1, such as "-2", is replaced by the default
     * zero for the calculation only; anything else is used as typed.
     */
    @Override
    public void numChange()
    {
        // The base implementation runs first, and then the amount is refreshed from the current
        // price field.
        super.numChange();

        // 输入为空
        if (_etPrice.getText().toString().trim().length() == 0)
        {
            refreshAmount(GoodsManageHelper.getInstance().getDefaultZeroNum());
            return;
        }

        String price = _etPrice.getText().toString().trim();

        // 以小数点开头
        if (price.equals("."))
        {
            price = GoodsManageHelper.getInstance().getDefaultZeroNum();
            _etPrice.setText(price);
            showMsg("输入不合法");
            refreshAmount(price);
            return;
        }
        // 不小于0
        price = -1 == MathHelper.getInstance().compare(price, "0") ? GoodsManageHelper.getInstance().getDefaultZeroNum() : price;

        refreshAmount(price);
    }

    @SuppressLint("SetTextI18n")
    private void refreshAmount(String price)
    {
        // The quantity is read from the main quantity field at this moment, so the result reflects
        // both the current quantity and the price passed in.
        String num = checkValue(_etNum.getText().toString());
        // 主数量*手动价格
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(num, price, TAX_RATE_THREE);
    }

    private TextWatcher taxRateWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            checkTaxRate();
        }
    };

    private void checkTaxRate()
    {
    }

    /**
     * Only origin 1 applies the shared layout params to the unit-price label; other origins leave
     * it as laid out.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setOtherLength(LinearLayout.LayoutParams mLayoutParams)
    {
        super.setOtherLength(mLayoutParams);
        if (_inputParam.getOrigin() == 1)
        {
            _tvUnitPrice.setLayoutParams(mLayoutParams);
        }
    }

    /**
     * Origin 2 hides the price, tax-rate and amount rows and their separators. Any other origin
     * makes the separators, tax-rate row and amount row visible.
     */
    private void doViewWithOrigin()
    {
        if (_inputParam.getOrigin() == 2)
        {
            _llPrice.setVisibility(View.GONE);
            _vPrice.setVisibility(View.GONE);

            _llTaxRate.setVisibility(View.GONE);
            _vTaxRate.setVisibility(View.GONE);

            _llAmount.setVisibility(View.GONE);
            _vAmount.setVisibility(View.GONE);
        }
        else
        {
            _vPrice.setVisibility(View.VISIBLE);
            _llTaxRate.setVisibility(View.VISIBLE);
            _vTaxRate.setVisibility(View.VISIBLE);
            _llAmount.setVisibility(View.VISIBLE);
            _vAmount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.tv_confirm)
        {
            setResultData();
        }
        else if (id == R.id.iv_close)
        {
            dismiss();
        }
    }

    /**
     * Checks run in order: checkParam, a non-empty warehouse, then the quantity against the
     * returnable count. The first failure shows its message and keeps the dialog open. The
     * quantity is checked again here, separately from the text watcher on _etNum.
     */
    public void setResultData()
    {
        // 校验数据
        if (!checkParam())
        {
            return;
        }

        if (TextUtils.isEmpty(_storeId))
        {
            showMsg("请选择仓库");
            return;
        }
        if(MathHelper.getInstance().compare(_etNum.getText().toString(),_inputParam.getCanbacknum()+"")==1){
            showMsg("已超过可退货数量");
            return;
        }

        // 明细金额=原单金额*退货单数量
        String amount = MathHelper.getInstance().mathTwoPointResult(_inputParam.getDiscountprice(), getGoodsNum(), TAX_RATE_THREE);

        // The unit price sent is the unedited input price; the hand-entered price travels
        // separately as finalPrice. amount is the discount price times the quantity, while
        // finalAmount is the last value computed by refreshAmount.
        _cartParam = new CartOutPutParam.Builder()
                //产品
                .price(_inputParam.getPrice())
                .num(getGoodsNum())
                .numSupport(getGoodsNumSupport())
                .colorId(getColorId())
                .colorName(getColorName())
                .storeId(_storeId)
                .storeName(_storeName)
                //退货单价
                .finalPrice(_etPrice.getText().toString())
                //实际金额
                .finalAmount(_finalAmount)
                //备注
                .note(_etNote.getText().toString())
                .amount(amount)
                .build();

        if (addCartListener != null)
        {
            addCartListener.confirm(_cartParam);
        }
        // The dialog is dismissed after a successful confirm, whether or not a listener was set.
        dismiss();
    }
}
