/*
 * Plain data holders for a dealer return listing: a top-level result carries a status string and
 * an RpdataBean, which carries a count and a list of ListBean rows, and each row carries its own
 * list of ReturnorderitemBean lines. No method does more than store or return one field, so
 * nothing here validates, converts or derives a value, and no call order is needed. Every field
 * has a get/set pair named by JavaBean convention, so property-based mappers can fill the tree by
 * name. Lists are stored and handed back as the same reference, so the caller and the object share
 * them.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Root of the tree: rpdata and status both start null and stay null until their setters run, so
 * readers must null-check before walking into rpdata.
 */
public class DealerReturnResult {

    /**
     * The only path to the rows is getRpdata().getList(), and either step can return null if the
     * source left that part out.
     */
    private RpdataBean rpdata;
    /**
     * Top-level status string, separate from the per-row status in ListBean; setting one never
     * changes the other.
     */
    private String status;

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
     * Wrapper for the row list plus a separate count. Nothing ties count to list.size(): a count
     * of 40 can sit beside a list of 20 rows, so code that pages or sizes a view must choose which
     * of the two it uses.
     */
    public static class RpdataBean {

        /**
         * Primitive int, so a missing value reads back as 0 and cannot be told apart from an
         * explicit zero.
         */
        private int count;
        /**
         * Stored exactly as given, so readers must handle null and an empty list as two separate
         * cases.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the held list itself, not a copy, so rows added or removed through it change
         * this bean as well.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One row of the return listing. Flags such as ishead and isport are ints, while the
     * show...btn fields are Strings, and neither kind is turned into a boolean here, so callers
     * compare the raw values themselves.
     */
    public static class ListBean {

        /**
         * billdate and createtime are held as plain Strings, so nothing parses or checks their
         * format here, and any ordering or arithmetic needs the caller to parse them first.
         */
        private String billdate;
        /**
         * The int ids (billid, customerid, prodid) default to 0 when absent, so 0 is also what an
         * unset id reads as.
         */
        private int billid;
        private String billno;
        private int customerid;
        private String dealername;

        private String identification;
        /**
         * ishead and isport take any int the source supplies; no range is enforced.
         */
        private int ishead;

        private int prodid;
        private String prodlist;
        /**
         * This field, showeditbtn and showexchangebtn are Strings, so a check must match the exact
         * text the source sends, and null means the value was never set.
         */
        private String showconfirmbtn;
        private String showeditbtn;
        /**
         * Per-row status; it shares the name, not the storage, of DealerReturnResult.status.
         */
        private String status;
        private String statusname;
        /**
         * The money fields here (treturnamount, usevoucher, finalamount, paidamount, unreturnamt)
         * are binary doubles, so sums carry rounding error: 0.1 + 0.2 yields 0.30000000000000004.
         * Round or format before display or comparison.
         */
        private double treturnamount;
        private String model;
        private double usevoucher;
        private String isreturnmoneyname;
        private String reasonname;
        private int reason;
        private int isport;
        private String salesbillno;
        private String ispostingname;
        /**
         * The element type is unknown (List<?>), so the setter accepts a list of anything, readers
         * get elements back only as Object, and nothing except null can be added through this
         * type.
         */
        private List<?> refund;
        private String closedstatus;
        private double finalamount;
        private String rbillno;
        /**
         * Held as a double although count and quantity are ints, so using it as an index needs a
         * cast such as (int) row.getRowindex(), which drops the fraction: 3.9 becomes 3.
         */
        private double rowindex;
        private String salesdocno;
        private String prodno;
        /**
         * An int at row level while item lines use double, so copying an item quantity of 2.5 into
         * this field with a cast truncates it to 2.
         */
        private int quantity;
        private String memo;
        private String createusername;
        private String createtime;
        private String showexchangebtn;
        private String prodname;
        private String isreturnmoney;
        /**
         * A wildcard list like refund; elements come back as Object.
         */
        private List<?> reorderattach;
        /**
         * Line items of this row; null when the source omits them.
         */
        private List<ReturnorderitemBean> returnorderitem;
        private double paidamount;
        private String statusType;
        private double unreturnamt;


        /**
         * Returns the stored int unchanged, which is 0 if the setter was never called.
         */
        public int getIsport() {
            return isport;
        }

        public void setIsport(int isport) {
            this.isport = isport;
        }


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

        /**
         * Returned as stored; it is not derived from treturnamount, finalamount or paidamount, and
         * changing those leaves it as it was.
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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }


        /**
         * Returns the wildcard list as stored. A caller must cast each Object to the type it
         * expects, and a wrong guess fails at that cast, not here.
         */
        public List<?> getReorderattach() {
            return reorderattach;
        }

        /**
         * Accepts a list of any element type, so a List<String> and a List<Integer> are both
         * stored without complaint.
         */
        public void setReorderattach(List<?> reorderattach) {
            this.reorderattach = reorderattach;
        }

        /**
         * Returns the same list instance that was set, so changes made through it are seen by
         * every holder of this row.
         */
        public List<ReturnorderitemBean> getReturnorderitem() {
            return returnorderitem;
        }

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
     * One line item inside a ListBean row. It has its own copies of several row fields (prodid,
     * prodno, prodname, model, finalamount, usevoucher, salesbillno, salesdocno), so changing an
     * item never updates its parent row, or the reverse.
     */
    public static class ReturnorderitemBean {
        private String picture;
        private int prodid;
        private String prodno;
        private String prodname;
        /**
         * The quantities here (quantity, auxunitqty, oriquantity, sourcequantity, alreadyreturnqty
         * and the aux variants) are doubles and allow fractions, unlike ListBean.quantity.
         */
        private double quantity;
        private double amount;
        private double auxunitqty;
        private int unitid;
        private double usevoucher;
        private double alreadyusevoucher;
        private int storageid;
        private int sunitid;
        private String unitnamec1;
        private String unitnamec2;
        private int orderid;
        /**
         * pretaxamount, taxamount and finalamount are independent fields and nothing checks that
         * they add up: 100.0 and 13.0 stored beside a finalamount of 120.0 are kept as they are.
         */
        private double pretaxamount;
        private double rowdiscountrate;
        private double taxamount;
        private double sourceauxunitqty;
        private int detailno;
        private double sourcefinalamount;
        private double alreadyreturnamount;
        private String salesdocno;
        private double alreadyreturnqty;
        private double orifinalamount;
        private String salesbillno;
        private String storagename;
        private String brandname;
        private double sourceusevoucher;
        private String categoryname;
        private double oriquantity;
        private double discountamount;
        /**
         * Holds whole numbers only, so a value such as 13.5 must be rounded by whoever sets it.
         */
        private int taxrate;
        private double finalamount;
        private String seriesname;
        private double sourceuseaccount;
        private String model;
        private String colorcodename;
        private double alreadyuseaccount;
        private double sourcequantity;
        private double discountrate;
        private double discountprice;
        private double rowdiscountamt;
        private double finalprice;
        private double unitprice;
        /**
         * Stored with no link to auxunitqty or quantity; this class never multiplies one by the
         * other.
         */
        private double conversionratio;
        private double oriauxunitqty;

        /**
         * Every accessor below is a direct read or write of one field with no side effect, so
         * calling them in any order, or repeatedly, gives the same result.
         */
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
         * No range check: a zero, negative or NaN ratio is stored as given.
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

        public double getRowdiscountamt() {
            return rowdiscountamt;
        }

        public void setRowdiscountamt(double rowdiscountamt) {
            this.rowdiscountamt = rowdiscountamt;
        }

        public int getTaxrate() {
            return taxrate;
        }

        /**
         * Takes an int, so a caller holding a double rate must convert it, and (int) 13.9 gives
         * 13.
         */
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
         * Accepts any double, including a negative one; it is not checked against oriquantity or
         * alreadyreturnqty here.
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

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * Returned as stored; it is not reduced by alreadyreturnqty.
         */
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

        /**
         * sourcefinalamount is not compared with finalamount or alreadyreturnamount anywhere in
         * this class.
         */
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

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        /**
         * Like every setter here it overwrites the field and returns void, so calls cannot be
         * chained.
         */
        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }
    }
}
