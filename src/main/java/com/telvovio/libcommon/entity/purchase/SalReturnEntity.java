/*
 * Holds one sales-return record as plain mutable data. SalReturnEntity carries a status string and
 * one RpdataBean; the RpdataBean carries the return's header fields plus lists of items,
 * attachments, vouchers and refunds; each ReturnorderitemBean carries one line's product, unit,
 * quantity, price, discount and tax figures. Every accessor reads or writes exactly one field,
 * with no computing, checking or converting, so no call order is needed and values come back as
 * they were set. Lists and nested beans are held by reference, and unset numbers read as zero
 * while unset references read as null.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Top-level wrapper with two values: a status string and the RpdataBean holding the record itself.
 */
public class SalReturnEntity {

    /**
     * Stays null until setRpdata is called, so callers must check it before reading any nested
     * field.
     */
    private RpdataBean rpdata;
    /**
     * Kept apart from RpdataBean.status. The two are never synchronised, so setting one leaves the
     * other as it was.
     */
    private String status;

    /**
     * Returns the stored bean itself, not a copy, so setters called on the result change this
     * wrapper's state.
     */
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
     * Static nested class, so it can be built without a SalReturnEntity instance. Its fields are
     * declared in several places, including between accessors. Java allows this, and declaration
     * order has no effect on behaviour.
     */
    public static class RpdataBean {

        /**
         * Paired with statusname. The two are set independently, so the code and its display text
         * can disagree if only one is updated.
         */
        private String status;
        private String statusname;
        /**
         * The int ids default to 0 when never set. A read of 0 therefore looks the same whether
         * the value was absent or really zero.
         */
        private int orderid;
        private int billid;
        private int storeid;
        private String createuser;
        private String createtime;
        private String billdate;
        /**
         * customerid is an int, but dealerid is a String. Comparing the two needs a conversion
         * that this class does not perform.
         */
        private int customerid;
        private int category;
        private String dealername;
        private String address;
        private String provname;
        private String cityname;
        /**
         * Numeric reason with a separate reasonname text. No lookup links them, so each must be
         * set on its own.
         */
        private int reason;
        private String reasonname;
        private String memo;
        private String pickup;
        /**
         * Plain int with no range check; any value passed to setIsupload is stored unchanged.
         */
        private int isupload;
        private String auditor;
        /**
         * Single string, held apart from the returnorderitem list. Neither is derived from the
         * other.
         */
        private String prodlist;
        private List<AttachsBean> reorderattach;
        /**
         * The wildcard element type means items read from this list come back as Object and need a
         * cast. Only null can be added through this reference.
         */
        private List<?> returnOrderVoucherList;
        /**
         * Line items of the return. The list is null until setReturnorderitem runs, so iterating
         * it unguarded can throw NullPointerException.
         */
        private List<ReturnorderitemBean> returnorderitem;
        /**
         * Same wildcard typing as returnOrderVoucherList: elements are untyped here and callers
         * must cast them.
         */
        private List<?> refund;
        /**
         * Only a getter is declared for this list. Nothing in this class assigns it, so it reads
         * null unless assigned from elsewhere.
         */
        private List<ReturnRefundEntity> returnRefundModel;
        private String fulldealername;
        private String createusername;
        private String storename;
        /**
         * The amounts mix types: unreturnamt and paidamount are doubles, while treturnamount and
         * returnfee are Strings. Arithmetic across them needs parsing, and a null or non-numeric
         * string would fail there.
         */
        private double unreturnamt;
        private String treturnamount;
        /**
         * Three sales-staff slots (one, two, three), each with an id, name, rate and "per" value,
         * all stored as Strings. No code checks that the rates add up to anything.
         */
        private String onesalesper;
        private String onesalesstaffid;
        private String onerate;
        private String onesalesstaff;
        private String twosalesstaffid;
        private String twosalesstaff;
        private String tworate;
        private String twosalesper;
        private String threesalesstaffid;
        private String threesalesstaff;
        private String threerate;
        private String threesalesper;
        private String auditorname;
        private String auditortime;
        private String returnfee;
        /**
         * Held as a String separate from status and statusname. This class ties no meaning to its
         * values.
         */
        private String closedstatus;

        public String getReturnfee() {
            return returnfee;
        }

        public void setReturnfee(String returnfee) {
            this.returnfee = returnfee;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getIsupload() {
            return isupload;
        }

        public void setIsupload(int isupload) {
            this.isupload = isupload;
        }

        /**
         * rbillno and billno are two independent strings; setting one never fills the other.
         */
        private String rbillno;
        private String billno;

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getTreturnamount() {
            return treturnamount;
        }

        public void setTreturnamount(String treturnamount) {
            this.treturnamount = treturnamount;
        }

        /**
         * Slot-one getters are scattered through the class. Each returns its field unchanged,
         * including null when the field was never set.
         */
        public String getOnesalesstaffid() {
            return onesalesstaffid;
        }

        public String getOnerate() {
            return onerate;
        }

        public String getOnesalesper() {
            return onesalesper;
        }

        public List<ReturnRefundEntity> getReturnRefundModel() {
            return returnRefundModel;
        }

        public String getTwosalesper() {
            return twosalesper;
        }

        public String getThreesalesper() {
            return threesalesper;
        }

        public void setOnesalesper(String onesalesper) {
            this.onesalesper = onesalesper;
        }

        public void setTwosalesper(String twosalesper) {
            this.twosalesper = twosalesper;
        }

        public void setThreesalesper(String threesalesper) {
            this.threesalesper = threesalesper;
        }

        /**
         * Reads the same field as getOnesalesstaff. Under JavaBeans naming, slot one is exposed
         * both as onesalesstaff and as onesalesstaffname, but only setOnesalesstaff can write it.
         */
        public String getOnesalesstaffname() {
            return onesalesstaff;
        }

        public String getTwosalesstaffid() {
            return twosalesstaffid;
        }

        /**
         * For slot two the only accessors are getTwosalesstaffname and setTwosalesstaffname, which
         * both work on twosalesstaff. Property-based tools therefore see "twosalesstaffname", not
         * "twosalesstaff".
         */
        public String getTwosalesstaffname() {
            return twosalesstaff;
        }

        public String getTworate() {
            return tworate;
        }

        public String getThreesalesstaffid() {
            return threesalesstaffid;
        }

        /**
         * Same pattern as slot two: the name field is reachable only through the *staffname getter
         * and setter.
         */
        public String getThreesalesstaffname() {
            return threesalesstaff;
        }

        public String getThreerate() {
            return threerate;
        }

        public void setOnesalesstaffid(String onesalesstaffid) {
            this.onesalesstaffid = onesalesstaffid;
        }

        public void setOnerate(String onerate) {
            this.onerate = onerate;
        }

        public void setTwosalesstaffid(String twosalesstaffid) {
            this.twosalesstaffid = twosalesstaffid;
        }

        public void setTwosalesstaffname(String twosalesstaff) {
            this.twosalesstaff = twosalesstaff;
        }

        public void setTworate(String tworate) {
            this.tworate = tworate;
        }

        public void setThreesalesstaffid(String threesalesstaffid) {
            this.threesalesstaffid = threesalesstaffid;
        }

        public void setThreesalesstaffname(String threesalesstaff) {
            this.threesalesstaff = threesalesstaff;
        }

        public void setThreerate(String threerate) {
            this.threerate = threerate;
        }

        public int getReason() {
            return reason;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public String getRbillno() {
            return rbillno;
        }

        public void setRbillno(String rbillno) {
            this.rbillno = rbillno;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        /**
         * Separate from cityname; the two fields are never copied into each other.
         */
        private String ctyname;
        private String origin;
        private String dealerid;

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        /**
         * Primitive double, so it reads as 0.0 when unset, unlike the String amount fields, which
         * read as null.
         */
        public double getUnreturnamt() {
            return unreturnamt;
        }

        public void setUnreturnamt(double unreturnamt) {
            this.unreturnamt = unreturnamt;
        }

        public String getClosedstatus() {
            return closedstatus;
        }

        public void setClosedstatus(String closedstatus) {
            this.closedstatus = closedstatus;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getFulldealername() {
            return fulldealername;
        }

        public void setFulldealername(String fulldealername) {
            this.fulldealername = fulldealername;
        }

        public String getReasonname() {
            return reasonname;
        }

        public void setReasonname(String reasonname) {
            this.reasonname = reasonname;
        }

        public String getProdlist() {
            return prodlist;
        }

        public void setProdlist(String prodlist) {
            this.prodlist = prodlist;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        /**
         * Second getter for onesalesstaff, paired with the only setter for that field.
         */
        public String getOnesalesstaff() {
            return onesalesstaff;
        }

        public void setOnesalesstaff(String onesalesstaff) {
            this.onesalesstaff = onesalesstaff;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getPickup() {
            return pickup;
        }

        public void setPickup(String pickup) {
            this.pickup = pickup;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        /**
         * Declared between accessors; position has no effect on behaviour. It defaults to 0.0.
         */
        private double paidamount;

        public double getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(double paidamount) {
            this.paidamount = paidamount;
        }

        /**
         * Declared above its field, which Java allows. It returns null until setIsreturnmoneyname
         * is called.
         */
        public String getIsreturnmoneyname() {
            return isreturnmoneyname;
        }

        public void setIsreturnmoneyname(String isreturnmoneyname) {
            this.isreturnmoneyname = isreturnmoneyname;
        }

        private String isreturnmoneyname;

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public int getCustomerid() {
            return customerid;
        }

        public void setCustomerid(int customerid) {
            this.customerid = customerid;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        /**
         * The bean's own status, not the one on SalReturnEntity.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored list reference. Adding or removing through it changes this bean
         * directly.
         */
        public List<AttachsBean> getReorderattach() {
            return reorderattach;
        }

        public void setReorderattach(List<AttachsBean> reorderattach) {
            this.reorderattach = reorderattach;
        }

        public List<?> getReturnOrderVoucherList() {
            return returnOrderVoucherList;
        }

        /**
         * Accepts a list of any element type, so the compiler cannot stop mismatched contents from
         * being stored.
         */
        public void setReturnOrderVoucherList(List<?> returnOrderVoucherList) {
            this.returnOrderVoucherList = returnOrderVoucherList;
        }

        public List<ReturnorderitemBean> getReturnorderitem() {
            return returnorderitem;
        }

        public void setReturnorderitem(List<ReturnorderitemBean> returnorderitem) {
            this.returnorderitem = returnorderitem;
        }

        public List<?> getRefund() {
            return refund;
        }

        /**
         * Stores the given list as it is; a later change to the caller's list shows up here too.
         */
        public void setRefund(List<?> refund) {
            this.refund = refund;
        }
    }

    /**
     * One returned line. Static nested, so it can be built on its own, and RpdataBean holds these
     * in returnorderitem. Every field is independent: no accessor recalculates another.
     */
    public static class ReturnorderitemBean {
        /**
         * Quantities and money are doubles, so fractions are allowed but binary rounding applies.
         * For example, summing amounts 0.1 and 0.2 yields 0.30000000000000004, so round before
         * comparing or showing totals.
         */
        private double amount;
        private double quantity;
        /**
         * Tracked apart from alreadyreturnqty; updating the amount does not touch the quantity.
         */
        private double alreadyreturnamount;

        /**
         * Held per line as well as on RpdataBean. Nothing here checks that the two orderid values
         * match.
         */
        private int orderid;
        /**
         * salesbillno and salesdocno are two separate strings with no link between them in this
         * class.
         */
        private String salesbillno;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public double getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(double usevoucher) {
            this.usevoucher = usevoucher;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        /**
         * Stored only. No method applies it between quantity and auxunitqty, so a caller that
         * changes one must update the other itself.
         */
        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public double getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(double unitprice) {
            this.unitprice = unitprice;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public double getAlreadyusevoucher() {
            return alreadyusevoucher;
        }

        public void setAlreadyusevoucher(double alreadyusevoucher) {
            this.alreadyusevoucher = alreadyusevoucher;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public double getOriauxunitqty() {
            return oriauxunitqty;
        }

        public void setOriauxunitqty(double oriauxunitqty) {
            this.oriauxunitqty = oriauxunitqty;
        }

        public String getUnitnamec1() {
            return unitnamec1;
        }

        public void setUnitnamec1(String unitnamec1) {
            this.unitnamec1 = unitnamec1;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * The ori-, source- and unprefixed quantity and amount fields are stored side by side with
         * no consistency rule. Updating finalamount, for example, leaves orifinalamount and
         * sourcefinalamount unchanged.
         */
        public double getOrifinalamount() {
            return orifinalamount;
        }

        public void setOrifinalamount(double orifinalamount) {
            this.orifinalamount = orifinalamount;
        }

        public String getUnitnamec2() {
            return unitnamec2;
        }

        public void setUnitnamec2(String unitnamec2) {
            this.unitnamec2 = unitnamec2;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public double getOriquantity() {
            return oriquantity;
        }

        public void setOriquantity(double oriquantity) {
            this.oriquantity = oriquantity;
        }

        public double getSourceauxunitqty() {
            return sourceauxunitqty;
        }

        public void setSourceauxunitqty(double sourceauxunitqty) {
            this.sourceauxunitqty = sourceauxunitqty;
        }

        public double getAlreadyuseaccount() {
            return alreadyuseaccount;
        }

        public void setAlreadyuseaccount(double alreadyuseaccount) {
            this.alreadyuseaccount = alreadyuseaccount;
        }

        /**
         * Kept apart from discountamount and rowdiscountamt. The three are set independently, and
         * none is computed from the others.
         */
        public double getZhekouamount() {
            return zhekouamount;
        }

        public void setZhekouamount(double zhekouamount) {
            this.zhekouamount = zhekouamount;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getAlreadyreturnamount() {
            return alreadyreturnamount;
        }

        public void setAlreadyreturnamount(double alreadyreturnamount) {
            this.alreadyreturnamount = alreadyreturnamount;
        }

        public double getSourceusevoucher() {
            return sourceusevoucher;
        }

        public void setSourceusevoucher(double sourceusevoucher) {
            this.sourceusevoucher = sourceusevoucher;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public double getAlreadyreturnqty() {
            return alreadyreturnqty;
        }

        public void setAlreadyreturnqty(double alreadyreturnqty) {
            this.alreadyreturnqty = alreadyreturnqty;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public int getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(int colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public double getRowdiscountamt() {
            return rowdiscountamt;
        }

        public void setRowdiscountamt(double rowdiscountamt) {
            this.rowdiscountamt = rowdiscountamt;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public double getSourceuseaccount() {
            return sourceuseaccount;
        }

        public void setSourceuseaccount(double sourceuseaccount) {
            this.sourceuseaccount = sourceuseaccount;
        }

        public double getRowdiscountrate() {
            return rowdiscountrate;
        }

        public void setRowdiscountrate(double rowdiscountrate) {
            this.rowdiscountrate = rowdiscountrate;
        }

        public double getSourcequantity() {
            return sourcequantity;
        }

        public void setSourcequantity(double sourcequantity) {
            this.sourcequantity = sourcequantity;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public double getSourcefinalamount() {
            return sourcefinalamount;
        }

        public void setSourcefinalamount(double sourcefinalamount) {
            this.sourcefinalamount = sourcefinalamount;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        /**
         * Int line number with a default of 0. This class does not enforce uniqueness across
         * items.
         */
        private int detailno;

        private String batchno;
        private String prodname;

        private int unitid;
        private double auxunitqty;

        private int storageid;
        private String storagename;
        private String prodno;
        private String categoryname;
        private int colorcodeid;
        private double rowdiscountamt;
        private String salesdocno;


        /**
         * Running "already" figures per line. They change only through their setters; nothing here
         * increments them when quantity or amount changes.
         */
        private double alreadyuseaccount;
        private double alreadyusevoucher;
        private double alreadyreturnqty;

        /**
         * Price chain stored as separate values. Setting unitprice or discountrate does not
         * recompute discountprice, finalprice or finalamount, so all affected fields must be
         * written together.
         */
        private double unitprice;
        private double discountrate;
        private double discountprice;
        private double finalamount;
        private double finalprice;
        private double discountamount;

        private double zhekouamount;
        private double usevoucher;
        private double sourcequantity;
        private double sourceauxunitqty;

        /**
         * Two unit ids (sunitid and unitid) with two name strings and a ratio. No lookup or
         * validation ties these together.
         */
        private int sunitid;
        private String unitnamec1;
        private String unitnamec2;
        private double conversionratio;

        private double orifinalamount;
        private double oriquantity;
        private double oriauxunitqty;

        /**
         * taxrate, pretaxamount and taxamount are independent. This class never checks that
         * pretaxamount plus taxamount equals any other amount.
         */
        private double taxrate;
        private String brandname;
        private String seriesname;
        private double pretaxamount;

        /**
         * The source-side account, voucher and final amounts, kept apart from the already-used
         * figures above.
         */
        private double sourceuseaccount;
        private double sourceusevoucher;
        private double sourcefinalamount;

        private String colorcodename;

        private double rowdiscountrate;

        private double taxamount;
        /**
         * The numeric product id sits beside the string prodno; the two are set separately and
         * never cross-checked.
         */
        private int prodid;

        /**
         * Per-line memo, separate from RpdataBean.memo.
         */
        private String memo;
        private String picture;
        private String model;
    }
}
