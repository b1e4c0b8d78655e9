/*
 * Holds a dealer return record as plain mutable data with no logic of its own. The outer object
 * carries a status string and one RpdataBean, which in turn carries scalar header fields and
 * several lists, including rows of ReturnorderitemBean. Values move only through paired getters
 * and setters, each reading or writing one field directly, so no call order is required and
 * nothing is computed, checked or copied. Unset fields keep Java defaults (null for strings and
 * lists, zero for int and double), so callers must tell an absent value from a stored zero
 * themselves.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * The implicit no-argument constructor is the only one, so a new instance has rpdata and status
 * both null until the setters run.
 */
public class DealerReturnEntity {

    /**
     * May be null: on an instance whose setRpdata was never called, or was called with null, a
     * chained call such as getRpdata().getBillno() throws NullPointerException.
     */
    private RpdataBean rpdata;
    /**
     * Independent of RpdataBean's own status field. Setting one never changes the other, so code
     * reading a status must choose the level it means.
     */
    private String status;

    /**
     * Returns the stored bean itself rather than a copy, so changes made through it are seen by
     * every holder of this entity.
     */
    public RpdataBean getRpdata() {
        return rpdata;
    }

    /**
     * Replaces the whole nested bean with no merging, so fields set on the previous RpdataBean are
     * no longer reachable through this entity.
     */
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
     * Declared static, so it can be created with new DealerReturnEntity.RpdataBean() without an
     * outer instance. It holds scalar fields plus five lists, each null until its setter runs.
     */
    public static class RpdataBean {

        private String address;
        private String auditorname;
        private String auditortime;
        private String billdate;
        /**
         * billid, customerid, isupload, orderid and reason are primitive ints and cannot hold
         * null. A fresh bean reports 0 for each, the same value a caller would see after storing a
         * real zero.
         */
        private int billid;
        private String billno;
        private String cityname;
        private String createtime;
        private String createuser;
        private String createusername;
        private String ctyname;
        private int customerid;
        private String dealerid;
        private String dealername;
        private String isreturnmoneyname;
        private int isupload;
        private String memo;
        private int orderid;
        private String origin;
        /**
         * paidamount is a double, while treturnamount and unreturnamt are Strings. Comparing or
         * adding them means the caller parses the text first, for example
         * Double.parseDouble("12.5") before adding it to paidamount.
         */
        private double paidamount;
        private String pickup;
        private String prodlist;
        private String provname;
        private String rbillno;
        private int reason;
        private String reasonname;
        /**
         * Held as text with no parsing or format check, so an empty or non-numeric string is
         * stored and returned as given.
         */
        private String unreturnamt;
        private String status;
        private String statusname;
        private String treturnamount;
        /**
         * Declared with a wildcard, so setRefund accepts a list of any element type and getRefund
         * yields elements only as Object. For example, after setRefund(List.of("x")),
         * getRefund().get(0) has static type Object and needs a cast.
         */
        private List<?> refund;
        private List<AttachsBean> reorderattach;
        /**
         * The element type comes from DealerOrderDetailEntity, so any change to that nested class
         * changes what this list holds.
         */
        private List<DealerOrderDetailEntity.VouchListBean> returnOrderVoucherList;
        /**
         * Holds rows of the static nested ReturnorderitemBean declared later in this file. Nothing
         * here ties a row's orderid to this bean's orderid.
         */
        private List<ReturnorderitemBean> returnorderitem;
        private List<ReturnRefundEntity> returnRefundModel;

        /**
         * The accessors here and below are plain pass-throughs: each getter returns its field and
         * each setter overwrites it without checks, so null, negative or NaN values are kept
         * exactly as given.
         */
        public String getAuditorname() {
            return auditorname;
        }
        public String getAuditortime() {
            return auditortime;
        }
        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }
        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }
        public void setIsupload(int isupload) {
            this.isupload = isupload;
        }

        public int getIsupload() {
            return isupload;
        }
        public String getUnreturnamt() {
            return unreturnamt;
        }

        public void setUnreturnamt(String unreturnamt) {
            this.unreturnamt = unreturnamt;
        }

        /**
         * Returns the same list instance that was passed to setReturnRefundModel, not a copy, so
         * adding to or removing from it changes this bean's contents.
         */
        public List<ReturnRefundEntity> getReturnRefundModel() {
            return returnRefundModel;
        }

        /**
         * Stores the caller's list by reference, so a later change the caller makes to that list
         * shows through getReturnRefundModel.
         */
        public void setReturnRefundModel(List<ReturnRefundEntity> returnRefundModel) {
            this.returnRefundModel = returnRefundModel;
        }

        public int getReason() {
            return reason;
        }

        /**
         * Accepts any int. reasonname is stored separately and never derived from this value, so
         * the two can disagree unless the caller sets both.
         */
        public void setReason(int reason) {
            this.reason = reason;
        }

        public String getRbillno() {
            return rbillno;
        }

        public void setRbillno(String rbillno) {
            this.rbillno = rbillno;
        }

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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getTreturnamount() {
            return treturnamount;
        }

        public void setTreturnamount(String treturnamount) {
            this.treturnamount = treturnamount;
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

        /**
         * Returns 0 when setBillid was never called, which cannot be told apart from a stored id
         * of 0.
         */
        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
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

        /**
         * statusname is kept apart from status and never derived from it, so setting one leaves
         * the other unchanged.
         */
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
         * Returns 0.0 when never set, which reads the same as a stored 0.0.
         */
        public double getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(double paidamount) {
            this.paidamount = paidamount;
        }

        public String getIsreturnmoneyname() {
            return isreturnmoneyname;
        }

        public void setIsreturnmoneyname(String isreturnmoneyname) {
            this.isreturnmoneyname = isreturnmoneyname;
        }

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

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AttachsBean> getReorderattach() {
            return reorderattach;
        }

        /**
         * Keeps the given list reference. Passing null makes getReorderattach return null, not an
         * empty list, so callers iterating it need a null check.
         */
        public void setReorderattach(List<AttachsBean> reorderattach) {
            this.reorderattach = reorderattach;
        }

        public List<DealerOrderDetailEntity.VouchListBean> getReturnOrderVoucherList() {
            return returnOrderVoucherList;
        }

        /**
         * Stores the caller's list by reference, with no copying or filtering of its elements.
         */
        public void setReturnOrderVoucherList(List<DealerOrderDetailEntity.VouchListBean> returnOrderVoucherList) {
            this.returnOrderVoucherList = returnOrderVoucherList;
        }

        public List<ReturnorderitemBean> getReturnorderitem() {
            return returnorderitem;
        }

        /**
         * Stores the caller's list by reference. Rows added to that list later become visible
         * through getReturnorderitem.
         */
        public void setReturnorderitem(List<ReturnorderitemBean> returnorderitem) {
            this.returnorderitem = returnorderitem;
        }

        public List<?> getRefund() {
            return refund;
        }

        /**
         * Accepts a list of any element type because the field uses a wildcard. The reference is
         * stored as given.
         */
        public void setRefund(List<?> refund) {
            this.refund = refund;
        }
    }

    /**
     * Static nested row type held by RpdataBean's returnorderitem list. It declares no
     * constructor, so a new row starts with every numeric field at 0 and every String null.
     */
    public static class ReturnorderitemBean {

        /**
         * Quantities, amounts, prices and rates here are all doubles, so sums across rows carry
         * binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004. Comparisons of totals
         * therefore need rounding or a tolerance.
         */
        private double alreadyreturnamount;
        private double alreadyreturnqty;
        private double alreadyuseaccount;
        private double alreadyusevoucher;
        private double amount;
        private double auxunitqty;
        private String batchno;
        private String brandname;
        private String categoryname;
        private int colorcodeid;
        private String colorcodename;
        private double conversionratio;
        /**
         * colorcodeid, detailno, orderid, prodid, storageid, sunitid and unitid are ints with no
         * null state, so 0 is what an unset one reads.
         */
        private int detailno;
        private double discountamount;
        private double discountprice;
        private double discountrate;
        private double finalamount;
        private double finalprice;
        private String memo;
        private String model;
        /**
         * Separate from RpdataBean's orderid. No code here keeps the two equal.
         */
        private int orderid;
        private double oriauxunitqty;
        private double orifinalamount;
        private double oriquantity;
        private String picture;

        /**
         * pretaxamount, taxamount and taxrate are stored independently, and no method computes one
         * from the others. For example, setting taxrate to 0.13 leaves taxamount and pretaxamount
         * unchanged.
         */
        private double pretaxamount;
        private int prodid;
        private String prodname;
        private String prodno;
        /**
         * quantity, oriquantity, sourcequantity and alreadyreturnqty are unrelated as far as this
         * class goes. Nothing checks, for example, that quantity stays at or below any of the
         * others.
         */
        private double quantity;
        private double rowdiscountamt;
        private double rowdiscountrate;
        private String salesbillno;
        private String salesdocno;
        private String seriesname;
        private double sourceauxunitqty;
        private double sourcefinalamount;
        private double sourcequantity;
        private double sourceuseaccount;
        private double sourceusevoucher;
        private int storageid;
        private String storagename;
        private int sunitid;
        private double taxamount;
        private double taxrate;
        private int unitid;
        private String unitnamec1;
        private String unitnamec2;
        /**
         * No price field is derived from another: after setting unitprice to 10 and discountrate
         * to 0.9, finalprice still holds whatever was last stored, which is 0.0 on a new row.
         */
        private double unitprice;
        private double usevoucher;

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

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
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

        public double getConversionratio() {
            return conversionratio;
        }

        /**
         * Stored as given, including 0. auxunitqty and quantity are not recomputed when this
         * changes, so callers that keep them consistent must set all three.
         */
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

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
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

        /**
         * Overwrites only finalamount. orifinalamount and sourcefinalamount keep their own values.
         */
        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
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

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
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

        /**
         * Stores any double, including negative values or NaN. No check against alreadyreturnqty
         * or sourcequantity happens here.
         */
        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public double getOriquantity() {
            return oriquantity;
        }

        public void setOriquantity(double oriquantity) {
            this.oriquantity = oriquantity;
        }

        public double getSourceuseaccount() {
            return sourceuseaccount;
        }

        public void setSourceuseaccount(double sourceuseaccount) {
            this.sourceuseaccount = sourceuseaccount;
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

        public double getAlreadyreturnamount() {
            return alreadyreturnamount;
        }

        /**
         * Replaces the stored value outright rather than adding to it, so callers accumulating
         * returned amounts must add to getAlreadyreturnamount() themselves before calling this.
         */
        public void setAlreadyreturnamount(double alreadyreturnamount) {
            this.alreadyreturnamount = alreadyreturnamount;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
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

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        /**
         * storageid and storagename are separate fields, so changing the id does not update the
         * name.
         */
        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }
    }
}
