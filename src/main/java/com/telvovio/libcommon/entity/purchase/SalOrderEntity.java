/*
 * Holds the answer named in the class comment in three nested levels: rpdata wraps a count and a
 * list of ListBean orders, and each order carries a list of OrderitemBean lines. Reaching a line
 * takes getRpdata().getList() and then getOrderitem() on an order, and any of these can return
 * null when the field was never set. The classes only store values. The button, status and money
 * fields are plain data, and nothing here decides anything from them.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of sal/terminalOrder/getSalesDealerOrderList.
 */
public class SalOrderEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * One order. statusType1 is its one int field and orderitem its one list; the rest are
     * Strings, including flags such as sendButton, receivablesButton and isuploadButton. Code
     * reading those flags compares text and must handle null.
     */
    public static class ListBean {

        /**
         * status, sendStatus and payStatus are independent text fields. No combination of them is
         * checked here.
         */
        private String status;
        private String sendStatus;
        private String billid;
        /**
         * statusType1 is an int that reads 0 when unset, while statusType below is a String. The
         * two are set separately, and nothing keeps them in step.
         */
        private int statusType1;
        private String billdate;
        private String billno;
        private String deliverydate;
        private String origin;
        private String statusType;
        private String address;
        private String cityname;
        private String ctyname;
        private String customerid;
        private String customername;
        private String dealerid;
        private String dealername;
        private String fkbl;
        private String isautograph;
        private String isuploadButton;
        /**
         * Null until set, and getOrderitem returns this same list.
         */
        private List<OrderitemBean> orderitem;
        private String payStatus;
        private String provname;
        private String receivablesButton;
        /**
         * receivedMoney, remainMoney and tfinalamount are text and stored apart. Nothing here
         * computes remainMoney from the other two, so they agree only if whatever fills them sets
         * matching values.
         */
        private String receivedMoney;
        private String remainMoney;
        private String sendButton;
        private String telephone;
        private String tfinalamount;
        private String tquantity;
        private String transferPurOrder;
        private String type;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(String sendStatus) {
            this.sendStatus = sendStatus;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public int getStatusType1() {
            return statusType1;
        }

        public void setStatusType1(int statusType1) {
            this.statusType1 = statusType1;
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

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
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

        public String getIsautograph() {
            return isautograph;
        }

        public void setIsautograph(String isautograph) {
            this.isautograph = isautograph;
        }

        public String getIsuploadButton() {
            return isuploadButton;
        }

        public void setIsuploadButton(String isuploadButton) {
            this.isuploadButton = isuploadButton;
        }

        /**
         * Returns the stored list or null, so callers looping over lines need a null check first.
         */
        public List<OrderitemBean> getOrderitem() {
            return orderitem;
        }

        public void setOrderitem(List<OrderitemBean> orderitem) {
            this.orderitem = orderitem;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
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

        public String getReceivedMoney() {
            return receivedMoney;
        }

        public void setReceivedMoney(String receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public String getRemainMoney() {
            return remainMoney;
        }

        public void setRemainMoney(String remainMoney) {
            this.remainMoney = remainMoney;
        }

        public String getSendButton() {
            return sendButton;
        }

        public void setSendButton(String sendButton) {
            this.sendButton = sendButton;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTfinalamount() {
            return tfinalamount;
        }

        public void setTfinalamount(String tfinalamount) {
            this.tfinalamount = tfinalamount;
        }

        public String getTquantity() {
            return tquantity;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public String getTransferPurOrder() {
            return transferPurOrder;
        }

        public void setTransferPurOrder(String transferPurOrder) {
            this.transferPurOrder = transferPurOrder;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One line of an order. All eight fields are Strings, so finalprice and quantity must be
     * parsed before a line total can be worked out, for example "12.5" and "2" giving 25.0.
     */
    public static class OrderitemBean {

        private String finalprice;
        private String quantity;
        private String colorcodename;
        private String model;
        private String picture;
        private String prodname;
        /**
         * unitname and unitnamec1 are two separate text fields, and neither is filled from the
         * other.
         */
        private String unitname;
        private String unitnamec1;

        public String getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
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

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getUnitnamec1() {
            return unitnamec1;
        }

        public void setUnitnamec1(String unitnamec1) {
            this.unitnamec1 = unitnamec1;
        }
    }

    /**
     * count and list are set by separate setters, and nothing ties count to list.size(). For
     * example, count can be 40 while list holds 20 entries, so code must not assume they match.
     */
    public static class RpdataBean {

        /**
         * An int, 0 when never set, so an unset count looks the same as a real zero.
         */
        private int count;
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
