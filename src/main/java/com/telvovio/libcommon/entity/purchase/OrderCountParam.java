/*
 * Carries a module value that starts as "2" and stays so unless setModule replaces it.
 */
package com.telvovio.libcommon.entity.purchase;

public class OrderCountParam {
    private String module = "2";

    public String getModule() {
        return this.module;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
