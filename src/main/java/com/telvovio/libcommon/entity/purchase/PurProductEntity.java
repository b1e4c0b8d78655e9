/*
 * Carries a purchase product listing as plain data: an outer object pairs a status string with a
 * DataBean, which holds a row count, two double totals and a list of ListBean rows, one per
 * product line. Every method only stores or returns a field, so nothing is computed, checked or
 * kept in step, and count, inventamounts and inventqtys may disagree with the rows. A reader goes
 * through getData(), then getList(), then each row. Each of those steps needs a null check,
 * because reference fields stay null until they are set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class PurProductEntity {

    /**
     * Null until setData is called; getData returns the same DataBean instance that was stored, so
     * changes made through it are seen by everyone holding this entity.
     */
    private DataBean data;
    /**
     * Free-form string; this class defines no allowed values and enforces none, and it is null
     * until setStatus runs.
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

    public static class DataBean {

        /**
         * Defaults to 0 and is never derived from list.size(); a DataBean whose list holds three
         * rows still reports whatever count was set, for example 0 if setCount was never called.
         */
        private int count;
        /**
         * Both totals are plain doubles with no link to the rows: inventamounts is not summed from
         * each row's inventamount, and inventqtys is not summed from the rows either.
         */
        private double inventamounts;
        private double inventqtys;
        /**
         * May be null or empty; the setter stores the caller's list reference as is, so later
         * edits to that list appear through getList.
         */
        private List<ListBean> list;
        public double getInventqtys() {
            return inventqtys;
        }

        public void setInventqtys(double inventqtys) {
            this.inventqtys = inventqtys;
        }

        public double getInventamounts() {
            return inventamounts;
        }

        public void setInventamounts(double inventamounts) {
            this.inventamounts = inventamounts;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    }

    /**
     * One product line; it has no reference back to its DataBean, and no field is computed from
     * another.
     */
    public static class ListBean {

        private String colorcodename;
        private String model;
        private String prodno;
        private double quantity;
        private String prodname;
        /**
         * The primitive ints here (prodid, billid, detailno, unitid, sunitid) default to 0, so an
         * unset id cannot be told apart from an id whose value is 0.
         */
        private int prodid;
        private String brandname;
        /**
         * Held as a String, unlike the double inventqtys total and the double axuinventqty beside
         * it, so arithmetic on it needs a parse that can fail on null or non-numeric text.
         */
        private String inventqty;
        private String picture;
        /**
         * finalprice and finalamount are stored independently; nothing multiplies quantity by
         * finalprice, so a row can carry values that do not match.
         */
        private double finalprice;
        private String seriesname;
        private String unitname;
        private int billid;
        private String storeName;
        private String curSelectId;
        private int detailno;
        private double inventamount;
        private int unitid;
        private String categoryname;
        private double axuinventqty;
        private double finalamount;
        private int sunitid;
        /**
         * Defaults to 0.0 when unset; any caller that divides by it must handle that zero, since
         * this class does not.
         */
        private double conversionratio;
        private String sunitname;
        /**
         * Starts at 1 rather than 0, so a row whose tax rate is never set keeps 1; every other
         * numeric field in this class starts at zero.
         */
        private double taxRate=1;

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCurSelectId() {
            return curSelectId;
        }

        public void setCurSelectId(String curSelectId) {
            this.curSelectId = curSelectId;
        }
        /**
         * 颜色
         *
         * @return
         */
        public String getColorcodename() {
            return colorcodename;
        }

        /**
         * 型号
         *
         * @return
         */
        public String getModel() {
            return model;
        }

        /**
         * 颜色
         *
         * @param colorcodename
         */
        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        /**
         * 型号
         *
         * @param model
         */
        public void setModel(String model) {
            this.model = model;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getInventqty() {
            return inventqty;
        }

        public void setInventqty(String inventqty) {
            this.inventqty = inventqty;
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

        public double getInventamount() {
            return inventamount;
        }

        public void setInventamount(double inventamount) {
            this.inventamount = inventamount;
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

        public double getAxuinventqty() {
            return axuinventqty;
        }

        public void setAxuinventqty(double axuinventqty) {
            this.axuinventqty = axuinventqty;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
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

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }
    }
}
