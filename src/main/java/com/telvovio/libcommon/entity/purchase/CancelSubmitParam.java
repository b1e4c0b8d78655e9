/*
 * Carries a list of line items, each holding bill and line identifiers, a pair of double
 * quantities, an int reason and several amounts kept as Strings. It is a plain container: setters
 * store the given values unchanged, and nothing relates the amounts to one another. Keeping
 * amount, discountamount, pretaxamount, taxamount and finalamount consistent is left to whoever
 * fills the items.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class CancelSubmitParam {

    /**
     * Stored by reference and null until setList is called.
     */
    private List<ProductBean> list;

    public List<ProductBean> getList() {
        return list;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public static class ProductBean {
        private String memo;


        private int billid;


        /**
         * quantity and auxunitqty are doubles here, while CancelProductEntity.RpdataBean keeps
         * both as Strings, so filling one from the other needs parsing.
         */
        private double quantity;


        private double auxunitqty;

        /**
         * A plain int that reads 0 when never set; no set of allowed codes is checked here.
         */
        private int reason;
        private int detailno;
        /**
         * Amounts are Strings, so a value such as "12.50" is passed through without rounding or
         * format checks.
         */
        private String discountamount;
        private String amount;
        private String finalamount;
        private String pretaxamount;
        private String taxamount;

        public String getAmount() {
            return amount;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public int getBillid() {
            return billid;
        }

        public int getDetailno() {
            return detailno;
        }

        public String getDiscountamount() {
            return discountamount;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public String getMemo() {
            return memo;
        }

        public String getPretaxamount() {
            return pretaxamount;
        }

        public double getQuantity() {
            return quantity;
        }

        public int getReason() {
            return reason;
        }

        public String getTaxamount() {
            return taxamount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public void setDiscountamount(String discountamount) {
            this.discountamount = discountamount;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setPretaxamount(String pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public void setTaxamount(String taxamount) {
            this.taxamount = taxamount;
        }
    }
}
