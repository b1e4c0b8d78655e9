/*
 * Models a response for one purchase in-store bill: an outer envelope carrying error_code,
 * message, status and a list of names in noAccessible, wrapping a DataBean that holds the bill
 * header, its attachments and its line items. Both classes are plain mutable holders with no logic
 * beyond get and set, so each value is whatever the last setter or the populating code stored.
 * Nothing checks that header totals such as stockinCount agree with the items list. The store
 * identifier and name are kept in shopid and shopname but are exposed through accessors named
 * storeid and storename.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.ArrayList;
import java.util.List;

public class PurInStoreDetailEntity {

    /**
     * Starts as an empty list rather than null, so a fresh instance can be iterated at once;
     * calling the setter with null removes that guarantee.
     */
    private ArrayList<String> noAccessible=new ArrayList<>();

    public ArrayList<String> getNoAccessible() {
        return noAccessible;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to that list show
     * through getNoAccessible.
     */
    public void setNoAccessible(ArrayList<String> noAccessible) {
        this.noAccessible = noAccessible;
    }

    /**
     * Stays null until set, so readers must check it before reaching into the bill fields.
     */
    private DataBean data;
    /**
     * A primitive int, so an instance where it was never set reports 0 and cannot be told apart
     * from an explicit 0.
     */
    private int error_code;

    private String message;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Bill header plus its attachments and line items; numeric fields default to 0, and every
     * reference field except auditortime and auditorname defaults to null.
     */
    public static class DataBean {

        /**
         * Initialized to an empty string so getAuditortime returns "" rather than null until
         * something else is stored; auditorname, declared further down, follows the same rule.
         */
        private String auditortime="";
        private String createtime;
        private String memo;
        private String consignee;
        private String phonenumber;
        private int billid;
        private int supplierid;
        private String storeDealerName;
        private String billdate;
        private String billno;
        private String status;
        private String origin;
        private double stockinAmountCount;
        private String originno;
        private String supplierName;
        private String originid;
        private String address;
        private String isupload;
        private String createuser;
        private String createusername;
        private String appointmenttime;
        private int createid;
        private int dealerid;
        private double stockinCount;
        private String shopname;
        /**
         * Holds attachments as AttachsBean, the same type PurInStoreEditParam uses for its attchs
         * list, so these objects can be passed there unchanged.
         */
        private List<AttachsBean> attche;
        /**
         * Line items reuse the OrderitemBean nested type of DealerOrderDetailEntity, so any change
         * to that class also changes the shape of this list.
         */
        private List<DealerOrderDetailEntity.OrderitemBean> item;
        private String shopid;
        private String provid;
        private String cityid;
        private String ctyid;
        private String provname;
        private String cityname;
        private String ctyname;

        /**
         * Reads the shopid field; accessor-based code sees this value under the property name
         * storeid, while code that reads fields directly sees shopid, so both names matter when
         * renaming either.
         */
        public String getStoreid() {
            return shopid;
        }

        public String getStorename() {
            return shopname;
        }

        /**
         * Writes the same shopid field that getStoreid reads, so storeid round-trips through a
         * single field.
         */
        public void setStoreid(String storeid) {
            this.shopid = storeid;
        }

        /**
         * Writes shopname; paired with getStorename, the storename property round-trips through
         * that one field.
         */
        public void setStorename(String storename) {
            this.shopname = storename;
        }

        public String getOriginid() {
            return originid;
        }

        public void setOriginid(String originid) {
            this.originid = originid;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getStoreDealerName() {
            return storeDealerName;
        }

        public void setStoreDealerName(String storeDealerName) {
            this.storeDealerName = storeDealerName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getProvid() {
            return provid;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCtyid() {
            return ctyid;
        }

        public String getProvname() {
            return provname;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCtyname() {
            return ctyname;
        }

        public String getAddress() {
            return address;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        /**
         * Declared here among the methods, but like auditortime it is set to "" during
         * construction, before any method runs, so its position in the class does not affect the
         * default.
         */
        private String auditorname="";

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getDealerid() {
            return dealerid;
        }

        public void setDealerid(int dealerid) {
            this.dealerid = dealerid;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        /**
         * A stored double; no code here derives it from the items, so it holds whatever was
         * supplied and can differ from the sum of the item amounts.
         */
        public double getStockinAmountCount() {
            return stockinAmountCount;
        }

        public void setStockinAmountCount(double stockinAmountCount) {
            this.stockinAmountCount = stockinAmountCount;
        }

        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(int supplierid) {
            this.supplierid = supplierid;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        /**
         * Like stockinAmountCount, a stored double with no link to the items list in this class.
         */
        public double getStockinCount() {
            return stockinCount;
        }

        public void setStockinCount(double stockinCount) {
            this.stockinCount = stockinCount;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<AttachsBean> getAttche() {
            return attche;
        }

        /**
         * Keeps the given list reference rather than a copy; passing null makes getAttche return
         * null.
         */
        public void setAttche(List<AttachsBean> attche) {
            this.attche = attche;
        }

        public List<DealerOrderDetailEntity.OrderitemBean> getItem() {
            return item;
        }

        /**
         * Same reference rule as setAttche: the list passed in is the one getItem returns.
         */
        public void setItem(List<DealerOrderDetailEntity.OrderitemBean> item) {
            this.item = item;
        }


    }
}
