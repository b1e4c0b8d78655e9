/*
 * Response model for checking whether a product is on promotion, built on BaseEntity. It keeps a
 * status string defaulting to "" and an RpdataBean with sample price, retail price and a promotion
 * flag, all as text.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * 判断商品是否为促销价
 *
 */

public class ProductPriceEntity extends BaseEntity{
    /**
     * Defaults to "" so getProductstatus does not return null on a fresh object.
     */
    private String productstatus="";//状态未开始、进行中、已结束
    private RpdataBean rpdata;

    public String getProductstatus() {
        return productstatus;
    }

    public void setProductstatus(String productstatus) {
        this.productstatus = productstatus;
    }

    /**
     * Null until set; callers must check it before reading prices.
     */
    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {
        private String sampleprice; //4737
        private String retailprice;// 6005
        /**
         * The promotion flag is text, not a boolean, so callers compare string values.
         */
        private String isPromotional;//false

        public String getSampleprice() {
            return sampleprice;
        }

        public void setSampleprice(String sampleprice) {
            this.sampleprice = sampleprice;
        }

        public String getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(String retailprice) {
            this.retailprice = retailprice;
        }

        public String getIsPromotional() {
            return isPromotional;
        }

        public void setIsPromotional(String isPromotional) {
            this.isPromotional = isPromotional;
        }
    }
}
