/*
 * Holds a cart line's prices, quantities, color, store, discount, tax amounts, dates, note and
 * reason as strings, plus a single boolean flag. Only the nested Builder can create an instance,
 * because the constructor is private; build() passes the Builder to that constructor, which copies
 * each value once. Unlike CartInputParam, this Builder presets nothing but subTag, so any value
 * not set before build() stays null. Six fields keep setters and can change after construction;
 * the rest are fixed. The class does not implement Serializable.
 */
package com.elrofen.module_purchase.mvp.model.entity;

public class CartOutPutParam {
    private String price;
    private String priceSample;
    private String priceUnSample;
    private String num;
    private String numSupport;
    private String colorId;
    private String colorName;
    private String storeId;
    private String storeName;
    private String discountRate;

    private String discountAmount;
    private String subAmount;

    private String finalPrice;
    private String finalAmount;

    private String amount;
    private String taxRate;
    private String note;

    private String reason;
    private String expectDate;
    private String appointDate;
    /**
     * The only field with an explicit initializer; false is also the Java default.
     */
    private boolean subTag = false;
    private String ptNum;
    private String taxamount;
    private String pretaxamount;
    private String unitprice;
    private String discountprice;

    /**
     * Private, so Builder.build() is the only way in; each value is copied here once, so later
     * Builder calls do not alter instances already built.
     */
    private CartOutPutParam(Builder builder) {
        price = builder.price;
        priceSample = builder.priceSample;
        priceUnSample = builder.priceUnSample;
        num = builder.num;
        numSupport = builder.numSupport;
        colorId = builder.colorId;
        colorName = builder.colorName;
        storeId = builder.storeId;
        storeName = builder.storeName;
        discountRate = builder.discountRate;
        discountAmount = builder.discountAmount;
        subAmount = builder.subAmount;
        finalPrice = builder.finalPrice;
        finalAmount = builder.finalAmount;
        amount = builder.amount;
        taxRate = builder.taxRate;
        note = builder.note;
        reason = builder.reason;
        expectDate = builder.expectDate;
        appointDate = builder.appointDate;
        subTag = builder.subTag;
        ptNum = builder.ptNum;
        taxamount = builder.taxamount;
        pretaxamount = builder.pretaxamount;
        unitprice = builder.unitprice;
        discountprice = builder.discountprice;
        // Assigned here although the field is declared below; Java permits that for instance
        // fields.
        mosaicposition = builder.mosaicposition;
    }

    /**
     * Null unless the Builder set it, whereas CartInputParam's Builder presets the same-named
     * field to "".
     */
    private String mosaicposition;

    public String getMosaicposition() {
        return mosaicposition;
    }

    /**
     * Like the unitprice, discountprice, pretaxamount, taxamount and ptNum setters, this changes a
     * built instance in place.
     */
    public void setMosaicposition(String mosaicposition) {
        this.mosaicposition = mosaicposition;
    }

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    public String getDiscountprice() {
        return discountprice;
    }

    public void setDiscountprice(String discountprice) {
        this.discountprice = discountprice;
    }

    public String getPretaxamount() {
        return pretaxamount;
    }

    public void setPretaxamount(String pretaxamount) {
        this.pretaxamount = pretaxamount;
    }

    public String getTaxamount() {
        return taxamount;
    }

    public void setTaxamount(String taxamount) {
        this.taxamount = taxamount;
    }

    public String getPtNum() {
        return ptNum;
    }

    public void setPtNum(String ptNum) {
        this.ptNum = ptNum;
    }

    /**
     * Price and the getters after it return null whenever the matching Builder method was never
     * called.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceSample() {
        return priceSample;
    }

    public String getPriceUnSample() {
        return priceUnSample;
    }

    public String getNum() {
        return num;
    }

    public String getNumSupport() {
        return numSupport;
    }

    public String getColorId() {
        return colorId;
    }

    public String getColorName() {
        return colorName;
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

    public String getAmount() {
        return amount;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getNote() {
        return note;
    }

    public String getReason() {
        return reason;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public String getAppointDate() {
        return appointDate;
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

    public boolean isSubTag() {
        return subTag;
    }

    /**
     * Collects values through chained calls, each assigning one field and returning the same
     * Builder, so order does not matter and a repeated call keeps the last value.
     */
    public static class Builder {
        private String price;
        private String priceSample;
        private String priceUnSample;
        private String num;
        private String numSupport;
        private String colorId;
        private String colorName;
        private String storeId;
        private String storeName;
        private String discountRate;
        private String discountAmount;
        private String subAmount;
        private String finalPrice;
        private String finalAmount;
        private String amount;
        private String taxRate;
        private String note;
        private String reason;
        private String expectDate;
        private String appointDate;
        /**
         * Stays false unless subTag(true) is called.
         */
        private boolean subTag = false;
        private String ptNum;
        private String taxamount;
        private String pretaxamount;
        private String unitprice;
        private String discountprice;
        /**
         * No default, unlike the "" the CartInputParam Builder uses.
         */
        private String mosaicposition;

        /**
         * Non-chaining get/set pairs for mosaicposition, discountprice, unitprice and pretaxamount
         * write the same fields as the fluent methods of the same names, so a set here and a later
         * fluent call simply overwrite each other.
         */
        public String getMosaicposition() {
            return mosaicposition;
        }

        public void setMosaicposition(String mosaicposition) {
            this.mosaicposition = mosaicposition;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public String getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(String pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public Builder price(String val) {
            price = val;
            return this;
        }

        public Builder priceSample(String val) {
            priceSample = val;
            return this;
        }

        public Builder priceUnSample(String val) {
            priceUnSample = val;
            return this;
        }

        public Builder num(String val) {
            num = val;
            return this;
        }

        public Builder numSupport(String val) {
            numSupport = val;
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

        public Builder storeId(String val) {
            storeId = val;
            return this;
        }

        public Builder storeName(String val) {
            storeName = val;
            return this;
        }

        public Builder finalPrice(String val) {
            finalPrice = val;
            return this;
        }

        public Builder finalAmount(String val) {
            finalAmount = val;
            return this;
        }

        public Builder amount(String val) {
            amount = val;
            return this;
        }

        public Builder taxRate(String val) {
            taxRate = val;
            return this;
        }

        public Builder note(String val) {
            note = val;
            return this;
        }

        public Builder reason(String val) {
            reason = val;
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

        public Builder discountRate(String val) {
            discountRate = val;
            return this;
        }

        public Builder discountAmount(String val) {
            discountAmount = val;
            return this;
        }

        public Builder subAmount(String val) {
            subAmount = val;
            return this;
        }

        /**
         * The only boolean the Builder carries.
         */
        public Builder subTag(boolean val) {
            subTag = val;
            return this;
        }

        public Builder ptNum(String val) {
            ptNum = val;
            return this;
        }

        public Builder taxamount(String val) {
            taxamount = val;
            return this;
        }

        public Builder pretaxamount(String val) {
            pretaxamount = val;
            return this;
        }

        public Builder unitprice(String val) {
            unitprice = val;
            return this;
        }

        public Builder discountprice(String val) {
            discountprice = val;
            return this;
        }

        public Builder mosaicposition(String val) {
            mosaicposition = val;
            return this;
        }

        /**
         * Each call makes a new instance from the Builder's current values, so one Builder can
         * produce several lines.
         */
        public CartOutPutParam build() {
            return new CartOutPutParam(this);
        }
    }
}
