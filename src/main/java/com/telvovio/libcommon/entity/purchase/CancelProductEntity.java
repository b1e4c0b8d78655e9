/*
 * Holds a status string and a list of per-line records, where each record is a mutable bag of
 * product, unit, price, quantity and bill fields with plain getters and setters and no logic.
 * Callers read status and rpdata, then walk the list. Nothing here checks, copies or derives any
 * value, so every setter stores exactly what it is given, including null. String fields start
 * null, double fields 0.0 and int fields 0, apart from the three cancel fields, which start as
 * "0".
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class CancelProductEntity {

    /**
     * A free-form string; this class attaches no meaning or check to its value.
     */
    private String status;
    /**
     * Stored by reference: setRpdata keeps the caller's list object, so later changes to that list
     * show through getRpdata. It is null until set.
     */
    private List<RpdataBean> rpdata;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RpdataBean> getRpdata() {
        return rpdata;
    }

    public void setRpdata(List<RpdataBean> rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Static nested, so rows can be created without an outer CancelProductEntity. Quantities come
     * in mixed types: quantity is a String while deliveryqty is a double, so arithmetic across
     * them needs parsing first.
     */
    public static class RpdataBean {

        private String categoryname;
        private String colorcodename;
        private String unitname1;
        private String prodname;
        /**
         * Money and rate values in this group are doubles and read 0.0 when never set, which
         * cannot be told apart from a real zero.
         */
        private double deliveryamount;
        private double discountprice;
        private double auxdeliveryqty;
        private String memo;
        private String prodno;
        private String unitname;
        private double finalamount;
        private double finalprice;
        /**
         * Kept as a String, unlike the double delivery counts, so a value like "3" must be parsed
         * before it can be compared with deliveryqty.
         */
        private String quantity;
        /**
         * billid and detailno are ints and read 0 when never set.
         */
        private int billid;
        private double deliveryqty;
        private int detailno;
        /**
         * auxunitqty and conversionratio are Strings, so any ratio-based conversion between units
         * needs parsing by the caller.
         */
        private String auxunitqty;
        private double taxrate;
        private String conversionratio;
        private String picture;
        private String model;
        private String billno;
        private String brandname;
        private String seriesname;

        /**
         * The colorcodename accessors sit between field declarations; their position has no effect
         * on behaviour.
         */
        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        /**
         * All three cancel fields are set to "0" at construction, so their getters return "0"
         * rather than null until a setter runs. Passing null to one of these setters replaces the
         * default with null.
         */
        private String cancelNum = "0";//取消数量
        private String cancelSupport = "0";//是否支持取消退单
        private String maxCancelNum = "0";//最大可取消数量

        public String getCancelSupport() {
            return cancelSupport;
        }

        public void setCancelSupport(String cancelSupport) {
            this.cancelSupport = cancelSupport;
        }

        public String getMaxCancelNum() {
            return maxCancelNum;
        }

        public void setMaxCancelNum(String maxCancelNum) {
            this.maxCancelNum = maxCancelNum;
        }

        public String getCancelNum() {
            return cancelNum;
        }

        /**
         * No bound is enforced against maxCancelNum or quantity, so any string is stored
         * unchanged. For example, "5" is kept even when maxCancelNum is "2".
         */
        public void setCancelNum(String cancelNum) {
            this.cancelNum = cancelNum;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public double getDeliveryqty() {
            return deliveryqty;
        }

        public void setDeliveryqty(double deliveryqty) {
            this.deliveryqty = deliveryqty;
        }

        public String getUnitname1() {
            return unitname1;
        }

        public void setUnitname1(String unitname1) {
            this.unitname1 = unitname1;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public double getAuxdeliveryqty() {
            return auxdeliveryqty;
        }

        public void setAuxdeliveryqty(double auxdeliveryqty) {
            this.auxdeliveryqty = auxdeliveryqty;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public double getDeliveryamount() {
            return deliveryamount;
        }

        public void setDeliveryamount(double deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }
    }
}
