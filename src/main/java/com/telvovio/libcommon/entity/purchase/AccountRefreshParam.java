/*
 * Carries amount values and a list of cart entries as plain properties. The amounts are Strings,
 * so the class neither parses nor totals them. sumfullamount, amountallrefresh and
 * sumamountrefresh are checked neither against each other nor against the products list.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class AccountRefreshParam {
    private String sumfullamount;
    private String type;
    private String amountallrefresh;
    private String sumamountrefresh;
    private List<ProductsBean> products;

    public String getSumfullamount() {
        return sumfullamount;
    }

    public void setSumfullamount(String sumfullamount) {
        this.sumfullamount = sumfullamount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmountallrefresh() {
        return amountallrefresh;
    }

    public void setAmountallrefresh(String amountallrefresh) {
        this.amountallrefresh = amountallrefresh;
    }

    public String getSumamountrefresh() {
        return sumamountrefresh;
    }

    public void setSumamountrefresh(String sumamountrefresh) {
        this.sumamountrefresh = sumamountrefresh;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Each product holds only a cart id, as a String. Duplicate ids in the list are kept as given.
     */
    public static class ProductsBean {
        /**
         * shoppcartid : 11751750
         */

        private String shoppcartid;

        public String getShoppcartid() {
            return shoppcartid;
        }

        public void setShoppcartid(String shoppcartid) {
            this.shoppcartid = shoppcartid;
        }
    }
}
