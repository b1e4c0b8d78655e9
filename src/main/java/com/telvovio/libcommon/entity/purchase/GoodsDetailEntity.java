/*
 * Parses a product reply into productlist, a list of ProductlistBean rows, each holding its own
 * list of ImagesBean. There is no data or rpdata wrapper: the list hangs directly off the entity.
 * Every row value except saletype is a String, prices and ratios included, so any arithmetic needs
 * parsing first.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pur/productcatalogue/getOne, pur/productcatalogue/getSalProductcatalogueOne.
 */
public class GoodsDetailEntity extends BaseEntity {

    /**
     * Null until filled; nothing limits how many rows it holds.
     */
    private List<ProductlistBean> productlist;

    public List<ProductlistBean> getProductlist() {
        return productlist;
    }

    public void setProductlist(List<ProductlistBean> productlist) {
        this.productlist = productlist;
    }

    /**
     * Wraps one prodimage string, so images is a list of one-field objects rather than of strings;
     * map each one through getProdimage() where plain strings are needed.
     */
    public static class ImagesBean {

        private String prodimage;

        public String getProdimage() {
            return prodimage;
        }

        public void setProdimage(String prodimage) {
            this.prodimage = prodimage;
        }
    }

    public static class ProductlistBean {

        private String prodname;
        private String color;
        /**
         * A String here but a double in InstallDetailEntity.ItemsBean; Double.parseDouble bridges
         * the two but throws on null or non-numeric text.
         */
        private String conversionratio;
        private List<ImagesBean> images;
        private String introduce;
        private String model;
        /**
         * Parse with a null check before comparing or summing; new BigDecimal("12.50") keeps the
         * exact decimal that a double may not hold.
         */
        private String price;
        /**
         * A String here but an int in InstallDetailEntity.ItemsBean, so matching products across
         * the two needs a conversion.
         */
        private String prodid;
        /**
         * The only int in the row, which reads 0 when never set.
         */
        private int saletype;
        private String section;
        private String sunitname;
        private String unitname;
        private String prodno;

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public int getSaletype() {
            return saletype;
        }

        public void setSaletype(int saletype) {
            this.saletype = saletype;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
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

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }
    }
}
