/*
 * Holds one page of dealer-order results. The top-level entity carries an RpdataBean, which pairs
 * an int count with a list of ListBean rows, and each row carries its own list of OrderitemBean
 * lines. A reader walks down through getRpdata, getList and getOrderitem, checking each step for
 * null, because nothing here fills in defaults. No class in the file computes or validates
 * anything. Each getter returns the stored value and each setter replaces it, with lists kept by
 * reference.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sal/dealerOrder/getSalesDealerOrderList.
 */
public class DealerManageEntity extends BaseEntity {

    /**
     * This field is null until set, so callers must check it before calling getList; nothing here
     * creates an empty RpdataBean.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Represents one order row. Almost every field is a String, including money and quantity
     * values, so any sum or comparison needs parsing first, and a null or blank string will fail
     * that parse. Only ispaynotice and transferPurOrder are ints.
     */
    public static class ListBean {

        private String statusType;
        private String billid;
        /**
         * Like tfinalamount and remainMoney, this amount is kept as text. The class does no
         * arithmetic among the three, so no relation between them is enforced here.
         */
        private String receivedMoney;
        private String tfinalamount;
        private String type;
        /**
         * The date is held as a plain string with no parsing, so its format is whatever the filler
         * of the field supplied.
         */
        private String billdate;
        private String billno;
        private String customerid;
        private String remainMoney;
        private String address;
        private String appointmenttime;
        /**
         * The four fields ending in Button are plain strings. Nothing here turns them into
         * booleans, so callers must compare the text themselves.
         */
        private String cancelButton;
        /**
         * The fields cityid, ctyid and provid each sit beside a matching name field. Nothing here
         * keeps an id and its name in step.
         */
        private String cityid;
        private String cityname;
        private String ctyid;
        private String ctyname;
        private String customername;
        private String dealername;
        private String fkbl;
        /**
         * This is an int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int ispaynotice;
        /**
         * Despite the is prefix this is a String, not a boolean, so truth must be decided by
         * comparing text.
         */
        private String isshxn;
        private String isuploadButton;
        private String memo;
        /**
         * Holds the lines of this order and is null when not set. setOrderitem keeps the caller's
         * list object rather than a copy, so later changes to that list show through getOrderitem.
         */
        private List<OrderitemBean> orderitem;
        private String origin;
        private String parmvalue;
        private String provid;
        private String provname;
        private String receivablesButton;
        private String sendButton;
        private String status;
        private String telephone;
        /**
         * This is a string kept apart from orderitem; nothing here checks it against the
         * quantities in those lines.
         */
        private String tquantity;
        /**
         * This is an int like ispaynotice and defaults to 0 when never set.
         */
        private int transferPurOrder;

        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getReceivedMoney() {
            return receivedMoney;
        }

        public void setReceivedMoney(String receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public String getTfinalamount() {
            return tfinalamount;
        }

        public void setTfinalamount(String tfinalamount) {
            this.tfinalamount = tfinalamount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getRemainMoney() {
            return remainMoney;
        }

        public void setRemainMoney(String remainMoney) {
            this.remainMoney = remainMoney;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getCancelButton() {
            return cancelButton;
        }

        public void setCancelButton(String cancelButton) {
            this.cancelButton = cancelButton;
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

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getFkbl() {
            return fkbl;
        }

        public void setFkbl(String fkbl) {
            this.fkbl = fkbl;
        }

        public int getIspaynotice() {
            return ispaynotice;
        }

        public void setIspaynotice(int ispaynotice) {
            this.ispaynotice = ispaynotice;
        }

        public String getIsshxn() {
            return isshxn;
        }

        public void setIsshxn(String isshxn) {
            this.isshxn = isshxn;
        }

        public String getIsuploadButton() {
            return isuploadButton;
        }

        public void setIsuploadButton(String isuploadButton) {
            this.isuploadButton = isuploadButton;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public List<OrderitemBean> getOrderitem() {
            return orderitem;
        }

        public void setOrderitem(List<OrderitemBean> orderitem) {
            this.orderitem = orderitem;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getParmvalue() {
            return parmvalue;
        }

        public void setParmvalue(String parmvalue) {
            this.parmvalue = parmvalue;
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

        public String getReceivablesButton() {
            return receivablesButton;
        }

        public void setReceivablesButton(String receivablesButton) {
            this.receivablesButton = receivablesButton;
        }

        public String getSendButton() {
            return sendButton;
        }

        public void setSendButton(String sendButton) {
            this.sendButton = sendButton;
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

        public String getTquantity() {
            return tquantity;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public int getTransferPurOrder() {
            return transferPurOrder;
        }

        public void setTransferPurOrder(int transferPurOrder) {
            this.transferPurOrder = transferPurOrder;
        }
    }

    /**
     * Represents one line of an order. The quantity and unitprice fields are both strings, so
     * multiplying them (for example "3" and "12.5" to get 37.5) needs both parsed first, and
     * nothing in this class does that.
     */
    public static class OrderitemBean {

        private String quantity;
        private String unitprice;
        private String colorcodename;
        private String model;
        private String picture;
        private String prodname;
        private String unitname1;

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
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

        public String getUnitname1() {
            return unitname1;
        }

        public void setUnitname1(String unitname1) {
            this.unitname1 = unitname1;
        }
    }

    /**
     * Wraps one page of rows. The count is an int defaulting to 0 and the list is whatever was
     * set, so count and list.size() are stored independently and need not match. For example, a
     * count of 57 with a list of 20 rows is held as given.
     */
    public static class RpdataBean {

        private int count;
        /**
         * This is null when unset rather than empty, so iterate only after a null check.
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
