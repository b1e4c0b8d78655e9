/*
 * Builds and shows a goods-detail dialog for one line item taken from one of several order, return
 * and install entities. Each public show method hands a task to the shared pool from
 * CommonThreadFactory. That task maps the item's descriptive fields, price, quantity and unit
 * through getCommonParam into a GoodsDetailParam header. It then appends an ordered list of
 * labelled GoodsDetailItem rows, each value guarded by checkStr or checkValue and formatted by
 * DataFormatUtils, and passes the filled param to showDialog, which puts it into the arguments of
 * a new DialogGoodsDetail. The helper keeps no fields, so the one shared instance carries no state
 * between calls. Most price and amount rows get a currency prefix read from string resources,
 * while quantity and rate rows do not.
 */
package com.elrofen.module_purchase.app;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnEntity;
import com.telvovio.libcommon.entity.purchase.SalReturnEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.Utils;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.model.entity.GoodsDetailItem;
import com.elrofen.module_purchase.mvp.model.entity.GoodsDetailParam;
import com.elrofen.module_purchase.mvp.ui.dialog.DialogGoodsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every method works only from its arguments and the shared object
 * needs no setup before use.
 */
public class DialogDetailHelper {


    /**
     * Returns the object held by the nested Singleton holder, which is created when that holder
     * class is first initialized, normally on the first call here.
     */
    public static DialogDetailHelper getInstance() {
        return DialogDetailHelper.Singleton._instance;
    }

    /**
     * Holder class whose static field is set during class initialization. The JVM runs that
     * initialization at most once and under its own lock, so concurrent first calls to getInstance
     * all see the same object.
     */
    public static class Singleton {
        static final DialogDetailHelper _instance = new DialogDetailHelper();
    }

    /**
     * Delegates to TextUtils.isEmpty, which is true for null and for a zero-length string; text
     * made only of spaces counts as not empty and passes through the guards below unchanged.
     */
    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Maps null or empty text to an empty string and returns anything else as is. The result is
     * never null, so callers can append it, for example as a unit suffix, without the word null
     * appearing from this call.
     */
    public String checkStr(String text) {
        return isEmpty(text) ? "" : text;
    }

    /**
     * Maps null or empty text to "0" so the numeric formatters and MathHelper always receive some
     * text. Non-empty text is returned unchanged even when it is not a number, such as *** or
     * gone.
     */
    public String checkValue(String text) {
        return isEmpty(text) ? "0" : text;
    }

    /**
     * Fills the header part of the dialog model. The six descriptive fields pass through checkStr
     * and tips becomes the unit name. Price and quantity go through checkValue and are then
     * formatted, unless they equal the literal gone, which is stored unformatted. Example: a null
     * price becomes "0", then the currency symbol followed by the four-decimal form of 0. A num of
     * "3" becomes x followed by the four-decimal form of 3.
     */
    private GoodsDetailParam getCommonParam(String name,
                                            String url,
                                            String goodsno,
                                            String type,
                                            String brand,
                                            String cars,
                                            String price,
                                            String num,
                                            String tips) {
        // A new param per call, so each dialog gets its own model and no header values carry over
        // between items.
        GoodsDetailParam param = new GoodsDetailParam();
        param.setGoodsName(checkStr(name));
        param.setGoodsUrl(checkStr(url));
        param.setGoodsNo(checkStr(goodsno));
        param.setModel(checkStr(type));
        param.setBrand(checkStr(brand));
        param.setSeries(checkStr(cars));
        //价格处理
        String mPrice = checkValue(price);
        //金额处理
        if (!mPrice.equals("gone")) {
            // Read through the application context held by Utils, so no Activity is needed while
            // this runs inside the pool task.
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            param.setPrice(RMB + DataFormatUtils.fourDecimalFormat(mPrice));
        } else {
            // Reached only for the exact text gone; equals is case-sensitive and does not trim, so
            // any other spelling is formatted as a price.
            param.setPrice(mPrice);
        }
        //数量处理
        String mNum = checkValue(num);
        // Same sentinel rule as the price. Every value other than gone gets an x prefix before the
        // formatted number, e.g. "2.5" gives x followed by the four-decimal form of 2.5. A missing
        // quantity shows as x followed by the form of 0.
        if (!mNum.equals("gone")) {
            param.setGoodsNum("x" + DataFormatUtils.fourDecimalFormat(mNum));
        } else {
            param.setGoodsNum(mNum);
        }
        // The unit name is only guarded against null or empty and is not formatted; an absent unit
        // leaves an empty string.
        param.setUnitName(checkStr(tips));
        return param;
    }

    /**
     * Wraps the finished param in a fresh DialogGoodsDetail and shows it with the given
     * FragmentManager. Callers must add every row and call setItemList before this, since the
     * param is placed into the arguments here.
     */
    private void showDialog(GoodsDetailParam param, FragmentManager fm) {
        DialogGoodsDetail dialog = new DialogGoodsDetail();
        Bundle bundle = new Bundle();
        // The dialog must read its model back under the same key goodsItem. For the Bundle to be
        // saved, every object reachable from the param, including each GoodsDetailItem row, has to
        // be Serializable.
        bundle.putSerializable("goodsItem", param);
        // Arguments are attached before show so they are already in place when the fragment is
        // created.
        dialog.setArguments(bundle);
        // Called from inside the pool task, not from the caller of the public show method.
        dialog.show(fm);
    }

    /**
     * 采购
     */
    public void showPurDetail(DealerOrderDetailEntity.OrderitemBean item, FragmentManager fm) {
        // Hands the whole build to the shared pool, so this method may return before the dialog is
        // built. item and fm are captured by the lambda and must still be usable when the task
        // runs.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header uses the purchase price and the ordered quantity. Both follow
            // getCommonParam's rule: empty becomes 0, then a currency or x prefix is added.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getPurchaseprice(),
                    item.getQuantity(),
                    item.getUnitName()
            );
            // The order of the add calls below fixes the order of rows handed to the dialog;
            // inserting a row means placing its add call at the wanted position.
            List<GoodsDetailItem> itemList = new ArrayList<>();
            // Looked up once per task and reused as the prefix for every money row in this list.
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("数量");
            // Quantity rows append the unit name directly after the number with no space. A
            // missing unit leaves the bare formatted number, and a missing quantity shows the
            // four-decimal form of 0.
            i2.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity())) + checkStr(item.getUnitName()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("辅助数量");
            // The auxiliary quantity takes its unit from getSunitname, the secondary unit, not
            // from the main unit used in the row above.
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getSunitname()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("原价");
            // Unit prices use fourDecimalFormat, while the amount rows below use twoDecimalFormat,
            // so per-unit prices keep more digits than totals.
            i4.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getUnitprice())));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("成交单价");
            i5.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("成交金额");
            i6.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount())));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("总金额");
            i7.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount())));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("使用代金券金额");
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getUsevoucher())));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("优惠金额");
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTdiscountamout())));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("行折扣率");
            // Rates carry no currency prefix and are formatted to two decimals like amounts.
            i10.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getHzkl())));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("行折扣额");
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getHzke())));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("税率");
            i12.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate())));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("税前金额");
            i13.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount())));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("税额");
            i14.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount())));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("来源单号");
            // Text rows such as document numbers and the memo use checkStr, so a missing value
            // shows as blank rather than 0.
            i15.setValue(checkStr(item.getOriginno()));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("原数量");
            // The rows from here down show original and cancelled values. They carry no unit
            // suffix, unlike the current quantity rows above.
            i16.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getYquantity())));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("原辅助数量");
            i17.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getYauxunitqty())));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("原总金额");
            i18.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getYamount())));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("原成交金额");
            i19.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getYfinalamount())));
            itemList.add(i19);
            GoodsDetailItem i20 = new GoodsDetailItem();
            i20.setName("原代金券金额");
            i20.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getYusevoucher())));
            itemList.add(i20);
            GoodsDetailItem i21 = new GoodsDetailItem();
            i21.setName("原行折扣率");
            i21.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getOldorderdiscount())));
            itemList.add(i21);
            GoodsDetailItem i22 = new GoodsDetailItem();
            i22.setName("原行折扣额");
            i22.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getOldoeduction())));
            itemList.add(i22);
            GoodsDetailItem i23 = new GoodsDetailItem();
            i23.setName("取消数量");
            i23.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQxquantity())));
            itemList.add(i23);
            GoodsDetailItem i24 = new GoodsDetailItem();
            i24.setName("取消辅助数量");
            i24.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQxauxunitqty())));
            itemList.add(i24);
            GoodsDetailItem i25 = new GoodsDetailItem();
            i25.setName("取消金额");
            i25.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getQxfinalamount())));
            itemList.add(i25);
            GoodsDetailItem i26 = new GoodsDetailItem();
            i26.setName("辅主单位计量转换");
            // The conversion ratio between auxiliary and main unit is formatted to four decimals
            // like a quantity, with no unit or currency.
            i26.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio())));
            itemList.add(i26);
            GoodsDetailItem i27 = new GoodsDetailItem();
            i27.setName("备注");
            i27.setValue(checkStr(item.getMemo()));
            itemList.add(i27);
            // The list is attached only after all rows exist, and then the dialog is shown from
            // the same task.
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

    /**
     * 安装派工
     */
    public void showInstallDetail(InstallDetailEntity.ItemsBean item, FragmentManager fm) {
        // Install items show no price or order quantity in the header. Both are passed as the
        // literal gone, so getCommonParam stores them unformatted with no currency or x prefix.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The unit name for the header comes from getUnitname, and the same value is appended
            // to the main quantity rows below.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    "gone",
                    "gone",
                    item.getUnitname()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("订单号");
            i2.setValue(checkStr(item.getSalorderbillno()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("派工数量");
            // The dispatch quantity is formatted to four decimals with the main unit appended,
            // like the quantity rows of the order methods.
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getDelievryqty())) + checkStr(item.getUnitname()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("派工辅助数量");
            i4.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getSunitname()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("铺装数量");
            // getInstallqty is turned into text with + "" before checkValue, so checkValue sees
            // that text form and substitutes 0 only when the form is empty.
            i5.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getInstallqty() + "")) + checkStr(item.getUnitname()));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("铺装辅助数量");
            i6.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getInstallauxqty() + "")) + checkStr(item.getSunitname()));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("余货数量");
            // The surplus, returned-piece and added-piece counts are not formatted. A null count
            // is replaced by the text 0.000 and then the suffix is appended, so a missing surplus
            // with unit m2 would read 0.000m2.
            i7.setValue(checkStr((item.getSurplusquantity() == null ? "0.000" : item.getSurplusquantity()) + item.getUnitname()));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("退片数量");
            // The suffix for this row and the next is the fixed text 片, not the item's unit name.
            i8.setValue(checkStr((item.getReturninstallqty() == null ? "0.000" : item.getReturninstallqty()) + "片"));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("补片数量");
            i9.setValue(checkStr((item.getAddinstallqty() == null ? "0.000" : item.getAddinstallqty()) + "片"));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("铺装方式");
            // The install method is shown as the item's text through checkStr; a missing name
            // shows as blank.
            i10.setValue(checkStr(item.getDataname()));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("铺装方向");
            // Only an installdirection of exactly 2 shows 地板平行进户门; every other value, including 0,
            // shows 不限. Both results are non-empty, so checkStr leaves either one unchanged.
            i11.setValue(checkStr(item.getInstalldirection() == 2 ? "地板平行进户门" : "不限"));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("备注");
            i12.setValue(checkStr(item.getMemo()));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("辅主计量转换率");
            // The ratio goes through + "" and checkStr only, so it appears as its raw text,
            // without the four-decimal formatting the other methods apply to this value.
            i13.setValue(checkStr(item.getConversionratio() + ""));
            itemList.add(i13);
            param.setItemList(itemList);
            // Shown from within the task once all thirteen rows are in place.
            showDialog(param, fm);
        });

    }

    /**
     * 采购进仓
     */
    public void showPurInStoreDetail(DealerOrderDetailEntity.OrderitemBean item, FragmentManager fm, ArrayList<String> stringArrayList) {
        // stringArrayList names fields to hide. It must not be null, because size() is called on
        // it inside the task. With an empty list no row is masked and every value is shown.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header price starts as the final price and is replaced below when finalprice is
            // listed.
            String price = item.getFinalprice();
            // When finalprice is listed, the text *** is sent down the normal price path of
            // getCommonParam. It is neither empty nor gone, so it receives the same currency
            // prefix and formatting call as a real price.
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("finalprice")) {
                    price = "***";
                }
            }
            // The header quantity here is the return quantity, turned into text with + "" before
            // getCommonParam applies its x prefix.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    price,
                    item.getReturnquantity() + "",
                    item.getUnitName()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            // Colour and storage come from getColorName and getStoregeName, not the getters used
            // for those rows by the other OrderitemBean methods.
            i1.setValue(checkStr(item.getColorName()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("收货仓库");
            i2.setValue(checkStr(item.getStoregeName()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("数量");
            // The quantity row uses the same return quantity as the header, with the main unit
            // appended.
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getReturnquantity() + "")) + checkStr(item.getUnitName()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("辅助数量");
            i4.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getsUnitName()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("原价");
            i5.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            // Each maskable row is first filled with its formatted value and then overwritten with
            // *** when its key is listed. The key must match the list entry exactly, e.g.
            // purchaseprice hides this row.
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("purchaseprice")) {
                    i5.setValue("***");
                }
            }
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("成交单价");
            i6.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            // The key finalprice hides both this row and the header price chosen at the top of the
            // task.
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("finalprice")) {
                    i6.setValue("***");
                }
            }
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("成交金额");
            i7.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount())));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("行折扣率");
            i8.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getHzkl())));
            // The keys hzkl, hzke, taxrate, pretaxamount and taxamount each hide only their own
            // row. Rows without a key check, such as 成交金额 and the document numbers, are always
            // shown.
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("hzkl")) {
                    i8.setValue("***");
                }
            }
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("行折扣额");
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getHzke())));
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("hzke")) {
                    i9.setValue("***");
                }
            }
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("税率");
            i10.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate())));
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("taxrate")) {
                    i10.setValue("***");
                }
            }
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("税前金额");
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount())));
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("pretaxamount")) {
                    i11.setValue("***");
                }
            }
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("税额");
            i12.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount())));
            if (stringArrayList.size() > 0) {
                if (stringArrayList.contains("taxamount")) {
                    i12.setValue("***");
                }
            }
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("发货单号");
            // The dispatch, purchase and contract numbers are plain text rows and are never
            // masked.
            i13.setValue(checkStr(item.getRnno()));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("采购单号");
            i14.setValue(checkStr(item.getPurorderbillno()));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("合同号");
            i15.setValue(checkStr(item.getSalesdocno()));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("辅主单位计量转换");
            i16.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio())));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("备注");
            i17.setValue(checkStr(item.getMemo()));
            itemList.add(i17);
            // Shown from within the task after all seventeen rows, with any masking already
            // applied.
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

    /**
     * 采购退货
     */
    public void showPurReturnDetail(PurReturnEntity.PurchaseItemModelBean item, FragmentManager fm) {
        // The header price is the purchase price and the quantity the return quantity, each turned
        // into text with + "" before reaching getCommonParam.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getPurchaseprice() + "",
                    item.getReturnquantity() + "",
                    item.getUnitname()
            );
            // Rows for this entity come from PurchaseItemModelBean getters, several of which are
            // converted with + "" before the guards.
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("仓库");
            i2.setValue(checkStr(item.getStoragename()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("数量");
            // The main unit from getUnitname is appended to the return quantity; the auxiliary row
            // below uses getSunitname.
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getReturnquantity() + "")) + checkStr(item.getUnitname()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("辅助数量");
            i4.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty() + "")) + checkStr(item.getSunitname()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("原价");
            i5.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getPurchaseprice() + "")));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("成交单价");
            i6.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice() + "")));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("成交金额");
            i7.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount() + "")));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("总金额");
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount() + "")));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("使用代金券金额");
            // getUsevoucher is passed straight to checkValue without + "", unlike the neighbouring
            // amounts.
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getUsevoucher())));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("行折扣率");
            i10.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate() + "")));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("行折扣额");
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount() + "")));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("入库单号");
            // The in-store, purchase and contract numbers are shown as text through checkStr and
            // blank when missing.
            i12.setValue(checkStr(item.getLaidno()));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("采购单号");
            i13.setValue(checkStr(item.getPurcno()));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("合同号");
            i14.setValue(checkStr(item.getSalesdocno()));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("税率");
            i15.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate() + "")));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("税前金额");
            i16.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount() + "")));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("税额");
            i17.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount() + "")));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("辅主单位计量转换");
            i18.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio() + "")));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("备注");
            i19.setValue(checkStr(item.getMemo()));
            itemList.add(i19);
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

    /**
     * 销售
     */
    public void showSalDetail(DealerOrderDetailEntity.OrderitemBean item, FragmentManager fm) {
        // The header price is the unit price and the quantity the ordered quantity. The total
        // amount and the line discount amount are computed in this task rather than read from the
        // item.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // Header fields follow getCommonParam's rules, so a missing unit price appears as the
            // currency symbol and the form of 0.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getUnitprice(),
                    item.getQuantity(),
                    item.getUnitName()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("数量");
            i2.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity())) + checkStr(item.getUnitName()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("辅助数量");
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getSunitname()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("原价");
            i4.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getUnitprice())));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("成交单价");
            i5.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("成交金额");
            i6.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount())));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("总金额");
            // 总金额 is computed by MathHelper.mathTwoPointResult from the unit price and quantity,
            // each guarded by checkValue, with third argument 3, and the result is formatted to
            // two decimals. An empty price or quantity enters the calculation as 0.
            i7.setValue(RMB + DataFormatUtils.twoDecimalFormat(MathHelper.getInstance().mathTwoPointResult(
                    checkValue(item.getUnitprice()), checkValue(item.getQuantity()), 3)));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("折扣金额");
            // getZkje is turned into text with + ""; the same value is used again below to derive
            // the line discount amount.
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getZkje() + "")));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("优惠金额");
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getLinedicount())));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("行折扣率");
            i10.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getLinedicountrate())));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("行折扣额");
            // 行折扣额 is derived by mathTwoPointResult from the zkje value and the line discount,
            // with third argument 1, instead of being read from a field. Both inputs are guarded
            // by checkValue, so an empty one enters as 0.
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(MathHelper.getInstance().mathTwoPointResult(
                    checkValue(item.getZkje() + ""), checkValue(item.getLinedicount()), 1)));
            itemList.add(i11);

            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("发货数量");
            // The sent quantity and sent amount come from getSendNum and getSendMount. The
            // quantity has no unit suffix.
            i12.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getSendNum())));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("发货金额");
            i13.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getSendMount())));
            itemList.add(i13);

            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("税率");
            // The tax rows repeat the pattern of the other methods: a rate without a prefix and
            // two amounts with the currency symbol.
            i14.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate())));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("税前金额");
            i15.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount())));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("税额");
            i16.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount())));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("辅主单位计量转换");
            i17.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio())));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("备注");
            i18.setValue(checkStr(item.getMemo()));
            itemList.add(i18);
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

    /**
     * 销售出仓
     */
    public void showSalOutStoreDetail(DealerOrderDetailEntity.OrderitemBean item, FragmentManager fm) {
        // The header price comes from getPrice turned into text with + "". The unit comes from
        // getUnitname, which is distinct from the getUnitName used by the purchase and sales
        // methods.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header quantity is the ordered quantity; the delivery amount, not a final
            // amount, is shown further down as the money row.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getPrice() + "",
                    item.getQuantity(),
                    item.getUnitname()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("数量");
            i2.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity())) + checkStr(item.getUnitname()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("辅助数量");
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getsUnitName()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("发货仓库");
            // The storage and batch number rows show text through checkStr and are blank when
            // missing.
            i4.setValue(checkStr(item.getStoragename()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("批号");
            i5.setValue(checkStr(item.getBatchno()));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("原价");
            i6.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getPrice() + "")));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("成交单价");
            i7.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("发货金额");
            // The amount shown here is the delivery amount, turned into text with + "" before the
            // two-decimal formatting.
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getDeliveryamount() + "")));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("原订单号");
            i9.setValue(checkStr(item.getSalesbillno()));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("合同号");
            i10.setValue(checkStr(item.getSalesdocno()));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("退货数量");
            // The return quantity, return auxiliary quantity and return amount are each turned
            // into text with + "" and formatted like the other quantities and amounts, with no
            // unit suffix.
            i11.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getReturnquantity() + "")));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("退货辅助数量");
            i12.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getReturnauxunitqty() + "")));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("退货金额");
            i13.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getReturnfinalamount() + "")));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("行折扣率");
            // The row rate and row amount come from getRowrate and getRowtaxamount, each turned
            // into text before formatting.
            i14.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getRowrate() + "")));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("行折扣额");
            i15.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getRowtaxamount() + "")));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("税率");
            i16.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate())));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("税前金额");
            i17.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount())));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("税额");
            i18.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount())));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("辅主单位计量转换");
            i19.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio())));
            itemList.add(i19);
            GoodsDetailItem i20 = new GoodsDetailItem();
            i20.setName("备注");
            i20.setValue(checkStr(item.getMemo()));
            itemList.add(i20);
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

    /**
     * 销售退货
     */
    public void showSalReturnDetail(SalReturnEntity.ReturnorderitemBean item, FragmentManager fm) {
        // Works on SalReturnEntity items; the main unit name comes from getUnitnamec1 and the
        // auxiliary unit name from getUnitnamec2.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header price and quantity are the unit price and quantity, both turned into text
            // with + "" before getCommonParam.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getUnitprice() + "",
                    item.getQuantity() + "",
                    item.getUnitnamec1()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("收货仓库");
            i2.setValue(checkStr(item.getStoragename()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("数量");
            // getUnitnamec1 is appended here as it was to the header; a missing name leaves the
            // bare number.
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity() + "")) + checkStr(item.getUnitnamec1()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("辅助数量");
            // The auxiliary quantity row takes its suffix from getUnitnamec2.
            i4.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty() + "")) + checkStr(item.getUnitnamec2()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("原价");
            i5.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getUnitprice() + "")));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("成交单价");
            i6.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice() + "")));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("成交金额");
            i7.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount() + "")));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("总金额");
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount() + "")));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("折扣金额");
            // The 折扣金额 row is filled from getUsevoucher, turned into text with + "" and formatted
            // to two decimals.
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getUsevoucher() + "")));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("优惠金额");
            i10.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getDiscountamount() + "")));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("行折扣率");
            i11.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getRowdiscountrate() + "")));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("行折扣额");
            i12.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getRowdiscountamt() + "")));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("原订单号");
            // The original order and contract numbers are shown as text through checkStr.
            i13.setValue(checkStr(item.getSalesbillno()));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("合同号");
            i14.setValue(checkStr(item.getSalesdocno()));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("税率");
            i15.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate() + "")));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("税前金额");
            i16.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount() + "")));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("税额");
            i17.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount() + "")));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("辅主单位计量转换");
            i18.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio() + "")));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("备注");
            i19.setValue(checkStr(item.getMemo()));
            itemList.add(i19);
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

    /**
     * 经销商销售单
     */
    public void showDealerDetail(DealerOrderDetailEntity.OrderitemBean item, FragmentManager fm) {
        // The header matches the sales method. This list adds the expected delivery dates,
        // original and cancelled values, sent quantity and amount, and a dispatch state derived by
        // getSendState.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header unit comes from getUnitname; the auxiliary row below uses getUnitname1.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getUnitprice(),
                    item.getQuantity(),
                    item.getUnitname()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("数量");
            i2.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity())) + checkStr(item.getUnitname()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("辅助数量");
            // The auxiliary unit suffix comes from getUnitname1 for this method.
            i3.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getUnitname1()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("原价");
            i4.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getUnitprice())));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("成交单价");
            i5.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("成交金额");
            i6.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount())));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("总金额");
            i7.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount())));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("使用代金券金额");
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getUsevoucher())));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("优惠金额");
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTdiscountamout())));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("行折扣率");
            i10.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getLinedicountrate())));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("行折扣额");
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getLinedicount())));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("税率");
            i12.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate())));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("税前金额");
            i13.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount())));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("税额");
            i14.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount())));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("期望交货日期");
            // Dates are shown as the item's text through checkStr, with no parsing or date
            // formatting.
            i15.setValue(checkStr(item.getExpecttime()));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("预计交货日期");
            i16.setValue(checkStr(item.getEstdeliverydate()));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("原数量");
            // The original and cancelled quantities below carry no unit suffix and use four
            // decimals.
            i17.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getOldquantity())));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("原辅助数量");
            i18.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getOldauxunitqty())));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("原总金额");
            i19.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getOldamount())));
            itemList.add(i19);
            GoodsDetailItem i20 = new GoodsDetailItem();
            i20.setName("原成交金额");
            i20.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getOldfinalamount())));
            itemList.add(i20);
            GoodsDetailItem i21 = new GoodsDetailItem();
            i21.setName("原代金券金额");
            i21.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getOldoeduction())));
            itemList.add(i21);
            GoodsDetailItem i22 = new GoodsDetailItem();
            i22.setName("原行折扣率");
            i22.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getOldorderdiscount())));
            itemList.add(i22);
            GoodsDetailItem i23 = new GoodsDetailItem();
            i23.setName("原行折扣额");
            i23.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getOldoeduction())));
            itemList.add(i23);
            GoodsDetailItem i24 = new GoodsDetailItem();
            i24.setName("取消数量");
            // The cancelled quantity, auxiliary quantity and amount follow the same rules as the
            // original values above.
            i24.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQxquantity())));
            itemList.add(i24);
            GoodsDetailItem i25 = new GoodsDetailItem();
            i25.setName("取消辅助数量");
            i25.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQxauxunitqty())));
            itemList.add(i25);
            GoodsDetailItem i26 = new GoodsDetailItem();
            i26.setName("取消金额");
            i26.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getQxfinalamount())));
            itemList.add(i26);
            GoodsDetailItem i27 = new GoodsDetailItem();
            i27.setName("发货数量");
            // The sent quantity is guarded by checkValue here, and the raw value is passed
            // separately to getSendState below.
            i27.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getSendNum())));
            itemList.add(i27);

            param.setItemList(itemList);

            GoodsDetailItem i28 = new GoodsDetailItem();
            i28.setName("发货金额");
            i28.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getSendMount())));
            itemList.add(i28);

            param.setItemList(itemList);

            // The state row is computed, not read from the item; it depends on both the sent
            // quantity and the ordered quantity.
            GoodsDetailItem i284 = new GoodsDetailItem();
            i284.setName("发货状态");
            // Passes the unguarded sent quantity and ordered quantity. getSendState does its own
            // empty check on the sent quantity only, so the ordered quantity reaches
            // MathHelper.compare as given.
            i284.setValue(getSendState(item.getSendNum(), item.getQuantity()));
            itemList.add(i284);

            param.setItemList(itemList);

            GoodsDetailItem i29 = new GoodsDetailItem();
            i29.setName("辅主单位计量转换");
            i29.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio())));
            itemList.add(i29);
            GoodsDetailItem i30 = new GoodsDetailItem();
            i30.setName("备注");
            i30.setValue(checkStr(item.getMemo()));
            itemList.add(i30);
            param.setItemList(itemList);
            showDialog(param, fm);
        });

    }

    /**
     * Derives the dispatch state from two numeric strings through MathHelper.compare. Example: an
     * empty sendNum becomes 0, compare gives 0, so 未发货. sendNum 5 with quantity 10 passes the
     * first test and compares to -1, so 部分发货. sendNum 10 or 12 against 10 gives 0 or 1, so 已发货.
     */
    private String getSendState(String sendNum, String quantity) {
        // Defaulting to 0 makes a missing sent quantity fall into the not-dispatched branch
        // instead of reaching compare as empty text.
        if (TextUtils.isEmpty(sendNum)) {
            sendNum = "0";
        }
        // Any sent quantity that is not above zero, including a negative one, counts as not
        // dispatched.
        if (MathHelper.getInstance().compare(sendNum, "0") != 1) {//-1小，0等，1大
            return "未发货";
        }
        // Reached only with a positive sent quantity; a value below the ordered quantity means
        // partial dispatch.
        if (MathHelper.getInstance().compare(sendNum, quantity) == -1) {
            return "部分发货";
        }
        // Reached when the sent quantity is equal to or greater than the ordered quantity.
        return "已发货";
    }

    /**
     * 经销商发货单
     */
    public void showDealerSendDetail(DealerOrderDetailEntity.OrderitemBean item, FragmentManager fm) {
        // The header price comes from getPrice turned into text with + "". The 成交金额 row shows the
        // delivery amount, and the total amount is computed from the delivery quantity and price.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header quantity is the ordered quantity from getQuantity, not the delivery
            // quantity used in the computed total below.
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getPrice() + "",
                    item.getQuantity(),
                    item.getUnitname()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("发货仓库");
            i2.setValue(checkStr(item.getStoragename()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("批号");
            i3.setValue(checkStr(item.getBatchno()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("数量");
            // The quantity row takes its unit from getUnitname, and the auxiliary row below takes
            // it from getSunitname.
            i4.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity())) + checkStr(item.getUnitname()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("辅助数量");
            i5.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty())) + checkStr(item.getSunitname()));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("原价");
            i6.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getPrice() + "")));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("成交单价");
            i7.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice())));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("成交金额");
            // 成交金额 here is the delivery amount, turned into text with + "" before the two-decimal
            // formatting.
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getDeliveryamount() + "")));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("总金额");
            // 总金额 is computed by mathTwoPointResult from the delivery quantity and the price, each
            // turned into text with + "" but not passed through checkValue, with third argument 3.
            // The result is then formatted to two decimals.
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(MathHelper.getInstance().mathTwoPointResult(item.getDeliveryquantity() + "", item.getPrice() + "", 3)));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("使用代金券金额");
            i10.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getUsevoucher())));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("优惠金额");
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getDiscountamount())));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("行折扣率");
            // The row rate and row amount come from getRowrate and getRowtaxamount, as in the
            // sales out-store method.
            i12.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getRowrate() + "")));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("行折扣额");
            i13.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getRowtaxamount() + "")));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("税率");
            i14.setValue(DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxrate())));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("税前金额");
            i15.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount())));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("税额");
            i16.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount())));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("原订单号");
            // The original order and contract numbers are plain text rows, blank when missing.
            i17.setValue(checkStr(item.getSalesbillno()));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("合同号");
            i18.setValue(checkStr(item.getSalesdocno()));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("退货数量");
            // The return quantity, return auxiliary quantity and return amount are turned into
            // text with + "" and carry no unit suffix.
            i19.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getReturnquantity() + "")));
            itemList.add(i19);
            GoodsDetailItem i20 = new GoodsDetailItem();
            i20.setName("退货辅助数量");
            i20.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getReturnauxunitqty() + "")));
            itemList.add(i20);
            GoodsDetailItem i21 = new GoodsDetailItem();
            i21.setName("退货金额");
            i21.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getReturnfinalamount() + "")));
            itemList.add(i21);
            GoodsDetailItem i22 = new GoodsDetailItem();
            i22.setName("辅主单位计量转换");
            i22.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio())));
            itemList.add(i22);
            GoodsDetailItem i23 = new GoodsDetailItem();
            i23.setName("备注");
            i23.setValue(checkStr(item.getMemo()));
            itemList.add(i23);
            param.setItemList(itemList);
            showDialog(param, fm);
        });

    }

    /**
     * 经销商退货单
     */
    public void showDealerReturnDetail(DealerReturnEntity.ReturnorderitemBean item, FragmentManager fm) {
        // Works on DealerReturnEntity items; the main and auxiliary unit names come from
        // getUnitnamec1 and getUnitnamec2, as in the sales return method.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            // The header price and quantity are the unit price and quantity, both turned into text
            // with + "".
            GoodsDetailParam param = getCommonParam(
                    item.getProdname(),
                    item.getPicture(),
                    item.getProdno(),
                    item.getModel(),
                    item.getBrandname(),
                    item.getSeriesname(),
                    item.getUnitprice() + "",
                    item.getQuantity() + "",
                    item.getUnitnamec1()
            );
            List<GoodsDetailItem> itemList = new ArrayList<>();
            String RMB = Utils.getContext().getResources().getString(R.string.common_rmb_symbol);
            GoodsDetailItem i1 = new GoodsDetailItem();
            i1.setName("色标");
            i1.setValue(checkStr(item.getColorcodename()));
            itemList.add(i1);
            GoodsDetailItem i2 = new GoodsDetailItem();
            i2.setName("收货仓库");
            i2.setValue(checkStr(item.getStoragename()));
            itemList.add(i2);
            GoodsDetailItem i3 = new GoodsDetailItem();
            i3.setName("批号");
            // The batch number is shown as text and is blank when missing.
            i3.setValue(checkStr(item.getBatchno()));
            itemList.add(i3);
            GoodsDetailItem i4 = new GoodsDetailItem();
            i4.setName("数量");
            // The main unit from getUnitnamec1 is appended directly to the formatted quantity.
            i4.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getQuantity() + "")) + checkStr(item.getUnitnamec1()));
            itemList.add(i4);
            GoodsDetailItem i5 = new GoodsDetailItem();
            i5.setName("辅助数量");
            // The auxiliary quantity takes its suffix from getUnitnamec2.
            i5.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getAuxunitqty() + "")) + checkStr(item.getUnitnamec2()));
            itemList.add(i5);
            GoodsDetailItem i6 = new GoodsDetailItem();
            i6.setName("原价");
            i6.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getUnitprice() + "")));
            itemList.add(i6);
            GoodsDetailItem i7 = new GoodsDetailItem();
            i7.setName("成交单价");
            i7.setValue(RMB + DataFormatUtils.fourDecimalFormat(checkValue(item.getFinalprice() + "")));
            itemList.add(i7);
            GoodsDetailItem i8 = new GoodsDetailItem();
            i8.setName("成交金额");
            i8.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getFinalamount() + "")));
            itemList.add(i8);
            GoodsDetailItem i9 = new GoodsDetailItem();
            i9.setName("总金额");
            i9.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getAmount() + "")));
            itemList.add(i9);
            GoodsDetailItem i10 = new GoodsDetailItem();
            i10.setName("使用代金券金额");
            i10.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getUsevoucher() + "")));
            itemList.add(i10);
            GoodsDetailItem i11 = new GoodsDetailItem();
            i11.setName("优惠金额");
            i11.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getDiscountamount() + "")));
            itemList.add(i11);
            GoodsDetailItem i12 = new GoodsDetailItem();
            i12.setName("行折扣率");
            // The row discount rate here is shown as its text with only checkValue's empty-to-0
            // substitution, without two-decimal formatting.
            i12.setValue(checkValue(item.getRowdiscountrate() + ""));
            itemList.add(i12);
            GoodsDetailItem i13 = new GoodsDetailItem();
            i13.setName("行折扣额");
            i13.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getRowdiscountamt() + "")));
            itemList.add(i13);
            GoodsDetailItem i14 = new GoodsDetailItem();
            i14.setName("税率");
            // The tax rate is likewise shown as raw text, with empty text becoming 0.
            i14.setValue(checkValue(item.getTaxrate() + ""));
            itemList.add(i14);
            GoodsDetailItem i15 = new GoodsDetailItem();
            i15.setName("税前金额");
            i15.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getPretaxamount() + "")));
            itemList.add(i15);
            GoodsDetailItem i16 = new GoodsDetailItem();
            i16.setName("税额");
            i16.setValue(RMB + DataFormatUtils.twoDecimalFormat(checkValue(item.getTaxamount() + "")));
            itemList.add(i16);
            GoodsDetailItem i17 = new GoodsDetailItem();
            i17.setName("原订单号");
            i17.setValue(checkStr(item.getSalesbillno()));
            itemList.add(i17);
            GoodsDetailItem i18 = new GoodsDetailItem();
            i18.setName("合同号");
            i18.setValue(checkStr(item.getSalesdocno()));
            itemList.add(i18);
            GoodsDetailItem i19 = new GoodsDetailItem();
            i19.setName("辅主单位计量转换");
            i19.setValue(DataFormatUtils.fourDecimalFormat(checkValue(item.getConversionratio() + "")));
            itemList.add(i19);
            GoodsDetailItem i20 = new GoodsDetailItem();
            i20.setName("备注");
            i20.setValue(checkStr(item.getMemo()));
            itemList.add(i20);
            // The twenty rows are attached before showDialog, which puts the param into the
            // dialog's arguments.
            param.setItemList(itemList);
            showDialog(param, fm);
        });
    }

}
