/*
 * Carries the fields of one address edit as a plain mutable holder: two identifiers, the consignee
 * name and phone, three region codes and the free-text address line. Every setter stores its
 * argument unchanged and every getter returns what was stored, so nothing is validated, trimmed or
 * defaulted here, and unset fields stay null.
 */
package com.telvovio.libcommon.entity.purchase;

public class AddrEditParam {
    /**
     * 地址标识
     */
    private String addressbookid;
    /**
     * Kept apart from addressbookid. No code here copies one into the other or checks that they
     * agree, so a caller that needs both must set both.
     */
    private String id;
    /**
     * 收件人
     */
    private String consignee;
    /**
     * 电话
     */
    private String phonenumber;
    /**
     * 省份
     */
    private String provid;
    /**
     * 地级市
     */
    private String cityid;
    /**
     * 区县
     */
    private String ctyid;
    /**
     * 详细地址
     */
    private String address;

    public String getAddressbookid() {
        return addressbookid;
    }

    public String getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhonenumber() {
        return phonenumber;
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

    public String getAddress() {
        return address;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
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

    public void setAddress(String address) {
        this.address = address;
    }
}
