/*
 * Request body carrying a list of cart entries, each identified only by its shoppcartid string.
 * Both the outer class and ProductsBean implement Serializable, so the whole object can be
 * serialized as long as the List implementation it holds is serializable too.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * Body of pur/productcatalogue/settleAccount, pur/productcatalogue/settleAccountSal.
 */
public class AccountParam implements Serializable {

    /**
     * Null until set. A null list and an empty list produce different request bodies.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean implements Serializable {

        private String shoppcartid;

        public String getShoppcartid() {
            return shoppcartid;
        }

        public void setShoppcartid(String shoppcartid) {
            this.shoppcartid = shoppcartid;
        }
    }
}
