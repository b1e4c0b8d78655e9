/*
 * Holds the single record returned for one sales-and-delivery bill. The outer class carries one
 * DataBean under data, and DataBean is a flat set of fields with plain getters and setters, no
 * logic and no validation. Most values are kept as String, so dates, amounts, quantities and flags
 * go in and come out as text, and any parsing is the caller's job; cityid, ctyid, provid,
 * isposting and storeid are int instead. Three lists reuse element types from other entity
 * classes, so changing SalOrderDetailEntity.AlteratetimeListBean, AttachsBean or
 * DealerOrderDetailEntity.OrderitemBean also changes the shape of this record.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/salesoutlet/getSalesAndDeliveryOne.
 */
public class SalStoreDetailEntity extends BaseEntity {

    /**
     * The only field this class adds, and it stays null until setData is called, so code reading
     * getData() must handle a missing record.
     */
    private DataBean data;

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this entity.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer SalStoreDetailEntity instance;
     * the outer class reaches it only through data.
     */
    public static class DataBean {

        /**
         * Every String field here is null until its setter is called; no default text is filled
         * in.
         */
        private String billno;
        private String signstatus;
        private String status;
        private String telephone;
        private String cityname;
        private String ctyname;
        private String provname;
        private String address;
        private String deptname;
        /**
         * The element type is borrowed from SalOrderDetailEntity, so this list and that class
         * share one element shape.
         */
        private List<SalOrderDetailEntity.AlteratetimeListBean> alterList;
        private String billdate;
        private String dealername;
        private String installmemo;
        private String storename;
        private String billid;
        private String customerid;
        private String isinstallname;
        private String memo;
        /**
         * The quantity is kept as text; summing or comparing it needs a numeric parse by the
         * caller, and that parse fails on null or non-numeric text.
         */
        private String tdeliveryquantity;
        private String appointmenttime;
        private String auditorname;
        private String auditortime;
        private String candispatch;
        private String canedit;
        /**
         * A primitive int, unlike most fields here: it cannot be null and reads as 0 when never
         * set, so a real 0 cannot be told apart from an absent value.
         */
        private int cityid;
        private String createtime;
        private String createusername;
        /**
         * Same rule as cityid: an int that reads as 0 until set.
         */
        private int ctyid;
        private String customername;
        /**
         * AttachsBean is used without a qualifier, so it resolves to a class in this package; only
         * the list reference is stored.
         */
        private List<AttachsBean> deliveryAttachModel;
        private String installbilldate;
        private String installdate;
        private String installdeptid;
        private String installwayname;
        private String isinstalled;
        private String logisticsname;
        /**
         * Another int id, 0 until set, like cityid and ctyid.
         */
        private int provid;
        private String receiptdate;
        private String sbillno;
        private String scustomerCode;
        private String sstaffname;
        /**
         * The amount is kept as text, so no rounding or scale is applied here; whatever text is
         * set comes back unchanged.
         */
        private String tdeliveryamount;
        private String voucherMount;
        private String completetime;
        /**
         * The element type comes from DealerOrderDetailEntity, so the delivery lines here share
         * that class's line shape.
         */
        private List<DealerOrderDetailEntity.OrderitemBean> deliveryitemModel;
        private String isSigned;
        private String isport;
        /**
         * An int, while isport and isupload beside it are String, so code testing this flag
         * compares numbers, not text.
         */
        private int isposting;
        private String isupload;
        private String showcancelbtn;
        /**
         * An int here, while SalStoreEntity.ListBean keeps storeid as String, so ids moved between
         * them need converting.
         */
        private int storeid;

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getSignstatus() {
            return signstatus;
        }

        public void setSignstatus(String signstatus) {
            this.signstatus = signstatus;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        /**
         * Returns the same list object that was set, so adding or removing elements through it
         * changes this bean's list; it is null if never set.
         */
        public List<SalOrderDetailEntity.AlteratetimeListBean> getAlterList() {
            return alterList;
        }

        public void setAlterList(List<SalOrderDetailEntity.AlteratetimeListBean> alterList) {
            this.alterList = alterList;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getInstallmemo() {
            return installmemo;
        }

        public void setInstallmemo(String installmemo) {
            this.installmemo = installmemo;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getIsinstallname() {
            return isinstallname;
        }

        public void setIsinstallname(String isinstallname) {
            this.isinstallname = isinstallname;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getTdeliveryquantity() {
            return tdeliveryquantity;
        }

        public void setTdeliveryquantity(String tdeliveryquantity) {
            this.tdeliveryquantity = tdeliveryquantity;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public String getCandispatch() {
            return candispatch;
        }

        public void setCandispatch(String candispatch) {
            this.candispatch = candispatch;
        }

        public String getCanedit() {
            return canedit;
        }

        public void setCanedit(String canedit) {
            this.canedit = canedit;
        }

        /**
         * Returns 0 when setCityid was never called.
         */
        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        /**
         * Returns the stored list itself, or null if setDeliveryAttachModel was never called.
         */
        public List<AttachsBean> getDeliveryAttachModel() {
            return deliveryAttachModel;
        }

        public void setDeliveryAttachModel(List<AttachsBean> deliveryAttachModel) {
            this.deliveryAttachModel = deliveryAttachModel;
        }

        public String getInstallbilldate() {
            return installbilldate;
        }

        public void setInstallbilldate(String installbilldate) {
            this.installbilldate = installbilldate;
        }

        public String getInstalldate() {
            return installdate;
        }

        public void setInstalldate(String installdate) {
            this.installdate = installdate;
        }

        public String getInstalldeptid() {
            return installdeptid;
        }

        public void setInstalldeptid(String installdeptid) {
            this.installdeptid = installdeptid;
        }

        public String getInstallwayname() {
            return installwayname;
        }

        public void setInstallwayname(String installwayname) {
            this.installwayname = installwayname;
        }

        public String getIsinstalled() {
            return isinstalled;
        }

        public void setIsinstalled(String isinstalled) {
            this.isinstalled = isinstalled;
        }

        public String getLogisticsname() {
            return logisticsname;
        }

        public void setLogisticsname(String logisticsname) {
            this.logisticsname = logisticsname;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public String getReceiptdate() {
            return receiptdate;
        }

        public void setReceiptdate(String receiptdate) {
            this.receiptdate = receiptdate;
        }

        public String getSbillno() {
            return sbillno;
        }

        public void setSbillno(String sbillno) {
            this.sbillno = sbillno;
        }

        public String getScustomerCode() {
            return scustomerCode;
        }

        public void setScustomerCode(String scustomerCode) {
            this.scustomerCode = scustomerCode;
        }

        public String getSstaffname() {
            return sstaffname;
        }

        public void setSstaffname(String sstaffname) {
            this.sstaffname = sstaffname;
        }

        public String getTdeliveryamount() {
            return tdeliveryamount;
        }

        public void setTdeliveryamount(String tdeliveryamount) {
            this.tdeliveryamount = tdeliveryamount;
        }

        public String getVoucherMount() {
            return voucherMount;
        }

        public void setVoucherMount(String voucherMount) {
            this.voucherMount = voucherMount;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        /**
         * Null until set, so a caller that iterates it without a null check will throw.
         */
        public List<DealerOrderDetailEntity.OrderitemBean> getDeliveryitemModel() {
            return deliveryitemModel;
        }

        public void setDeliveryitemModel(List<DealerOrderDetailEntity.OrderitemBean> deliveryitemModel) {
            this.deliveryitemModel = deliveryitemModel;
        }

        public String getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        public String getIsport() {
            return isport;
        }

        public void setIsport(String isport) {
            this.isport = isport;
        }

        /**
         * Returns 0 when setIsposting was never called.
         */
        public int getIsposting() {
            return isposting;
        }

        public void setIsposting(int isposting) {
            this.isposting = isposting;
        }

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public String getShowcancelbtn() {
            return showcancelbtn;
        }

        public void setShowcancelbtn(String showcancelbtn) {
            this.showcancelbtn = showcancelbtn;
        }

        /**
         * Returns 0 when never set; setStoreid takes an int, so a text id must be parsed before it
         * is stored.
         */
        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }
    }
}
