/*
 * Pairs a name, read through getName, with a Choiced flag written through setChoiced.
 */
package com.elrofen.module_purchase.bean;

public class DropBean {
    private String name;
    private boolean Choiced;

    public void setChoiced(boolean choiced) {
        Choiced = choiced;
    }

    public String getName() {
        return name;
    }
}
