/*
 * Models a stock balance result. The outer object holds a status string and a DataBean, the
 * DataBean carries a row count, four summary totals and a list of ListBean rows, and each ListBean
 * describes one stock line by product, batch, color code, storage and quantities. Reaching a row
 * goes through getData().getList(), and both steps return null if the matching setter was never
 * called. Every quantity and amount, the totals included, is a String, so arithmetic requires
 * parsing first, and a missing value is null rather than zero.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class BalanceStockEntity {

    /**
     * Null until setData runs. The status field is kept apart, and nothing here links a status
     * value to whether data is filled.
     */
    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested holder that can be created without an outer instance. Its totals are stored as
     * given and are never derived from list.
     */
    public static class DataBean {

        /**
         * count is an int and reads 0 when unset, while the four sum Strings read null. count is
         * not tied to list.size().
         */
        private int count;
        private String qtysum;
        private String amtsum;
        private String sqtysum;
        private String availablesum;
        /**
         * An unset list stays null rather than empty, so iterating getList() without a null check
         * throws a NullPointerException.
         */
        private List<ListBean> list;

        public String getAvailablesum() {
            return availablesum;
        }

        public void setAvailablesum(String availablesum) {
            this.availablesum = availablesum;
        }

        public String getSqtysum() {
            return sqtysum;
        }

        public void setSqtysum(String sqtysum) {
            this.sqtysum = sqtysum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getQtysum() {
            return qtysum;
        }

        public void setQtysum(String qtysum) {
            this.qtysum = qtysum;
        }

        public String getAmtsum() {
            return amtsum;
        }

        public void setAmtsum(String amtsum) {
            this.amtsum = amtsum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One stock line. Unit names, conversionratio and the several quantity fields sit side by side
     * as raw Strings, and no method here converts between units or checks that quantities add up.
     */
    public static class ListBean {

        private String batchno;
        private String occqty;
        /**
         * Stored as text, so applying it to a quantity means parsing both values, and a null or
         * non-numeric ratio makes that parse fail.
         */
        private String conversionratio;
        private String sunitname;
        private String unitname;
        private String prodno;
        private String sqty;
        private String model;
        private String categoryname;
        private String storagename;
        private String canuseqty;
        private String prodname;
        private String winvamount;
        private String colorcodename;
        private String winvquantity;

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getWinvamount() {
            return winvamount;
        }

        public void setWinvamount(String winvamount) {
            this.winvamount = winvamount;
        }

        public String getWinvquantity() {
            return winvquantity;
        }

        public void setWinvquantity(String winvquantity) {
            this.winvquantity = winvquantity;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getOccqty() {
            return occqty;
        }

        public void setOccqty(String occqty) {
            this.occqty = occqty;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getSqty() {
            return sqty;
        }

        public void setSqty(String sqty) {
            this.sqty = sqty;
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

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public String getCanuseqty() {
            return canuseqty;
        }

        public void setCanuseqty(String canuseqty) {
            this.canuseqty = canuseqty;
        }
    }
}
