/*
 * Carries a single int in rpdata alongside the BaseEntity fields; it reads 0 until set.
 */
package com.telvovio.libcommon.entity.main;

import com.telvovio.libcommon.entity.BaseEntity;

public class MsgCountEntity extends BaseEntity {

    private int rpdata;

    public int getRpdata() {
        return rpdata;
    }

    public void setRpdata(int rpdata) {
        this.rpdata = rpdata;
    }
}
