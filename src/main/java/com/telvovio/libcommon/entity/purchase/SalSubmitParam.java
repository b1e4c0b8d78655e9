/*
 * Holds the values of a sales submission as plain properties: customer and region fields, three
 * numbered staff slots each with an id, a rate and a per value, bill totals and discounts, flags,
 * and two lists, products of the nested ProductsBean type and attach of AttachsBean. Each accessor
 * only reads or stores its field, with no validation, rounding or cross-field arithmetic, so
 * totals such as totalamount and tfinalamount hold whatever the caller set and are never rebuilt
 * from the items. Most values, ids included, are Strings that read null until set, while
 * addressbookid is an int and voucherdiscount a double that read 0. Unlike SalStoreSubmitParam,
 * neither this class nor ProductsBean implements Serializable.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * No constructor is written, so Java supplies the no-argument one, and an instance starts empty
 * and is filled through its setters.
 */
public class SalSubmitParam {

    /**
     * type is free text; no set of allowed values is checked here.
     */
    private String type;
    private String billdate;
    /**
     * customerid is a String here but an int in SalStoreSubmitParam, so moving it between the two
     * classes needs a parse or format.
     */
    private String customerid;
    private String customername;
    private String telephone;
    /**
     * Region ids are Strings in this class, so an unset id reads null, not 0 as in
     * SalStoreSubmitParam.
     */
    private String provid;
    private String cityid;
    private String ctyid;
    private String provname;
    private String cityname;
    private String ctyname;
    private String address;
    /**
     * installway and isinstalled are Strings here, while SalStoreSubmitParam stores both as ints.
     */
    private String installway;//安装方式
    private String memo;
    private String storeid;
    /**
     * The three numbered staff slots are independent fields; nothing checks that unused slots stay
     * null or that the rate or per values of the slots add up to any total.
     */
    private String onesalesstaffid;
    private String twosalesstaffid;
    private String threesalesstaffid;
    private String onerate;
    private String tworate;
    private String threerate;
    private String onesalesper;
    private String twosalesper;
    private String threesalesper;
    /**
     * Totals are Strings, so a caller must parse them before any sum, and nothing here compares
     * totalamount with the items in products.
     */
    private String totalamount;
    private String sdiscountrate;//优惠率
    private String tfinalamount;//实收金额
    private String discountrate;//折扣系数
    /**
     * The only money value at this level held as a double; it reads 0.0 until set, so an unset
     * voucher looks the same as a zero one, and combining it with the String amounts needs a
     * parse.
     */
    private double voucherdiscount;
    private String tdisamount;//优惠金额
    private String tquantity;
    private String retailamount;
    /**
     * These three ids are optional as far as this class goes: they stay null unless set, and
     * nothing here requires any of them.
     */
    private String diabetesid;
    private String beautyhomeid;
    private String signcontractid;
    private String isinstalled;
    private String appointmenttime;
    /**
     * An int that reads 0 until set, unlike the String ids around it.
     */
    private int addressbookid;
    /**
     * Items of the submission, null until setProducts runs; getProducts returns this same list, so
     * edits to the returned list change this object.
     */
    private List<ProductsBean> products;

    /**
     * The field is named attach while its element type is AttachsBean; the accessors are getAttach
     * and setAttach to match the field.
     */
    private List<AttachsBean> attach;

    private String deliverydate;//发货时间

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public int getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(int addressbookid) {
        this.addressbookid = addressbookid;
    }

    public String getIsinstalled() {
        return isinstalled;
    }

    public String getInstallway() {
        return installway;
    }

    public void setIsinstalled(String isinstalled) {
        this.isinstalled = isinstalled;
    }

    public void setInstallway(String installway) {
        this.installway = installway;
    }

    /**
     * A primitive double, so this never returns null, unlike the String getters in this class.
     */
    public double getVoucherdiscount() {
        return voucherdiscount;
    }

    public void setVoucherdiscount(double voucherdiscount) {
        this.voucherdiscount = voucherdiscount;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getDiscountrate() {
        return discountrate;
    }

    public void setDiscountrate(String discountrate) {
        this.discountrate = discountrate;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public String getProvname() {
        return provname;
    }

    public void setProvname(String provname) {
        this.provname = provname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCtyname() {
        return ctyname;
    }

    public void setCtyname(String ctyname) {
        this.ctyname = ctyname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getRetailamount() {
        return retailamount;
    }

    public void setRetailamount(String retailamount) {
        this.retailamount = retailamount;
    }

    public String getTdisamount() {
        return tdisamount;
    }

    public void setTdisamount(String tdisamount) {
        this.tdisamount = tdisamount;
    }

    public String getSdiscountrate() {
        return sdiscountrate;
    }

    public void setSdiscountrate(String sdiscountrate) {
        this.sdiscountrate = sdiscountrate;
    }

    public String getTfinalamount() {
        return tfinalamount;
    }

    public void setTfinalamount(String tfinalamount) {
        this.tfinalamount = tfinalamount;
    }

    public String getTquantity() {
        return tquantity;
    }

    public void setTquantity(String tquantity) {
        this.tquantity = tquantity;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getDiabetesid() {
        return diabetesid;
    }

    public void setDiabetesid(String diabetesid) {
        this.diabetesid = diabetesid;
    }

    public String getBeautyhomeid() {
        return beautyhomeid;
    }

    public void setBeautyhomeid(String beautyhomeid) {
        this.beautyhomeid = beautyhomeid;
    }

    public String getSigncontractid() {
        return signcontractid;
    }

    public void setSigncontractid(String signcontractid) {
        this.signcontractid = signcontractid;
    }

    public String getOnesalesstaffid() {
        return onesalesstaffid;
    }

    public void setOnesalesstaffid(String onesalesstaffid) {
        this.onesalesstaffid = onesalesstaffid;
    }

    public void setTwosalesstaffid(String twosalesstaffid) {
        this.twosalesstaffid = twosalesstaffid;
    }

    public void setThreesalesstaffid(String threesalesstaffid) {
        this.threesalesstaffid = threesalesstaffid;
    }

    public void setOnerate(String onerate) {
        this.onerate = onerate;
    }

    public void setTworate(String tworate) {
        this.tworate = tworate;
    }

    public void setThreerate(String threerate) {
        this.threerate = threerate;
    }

    public void setOnesalesper(String onesalesper) {
        this.onesalesper = onesalesper;
    }

    public void setTwosalesper(String twosalesper) {
        this.twosalesper = twosalesper;
    }

    public void setThreesalesper(String threesalesper) {
        this.threesalesper = threesalesper;
    }

    public String getTwosalesstaffid() {
        return twosalesstaffid;
    }

    public String getThreesalesstaffid() {
        return threesalesstaffid;
    }

    public String getOnerate() {
        return onerate;
    }

    public String getTworate() {
        return tworate;
    }

    public String getThreerate() {
        return threerate;
    }

    public String getOnesalesper() {
        return onesalesper;
    }

    public String getTwosalesper() {
        return twosalesper;
    }

    public String getThreesalesper() {
        return threesalesper;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes the caller makes to that
     * list show up here, and null clears the items.
     */
    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<AttachsBean> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachsBean> attach) {
        this.attach = attach;
    }

    /**
     * One line of the submission. As a static nested class it needs no SalSubmitParam to be
     * created; its fields are declared below the first accessors, which Java allows.
     */
    public static class ProductsBean {
        public String getTaxamount() {
            return taxamount;
        }

        public String getPretaxamount() {
            return pretaxamount;
        }

        public void setTaxamount(String taxamount) {
            this.taxamount = taxamount;
        }

        public void setPretaxamount(String pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        /**
         * taxrate, amount, oldamount and zkmoney are Strings; none is computed from another here.
         */
        private String taxrate;
        private String amount;
        private String oldamount;
        private String zkmoney;
        /**
         * discountprice is a double that reads 0.0 until set, next to String prices.
         */
        private double discountprice;
        private String prodid;
        private String prodname;
        private String colorcodeid;
        /**
         * quantity is a String while auxunitqty is a double that reads 0.0, so the two need
         * different handling when read.
         */
        private String quantity;
        private double auxunitqty;
        private String unitprice;
        private String finalprice;
        /**
         * discountrate, finalamount and discountamount are doubles, yet unitprice and finalprice
         * are Strings, and none is derived here: setting unitprice "100" and discountrate 0.9
         * leaves finalprice unchanged rather than "90".
         */
        private double discountrate;
        private double finalamount;
        private double discountamount;
        private String memo;
        private String shoppcartid;
        /**
         * taxrate is not applied here: setting taxrate and pretaxamount leaves taxamount as
         * whatever was last set.
         */
        private String pretaxamount;
        private String taxamount;

        public String getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(String taxrate) {
            this.taxrate = taxrate;
        }

        public String getAmount() {
            return amount;
        }

        public String getZkmoney() {
            return zkmoney;
        }

        public String getOldamount() {
            return oldamount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setZkmoney(String zkmoney) {
            this.zkmoney = zkmoney;
        }

        public void setOldamount(String oldamount) {
            this.oldamount = oldamount;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public String getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        /**
         * The item's discountrate is a double, while SalSubmitParam keeps its own discountrate as
         * a String; the two are never linked.
         */
        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getShoppcartid() {
            return shoppcartid;
        }

        public void setShoppcartid(String shoppcartid) {
            this.shoppcartid = shoppcartid;
        }
    }
}
