/*
 * Holds one sales-and-delivery bill in the shape used for editing it. The outer class wraps a
 * single DataBean under data, and DataBean is a flat bean of getters and setters with no logic.
 * Unlike the detail record in SalStoreDetailEntity, cityid, ctyid and provid are String here and
 * only storeid is int, so values copied between the two classes need converting. Delivery lines
 * use the nested OrderitemBean, which adds nothing to DealerSendEditDetail.OrderitemBean, so all
 * its fields come from that parent.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/salesoutlet/getSalesAndDeliveryOneForUpdate.
 */
public class SalStoreEditDetailEntity extends BaseEntity {

    /**
     * Null until setData is called, so callers must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it is created on its own and then attached through setData.
     */
    public static class DataBean {

        private String tdeliveryamount;
        private String tdeliveryquantity;
        private String billno;
        private String customerid;
        private String dealername;
        private String address;
        private String addressbookid;
        private String appointmenttime;
        private String billdate;
        /**
         * Kept as String here, though the detail record stores cityid as int, so copying between
         * them needs Integer.parseInt or String.valueOf.
         */
        private String cityid;
        private String cityname;
        private String ctyid;
        private String ctyname;
        private String customername;
        private String deliverydate;
        /**
         * Typed with this file's own OrderitemBean, so elements must be OrderitemBean or a
         * subclass of it; a plain DealerSendEditDetail.OrderitemBean cannot be added.
         */
        private List<OrderitemBean> deliveryitemModel;
        private String deptname;
        private String installdeptid;
        private String installmemo;
        /**
         * This record has installway, while the detail record has installwayname; they are
         * separate fields, and neither is filled from the other.
         */
        private String installway;
        private String isinstalled;
        private String logisticsid;
        private String logisticsname;
        private String memo;
        private String provid;
        private String provname;
        /**
         * The only int field in DataBean; it reads as 0 if never set.
         */
        private int storeid;
        private String telephone;

        public String getTdeliveryamount() {
            return tdeliveryamount;
        }

        public void setTdeliveryamount(String tdeliveryamount) {
            this.tdeliveryamount = tdeliveryamount;
        }

        public String getTdeliveryquantity() {
            return tdeliveryquantity;
        }

        public void setTdeliveryquantity(String tdeliveryquantity) {
            this.tdeliveryquantity = tdeliveryquantity;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(String addressbookid) {
            this.addressbookid = addressbookid;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCtyid() {
            return ctyid;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        /**
         * Returns the stored list itself, or null if never set.
         */
        public List<OrderitemBean> getDeliveryitemModel() {
            return deliveryitemModel;
        }

        public void setDeliveryitemModel(List<OrderitemBean> deliveryitemModel) {
            this.deliveryitemModel = deliveryitemModel;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getInstalldeptid() {
            return installdeptid;
        }

        public void setInstalldeptid(String installdeptid) {
            this.installdeptid = installdeptid;
        }

        public String getInstallmemo() {
            return installmemo;
        }

        public void setInstallmemo(String installmemo) {
            this.installmemo = installmemo;
        }

        public String getInstallway() {
            return installway;
        }

        public void setInstallway(String installway) {
            this.installway = installway;
        }

        public String getIsinstalled() {
            return isinstalled;
        }

        public void setIsinstalled(String isinstalled) {
            this.isinstalled = isinstalled;
        }

        public String getLogisticsid() {
            return logisticsid;
        }

        public void setLogisticsid(String logisticsid) {
            this.logisticsid = logisticsid;
        }

        public String getLogisticsname() {
            return logisticsname;
        }

        public void setLogisticsname(String logisticsname) {
            this.logisticsname = logisticsname;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        /**
         * Returns 0 when setStoreid was never called.
         */
        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * A delivery line: the same line as in the dealer delivery edit detail.
     */
    public static class OrderitemBean extends DealerSendEditDetail.OrderitemBean {
    }
}
