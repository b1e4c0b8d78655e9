/*
 * Holds a page of shopping cart lines. rpdata leads to an RpdataBean carrying a count and a list
 * of ListBean lines, and each line is a flat product record with getters and setters and no logic.
 * Prices, quantities, the conversion ratio and ids are all kept as text, and only saletype is an
 * int, so any arithmetic on a line, such as price times quantity, needs the caller to parse the
 * strings first. The count is a separate field and is not derived from the list.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pur/productcatalogue/getSalShopingCartList, pur/productcatalogue/getShopingCartList.
 */
public class ShopCartEntity extends BaseEntity {

    /**
     * Null until set, so callers must check it before calling getList().
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One cart line; a static nested class, so it can be built without an outer entity.
     */
    public static class ListBean {

        /**
         * Price and quantity stay as text. For price "12.50" and quantity "2", a caller must parse
         * both to get 25.00, and a null or non-numeric value makes a parse such as
         * Double.parseDouble throw.
         */
        private String price;
        private String productstatus;
        private String quantity;
        private String shoppcartid;
        private String auxunitqty;
        private String colorcodeid;
        private String colorcodename;
        /**
         * Kept as text next to auxunitqty and quantity; no code here links the three, so any
         * conversion between them is done by the caller.
         */
        private String conversionratio;
        private String image;
        private String ismeal;
        private String model;
        private String prodid;
        private String prodname;
        private String prodno;
        /**
         * The one int in a line; it reads as 0 when never set, so 0 cannot mark an absent value.
         */
        private int saletype;
        private String unitid;
        private String unitname;
        private String unitnamec1;
        private String color;
        private String section;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProductstatus() {
            return productstatus;
        }

        public void setProductstatus(String productstatus) {
            this.productstatus = productstatus;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getShoppcartid() {
            return shoppcartid;
        }

        public void setShoppcartid(String shoppcartid) {
            this.shoppcartid = shoppcartid;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIsmeal() {
            return ismeal;
        }

        public void setIsmeal(String ismeal) {
            this.ismeal = ismeal;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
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

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public int getSaletype() {
            return saletype;
        }

        public void setSaletype(int saletype) {
            this.saletype = saletype;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getUnitnamec1() {
            return unitnamec1;
        }

        public void setUnitnamec1(String unitnamec1) {
            this.unitnamec1 = unitnamec1;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }
    }

    public static class RpdataBean {

        /**
         * Set independently of list, and nothing here keeps it equal to list.size(), so showing
         * the total and counting the list can give different numbers.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, or null if never set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
