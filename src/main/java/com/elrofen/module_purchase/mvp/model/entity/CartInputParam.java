/*
 * Carries one cart line's product, pricing, quantity, store, delivery and return values, mostly as
 * strings, plus a few booleans and ints. An instance is assembled through the nested Builder: its
 * build() passes the Builder to the constructor, which copies the Builder's fields in one pass.
 * Defaults live only in the Builder, so a fresh instance gets empty strings, "0", true or false
 * where the Builder presets them and null everywhere else. After construction only seven fields
 * keep setters; every other value is read-only, so changing one means building a new instance. The
 * class is Serializable, so instances can be written out whole, including both string lists.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartInputParam implements Serializable {
    private String retailPrice;
    private String prodid;
    private String goodsPicName;
    private String goodsUrl;
    private String goodsName;
    private String mode;
    private String memo;
    /**
     * Kept as text with no parsing here; the Builder presets "0" rather than null, so code that
     * reads it as a number gets a parseable value unless price(null) was called.
     */
    private String price;
    private String unitMain;
    private String unitSupport;
    private String rate;
    /**
     * Also text; the Builder presets "0", so it is non-null unless storeNum(null) was passed.
     */
    private String storeNum;
    /**
     * The Builder presets "00FF00"; the value is stored and returned as given, with no format
     * check.
     */
    private String tipsColor;
    private boolean isSample;
    private boolean isMeal;
    private String prodNo;
    private String brandName;
    private String seriesName;
    private String storeId;
    private String storeName;
    private String finalPrice;
    private String finalAmount;
    private String taxRate;
    private List<String> _storeNameList;
    private List<String> _storeIdList;
    private String orderNo;
    private String protocalNo;
    private String deliveryQuantity;
    private String expectDate;
    private String appointDate;
    private String colorId;
    private String colorName;
    private String quantity;
    private String quantitySupport;
    /**
     * Plain int; the Builder starts it at 1, not the Java default of 0.
     */
    private int origin;
    /**
     * Only a stored flag; nothing in this class blocks price changes when it is false, which is
     * the Builder's default.
     */
    private boolean canEditPrice;
    private String discountRate;
    private String discountAmount;
    private String subAmount;
    private String totalAmount;
    private String subTotal;
    /**
     * The Builder presets true, so the flag is on unless showMemo(false) is called.
     */
    private boolean showMemo;
    /**
     * The initializer is overwritten in the constructor, so the value that counts is the
     * Builder's, which also starts at true.
     */
    private boolean isEnble = true;//默认可用

    /**
     * The Builder leaves it at 0 when saletype() is never called; there is no setter here, so it
     * is fixed once built.
     */
    private int saletype;
    private String salesbillno;//	 (string, optional): 支持批量退货时，批量退货单号 ,
    private String salesdocno;//	 (string, optional): 支持批量退货时，批量退货明细行号 ,
    /**
     * The Builder presets "", so the getter returns "" rather than null when no batch number was
     * given.
     */
    private String batchno;
    /**
     * 折后单价
     */
    private String discountprice;


    /**
     * 可退数量
     */
    private String canbacknum;

    public String getCanbacknum() {
        return canbacknum;
    }

    public void setCanbacknum(String canbacknum) {
        this.canbacknum = canbacknum;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    /**
     * Public, so a Builder can also be handed in directly instead of going through build(). Each
     * value is copied once, so Builder calls made afterwards do not reach this instance, with the
     * two lists as the exception because only their references are copied.
     */
    public CartInputParam(Builder builder) {
        prodid = builder.prodid;
        goodsPicName = builder.goodsPicName;
        goodsUrl = builder.goodsUrl;
        goodsName = builder.goodsName;
        mode = builder.mode;
        memo = builder.memo;
        price = builder.price;
        unitMain = builder.unitMain;
        unitSupport = builder.unitSupport;
        rate = builder.rate;
        storeNum = builder.storeNum;
        tipsColor = builder.tipsColor;
        isSample = builder.isSample;
        isMeal = builder.isMeal;
        prodNo = builder.prodNo;
        brandName = builder.brandName;
        seriesName = builder.seriesName;
        storeId = builder.storeId;
        storeName = builder.storeName;
        finalPrice = builder.finalPrice;
        finalAmount = builder.finalAmount;
        taxRate = builder.taxRate;

        // Only references are taken: the instance and the Builder share the same list objects, so
        // adding to a list through the Builder or through get_storeNameList() after build() shows
        // up in every instance built from that Builder. If null was passed to storeNameList or
        // storeIdList, null ends up here.
        _storeNameList = builder._storeNameList;
        _storeIdList = builder._storeIdList;

        orderNo = builder.orderNo;
        protocalNo = builder.protocalNo;
        deliveryQuantity = builder.deliveryQuantity;
        expectDate = builder.expectDate;
        appointDate = builder.appointDate;

        colorId = builder.colorId;
        colorName = builder.colorName;
        quantity = builder.quantity;
        quantitySupport = builder.quantitySupport;
        origin = builder.origin;
        canEditPrice = builder.canEditPrice;
        discountRate = builder.discountRate;
        discountAmount = builder.discountAmount;
        subAmount = builder.subAmount;
        totalAmount = builder.totalAmount;
        subTotal = builder.subTotal;
        showMemo = builder.showMemo;
        saletype = builder.saletype;
        canbacknum = builder.canbacknum;
        salesbillno = builder.salesbillno;
        salesdocno = builder.salesdocno;
        batchno = builder.batchno;
        discountprice = builder.discountprice;
        isEnble = builder.isEnble;
        // The field is declared below the constructor; Java allows this because instance fields
        // exist before any constructor body runs.
        mosaicposition = builder.mosaicposition;
    }

    private String mosaicposition;

    public String getMosaicposition() {
        return mosaicposition;
    }

    public void setMosaicposition(String mosaicposition) {
        this.mosaicposition = mosaicposition;
    }

    public boolean isEnble() {
        return isEnble;
    }

    /**
     * One of the few setters, so an already built line can have this flag switched without being
     * rebuilt.
     */
    public void setEnble(boolean enble) {
        isEnble = enble;
    }

    /**
     * 批次号
     */
    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getSalesbillno() {
        return salesbillno;
    }

    public void setSalesbillno(String salesbillno) {
        this.salesbillno = salesbillno;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }


    /**
     * Returns 0 unless the Builder's saletype() was called, because int fields default to 0 and
     * the Builder sets no other value.
     */
    public int getSaletype() {
        return saletype;
    }


    public String getProdid() {
        return prodid;
    }

    public String getGoodsPicName() {
        return goodsPicName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMode() {
        return mode;
    }

    public String getMemo() {
        return memo;
    }

    public String getPrice() {
        return price;
    }

    public String getUnitMain() {
        return unitMain;
    }

    public String getUnitSupport() {
        return unitSupport;
    }

    public String getRate() {
        return rate;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public String getTipsColor() {
        return tipsColor;
    }

    /**
     * False unless the Builder's isSample(true) was called.
     */
    public boolean isSample() {
        return isSample;
    }

    public boolean isMeal() {
        return isMeal;
    }

    public String getProdNo() {
        return prodNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getOrigin() {
        return origin;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    /**
     * Returns the stored list itself, not a copy; it is an empty ArrayList by default, and null
     * only if null was passed to the Builder.
     */
    public List<String> get_storeNameList() {
        return _storeNameList;
    }

    public List<String> get_storeIdList() {
        return _storeIdList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProtocalNo() {
        return protocalNo;
    }

    public String getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public String getAppointDate() {
        return appointDate;
    }

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantitySupport() {
        return quantitySupport;
    }

    public boolean isCanEditPrice() {
        return canEditPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getSubAmount() {
        return subAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public boolean isShowMemo() {
        return showMemo;
    }

    /**
     * Accumulates values through chained calls, each assigning one field and returning the same
     * Builder, so calls may come in any order and a repeated call keeps the last value. build()
     * can be called more than once; each call makes a new CartInputParam, and every one of them
     * shares the Builder's two list objects.
     */
    public static class Builder {
        /**
         * No default: prodid, goodsPicName and the other fields without an initializer stay null
         * until set.
         */
        private String prodid;
        private String goodsPicName;
        /**
         * Text fields preset to "" give a built instance empty strings instead of null when the
         * caller skips them.
         */
        private String goodsUrl = "";
        private String goodsName = "";
        private String mode = "";
        private String memo = "";
        private String price = "0";
        private String unitMain = "";
        private String unitSupport = "";
        private String rate;
        private String storeNum = "0";
        private String tipsColor = "00FF00";
        private boolean isSample = false;
        private boolean isMeal = false;
        private String prodNo;
        private String brandName;
        private String seriesName;
        /**
         * Preset to 1; origin(int) overrides it.
         */
        private int origin = 1;

        private String storeId;
        private String storeName;
        private String finalPrice;
        private String finalAmount;
        private String taxRate;

        /**
         * Each Builder creates its own empty lists, so two Builders never share a list unless the
         * same one is passed to both.
         */
        private List<String> _storeNameList = new ArrayList<>();
        private List<String> _storeIdList = new ArrayList<>();

        private String orderNo;
        private String protocalNo;
        private String deliveryQuantity;

        private String expectDate;
        private String appointDate;
        private String colorId;
        private String colorName;
        private String quantity;
        private String quantitySupport;

        private boolean canEditPrice = false;
        private String discountRate;
        private String discountAmount;
        private String subAmount;
        private String totalAmount;
        private String subTotal;
        private boolean showMemo = true;

        /**
         * No initializer, so it stays 0 unless saletype(int) is called.
         */
        private int saletype;
        private String salesdocno;//	 (string, optional): 支持批量退货时，批量退货明细行号 ,

        private String batchno = "";
        private String canbacknum;

        private String discountprice = "";

        private String salesbillno;//	 (string, optional): 支持批量退货时，批量退货单号 ,
        private String mosaicposition = "";

        /**
         * JavaBean-style accessors sit beside the chaining isEnble(boolean); both write the same
         * field, but setEnble returns void and cannot be chained.
         */
        public boolean isEnble() {
            return isEnble;
        }

        public void setEnble(boolean enble) {
            isEnble = enble;
        }

        /**
         * Declared after its accessors; it starts at true, matching the outer class's initializer.
         */
        private boolean isEnble = true;

        /**
         * Non-chaining get/set pairs for discountprice, salesbillno and salesdocno write the same
         * fields as the fluent methods below, so whichever call runs last before build() decides
         * the value.
         */
        public String getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        /**
         * Capitalized chaining counterpart of setSalesbillno; it returns the Builder so it can sit
         * in a call chain.
         */
        public Builder Salesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
            return this;
        }

        public Builder salesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
            return this;
        }

        public Builder prodid(String val) {
            prodid = val;
            return this;
        }

        public Builder goodsPicName(String val) {
            goodsPicName = val;
            return this;
        }

        public Builder goodsUrl(String val) {
            goodsUrl = val;
            return this;
        }

        public Builder goodsName(String val) {
            goodsName = val;
            return this;
        }

        public Builder mode(String val) {
            mode = val;
            return this;
        }

        public Builder memo(String val) {
            memo = val;
            return this;
        }

        public Builder price(String val) {
            price = val;
            return this;
        }

        public Builder unitMain(String val) {
            unitMain = val;
            return this;
        }

        public Builder unitSupport(String val) {
            unitSupport = val;
            return this;
        }

        public Builder rate(String val) {
            rate = val;
            return this;
        }

        public Builder storeNum(String val) {
            storeNum = val;
            return this;
        }

        public Builder tipsColor(String val) {
            tipsColor = val;
            return this;
        }

        public Builder isSample(boolean val) {
            isSample = val;
            return this;
        }

        public Builder isMeal(boolean val) {
            isMeal = val;
            return this;
        }

        /**
         * Overrides the preset true; passing false is the only way to build a line with the flag
         * off.
         */
        public Builder isEnble(boolean val) {
            isEnble = val;
            return this;
        }

        public Builder prodNo(String val) {
            prodNo = val;
            return this;
        }

        public Builder brandName(String val) {
            brandName = val;
            return this;
        }

        public Builder seriesName(String val) {
            seriesName = val;
            return this;
        }

        /**
         * Replaces the preset 1.
         */
        public Builder origin(int origin) {
            this.origin = origin;
            return this;
        }

        public Builder storeId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder storeName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public Builder finalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
            return this;
        }

        public Builder finalAmount(String finalAmount) {
            this.finalAmount = finalAmount;
            return this;
        }

        public Builder taxRate(String taxRate) {
            this.taxRate = taxRate;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, and accepts null, which replaces the
         * default empty list and leaves get_storeNameList() returning null.
         */
        public Builder storeNameList(List<String> list) {
            this._storeNameList = list;
            return this;
        }


        /**
         * Same as storeNameList: the caller's list object, or null, is what the built instance
         * holds.
         */
        public Builder storeIdList(List<String> list) {
            this._storeIdList = list;
            return this;
        }


        public Builder expectDate(String val) {
            expectDate = val;
            return this;
        }

        public Builder appointDate(String val) {
            appointDate = val;
            return this;
        }

        public Builder colorId(String val) {
            colorId = val;
            return this;
        }

        public Builder colorName(String val) {
            colorName = val;
            return this;
        }

        public Builder quantity(String val) {
            quantity = val;
            return this;
        }

        /**
         * The outer class also has setCanbacknum, so this value can still be changed after
         * build().
         */
        public Builder canbacknum(String val) {
            canbacknum = val;
            return this;
        }

        public Builder quantitySupport(String val) {
            quantitySupport = val;
            return this;
        }

        public Builder canEditPrice(boolean canEditPrice) {
            this.canEditPrice = canEditPrice;
            return this;
        }

        public Builder discountRate(String discountRate) {
            this.discountRate = discountRate;
            return this;
        }

        public Builder discountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
            return this;
        }

        public Builder subAmount(String subAmount) {
            this.subAmount = subAmount;
            return this;
        }

        public Builder totalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder subTotal(String subTotal) {
            this.subTotal = subTotal;
            return this;
        }

        public Builder showMemo(boolean showMemo) {
            this.showMemo = showMemo;
            return this;
        }

        /**
         * Without this call the built instance reports 0.
         */
        public Builder saletype(int saletype) {
            this.saletype = saletype;
            return this;
        }

        /**
         * 批次号
         */
        public Builder batchno(String batchno) {
            this.batchno = batchno;
            return this;
        }

        /**
         * 折后单价
         */
        public Builder discountprice(String discountprice) {
            this.discountprice = discountprice;
            return this;
        }

        public Builder mosaicposition(String val) {
            mosaicposition = val;
            return this;
        }

        /**
         * Each call returns a new instance holding the Builder's current values, so the Builder
         * can be reused or changed for further lines.
         */
        public CartInputParam build() {
            return new CartInputParam(this);
        }
    }
}
