/*
 * Collects the values for one submission: bill header data (bill numbers and date, store,
 * customer, category, reason, memo, total), three parallel sets of staff fields, an attachment
 * list and an item list. All members are plain getters and setters over single fields, with no
 * validation or derived values. The class implements Serializable, but Java serialization of an
 * instance also needs the element types of both lists to be serializable, and this class does not
 * check that.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalbackProdSubmitParam implements Serializable {
    private String dealername;
    /**
     * rbillno and billno are separate fields; nothing here copies one into the other or relates
     * them.
     */
    private String rbillno;
    private String reasonname;
    /**
     * The one, two and three groups each have staff, staffid, rate and per fields, and no link
     * between them is enforced. A group left unset keeps null values, and nothing checks the rates
     * of the three groups against each other.
     */
    private String twosalesstaff;
    private String threesalesstaff;
    private String onesalesper;
    private String twosalesper;
    private String threesalesper;
    private String tworate;
    private String twosalesstaffid;
    private String threerate;
    private String threesalesstaffid;
    /**
     * reason, storeid, customerid and category are ints that read 0 when never set. billid is a
     * String here, so the two kinds of id need a conversion before they are compared.
     */
    private int reason;
    private String memo;
    private String billid;
    private String onesalesstaff;
    /**
     * Starts as an empty ArrayList, so getReorderattach returns a usable list before any setter
     * call; calling setReorderattach(null) takes that away.
     */
    private List<AttachsBean> reorderattach = new ArrayList<>();
    private String onerate;
    private String onesalesstaffid;
    /**
     * Held as a String, so the total stays as the exact text given; nothing here sums the item
     * list or checks the total against it.
     */
    private String treturnamount;
    private int storeid;
    private String orderid;
    private String origin;
    private int customerid;
    private int category;
    private String billno;
    private String billdate;
    private String storename;
    /**
     * Unlike reorderattach, this list has no initializer and stays null until setReturnorderitem
     * is called.
     */
    private List<OrderMiddleEntity> returnorderitem;

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getRbillno() {
        return rbillno;
    }

    public void setRbillno(String rbillno) {
        this.rbillno = rbillno;
    }

    public String getReasonname() {
        return reasonname;
    }

    public void setReasonname(String reasonname) {
        this.reasonname = reasonname;
    }

    public String getTwosalesstaff() {
        return twosalesstaff;
    }

    public void setTwosalesstaff(String twosalesstaff) {
        this.twosalesstaff = twosalesstaff;
    }

    public String getThreesalesstaff() {
        return threesalesstaff;
    }

    public void setThreesalesstaff(String threesalesstaff) {
        this.threesalesstaff = threesalesstaff;
    }

    public String getTwosalesper() {
        return twosalesper;
    }

    public void setTwosalesper(String twosalesper) {
        this.twosalesper = twosalesper;
    }

    public String getTworate() {
        return tworate;
    }

    public void setTworate(String tworate) {
        this.tworate = tworate;
    }

    public String getTwosalesstaffid() {
        return twosalesstaffid;
    }

    public void setTwosalesstaffid(String twosalesstaffid) {
        this.twosalesstaffid = twosalesstaffid;
    }

    public String getThreerate() {
        return threerate;
    }

    public void setThreerate(String threerate) {
        this.threerate = threerate;
    }

    public String getThreesalesper() {
        return threesalesper;
    }

    public void setThreesalesper(String threesalesper) {
        this.threesalesper = threesalesper;
    }

    public String getThreesalesstaffid() {
        return threesalesstaffid;
    }

    public void setThreesalesstaffid(String threesalesstaffid) {
        this.threesalesstaffid = threesalesstaffid;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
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

    public String getOnesalesstaff() {
        return onesalesstaff;
    }

    public void setOnesalesstaff(String onesalesstaff) {
        this.onesalesstaff = onesalesstaff;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's attachments directly.
     */
    public List<AttachsBean> getReorderattach() {
        return reorderattach;
    }

    public void setReorderattach(List<AttachsBean> reorderattach) {
        this.reorderattach = reorderattach;
    }

    public String getOnerate() {
        return onerate;
    }

    public void setOnerate(String onerate) {
        this.onerate = onerate;
    }

    public String getOnesalesstaffid() {
        return onesalesstaffid;
    }

    public void setOnesalesstaffid(String onesalesstaffid) {
        this.onesalesstaffid = onesalesstaffid;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    /**
     * Hands back the stored reference, so a caller that modifies the list modifies this object's
     * item list too.
     */
    public List<OrderMiddleEntity> getReturnorderitem() {
        return returnorderitem;
    }

    public void setReturnorderitem(List<OrderMiddleEntity> returnorderitem) {
        this.returnorderitem = returnorderitem;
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

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getOnesalesper() {
        return onesalesper;
    }

    public void setOnesalesper(String onesalesper) {
        this.onesalesper = onesalesper;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public String getTreturnamount() {
        return treturnamount;
    }

    public void setTreturnamount(String treturnamount) {
        this.treturnamount = treturnamount;
    }
}
