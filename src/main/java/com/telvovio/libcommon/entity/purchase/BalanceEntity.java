/*
 * Holds the payable and unpaid totals of one balance answer, nested under rpdata beside whatever
 * BaseEntity carries. Both totals stay text, so callers parse them before doing any arithmetic.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of sal/terminalOrder/getBalancepayment.
 */
public class BalanceEntity extends BaseEntity {

    /**
     * Null until set, so readers check it before reaching either total.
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
        private String unpaidAmount;

        public String getAmountPayable() {
            return amountPayable;
        }

        public void setAmountPayable(String amountPayable) {
            this.amountPayable = amountPayable;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(String unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }
    }
}
