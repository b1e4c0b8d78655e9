/*
 * Collects the fields of an install bill being edited into one mutable object. It holds header
 * values such as bill, customer, region, address, delivery and store ids, three staff slots and
 * six install-item slots, plus a list of per-line ItemsBean entries. Every value is a String with
 * no validation or defaults, so each field is null until its setter runs, and the object passes
 * along whatever the caller filled in. The order of setter calls does not matter, since no setter
 * reads or changes another field.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class InstallEditParam {
    private String address;
    /**
     * billdate is a plain String; nothing here parses or checks its format, so whatever text the
     * caller sets is kept unchanged.
     */
    private String billdate;
    private String billid;
    /**
     * The three region ids, provid, cityid and ctyid, are independent Strings. No code here checks
     * that cityid belongs to provid or ctyid to cityid, so keeping them consistent is up to the
     * caller.
     */
    private String cityid;
    private String ctyid;
    private String customerid;
    private String deliveryid;
    private String deliveryno;
    /**
     * The six install-item slots, oneinstallitem through sixinstallitem, are separate fields
     * rather than an array, so adding a seventh needs a new field plus its getter and setter.
     */
    private String fiveinstallitem;
    private String fourinstallitem;
    private String installdeptid;
    /**
     * Holds the list reference handed to setItems. It is not copied, so later changes to that list
     * show up here, and it stays null if setItems is never called.
     */
    private List<ItemsBean> items;
    private String memo;
    private String oneinstallitem;
    /**
     * The three staff slots, onestaffid to threestaffid, are independent of one another, and any
     * of them may be left null.
     */
    private String onestaffid;
    private String phone;
    private String provid;
    private String sixinstallitem;
    private String storeid;
    private String threeinstallitem;
    private String threestaffid;
    private String twoinstallitem;
    private String twostaffid;

    public String getInstalldeptid() {
        return this.installdeptid;
    }

    public void setInstalldeptid(String installdeptid) {
        this.installdeptid = installdeptid;
    }

    public String getBillid() {
        return this.billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getBilldate() {
        return this.billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public String getCustomerid() {
        return this.customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvid() {
        return this.provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getCityid() {
        return this.cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCtyid() {
        return this.ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeliveryid() {
        return this.deliveryid;
    }

    public void setDeliveryid(String deliveryid) {
        this.deliveryid = deliveryid;
    }

    public String getDeliveryno() {
        return this.deliveryno;
    }

    public void setDeliveryno(String deliveryno) {
        this.deliveryno = deliveryno;
    }

    public String getOnestaffid() {
        return this.onestaffid;
    }

    public void setOnestaffid(String onestaffid) {
        this.onestaffid = onestaffid;
    }

    public String getTwostaffid() {
        return this.twostaffid;
    }

    public void setTwostaffid(String twostaffid) {
        this.twostaffid = twostaffid;
    }

    public String getThreestaffid() {
        return this.threestaffid;
    }

    public void setThreestaffid(String threestaffid) {
        this.threestaffid = threestaffid;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOneinstallitem() {
        return this.oneinstallitem;
    }

    public void setOneinstallitem(String oneinstallitem) {
        this.oneinstallitem = oneinstallitem;
    }

    public String getTwoinstallitem() {
        return this.twoinstallitem;
    }

    public void setTwoinstallitem(String twoinstallitem) {
        this.twoinstallitem = twoinstallitem;
    }

    public String getThreeinstallitem() {
        return this.threeinstallitem;
    }

    public void setThreeinstallitem(String threeinstallitem) {
        this.threeinstallitem = threeinstallitem;
    }

    public String getFourinstallitem() {
        return this.fourinstallitem;
    }

    public void setFourinstallitem(String fourinstallitem) {
        this.fourinstallitem = fourinstallitem;
    }

    public String getFiveinstallitem() {
        return this.fiveinstallitem;
    }

    public void setFiveinstallitem(String fiveinstallitem) {
        this.fiveinstallitem = fiveinstallitem;
    }

    public String getSixinstallitem() {
        return this.sixinstallitem;
    }

    public void setSixinstallitem(String sixinstallitem) {
        this.sixinstallitem = sixinstallitem;
    }

    public String getStoreid() {
        return this.storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public List<ItemsBean> getItems() {
        return this.items;
    }

    /**
     * Stores the caller's list as-is: passing null clears the lines, and passing an empty list
     * keeps an empty one.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Each line carries its quantities as text (auxunitqty, delievryqty) alongside installway,
     * installdirection and origindetailno, so a consumer doing sums must parse them.
     */
    public static class ItemsBean {
        private String auxunitqty;
        private String delievryqty;
        private String installdirection;
        private String installway;
        /**
         * This memo belongs to the line alone; the outer class keeps its own memo field, and
         * setting one never touches the other.
         */
        private String memo;
        private String origindetailno;

        public String getAuxunitqty() {
            return this.auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getDelievryqty() {
            return this.delievryqty;
        }

        public void setDelievryqty(String delievryqty) {
            this.delievryqty = delievryqty;
        }

        public String getInstallway() {
            return this.installway;
        }

        public void setInstallway(String installway) {
            this.installway = installway;
        }

        public String getInstalldirection() {
            return this.installdirection;
        }

        public void setInstalldirection(String installdirection) {
            this.installdirection = installdirection;
        }

        public String getOrigindetailno() {
            return this.origindetailno;
        }

        public void setOrigindetailno(String origindetailno) {
            this.origindetailno = origindetailno;
        }

        public String getMemo() {
            return this.memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
