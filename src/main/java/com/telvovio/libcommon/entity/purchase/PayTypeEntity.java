/*
 * Holds an answer whose rpdata.list gives each choice as payid, payname and paytype. payid is an
 * int while the other two are text, so an entry whose id is never set reads as 0 rather than null,
 * and a 0 id can't be told apart from a missing one.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sal/returnorder/getPayList.
 */
public class PayTypeEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

        private int payid;
        private String payname;
        private String paytype;

        public int getPayid() {
            return payid;
        }

        public void setPayid(int payid) {
            this.payid = payid;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }
    }

    public static class RpdataBean {

        /**
         * Returned as the same list object, not a copy.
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
