/*
 * Models a balance response: the BaseEntity fields plus an rpdata object carrying three double
 * balances.
 */
package com.telvovio.libcommon.entity.main;

import com.telvovio.libcommon.entity.BaseEntity;

public class FundEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Static nested class, so it can be built without a FundEntity instance; each balance reads
     * 0.0 until set.
     */
    public static class RpdataBean {
        /**
         * totalBalances is stored as given; nothing here adds accountBalances and voucherBalances
         * together to produce it.
         */
        private double totalBalances;
        private double accountBalances;
        private double voucherBalances;

        public double getTotalBalances() {
            return totalBalances;
        }

        public void setTotalBalances(double totalBalances) {
            this.totalBalances = totalBalances;
        }

        public double getAccountBalances() {
            return accountBalances;
        }

        public void setAccountBalances(double accountBalances) {
            this.accountBalances = accountBalances;
        }

        public double getVoucherBalances() {
            return voucherBalances;
        }

        public void setVoucherBalances(double voucherBalances) {
            this.voucherBalances = voucherBalances;
        }
    }
}
