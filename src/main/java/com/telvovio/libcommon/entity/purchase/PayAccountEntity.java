/*
 * Holds an answer whose rpdata carries accountBalance and unpaidAmount as text. Nothing here
 * parses or compares them, so a caller that weighs the balance against the unpaid amount must
 * parse both and handle null when rpdata or either field is missing.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of pur/purrorder/getBalancepayment, sal/dealerOrder/getBalancepayment.
 */
public class PayAccountEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {

        private String accountBalance;
        private String unpaidAmount;

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getUnpaidAmount() {
            return unpaidAmount;
        }

        public void setUnpaidAmount(String unpaidAmount) {
            this.unpaidAmount = unpaidAmount;
        }
    }
}
