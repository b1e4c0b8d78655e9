/*
 * Holds a response whose data part carries six counts, each stored as a String exactly as
 * received. The outer class adds this one nested bean to what BaseEntity supplies, and readers go
 * through getData() and then the individual count getters.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

public class HomeOrderEntity
        extends BaseEntity {
    /**
     * Null until setData is called. Every count is reached only through this reference, so callers
     * must check it before reading any of them.
     */
    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All six counts are Strings, not numbers, so a caller that needs arithmetic must parse
         * them and handle null or non-numeric text itself.
         */
        private String countdfhpur;
        private String countdfhsal;
        private String countdfk;
        private String countdqr;
        private String countdsh;
        private String countdsk;

        public String getCountdqr() {
            return this.countdqr;
        }

        public void setCountdqr(String countdqr) {
            this.countdqr = countdqr;
        }

        public String getCountdsk() {
            return this.countdsk;
        }

        public void setCountdsk(String countdsk) {
            this.countdsk = countdsk;
        }

        public String getCountdfhsal() {
            return this.countdfhsal;
        }

        public void setCountdfhsal(String countdfhsal) {
            this.countdfhsal = countdfhsal;
        }

        public String getCountdfhpur() {
            return this.countdfhpur;
        }

        public void setCountdfhpur(String countdfhpur) {
            this.countdfhpur = countdfhpur;
        }

        public String getCountdfk() {
            return this.countdfk;
        }

        public void setCountdfk(String countdfk) {
            this.countdfk = countdfk;
        }

        public String getCountdsh() {
            return this.countdsh;
        }

        public void setCountdsh(String countdsh) {
            this.countdsh = countdsh;
        }
    }
}
