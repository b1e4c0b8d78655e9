/*
 * Holds the answer named in the class comment as a top-level list of ListBean entries, each a pair
 * of text fields, diabetesid and diabetesno.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pur/productcatalogue/getCollaborate.
 */
public class SalBusinessEntity extends BaseEntity {

    /**
     * Null until set. getList returns this list object, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Both fields are Strings stored as given, with no checks on form or content.
     */
    public static class ListBean {

        private String diabetesid;
        private String diabetesno;

        public String getDiabetesid() {
            return diabetesid;
        }

        public void setDiabetesid(String diabetesid) {
            this.diabetesid = diabetesid;
        }

        public String getDiabetesno() {
            return diabetesno;
        }

        public void setDiabetesno(String diabetesno) {
            this.diabetesno = diabetesno;
        }
    }
}
