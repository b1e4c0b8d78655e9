package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of adding a call record: data is the stored record.
 */
public class CallRecordResult extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The stored record is a call record like those of the install detail.
     */
    public static class DataBean extends InstallDetailEntity.CallRecordBean {
    }
}
