/*
 * Holds a sales bill detail as plain mutable data. The outer object pairs a status string with one
 * RpdataBean record. That record carries header values (region, dealer, staff, dates, amounts)
 * plus lists of ListItemBean lines, AttachsBean attachments and untyped records. No method
 * computes anything: each getter returns its field and each setter replaces it, so values go in
 * only through setters and come out through getters. List setters keep the caller's list object
 * rather than copying it, and ListItemBean is also the item type used by ASalesEditParam.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Outer wrapper: the response status sits beside a single RpdataBean, and neither field is filled
 * or checked by this class itself.
 */
public class ASalesDetailEntity {

    /**
     * Null until setRpdata is called, so callers reading nested values such as
     * getRpdata().getBillno() must check for null first or get a NullPointerException.
     */
    private RpdataBean rpdata;
    /**
     * Separate from RpdataBean.status: setting one never changes the other, so code that needs the
     * record's own status must read it through getRpdata().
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
     * Static nested class, so it can be created without an ASalesDetailEntity instance. Its ids
     * are mostly int while names, dates and several other ids are String, and no setter links an
     * id to its matching name.
     */
    public static class RpdataBean {

        private String address;
        private String appointmenttime;
        private String assigndealer;
        /**
         * Text here, but ASalesEditParam.assigndealerid is an int. Copying across needs
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String assigndealerid;
        private String auditorname;
        private String auditortime;
        private String billdate;
        /**
         * Primitive int, so it reads 0 until set and an unset bill cannot be told apart from id 0.
         * ASalesEditParam and ListItemBean hold billid as String, while ASalesFinishEntity holds
         * it as int, so only the latter can be copied directly.
         */
        private int billid;
        private String billno;
        /**
         * cityid, ctyid and provid are ints that default to 0, while cityname, ctyname and
         * provname default to null. Setting an id never fills its name or the reverse.
         */
        private int cityid;
        private String cityname;
        private String closestatus;
        private String closestatusname;
        private String completestatus;
        private String completestatusname;
        private String completetime;//任务完成时间
        private String createtime;
        private String createusername;
        private int ctyid;
        private String ctyname;
        private int customerid;
        private int dataid;
        private String dataname;
        private String dealername;
        private String deptname;
        private String identification;
        /**
         * A text field kept apart from listItem: setting one does not touch the other, so the two
         * can disagree if only one is updated.
         */
        private String itemlist;
        private String management;
        private String memo;
        /**
         * The first sales staff id is text but twosalesstaffid is an int, so code treating both
         * alike must convert one of them; an unset twosalesstaffid reads 0, while an unset
         * onesalesstaffid reads null.
         */
        private String onesalesstaffid;
        private String onestaffid;
        private String onestaffname;
        private String originbilldate;
        /**
         * Text here while ASalesEditParam.originid is an int. For example, "15" parses to 15, but
         * null or "" makes Integer.parseInt throw.
         */
        private String originid;
        private String originno;
        private String phone;
        private int provid;
        private String provname;
        private String reason;
        private String receiptname;
        private String regionarea;
        private String saldealername;
        private String saledeptnames;
        private String salesdate;
        private String salestaffnames;
        private String salstaffname;
        private String salstorename;
        private int seriesdataid;
        private String seriesdataname;
        /**
         * Held as text, unlike unpaidamount which is a double. Arithmetic combining the two must
         * parse this first, and an unset value is null rather than 0.
         */
        private String settleamount;
        private String settlestatusname;
        /**
         * Independent of the outer ASalesDetailEntity.status and of statusname. Nothing here keeps
         * the code and its display name consistent.
         */
        private String status;
        private String statusname;
        private String storename;
        private String threestaffid;
        private int twosalesstaffid;
        private String twostaffid;
        /**
         * An int that reads 0 until set, with its label kept separately in typename.
         */
        private int type;
        private String typename;
        /**
         * Defaults to 0.0. As a binary double it cannot hold every decimal amount exactly, so sums
         * of several amounts may carry rounding error.
         */
        private double unpaidamount;
        /**
         * listAttach and listItem are null until set, so loops over getListAttach() or
         * getListItem() must guard against null as well as an empty list.
         */
        private List<AttachsBean> listAttach;
        private List<ListItemBean> listItem;
        /**
         * Declared with a wildcard, so any list type can be stored. Elements read back only as
         * Object, and callers cannot add non-null elements through the returned reference.
         */
        private List<?> listRecord;

        public int getSeriesdataid() {
            return seriesdataid;
        }

        public void setSeriesdataid(int seriesdataid) {
            this.seriesdataid = seriesdataid;
        }

        public String getSeriesdataname() {
            return seriesdataname;
        }

        public void setSeriesdataname(String seriesdataname) {
            this.seriesdataname = seriesdataname;
        }

        public String getSalestaffnames() {
            return salestaffnames;
        }

        public String getSaledeptnames() {
            return saledeptnames;
        }

        public void setSalestaffnames(String salestaffnames) {
            this.salestaffnames = salestaffnames;
        }

        public void setSaledeptnames(String saledeptnames) {
            this.saledeptnames = saledeptnames;
        }

        public String getOriginid() {
            return originid;
        }

        public void setOriginid(String originid) {
            this.originid = originid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getOnestaffname() {
            return onestaffname;
        }

        public void setOnestaffname(String onestaffname) {
            this.onestaffname = onestaffname;
        }

        public String getReason() {
            return reason;
        }

        public String getManagement() {
            return management;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        public String getStorename() {
            return storename;
        }

        public String getSalesdate() {
            return salesdate;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public void setSalesdate(String salesdate) {
            this.salesdate = salesdate;
        }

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

        public String getOnesalesstaffid() {
            return onesalesstaffid;
        }

        /**
         * Returns an int, unlike the String returned by the other staff id getters nearby, so
         * comparing or joining them needs a conversion.
         */
        public int getTwosalesstaffid() {
            return twosalesstaffid;
        }

        public String getOnestaffid() {
            return onestaffid;
        }

        public String getTwostaffid() {
            return twostaffid;
        }

        public String getThreestaffid() {
            return threestaffid;
        }

        public String getCompletestatus() {
            return completestatus;
        }

        public String getClosestatus() {
            return closestatus;
        }

        public void setOnesalesstaffid(String onesalesstaffid) {
            this.onesalesstaffid = onesalesstaffid;
        }

        /**
         * Accepts any int, including 0 and negatives, with no check.
         */
        public void setTwosalesstaffid(int twosalesstaffid) {
            this.twosalesstaffid = twosalesstaffid;
        }

        public void setOnestaffid(String onestaffid) {
            this.onestaffid = onestaffid;
        }

        public void setTwostaffid(String twostaffid) {
            this.twostaffid = twostaffid;
        }

        public void setThreestaffid(String threestaffid) {
            this.threestaffid = threestaffid;
        }

        public void setCompletestatus(String completestatus) {
            this.completestatus = completestatus;
        }

        public void setClosestatus(String closestatus) {
            this.closestatus = closestatus;
        }

        public String getReceiptname() {
            return receiptname;
        }

        public void setReceiptname(String receiptname) {
            this.receiptname = receiptname;
        }

        public String getAssigndealerid() {
            return assigndealerid;
        }

        public void setAssigndealerid(String assigndealerid) {
            this.assigndealerid = assigndealerid;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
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

        /**
         * Returns 0 when the type was never set, which callers must not mistake for a real type
         * value unless 0 is one.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCompletestatusname() {
            return completestatusname;
        }

        public void setCompletestatusname(String completestatusname) {
            this.completestatusname = completestatusname;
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

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getSalstorename() {
            return salstorename;
        }

        public void setSalstorename(String salstorename) {
            this.salstorename = salstorename;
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

        public String getSaldealername() {
            return saldealername;
        }

        public void setSaldealername(String saldealername) {
            this.saldealername = saldealername;
        }

        public String getSalstaffname() {
            return salstaffname;
        }

        public void setSalstaffname(String salstaffname) {
            this.salstaffname = salstaffname;
        }

        public String getRegionarea() {
            return regionarea;
        }

        public void setRegionarea(String regionarea) {
            this.regionarea = regionarea;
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

        public String getOriginbilldate() {
            return originbilldate;
        }

        public void setOriginbilldate(String originbilldate) {
            this.originbilldate = originbilldate;
        }

        public String getClosestatusname() {
            return closestatusname;
        }

        public void setClosestatusname(String closestatusname) {
            this.closestatusname = closestatusname;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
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

        public int getDataid() {
            return dataid;
        }

        public void setDataid(int dataid) {
            this.dataid = dataid;
        }

        /**
         * Returns 0.0 when never set, so a zero here does not prove the amount was supplied.
         */
        public double getUnpaidamount() {
            return unpaidamount;
        }

        /**
         * Stores the value as given: negative amounts, NaN and infinities are all accepted.
         */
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AttachsBean> getListAttach() {
            return listAttach;
        }

        /**
         * Keeps the passed list itself, so later changes to that list by the caller show through
         * getListAttach(), and passing null clears it.
         */
        public void setListAttach(List<AttachsBean> listAttach) {
            this.listAttach = listAttach;
        }

        public List<ListItemBean> getListItem() {
            return listItem;
        }

        /**
         * Stores the caller's list object, which is the same element type ASalesEditParam.setItems
         * takes. The same list can therefore be shared by both objects, and a change made through
         * one is seen by the other.
         */
        public void setListItem(List<ListItemBean> listItem) {
            this.listItem = listItem;
        }

        /**
         * The element type is unknown here, so readers must cast each element themselves and a
         * wrong cast fails at run time with ClassCastException.
         */
        public List<?> getListRecord() {
            return listRecord;
        }

        public void setListRecord(List<?> listRecord) {
            this.listRecord = listRecord;
        }


    }

    /**
     * One item line of the bill. Quantities, bill id and dates are text, while prodid and unitid
     * are ints, and createtime is a long rather than the String used by RpdataBean.createtime.
     */
    public static class ListItemBean {
        private String batchno;
        /**
         * Text, unlike the int billid of RpdataBean. Matching a line to its header means
         * converting one side, e.g. String.valueOf(42) gives "42".
         */
        private String billid;
        private String brandname;
        private String categoryname;
        /**
         * Primitive long defaulting to 0, so an unset value reads 0 rather than null.
         */
        private long createtime;
        private String createuser;
        private String createusername;
        private String detailno;
        private String installdate;
        /**
         * installquantity, quantity and returnQuantity are text, so subtracting returned from
         * ordered quantity, say "5" and "2", needs parsing to 5 and 2 first. An unset value is
         * null and makes Integer.parseInt throw.
         */
        private String installquantity;
        private String memo;
        private String model;
        private String picture;
        private String quantity;
        private String colorId;
        /**
         * prodid and unitid are ints that read 0 until set, while prodname and unitname stay null.
         * No setter ties an id to its name.
         */
        private int prodid;
        private String prodname;
        private String prodno;
        private String returnQuantity;
        private String salorderdetailno;
        private String seriesname;
        private int unitid;
        private String unitname;


        public String getReturnQuantity() {
            return returnQuantity;
        }

        public void setReturnQuantity(String returnQuantity) {
            this.returnQuantity = returnQuantity;
        }

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public String getSalorderdetailno() {
            return salorderdetailno;
        }

        public void setSalorderdetailno(String salorderdetailno) {
            this.salorderdetailno = salorderdetailno;
        }

        public String getInstallquantity() {
            return installquantity;
        }

        public String getInstalldate() {
            return installdate;
        }

        public String getMemo() {
            return memo;
        }

        public void setInstallquantity(String installquantity) {
            this.installquantity = installquantity;
        }

        public void setInstalldate(String installdate) {
            this.installdate = installdate;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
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

        public long getCreatetime() {
            return createtime;
        }

        /**
         * Replaces the long value directly, and no conversion from the String form used in
         * RpdataBean is done here.
         */
        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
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

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        /**
         * Returns the text bill id, which may be null when unset, unlike RpdataBean.getBillid()
         * which returns 0.
         */
        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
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
