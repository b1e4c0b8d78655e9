/*
 * Gathers the header values, line items and attachments of a new document in one mutable bean that
 * only stores what it is given. Header fields cover type, dates, customer and address data, and
 * totals and rates; line items are nested ProductBean objects held in the product list, and
 * attachments are AttachsBean entries in the attach list. Nothing here computes or validates, so
 * totals, rates and per-line amounts are kept exactly as set and are never checked against each
 * other. A few fields start with fixed defaults, so a caller who never sets them still carries
 * those values.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class DealerAddParam {

    /**
     * An unset int reads as 0 by Java's default, so 0 here cannot be told apart from a type the
     * caller left out.
     */
    private  int type;
    /**
     * A separate field from tdiscountamout below; setting one leaves the other unchanged.
     */
    private  double tdisamount;
    //来源
    private  String origin="1";
    /**
     * Read through getUseratio but written through setUseratios, so code that fills this field
     * must call that setter name.
     */
    private int useratio;
    /**
     * Starts as "N"; together with origin "1", closedstate "0" and category 1, a freshly built
     * object already carries these values until a setter replaces them.
     */
    private String status="N";

    private String closedstate="0";
    public double getTdisamount() {
        return tdisamount;
    }

    public void setTdisamount(double tdisamount) {
        this.tdisamount = tdisamount;
    }

    /**
     * Accessors for billdate come before its declaration; Java lets methods use fields declared
     * later in the class, so the order has no effect.
     */
    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    private String billdate;
    /**
     * Amounts and rates are doubles, so sums such as 0.1 + 0.2 come out as 0.30000000000000004;
     * any rounding to currency units has to happen where values are set or read.
     */
    private double retailamount;
    private double totalamount;
    private double tdiscountamout;
    private double sdiscountrate;
    private String memo;
    private String customername;

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's lines; it
     * is null until setProduct is called.
     */
    public List<ProductBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    private List<ProductBean> product;
    /**
     * Held as text, so nothing here checks that it parses as a number or that it matches the sum
     * of the line quantities.
     */
    private String tquantity;
    private double discountrate;
    private double tfinalamount;
    /**
     * Ids are ints that default to 0, so an id never set reads as 0; the same holds for provid,
     * ctyid, cityid and dealerid.
     */
    private int customerid;
    private String addressbookid;
    /**
     * Null until set, and stored by reference like the product list, so the caller's list and this
     * field are the same object.
     */
    private List<AttachsBean> attach;
    private int provid;
    private int ctyid;
    private int cityid;
    private int dealerid;
    private String telephone;
    private String address;
    private String salesdocno;
    /**
     * Defaults to 1, the only int field of the outer class with a non-zero starting value.
     */
    private int category=1;

    public int getUseratio() {
        return useratio;
    }

    public void setUseratios(int useratio) {
        this.useratio = useratio;
    }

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
     * Declared after its accessors, which Java allows; it is a plain string with no date format
     * enforced.
     */
    private String appointmenttime;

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
     * Returns the list reference held by this object, so callers that change it change this
     * object's attachments.
     */
    public List<AttachsBean> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachsBean> attach) {
        this.attach = attach;
    }

    /**
     * One entry of the product list: product id and name, color code, quantities, prices,
     * discount, tax and delivery values for that line. It is a static nested class, so instances
     * need no DealerAddParam and are tied to one only by being placed in its product list.
     */
    public static class ProductBean {
        private String contactno;
        private double amount;
        private String auxunitqty;
        private String colorcodeid;
        private double discountamount;
        private double finalprice;
        private String prodname;
        /**
         * No amount here is derived: finalamount, pretaxamount and taxamount are not computed from
         * unitprice, quantity, discountrate or taxrate, so each keeps whatever value was set.
         */
        private double finalamount;
        private double discountrate;
        private String origin;
        private String memo;
        /**
         * Quantity, auxunitqty and unitprice are strings while the money fields are doubles, so
         * arithmetic across them needs an explicit parse, which throws on text that is not a
         * number, such as "abc".
         */
        private String quantity;
        /**
         * A string rather than a boolean, so any text is accepted and null means it was never set.
         */
        private String isPromotional;
        private double discountprice;
        private double pretaxamount;
        /**
         * Defaults to 0 when never set, like the other int ids.
         */
        private int prodid;

        private double taxrate;
        private double taxamount;
        private String unitprice;
        /**
         * Both delivery dates are plain strings; no format or order between them is checked.
         */
        private String expdeliverydate;
        private String estdeliverydate;
        private String mosaicposition;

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
