/*
 * Holds a two-level result: an outer object with a status string and a DataBean, and the DataBean
 * carries three totals and a list of ListBean rows. Each row is a flat set of string, int and
 * double values, each with a getter and setter pair. Nothing here computes or checks anything:
 * each setter stores its argument as given and each getter returns the stored field. So the totals
 * in DataBean are not derived from the rows and can disagree with them. A row is reached through
 * getData().getList().get(i), and getData() or getList() return null until the matching setter has
 * been called.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * The outer holder keeps data and status as independent fields, so no status value guarantees that
 * data is present.
 */
public class DealerSendProductEntity {
    /**
     * Null until setData is called. This nested DataBean is a different type from
     * DealerSendResult.DataBean despite the same simple name, so code that uses both must qualify
     * the class.
     */
    private DataBean data;
    /**
     * Any string is accepted; no set of allowed values is enforced here.
     */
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
     * The totals sit beside the rows rather than being computed from them. For example,
     * setCount(3) with a two-element list is accepted as is, and getCount() then returns 3.
     */
    public static class DataBean {
        /**
         * As a primitive double this starts at 0.0, so a total that was never set reads the same
         * as a real total of zero; the same holds for count and quantitys.
         */
        private double finalamounts;
        private int count;
        private double quantitys;
        /**
         * Null until setList is called. setList keeps the caller's list object itself, so later
         * changes to that list show through getList, and changes made through getList reach the
         * caller's list.
         */
        private List<ListBean> list;

        public double getFinalamounts() {
            return finalamounts;
        }

        public void setFinalamounts(double finalamounts) {
            this.finalamounts = finalamounts;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getQuantitys() {
            return quantitys;
        }

        public void setQuantitys(double quantitys) {
            this.quantitys = quantitys;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One flat row. Its int and double fields start at 0 and its strings at null, and no field is
     * kept in step with another. For example, finalamount is not recomputed when quantity or
     * unitprice change.
     */
    public static class ListBean {
        /**
         * Dates and times such as billdate and appointmenttime are held as plain strings; no
         * parsing or format check happens here, so any text passes.
         */
        private String billdate;
        private String prodno;
        private int sunitid;
        private String prodname;
        private String appointmenttime;
        private String brandname;
        /**
         * conversionratio, quantity and auxunitqty are three separate doubles and no conversion
         * runs between them. Setting quantity to 10 and conversionratio to 2 leaves auxunitqty at
         * whatever it was last set to, or 0.0.
         */
        private double conversionratio;
        private double unitprice;
        private double originauxunitqty;
        /**
         * payflag and isfictitious are int flags, and the setters accept any int, not only 0 and
         * 1.
         */
        private int payflag;
        private String seriesname;
        private String colorcodename;
        private String sunitname;
        /**
         * Each origin value (originfinalamount, originquantity, originauxunitqty) is its own field
         * next to its counterpart without the prefix; setting one never changes the other.
         */
        private double originfinalamount;
        private String storageno;
        private String unitname;
        private int detailno;
        private int billid;
        private int isfictitious;
        private double notquantity;
        private String model;
        private double finalamount;
        private String salesdocno;
        /**
         * colorcodeid is a String while the other id fields are ints, so it is compared with
         * equals and reads null, not 0, when unset.
         */
        private String colorcodeid;
        private double originquantity;
        private double quantity;
        private int prodid;
        private double discountprice;
        private String picture;
        private double finalprice;
        private double discountrate;
        private int unitid;
        private String categoryname;
        private String billno;
        private double auxunitqty;
        private String storagename;
        /**
         * storageid, storageno and storagename are set independently, so nothing here keeps them
         * describing the same storage.
         */
        private int storageid;

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public double getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(double unitprice) {
            this.unitprice = unitprice;
        }

        public double getOriginauxunitqty() {
            return originauxunitqty;
        }

        public void setOriginauxunitqty(double originauxunitqty) {
            this.originauxunitqty = originauxunitqty;
        }

        public int getPayflag() {
            return payflag;
        }

        public void setPayflag(int payflag) {
            this.payflag = payflag;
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

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public double getOriginfinalamount() {
            return originfinalamount;
        }

        public void setOriginfinalamount(double originfinalamount) {
            this.originfinalamount = originfinalamount;
        }

        public String getStorageno() {
            return storageno;
        }

        public void setStorageno(String storageno) {
            this.storageno = storageno;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public int getIsfictitious() {
            return isfictitious;
        }

        public void setIsfictitious(int isfictitious) {
            this.isfictitious = isfictitious;
        }

        public double getNotquantity() {
            return notquantity;
        }

        public void setNotquantity(double notquantity) {
            this.notquantity = notquantity;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public double getOriginquantity() {
            return originquantity;
        }

        public void setOriginquantity(double originquantity) {
            this.originquantity = originquantity;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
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

        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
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

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }
    }
}
