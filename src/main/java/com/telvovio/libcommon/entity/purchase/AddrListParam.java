/*
 * Request body with a single String id and no logic; the id stays null if setId is never called.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * Body of sal/dealerOrder/getAddresssBookList.
 */
public class AddrListParam {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
