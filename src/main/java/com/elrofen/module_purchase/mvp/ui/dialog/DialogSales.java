/*
 * Builds the sales version of the add-to-cart dialog. It fills in goods details from _inputParam
 * and, when price editing is allowed, keeps a chain of decimal-string values consistent as the
 * user edits any of them: retail price, retail amount, discount rate, discount amount, allocated
 * sub amount, final price and final amount. Each editable box has a TextWatcher that checks the
 * text, recomputes the dependent values with MathHelper, and writes them back through the set*
 * formatters. Quantity changes arrive through numChange. Because writing values back fires the
 * other watchers, the shared _changeTag flag blocks the discount and final handlers until a 500 ms
 * delayed reset. On confirm, setResultData packs the current values into a CartOutPutParam for
 * addCartListener.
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
import com.telvovio.libcommon.utils.NumberCheckUtils;
import com.telvovio.libcommon.utils.StringUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.GoodsManageHelper;
import com.elrofen.module_purchase.mvp.model.entity.CartOutPutParam;

import java.util.List;

/**
 * Handles its own confirm and close clicks; _inputParam, the quantity fields, colour state and
 * _handler are inherited from AddCartDialog.
 */
public class DialogSales extends AddCartDialog implements View.OnClickListener{

    /**
     * Labels for the header and each price row; retail amount, discount amount and sub amount are
     * display-only TextViews, while price, rate and final rows also have EditTexts.
     */
    private TextView _tvGoodsName ,_tvSize ,_tvStore ,
            _tvPrice ,_tvUnitMain ,_tvUnitSupport
            ,_tvRetailPrice ,_tvDiscountRate ,_tvRetailAmount ,
            _tvDiscountAmount ,_tvSubAmount ,_tvFinalPrice
            ,_tvFinalAmount;

    private ImageView _ivGoods, _ivMeal, _ivWeihuo;
    private EditText _etNum ,_etNumSupport ,
            _etRetailPrice , _etDiscountRate
            , _etFinalPrice , _etFinalAmount ,_et_tax_rate;
    private TextView _et_notes,_tv_tax_rate;
    private NiceSpinner _spinner;
    /**
     * Row containers that showEditPrice shows or hides together with each row's fields and
     * companion View.
     */
    private LinearLayout _llRetailPrice ,_llDiscountRate ,
            _llRetailAmount ,_llDiscountAmount
            , _llSubAmount , _llFinalPrice , _llFinalAmount ,_ll_note,_ll_tax_rate;
    private View _vRetailPrice , _vDiscountRate ,
            _vRetailAmount , _vDiscountAmount
            ,_vSubAmount , _vFinalPrice ,_vFinalAmount,_vTaxRate;
    /**
     * Working values of the price chain, kept as decimal strings for MathHelper; _lastNum is the
     * quantity the retail chain was last computed for, which numChange compares to spot a quantity
     * change.
     */
    private String _lastNum = "0",_retailPrice ,_discountRate
            ,_retailAmount ,_discountAmount ,_exceptTotal
            ,_subTotal ,_subAmount ,_finalPrice
            ,_finalAmount;
    /**
     * _changeTag starts true, and each handler sets it before writing other fields, so the watcher
     * calls those writes trigger are ignored until postResetTag clears it; _subTag records that
     * the allocated sub amount was cleared by a price edit and is passed out with the result.
     */
    private boolean _changeTag = true ,_subTag = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_cart_sale;
    }

    /**
     * Only binds views and wires confirm and close; all values are filled in later by
     * initDialogData.
     */
    @Override
    public void initDialogView(Dialog mDialog) {
        _ivGoods = mDialog.findViewById(R.id.iv_goods);
        _ivMeal = mDialog.findViewById(R.id.iv_meal);
        _ivWeihuo = mDialog.findViewById(R.id.iv_weihuo);
        _tvGoodsName = mDialog.findViewById(R.id.tv_goods_name);
        _tvSize = mDialog.findViewById(R.id.tv_size);
        _tvStore = mDialog.findViewById(R.id.tv_store);
        _tvPrice = mDialog.findViewById(R.id.tv_price);

        ImageView iv_close = mDialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        _spinner = mDialog.findViewById(R.id.spinner);
        _etNum = mDialog.findViewById(R.id.et_num);
        _tvUnitMain = mDialog.findViewById(R.id.tv_unit_main);
        _etNumSupport = mDialog.findViewById(R.id.et_num_support);
        _tvUnitSupport = mDialog.findViewById(R.id.tv_unit_support);
        _llRetailPrice = mDialog.findViewById(R.id.ll_retail_price);
        _etRetailPrice = mDialog.findViewById(R.id.et_retail_price);
        _tvRetailPrice = mDialog.findViewById(R.id.tv_retail_price);
        _vRetailPrice = mDialog.findViewById(R.id.v_retail_price);

        _llDiscountRate = mDialog.findViewById(R.id.ll_discount_rate);
        _etDiscountRate = mDialog.findViewById(R.id.et_discount_rate);
        _tvDiscountRate = mDialog.findViewById(R.id.tv_discount_rate);
        _vDiscountRate = mDialog.findViewById(R.id.v_discount_rate);

        _ll_tax_rate = mDialog.findViewById(R.id.ll_tax_rate);
        _vTaxRate = mDialog.findViewById(R.id.v_tax_rate);

        _llRetailAmount = mDialog.findViewById(R.id.ll_retail_amount);
        _tvRetailAmount = mDialog.findViewById(R.id.tv_retail_amount);
        _vRetailAmount = mDialog.findViewById(R.id.v_retail_amount);

        _llDiscountAmount = mDialog.findViewById(R.id.ll_discount_amount);
        _tvDiscountAmount = mDialog.findViewById(R.id.tv_discount_amount);
        _vDiscountAmount = mDialog.findViewById(R.id.v_discount_amount);

        _llSubAmount = mDialog.findViewById(R.id.ll_sub_amount);
        _tvSubAmount = mDialog.findViewById(R.id.tv_sub_amount);
        _vSubAmount = mDialog.findViewById(R.id.v_sub_amount);

        _llFinalPrice = mDialog.findViewById(R.id.ll_final_price);
        _etFinalPrice = mDialog.findViewById(R.id.et_final_price);
        _tvFinalPrice = mDialog.findViewById(R.id.tv_final_price);
        _vFinalPrice = mDialog.findViewById(R.id.v_final_price);

        _llFinalAmount = mDialog.findViewById(R.id.ll_final_amount);
        _etFinalAmount = mDialog.findViewById(R.id.et_final_amount);
        _tvFinalAmount = mDialog.findViewById(R.id.tv_final_amount);
        _vFinalAmount = mDialog.findViewById(R.id.v_final_amount);

        _et_tax_rate = mDialog.findViewById(R.id.et_tax_rate);
        _tv_tax_rate = mDialog.findViewById(R.id.tv_tax_rate);

        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        _ll_note = mDialog.findViewById(R.id.ll_note);
        _et_notes = mDialog.findViewById(R.id.et_notes);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm can leave the dialog open, because setResultData returns before dismissing when
        // checkParam fails; close dismisses without calling the listener.
        if (id == R.id.tv_confirm){
            setResultData();
        }else if (id == R.id.iv_close){
            dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initDialogData() {
        // Runs before _lastNum is set and before the quantity fields are wired; initPriceValue
        // inside it reads the quantity straight from _inputParam.
        showEditPrice();
        // Baseline for numChange: while the quantity still equals this and the retail price is
        // unchanged, numChange skips the full recalculation.
        _lastNum = _inputParam.getQuantity();
        initMainWithSupportRelation(_etNum, _etNumSupport);
        CommonData(_ivMeal, _ivGoods
                , _tvGoodsName);

        // Empty stock shows as 0.0000, matching the four-decimal price format.
        String storeStr = isEmpty(_inputParam.getStoreNum())?"0.0000":_inputParam.getStoreNum();

        // The marker icon is shown only for sale type 1.
        _ivWeihuo.setVisibility(_inputParam.getSaletype() == 1?View.VISIBLE:View.GONE);
        _tvSize.setText("规格型号："+checkStr(_inputParam.getMode()));
        String priceStr = DataFormatUtils.fourDecimalFormat(checkValue(_inputParam.getPrice()));
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol)+priceStr);
        _tvStore.setText("库存"+storeStr+checkStr(_inputParam.getUnitMain()));

        // A line without its own tax rate falls back to the global default from ConstantV2.
        _et_tax_rate.setText(TextUtils.isEmpty(_inputParam.getTaxRate())? ConstantV2.getTaxrate():_inputParam.getTaxRate());
        _ll_note.setVisibility(_inputParam.isShowMemo()?View.VISIBLE:View.GONE);
        if (_inputParam.isShowMemo()){
            _et_notes.setText(_inputParam.getMemo());
        }

        setUnitLength(_tvUnitMain,_tvUnitSupport);

        List<String> colorDatas = ColorHelper.getInstance().getSpinerList();
        List<String> colorIds = ColorHelper.getInstance().getIdList();
        // The colour spinner is set up only when ColorHelper returns a list; the callback stores
        // id and name through inherited setters, which setResultData later reads via getColorId
        // and getColorName.
        if (null != colorDatas){
            initSp(_spinner, _inputParam.getColorId(),colorDatas,colorIds,(position, colorId, colorName) -> {
                setColorId(colorId);
                setColorName(colorName);
            });
        }


    }

    /**
     * isCanEditPrice shows or hides the whole pricing block as one unit; when it is hidden, no
     * price field is computed or watched.
     */
    private void showEditPrice(){
        int visi = _inputParam.isCanEditPrice()?View.VISIBLE:View.GONE;
        _llRetailPrice.setVisibility(visi);
        _etRetailPrice.setVisibility(visi);
        _tvRetailPrice.setVisibility(visi);
        _vRetailPrice.setVisibility(visi);

        _llDiscountRate.setVisibility(visi);
        _etDiscountRate.setVisibility(visi);
        _tvDiscountRate.setVisibility(visi);
        _vDiscountRate.setVisibility(visi);

        _ll_tax_rate.setVisibility(visi);
        _vTaxRate.setVisibility(visi);

        _llRetailAmount.setVisibility(visi);
        _tvRetailAmount.setVisibility(visi);
        _vRetailAmount.setVisibility(visi);

        _llDiscountAmount.setVisibility(visi);
        _tvDiscountAmount.setVisibility(visi);
        _vDiscountAmount.setVisibility(visi);

        _llSubAmount.setVisibility(visi);
        _tvSubAmount.setVisibility(visi);
        _vSubAmount.setVisibility(visi);

        _llFinalPrice.setVisibility(visi);
        _etFinalPrice.setVisibility(visi);
        _tvFinalPrice.setVisibility(visi);
        _vFinalPrice.setVisibility(visi);

        _llFinalAmount.setVisibility(visi);
        _etFinalAmount.setVisibility(visi);
        _tvFinalAmount.setVisibility(visi);
        _vFinalAmount.setVisibility(visi);

        // This early return leaves _retailPrice, _retailAmount, _discountAmount and the other
        // chain fields null, so setResultData falls back to the input price and an amount of "0".
        if (visi == View.GONE){
            return;
        }
        // The retail price box is editable only under the global canEditPrice switch, which is
        // separate from the per-line isCanEditPrice that showed the block.
        setEditable(_etRetailPrice, ConstantV2.canEditPrice());
        // initPriceValue must run first, because initSubAmount reads _retailAmount,
        // _discountAmount, _exceptTotal and _subTotal.
        initPriceValue();
        initSubAmount();
        // The fields are filled before any watcher is attached, so these writes do not trigger
        // recalculation.
        setRetailPrice(_retailPrice);
        setDiscountRate(_discountRate);
        setRetailAmount(_retailAmount);
        setDiscountAmount(_discountAmount);
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);
        //监听

        if (ConstantV2.canEditPrice()){
            // The retail watcher is attached only when its box is editable, and its path
            // (checkRetailing, changeRetail) does not consult _changeTag the way the other three
            // handlers do.
            _etRetailPrice.addTextChangedListener(reatilPriceWatcher);
        }
        _etDiscountRate.addTextChangedListener(discountRateWatcher);
        _etFinalPrice.addTextChangedListener(finalPriceWatcher);
        _etFinalAmount.addTextChangedListener(finalAmountWatcher);
        // Clears _changeTag 500 ms later; until then, discount and final edits are ignored.
        postResetTag();
    }

    /**
     * Loads the chain from _inputParam, passing each field through checkValue. Example: price 25
     * and quantity 4 give _retailAmount 100; with a total amount of 500, _exceptTotal = 500 - 100
     * = 400, which is the rest of the total apart from this line, and countTotal adds it back
     * later.
     */
    private void initPriceValue(){
        _retailPrice = checkValue(_inputParam.getPrice());
        _discountRate = checkValue(_inputParam.getDiscountRate());
        String retail = MathHelper.getInstance().mathTwoPointResult(_retailPrice, _inputParam.getQuantity(), 3);
        _retailAmount = retail;
        String except = MathHelper.getInstance().mathTwoPointResult(_inputParam.getTotalAmount(), retail, 2);
        _exceptTotal = except;
        _discountAmount = checkValue(_inputParam.getDiscountAmount());
        _finalPrice = checkValue(_inputParam.getFinalPrice());
        _finalAmount = checkValue(_inputParam.getFinalAmount());
        _subTotal = checkValue(_inputParam.getSubTotal());
    }
    /**
     * With a positive _subTotal, takes this line's share via countSubAmount and rebuilds final
     * amount and price from it, replacing the input finals; otherwise the share stays 0 and the
     * input finals are kept. Example: retail 100, discount 20 and share 10 give a final amount of
     * 100 - (20 + 10) = 70 and, for quantity 2, a final price of 35.
     */
    private void initSubAmount(){
        _subAmount = "0";
        if (isEmpty(_subTotal)){
            return;
        }
        int subTotalCp = MathHelper.getInstance().compare(_subTotal, "0");
        // A compare result of 1 is treated as greater than, so a zero or negative sub total
        // allocates nothing.
        if (subTotalCp != 1){
            _subAmount = "0";
            return;
        }
        _subAmount = countSubAmount();
        String discountAmount = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, discountAmount, 2);
        int goodsNumCp = MathHelper.getInstance().compare(getGoodsNum(), "0");
        // With a zero quantity there is nothing to divide by, so the final price simply equals the
        // final amount; the same rule repeats in every handler below.
        if (goodsNumCp == 1){
            _finalPrice = MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
        }else {
            _finalPrice = _finalAmount;
        }
    }

    /**
     * Extends the base layout sizing to the labels of the editable price rows so they line up with
     * the base rows.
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
     * Override of the base hook that runs after the base handling and returns early when the
     * pricing block is hidden. If neither the quantity (checked against _lastNum) nor the retail
     * price (checked against the input price) has changed, only checkFinalValue runs; otherwise
     * changeRetail recomputes the whole chain.
     */
    @Override
    public void numChange() {
        super.numChange();
        //数量变化，导致零售小计变化，折后小计变化，

        if (!_inputParam.isCanEditPrice()){return;}

        int numCp = MathHelper.getInstance().compare(_lastNum, getGoodsNum());
        boolean priceChanged = retailPriceChanged(_retailPrice);
        if (!priceChanged && numCp == 0){
            checkFinalValue();
            return;
        }
        changeRetail();

    }

    /**
     * Leaves a positive final price untouched; only a zero or negative one is rebuilt as retail
     * amount minus (discount + share), divided by quantity, and written to both final boxes.
     */
    private void checkFinalValue(){
        int priceCp = MathHelper.getInstance().compare(_finalPrice, "0");
        if (priceCp == 1){
            return;
        }
        String discountAmount = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, discountAmount, 2);
        //计算大小
        int goodsNumCp = MathHelper.getInstance().compare(getGoodsNum(), "0");
        if (goodsNumCp == 1){
            _finalPrice = MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
        }else {
            _finalPrice = _finalAmount;
        }
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);
    }

    /**
     * Empty or non-numeric input becomes the default zero; writing that back fires this watcher
     * again with the formatted zero, which then takes the numeric path. Valid input is used as
     * typed and the chain is recomputed by changeRetail.
     */
    private void checkRetailing(String retail){
        if (StringUtils.isEmpty(retail)){
            _retailPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            changeRetail();
            setRetailPrice(_retailPrice);
            return;
        }
        boolean isRetailNum = NumberCheckUtils.isNumber(retail);
        if (!isRetailNum){
            showMsg("输入不合法");
            _retailPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setRetailPrice(_retailPrice);
            changeRetail();
            return;
        }
        _retailPrice = retail;

        changeRetail();
    }
    /**
     * Recomputes everything downstream of retail price and quantity while keeping the discount
     * rate: amount = price x qty, discount = (1 - rate/10) x amount, then the share, final amount
     * and final price. Example: price 50, qty 2 and rate 9 give amount 100, discount 10 and, with
     * share 0, final amount 90 and final price 45.
     */
    private void changeRetail(){
        // Must come first: a changed retail price resets the rate and share before they are used
        // below.
        checkRetailPriceState();
        //retail小计变化，discount 不变，折后小计变化
        String retailAmount = MathHelper.getInstance().mathTwoPointResult(_retailPrice, getGoodsNum(), 3);
        _retailAmount = retailAmount;
        String discount = countDiscountAmount();
        _discountAmount = discount;
        //折后小计
        String subAmount = countSubAmount();
        _subAmount = subAmount;
        //最终小计
        String finalAmount = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, finalAmount, 2);
        //计算大小
        int goodsNumCp = MathHelper.getInstance().compare(getGoodsNum(), "0");
        if (goodsNumCp == 1){
            _finalPrice = MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
        }else {
            _finalPrice = _finalAmount;
        }

        setRetailAmount(_retailAmount);
        setDiscountRate(_discountRate);
        setDiscountAmount(_discountAmount);
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);

        // Records the quantity just used, so the next numChange can tell whether it has moved.
        _lastNum = getGoodsNum();
    }

    /**
     * When the retail price differs from the input price, the old discount and allocation are
     * dropped: rate 10 makes countDiscountAmount give zero, sub total and share go to 0, and
     * _subTag is raised. This runs on each changeRetail, so while the price differs, the rate is
     * reset again every time.
     */
    private void checkRetailPriceState(){
        boolean priceChanged = retailPriceChanged(_retailPrice);
        if (priceChanged){
            _subTotal = "0";
            _subAmount = "0";
            _discountRate = "10";
            _discountAmount = "0";
            _subTag = true;
        }
    }

    /**
     * A lone "." is rejected with a message and rewritten as zero; an empty box counts as zero but
     * is left empty; any other text is used as typed.
     */
    private void checkDiscountRate(String discountRate){
        _discountRate = discountRate;
        if (_discountRate.equals(".")){
            _discountRate = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setDiscountRate(_discountRate);
            showMsg("输入不合法");
            discountChange();
            return;
        }
        if (_discountRate.length() == 0){
            _discountRate = GoodsManageHelper.getInstance().getDefaultZeroNum();
            discountChange();
            return;
        }
        discountChange();
    }

    /**
     * Ignored while _changeTag is set; otherwise it takes the guard, so its own writes to other
     * boxes do not re-enter the handlers. Retail amount stays fixed, and discount, share, final
     * amount and final price follow from the new rate.
     */
    private void discountChange(){
        if (_changeTag){
            return;
        }
        _changeTag = true;
        //折扣率变化，导致折扣额、最终金额和最终价格变化
        String discountAmount = countDiscountAmount();
        _discountAmount = discountAmount;
        String subAmount = countSubAmount();
        _subAmount = subAmount;
        String finalAmount = MathHelper.getInstance().mathTwoPointResult(_discountAmount, _subAmount, 1);
        _finalAmount = MathHelper.getInstance().mathTwoPointResult(_retailAmount, finalAmount, 2);
        //计算大小
        int goodsNumCp = MathHelper.getInstance().compare(getGoodsNum(), "0");
        if (goodsNumCp == 1){
            _finalPrice = MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
        }else {
            _finalPrice = _finalAmount;
        }

        setDiscountAmount(_discountAmount);
        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setFinalAmount(_finalAmount);
        postResetTag();
    }

    /**
     * Same empty and non-numeric handling as checkRetailing, except the default zero is written
     * back before the value goes to changeFinalPrice.
     */
    private void checkFinalPrice(String finalPrice){
        if (StringUtils.isEmpty(finalPrice)){
            finalPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setFinalPrice(finalPrice);
            changeFinalPrice(finalPrice);
            return;
        }
        boolean isRetailNum = NumberCheckUtils.isNumber(finalPrice);
        if (!isRetailNum){
            showMsg("输入不合法");
            finalPrice = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setFinalPrice(finalPrice);
            changeFinalPrice(finalPrice);
            return;
        }

        changeFinalPrice(finalPrice);
    }

    /**
     * Works backwards from a typed final price. Any real change clears the share and sets _subTag,
     * so the discount becomes retail amount minus final amount. Example: retail amount 100, qty 2
     * and new price 40 give final amount 80, discount 20 and rate (1 - 20/100) x 10 = 8.
     */
    private void changeFinalPrice(String newPrice){
        if (_changeTag){
            return;
        }
        _changeTag = true;
        // Compared before _finalPrice is overwritten below, so rewriting the same value keeps the
        // share.
        int priceCp = MathHelper.getInstance().compare(newPrice, _finalPrice);
        if (priceCp != 0){
            _subTotal = "0";
            _subAmount = "0";
            _subTag = true;
        }
        //最终价格变化，重新计算最终金额、折扣额和折扣率
        _finalPrice = newPrice;
        //计算最终金额
        String finalAmount = MathHelper.getInstance().mathTwoPointResult(_finalPrice, getGoodsNum(), 3);
        _finalAmount = finalAmount;
        // Discount = retail amount - (share + final amount), so share and discount together cover
        // the whole gap below the retail amount.
        String beforTotal = MathHelper.getInstance().mathTwoPointResult(_subAmount, _finalAmount, 1);
        String discountString = MathHelper.getInstance().mathTwoPointResult(_retailAmount, beforTotal, 2);
        _discountAmount =discountString;

        _discountRate = countDiscountRate();

        setSubAmount(_subAmount);
        setFinalAmount(_finalAmount);
        setDiscountAmount(_discountAmount);
        setDiscountRate(_discountRate);
        postResetTag();
    }

    private void checkFinalAmount(String finalAmount){
        if (StringUtils.isEmpty(finalAmount)){
            finalAmount = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setFinalAmount(finalAmount);
            changeFinalAmount(finalAmount);
            return;
        }
        boolean isRetailNum = NumberCheckUtils.isNumber(finalAmount);
        if (!isRetailNum){
            showMsg("输入不合法");
            finalAmount = GoodsManageHelper.getInstance().getDefaultZeroNum();
            setFinalAmount(finalAmount);
            changeFinalAmount(finalAmount);
            return;
        }
        changeFinalAmount(finalAmount);
    }

    /**
     * Mirror of changeFinalPrice for a typed final amount: price = amount / qty, or the amount
     * itself at zero quantity, then discount and rate as there. Example: retail 100, qty 4 and
     * amount 60 give price 15, discount 40 and rate 6.
     */
    private void changeFinalAmount(String newAmount){
        if (_changeTag){
            return;
        }
        _changeTag = true;
        int amountCp = MathHelper.getInstance().compare(newAmount, _finalAmount);
        if (amountCp != 0){
            _subTotal = "0";
            _subAmount = "0";
            _subTag = true;
        }
        //最终金额变化，重新计算最终价格、折扣额和折扣率
        _finalAmount = newAmount;
        //计算最终价格
        int priceCp = MathHelper.getInstance().compare(getGoodsNum(), "0");
        if (priceCp == 1){
            _finalPrice = MathHelper.getInstance().mathTwoPointResult(_finalAmount, getGoodsNum(), 4);
        }else {
            _finalPrice = _finalAmount;
        }
        String discountAmount = MathHelper.getInstance().mathTwoPointResult(_subAmount, _finalAmount, 1);
        String discountString = MathHelper.getInstance().mathTwoPointResult(_retailAmount, discountAmount, 2);
        _discountAmount = discountString;
        _discountRate = countDiscountRate();

        setSubAmount(_subAmount);
        setFinalPrice(_finalPrice);
        setDiscountAmount(_discountAmount);
        setDiscountRate(_discountRate);
        postResetTag();
    }


    /**
     * Compares against the original input price, not the previous edit, so any value other than
     * the starting price counts as changed.
     */
    private boolean retailPriceChanged(String curretPrice){
        int priceCp = MathHelper.getInstance().compare(curretPrice, _inputParam.getPrice());//不等于 0 说明零售价已修改
        return priceCp != 0;
    }
    /**
     * Watcher for the retail price box; only afterTextChanged does any work.
     */
    private TextWatcher reatilPriceWatcher = new TextWatcher() {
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
    //计算总计
    private String countTotal(String retailAmount){
        // Adds this line's discounted amount to _exceptTotal, giving the full total with the
        // line's current figure.
        return MathHelper.getInstance().mathTwoPointResult(_exceptTotal,retailAmount,1);
    }
    //根据折扣率计算折扣额：折扣额 = (1 - 折扣率 / 10) * 零售小计
    private String countDiscountAmount(){
        // The rate is on a scale of 10, where 10 means no discount. Example: rate 8 and retail
        // amount 100 give 0.8, then 0.2, then a discount of 20.
        String index = MathHelper.getInstance().mathTwoPointResult(_discountRate, "10", 4);
        String res = MathHelper.getInstance().mathTwoPointResult("1", index, 2);
        return MathHelper.getInstance().mathTwoPointResult(res, _retailAmount, 3);
    }

    //计算折扣率
    private String countDiscountRate(){
        // Inverse of countDiscountAmount: rate = (1 - discount / retail amount) x 10. It returns
        // 10 when retail price or amount is not positive, which avoids dividing by zero. Example:
        // a discount of 25 on 100 gives 7.5.
        int retailCp = MathHelper.getInstance().compare(_retailPrice, "0");
        if (retailCp != 1){
            return "10";
        }
        int amountCp = MathHelper.getInstance().compare(_retailAmount, "0");
        if (amountCp != 1) {
            return "10";
        }
        String index = MathHelper.getInstance().mathFourPointResult(_discountAmount, _retailAmount, 4);
        String oneIndex = MathHelper.getInstance().mathFourPointResult("1", index, 2);
        return MathHelper.getInstance().mathTwoPointResult(oneIndex, "10", 3);
    }
    //按折后小计占总计的比例分摊补差额
    private  String countSubAmount(){
        // Share = _subTotal x (line amount after discount / full total). Example: retail 100 and
        // discount 20 give 80; with _exceptTotal 320 the total is 400 and the ratio 0.2, so a sub
        // total of 50 yields 10. A zero or negative total returns 0 instead of dividing.
        String retailOther = MathHelper.getInstance().mathTwoPointResult(_retailAmount,_discountAmount,2);
        String totalString = countTotal(retailOther);
        int totalCp = MathHelper.getInstance().compare(totalString, "0");
        if (totalCp != 1){
            return "0";
        }
        String otherRes = MathHelper.getInstance().mathTwoPointResult(retailOther, totalString, 4);
        return MathHelper.getInstance().mathTwoPointResult(_subTotal, otherRes, 3);
    }
    /**
     * Watcher calls fired synchronously by a handler's own setText calls are ignored because the
     * guard is still set; user edits in the 500 ms before _handler clears it are dropped too.
     */
    private void postResetTag(){

        _handler.postDelayed(()->{_changeTag = false;},500);
    }


    /**
     * Passes every discount rate edit to checkDiscountRate.
     */
    private TextWatcher discountRateWatcher = new TextWatcher() {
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
     * Passes every final price edit to checkFinalPrice.
     */
    private TextWatcher finalPriceWatcher = new TextWatcher() {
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
     * Passes every final amount edit to checkFinalAmount.
     */
    private TextWatcher finalAmountWatcher = new TextWatcher() {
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



    /**
     * Prices are shown with four decimals; writing the box fires its watcher if one is attached.
     */
    private void setRetailPrice(String price){
        price = DataFormatUtils.fourDecimalFormat(price);
        _etRetailPrice.setText(price);
    }
    @SuppressLint("SetTextI18n")
    private void setRetailAmount(String aomunt){
        String res = DataFormatUtils.twoDecimalFormat(aomunt);
        _tvRetailAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)+res);
    }
    /**
     * The rate is written with two decimals into its editable box, which fires
     * discountRateWatcher.
     */
    private void setDiscountRate(String discountRate){
        discountRate = DataFormatUtils.twoDecimalFormat(discountRate);
        _etDiscountRate.setText(discountRate);
    }
    @SuppressLint("SetTextI18n")
    private void setDiscountAmount(String discountAmount){
        discountAmount = DataFormatUtils.twoDecimalFormat(discountAmount);
        _tvDiscountAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)+discountAmount);
    }
    @SuppressLint("SetTextI18n")
    private  void setSubAmount(String subAmount){
        subAmount = DataFormatUtils.twoDecimalFormat(subAmount);
        _tvSubAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol)+subAmount);
    }
    /**
     * Writing this box fires finalPriceWatcher, which the _changeTag guard absorbs during a
     * handler run.
     */
    private void setFinalPrice(String finalPrice){
        finalPrice = DataFormatUtils.fourDecimalFormat(finalPrice);
        _etFinalPrice.setText(finalPrice);
    }
    @SuppressLint("SetTextI18n")
    private void setFinalAmount(String finalMount){
        finalMount = DataFormatUtils.twoDecimalFormat(finalMount);
        _etFinalAmount.setText(finalMount);
    }

    /**
     * Does nothing until the base checkParam passes. The reported price is the edited retail price
     * only when the block is shown; amount is retail amount minus discount, or "0" when either is
     * empty. Tax rate and note are read straight from their boxes.
     */
    public void setResultData() {
        if (!checkParam()){return;}
        String price = _inputParam.isCanEditPrice()?_retailPrice:_inputParam.getPrice();
        String amount = (TextUtils.isEmpty(_retailAmount) || TextUtils.isEmpty(_discountAmount)) ?
                "0" : MathHelper.getInstance().mathTwoPointResult(_retailAmount,_discountAmount,2);
        //计算最终小计  商品总计 商品小计 小记 - 折扣额
        _cartParam = new CartOutPutParam.Builder()
                .price(price)
                .num(getGoodsNum())
                .numSupport(getGoodsNumSupport())
                .colorId(getColorId())
                .colorName(getColorName())
                .discountRate(_discountRate)
                .discountAmount(_discountAmount)
                .subAmount(_subAmount)
                .finalPrice(_finalPrice)
                .finalAmount(_finalAmount)
                .amount(amount)
                .taxRate(_et_tax_rate.getText().toString())
                .note(_et_notes.getText().toString())
                .subTag(_subTag)
                .build();
        // Without a listener, the result is still stored in _cartParam and the dialog still
        // closes.
        if (null != addCartListener){
            addCartListener.confirm(_cartParam);
        }
        dismiss();
    }
}
