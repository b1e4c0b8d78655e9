/*
 * Holds a budget listing answer. data wraps the row list together with two summary totals, and
 * each row describes one bill with its amount, paid amount, dealer, payer and type. Amounts, dates
 * and sums are all kept as text, and nothing here parses or checks them, so any arithmetic or
 * sorting is left to callers.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of systemReport/getBudgetList.
 */
public class BalanceInterestEntity extends BaseEntity {

    /**
     * Null until set, so readers check it before reaching the list or the sums.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One bill row. Only type is numeric, and it reads 0 when not set; typename carries its
     * display text separately.
     */
    public static class ListBean {

        /**
         * Numeric code kept beside typename. The two are set independently, and nothing here keeps
         * them consistent.
         */
        private int type;
        private String amount;
        private String billdate;
        private String billno;
        private String dealername;
        private String memo;
        private String paidamount;
        private String payname;
        private String typename;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(String paidamount) {
            this.paidamount = paidamount;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    /**
     * Row list plus the two column totals. The sums are stored as given and are not recomputed
     * from the rows.
     */
    public static class DataBean {

        private String amountsum;
        /**
         * May be null when never set. The setter keeps the caller's list itself, so later changes
         * to that list show through getList.
         */
        private List<ListBean> list;
        private String paidamountsum;

        public String getAmountsum() {
            return amountsum;
        }

        public void setAmountsum(String amountsum) {
            this.amountsum = amountsum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getPaidamountsum() {
            return paidamountsum;
        }

        public void setPaidamountsum(String paidamountsum) {
            this.paidamountsum = paidamountsum;
        }
    }
}
