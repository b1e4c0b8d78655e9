/*
 * Models a paged account-detail reply. RpdataBean holds two balance figures, a count and a list of
 * ListBean rows, and each row records one bill's amount, date, order number and type name. All
 * money values are Strings, so sums or comparisons need parsing first.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pub/distributor/getAccountDetail.
 */
public class BalanceAccountDetailEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One bill line. amount is kept as text exactly as set, with no numeric check.
     */
    public static class ListBean {

        private String amount;
        private String billdate;
        private String orderno;
        private String typename;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    public static class RpdataBean {

        /**
         * Both balances are independent stored values, and neither is derived from the rows in
         * list.
         */
        private String accountBalances;
        /**
         * Nothing here ties count to list.size(), so the two can differ. count reads 0 when never
         * set.
         */
        private int count;
        private String creditBalances;
        /**
         * Stored and returned by reference, and null if never set.
         */
        private List<ListBean> list;

        public String getAccountBalances() {
            return accountBalances;
        }

        public void setAccountBalances(String accountBalances) {
            this.accountBalances = accountBalances;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCreditBalances() {
            return creditBalances;
        }

        public void setCreditBalances(String creditBalances) {
            this.creditBalances = creditBalances;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
