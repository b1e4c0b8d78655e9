/*
 * Carries the billid returned by a save, on top of whatever BaseEntity holds; it is null until
 * set.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

public class DealerSaveEntity extends BaseEntity {

    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
