/*
 * Response model for the payment dialog's voucher lookup, built on BaseEntity. Its rpdata holds
 * the payable amount, bill id, a maximum value and a list of ListBean vouchers. Each voucher
 * carries number, name, end date, amounts, balance and a canUse text flag, all as strings.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * 支付弹窗_获取代金券信息
 * 本地
 */

public class PayCouponEntity extends BaseEntity{
    /**
     * Null until set, so callers must check getRpdata before reading its members.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {
        private String amountPayable;
        private String billid;
        /**
         * Kept as a string, as amountPayable is; no limit is enforced against the voucher amounts
         * in this class.
         */
        private String maximum;
        /**
         * Null when never set; getList returns this same list object, so changes made through it
         * change this bean.
         */
        private List<ListBean> list;

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getAmountPayable() {
            return amountPayable;
        }

        public void setAmountPayable(String amountPayable) {
            this.amountPayable = amountPayable;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared beside RpdataBean rather than inside it, and referenced by RpdataBean.list as its
     * element type.
     */
    public static class ListBean {
        private String voucherno;
        private String vouchername;
        /**
         * End date as raw text; nothing here parses or compares it.
         */
        private String enddate;
        private String billid;
        private String voucheramount;
        private String vouchbalance;
        /**
         * Usability flag stored as a string, not a boolean, so callers compare text values.
         */
        private String canUse;

        public String getVoucherno() {
            return voucherno;
        }

        public void setVoucherno(String voucherno) {
            this.voucherno = voucherno;
        }

        public String getVouchername() {
            return vouchername;
        }

        public void setVouchername(String vouchername) {
            this.vouchername = vouchername;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getVoucheramount() {
            return voucheramount;
        }

        public void setVoucheramount(String voucheramount) {
            this.voucheramount = voucheramount;
        }

        public String getVouchbalance() {
            return vouchbalance;
        }

        public void setVouchbalance(String vouchbalance) {
            this.vouchbalance = vouchbalance;
        }

        public String getCanUse() {
            return canUse;
        }

        public void setCanUse(String canUse) {
            this.canUse = canUse;
        }
    }
}
