/*
 * Carries an edit to a document: header values like those of DealerAddParam, a billid, and changes
 * to lines and attachments expressed as separate lists instead of one full list. New lines go in
 * addproduct and changed lines in updateproduct, both as AddproductBean; removed lines are named
 * by detail number in deletedetailno, attachments are added as AttachsBean in addattach and
 * removed by id strings in deleteatchtid. AddproductBean holds the same line fields as
 * DealerAddParam.ProductBean plus a detailno string. The bean only stores values, so nothing here
 * checks that the lists agree with each other or with the header totals.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class DealerEditParam {
    /**
     * Kept apart from tdiscountamout below; each has its own setter and neither updates the other.
     */
    private  double tdisamount;
    public double getTdisamount() {
        return tdisamount;
    }

    public void setTdisamount(double tdisamount) {
        this.tdisamount = tdisamount;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    /**
     * Declared after its accessors, which Java allows; like the other dates here it is a plain
     * string with no format check.
     */
    private String billdate;
    /**
     * Money and rates are doubles, so 0.1 + 0.2 yields 0.30000000000000004; rounding to currency
     * units is left to whoever sets or reads them.
     */
    private double retailamount;
    private double totalamount;
    private double tdiscountamout;
    private double sdiscountrate;
    private String memo;
    private String customername;
    /**
     * Text rather than a number, and not checked against the quantities of addproduct or
     * updateproduct.
     */
    private String tquantity;
    private double discountrate;
    private double tfinalamount;
    /**
     * Int ids default to 0, so an id never set reads as 0; the same holds for provid, ctyid,
     * cityid, dealerid and billid.
     */
    private int customerid;
    private String addressbookid;
    private int provid;
    private int ctyid;
    private int cityid;
    private int dealerid;
    private String telephone;
    private String address;
    private String salesdocno;
    /**
     * Defaults to 1 as on DealerAddParam; type below has no such default and starts at 0.
     */
    private int category=1;
    private int type;
    /**
     * Detail numbers are strings, the same type as AddproductBean.detailno, so they can be
     * compared against it without conversion; null when no list is set.
     */
    private List<String>deletedetailno;
    /**
     * Attachment ids to delete, as strings; null and an empty list stay distinct because the
     * setter stores whatever it is given.
     */
    private List<String>deleteatchtid;
    /**
     * A String here but an int on DealerAddParam, so copying between the two needs a conversion,
     * for example parsing "30" to 30, which throws on non-numeric text.
     */
    private String useratio;
    private int billid;
    /**
     * Starts as null, unlike the "N", "0" and "1" defaults that status, closedstate and origin
     * have on DealerAddParam, so an edit that leaves them unset carries null.
     */
    private String status;
    private String closedstate;
    private String origin;
    
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDiscountrate() {
        return discountrate;
    }

    public void setDiscountrate(double discountrate) {
        this.discountrate = discountrate;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public int getProvid() {
        return provid;
    }

    public void setProvid(int provid) {
        this.provid = provid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getCtyid() {
        return ctyid;
    }

    public void setCtyid(int ctyid) {
        this.ctyid = ctyid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }

    /**
     * Declared after its accessors; a plain string with no date format enforced.
     */
    private String appointmenttime;

    public String getUseratio() {
        return useratio;
    }

    /**
     * The setter is named setUseratios while the getter is getUseratio, so code that fills this
     * field must use that setter name.
     */
    public void setUseratios(String useratio) {
        this.useratio = useratio;
    }

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClosedstate() {
        return closedstate;
    }

    public void setClosedstate(String closedstate) {
        this.closedstate = closedstate;
    }

    public int getDealerid() {
        return dealerid;
    }

    public void setDealerid(int dealerid) {
        this.dealerid = dealerid;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public double getRetailamount() {
        return retailamount;
    }

    public void setRetailamount(double retailamount) {
        this.retailamount = retailamount;
    }

    public double getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(double totalamount) {
        this.totalamount = totalamount;
    }

    public double getTdiscountamout() {
        return tdiscountamout;
    }

    public void setTdiscountamout(double tdiscountamout) {
        this.tdiscountamout = tdiscountamout;
    }

    public double getSdiscountrate() {
        return sdiscountrate;
    }

    public void setSdiscountrate(double sdiscountrate) {
        this.sdiscountrate = sdiscountrate;
    }

    public double getTfinalamount() {
        return tfinalamount;
    }

    public void setTfinalamount(double tfinalamount) {
        this.tfinalamount = tfinalamount;
    }

    public String getTquantity() {
        return tquantity;
    }

    public void setTquantity(String tquantity) {
        this.tquantity = tquantity;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    /**
     * Returns the list itself, not a copy, so changes to it change this object; the same holds for
     * every list getter below.
     */
    public List<String> getDeletedetailno() {
        return deletedetailno;
    }

    public void setDeletedetailno(List<String> deletedetailno) {
        this.deletedetailno = deletedetailno;
    }

    public List<String> getDeleteatchtid() {
        return deleteatchtid;
    }

    public void setDeleteatchtid(List<String> deleteatchtid) {
        this.deleteatchtid = deleteatchtid;
    }
    /**
     * Null until set; declared here among the accessors, which Java allows since field order does
     * not matter to methods.
     */
    private  List<AddproductBean> addproduct;

    public List<AddproductBean> getAddproduct() {
        return addproduct;
    }

    public void setAddproduct(List<AddproductBean> addproduct) {
        this.addproduct = addproduct;
    }

    public List<AttachsBean> getAddattach() {
        return addattach;
    }

    public void setAddattach(List<AttachsBean> addattach) {
        this.addattach = addattach;
    }
    /**
     * Uses the same AddproductBean type as addproduct, so a line's type alone does not say whether
     * it is new or changed; only the list it sits in does.
     */
    public List<AddproductBean> getUpdateproduct() {
        return updateproduct;
    }

    public void setUpdateproduct(List<AddproductBean> updateproduct) {
        this.updateproduct = updateproduct;
    }

    /**
     * Both fields are declared after the accessors that use them, which has no effect in Java.
     */
    private  List<AttachsBean> addattach;
    private List<AddproductBean> updateproduct;
    /**
     * One line of addproduct or updateproduct, holding product id and name, color code,
     * quantities, prices, discount, tax and delivery values. As a static nested class it needs no
     * DealerEditParam instance and joins one only by being placed in a list.
     */
    public static class AddproductBean {
        /**
         * The field that ProductBean on DealerAddParam lacks; null unless set, whichever list the
         * line is in.
         */
        private String detailno;
        private double amount;
        private String auxunitqty;
        private String colorcodeid;
        private double discountamount;
        private String prodname;
        private double discountrate;
        private String origin;
        private String memo;
        /**
         * Quantity, auxunitqty and unitprice are strings while money fields are doubles, so
         * arithmetic across them needs a parse that throws on text that is not a number.
         */
        private String quantity;
        /**
         * A string rather than a boolean, so any text is accepted; null means never set.
         */
        private String isPromotional;
        private double discountprice;
        private double pretaxamount;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing product id.
         */
        private int prodid;
        private double taxrate;
        private double taxamount;
        /**
         * No amount is derived here: finalprice, finalamount, pretaxamount and taxamount are not
         * computed from unitprice, quantity, discountrate or taxrate and keep whatever was set.
         */
        private double finalprice;
        private double finalamount;
        private String unitprice;
        /**
         * Both delivery dates are plain strings; neither format nor order between them is checked.
         */
        private String expdeliverydate;
        private String estdeliverydate;
        private String mosaicposition;
        private String contactno;

        public String getContactno() {
            return contactno;
        }

        public void setContactno(String contactno) {
            this.contactno = contactno;
        }

        public String getMosaicposition() {
            return mosaicposition;
        }

        public void setMosaicposition(String mosaicposition) {
            this.mosaicposition = mosaicposition;
        }

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public String getExpdeliverydate() {
            return expdeliverydate;
        }

        public String getEstdeliverydate() {
            return estdeliverydate;
        }

        public void setExpdeliverydate(String expdeliverydate) {
            this.expdeliverydate = expdeliverydate;
        }

        public void setEstdeliverydate(String estdeliverydate) {
            this.estdeliverydate = estdeliverydate;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getIsPromotional() {
            return isPromotional;
        }

        public void setIsPromotional(String isPromotional) {
            this.isPromotional = isPromotional;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }


        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
