/*
 * Holds a contract list answer. data is a plain list of contracts, each with an id, name and
 * number as text.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of salCollaborate/signContract.
 */
public class BusinessContractResult extends BaseEntity {

    /**
     * A list directly rather than a wrapper with a count, unlike BusinessListEntity; null until
     * set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text here, while BusinessDetailEntity holds signcontractid as an int, so joining the two
         * needs a conversion.
         */
        private String signcontractid;
        private String signcontractname;
        private String signcontractno;

        public String getSigncontractid() {
            return signcontractid;
        }

        public void setSigncontractid(String signcontractid) {
            this.signcontractid = signcontractid;
        }

        public String getSigncontractname() {
            return signcontractname;
        }

        public void setSigncontractname(String signcontractname) {
            this.signcontractname = signcontractname;
        }

        public String getSigncontractno() {
            return signcontractno;
        }

        public void setSigncontractno(String signcontractno) {
            this.signcontractno = signcontractno;
        }
    }
}
