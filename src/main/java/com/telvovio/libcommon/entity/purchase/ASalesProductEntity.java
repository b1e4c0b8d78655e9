/*
 * Models a reply whose payload wraps a product list. The outer object holds one DataBean, that
 * DataBean holds a list of ListBean rows, and each row carries the fields of one product line. A
 * caller reaches a row through getData().getList().get(i), and each step can be null if that part
 * was never set. Every class here only stores and returns values, with no checks or conversions.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/series/chooseProduct.
 */
public class ASalesProductEntity extends BaseEntity {

    /**
     * Null until setData is called. Every read of the nested list goes through this field, so it
     * has to be checked before rows are read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One product line. The fields are plain storage, and counts such as installqty and quantity
     * are kept as text. Any arithmetic on them needs a parse first, and that parse fails on an
     * empty or non-numeric string.
     */
    public static class ListBean {

        private String installqty;
        private String detailno;
        private String model;
        private String picture;
        private String prodno;
        private String unitname;
        private String prodname;
        private String batchno;
        private String brandname;
        private String categoryname;
        private String completetime;
        /**
         * Held as an int, not as text, so a value that was never set reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int prodid;
        private String quantity;
        private String salorderdetailno;
        private String seriesname;
        /**
         * Like prodid, this is an int that reads 0 when never set, while the matching unitname is
         * a String that reads null.
         */
        private int unitid;

        public String getInstallqty() {
            return installqty;
        }

        public void setInstallqty(String installqty) {
            this.installqty = installqty;
        }

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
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

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSalorderdetailno() {
            return salorderdetailno;
        }

        public void setSalorderdetailno(String salorderdetailno) {
            this.salorderdetailno = salorderdetailno;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }
    }

    /**
     * Wrapper with a single list field. A missing list and an empty list stay different, because
     * getList() returns whatever was set, which may be null or empty.
     */
    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
