/*
 * Response model for the payment dialog's number lookup, holding a status string and a list of
 * RpdataBean payment rows. Unlike the other responses shown it does not extend BaseEntity. Each
 * row keeps amounts as doubles, a detail number as int, and the date and serial number as strings.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * 支付弹窗_获取单号详情
 */
public class PaymentNoEntity {

    private String status;
    /**
     * Null until set; getRpdata returns this same list object.
     */
    private List<RpdataBean> rpdata;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<RpdataBean> getRpdata() {
        return rpdata;
    }

    public void setRpdata(List<RpdataBean> rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {
        /**
         * Primitive double, so an absent value reads as 0.0 rather than null.
         */
        private double paidamount;
        private String billdate;
        /**
         * Primitive int, defaulting to 0 when not supplied.
         */
        private int detailno;
        /**
         * Also a primitive double, so unset rows report 0.0.
         */
        private double unusedamount;
        private String serialno;

        public double getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(double paidamount) {
            this.paidamount = paidamount;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public double getUnusedamount() {
            return unusedamount;
        }

        public void setUnusedamount(double unusedamount) {
            this.unusedamount = unusedamount;
        }

        public String getSerialno() {
            return serialno;
        }

        public void setSerialno(String serialno) {
            this.serialno = serialno;
        }
    }
}
