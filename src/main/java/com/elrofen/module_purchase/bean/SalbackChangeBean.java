/*
 * Wraps one SalbackProdSubmitParam under rpdata, with a getter and setter, in a Serializable
 * holder.
 */
package com.elrofen.module_purchase.bean;

import com.telvovio.libcommon.entity.purchase.SalbackProdSubmitParam;

import java.io.Serializable;

public class SalbackChangeBean implements Serializable {

    private SalbackProdSubmitParam rpdata;

    public SalbackProdSubmitParam getRpdata() {
        return rpdata;
    }

    public void setRpdata(SalbackProdSubmitParam rpdata) {
        this.rpdata = rpdata;
    }
}
