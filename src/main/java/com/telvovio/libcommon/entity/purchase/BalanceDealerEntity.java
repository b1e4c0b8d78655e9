/*
 * Models a dealer balance result in three layers. The outer object pairs a status string with an
 * RpdataBean, the RpdataBean carries summed account and voucher balances, a count and a list of
 * ListBean rows, and each ListBean describes one dealer with its own balances, names and ids.
 * Reading a row goes through getRpdata().getList(), and each step returns null when the matching
 * setter was never called. All amounts are Strings, so any sum or comparison has to parse them
 * first.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class BalanceDealerEntity {

    /**
     * Null until setRpdata is called, so callers reading the summary or the rows should check it
     * before dereferencing.
     */
    private RpdataBean rpdata;
    private String status;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so it can be created without an outer BalanceDealerEntity instance. The two sum
     * fields are stored as given and are not recomputed from the rows.
     */
    public static class RpdataBean {

        private String accountBalancessum;
        private String voucherBalancessum;
        /**
         * Stored independently of list. Nothing here ties it to list.size(), so it can hold a
         * number that differs from the count of rows present.
         */
        private int count;
        private List<ListBean> list;

        public String getAccountBalancessum() {
            return accountBalancessum;
        }

        public void setAccountBalancessum(String accountBalancessum) {
            this.accountBalancessum = accountBalancessum;
        }

        public String getVoucherBalancessum() {
            return voucherBalancessum;
        }

        public void setVoucherBalancessum(String voucherBalancessum) {
            this.voucherBalancessum = voucherBalancessum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One dealer row. dealertype is an int code and dealertypename a separate String, and nothing
     * here keeps the two in step; likewise the int id and the String identification are
     * independent.
     */
    public static class ListBean {

        private String accountBalances;
        private String voucherBalances;
        private String manageareaname;
        private String dealerlevelname;
        private int dealertype;
        private String identification;
        private int id;
        private String dealertypename;
        private String dealername;
        private String superdealername;

        public String getDealertypename() {
            return dealertypename;
        }

        public void setDealertypename(String dealertypename) {
            this.dealertypename = dealertypename;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getManageareaname() {
            return manageareaname;
        }

        public void setManageareaname(String manageareaname) {
            this.manageareaname = manageareaname;
        }

        public String getAccountBalances() {
            return accountBalances;
        }

        public void setAccountBalances(String accountBalances) {
            this.accountBalances = accountBalances;
        }

        public String getVoucherBalances() {
            return voucherBalances;
        }

        public void setVoucherBalances(String voucherBalances) {
            this.voucherBalances = voucherBalances;
        }

        public String getDealerlevelname() {
            return dealerlevelname;
        }

        public void setDealerlevelname(String dealerlevelname) {
            this.dealerlevelname = dealerlevelname;
        }

        public int getDealertype() {
            return dealertype;
        }

        public void setDealertype(int dealertype) {
            this.dealertype = dealertype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSuperdealername() {
            return superdealername;
        }

        public void setSuperdealername(String superdealername) {
            this.superdealername = superdealername;
        }
    }
}
