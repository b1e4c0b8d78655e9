package com.elrofen.module_main.mvp.model.entity;

/**
 * One business card of the home dashboard: title, amount, year-on-year rate, and the colour
 * resources of its text and background.
 */
public class BusinessInfo {
    private String name;
    private String amount;
    private String rate;
    private int textColor;
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
