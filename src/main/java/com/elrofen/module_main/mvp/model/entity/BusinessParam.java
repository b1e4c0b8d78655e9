/*
 * Request parameter with a single datetype string, which stays "1" unless setDatetype replaces it.
 */
package com.elrofen.module_main.mvp.model.entity;

public class BusinessParam {
    private String datetype = "1";

    public String getDatetype() {
        return datetype;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
    }
}
