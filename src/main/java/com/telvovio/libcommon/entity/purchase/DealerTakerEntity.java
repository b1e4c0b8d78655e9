/*
 * Holds rpdata as a flat list of AddrListEntity.ListBean rows, reusing that type rather than
 * defining its own. The list is null until set and is stored by reference.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pub/distributor/getDealerAddressList.
 */
public class DealerTakerEntity extends BaseEntity {

    private List<AddrListEntity.ListBean> rpdata;

    public List<AddrListEntity.ListBean> getRpdata() {
        return rpdata;
    }

    public void setRpdata(List<AddrListEntity.ListBean> rpdata) {
        this.rpdata = rpdata;
    }
}
