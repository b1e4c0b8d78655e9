/*
 * Shows the details of one order line in a dialog pinned to the bottom of the screen. The caller
 * passes an int "type" and a serialized "goodsItem" in the fragment arguments. onCreateDialog
 * reads them, picks the layout for that type, then calls init to bind views and initData to fill
 * them, so the type decides both which views exist and which getters of the item feed each label.
 * Types 1 to 5 each have their own branch, and every other value shares one fallback branch, with
 * type 6 also singled out in a few shared fields. onCreateView and onStart style and size the
 * window, and the close icon dismisses it.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ImageUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;

/**
 * 商品详情
 */
public class GoodsDetailDialog extends BaseFragmentDialog implements View.OnClickListener {

    // 单价,标准售价,合计,优惠券抵扣合计,抵扣后合计
    private TextView _tvPrice, _tvPriceTrade, _tvAmountTotal, _tvAmountQuan, _tvCountTrade;
    /**
     * Image views bound for every type; _ivMeal is always hidden once an item is present, and
     * _ivGoods receives the item picture.
     */
    private ImageView _ivGoods, _ivMeal;
    private TextView _tvGoodsName, _tvProductNo, _tvSize, _tvBrand, _tvSeries, _tvColor, _tvNum, _tvNumSupport, _tvPriceOld;
    private TextView _tvDiscountLineRate, _tvDiscountLinePrice, _tvTaxRate, _tvTaxAmount, _tvTaxPrice, _tvConvertRatio, _tvNotes;
    /**
     * _tvStoreHead is bound by every branch of init, _tvSendNo and _tvPurNo only for type 3,
     * _tvStore and _tvProtocalNo for type 3 and the fallback, and _tv_batchno only for the
     * fallback; outside those types they stay null.
     */
    private TextView _tvStoreHead, _tv_batchno, _tvStore, _tvSendNo, _tvPurNo, _tvProtocalNo;
    // 决定布局与显示字段的类型
    private int _type = 1;
    /**
     * Line item read from the "goodsItem" argument; it stays null when there are no arguments or
     * the key is absent, and initData then writes nothing.
     */
    private DealerOrderDetailEntity.OrderitemBean _goodsItem;
    /**
     * Bound only for type 4 (_tvReturnAmount, _tvOldOrderNo, _tvDeaProtocalNo, _tvAuxquantity,
     * _tvReturnAuxquantity) or for the fallback branch (_tvAmountReturn, _tvNumReturn,
     * _tvNumSupportReturn, _tvOrderNoOld); for other types these fields stay null.
     */
    private TextView _tvAmountReturn, _tvReturnAmount, _tvNumReturn, _tvNumSupportReturn, _tvOrderNoOld, _tvOldOrderNo, _tvDeaProtocalNo, _tvAuxquantity, _tvReturnAuxquantity;

    // 订单来源，订单来源编号
    private TextView _tvSource, _tvSourceNo;

    // 变更前的数量，辅助单位数量，金额，含税金额，券后金额,折扣率,折让额；折让额,折扣额
    private TextView _tvNumOld, _tvNumSupportOld, _tvAmountOld, _tvAmountTradeOld, _tvAmountQuanOld, _tvDiscountRateLineOld, _tvDiscountPriceLineOld, _tvDiscountAmount, _tvDiscountRateAmount;

    // 已取消数量、取消辅助单位数量、取消金额,发货数量、发货金额
    private TextView _tvCancelNum, _tvCancelNumSupport, _tvCancelAmount, _tvSendNum, _tvSendAmount;

    // 期望交货日期、预计交货日期、批次号、发货仓库、发货状态
    private TextView _tvDateQiwang, _tvDateYuji, _tvBatchno, _tvSendStore, _tvState;

    /**
     * Builds the dialog directly instead of inflating a view. It reads the arguments, sets the
     * layout for the type, then binds and fills views in that order, because init looks views up
     * inside the content view and initData writes to the fields that init assigns. Back press and
     * a touch outside both cancel it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "type" replaces
            // the default 1 with 0, which then takes the fallback layout and the fallback branches
            // of init and initData.
            _type = args.getInt("type");
            // dialog_goods_detail for 1, _sal for 2, _in_store for 3, _dealer_send for 4, _dealer
            // for 5, and _out_store for every other value, including 6 and 0; the if/else chain in
            // init splits the types the same way, so a new type needs a layout here and a matching
            // branch there.
            dialog.setContentView(_type == 1 ? R.layout.dialog_goods_detail : _type == 2
                    ? R.layout.dialog_goods_detail_sal : _type == 3
                    ? R.layout.dialog_goods_detail_in_store : _type == 4
                    ? R.layout.dialog_goods_detail_dealer_send : _type == 5
                    ? R.layout.dialog_goods_detail_dealer : R.layout.dialog_goods_detail_out_store);
            // The item must have been stored as a Serializable under "goodsItem"; a missing key
            // yields null rather than an exception, and the cast accepts null.
            _goodsItem = (DealerOrderDetailEntity.OrderitemBean) args.getSerializable("goodsItem");
        }
        // init must run before initData, because initData reads only view fields that init has
        // assigned.
        init(dialog);
        initData();
        return dialog;
    }

    /**
     * Binds the views common to all layouts first, then the extra views of the chosen type. Each
     * branch binds exactly the views that the same-numbered branch of initData writes, so a view
     * added to one type's display must also be bound in its branch here, or its field stays null
     * for that type.
     */
    @SuppressLint("SetTextI18n")
    private void init(Dialog dialog) {
        _ivGoods = dialog.findViewById(R.id.iv_goods);
        _ivMeal = dialog.findViewById(R.id.iv_meal);
        _tvGoodsName = dialog.findViewById(R.id.tv_goods_name);
        _tvProductNo = dialog.findViewById(R.id.tv_product_no);
        _tvSize = dialog.findViewById(R.id.tv_size);
        _tvBrand = dialog.findViewById(R.id.tv_brand);
        _tvSeries = dialog.findViewById(R.id.tv_series);
        _tvPrice = dialog.findViewById(R.id.tv_price);
        // The close icon is the only view wired to onClick; it is looked up for every type, so
        // every layout has to contain iv_close.
        ImageView ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        _tvColor = dialog.findViewById(R.id.tv_color);
        _tvNum = dialog.findViewById(R.id.tv_num);
        _tvNumSupport = dialog.findViewById(R.id.tv_num_support);
        _tvPriceOld = dialog.findViewById(R.id.tv_price_old);
        _tvPriceTrade = dialog.findViewById(R.id.tv_price_trade);
        // 行折扣率,行折让额
        _tvDiscountLineRate = dialog.findViewById(R.id.tv_discount_line_rate);
        _tvDiscountLinePrice = dialog.findViewById(R.id.tv_discount_line_price);
        _tvTaxRate = dialog.findViewById(R.id.tv_tax_rate);
        _tvTaxAmount = dialog.findViewById(R.id.tv_tax_amount);
        _tvTaxPrice = dialog.findViewById(R.id.tv_tax_price);
        _tvConvertRatio = dialog.findViewById(R.id.tv_convert_ratio);
        _tvNotes = dialog.findViewById(R.id.tv_notes);

        // Types 1 and 5 both bind the before-change and cancel views, since initData fills them
        // for both types, each from its own getters.
        if (_type == 1) {
            _tvCountTrade = dialog.findViewById(R.id.tv_count_trade);
            _tvStoreHead = dialog.findViewById(R.id.tv_store_head);
            _tvAmountTotal = dialog.findViewById(R.id.tv_amount_total);
            _tvAmountQuan = dialog.findViewById(R.id.tv_amount_quan);
            _tvDiscountAmount = dialog.findViewById(R.id.tv_discount_amount);
            _tvSource = dialog.findViewById(R.id.tv_source);
            _tvSourceNo = dialog.findViewById(R.id.tv_source_no);
            _tvNumOld = dialog.findViewById(R.id.tv_num_old);
            _tvNumSupportOld = dialog.findViewById(R.id.tv_num_support_old);
            _tvAmountOld = dialog.findViewById(R.id.tv_amount_old);
            _tvAmountTradeOld = dialog.findViewById(R.id.tv_amount_trade_old);
            _tvAmountQuanOld = dialog.findViewById(R.id.tv_amount_quan_old);
            _tvDiscountRateLineOld = dialog.findViewById(R.id.tv_discount_rate_line_old);
            _tvDiscountPriceLineOld = dialog.findViewById(R.id.tv_discount_price_line_old);

            _tvCancelNum = dialog.findViewById(R.id.tv_cancel_num);
            _tvCancelNumSupport = dialog.findViewById(R.id.tv_cancel_num_support);
            _tvCancelAmount = dialog.findViewById(R.id.tv_cancel_amount);
        } else if (_type == 2) {
            _tvCountTrade = dialog.findViewById(R.id.tv_count_trade);
            _tvStoreHead = dialog.findViewById(R.id.tv_store_head);
            _tvAmountTotal = dialog.findViewById(R.id.tv_amount_total);
            _tvAmountQuan = dialog.findViewById(R.id.tv_amount_quan);
            _tvDiscountAmount = dialog.findViewById(R.id.tv_discount_amount);
            // _tvDiscountRateAmount exists only for type 2, which shows the getZkje amount in it.
            _tvDiscountRateAmount = dialog.findViewById(R.id.tv_discount_rate_amount);
            _tvSendNum = dialog.findViewById(R.id.tv_send_num);
            _tvSendAmount = dialog.findViewById(R.id.tv_send_amount);
        } else if (_type == 3) {
            _tvStoreHead = dialog.findViewById(R.id.tv_store_head);
            _tvCountTrade = dialog.findViewById(R.id.tv_count_trade); // amount
            _tvStore = dialog.findViewById(R.id.tv_store);
            _tvSendNo = dialog.findViewById(R.id.tv_send_no);
            _tvPurNo = dialog.findViewById(R.id.tv_pur_no);
            _tvProtocalNo = dialog.findViewById(R.id.tv_protocal_no);
        } else if (_type == 4) {
            _tvStoreHead = dialog.findViewById(R.id.tv_store_head);
            _tvCountTrade = dialog.findViewById(R.id.tv_count_trade);
            _tvAmountTotal = dialog.findViewById(R.id.tv_amount_total);
            _tvAmountQuan = dialog.findViewById(R.id.tv_amount_quan); // Usevoucher
            _tvDiscountAmount = dialog.findViewById(R.id.tv_discount_amount);
            // The same id is kept in different fields by type: tv_store goes to _tvSendStore here
            // but to _tvStore for type 3 and the fallback, and tv_protocal_no goes to
            // _tvDeaProtocalNo here but to _tvProtocalNo elsewhere.
            _tvSendStore = dialog.findViewById(R.id.tv_store);
            // tv_batchno is kept in _tvBatchno for type 4 and in _tv_batchno for the fallback
            // branch.
            _tvBatchno = dialog.findViewById(R.id.tv_batchno);
            _tvOldOrderNo = dialog.findViewById(R.id.tv_old_order_no);
            _tvDeaProtocalNo = dialog.findViewById(R.id.tv_protocal_no);
            _tvAuxquantity = dialog.findViewById(R.id.tv_auxquantity);
            _tvReturnAuxquantity = dialog.findViewById(R.id.tv_return_auxquantity);
            _tvReturnAmount = dialog.findViewById(R.id.tv_return_amount);
        } else if (_type == 5) {
            _tvStoreHead = dialog.findViewById(R.id.tv_store_head);
            _tvCountTrade = dialog.findViewById(R.id.tv_count_trade);
            _tvAmountTotal = dialog.findViewById(R.id.tv_amount_total);
            _tvAmountQuan = dialog.findViewById(R.id.tv_amount_quan);
            _tvDiscountAmount = dialog.findViewById(R.id.tv_discount_amount);
            _tvDateQiwang = dialog.findViewById(R.id.tv_date_qiwang);
            _tvDateYuji = dialog.findViewById(R.id.tv_date_yuji);

            _tvNumOld = dialog.findViewById(R.id.tv_num_old);
            _tvNumSupportOld = dialog.findViewById(R.id.tv_num_support_old);
            _tvAmountOld = dialog.findViewById(R.id.tv_amount_old);
            _tvAmountTradeOld = dialog.findViewById(R.id.tv_amount_trade_old);
            _tvAmountQuanOld = dialog.findViewById(R.id.tv_amount_quan_old);
            _tvDiscountRateLineOld = dialog.findViewById(R.id.tv_discount_rate_line_old);
            _tvDiscountPriceLineOld = dialog.findViewById(R.id.tv_discount_price_line_old);
            _tvCancelNum = dialog.findViewById(R.id.tv_cancel_num);
            _tvCancelNumSupport = dialog.findViewById(R.id.tv_cancel_num_support);
            _tvCancelAmount = dialog.findViewById(R.id.tv_cancel_amount);
            _tvSendNum = dialog.findViewById(R.id.tv_send_num);
            _tvSendAmount = dialog.findViewById(R.id.tv_send_amount);
            // _tvState exists only for type 5, where it receives the label from getSendState.
            _tvState = dialog.findViewById(R.id.tv_state);
        } else {
            // Fallback for every type outside 1 to 5, including 6 and a missing type (0).
            _tv_batchno = dialog.findViewById(R.id.tv_batchno);
            _tvStoreHead = dialog.findViewById(R.id.tv_store_head);
            _tvStore = dialog.findViewById(R.id.tv_store);
            _tvSendAmount = dialog.findViewById(R.id.tv_send_amount);
            _tvOrderNoOld = dialog.findViewById(R.id.tv_order_no_old);
            _tvProtocalNo = dialog.findViewById(R.id.tv_protocal_no);
            _tvNumReturn = dialog.findViewById(R.id.tv_num_return);
            _tvNumSupportReturn = dialog.findViewById(R.id.tv_num_support_return);
            _tvAmountReturn = dialog.findViewById(R.id.tv_amount_return);
        }
    }

    /**
     * Copies the item's values into the bound views. The first part fills fields every type shows,
     * choosing the getter per type. The second part runs one block per type for that type's own
     * views. Empty values are replaced by "0", "0.00", "0.0000" or "" before formatting, and money
     * values get the currency symbol string in front. A type block may overwrite a shared view set
     * earlier, so the type block's value is the one displayed.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        // Without an item nothing is written, and every view keeps the text its layout defines.
        if (_goodsItem == null) return;

        _ivMeal.setVisibility(View.GONE);
        // The picture value is passed both as it is and after PurchaseConfig.getPicUrl, with
        // _ivGoods as the target view.
        ImageUtils.downloadImg(true, _goodsItem.getPicture(),
                PurchaseConfig.getPicUrl(true, _goodsItem.getPicture()), _ivGoods);

        _tvGoodsName.setText(_goodsItem.getProdname());
        _tvProductNo.setText("编号：" + _goodsItem.getProdno());
        _tvSize.setText("型号：" + (TextUtils.isEmpty(_goodsItem.getModel()) ? "" : _goodsItem.getModel()));
        _tvBrand.setText("品牌：" + (TextUtils.isEmpty(_goodsItem.getBrandname()) ? "" : _goodsItem.getBrandname()));
        _tvSeries.setText("系列：" + (TextUtils.isEmpty(_goodsItem.getSeriesname()) ? "" : _goodsItem.getSeriesname()));
        // Unit price source per type: 1 uses getPurchaseprice, 2 and 5 use getUnitprice, 4 and 6
        // use getPrice turned into text, and any other type (3, 0, ...) uses getFinalprice. An
        // empty result is formatted as "0"; for example type 3 with finalprice "12.5" is passed to
        // fourDecimalFormat as "12.5".
        String price = _type == 1 ? _goodsItem.getPurchaseprice() :
                _type == 2 ? _goodsItem.getUnitprice() : _type == 4 ? "" + _goodsItem.getPrice() :
                _type == 5 ? _goodsItem.getUnitprice() : _type == 6 ? "" + _goodsItem.getPrice() : _goodsItem.getFinalprice();
        _tvPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(price) ? "0" : price));
        _tvColor.setText(TextUtils.isEmpty(_goodsItem.getColorcodename()) ? "" : _goodsItem.getColorcodename());
        // Main quantity: type 3 shows the return quantity, types 4 and 6 the delivery quantity,
        // and other types getQuantity. The same num is reused later for the _tvStoreHead header of
        // types 3, 4, 5 and the fallback, while types 1 and 2 read getQuantity there directly.
        String num = _type == 3 ? "" + _goodsItem.getReturnquantity() : _type == 4 ?
                "" + _goodsItem.getDeliveryquantity() : _type == 6 ? "" + _goodsItem.getDeliveryquantity()
                : _goodsItem.getQuantity();
        // Main and auxiliary unit names come from differently named getters per type (getUnitname,
        // getUnitName, getSunitname, getUnitname1, getsUnitName). These are distinct methods, so
        // keep the per-type choice when editing; unit is also appended to the header quantity for
        // types 4, 5 and the fallback.
        String unit;
        String sunit;
        if (_type == 4) {
            unit = TextUtils.isEmpty(_goodsItem.getUnitname()) ? "" : _goodsItem.getUnitname();
            sunit = TextUtils.isEmpty(_goodsItem.getSunitname()) ? "" : _goodsItem.getSunitname();
        } else if (_type == 5) {
            unit = TextUtils.isEmpty(_goodsItem.getUnitname()) ? "" : _goodsItem.getUnitname();
            sunit = TextUtils.isEmpty(_goodsItem.getUnitname1()) ? "" : _goodsItem.getUnitname1();
        } else if (_type == 6) {
            unit = TextUtils.isEmpty(_goodsItem.getUnitname()) ? "" : _goodsItem.getUnitname();
            sunit = TextUtils.isEmpty(_goodsItem.getsUnitName()) ? "" : _goodsItem.getsUnitName();
        } else {
            unit = TextUtils.isEmpty(_goodsItem.getUnitName()) ? "" : _goodsItem.getUnitName();
            sunit = TextUtils.isEmpty(_goodsItem.getSunitname()) ? "" : _goodsItem.getSunitname();
        }
        // An empty quantity shows the literal "0.0000" without going through the formatter;
        // otherwise the formatted value is followed by the unit, for example num "2" with unit
        // "kg" becomes fourDecimalFormat("2") then "kg".
        _tvNum.setText((TextUtils.isEmpty(num) ? "0.0000" : DataFormatUtils.fourDecimalFormat(num)) + unit);
        // The auxiliary quantity always comes from getAuxunitqty with sunit appended, and an empty
        // value shows a plain "0"; type 3 rewrites this view later with its own unit getter.
        _tvNumSupport.setText(
                (TextUtils.isEmpty(_goodsItem.getAuxunitqty()) ? "0" :
                        DataFormatUtils.fourDecimalFormat(_goodsItem.getAuxunitqty())) + sunit);
        // The tax rate is shown as the raw string, with no formatting and nothing appended.
        _tvTaxRate.setText((TextUtils.isEmpty(_goodsItem.getTaxrate()) ? "0" : _goodsItem.getTaxrate()));
        // The pretax value is shown unformatted after the currency symbol, with "0.00" when empty,
        // while the next view runs getTaxamount through twoDecimalFormat.
        _tvTaxAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                (TextUtils.isEmpty(_goodsItem.getPretaxamount()) ? "0.00" :
                        _goodsItem.getPretaxamount()));
        _tvTaxPrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getTaxamount()) ? "0" :
                        _goodsItem.getTaxamount()));
        // The conversion ratio uses the six-place formatter, and an empty value shows the literal
        // "0.000000".
        _tvConvertRatio.setText(TextUtils.isEmpty(_goodsItem.getConversionratio()) ? "0.000000" :
                DataFormatUtils.sixDecimalFormat(_goodsItem.getConversionratio()) );
        _tvNotes.setText(TextUtils.isEmpty(_goodsItem.getMemo()) ? "" : _goodsItem.getMemo());
        // Original price: type 4 uses getPrice, and every other type uses getUnitprice, falling
        // back to getPurchaseprice when unitprice is empty; type 1 items without a unitprice
        // therefore show their purchase price here.
        _tvPriceOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                DataFormatUtils.fourDecimalFormat(_type == 4 ? "" + _goodsItem.getPrice() :
                        (TextUtils.isEmpty(_goodsItem.getUnitprice()) ? _goodsItem.getPurchaseprice()
                                : _goodsItem.getUnitprice())));
        // Price after discount: types 4 and 6 show getUnitprice, and other types show
        // getFinalprice, with "0.0000" passed to the formatter when it is empty.
        _tvPriceTrade.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                DataFormatUtils.fourDecimalFormat((_type == 4 || _type == 6) ? "" + _goodsItem.getUnitprice() :
                        (TextUtils.isEmpty(_goodsItem.getFinalprice()) ? "0.0000" : _goodsItem.getFinalprice())));

        if (_type == 2) {
            // Type 2 sets only the rate here. It fills the line discount price later in its own
            // block.
            _tvDiscountLineRate.setText(TextUtils.isEmpty(_goodsItem.getLinedicountrate()) ? "0" : _goodsItem.getLinedicountrate());
        } else if (_type == 5) {
            // Types 2 and 5 read the line discount rate from getLinedicountrate, and type 5 also
            // takes the line discount amount from getLinedicount here.
            _tvDiscountLineRate.setText(TextUtils.isEmpty(_goodsItem.getLinedicountrate()) ? "0" :
                    _goodsItem.getLinedicountrate());
            _tvDiscountLinePrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getLinedicount()) ? "0.00" :
                            _goodsItem.getLinedicount()));
        } else if (_type == 6) {
            // Types 6 and 4 share the same sources, getRowrate for the rate and getRowtaxamount
            // for the amount, each turned into text before the empty check and formatting.
            _tvDiscountLineRate.setText(TextUtils.isEmpty("" + _goodsItem.getRowrate()) ? "0" :
                    "" + _goodsItem.getRowrate());
            _tvDiscountLinePrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty("" + _goodsItem.getRowtaxamount()) ? "0.00" :
                            "" + _goodsItem.getRowtaxamount()));
        } else if (_type == 4) {
            _tvDiscountLineRate.setText(TextUtils.isEmpty("" + _goodsItem.getRowrate()) ? "0" :
                    "" + _goodsItem.getRowrate());
            _tvDiscountLinePrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty("" + _goodsItem.getRowtaxamount()) ? "0.00" :
                            "" + _goodsItem.getRowtaxamount()));
        } else {
            // Types 1, 3 and any unlisted type read the rate from getHzkl and the amount from
            // getHzke.
            _tvDiscountLineRate.setText(TextUtils.isEmpty(_goodsItem.getHzkl()) ? "0" : _goodsItem.getHzkl());
            _tvDiscountLinePrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getHzke()) ? "0.00" :
                            _goodsItem.getHzke()));
        }

        // Type 1: the subtotal after discount prefers getFinalamount and uses getAmount when
        // finalamount is empty, and the header shows "x", the quantity and getUnitname.
        if (_type == 1) {
            _tvCountTrade.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getFinalamount()) ? _goodsItem.getAmount()
                            : _goodsItem.getFinalamount()));
            _tvStoreHead.setText("x" + DataFormatUtils.fourDecimalFormat(_goodsItem.getQuantity()) + _goodsItem.getUnitname());
            _tvAmountTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getAmount()) ? "0" : _goodsItem.getAmount()));
            _tvDiscountAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getTdiscountamout()) ? "0" : _goodsItem.getTdiscountamout()));
            // Origin "1" selects the first label; any other value selects "经销商订单", including an
            // empty or null origin, which is turned into "" before equals so no null is
            // dereferenced.
            String sourceSt = TextUtils.isEmpty(_goodsItem.getOrigin()) ? "" : _goodsItem.getOrigin();
            _tvSource.setText(sourceSt.equals("1") ? "收工录入" : "经销商订单");
            _tvSourceNo.setText(TextUtils.isEmpty(_goodsItem.getOriginno()) ? "" : _goodsItem.getOriginno());
            _tvAmountQuan.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getUsevoucher()) ? "0" :
                            _goodsItem.getUsevoucher()));

            // Before-change quantities come from the getY... getters and are shown raw, left blank
            // when empty, unlike the money fields below, which fall back to 0 and are formatted.
            _tvNumOld.setText(TextUtils.isEmpty(_goodsItem.getYquantity()) ? "" : _goodsItem.getYquantity());
            _tvNumSupportOld.setText(TextUtils.isEmpty(_goodsItem.getYauxunitqty()) ? "" :
                    _goodsItem.getYauxunitqty());
            _tvAmountOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getYamount()) ? "0" : _goodsItem.getYamount()));
            _tvAmountTradeOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol)
                    + DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getYfinalamount()) ? "0" :
                    _goodsItem.getYfinalamount()));
            _tvAmountQuanOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getYusevoucher()) ? "0" :
                            _goodsItem.getYusevoucher()));
            // The old discount rate stays raw text; the old deduction amount is formatted only
            // when present, otherwise the symbol is followed by a plain "0".
            _tvDiscountRateLineOld.setText(TextUtils.isEmpty(_goodsItem.getOldorderdiscount()) ? "0" : _goodsItem.getOldorderdiscount());
            _tvDiscountPriceLineOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    (TextUtils.isEmpty(_goodsItem.getOldoeduction()) ? "0" : DataFormatUtils.twoDecimalFormat(_goodsItem.getOldoeduction())));

            // Cancelled quantity, cancelled auxiliary quantity and cancelled final amount fall
            // back to "0" before formatting, so these views always show a number.
            _tvCancelNum.setText(DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(_goodsItem.getQxquantity()) ? "0" : _goodsItem.getQxquantity()));
            _tvCancelNumSupport.setText(DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(_goodsItem.getQxauxunitqty()) ? "0" : _goodsItem.getQxauxunitqty()));
            _tvCancelAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getQxfinalamount()) ? "0" : _goodsItem.getQxfinalamount()));
        } else if (_type == 2) {
            _tvCountTrade.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getFinalamount()) ? _goodsItem.getAmount()
                            : _goodsItem.getFinalamount()));
            _tvStoreHead.setText("x" + DataFormatUtils.fourDecimalFormat(_goodsItem.getQuantity()) + _goodsItem.getUnitname());
            String unitPrice = TextUtils.isEmpty(_goodsItem.getUnitprice()) ? "0" : _goodsItem.getUnitprice();
            String quanty = TextUtils.isEmpty(_goodsItem.getQuantity()) ? "0" : _goodsItem.getQuantity();
            // Type 2 computes its total instead of reading getAmount: unitprice and quantity, each
            // "0" when empty, go to MathHelper.mathTwoPointResult with 3 as the last argument, and
            // the result is formatted to two places.
            String mathTotal = MathHelper.getInstance().mathTwoPointResult(unitPrice, quanty, 3);
            _tvAmountTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(mathTotal));
            String mathLine = TextUtils.isEmpty(_goodsItem.getLinedicount()) ? "0" : _goodsItem.getLinedicount();
            _tvDiscountAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(mathLine));
            // getZkje is turned into text before the empty check; the value is shown as its own
            // amount and also feeds the line discount price below.
            String discountRateAmount = TextUtils.isEmpty(_goodsItem.getZkje() + "") ? "0" : _goodsItem.getZkje() + "";
            _tvDiscountRateAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(discountRateAmount));
            // The type 2 line discount price is derived rather than read: getLinedicount (or "0")
            // and the getZkje text go through mathTwoPointResult with 1 as the last argument,
            // filling the view the shared code left unset for this type.
            String linePrice = MathHelper.getInstance().mathTwoPointResult(mathLine, discountRateAmount, 1);
            _tvDiscountLinePrice.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(linePrice));

            // An empty send quantity shows a plain "0"; the send amount below falls back to "0"
            // before formatting.
            _tvSendNum.setText(TextUtils.isEmpty(_goodsItem.getSendNum()) ? "0":
                    DataFormatUtils.fourDecimalFormat(_goodsItem.getSendNum()));
            _tvSendAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getSendMount()) ? "0" :
                            _goodsItem.getSendMount()));
        } else if (_type == 3) {
            // Type 3 header: the return quantity held in num, followed by getUnitName, the same
            // getter that filled unit for this type.
            _tvStoreHead.setText((TextUtils.isEmpty(num) ? "0.0000" : DataFormatUtils.fourDecimalFormat(num)) +
                    (TextUtils.isEmpty(_goodsItem.getUnitName()) ? "" : _goodsItem.getUnitName()));
            // Replaces the colour set by the shared code with getColorName instead of
            // getColorcodename, and the next line replaces the auxiliary quantity so it carries
            // getsUnitName instead of getSunitname.
            _tvColor.setText(TextUtils.isEmpty(_goodsItem.getColorName()) ? "" : _goodsItem.getColorName());
            _tvNumSupport.setText((TextUtils.isEmpty(_goodsItem.getAuxunitqty()) ? "0" :
                            DataFormatUtils.fourDecimalFormat(_goodsItem.getAuxunitqty())) +
                    (TextUtils.isEmpty(_goodsItem.getsUnitName()) ? "" : _goodsItem.getsUnitName()));
            // Same subtotal rule as types 1 and 2: finalamount when present, otherwise amount.
            _tvCountTrade.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getFinalamount()) ? _goodsItem.getAmount()
                            : _goodsItem.getFinalamount()));

            _tvStore.setText(TextUtils.isEmpty(_goodsItem.getStoregeName()) ? "" : _goodsItem.getStoregeName());
            _tvSendNo.setText(TextUtils.isEmpty(_goodsItem.getRnno()) ? "" : _goodsItem.getRnno());
            _tvPurNo.setText(TextUtils.isEmpty(_goodsItem.getPurorderbillno()) ? "" : _goodsItem.getPurorderbillno());
            _tvProtocalNo.setText(TextUtils.isEmpty(_goodsItem.getSalesdocno()) ? "" : _goodsItem.getSalesdocno());
        } else if (_type == 4) {
            // Type 4 header: the delivery quantity held in num, followed by unit from getUnitname.
            _tvStoreHead.setText((TextUtils.isEmpty(num) ? "0.0000" : DataFormatUtils.fourDecimalFormat(num)) + unit);
            // The type 4 subtotal is the delivery amount, not finalamount or amount.
            _tvCountTrade.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty("" + _goodsItem.getDeliveryamount()) ? "0" : "" + _goodsItem.getDeliveryamount()));
            // The total is computed from the delivery quantity and getPrice through
            // mathTwoPointResult with last argument 3, the same argument type 2 uses for unit
            // price and quantity; an empty result shows 0.
            String math = MathHelper.getInstance().mathTwoPointResult("" + _goodsItem.getDeliveryquantity(), "" + _goodsItem.getPrice(), 3);
            _tvAmountTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(math) ? "0" : math));
            _tvAmountQuan.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getUsevoucher()) ? "0" : _goodsItem.getUsevoucher()));

            _tvDiscountAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getDiscountamount()) ? "0" : _goodsItem.getDiscountamount()));
            _tvSendStore.setText(TextUtils.isEmpty(_goodsItem.getStoragename()) ? "" : _goodsItem.getStoragename());
            String batchno = _goodsItem.getBatchno();
            _tvBatchno.setText(batchno);
            _tvOldOrderNo.setText(TextUtils.isEmpty(_goodsItem.getSalesbillno()) ? "" : _goodsItem.getSalesbillno());
            _tvDeaProtocalNo.setText(TextUtils.isEmpty(_goodsItem.getSalesdocno()) ? "" : _goodsItem.getSalesdocno());
            // The return quantity, return auxiliary quantity and return final amount are shown as
            // raw text without decimal formatting, whereas the fallback branch formats the same
            // getters to four or two places.
            _tvAuxquantity.setText(TextUtils.isEmpty(_goodsItem.getReturnquantity() + "") ? "" : _goodsItem.getReturnquantity() + "");
            _tvReturnAuxquantity.setText(TextUtils.isEmpty(_goodsItem.getReturnauxunitqty() + "") ? "" : _goodsItem.getReturnauxunitqty() + "");
            _tvReturnAmount.setText(TextUtils.isEmpty(_goodsItem.getReturnfinalamount() + "") ? "" : _goodsItem.getReturnfinalamount() + "");
        } else if (_type == 5) {
            // Type 5 header: quantity and unit as for type 4, while the subtotal follows the
            // finalamount-else-amount rule and the total reads getAmount directly.
            _tvStoreHead.setText((TextUtils.isEmpty(num) ? "0.0000" : DataFormatUtils.fourDecimalFormat(num)) + unit);
            _tvCountTrade.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getFinalamount()) ? _goodsItem.getAmount()
                            : _goodsItem.getFinalamount()));
            _tvAmountTotal.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getAmount()) ? "0" : _goodsItem.getAmount()));
            _tvAmountQuan.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getUsevoucher()) ? "0" :
                            _goodsItem.getUsevoucher()));
            _tvDiscountAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getTdiscountamout()) ? "0" : _goodsItem.getTdiscountamout()));

            // Expected and estimated delivery dates are shown as the strings received, with no
            // date parsing.
            _tvDateQiwang.setText(TextUtils.isEmpty(_goodsItem.getExpecttime()) ? "" : _goodsItem.getExpecttime());
            _tvDateYuji.setText(TextUtils.isEmpty(_goodsItem.getEstdeliverydate()) ? "" : _goodsItem.getEstdeliverydate());
            // Type 5 reads the before-change values from the getOld... getters, whereas type 1
            // fills the same views from the getY... getters.
            _tvNumOld.setText(TextUtils.isEmpty(_goodsItem.getOldquantity()) ? "" : _goodsItem.getOldquantity());
            _tvNumSupportOld.setText(TextUtils.isEmpty(_goodsItem.getOldauxunitqty()) ? "" : _goodsItem.getOldauxunitqty());
            _tvAmountOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getOldamount()) ? "0" : _goodsItem.getOldamount()));
            _tvAmountTradeOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getOldfinalamount()) ? "0" : _goodsItem.getOldfinalamount()));
            _tvAmountQuanOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getOldoeduction()) ? "0" : _goodsItem.getOldoeduction()));
            _tvDiscountRateLineOld.setText(TextUtils.isEmpty(_goodsItem.getOldorderdiscount()) ? "0" : _goodsItem.getOldorderdiscount());
            _tvDiscountPriceLineOld.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getOldoeduction()) ? "0" : _goodsItem.getOldoeduction()));

            _tvCancelNum.setText(DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(_goodsItem.getQxquantity()) ? "0" : _goodsItem.getQxquantity()));
            _tvCancelNumSupport.setText(DataFormatUtils.fourDecimalFormat(TextUtils.isEmpty(_goodsItem.getQxauxunitqty()) ? "0" : _goodsItem.getQxauxunitqty()));
            _tvCancelAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getQxfinalamount()) ? "0" : _goodsItem.getQxfinalamount()));

            _tvSendNum.setText(TextUtils.isEmpty(_goodsItem.getSendNum()) ? "0":
                    DataFormatUtils.fourDecimalFormat(_goodsItem.getSendNum()));
            _tvSendAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getSendMount()) ? "0" :
                            _goodsItem.getSendMount()));
            // The shipment state label is derived from the send quantity and the ordered quantity
            // by getSendState.
            _tvState.setText(getSendState(_goodsItem));
        } else {
            // Fallback branch, used for type 6 and any type outside 1 to 5: it shows batch,
            // delivery amount, storage and source document numbers, then the return figures, each
            // "0" when empty.
            _tv_batchno.setText(TextUtils.isEmpty(_goodsItem.getBatchno()) ? "" : _goodsItem.getBatchno());
            _tvStoreHead.setText((TextUtils.isEmpty(num) ? "0.0000" : DataFormatUtils.fourDecimalFormat(num)) + unit);
            _tvSendAmount.setText(mContext.getResources().getString(R.string.common_rmb_symbol) +
                    DataFormatUtils.twoDecimalFormat(TextUtils.isEmpty(_goodsItem.getDeliveryamount() + "") ? "0" :
                            "" + _goodsItem.getDeliveryamount()));
            _tvStore.setText(TextUtils.isEmpty(_goodsItem.getStoragename()) ? "" : _goodsItem.getStoragename());
            _tvOrderNoOld.setText(TextUtils.isEmpty(_goodsItem.getSalesbillno()) ? "" : _goodsItem.getSalesbillno());
            _tvProtocalNo.setText(TextUtils.isEmpty(_goodsItem.getSalesdocno()) ? "" : _goodsItem.getSalesdocno());
            // Return quantities use the four-place formatter and the return amount the two-place
            // formatter, each value turned into text first.
            _tvNumReturn.setText(TextUtils.isEmpty(_goodsItem.getReturnquantity() + "") ? "0" :
                    DataFormatUtils.fourDecimalFormat(_goodsItem.getReturnquantity() + ""));
            _tvNumSupportReturn.setText(TextUtils.isEmpty(_goodsItem.getReturnauxunitqty() + "") ? "0" :
                    DataFormatUtils.fourDecimalFormat(_goodsItem.getReturnauxunitqty() + ""));
            _tvAmountReturn.setText(TextUtils.isEmpty(_goodsItem.getReturnfinalamount() + "") ? "0" :
                    DataFormatUtils.twoDecimalFormat(_goodsItem.getReturnfinalamount() + ""));
        }
    }

    /**
     * Maps the send quantity and the ordered quantity to one of three labels. An empty send
     * quantity counts as "0". When compare of sendNum with "0" returns 1, the label is "部分发货" if
     * compare of sendNum with the quantity returns -1, and "已发货" for any other result; otherwise
     * it is "未发货". For example, sendNum "3" with quantity "5" gives 1 then -1, so partial; an
     * empty sendNum becomes "0" and gives "未发货".
     */
    private String getSendState(DealerOrderDetailEntity.OrderitemBean orderitemBean){
        String sendState = "";
        String sendNum = orderitemBean.getSendNum();
        String countNum = orderitemBean.getQuantity();
        // Empty send quantities are normalised here; the ordered quantity is passed to compare as
        // received.
        if (TextUtils.isEmpty(sendNum))
            sendNum = "0";
        if (MathHelper.getInstance().compare(sendNum, "0") == 1) {
            if (MathHelper.getInstance().compare(sendNum, countNum) == -1) {
                sendState = "部分发货";
            } else {
                sendState = "已发货";
            }
        } else {
            sendState = "未发货";
        }
        return sendState;
    }

    /**
     * Styles the window of the dialog built in onCreateDialog before the base class creates its
     * view: a transparent background, so only the layout's own background shows, and the
     * TDialog_anim window animation.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));//设置窗口背景透明
        getDialog().getWindow().getAttributes().windowAnimations = R.style.TDialog_anim;//添加动画
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sizes and places the window each time the fragment starts, after super.onStart has shown the
     * dialog, and returns early when the dialog has no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // The dialog sits at the bottom, spans the full screen width and takes four fifths of the
        // screen height.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;//设置dialog 在view底部
        layoutParams.width = SystemUtils.getScreenWidth();//设置dialog 宽度
        // Multiplying before dividing keeps integer math from truncating 4/5 to 0; for example a
        // 2000 px tall screen gives 2000 * 4 / 5 = 1600 px.
        layoutParams.height = SystemUtils.getScreenHeight() * 4 / 5;//设置dialog 高度
        window.setAttributes(layoutParams);
    }

    private boolean isShowing = false;
    /**
     * Only the close icon is registered as a click source, so any other id is ignored; a close
     * click clears isShowing and dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            isShowing = false;
            dismiss();
        }
    }
}
