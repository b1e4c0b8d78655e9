/*
 * Holds a three-level result record as plain mutable objects: an outer status string and an
 * RpdataBean, which carries a count and a list of ListBean rows, each of which may carry its own
 * list of ReturnorderitemBean lines. There is no logic anywhere; every getter returns its field as
 * stored and every setter overwrites it with no check, conversion or copy. A reader walks down
 * from getRpdata to getList to each row's getReturnorderitem, and any level left unset reads back
 * as null. None of the classes override equals, hashCode or toString, so two instances with equal
 * fields are still unequal under equals.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Top of the tree; a fresh instance has both fields null, so a call such as getRpdata().getList()
 * throws a NullPointerException unless setRpdata was called first.
 */
public class SalReturnResult {

    /**
     * Only link to the rows; calling setRpdata again drops the whole previous row tree from this
     * result.
     */
    private RpdataBean rpdata;
    /**
     * Kept apart from ListBean.status; the code never relates the two, and any text or null is
     * accepted.
     */
    private String status;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    /**
     * Stores the reference given, not a copy, so later changes made to that RpdataBean are seen
     * through this result.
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
     * Static nested, so it can be created as new SalReturnResult.RpdataBean() without an outer
     * instance.
     */
    public static class RpdataBean {
        /**
         * Kept apart from list; nothing here derives it from list.size() or checks that they
         * match, so for example a count of 25 with a list of 10 rows is stored exactly as given.
         * Reads 0 when never set.
         */
        private int count;
        /**
         * Null until set, not an empty list; loop over getList() only after a null check.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the same list object that was stored, so edits a caller makes to the returned
         * list change this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list itself; adding to or clearing that list later changes what
         * getList returns, and passing null makes getList return null again.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One row of the list; static nested like RpdataBean, and its numeric fields are primitives,
     * so an unset value reads as 0 and cannot be told apart from a real zero.
     */
    public static class ListBean {
        /**
         * Declared double while the ids below are int, so a value such as 3 reads back as 3.0.
         */
        private double rowindex;
        /**
         * Amount fields are binary doubles; sums can pick up rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004, so compare totals with a tolerance rather than with ==.
         */
        private double paidamount;
        /**
         * finalamount, paidamount, returnfee, unreturnamt and treturnamount are each set on their
         * own; no method here derives one from the others, so unreturnamt is not computed from
         * finalamount minus treturnamount.
         */
        private double finalamount;
        private double returnfee;
        private double unreturnamt;
        private double treturnamount;
        /**
         * int ids hold values only up to 2147483647; a larger id cannot be stored in these fields.
         */
        private int billid;
        private int customerid;
        private int prodid;
        /**
         * An int, not a boolean, so any integer is accepted; nothing here limits it to particular
         * values.
         */
        private int ishead;
        /**
         * A whole number here, while ReturnorderitemBean.quantity is a double; copying an item
         * quantity into this field needs an explicit cast, which drops the fraction, so 2.5
         * becomes 2.
         */
        private int quantity;
        /**
         * Kept alongside reasonname; setting one never updates the other.
         */
        private int reason;
        private String billno;
        /**
         * Each text field paired with a name field (status and statusname, isreturnmoney and
         * isreturnmoneyname) is independent; each setter changes only its own field.
         */
        private String status;
        private String statusname;
        /**
         * Dates and times are held as plain strings with no parsing or format check, so sorting
         * them compares text, not time.
         */
        private String refunddate;
        private String createusername;
        private String isreturnmoney;
        private String isreturnmoneyname;
        private String createtime;
        private String billdate;
        /**
         * Button flags are strings, not booleans; callers compare text and must allow for null
         * when the flag was never set.
         */
        private String showeditbtn;
        private String identification;
        private String model;
        private String showexchangebtn;
        private String showconfirmbtn;
        private String salesbillno;
        private String ispostingname;
        private String salesdocno;
        private String memo;
        private String prodname;
        private String reasonname;
        private String dealername;
        /**
         * A single string, unlike returnorderitem, which is a typed list; nothing here keeps the
         * two in step.
         */
        private String prodlist;
        private String staffname;
        private String storename;
        private String closedstatus;
        private String statusType;
        /**
         * Wildcard lists: the setter accepts a list of any element type, and elements read back
         * only as Object, so callers must cast them.
         */
        private List<?> refund;
        private List<?> reorderattach;
        /**
         * Typed detail lines of this row; null until set, and the list object is shared with
         * whoever passed it in.
         */
        private List<ReturnorderitemBean> returnorderitem;
        /**
         * Stored apart from billno and salesbillno; no code here links or compares them.
         */
        private String rbillno;
        private String prodno;

        public int getReason() {
            return reason;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getRbillno() {
            return rbillno;
        }

        public void setRbillno(String rbillno) {
            this.rbillno = rbillno;
        }

        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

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

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getTreturnamount() {
            return treturnamount;
        }

        public void setTreturnamount(double treturnamount) {
            this.treturnamount = treturnamount;
        }

        public String getShowexchangebtn() {
            return showexchangebtn;
        }

        public void setShowexchangebtn(String showexchangebtn) {
            this.showexchangebtn = showexchangebtn;
        }

        public String getIsreturnmoney() {
            return isreturnmoney;
        }

        public void setIsreturnmoney(String isreturnmoney) {
            this.isreturnmoney = isreturnmoney;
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

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getShoweditbtn() {
            return showeditbtn;
        }

        public void setShoweditbtn(String showeditbtn) {
            this.showeditbtn = showeditbtn;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getIspostingname() {
            return ispostingname;
        }

        public void setIspostingname(String ispostingname) {
            this.ispostingname = ispostingname;
        }

        public double getRowindex() {
            return rowindex;
        }

        public void setRowindex(double rowindex) {
            this.rowindex = rowindex;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public double getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(double paidamount) {
            this.paidamount = paidamount;
        }

        public String getShowconfirmbtn() {
            return showconfirmbtn;
        }

        public void setShowconfirmbtn(String showconfirmbtn) {
            this.showconfirmbtn = showconfirmbtn;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
        }

        public String getIsreturnmoneyname() {
            return isreturnmoneyname;
        }

        public void setIsreturnmoneyname(String isreturnmoneyname) {
            this.isreturnmoneyname = isreturnmoneyname;
        }

        public int getIshead() {
            return ishead;
        }

        public void setIshead(int ishead) {
            this.ishead = ishead;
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

        public double getReturnfee() {
            return returnfee;
        }

        public void setReturnfee(double returnfee) {
            this.returnfee = returnfee;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getRefunddate() {
            return refunddate;
        }

        public void setRefunddate(String refunddate) {
            this.refunddate = refunddate;
        }

        /**
         * Through a List<?> reference nothing but null can be added, so a caller that fills this
         * list must do so through its own typed reference before calling the setter.
         */
        public List<?> getReorderattach() {
            return reorderattach;
        }

        public void setReorderattach(List<?> reorderattach) {
            this.reorderattach = reorderattach;
        }

        public List<ReturnorderitemBean> getReturnorderitem() {
            return returnorderitem;
        }

        /**
         * Replacing the lines here leaves RpdataBean.count and the amounts on this row untouched;
         * totals such as treturnamount are not recomputed.
         */
        public void setReturnorderitem(List<ReturnorderitemBean> returnorderitem) {
            this.returnorderitem = returnorderitem;
        }

        public List<?> getRefund() {
            return refund;
        }

        public void setRefund(List<?> refund) {
            this.refund = refund;
        }
    }

    /**
     * Detail line under a ListBean; related values such as quantity, oriquantity and
     * sourcequantity are stored independently, with no derivation between them.
     */
    public static class ReturnorderitemBean {
        private double taxamount;
        private double zhekouamount;
        private double sourceusevoucher;
        /**
         * A double, so a fractional quantity such as 1.5 is kept as given.
         */
        private double quantity;
        private double amount;
        private double sourceuseaccount;
        /**
         * auxunitqty, quantity and conversionratio are set separately; nothing here computes one
         * from the others, so a caller that changes one must update the rest itself.
         */
        private double auxunitqty;
        private double sourcefinalamount;
        private double oriauxunitqty;
        private double finalamount;
        private double rowdiscountrate;
        private double sourceauxunitqty;
        private double discountprice;
        private double rowdiscountamt;
        private double discountrate;
        private double pretaxamount;
        /**
         * finalprice, unitprice and discountprice are independent stored values; no setter
         * recalculates amount or finalamount from them.
         */
        private double finalprice;
        private double alreadyuseaccount;
        private double usevoucher;
        private double oriquantity;
        private double sourcequantity;
        private double unitprice;
        private double alreadyusevoucher;
        private double discountamount;
        private double conversionratio;
        /**
         * alreadyreturnqty and alreadyreturnamount are set as given; nothing here checks them
         * against quantity or finalamount, so an already-returned quantity larger than quantity is
         * accepted.
         */
        private double alreadyreturnqty;
        private double orifinalamount;
        private double alreadyreturnamount;
        private int orderid;
        private int storageid;
        /**
         * An int, so only whole numbers fit; a fractional rate must be converted by the caller
         * before setTaxrate can take it.
         */
        private int taxrate;
        private int prodid;
        private int colorcodeid;
        private int detailno;
        /**
         * unitid and sunitid are separate ids with no lookup here; their display names live in
         * their own string fields and are set on their own.
         */
        private int unitid;
        private int sunitid;
        private String unitnamec1;
        private String salesdocno;
        private String storagename;
        private String salesbillno;
        private String colorcodename;
        private String categoryname;
        private String seriesname;
        private String model;
        private String unitnamec2;
        private String prodno;
        private String prodname;
        /**
         * Kept as a plain string; nothing here checks or loads it.
         */
        private String picture;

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

        public double getConversionratio() {
            return conversionratio;
        }

        /**
         * Zero is accepted; any caller that divides by this value must check for 0 first, since
         * double division by zero yields Infinity or NaN rather than throwing.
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

        public int getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(int taxrate) {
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
         * Negative, zero and NaN values are all stored unchanged; no setter in these classes
         * performs a range check.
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

        public int getStorageid() {
            return storageid;
        }

        /**
         * Like every setter here it writes the field with no synchronization, so an instance
         * shared across threads needs outside locking for reads to see the new value reliably.
         */
        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }
    }
}
