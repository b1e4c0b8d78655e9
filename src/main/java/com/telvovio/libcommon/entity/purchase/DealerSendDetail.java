/*
 * Holds a nested record as plain data: an outer object pairs a status string with one DataBean,
 * and DataBean carries many scalar values plus lists of item, voucher, attachment and batch
 * entries. No method computes, validates or converts anything; each getter returns its field as
 * last set and each setter overwrites it. The two static nested classes can be created without an
 * outer instance, and BatchNoBean objects are what DataBean's batchno list holds. Unset reference
 * fields stay null, so callers must populate the object before reading through it.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * A new instance has null data and null status, so getData() must be checked before reading any
 * DataBean value.
 */
public class DealerSendDetail {

    private DataBean data;
    /**
     * Separate from DataBean.status; setting one never changes the other.
     */
    private String status;

    /**
     * Returns the stored DataBean object itself, so changes made through it show in this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so new DataBean() needs no DealerSendDetail. A new bean holds 0 in int
     * fields, 0.0 in double fields and null in string fields, except auditorname and auditortime,
     * which start as "". deliveryVoucherModel starts as an empty list and the other three lists
     * start as null.
     */
    public static class DataBean {

        private String address;
        private int addressbookid;
        /**
         * Kept as a binary double, so sums are not exact decimals, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double amount;
        private String appointmenttime;
        private String auditor;
        /**
         * Starts as "" rather than null, so a new bean returns "" here until a setter runs;
         * setAuditorname(null) brings null back.
         */
        private String auditorname="";//审核员工名称
        /**
         * Also defaults to "", and the time is text, so no format is checked and the value comes
         * back exactly as set.
         */
        private String auditortime="";//审核时间
        /**
         * Date and time fields in this class (billdate, createtime, receiptdate, installdate,
         * appointmenttime, updatetime) are plain strings, stored and returned unchanged.
         */
        private String billdate;
        private int billid;
        private String billno;
        private String category;
        private int cityid;
        private String cityname;
        private String createtime;
        private String createuser;
        private String createusername;
        /**
         * Separate from cityid, with its own name field ctyname; the bean keeps both pairs and
         * never copies one into the other.
         */
        private int ctyid;
        private String ctyname;
        /**
         * Primitive int: a bean never given a value returns 0, which cannot be told apart from a
         * real 0; the same holds for the other int fields.
         */
        private int customerid;
        private String customername;
        /**
         * A String id, while customerid and deliverycustomerid are ints, so compare it with equals
         * rather than ==.
         */
        private String dealerid;
        private String dealername;
        private int deliverycustomerid;
        private String deliverycustomername;
        private String extstatus;
        private String installdate;
        private String installmemo;
        /**
         * Flags mix types: ishead and isport are ints, while isposting, isreturn, isreverse,
         * isreverseed and isupload are strings, so the first pair compares with == and the rest
         * with equals.
         */
        private int ishead;
        private String isinstallname;
        private int isport;
        private String isposting;
        private String isreturn;
        private String isreverse;
        private String isreverseed;
        private String isupload;
        private String logisticsname;
        private String memo;
        private String olddeliveryno;
        private String origin;
        private int provid;
        private String provname;
        private String receiptdate;
        private String signperm;
        /**
         * tquantity, tdeliveryquantity and signquantity are separate doubles; nothing derives one
         * from another or checks them, so tquantity 10 with tdeliveryquantity 12 is stored as
         * given.
         */
        private double signquantity;
        private String signstatus;
        private String signuser;
        private String signusername;
        /**
         * Free text that is separate from the outer DealerSendDetail.status.
         */
        private String status;
        private double tdeliveryamount;
        private double tdeliveryquantity;
        private String telephone;
        private double tquantity;
        private String updatetime;
        private String updateuser;
        private String updateusername;
        /**
         * Element type comes from DealerOrderDetailEntity, so this list shares its item type with
         * that class; null until set.
         */
        private List<DealerOrderDetailEntity.OrderitemBean> deliveryitemModel;
        /**
         * The only list set up at construction: a new bean returns an empty list of size 0, so
         * callers can iterate or add without a null check, but setDeliveryVoucherModel(null)
         * removes that guarantee.
         */
        private List<DealerOrderDetailEntity.VouchListBean> deliveryVoucherModel = new ArrayList<>();
        private List<AttachsBean> deliveryAttachModel;
        /**
         * Shares its name with the String batchno inside BatchNoBean, but holds a list of those
         * beans; null until set.
         */
        private List<DealerSendDetail.BatchNoBean> batchno;//生产批号

        public String getOlddeliveryno() {
            return olddeliveryno;
        }

        public void setOlddeliveryno(String olddeliveryno) {
            this.olddeliveryno = olddeliveryno;
        }

        public String getInstalldate() {
            return installdate;
        }

        public String getInstallmemo() {
            return installmemo;
        }

        public void setInstalldate(String installdate) {
            this.installdate = installdate;
        }

        public void setInstallmemo(String installmemo) {
            this.installmemo = installmemo;
        }

        /**
         * Returns the stored list itself, not a copy, so the caller's edits to it change this
         * bean.
         */
        public List<DealerSendDetail.BatchNoBean> getBatchno() {
            return batchno;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show here.
         */
        public void setBatchno(List<DealerSendDetail.BatchNoBean> batchno) {
            this.batchno = batchno;
        }

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public String getLogisticsname() {
            return logisticsname;
        }

        public void setLogisticsname(String logisticsname) {
            this.logisticsname = logisticsname;
        }

        public String getDeliverycustomername() {
            return deliverycustomername;
        }

        public void setDeliverycustomername(String deliverycustomername) {
            this.deliverycustomername = deliverycustomername;
        }

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        /**
         * Returns 0 on a bean whose delivery customer was never set.
         */
        public int getDeliverycustomerid() {
            return deliverycustomerid;
        }

        public void setDeliverycustomerid(int deliverycustomerid) {
            this.deliverycustomerid = deliverycustomerid;
        }

        public String getIsreverseed() {
            return isreverseed;
        }

        public void setIsreverseed(String isreverseed) {
            this.isreverseed = isreverseed;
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

        /**
         * Returns 0 until set.
         */
        public int getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(int addressbookid) {
            this.addressbookid = addressbookid;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        public String getSignstatus() {
            return signstatus;
        }

        public void setSignstatus(String signstatus) {
            this.signstatus = signstatus;
        }

        public String getSignuser() {
            return signuser;
        }

        public void setSignuser(String signuser) {
            this.signuser = signuser;
        }

        public double getTquantity() {
            return tquantity;
        }

        public void setTquantity(double tquantity) {
            this.tquantity = tquantity;
        }

        public double getTdeliveryquantity() {
            return tdeliveryquantity;
        }

        public void setTdeliveryquantity(double tdeliveryquantity) {
            this.tdeliveryquantity = tdeliveryquantity;
        }

        public int getIsport() {
            return isport;
        }

        public void setIsport(int isport) {
            this.isport = isport;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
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

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getSignusername() {
            return signusername;
        }

        public void setSignusername(String signusername) {
            this.signusername = signusername;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public String getSignperm() {
            return signperm;
        }

        public void setSignperm(String signperm) {
            this.signperm = signperm;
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

        public int getIshead() {
            return ishead;
        }

        public void setIshead(int ishead) {
            this.ishead = ishead;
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

        public String getIsreverse() {
            return isreverse;
        }

        public void setIsreverse(String isreverse) {
            this.isreverse = isreverse;
        }

        public String getIsposting() {
            return isposting;
        }

        public void setIsposting(String isposting) {
            this.isposting = isposting;
        }

        public double getSignquantity() {
            return signquantity;
        }

        public void setSignquantity(double signquantity) {
            this.signquantity = signquantity;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getIsreturn() {
            return isreturn;
        }

        public void setIsreturn(String isreturn) {
            this.isreturn = isreturn;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getReceiptdate() {
            return receiptdate;
        }

        public void setReceiptdate(String receiptdate) {
            this.receiptdate = receiptdate;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Same value as the amount field; no rounding is applied on the way out.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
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

        public String getIsinstallname() {
            return isinstallname;
        }

        public void setIsinstallname(String isinstallname) {
            this.isinstallname = isinstallname;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public double getTdeliveryamount() {
            return tdeliveryamount;
        }

        public void setTdeliveryamount(double tdeliveryamount) {
            this.tdeliveryamount = tdeliveryamount;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getExtstatus() {
            return extstatus;
        }

        public void setExtstatus(String extstatus) {
            this.extstatus = extstatus;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        /**
         * Returns the stored list or null; any changes made to a non-null result go straight into
         * this bean.
         */
        public List<DealerOrderDetailEntity.OrderitemBean> getDeliveryitemModel() {
            return deliveryitemModel;
        }

        public void setDeliveryitemModel(List<DealerOrderDetailEntity.OrderitemBean> deliveryitemModel) {
            this.deliveryitemModel = deliveryitemModel;
        }

        /**
         * Returns the same list object on every call, so an add through one returned reference is
         * seen through any later one.
         */
        public List<DealerOrderDetailEntity.VouchListBean> getDeliveryVoucherModel() {
            return deliveryVoucherModel;
        }

        /**
         * Replaces the default empty list; passing null makes getDeliveryVoucherModel() return
         * null.
         */
        public void setDeliveryVoucherModel(List<DealerOrderDetailEntity.VouchListBean> deliveryVoucherModel) {
            this.deliveryVoucherModel = deliveryVoucherModel;
        }

        /**
         * Null until set; iterating it needs a null check, unlike the voucher list.
         */
        public List<AttachsBean> getDeliveryAttachModel() {
            return deliveryAttachModel;
        }

        /**
         * Stores the reference as given, with no copy.
         */
        public void setDeliveryAttachModel(List<AttachsBean> deliveryAttachModel) {
            this.deliveryAttachModel = deliveryAttachModel;
        }


    }

    /**
     * Static nested entry held in DataBean's batchno list; all four fields are strings and start
     * null.
     */
    public static class BatchNoBean {

        private String batchno;
        /**
         * Unlike DataBean's double quantities this is text, so summing batches needs parsing, e.g.
         * Double.parseDouble("2.5") gives 2.5, while a null value throws NullPointerException and
         * a non-numeric one throws NumberFormatException.
         */
        private String batchquantity;
        /**
         * An id held as a string, unlike DataBean's int ids such as customerid, so compare it with
         * equals.
         */
        private String colorcodeid;
        private String colorcodename;

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        /**
         * Returns the text exactly as set, with no trimming or number check.
         */
        public String getBatchquantity() {
            return batchquantity;
        }

        public void setBatchquantity(String batchquantity) {
            this.batchquantity = batchquantity;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        /**
         * Kept apart from colorcodeid; setting one never fills in the other.
         */
        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

    }
}
