package com.elrofen.module_purchase.mvp.model.entity;

/**
 * Header row of a cart group (the supplier/dealer the lines below belong to).
 */
public class CartHeaderEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
