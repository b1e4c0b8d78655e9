/*
 * Response carrying a forceupdate string and an rpdata string, each read and written through one
 * plain accessor.
 */
package com.elrofen.module_main.mvp.model.entity;

import com.telvovio.libcommon.entity.BaseEntity;

public class VersionEntity extends BaseEntity {

    /**
     * forceupdate starts null but rpdata starts as empty text. Only rpdata can be read without a
     * null check, and even that holds only until setRpdata is passed null.
     */
    private String forceupdate;
    private String rpdata = "";

    public String getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(String forceupdate) {
        this.forceupdate = forceupdate;
    }

    public String getRpdata() {
        return rpdata;
    }

    public void setRpdata(String rpdata) {
        this.rpdata = rpdata;
    }
}
