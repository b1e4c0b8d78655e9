/*
 * Models a client ledger reply. RpdataBean holds overall income, outcome and balance plus a list
 * of ListBean rows. Each row records one bill with its own income, outcome, balance and reference
 * numbers. Every value is a String, including the amounts, so any arithmetic needs a parse, which
 * fails on empty or non-numeric text. Nothing here computes a total or checks one against the
 * rows.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sys/dealerform/listDetail.
 */
public class BalanceClientDetailEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One ledger entry. All ten fields are Strings stored without checks.
     */
    public static class ListBean {

        /**
         * The row's balance is stored as given and is not recomputed from income and outcome. For
         * example, a row with income 100 and outcome 30 keeps whatever balance was set, not 70.
         */
        private String balance;
        private String billdate;
        private String billno;
        private String billtype;
        private String income;
        private String memo;
        private String outcome;
        private String salesdocno;
        private String serialno;
        private String storename;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getBilltype() {
            return billtype;
        }

        public void setBilltype(String billtype) {
            this.billtype = billtype;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOutcome() {
            return outcome;
        }

        public void setOutcome(String outcome) {
            this.outcome = outcome;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public String getSerialno() {
            return serialno;
        }

        public void setSerialno(String serialno) {
            this.serialno = serialno;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }

    public static class RpdataBean {

        /**
         * Totals are separate stored fields, not sums of the rows in list, so they stay unchanged
         * when rows are added or removed.
         */
        private String balance;
        private String income;
        /**
         * Stored and returned by reference. It is null if never set, which a caller has to tell
         * apart from an empty list.
         */
        private List<ListBean> list;
        private String outcome;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getOutcome() {
            return outcome;
        }

        public void setOutcome(String outcome) {
            this.outcome = outcome;
        }
    }
}
