/*
 * Holds a list of item records, each mixing identifiers (bill, line, product, color) with prices,
 * rates, quantities, a memo and a reason, nearly all as Strings. Only isNew is an int, and only
 * origin has a starting value, "1"; every other field starts null. The class has accessors only
 * and computes nothing, so relationships such as finalamount against quantity and finalprice are
 * not kept by this code.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

//改款实体
public class ChangeModelParam {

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

    /**
     * billid and detailno are Strings here, unlike the int fields of the same names in
     * CancelSubmitParam.ProductBean, so passing values between them needs conversion.
     */
    public static class ParamItem {
        private String amount;
        private String auxunitqty;
        private String billid;
        private String colorcodeid;
        private String detailno;
        private String discountamount;
        private String discountrate;
        private String finalamount;
        /**
         * A plain int that reads 0 when never set; no values are checked.
         */
        private int isNew;
        private String memo;
        private String prodid;
        private String prodname;
        private String quantity;
        private String reason;
        private String taxrate;


        public String getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(String taxrate) {
            this.taxrate = taxrate;
        }

        /**
         * unitprice and finalprice are declared after the taxrate accessors but behave like the
         * other String fields and start null.
         */
        private String unitprice;

        private String finalprice;

        public String getDiscountrate() {
            return discountrate;
        }


        public String getAmount() {
            return amount;
        }

        public String getDiscountamount() {
            return discountamount;
        }

        public void setDiscountrate(String discountrate) {
            this.discountrate = discountrate;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscountamount(String discountamount) {
            this.discountamount = discountamount;
        }

        public int getIsNew() {
            return isNew;
        }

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

        public String getBillid() {
            return billid;
        }


        /**
         * Returns "1" for a fresh item because of the initialiser at the end of the class. It
         * returns something else only if setOrigin has stored another value, which may be null.
         */
        public String getOrigin() {
            return origin;
        }

        public String getProdid() {
            return prodid;
        }


        public String getProdname() {
            return prodname;
        }


        public String getColorcodeid() {
            return colorcodeid;
        }


        public String getUnitprice() {
            return unitprice;
        }

        public String getFinalprice() {
            return finalprice;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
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

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        /**
         * Declared last, but Java runs field initialisers during construction, so origin is
         * already "1" before any setter is called.
         */
        private String origin="1";
    }
}
