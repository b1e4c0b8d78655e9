/*
 * Serializable name/value pair for Java serialization; both strings start null and the setters
 * accept any value, including null.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import java.io.Serializable;

/**
 * One name/value line of a goods detail dialog.
 */
public class GoodsDetailItem implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
