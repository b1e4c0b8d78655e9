/*
 * Holds a decoded reply that carries install item lines: a list of DataBean rows on top of
 * whatever BaseEntity declares. Every row field is a String, including the quantities, so any
 * arithmetic on returnQty, addQty, subQty or auxunitqty needs parsing first. No field is checked
 * or converted here. Each setter stores its argument as given, and each getter returns it
 * unchanged.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/serinstall/getInstallItems.
 */
public class InstallFinishResult extends BaseEntity {

    /**
     * Null until setData runs or the reply fills it, so code that iterates it should handle null
     * as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list show
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One item line of the reply. Its fields are independent strings, and nothing here relates
     * conversionratio to unitname, sunitname or auxunitqty, so any unit conversion is left to the
     * caller.
     */
    public static class DataBean {

        private String returnQty;
        private String delievryqty;
        private String conversionratio;
        private String detailno;
        private String memo;
        /**
         * addQty, subQty and returnQty hold text, not numbers, so an empty or non-numeric value
         * passes through unchanged.
         */
        private String addQty;
        private String returnAuxQty;
        private String subQty;
        private String unitname;
        private String colorcodename;
        private String model;
        private String picture;
        private String prodno;
        private String sunitname;
        private String auxunitqty;
        private String prodname;

        public String getReturnQty() {
            return returnQty;
        }

        public void setReturnQty(String returnQty) {
            this.returnQty = returnQty;
        }

        public String getDelievryqty() {
            return delievryqty;
        }

        public void setDelievryqty(String delievryqty) {
            this.delievryqty = delievryqty;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAddQty() {
            return addQty;
        }

        public void setAddQty(String addQty) {
            this.addQty = addQty;
        }

        public String getReturnAuxQty() {
            return returnAuxQty;
        }

        public void setReturnAuxQty(String returnAuxQty) {
            this.returnAuxQty = returnAuxQty;
        }

        public String getSubQty() {
            return subQty;
        }

        public void setSubQty(String subQty) {
            this.subQty = subQty;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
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

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getProdname() {
            return prodname;
        }

        /**
         * Like every setter in DataBean, this accepts null and does no trimming or validation.
         */
        public void setProdname(String prodname) {
            this.prodname = prodname;
        }
    }
}
