/*
 * Wraps a price reply in one nested RpdataBean that pairs a product id with its price, both kept
 * as strings and returned exactly as stored.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of common/openview/getProductPrice3.
 */
public class SalPriceResult extends BaseEntity {

    /**
     * Null until setRpdata runs, so getRpdata().getPrice() throws NullPointerException on a reply
     * whose rpdata was never set.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {

        private String price;
        private String prodid;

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
    }
}
