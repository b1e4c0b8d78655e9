/*
 * Holds a nested result as plain beans: the outer object carries a status string and an
 * RpdataBean, which carries a count and a list of ListBean rows, and each row carries its own list
 * of ItemsBean lines. Every class only stores and returns values, and no field is computed from
 * another. So count, the row list, each row's itemlist text and its items list can disagree unless
 * whoever fills them keeps them in step. Reading down the tree needs a null check at each level,
 * since rpdata, list and items start null and change only through their setters.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * A销售单结果集
 */
public class ASalesResult {

    /**
     * Null until setRpdata is called, so a caller reading getRpdata().getList() must check both
     * levels.
     */
    private RpdataBean rpdata;
    /**
     * Top-level status as a single string, separate from each row's own status field. The class
     * does not interpret its value.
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

    /**
     * Stores the value as given, including null.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Pairs the row list with a count. count defaults to 0 and is stored separately, so it equals
     * list.size() only if the filler sets it that way. For example, count 25 with a list of 10
     * rows, or count 0 with a non-empty list, is stored as given.
     */
    public static class RpdataBean {

        private int count;
        /**
         * Row list; element order is whatever order the list passed to setList had.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the given list reference. A null argument makes getList return null, not an empty
         * list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * One row. Ids and amounts use mixed types: unset int and double fields read as 0, while unset
     * String fields read as null. So an unset int cannot be told apart from a real 0.
     */
    public static class ListBean {

        private String closestatus;
        /**
         * provid, ctyid and cityid are separate int fields. Nothing here copies one into another,
         * so each must be set on its own.
         */
        private int provid;
        private int ctyid;
        /**
         * billdate, orderbilldate, completetime and createtime are held as strings, so the class
         * never parses or compares them as dates.
         */
        private String billdate;
        private String completestatus;
        /**
         * Text kept beside the items list. Setting one never updates the other.
         */
        private String itemlist;
        /**
         * The numbered staff ids differ in type. onesalesstaffid, onestaffid, twostaffid and
         * threestaffid are Strings, while twosalesstaffid is an int that reads 0 when unset.
         */
        private String onesalesstaffid;
        private int customerid;
        private String prodname;
        /**
         * A String here, although the query filter of the same name is a List of Integers. Values
         * move between the two only through conversion done by the caller.
         */
        private String assigndealerid;
        private String orderstatusname;
        private String orderbilldate;
        private String memo;
        private String phone;
        private String failreason;
        /**
         * assigndealer and assigndealerid are both Strings, and each is set independently of the
         * other.
         */
        private String assigndealer;
        private int twosalesstaffid;
        /**
         * The show...Btn fields are plain Strings with no boolean conversion. Each is stored and
         * returned unchanged.
         */
        private String showReceiptBtn;
        /**
         * receiptcode, receiptname and showReceiptBtn are independent strings; none is derived
         * from the others.
         */
        private String receiptcode;
        private String showAssignDealerBtn;
        private String onestaffid;
        private String address;
        private int cityid;
        private String completetime;
        private String rowmemo;
        private String storename;
        /**
         * status, statuscode and statusname are three independent strings. The same holds for
         * closestatus/closestatusname, completestatus/completestatusname and
         * orderstatus/orderstatusname; there is no code-to-name lookup inside this class.
         */
        private String status;
        private String statuscode;
        private String closestatusname;
        /**
         * customername is a String beside the int customerid, and changing customerid does not
         * update the name.
         */
        private String customername;
        private String beautyhome;
        private String dealername;
        private String statusname;
        private String saledeptnames;
        private String staffnames;
        /**
         * deptid1 and deptid2 are ints that default to 0, while department names are held in the
         * strings saledeptnames and staffdeptnames. Nothing maps ids to names here.
         */
        private int deptid1;
        private String model;
        private int deptid2;
        private String identification;
        /**
         * Row id as an int, 0 when unset. ItemsBean also has an int billid.
         */
        private int billid;
        /**
         * A single int here, while the query side holds storeid as a List of Integers.
         */
        private int storeid;
        private String orderstatus;
        private String threestaffid;
        /**
         * The only double in the row. settleamount beside it is a String, so any arithmetic
         * between the two requires the caller to parse settleamount first.
         */
        private double unpaidamount;
        /**
         * An int, while typename is a separate String and the query side holds type as a List of
         * Strings.
         */
        private int type;
        private String dataname;
        private String settlestatusname;
        private String createtime;
        private String showRecordBtn;
        private String billno;
        private String showCompleteBtn2;
        private String showCompleteBtn1;
        private String settleamount;
        private String regionarea;
        private String salestaffnames;
        private String showCloseBtn;
        private String typename;
        private String createusername;
        private String staffdeptnames;
        /**
         * prodid, prodname and model appear at row level as well as on each ItemsBean. Nothing
         * keeps the row values equal to those of its items.
         */
        private int prodid;
        private String showSettleBtn;
        /**
         * A String on both the row and the query filter, so a filter value can be compared to it
         * without conversion.
         */
        private String originno;

        private String receiptname;
        /**
         * Line items of this row, null until setItems is called. The ItemsBean entries relate to
         * this row only through their own billid, which nothing here checks against this row's
         * billid.
         */
        private List<ItemsBean> items;
        private String completestatusname;
        private String twostaffid;
        private String showAssignStaffBtn;
        private String showAssignSStaffBtn;

        /**
         * The accessors below are not in field order, but each pair reads or writes exactly the
         * field of the same name.
         */
        public String getStaffnames() {
            return staffnames;
        }

        public String getStaffdeptnames() {
            return staffdeptnames;
        }

        public void setStaffnames(String staffnames) {
            this.staffnames = staffnames;
        }

        public void setStaffdeptnames(String staffdeptnames) {
            this.staffdeptnames = staffdeptnames;
        }

        public String getTwostaffid() {
            return twostaffid;
        }

        public String getThreestaffid() {
            return threestaffid;
        }

        public void setTwostaffid(String twostaffid) {
            this.twostaffid = twostaffid;
        }

        public void setThreestaffid(String threestaffid) {
            this.threestaffid = threestaffid;
        }

        public String getOnestaffid() {
            return onestaffid;
        }

        public void setOnestaffid(String onestaffid) {
            this.onestaffid = onestaffid;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getReceiptname() {
            return receiptname;
        }

        public String getShowSettleBtn() {
            return showSettleBtn;
        }

        public void setShowSettleBtn(String showSettleBtn) {
            this.showSettleBtn = showSettleBtn;
        }

        public void setReceiptname(String receiptname) {
            this.receiptname = receiptname;
        }

        public String getShowCompleteBtn2() {
            return showCompleteBtn2;
        }

        public void setShowCompleteBtn2(String showCompleteBtn2) {
            this.showCompleteBtn2 = showCompleteBtn2;
        }

        public String getShowCompleteBtn1() {
            return showCompleteBtn1;
        }

        public void setShowCompleteBtn1(String showCompleteBtn1) {
            this.showCompleteBtn1 = showCompleteBtn1;
        }

        public String getAssigndealerid() {
            return assigndealerid;
        }

        public void setAssigndealerid(String assigndealerid) {
            this.assigndealerid = assigndealerid;
        }

        public String getCompletestatus() {
            return completestatus;
        }

        public void setCompletestatus(String completestatus) {
            this.completestatus = completestatus;
        }

        public String getClosestatus() {
            return closestatus;
        }

        public void setClosestatus(String closestatus) {
            this.closestatus = closestatus;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getAssigndealer() {
            return assigndealer;
        }

        public void setAssigndealer(String assigndealer) {
            this.assigndealer = assigndealer;
        }

        public String getItemlist() {
            return itemlist;
        }

        public void setItemlist(String itemlist) {
            this.itemlist = itemlist;
        }

        public int getType() {
            return type;
        }

        /**
         * Accepts any int, and typename is not changed to match.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getCompletestatusname() {
            return completestatusname;
        }

        public void setCompletestatusname(String completestatusname) {
            this.completestatusname = completestatusname;
        }

        public String getShowReceiptBtn() {
            return showReceiptBtn;
        }

        public void setShowReceiptBtn(String showReceiptBtn) {
            this.showReceiptBtn = showReceiptBtn;
        }

        public String getStatuscode() {
            return statuscode;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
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

        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getReceiptcode() {
            return receiptcode;
        }

        public void setReceiptcode(String receiptcode) {
            this.receiptcode = receiptcode;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getRegionarea() {
            return regionarea;
        }

        public void setRegionarea(String regionarea) {
            this.regionarea = regionarea;
        }

        public String getShowAssignDealerBtn() {
            return showAssignDealerBtn;
        }

        public void setShowAssignDealerBtn(String showAssignDealerBtn) {
            this.showAssignDealerBtn = showAssignDealerBtn;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getShowAssignStaffBtn() {
            return showAssignStaffBtn;
        }

        public void setShowAssignStaffBtn(String showAssignStaffBtn) {
            this.showAssignStaffBtn = showAssignStaffBtn;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getClosestatusname() {
            return closestatusname;
        }

        public void setClosestatusname(String closestatusname) {
            this.closestatusname = closestatusname;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getShowRecordBtn() {
            return showRecordBtn;
        }

        public void setShowRecordBtn(String showRecordBtn) {
            this.showRecordBtn = showRecordBtn;
        }

        /**
         * Returns 0.0 both for a row set to zero and for a row whose amount was never set.
         */
        public double getUnpaidamount() {
            return unpaidamount;
        }

        public void setUnpaidamount(double unpaidamount) {
            this.unpaidamount = unpaidamount;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getCustomerid() {
            return customerid;
        }

        public void setCustomerid(int customerid) {
            this.customerid = customerid;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getShowCloseBtn() {
            return showCloseBtn;
        }

        public void setShowCloseBtn(String showCloseBtn) {
            this.showCloseBtn = showCloseBtn;
        }

        public String getSettleamount() {
            return settleamount;
        }

        public void setSettleamount(String settleamount) {
            this.settleamount = settleamount;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getSettlestatusname() {
            return settlestatusname;
        }

        public void setSettlestatusname(String settlestatusname) {
            this.settlestatusname = settlestatusname;
        }

        public String getShowAssignSStaffBtn() {
            return showAssignSStaffBtn;
        }

        public void setShowAssignSStaffBtn(String showAssignSStaffBtn) {
            this.showAssignSStaffBtn = showAssignSStaffBtn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRowmemo() {
            return rowmemo;
        }

        public void setRowmemo(String rowmemo) {
            this.rowmemo = rowmemo;
        }

        public String getOrderstatus() {
            return orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getFailreason() {
            return failreason;
        }

        public void setFailreason(String failreason) {
            this.failreason = failreason;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public String getOrderstatusname() {
            return orderstatusname;
        }

        public void setOrderstatusname(String orderstatusname) {
            this.orderstatusname = orderstatusname;
        }

        public String getSalestaffnames() {
            return salestaffnames;
        }

        public void setSalestaffnames(String salestaffnames) {
            this.salestaffnames = salestaffnames;
        }

        public String getSaledeptnames() {
            return saledeptnames;
        }

        public void setSaledeptnames(String saledeptnames) {
            this.saledeptnames = saledeptnames;
        }

        public String getBeautyhome() {
            return beautyhome;
        }

        public void setBeautyhome(String beautyhome) {
            this.beautyhome = beautyhome;
        }

        public int getDeptid1() {
            return deptid1;
        }

        public void setDeptid1(int deptid1) {
            this.deptid1 = deptid1;
        }

        public int getDeptid2() {
            return deptid2;
        }

        public void setDeptid2(int deptid2) {
            this.deptid2 = deptid2;
        }

        public String getOrderbilldate() {
            return orderbilldate;
        }

        public void setOrderbilldate(String orderbilldate) {
            this.orderbilldate = orderbilldate;
        }

        public String getOnesalesstaffid() {
            return onesalesstaffid;
        }

        public void setOnesalesstaffid(String onesalesstaffid) {
            this.onesalesstaffid = onesalesstaffid;
        }

        /**
         * Returns 0 when never set, whereas getOnesalesstaffid returns null in the same case.
         */
        public int getTwosalesstaffid() {
            return twosalesstaffid;
        }

        public void setTwosalesstaffid(int twosalesstaffid) {
            this.twosalesstaffid = twosalesstaffid;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list itself, so changes made to that list afterwards show up through
         * getItems.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * One line item. quantity is a double and createtime a long, unlike the row's String
     * createtime, so time values from the two levels need conversion before comparison.
     */
    public static class ItemsBean {

        private String unitname;
        private long createtime;
        /**
         * A double, so fractional amounts are kept; 0.0 when never set.
         */
        private double quantity;
        /**
         * unitid is an int, while unitname and sunitname are separate strings. Nothing here
         * relates either name to the id.
         */
        private int unitid;
        private String sunitname;
        private String colorcodename;
        /**
         * Line number as an int, 0 until set. Nothing enforces unique detailno values across the
         * items of a row.
         */
        private int detailno;
        private String prodno;
        private String createusername;
        private String seriesname;
        private String brandname;
        private int prodid;
        private int billid;
        private String model;
        private String categoryname;
        /**
         * createuser and createusername are held separately, and neither setter fills the other.
         */
        private String createuser;
        private String prodname;
        private String picture;


        public String getPicture() {
            return picture;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public long getCreatetime() {
            return createtime;
        }

        /**
         * Stores the long as given, with no time zone or unit applied.
         */
        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public double getQuantity() {
            return quantity;
        }

        /**
         * Accepts any double unchanged, including negative values or NaN.
         */
        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }
    }
}
