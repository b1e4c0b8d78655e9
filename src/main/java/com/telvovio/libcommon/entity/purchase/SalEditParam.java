/*
 * Builds the request body for the sales order update named in the class comment. The caller fills
 * the order header fields, three parallel groups of staff fields prefixed one, two and three, and
 * five change lists. Added and changed lines both use the nested ProductBean, in addproduct and
 * updateproduct. Removals go by id in deleteatchtid and deletedetailno, and new attachments go in
 * addattach as AttachsBean. Every setter stores its argument as is, so lists passed in are shared,
 * not copied, and nothing here checks that totals agree with the lines.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Body of sal/terminalOrder/updateSalesOrder.
 */
public class SalEditParam {

    /**
     * onesalesper and twosalesper sit here, apart from threesalesper further down. Together with
     * the onerate/tworate/threerate and salesstaffid fields they form three groups, and each field
     * is set on its own with nothing tying the groups together.
     */
    private String onesalesper;
    private String twosalesper;
    /**
     * New attachments. Null until set, and the setter keeps the caller's list itself.
     */
    private List<AttachsBean> addattach;
    /**
     * Lines to add. updateproduct holds lines to change, and both use ProductBean, so in this
     * class the only thing separating an added line from a changed one is which of the two lists
     * holds it.
     */
    private List<ProductBean> addproduct;
    private String address;
    private String addressbookid;
    /**
     * appointmenttime, billdate and deliverydate are plain text, so their format is whatever the
     * caller writes. No date parsing happens here.
     */
    private String appointmenttime;
    private String billdate;
    private String billid;
    private String cityid;
    private String closedstate;
    private String ctyid;
    private String customerid;
    private String customername;
    /**
     * Ids to remove, held as text, unlike deletedetailno, which holds Integer values.
     */
    private List<String> deleteatchtid;
    /**
     * Boxed Integer values, so the list can hold null entries. ProductBean.detailno is a String,
     * so moving a value from one to the other takes a parse, for example "3" to 3.
     */
    private List<Integer> deletedetailno;
    private String deliverydate;
    private String diabetesid;
    /**
     * installway and the isinstalled field below are both text. isinstalled is not a boolean, so
     * any check on it compares strings.
     */
    private String installway;
    private String isinstalled;
    private String memo;
    private String onerate;
    private String onesalesstaffid;
    private String origin;
    private String provid;
    /**
     * retailamount, tdisamount, tfinalamount and totalamount are all text. Nothing here relates
     * them, so any agreement between them is for the caller to keep.
     */
    private String retailamount;
    private String salesdocno;
    /**
     * sdiscountrate is text while voucherdiscount below is a double, so the two are set in
     * different forms.
     */
    private String sdiscountrate;
    /**
     * An int, so it holds 0 unless set and cannot be left null the way the String fields can.
     */
    private int signcontractid;
    private String status;
    private String storeid;
    private String tdisamount;
    private String telephone;
    private String tfinalamount;
    private String threerate;
    private String threesalesper;
    private String threesalesstaffid;
    private String totalamount;
    private String tquantity;
    private String tworate;
    private String twosalesstaffid;
    /**
     * Also an int that defaults to 0. The type fields in PurchasePayEntity.ListBean and
     * SalOrderEntity.ListBean are Strings, so values cannot be copied across without conversion.
     */
    private int type;
    private List<ProductBean> updateproduct;
    /**
     * A primitive double, 0.0 unless set.
     */
    private double voucherdiscount;

    public String getOnesalesper() {
        return onesalesper;
    }

    public void setOnesalesper(String onesalesper) {
        this.onesalesper = onesalesper;
    }

    public String getTwosalesper() {
        return twosalesper;
    }

    public void setTwosalesper(String twosalesper) {
        this.twosalesper = twosalesper;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes the body directly.
     */
    public List<AttachsBean> getAddattach() {
        return addattach;
    }

    public void setAddattach(List<AttachsBean> addattach) {
        this.addattach = addattach;
    }

    public List<ProductBean> getAddproduct() {
        return addproduct;
    }

    public void setAddproduct(List<ProductBean> addproduct) {
        this.addproduct = addproduct;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getClosedstate() {
        return closedstate;
    }

    public void setClosedstate(String closedstate) {
        this.closedstate = closedstate;
    }

    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public List<String> getDeleteatchtid() {
        return deleteatchtid;
    }

    public void setDeleteatchtid(List<String> deleteatchtid) {
        this.deleteatchtid = deleteatchtid;
    }

    public List<Integer> getDeletedetailno() {
        return deletedetailno;
    }

    public void setDeletedetailno(List<Integer> deletedetailno) {
        this.deletedetailno = deletedetailno;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getDiabetesid() {
        return diabetesid;
    }

    public void setDiabetesid(String diabetesid) {
        this.diabetesid = diabetesid;
    }

    public String getInstallway() {
        return installway;
    }

    public void setInstallway(String installway) {
        this.installway = installway;
    }

    public String getIsinstalled() {
        return isinstalled;
    }

    public void setIsinstalled(String isinstalled) {
        this.isinstalled = isinstalled;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOnerate() {
        return onerate;
    }

    public void setOnerate(String onerate) {
        this.onerate = onerate;
    }

    public String getOnesalesstaffid() {
        return onesalesstaffid;
    }

    public void setOnesalesstaffid(String onesalesstaffid) {
        this.onesalesstaffid = onesalesstaffid;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getRetailamount() {
        return retailamount;
    }

    public void setRetailamount(String retailamount) {
        this.retailamount = retailamount;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public String getSdiscountrate() {
        return sdiscountrate;
    }

    public void setSdiscountrate(String sdiscountrate) {
        this.sdiscountrate = sdiscountrate;
    }

    public int getSigncontractid() {
        return signcontractid;
    }

    public void setSigncontractid(int signcontractid) {
        this.signcontractid = signcontractid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getTdisamount() {
        return tdisamount;
    }

    public void setTdisamount(String tdisamount) {
        this.tdisamount = tdisamount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTfinalamount() {
        return tfinalamount;
    }

    public void setTfinalamount(String tfinalamount) {
        this.tfinalamount = tfinalamount;
    }

    public String getThreerate() {
        return threerate;
    }

    public void setThreerate(String threerate) {
        this.threerate = threerate;
    }

    public String getThreesalesper() {
        return threesalesper;
    }

    public void setThreesalesper(String threesalesper) {
        this.threesalesper = threesalesper;
    }

    public String getThreesalesstaffid() {
        return threesalesstaffid;
    }

    public void setThreesalesstaffid(String threesalesstaffid) {
        this.threesalesstaffid = threesalesstaffid;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getTquantity() {
        return tquantity;
    }

    public void setTquantity(String tquantity) {
        this.tquantity = tquantity;
    }

    public String getTworate() {
        return tworate;
    }

    public void setTworate(String tworate) {
        this.tworate = tworate;
    }

    public String getTwosalesstaffid() {
        return twosalesstaffid;
    }

    public void setTwosalesstaffid(String twosalesstaffid) {
        this.twosalesstaffid = twosalesstaffid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ProductBean> getUpdateproduct() {
        return updateproduct;
    }

    public void setUpdateproduct(List<ProductBean> updateproduct) {
        this.updateproduct = updateproduct;
    }

    public double getVoucherdiscount() {
        return voucherdiscount;
    }

    public void setVoucherdiscount(double voucherdiscount) {
        this.voucherdiscount = voucherdiscount;
    }

    /**
     * One order line for addproduct or updateproduct. Money values come in two forms.
     * discountamount, discountprice, discountrate and finalamount are doubles that read 0.0 when
     * unset, while amount, finalprice, unitprice, oldamount, pretaxamount and taxamount are
     * Strings that read null. Code filling a bean must use the matching type for each.
     */
    public static class ProductBean {

        /**
         * origin also exists on the outer class, and setting one does not set the other.
         */
        private String origin;
        private String amount;
        private String auxunitqty;
        private String colorcodeid;
        private String detailno;
        /**
         * discountamount, discountprice and discountrate are stored separately. Nothing recomputes
         * one from the others, so changing one leaves the rest as they were.
         */
        private double discountamount;
        private double discountprice;
        private double discountrate;
        /**
         * finalamount is a double while finalprice is a String. Neither is derived from quantity
         * and unitprice here.
         */
        private double finalamount;
        private String finalprice;
        private String memo;
        /**
         * oldamount is kept alongside amount, with no link between them in this class.
         */
        private String oldamount;
        private String pretaxamount;
        private String prodid;
        private String prodname;
        /**
         * quantity and auxunitqty are text, so counts need parsing before any arithmetic, for
         * example "2" becoming 2.
         */
        private String quantity;
        private String taxamount;
        /**
         * taxrate, taxamount and pretaxamount are independent text fields. Nothing here derives
         * taxamount from the other two.
         */
        private String taxrate;
        private String unitprice;
        private String zkmoney;

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public String getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOldamount() {
            return oldamount;
        }

        public void setOldamount(String oldamount) {
            this.oldamount = oldamount;
        }

        public String getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(String pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(String taxamount) {
            this.taxamount = taxamount;
        }

        public String getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(String taxrate) {
            this.taxrate = taxrate;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public String getZkmoney() {
            return zkmoney;
        }

        public void setZkmoney(String zkmoney) {
            this.zkmoney = zkmoney;
        }
    }
}
