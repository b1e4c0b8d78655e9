/*
 * Holds a response made of a status string and one RpdataBean, which carries summary totals, store
 * and staff ids and names, and a list of ListBean rows. Every row field, including numeric ones
 * such as price, quantity and amount, is a String, while the summary totals are doubles or ints.
 * Code that checks or recomputes totals must therefore parse the row strings itself. Nothing here
 * computes or validates a value; getters return what the setters stored.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class SalAccountEntity  {

    /**
     * Null until setRpdata is called, so getRpdata().getList() needs a null check at both steps.
     */
    private RpdataBean rpdata;
    private String status;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Its totals are stored fields, not sums over list. A sumquantity of 10 alongside rows whose
     * quantities add to 7 is held exactly as given.
     */
    public static class RpdataBean {

        private double amountall;
        /**
         * zkje is an int while the other monetary totals are doubles, so it can hold no fractional
         * part; zkl beside it is a double.
         */
        private int zkje;
        private double tdisamount;
        private double zkl;
        private double sumamount;
        private double sumquantity;
        private List<ListBean> list;
        /**
         * storeid and staffid are ints that read 0 when unset; storename and staffname are held
         * separately and are not looked up from the ids.
         */
        private int storeid;
        private int staffid;

        private String storename;
        private String staffname;

        /**
         * The store and staff getters are grouped apart from their setters, but each pair still
         * reads and writes the same single field.
         */
        public int getStaffid() {
            return staffid;
        }

        public int getStoreid() {
            return storeid;
        }

        public String getStorename() {
            return storename;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffid(int staffid) {
            this.staffid = staffid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public double getAmountall() {
            return amountall;
        }

        public void setAmountall(double amountall) {
            this.amountall = amountall;
        }

        public int getZkje() {
            return zkje;
        }

        public void setZkje(int zkje) {
            this.zkje = zkje;
        }

        public double getTdisamount() {
            return tdisamount;
        }

        public void setTdisamount(double tdisamount) {
            this.tdisamount = tdisamount;
        }

        public double getZkl() {
            return zkl;
        }

        public void setZkl(double zkl) {
            this.zkl = zkl;
        }

        public double getSumamount() {
            return sumamount;
        }

        public void setSumamount(double sumamount) {
            this.sumamount = sumamount;
        }

        public double getSumquantity() {
            return sumquantity;
        }

        public void setSumquantity(double sumquantity) {
            this.sumquantity = sumquantity;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean; null
         * until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * One row of the list. Ids such as unitid, prodid and sunitid are Strings here, whereas
     * PurReturnResult's line items keep them as ints, so values passed between the two need
     * conversion.
     */
    public static class ListBean {

        private String categoryname;
        private String prodno;
        /**
         * ishead and ismeal are text flags; what they mean is fixed only by how callers compare
         * them.
         */
        private String ishead;
        private String ismeal;
        private String unitname;
        private String unitnamec2;
        private String unitid;
        private String sunitid;
        /**
         * conversionratio, price, amount, quantity, auxunitqty and taxrate are strings.
         * Double.parseDouble on a null field throws NullPointerException and on non-numeric text
         * throws NumberFormatException, so callers must guard both cases.
         */
        private String conversionratio;
        private String price;
        private String prodname;
        private String model;
        /**
         * shoppcartid is a String here as in QuantityChangeParam, so a row's value can be passed
         * to that class's setter without conversion.
         */
        private String shoppcartid;
        /**
         * amount is stored, not derived from price and quantity. A row with price "2.5" and
         * quantity "4" keeps whatever amount was set rather than "10".
         */
        private String amount;
        private String quantity;
        private String dealerid;
        /**
         * auxunitqty is text here but a double in QuantityChangeParam, so copying it across
         * requires parsing first.
         */
        private String auxunitqty;
        private String prodid;
        private String taxrate;
        private String image;
        /**
         * colorcodeid is a String, matching QuantityChangeParam.setColorcodeid, whereas
         * PurchaseItemModelBean holds it as an int.
         */
        private String colorcodeid;
        private String brandname;
        private String seriesname;
        private String colorcodename;

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getIshead() {
            return ishead;
        }

        public void setIshead(String ishead) {
            this.ishead = ishead;
        }

        public String getIsmeal() {
            return ismeal;
        }

        public void setIsmeal(String ismeal) {
            this.ismeal = ismeal;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getUnitnamec2() {
            return unitnamec2;
        }

        public void setUnitnamec2(String unitnamec2) {
            this.unitnamec2 = unitnamec2;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getSunitid() {
            return sunitid;
        }

        public void setSunitid(String sunitid) {
            this.sunitid = sunitid;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getShoppcartid() {
            return shoppcartid;
        }

        public void setShoppcartid(String shoppcartid) {
            this.shoppcartid = shoppcartid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(String taxrate) {
            this.taxrate = taxrate;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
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

        public String getColorcodename() {
            return colorcodename;
        }

        /**
         * Like every setter in this file it stores the argument unchecked, including null or empty
         * text.
         */
        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }
    }
}
