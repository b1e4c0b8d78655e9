/*
 * Plain holder filled through its setters and read by BookProductAdapter, which LevelAdapter uses
 * for dealer and customer order cards; every field, including quantity and amount, is kept as
 * text, and nothing here checks that it is numeric.
 */
package com.elrofen.module_main.mvp.model.entity;

/**
 * One row of an order ranking (dealer or customer): rank, name, code, quantity, amount, and for
 * customer orders the bill number and salesman.
 */
public class BookInfo {
    /**
     * Rank position as a String, like the other fields.
     */
    private String level;
    private String name;
    private String code;
    private String quantity;
    private String amount;
    private String orderNo;
    /**
     * Shown only where the adapter is built with setShowStaff(true), which LevelAdapter does for
     * card type 7 alone; other rows may leave this null.
     */
    private String staff;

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }
}
