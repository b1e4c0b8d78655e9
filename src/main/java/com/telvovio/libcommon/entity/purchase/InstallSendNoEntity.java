/*
 * Holds an answer whose rpdata.list carries bill records typed as SalStoreSubmitParam subclasses.
 * The outer class, its rpdata holder and the list entries are all marked Serializable, so the tree
 * can go through Java serialization when the list object itself is serializable.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class InstallSendNoEntity extends BaseEntity implements Serializable {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * A sales delivery bill: the same record as the delivery submit body.
     */
    public static class ListBean extends SalStoreSubmitParam implements Serializable {
    }

    public static class RpdataBean implements Serializable {

        /**
         * Null until set; the getter returns this same list, so edits made through it change the
         * bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
