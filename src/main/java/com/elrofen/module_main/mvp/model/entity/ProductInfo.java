/*
 * Setter-filled row for ProductSalAdapter, which LevelAdapter uses for card types 2 and 6; all
 * seven fields are strings, and nothing here checks that they hold numbers.
 */
package com.elrofen.module_main.mvp.model.entity;

/**
 * One row of a product sales ranking; url is the picture's file key.
 */
public class ProductInfo {
    /**
     * Rank position as text, like the other fields.
     */
    private String level;
    private String name;
    private String code;
    private String url;
    private String model;
    /**
     * Kept as text; LevelBaseAdapter, which ProductSalAdapter extends, offers checkValue to show
     * an empty or "null" value as "0".
     */
    private String quantity;
    private String amount;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
