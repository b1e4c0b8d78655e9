/*
 * Holds one int count at the top level with no nested bean, and the count reads as 0 when never
 * set.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of pur/productcatalogue/getShoppingCartCount.
 */
public class ShopCartNumEntity extends BaseEntity {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
