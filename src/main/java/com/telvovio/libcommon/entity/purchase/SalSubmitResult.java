/*
 * Carries a two-level result: an outer object with a String status and an RpdataBean payload, and
 * the payload is a flat set of bill, customer, location, staff and amount properties. Every member
 * is a plain getter or setter over one field. Nothing validates, converts or cross-checks values,
 * so whatever fills the fields decides whether they are consistent. Fields never set keep Java
 * defaults: null for the String and object fields, 0 for the int fields. Amount, rate and quantity
 * values are held as Strings, so any arithmetic needs the caller to parse them first.
 */
package com.telvovio.libcommon.entity.purchase;

public class SalSubmitResult {

    /**
     * Stays null until setRpdata is called, because nothing here creates a default payload, so
     * getRpdata() must be checked before its fields are read.
     */
    private RpdataBean rpdata;
    /**
     * Kept as free text; this class gives no meaning to particular status values and never
     * compares them.
     */
    private String       status;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an enclosing SalSubmitResult instance.
     * retailamount, ctyname and sdiscountrate are declared after their accessors; Java resolves
     * fields regardless of their textual order, so moving those declarations changes nothing.
     */
    public static class RpdataBean {

        /**
         * The int fields (billid, createid, authRange, isAdmin) read as 0 when never set, and
         * through the getters that cannot be told apart from an explicit 0.
         */
        private int     billid;
        /**
         * dealerid, customerid, storeid, cityid and provid are Strings, unlike the int billid and
         * createid, so comparing the two kinds of id needs an explicit conversion.
         */
        private String  dealerid;
        private int     createid;
        private String  createuser;
        private String  createusername;
        private int     authRange;
        private String  billno;
        private String  customerid;
        private String     customername;
        private String  telephone;
        private String  provname;
        private String     storeid;
        private String     diabetesid;
        private String  type;
        private String     memo;
        private String     onesalesstaffid;
        private String  billdate;
        private String     salesdocno;
        private String  category;
        private String     cityid;
        /**
         * discountrate and sdiscountrate are two independent fields with separate accessors;
         * setting one never updates the other.
         */
        private String     discountrate;
        private String     tdisamount;
        private String     tquantity;
        private String     provid;
        private String  address;
        private String  appointmenttime;
        /**
         * tfinalamount, tdisamount, tquantity and retailamount are Strings, so a value such as
         * 12.50 is returned as exactly the same text it was set with, with no rounding or parsing
         * here.
         */
        private String     tfinalamount;
        private String  cityname;
        /**
         * An int rather than a boolean: any integer is accepted and returned unchanged, and
         * callers decide how each value is interpreted.
         */
        private int     isAdmin;

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public String getTfinalamount() {
            return tfinalamount;
        }

        public void setTfinalamount(String tfinalamount) {
            this.tfinalamount = tfinalamount;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getOnesalesstaffid() {
            return onesalesstaffid;
        }

        public void setOnesalesstaffid(String onesalesstaffid) {
            this.onesalesstaffid = onesalesstaffid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getTquantity() {
            return tquantity;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getRetailamount() {
            return retailamount;
        }

        public void setRetailamount(String retailamount) {
            this.retailamount = retailamount;
        }

        private String retailamount;

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Reads ctyname, a field separate from cityname, so getCtyname and getCityname can return
         * different values, and setting one leaves the other as it was.
         */
        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        private String ctyname;

        public int getAuthRange() {
            return authRange;
        }

        public void setAuthRange(int authRange) {
            this.authRange = authRange;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(String discountrate) {
            this.discountrate = discountrate;
        }

        public String getTdisamount() {
            return tdisamount;
        }

        public void setTdisamount(String tdisamount) {
            this.tdisamount = tdisamount;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getDiabetesid() {
            return diabetesid;
        }

        public void setDiabetesid(String diabetesid) {
            this.diabetesid = diabetesid;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getSdiscountrate() {
            return sdiscountrate;
        }

        public void setSdiscountrate(String sdiscountrate) {
            this.sdiscountrate = sdiscountrate;
        }

        private String sdiscountrate;
    }
}
