package com.elrofen.module_purchase.bean;

/**
 * Answer of app/appdata/submitOrder: status and the new bill's id in data.
 */
public class BaseBean {
    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
