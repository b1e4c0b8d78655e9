package com.telvovio.libcommon.entity.purchase;

public class AddrListParam {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
