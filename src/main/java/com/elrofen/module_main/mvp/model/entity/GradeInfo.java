/*
 * Setter-filled row for GradeAdapter, which LevelAdapter uses for card types 4 and 5; rank, name
 * and amount are all strings.
 */
package com.elrofen.module_main.mvp.model.entity;

/**
 * One row of a store or staff performance ranking.
 */
public class GradeInfo {
    private String level;
    private String name;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
