/*
 * Holds a list of items, each naming a line by detailno and carrying a quantity, an auxiliary
 * quantity, a final amount, a reason and a memo, all as Strings that start null. The accessors
 * only store and return values. Checking that quantity and finalamount agree is left to the code
 * that fills the items.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class ChangeNumParam {

    /**
     * Stored by reference and null until setList runs.
     */
    private List<ParamItem> list;

    public List<ParamItem> getList() {
        return list;
    }

    public void setList(List<ParamItem> list) {
        this.list = list;
    }

    public static class ParamItem {
        /**
         * These six fields have the same names and String types as in ChangeModelParam.ParamItem,
         * which also has product, price and bill fields, so values can be copied from one to the
         * other without conversion.
         */
        private String auxunitqty;
        private String detailno;
        private String finalamount;
        private String memo;
        private String quantity;
        private String reason;


        public String getDetailno() {
            return detailno;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public String getReason() {
            return reason;
        }

        public String getMemo() {
            return memo;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
