/*
 * Shows one goods line in a dialog, where the user sets quantity, colour, store, batch number,
 * note and tax rate, and returns the result as a CartOutPutParam. When the input allows price
 * editing, it also keeps seven linked values in step: retail price, discount rate, retail amount,
 * discount amount, subsidy amount, final price and final amount. Four TextWatchers send edits to
 * recalculation methods, and numChange sends quantity changes from the base dialog. The shared
 * _changeTag flag stops the recalculations' own setText calls from starting another recalculation;
 * postResetTag clears it 100 ms after each pass. Confirm runs setResultData, which hands the built
 * result to addCartListener and closes the dialog.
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
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CommonCaculateHelper;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

import java.util.List;

/**
 * Uses base-class state: _inputParam, mContext, _handler, addCartListener, _cartParam, and the
 * quantity, colour and store accessors.
 */
public class DialogHandler extends AddCartDialog implements View.OnClickListener {

    private ImageView _ivGoods;
    private ImageView _ivMeal;
    private ImageView _ivWeihuo;
    private TextView _tvGoodsName;
    private TextView _tvSize;
    private TextView _tvStore;
    private TextView _tvPrice;
    private TextView _et_notes;
    private NiceSpinner _spinner;
    private EditText _etNum;
    private TextView _tvUnitMain;
    private EditText _etNumSupport;
    private TextView _tvUnitSupport;
    private LinearLayout _llRetailPrice;
    private EditText _etRetailPrice;
    private TextView _tvRetailPrice;
    private View _vRetailPrice;
    private LinearLayout _llDiscountRate;
    private EditText _etDiscountRate;
    private TextView _tvDiscountRate;
    private LinearLayout _ll_tax_rate;
    private View _vDiscountRate;
    private EditText _et_tax_rate;
    private TextView _tv_tax_rate;
    private View _vTaxRate;
    private LinearLayout _ll_note;
    private LinearLayout _llRetailAmount;
    private TextView _tvRetailAmount;
    private View _vRetailAmount;
    private LinearLayout _llDiscountAmount;
    private TextView _tvDiscountAmount;
    private View _vDiscountAmount;
    private LinearLayout _llSubAmount;
    private TextView _tvSubAmount;
    private View _vSubAmount;
    private LinearLayout _llFinalPrice;
    private TextView _etFinalPrice;
    private TextView _tvFinalPrice;
    private View _vFinalPrice;
    private LinearLayout _llFinalAmount;
    private TextView _etFinalAmount;
    private TextView _tvFinalAmount;
    private View _vFinalAmount;

    private NiceSpinner receive_spinner;
    private EditText et_no;
    private String _retailPrice;
    private String _discountRate;
    private String _retailAmount;
    private String _discountAmount;
    private String _subAmount;
    private String _finalPrice;
    private String _finalAmount;
    /**
     * Subsidy total carried by the input, which countSubAmount scales down to this line. It is set
     * to "0" whenever the user changes retail price, final price or final amount, so later
     * recalculations give a zero subsidy.
     */
    private String _subTotal;
    /**
     * Input total amount combined with this line's retail amount when the dialog opens. It stays
     * null when the input carries no total; countTotal combines it with a line deduction.
     */
    private String _exceptTotal;
    /**
     * Quantity at the last full recalculation. numChange compares the current quantity with it to
     * choose between changeRetail and checkFinalValue. initDialogData replaces it with the input
     * quantity.
     */
    private String _lastNum = "0";
    /**
     * Retail price at the last full recalculation. checkRetailPriceState compares against it so
     * that a discount set after a price edit survives later recalculations.
     */
    private String _lastRetailPrice;
    /**
     * Re-entry guard shared by all four watchers. It starts true, so the setText calls in
     * showEditPrice never start a recalculation. Each recalculation sets it before writing fields,
     * and postResetTag clears it 100 ms later; edits typed inside that window are ignored.
     */
    private boolean _changeTag = true;
    /**
     * Turns true once an edit clears the subsidy and is passed out in the result. Nothing in this
     * class sets it back to false.
     */
    private boolean _subTag = false;
    private TextView tv_good_no;
    private TextView tv_brand;
    private TextView tv_series;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_hand_back;
    }

    /**
     * Only looks up views and wires the close and confirm clicks. The price-field watchers are
     * attached later in showEditPrice, and only when price editing is allowed.
     */
    @Override
    public void initDialogView(Dialog dialog) {
        _ivGoods = dialog.findViewById(R.id.iv_goods);
        _ivMeal = dialog.findViewById(R.id.iv_meal);
        _ivWeihuo = dialog.findViewById(R.id.iv_weihuo);
        _tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        _tvSize = dialog.findViewById(R.id.tv_size);
        _tvStore = dialog.findViewById(R.id.tv_store);
        _tvPrice = dialog.findViewById(R.id.tv_price);
        ImageView close = dialog.findViewById(R.id.iv_close);
        close.setOnClickListener(this);
        _spinner = dialog.findViewById(R.id.spinner);
        _etNum = dialog.findViewById(R.id.et_num);
        _tvUnitMain = dialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = dialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = dialog.findViewById(R.id.tv_unit_support);
        _llRetailPrice = dialog.findViewById(R.id.ll_retail_price);
        _etRetailPrice = dialog.findViewById(R.id.et_retail_price);
        _tvRetailPrice = dialog.findViewById(R.id.tv_retail_price);
        _vRetailPrice = dialog.findViewById(R.id.v_retail_price);
        _llDiscountRate = dialog.findViewById(R.id.ll_discount_rate);
        _etDiscountRate = dialog.findViewById(R.id.et_discount_rate);
        _tvDiscountRate = dialog.findViewById(R.id.tv_discount_rate);
        _vDiscountRate = dialog.findViewById(R.id.v_discount_rate);
        _ll_tax_rate = dialog.findViewById(R.id.ll_tax_rate);
        _vTaxRate = dialog.findViewById(R.id.v_tax_rate);
        _llRetailAmount = dialog.findViewById(R.id.ll_retail_amount);
        _tvRetailAmount = dialog.findViewById(R.id.tv_retail_amount);
        _vRetailAmount = dialog.findViewById(R.id.v_retail_amount);
        _llDiscountAmount = dialog.findViewById(R.id.ll_discount_amount);
        _tvDiscountAmount = dialog.findViewById(R.id.tv_discount_amount);
        _vDiscountAmount = dialog.findViewById(R.id.v_discount_amount);
        _llSubAmount = dialog.findViewById(R.id.ll_sub_amount);
        _tvSubAmount = dialog.findViewById(R.id.tv_sub_amount);
        _vSubAmount = dialog.findViewById(R.id.v_sub_amount);
        _llFinalPrice = dialog.findViewById(R.id.ll_final_price);
        _etFinalPrice = dialog.findViewById(R.id.et_final_price);
        _tvFinalPrice = dialog.findViewById(R.id.tv_final_price);
        _vFinalPrice = dialog.findViewById(R.id.v_final_price);
        _llFinalAmount = dialog.findViewById(R.id.ll_final_amount);
        _etFinalAmount = dialog.findViewById(R.id.et_final_amount);
        _tvFinalAmount = dialog.findViewById(R.id.tv_final_amount);
        _vFinalAmount = dialog.findViewById(R.id.v_final_amount);
        _et_tax_rate = dialog.findViewById(R.id.et_tax_rate);
        _tv_tax_rate = dialog.findViewById(R.id.tv_tax_rate);
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(this);
        _ll_note = dialog.findViewById(R.id.ll_note);
        _et_notes = dialog.findViewById(R.id.et_notes);
        receive_spinner = dialog.findViewById(R.id.receive_spinner);
        et_no = dialog.findViewById(R.id.et_no);
        tv_good_no = dialog.findViewById(R.id.tv_good_no);
        tv_brand = dialog.findViewById(R.id.tv_brand);
        tv_series = dialog.findViewById(R.id.tv_series);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm closes the dialog only if setResultData passes checkParam. Close dismisses
        // without producing a result.
        if (id == R.id.tv_confirm) {
            setResultData();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDialogData() {
        // Runs first, while _changeTag is still true, so the price fields filled here don't reach
        // the watchers.
        showEditPrice();

        // Lets the first numChange compare against the input quantity instead of "0".
        _lastNum = _inputParam.getQuantity();

        //初始化数量
        initMainWithSupportRelation(_etNum, _etNumSupport);

        //公共数据初始化
        CommonData(_ivMeal, _ivGoods, _tvGoodsName);

        _ivWeihuo.setVisibility(_inputParam.getSaletype() == 1 ? View.VISIBLE : View.GONE);
        tv_good_no.setText("产品编号：" + checkStr(_inputParam.getProdNo()));
        _tvSize.setText("规格型号：" + checkStr(_inputParam.getMode()));
        tv_brand.setText("品牌：" + checkStr(_inputParam.getBrandName()));
        tv_series.setText("系列：" + checkStr(_inputParam.getSeriesName()));

        // This label always shows the input price, even after the retail price field is edited.
        String price = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + price);

        // An empty stock value is shown as the literal "0.0000".
        _tvStore.setText("库存"
                + (isEmpty(_inputParam.getStoreNum()) ? "0.0000" : _inputParam.getStoreNum())
                + checkStr(_inputParam.getUnitMain())
        );
        //税率
        _et_tax_rate.setText(TextUtils.isEmpty(_inputParam.getTaxRate()) ? ConstantV2.getTaxrate() : _inputParam.getTaxRate());
        _ll_note.setVisibility(_inputParam.isShowMemo() ? View.VISIBLE : View.GONE);
        et_no.setText(_inputParam.getBatchno());
        if (_inputParam.isShowMemo()) {
            _et_notes.setText(_inputParam.getMemo());
        }
        setUnitLength(_tvUnitMain, _tvUnitSupport);
        // Store id and name are copied into base state only when present. After that, only the
        // store spinner callback below changes them.
        if (_inputParam.getStoreId() != null) {
            setStrogeid(_inputParam.getStoreId());
        }
        if (_inputParam.getStoreName() != null) {
            setStrogeName(_inputParam.getStoreName());
        }

        //仓库选择
        initSp(receive_spinner, _inputParam.getStoreId(), _inputParam.get_storeNameList(), _inputParam.get_storeIdList(), (pos, id, name) -> {
            setStrogeid(id);
            setStrogeName(name);
        });
        List<String> typeList = ColorHelper.getInstance().getSpinerList();
        List<String> idList = ColorHelper.getInstance().getIdList();
        // The colour spinner is set up only when ColorHelper has a list; otherwise the colour
        // stays as the base holds it.
        if (typeList != null) {
            //加载颜色
            initSp(_spinner, _inputParam.getColorId(),
                    typeList, idList,
                    (pos, id, name) -> {
                        setColorId(id);
                        setColorName(name);
                    });
        }
    }

    /**
     * Without price editing it returns before any price state is computed or any watcher is
     * attached. _retailPrice then stays null, and setResultData falls back to the input price
     * while numChange returns early.
     */
    private void showEditPrice() {
        int visibale = (_inputParam.isCanEditPrice()) ? View.VISIBLE : View.GONE;
        if (visibale == View.GONE)
            return;

        //可以编辑零售
        boolean canEditPrice = ConstantV2.canEditPrice();

        // The retail field is editable and watched only when ConstantV2 allows it. Discount rate,
        // final price and final amount are watched whenever price editing is on.
        setEditable(_etRetailPrice, canEditPrice);

        initPriceValue();

        // Must follow initPriceValue, because it reads _subTotal, _discountAmount and
        // _retailAmount set there.
        initSubAmount();

        setRetailPrice(_retailPrice);
        setDiscountRate(_discountRate);
        setRetailAmount(_retailAmount);
        setDiscountAmount(_discountAmount);
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);

        //计算状态改变
        if (canEditPrice) _etRetailPrice.addTextChangedListener(reatilPriceWatcher);
        _etDiscountRate.addTextChangedListener(discountRateWatcher);
        _etFinalPrice.addTextChangedListener(finalPriceWatcher);
        _etFinalAmount.addTextChangedListener(finalAmountWatcher);

        // Enables the watchers 100 ms after the initial setText calls above.
        postResetTag();
    }

    /**
     * Seeds the working values from the input. _lastRetailPrice starts equal to the input price,
     * so the first checkRetailPriceState resets the discount only if the price was actually
     * edited.
     */
    private void initPriceValue() {
        _retailPrice = checkValue(_inputParam.getPrice());
        _lastRetailPrice = _retailPrice;
        _discountRate = checkValue(_inputParam.getDiscountRate());
        // Uses the input quantity, not the quantity field, since the quantity setup in
        // initDialogData runs after this.
        _retailAmount = MathHelper.getInstance().mathTwoPointResult(_retailPrice, _inputParam.getQuantity(), 3);

        if (_inputParam.getTotalAmount() != null)
            _exceptTotal = MathHelper.getInstance().mathTwoPointResult(_inputParam.getTotalAmount(), _retailAmount, 2);

        _discountAmount = checkValue(_inputParam.getDiscountAmount());
        _finalPrice = checkValue(_inputParam.getFinalPrice());
        _finalAmount = checkValue(_inputParam.getFinalAmount());
        _subTotal = checkValue(_inputParam.getSubTotal());
    }

    /**
     * Recomputes subsidy and final values at open only when compare returns 1 for _subTotal
     * against "0". Otherwise the input's final price and amount are kept and the subsidy shown is
     * "0".
     */
    private void initSubAmount() {
        _subAmount = "0";
        if (!isEmpty(_subTotal)) {
            if (MathHelper.getInstance().compare(_subTotal, "0") == 1) {
                _subAmount = countSubAmount();
                String deduction = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
                _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, deduction, 2);
                // When compare of the quantity against "0" doesn't return 1 (for example a zero
                // quantity), the final price takes the final amount instead of being derived from
                // it and the quantity. The same guard recurs in every final-price calculation
                // below.
                _finalPrice = MathHelper.getInstance().compare(getGoodsNum(), "0") != 1 ? _finalAmount : MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
            } else {
                _subAmount = "0";
            }
        }
    }

    /**
     * Gives the price-row labels the same layout params the base applies to its own rows, so all
     * labels line up.
     */
    @Override
    public void setOtherLength(LinearLayout.LayoutParams params) {
        super.setOtherLength(params);
        _tvRetailPrice.setLayoutParams(params);
        _tvDiscountRate.setLayoutParams(params);
        _tvFinalPrice.setLayoutParams(params);
        _tvFinalAmount.setLayoutParams(params);
        _tv_tax_rate.setLayoutParams(params);
    }

    /**
     * Called by the base when the quantity changes. If the retail price still matches the input
     * price and the quantity equals _lastNum, only checkFinalValue runs. Otherwise changeRetail
     * recomputes everything from the retail price and the new quantity.
     */
    @Override
    public void numChange() {
        super.numChange();
        if (!_inputParam.isCanEditPrice())
            return;

        int compare = MathHelper.getInstance().compare(_lastNum, getGoodsNum());

        if (!retailPriceChanged(_retailPrice) && compare == 0) {
            checkFinalValue();
        } else {
            changeRetail();
        }
    }

    /**
     * Fills in final price and amount only when compare of _finalPrice against "0" doesn't return
     * 1, for instance when the input carried no final price. Otherwise the current final values
     * are left as they are.
     */
    private void checkFinalValue() {
        if (MathHelper.getInstance().compare(_finalPrice, "0") != 1) {
            String deduction = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
            _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, deduction, 2);
            _finalPrice = MathHelper.getInstance().compare(getGoodsNum(), "0") != 1 ? _finalAmount : MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
            setFinalPrice(_finalPrice);
            setFinalAmount(_finalAmount);
        }
    }

    /**
     * Attached only when retail edits are allowed; every change is passed to checkRetailing.
     */
    private TextWatcher reatilPriceWatcher = new TextWatcher() {
        // 输入前、数字变化中、和数字变化后都会调用该3个方法
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkRetailing(s.toString());
        }
    };

    /**
     * A lone "." is replaced by the default zero and written back. That setText re-enters this
     * watcher with the formatted value, and the nested pass recalculates if _changeTag is clear;
     * the outer retailChange then finds the tag set and returns. An empty field counts as the
     * default zero internally while the field itself stays empty.
     */
    private void checkRetailing(String value) {
        _retailPrice = value;
        if (_retailPrice.equals(".")) {
            _retailPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setRetailPrice(_retailPrice);
            showMsg("输入不合法");
            retailChange();
            return;
        }

        if (_retailPrice.length() == 0) {
            _retailPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            retailChange();
        } else {
            retailChange();
        }
    }

    private void retailChange() {
        if (_changeTag)
            return;

        changeRetail();
    }

    /**
     * Full recomputation from retail price and current quantity, also called directly from
     * numChange. The order matters: checkRetailPriceState may reset rate and subsidy first, and
     * the new retail amount feeds countDiscountAmount. countDiscountAmount's result feeds
     * countSubAmount, and both feed the final amount and final price.
     */
    private void changeRetail() {

        // Set before any setter so the field writes below don't re-trigger the watchers.
        _changeTag = true;

        checkRetailPriceState();

        _retailAmount = MathHelper.getInstance().mathTwoPointResult(_retailPrice, getGoodsNum(), 3);
        _discountAmount = countDiscountAmount();
        _subAmount = countSubAmount();
        String deduction = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, deduction, 2);

        _finalPrice = MathHelper.getInstance().compare(getGoodsNum(), "0") != 1 ? _finalAmount : MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);

        // Only this path stores the new final price on the input as its discount price.
        // setResultData reads getDiscountprice only when price editing is off.
        _inputParam.setDiscountprice(_finalPrice);

        setRetailAmount(_retailAmount);
        setDiscountRate(_discountRate);
        setDiscountAmount(_discountAmount);
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);
        // Records the quantity used, so numChange can tell when it changes again.
        _lastNum = getGoodsNum();

        postResetTag();
    }

    /**
     * Example: with _lastRetailPrice "5" and a new price "6", the rate becomes "10", discount
     * amount and subsidy become "0", and _subTag turns true. With an unchanged price, rate and
     * subsidy total are kept and only recomputed.
     */
    private void checkRetailPriceState() {
        //零售价变化时重置折扣与补贴
        if (MathHelper.getInstance().compare(_retailPrice, _lastRetailPrice) != 0) {
            _subTotal = "0";
            _subAmount = "0";
            _discountRate = "10";
            _discountAmount = "0";
            _subTag = true;
        }
        _lastRetailPrice = _retailPrice;
    }

    private TextWatcher discountRateWatcher = new TextWatcher() {
        // 输入前、数字变化中、和数字变化后都会调用该3个方法
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkDiscountRate(s.toString());
        }
    };

    /**
     * Follows the same "." and empty-input handling as checkRetailing.
     */
    private void checkDiscountRate(String value) {
        _discountRate = value;
        if (_discountRate.equals(".")) {
            _discountRate = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setDiscountRate(_discountRate);
            showMsg("输入不合法");
            discountChange();
            return;
        }

        if (_discountRate.length() == 0) {
            _discountRate = GoodsManageHelper.getInstance().getDefaultZeroNum();
            discountChange();
        } else {
            discountChange();
        }
    }

    /**
     * Keeps retail price and retail amount, then recomputes the discount amount from the typed
     * rate, the subsidy from the new deduction, and then final amount and price. It doesn't write
     * the rate back, so the user's typing is left alone, and it doesn't update _lastNum.
     */
    private void discountChange() {
        if (_changeTag)
            return;

        _changeTag = true;

        _discountAmount = countDiscountAmount();
        _subAmount = countSubAmount();
        String deduction = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, deduction, 2);

        _finalPrice = MathHelper.getInstance().compare(getGoodsNum(), "0") != 1 ? _finalAmount : MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);

        setDiscountAmount(_discountAmount);
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);

        postResetTag();
    }

    private TextWatcher finalPriceWatcher = new TextWatcher() {
        // 输入前、数字变化中、和数字变化后都会调用该3个方法
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkFinalPrice(s.toString());
        }
    };

    /**
     * Unlike the retail and rate paths, _finalPrice is not overwritten here, because
     * changeFinalPrice compares the new value with it.
     */
    private void checkFinalPrice(String value) {
        if (value.equals(".")) {
            String defaultPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setFinalPrice(defaultPrice);
            showMsg("输入不合法");
            changeFinalPrice(defaultPrice);
            return;
        }
        if (value.length() == 0) {
            changeFinalPrice(GoodsManageHelper.getInstance().getDefaultZeroNum());
        } else {
            changeFinalPrice(value);
        }
    }

    /**
     * Works backwards from a typed final price. A value different from _finalPrice drops the
     * subsidy to "0" and sets _subTag. The final amount then comes from price and quantity, the
     * discount amount from the retail amount and the combined subsidy and final amount, and
     * countDiscountRate derives the rate.
     */
    private void changeFinalPrice(String finalPrice) {
        if (_changeTag)
            return;

        _changeTag = true;

        boolean change = MathHelper.getInstance().compare(finalPrice, _finalPrice) != 0;
        if (change) {
            _subTotal = "0";
            _subAmount = "0";
            _subTag = true;
        }

        _finalPrice = finalPrice;
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_finalPrice, getGoodsNum(), 3);

        String deduction = MathHelper.getInstance().mathTwoPointResult(_subAmount, _finalAmount, 1);
        _discountAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, deduction, 2);

        _discountRate = countDiscountRate();

        // The final price field itself is not rewritten, which leaves the user's typing intact.
        setSubAmount(_subAmount);
        setFinalAmount(_finalAmount);
        setDiscountAmount(_discountAmount);
        setDiscountRate(_discountRate);

        postResetTag();
    }

    private TextWatcher finalAmountWatcher = new TextWatcher() {
        // 输入前、数字变化中、和数字变化后都会调用该3个方法
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkFinalAmount(s.toString());
        }
    };

    private void checkFinalAmount(String value) {
        if (value.equals(".")) {
            String amount = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setFinalAmount(_finalAmount);
            showMsg("输入不合法");
            changeFinalAmount(amount);
            return;
        }
        if (value.length() == 0) {
            changeFinalAmount(GoodsManageHelper.getInstance().getDefaultZeroNum());
        } else {
            changeFinalAmount(value);
        }
    }

    /**
     * Mirror of changeFinalPrice, starting from the amount. The final price comes from the amount
     * and quantity, or equals the amount when the quantity guard applies; the discount amount and
     * rate then follow as there.
     */
    private void changeFinalAmount(String amount) {
        if (_changeTag)
            return;

        _changeTag = true;

        boolean change = MathHelper.getInstance().compare(amount, _finalAmount) != 0;
        if (change) {
            _subTotal = "0";
            _subAmount = "0";
            _subTag = true;
        }

        _finalAmount = amount;
        _finalPrice = MathHelper.getInstance().compare(getGoodsNum(), "0") != 1 ? _finalAmount : MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);

        String deduction = MathHelper.getInstance().mathTwoPointResult(_subAmount, _finalAmount, 1);
        _discountAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, deduction, 2);

        _discountRate = countDiscountRate();

        // The final amount field is not rewritten, so the typed amount stays as entered.
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setDiscountAmount(_discountAmount);
        setDiscountRate(_discountRate);

        postResetTag();
    }

    /**
     * Compares against the input's original price, not _lastRetailPrice. Once the retail price
     * differs from the input, every quantity change takes the full changeRetail path.
     */
    private boolean retailPriceChanged(String value) {
        return MathHelper.getInstance().compare(value, _inputParam.getPrice()) != 0;
    }

    /**
     * _exceptTotal is null when the input carried no total amount.
     */
    private String countTotal(String subAmount) {
        return MathHelper.getInstance().mathTwoPointResult(_exceptTotal, subAmount, 1);
    }

    /**
     * Derives the discount amount from _discountRate, measured against "10", and the current
     * _retailAmount; countDiscountRate does the reverse. The reset in checkRetailPriceState pairs
     * rate "10" with discount amount "0".
     */
    private String countDiscountAmount() {
        String factor = MathHelper.getInstance().mathTwoPointResult(_discountRate, "10", 4);
        String discount = MathHelper.getInstance().mathTwoPointResult("1", factor, 2);
        return MathHelper.getInstance().mathTwoPointResult(discount, _retailAmount, 3);
    }

    /**
     * Falls back to "10" when compare of retail price or retail amount against "0" doesn't return
     * 1. The later steps, which relate discount amount to retail amount, therefore run only with a
     * retail amount above zero.
     */
    private String countDiscountRate() {
        if (MathHelper.getInstance().compare(_retailPrice, "0") != 1)
            return "10";

        if (MathHelper.getInstance().compare(_retailAmount, "0") != 1)
            return "10";

        String filliter = MathHelper.getInstance().mathFourPointResult(_discountAmount, _retailAmount, 4);
        String reta = MathHelper.getInstance().mathFourPointResult("1", filliter, 2);
        return MathHelper.getInstance().mathTwoPointResult(reta, "10", 3);
    }

    /**
     * Gives this line its share of _subTotal. deduction is built from retail and discount amounts,
     * and exceptSub from _exceptTotal and that deduction. _subTotal is then scaled by
     * deductPercent, which is derived from both. If compare of exceptSub against "0" doesn't
     * return 1, the subsidy is "0" and the scaling step never runs.
     */
    private String countSubAmount() {
        String deduction = MathHelper.getInstance().mathTwoPointResult(_retailAmount, _discountAmount, 2);
        String exceptSub = countTotal(deduction);
        if (MathHelper.getInstance().compare(exceptSub, "0") != 1)
            return "0";
        String deductPercent = MathHelper.getInstance().mathTwoPointResult(deduction, exceptSub, 4);
        return MathHelper.getInstance().mathTwoPointResult(_subTotal, deductPercent, 3);
    }

    /**
     * Runs on the base _handler. Every recalculation posts its own reset, so the earliest pending
     * one re-enables the watchers.
     */
    private void postResetTag() {
        _handler.postDelayed(() -> _changeTag = false, 100);
    }

    /**
     * Retail and final price are shown with four decimals; rate and amounts with two.
     */
    private void setRetailPrice(String result) {
        _etRetailPrice.setText(DataFormatUtils.fourDecimalFormat(result));
    }

    @SuppressLint("SetTextI18n")
    private void setRetailAmount(String result) {
        _tvRetailAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(result));
    }

    private void setDiscountRate(String result) {
        _etDiscountRate.setText(DataFormatUtils.twoDecimalFormat(result));
    }

    @SuppressLint("SetTextI18n")
    private void setDiscountAmount(String result) {
        _tvDiscountAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(result));
    }

    @SuppressLint("SetTextI18n")
    private void setSubAmount(String result) {
        _tvSubAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(result));
    }

    private void setFinalPrice(String result) {
        _etFinalPrice.setText(DataFormatUtils.fourDecimalFormat(result));
    }

    @SuppressLint("SetTextI18n")
    private void setFinalAmount(String result) {
        _etFinalAmount.setText(DataFormatUtils.twoDecimalFormat(result));
    }

    /**
     * Does nothing unless the base checkParam passes. On success it builds the output, passes it
     * to addCartListener when one is set, and dismisses the dialog.
     */
    public void setResultData() {
        if (checkParam()) {
            String rPrice = "";
            if (_inputParam.isCanEditPrice()) {
                // _retailPrice is only set when price editing is on; otherwise the input price is
                // used.
                rPrice = _retailPrice;
            } else {
                rPrice = _inputParam.getPrice();
            }

            // Tax is computed and reported with the rate shown in _et_tax_rate.
            String taxRate = _et_tax_rate.getText().toString();
            // The pre-tax amount is derived from the final amount and this tax amount.
            String taxamount = CommonCaculateHelper.getInstance().calulateTaxAmount(_finalAmount, taxRate);
            String pretaxamount = MathHelper.getInstance().mathTwoPointResult(_finalAmount, taxamount, 2);
            // With price editing this uses the current _finalPrice. Otherwise it uses the
            // discount price the input carried.
            String amount = MathHelper.getInstance().mathTwoPointResult(_inputParam.isCanEditPrice() ? _finalPrice : _inputParam.getDiscountprice(), getGoodsNum(), 3);
            // unitprice and discountprice both carry _finalPrice. subTag reports whether any edit
            // cleared the subsidy, and ptNum takes the batch number field.
            _cartParam = new CartOutPutParam.Builder()
                    .price(rPrice).num(getGoodsNum()).numSupport(getGoodsNumSupport())
                    .colorId(getColorId()).colorName(getColorName())
                    .discountRate(_discountRate).discountAmount(_discountAmount)
                    .subAmount(_subAmount).finalPrice(_finalPrice).finalAmount(_finalAmount)
                    .amount(amount).taxRate(taxRate).note(_et_notes.getText().toString())
                    .subTag(_subTag)
                    .storeId(getStrogeid())
                    .storeName(getStrogeName())
                    .ptNum(et_no.getText().toString())
                    .taxamount(taxamount).pretaxamount(pretaxamount)
                    .unitprice(_finalPrice)
                    .discountprice(_finalPrice)
                    .build();
            if (addCartListener != null) {
                addCartListener.confirm(_cartParam);
            }
            dismiss();
        }
    }

    @Override
    public void loadPriceWithQuantity(String num) {
        super.loadPriceWithQuantity(num);
        String price = "";
        if (_inputParam.isCanEditPrice()) {
            price = _retailPrice;
        } else {
            price = _inputParam.getPrice();
        }
    }
}
