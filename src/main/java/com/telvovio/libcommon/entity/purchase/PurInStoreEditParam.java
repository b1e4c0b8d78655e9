/*
 * Carries the request body for editing an existing in-store bill: a PurStockinBean with header
 * values, ItemsBean rows to keep or add, and separate id lists for line items and attachments to
 * delete. The outer class only groups these five parts and does not compare the delete lists with
 * items or attchs. All lists stay null until set, so a sender with nothing to delete chooses
 * between leaving a list null and setting an empty one. Several header fields match DataBean in
 * PurInStoreDetailEntity by name but differ in type, so values copied from a fetched bill into
 * this payload need converting.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class PurInStoreEditParam {

    /**
     * Null until set, like every reference field in this class.
     */
    private PurStockinBean purStockin;

    private List<ItemsBean> items;
    /**
     * Line item ids are Integers while the attachment ids in deleteAttchsIds are Strings, so the
     * two delete lists cannot be filled from one id source without converting.
     */
    private List<Integer> deleteItemIds;

    /**
     * Uses the same AttachsBean type that PurInStoreDetailEntity.DataBean returns from getAttche,
     * so attachment objects read from a fetched bill can be placed here without conversion.
     */
    private List<AttachsBean> attchs;
    private List<String> deleteAttchsIds;

    public PurStockinBean getPurStockin() {
        return purStockin;
    }

    public void setPurStockin(PurStockinBean purStockin) {
        this.purStockin = purStockin;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<Integer> getDeleteItemIds() {
        return deleteItemIds;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setDeleteItemIds(List<Integer> deleteItemIds) {
        this.deleteItemIds = deleteItemIds;
    }

    public List<AttachsBean> getAttchs() {
        return attchs;
    }

    public void setAttchs(List<AttachsBean> attchs) {
        this.attchs = attchs;
    }

    public List<String> getDeleteAttchsIds() {
        return deleteAttchsIds;
    }

    public void setDeleteAttchsIds(List<String> deleteAttchsIds) {
        this.deleteAttchsIds = deleteAttchsIds;
    }

    /**
     * Header of the bill being edited. Compared with DataBean, billid is a String here but an int
     * there, and originid is an int here but a String there; for example a DataBean billid of 42
     * becomes "42" here, and an originid of "17" must be parsed to 17.
     */
    public static class PurStockinBean {
        private String shopid;
        private String billid;
        private String billdate;
        private String originno;
        private String memo;
        private int supplierid;
        private String origin;
        private int originid;

        /**
         * As in DataBean, the shopid field is exposed under the property name storeid, so
         * accessor-based code reads and writes storeid while field-based code sees shopid.
         */
        public String getStoreid() {
            return shopid;
        }

        public void setStoreid(String storeid) {
            this.shopid = storeid;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        /**
         * A primitive, so a supplier that was never set reports 0 rather than null.
         */
        public int getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(int supplierid) {
            this.supplierid = supplierid;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public int getOriginid() {
            return originid;
        }

        /**
         * Takes an int, so an originid string from a fetched bill that is not numeric cannot be
         * carried over unchanged.
         */
        public void setOriginid(int originid) {
            this.originid = originid;
        }

        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

    /**
     * One line of the edited bill, holding product identity, unit and storage ids, prices, rates
     * and amounts. Every numeric field is a primitive, so any field not set reads as 0 or 0.0 and
     * there is no way to mark a value as absent. Nothing here computes amounts from prices or
     * rates; each total is only as consistent as the code that filled it.
     */
    public static class ItemsBean {
        private String detailno;
        private String origin;
        private int originid;
        private String rnno;
        private int rndetailno;
        private String purorderbillno;
        private int prodid;
        private String picture;
        private String prodno;
        private String prodname;
        private String model;
        private String brandname;
        private String seriesname;
        private String categoryname;
        private int colorcodeid;
        private int storageid;
        /**
         * A plain double with no range check; any value, including a negative one, is kept as set.
         */
        private double taxrate;
        private int unitid;
        private double returnquantity;
        private int sunitid;
        /**
         * Stored without validation; 0 is both the default and a value that can be set explicitly,
         * and the two cannot be told apart.
         */
        private double conversionratio;
        private double auxunitqty;
        /**
         * This and the amount fields below are binary floating-point doubles, so decimal values
         * are approximations: for example 0.1 + 0.2 evaluates to 0.30000000000000004 rather than
         * 0.3, and exact equality checks on totals can fail.
         */
        private double purchaseprice;
        private double depositrate;
        private double discountprice;
        private double depositdiamount;
        private double discountamount;
        private double amount;
        private double finalprice;
        private double pretaxamount;
        private double taxamount;
        private double usevoucher;
        private double useaccount;
        private double orderdiscount;
        private double oeduction;
        private String memo;

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public int getOriginid() {
            return originid;
        }

        public void setOriginid(int originid) {
            this.originid = originid;
        }

        public String getRnno() {
            return rnno;
        }

        public void setRnno(String rnno) {
            this.rnno = rnno;
        }

        public int getRndetailno() {
            return rndetailno;
        }

        public void setRndetailno(int rndetailno) {
            this.rndetailno = rndetailno;
        }

        public String getPurorderbillno() {
            return purorderbillno;
        }

        public void setPurorderbillno(String purorderbillno) {
            this.purorderbillno = purorderbillno;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public int getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(int colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public double getReturnquantity() {
            return returnquantity;
        }

        public void setReturnquantity(double returnquantity) {
            this.returnquantity = returnquantity;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public double getPurchaseprice() {
            return purchaseprice;
        }

        public void setPurchaseprice(double purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public double getDepositrate() {
            return depositrate;
        }

        public void setDepositrate(double depositrate) {
            this.depositrate = depositrate;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getDepositdiamount() {
            return depositdiamount;
        }

        public void setDepositdiamount(double depositdiamount) {
            this.depositdiamount = depositdiamount;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public double getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(double usevoucher) {
            this.usevoucher = usevoucher;
        }

        public double getUseaccount() {
            return useaccount;
        }

        public void setUseaccount(double useaccount) {
            this.useaccount = useaccount;
        }

        public double getOrderdiscount() {
            return orderdiscount;
        }

        public void setOrderdiscount(double orderdiscount) {
            this.orderdiscount = orderdiscount;
        }

        public double getOeduction() {
            return oeduction;
        }

        public void setOeduction(double oeduction) {
            this.oeduction = oeduction;
        }

        /**
         * Separate from the memo on PurStockinBean, so each line carries its own note alongside
         * the header note.
         */
        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }


}
