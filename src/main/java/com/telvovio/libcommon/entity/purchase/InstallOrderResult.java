/*
 * Models the reply of the paged install-bill query in three levels. data (a DataBean) holds one
 * page of rows in dataList plus totalCount. Each DataListBean in that list is one bill, and each
 * bill carries its product lines in items as ItemsBean. Reaching a product line goes through
 * getData(), then getDataList(), then getItems() on a row, and any level can be null if it was
 * never set. Apart from the inherited BaseEntity members, everything here is plain storage with no
 * validation.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/serinstall/queryPage.
 */
public class InstallOrderResult extends BaseEntity {

    /**
     * Null until set, so check it before calling getDataList on it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One bill row. In the request body, status and completestatus are lists of filter values;
     * here each holds a single String for this bill.
     */
    public static class DataListBean {

        private String status;
        private String completestatus;
        private String billid;
        private String dealername;
        private String ordertypename;
        private String address;
        private String billdate;
        private String billno;
        private String cityname;
        private String completestatusc1;
        /**
         * billdate and completetime are kept as raw text, and no date parsing happens here.
         */
        private String completetime;
        private String ctyname;
        private String customername;
        private String dealerdealername;
        private String deptnamec1;
        private String installdeptid;
        /**
         * isSigned is a String, not a boolean, and nothing here maps it to true or false.
         */
        private String isSigned;
        /**
         * Product lines of this bill, kept as the reference given to setItems; it may be null or
         * empty.
         */
        private List<ItemsBean> items;
        private String phone;
        private String provname;
        /**
         * The three show...Btn fields are primitive ints, so they read 0 before any setter runs.
         * The class attaches no meaning to any of their values.
         */
        private int showDelayworkBtn;
        private int showFrontInstallBtn;
        private int showReverseCompleteBtn;
        private String staffnamec1;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCompletestatus() {
            return completestatus;
        }

        public void setCompletestatus(String completestatus) {
            this.completestatus = completestatus;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getOrdertypename() {
            return ordertypename;
        }

        public void setOrdertypename(String ordertypename) {
            this.ordertypename = ordertypename;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCompletestatusc1() {
            return completestatusc1;
        }

        public void setCompletestatusc1(String completestatusc1) {
            this.completestatusc1 = completestatusc1;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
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

        public String getDealerdealername() {
            return dealerdealername;
        }

        public void setDealerdealername(String dealerdealername) {
            this.dealerdealername = dealerdealername;
        }

        public String getDeptnamec1() {
            return deptnamec1;
        }

        public void setDeptnamec1(String deptnamec1) {
            this.deptnamec1 = deptnamec1;
        }

        public String getInstalldeptid() {
            return installdeptid;
        }

        public void setInstalldeptid(String installdeptid) {
            this.installdeptid = installdeptid;
        }

        public String getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Stores the given list without copying it, so the caller and this row share one list.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public int getShowDelayworkBtn() {
            return showDelayworkBtn;
        }

        public void setShowDelayworkBtn(int showDelayworkBtn) {
            this.showDelayworkBtn = showDelayworkBtn;
        }

        public int getShowFrontInstallBtn() {
            return showFrontInstallBtn;
        }

        public void setShowFrontInstallBtn(int showFrontInstallBtn) {
            this.showFrontInstallBtn = showFrontInstallBtn;
        }

        public int getShowReverseCompleteBtn() {
            return showReverseCompleteBtn;
        }

        public void setShowReverseCompleteBtn(int showReverseCompleteBtn) {
            this.showReverseCompleteBtn = showReverseCompleteBtn;
        }

        public String getStaffnamec1() {
            return staffnamec1;
        }

        public void setStaffnamec1(String staffnamec1) {
            this.staffnamec1 = staffnamec1;
        }
    }

    /**
     * One product line within a bill. Its eight fields also appear, under the same names, on
     * InstallFinishResult.DataBean. The two are distinct classes with no shared type, so one
     * cannot be passed where the other is expected.
     */
    public static class ItemsBean {

        /**
         * delievryqty is text like every field here, so parse it before any arithmetic.
         */
        private String delievryqty;
        private String colorcodename;
        private String model;
        private String picture;
        private String prodname;
        private String prodno;
        private String sunitname;
        private String unitname;

        public String getDelievryqty() {
            return delievryqty;
        }

        public void setDelievryqty(String delievryqty) {
            this.delievryqty = delievryqty;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }
    }

    /**
     * Page wrapper whose totalCount is stored apart from dataList. Nothing here ties totalCount to
     * dataList.size(), so the two can differ.
     */
    public static class DataBean {

        private List<DataListBean> dataList;
        /**
         * Primitive int, so it reads 0 both when set to 0 and when never set, and the two cases
         * look alike here.
         */
        private int totalCount;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Keeps the caller's list reference, so the wrapper and the caller share one list.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Stores any int, negative values included, without checks.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
