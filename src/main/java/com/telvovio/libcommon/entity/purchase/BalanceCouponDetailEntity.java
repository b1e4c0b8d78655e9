/*
 * Models a paged voucher-detail reply. RpdataBean holds a count, a voucher balance and a list of
 * ListBean rows. Each row records one voucher bill with its amount, date, memo, order number, type
 * name and voucher identifiers. Amounts and balances are Strings, so arithmetic needs parsing.
 * Neither the count nor the balance is derived from the rows.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pub/distributor/getVoucherDetail.
 */
public class BalanceCouponDetailEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One voucher line. Its eight String fields are stored as given, with no checks.
     */
    public static class ListBean {

        private String amount;
        private String billdate;
        private String memo;
        private String orderno;
        private String typename;
        /**
         * vouchername and vouchersname are two separate fields, so setting one leaves the other
         * unchanged.
         */
        private String vouchername;
        private String voucherno;
        private String vouchersname;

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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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

        public String getVouchername() {
            return vouchername;
        }

        public void setVouchername(String vouchername) {
            this.vouchername = vouchername;
        }

        public String getVoucherno() {
            return voucherno;
        }

        public void setVoucherno(String voucherno) {
            this.voucherno = voucherno;
        }

        public String getVouchersname() {
            return vouchersname;
        }

        public void setVouchersname(String vouchersname) {
            this.vouchersname = vouchersname;
        }
    }

    public static class RpdataBean {

        /**
         * Reads 0 when never set and is not checked against list.size().
         */
        private int count;
        private List<ListBean> list;
        /**
         * Stored as text and not recomputed from the amounts in list.
         */
        private String voucherBalances;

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

        public String getVoucherBalances() {
            return voucherBalances;
        }

        public void setVoucherBalances(String voucherBalances) {
            this.voucherBalances = voucherBalances;
        }
    }
}
