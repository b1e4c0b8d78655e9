/*
 * Holds the editable values of a sales bill as a mutable parameter object. It carries customer,
 * region, dealer and origin values, item lines typed as ASalesDetailEntity.ListItemBean, and a
 * list of AttachsBean. Each accessor reads or replaces one field with no validation or copying.
 * Several ids here are int where RpdataBean holds text (originid, assigndealerid), while billid is
 * text where RpdataBean holds an int, so values copied from a detail need conversion.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class ASalesEditParam {

    /**
     * An int defaulting to 0, with the same type as RpdataBean.seriesdataid, so it copies across
     * directly.
     */
    private int seriesdataid;

    private String address;
    private String appointmenttime;
    /**
     * An int where RpdataBean.assigndealerid is text. Parsing that text throws
     * NumberFormatException for null or non-numeric values.
     */
    private int assigndealerid;
    private String billdate;
    /**
     * Text where RpdataBean.billid is an int: the int 42 becomes "42" via String.valueOf, and an
     * unset value is null.
     */
    private String billid;
    private int cityid;
    private String cityname;
    /**
     * provno, cityno and ctyno have no counterpart in RpdataBean, so a value built from a detail
     * leaves them null unless they are set separately.
     */
    private String cityno;
    private int ctyid;
    private String ctyname;
    private String ctyno;
    private int customerid;
    private int dataid;
    private String dealername;
    private String memo;
    private String phone;
    private int provid;
    private String provname;
    private String provno;
    private String saldealername;
    private String salstaffname;
    private String salstorename;
    /**
     * An int, while RpdataBean.originid is text, so "15" must be parsed to 15 before setOriginid.
     */
    private int originid;
    private String originno;
    private int type;
    /**
     * Has no matching field in RpdataBean and stays null until setSsx is called.
     */
    private String ssx;
    private String originbilldate;
    /**
     * Shares its element type with ASalesDetailEntity.RpdataBean.listItem, so a detail's item list
     * can be passed in directly. The same list object is then held by both.
     */
    private List<ASalesDetailEntity.ListItemBean> items;
    private List<AttachsBean> attachs;

    public int getSeriesdataid() {
        return seriesdataid;
    }

    public void setSeriesdataid(int seriesdataid) {
        this.seriesdataid = seriesdataid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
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

    public int getAssigndealerid() {
        return assigndealerid;
    }

    public void setAssigndealerid(int assigndealerid) {
        this.assigndealerid = assigndealerid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProvid() {
        return provid;
    }

    public void setProvid(int provid) {
        this.provid = provid;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public int getCtyid() {
        return ctyid;
    }

    public void setCtyid(int ctyid) {
        this.ctyid = ctyid;
    }

    public String getProvname() {
        return provname;
    }

    public void setProvname(String provname) {
        this.provname = provname;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDataid() {
        return dataid;
    }

    public void setDataid(int dataid) {
        this.dataid = dataid;
    }

    public String getOriginno() {
        return originno;
    }

    public void setOriginno(String originno) {
        this.originno = originno;
    }

    public int getOriginid() {
        return originid;
    }

    public void setOriginid(int originid) {
        this.originid = originid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSsx() {
        return ssx;
    }

    public void setSsx(String ssx) {
        this.ssx = ssx;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getSalstorename() {
        return salstorename;
    }

    public void setSalstorename(String salstorename) {
        this.salstorename = salstorename;
    }

    public String getSalstaffname() {
        return salstaffname;
    }

    public void setSalstaffname(String salstaffname) {
        this.salstaffname = salstaffname;
    }

    public String getSaldealername() {
        return saldealername;
    }

    public void setSaldealername(String saldealername) {
        this.saldealername = saldealername;
    }

    public String getOriginbilldate() {
        return originbilldate;
    }

    public void setOriginbilldate(String originbilldate) {
        this.originbilldate = originbilldate;
    }

    public String getProvno() {
        return provno;
    }

    public void setProvno(String provno) {
        this.provno = provno;
    }

    public String getCityno() {
        return cityno;
    }

    public void setCityno(String cityno) {
        this.cityno = cityno;
    }

    public String getCtyno() {
        return ctyno;
    }

    public void setCtyno(String ctyno) {
        this.ctyno = ctyno;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }


    public List<ASalesDetailEntity.ListItemBean> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, so later edits to it by the caller are visible here, and null
     * simply clears the items.
     */
    public void setItems(List<ASalesDetailEntity.ListItemBean> items) {
        this.items = items;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        // Keeps the caller's list without copying, so the holder and the caller share one list.
        this.attachs = attachs;
    }

}
