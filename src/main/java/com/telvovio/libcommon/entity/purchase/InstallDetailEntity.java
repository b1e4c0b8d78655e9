/*
 * Parses one install record reply: data holds a DataBean with the header values, a list of
 * ItemsBean product lines, appraisal scores, call records, six attachment lists and two check item
 * lists. Nothing is computed; each getter hands back the stored value or list reference, so
 * changes made through a returned list reach the bean. Most ids, quantities and dates are Strings
 * and need parsing before arithmetic, while the button flags, scores and some line ids are ints
 * that read 0 when unset. installphone is the only generic member: callers may read it as a list
 * of any CallRecordBean subtype, and that cast is unchecked.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/serinstall/detail.
 */
public class InstallDetailEntity extends BaseEntity {

    /**
     * Null until filled, and a reply without data leaves it null, so every DataBean access needs
     * this check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs a scoreitem label with an int score; a missing score reads 0, which cannot be told
     * apart from a real zero.
     */
    public static class AppraiseBean {

        private int score;
        private String scoreitem;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getScoreitem() {
            return scoreitem;
        }

        public void setScoreitem(String scoreitem) {
            this.scoreitem = scoreitem;
        }
    }

    /**
     * A plain, non-final class, so subtypes can add fields and still go into installphone through
     * its generic getter and setter.
     */
    public static class CallRecordBean {

        private String createuser;
        private String datetime;
        /**
         * status is an int here while DataBean.status is a String; the two are separate and need
         * different comparisons.
         */
        private int status;
        /**
         * datetime and time are two separate strings, and nothing here relates or parses them.
         */
        private String time;

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * A flat holder: every header value sits in this one object, with nested lists only for items,
     * appraises, installphone, attachs to attachs5, checkitem1 and checkitem2.
     */
    public static class DataBean {

        /**
         * billno and deliveryno are Strings, which keeps leading zeros; billdate, completetime,
         * createtime and auditortime are raw strings that nothing here parses.
         */
        private String billno;
        /**
         * status, completestatus and the status name strings further down are all set
         * independently, and nothing here keeps them in step.
         */
        private String status;
        private String deliveryno;
        /**
         * The product lines, which are null when the reply has none.
         */
        private List<ItemsBean> items;
        /**
         * phone and address are kept as sent; address is separate from the province, city and cty
         * names and is not built from them.
         */
        private String phone;
        private String billdate;
        private String completestatus;
        /**
         * A list of per-item scores, while appraisescore further down is a single int and
         * appraisememo a single text; nothing checks that appraisescore matches the list.
         */
        private List<AppraiseBean> appraises;
        /**
         * deptnamec1 and deptnamec2 are separate name strings kept as sent, and installdeptid is a
         * third, separate String.
         */
        private String deptnamec1;
        private String address;
        private String completestatusname;
        private String customername;
        private String installmemo;
        /**
         * auditorname and auditortime are set independently, so either may be null without the
         * other.
         */
        private String auditorname;
        private String auditortime;
        private String cityname;
        private String completetime;
        private String createtime;
        private String createusername;
        private String ctyname;
        /**
         * deliverydemo, installmemo and memo are three distinct text fields; setting one never
         * changes the others.
         */
        private String deliverydemo;
        private String deliveryid;
        private String deptnamec2;
        /**
         * oneinstallitem to sixinstallitem are spread through the field list but share one
         * numbered naming; nothing here limits how many of them are filled.
         */
        private String fiveinstallitem;
        private String fourinstallitem;
        private String installdeptid;
        /**
         * Declared with the base element type so it can hold a list of any CallRecordBean subtype
         * passed to setInstallphone; the generic getter casts back on the way out.
         */
        private List<CallRecordBean> installphone;
        private String oneinstallitem;
        private String provname;
        /**
         * A single value for the whole record, separate from the salorderbillno on each ItemsBean.
         */
        private String salorderbillnoc1;
        private String sixinstallitem;
        /**
         * staff1 to staff3 and onestaffid, twostaffid and threestaffid are six separate Strings,
         * and no code here ties a staff value to an id.
         */
        private String staff1;
        private String staff2;
        private String staff3;
        private String staffnamec1;
        private String staffnamec2;
        private String threeinstallitem;
        private String twoinstallitem;
        private String appraisememo;
        /**
         * An int that reads 0 when the key is absent.
         */
        private int appraisescore;
        /**
         * cityid, ctyid, provid, storeid and customerid are Strings here, while
         * InstallCustomerEntity.ListBean and DifferStoreEntity.ListBean hold region and store ids
         * as ints. Matching them needs a conversion such as Integer.parseInt, which throws on null
         * or non-numeric text.
         */
        private String cityid;
        /**
         * There is no code field for the clock, delaywork or frontinstall states, only
         * clockstatusname, delayworkstatusname and frontinstallstatusname, so any test on those
         * states must compare these strings, with a null check.
         */
        private String clockstatusname;
        private String ctyid;
        private String customerid;
        /**
         * dealerdealername and dealername are two distinct fields kept as sent.
         */
        private String dealerdealername;
        private String dealername;
        /**
         * Plain text kept as sent, independent of delayworkstatusname and showDelayworkBtn.
         */
        private String delayreason;
        private String delayworkstatusname;
        private String frontinstallstatusname;
        /**
         * A single String that is not derived from the installphone list.
         */
        private String installphonename;
        /**
         * A String, not a boolean, so a test on it needs equals and a null check.
         */
        private String isSigned;
        private String memo;
        private String onestaffid;
        /**
         * ordertypename has no matching type code field in DataBean.
         */
        private String ordertypename;
        private String provid;
        /**
         * The three show…Btn values are ints that read 0 when absent; callers compare them against
         * whatever value they expect.
         */
        private int showDelayworkBtn;
        private int showFrontInstallBtn;
        private int showReverseCompleteBtn;
        private String storeid;
        private String storename;
        private String threestaffid;
        private String twostaffid;
        /**
         * attachs and attachs1 to attachs5 are six independent AttachsBean lists. Each can be null
         * on its own, and their getters return the stored list itself.
         */
        private List<AttachsBean> attachs;
        private List<AttachsBean> attachs1;
        private List<AttachsBean> attachs2;
        private List<AttachsBean> attachs3;
        private List<AttachsBean> attachs4;
        private List<AttachsBean> attachs5;
        /**
         * checkitem1 and checkitem2 use InstallFinishParam.CheckBean as their element type, so the
         * same objects can be placed in that param; any change to CheckBean also changes how these
         * lists are read.
         */
        private List<InstallFinishParam.CheckBean> checkitem1;
        private List<InstallFinishParam.CheckBean> checkitem2;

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

        public String getDeliveryno() {
            return deliveryno;
        }

        public void setDeliveryno(String deliveryno) {
            this.deliveryno = deliveryno;
        }

        /**
         * Returns the stored list, not a copy, so removing a line from it removes that line from
         * this bean too.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getCompletestatus() {
            return completestatus;
        }

        public void setCompletestatus(String completestatus) {
            this.completestatus = completestatus;
        }

        public List<AppraiseBean> getAppraises() {
            return appraises;
        }

        public void setAppraises(List<AppraiseBean> appraises) {
            this.appraises = appraises;
        }

        public String getDeptnamec1() {
            return deptnamec1;
        }

        public void setDeptnamec1(String deptnamec1) {
            this.deptnamec1 = deptnamec1;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompletestatusname() {
            return completestatusname;
        }

        public void setCompletestatusname(String completestatusname) {
            this.completestatusname = completestatusname;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public String getInstallmemo() {
            return installmemo;
        }

        public void setInstallmemo(String installmemo) {
            this.installmemo = installmemo;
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

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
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

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getDeliverydemo() {
            return deliverydemo;
        }

        public void setDeliverydemo(String deliverydemo) {
            this.deliverydemo = deliverydemo;
        }

        public String getDeliveryid() {
            return deliveryid;
        }

        public void setDeliveryid(String deliveryid) {
            this.deliveryid = deliveryid;
        }

        public String getDeptnamec2() {
            return deptnamec2;
        }

        public void setDeptnamec2(String deptnamec2) {
            this.deptnamec2 = deptnamec2;
        }

        public String getFiveinstallitem() {
            return fiveinstallitem;
        }

        public void setFiveinstallitem(String fiveinstallitem) {
            this.fiveinstallitem = fiveinstallitem;
        }

        public String getFourinstallitem() {
            return fourinstallitem;
        }

        public void setFourinstallitem(String fourinstallitem) {
            this.fourinstallitem = fourinstallitem;
        }

        public String getInstalldeptid() {
            return installdeptid;
        }

        public void setInstalldeptid(String installdeptid) {
            this.installdeptid = installdeptid;
        }

        /**
         * The detail screen keeps these as the records it adds itself (CallRecordResult.DataBean),
         * the shared list holder as plain call records; both see the same list.
         */
        @SuppressWarnings("unchecked")
        public <T extends CallRecordBean> List<T> getInstallphone() {
            // The cast is erased at run time, so nothing fails here. A ClassCastException appears
            // only when an element that is not a T is used as one, for example a plain
            // CallRecordBean read as CallRecordResult.DataBean.
            return (List<T>) installphone;
        }

        @SuppressWarnings("unchecked")
        public void setInstallphone(List<? extends CallRecordBean> installphone) {
            // Accepting ? extends CallRecordBean lets a list typed to a subtype be stored without
            // copying; the cast to List<CallRecordBean> has no runtime effect.
            this.installphone = (List<CallRecordBean>) installphone;
        }

        public String getOneinstallitem() {
            return oneinstallitem;
        }

        public void setOneinstallitem(String oneinstallitem) {
            this.oneinstallitem = oneinstallitem;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getSalorderbillnoc1() {
            return salorderbillnoc1;
        }

        public void setSalorderbillnoc1(String salorderbillnoc1) {
            this.salorderbillnoc1 = salorderbillnoc1;
        }

        public String getSixinstallitem() {
            return sixinstallitem;
        }

        public void setSixinstallitem(String sixinstallitem) {
            this.sixinstallitem = sixinstallitem;
        }

        public String getStaff1() {
            return staff1;
        }

        public void setStaff1(String staff1) {
            this.staff1 = staff1;
        }

        public String getStaff2() {
            return staff2;
        }

        public void setStaff2(String staff2) {
            this.staff2 = staff2;
        }

        public String getStaff3() {
            return staff3;
        }

        public void setStaff3(String staff3) {
            this.staff3 = staff3;
        }

        public String getStaffnamec1() {
            return staffnamec1;
        }

        public void setStaffnamec1(String staffnamec1) {
            this.staffnamec1 = staffnamec1;
        }

        public String getStaffnamec2() {
            return staffnamec2;
        }

        public void setStaffnamec2(String staffnamec2) {
            this.staffnamec2 = staffnamec2;
        }

        public String getThreeinstallitem() {
            return threeinstallitem;
        }

        public void setThreeinstallitem(String threeinstallitem) {
            this.threeinstallitem = threeinstallitem;
        }

        public String getTwoinstallitem() {
            return twoinstallitem;
        }

        public void setTwoinstallitem(String twoinstallitem) {
            this.twoinstallitem = twoinstallitem;
        }

        public String getAppraisememo() {
            return appraisememo;
        }

        public void setAppraisememo(String appraisememo) {
            this.appraisememo = appraisememo;
        }

        public int getAppraisescore() {
            return appraisescore;
        }

        public void setAppraisescore(int appraisescore) {
            this.appraisescore = appraisescore;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public String getClockstatusname() {
            return clockstatusname;
        }

        public void setClockstatusname(String clockstatusname) {
            this.clockstatusname = clockstatusname;
        }

        public String getCtyid() {
            return ctyid;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getDealerdealername() {
            return dealerdealername;
        }

        public void setDealerdealername(String dealerdealername) {
            this.dealerdealername = dealerdealername;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getDelayreason() {
            return delayreason;
        }

        public void setDelayreason(String delayreason) {
            this.delayreason = delayreason;
        }

        public String getDelayworkstatusname() {
            return delayworkstatusname;
        }

        public void setDelayworkstatusname(String delayworkstatusname) {
            this.delayworkstatusname = delayworkstatusname;
        }

        public String getFrontinstallstatusname() {
            return frontinstallstatusname;
        }

        public void setFrontinstallstatusname(String frontinstallstatusname) {
            this.frontinstallstatusname = frontinstallstatusname;
        }

        public String getInstallphonename() {
            return installphonename;
        }

        public void setInstallphonename(String installphonename) {
            this.installphonename = installphonename;
        }

        public String getIsSigned() {
            return isSigned;
        }

        public void setIsSigned(String isSigned) {
            this.isSigned = isSigned;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOnestaffid() {
            return onestaffid;
        }

        public void setOnestaffid(String onestaffid) {
            this.onestaffid = onestaffid;
        }

        public String getOrdertypename() {
            return ordertypename;
        }

        public void setOrdertypename(String ordertypename) {
            this.ordertypename = ordertypename;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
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

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getThreestaffid() {
            return threestaffid;
        }

        public void setThreestaffid(String threestaffid) {
            this.threestaffid = threestaffid;
        }

        public String getTwostaffid() {
            return twostaffid;
        }

        public void setTwostaffid(String twostaffid) {
            this.twostaffid = twostaffid;
        }

        public List<AttachsBean> getAttachs() {
            return attachs;
        }

        public void setAttachs(List<AttachsBean> attachs) {
            this.attachs = attachs;
        }

        public List<AttachsBean> getAttachs1() {
            return attachs1;
        }

        public void setAttachs1(List<AttachsBean> attachs1) {
            this.attachs1 = attachs1;
        }

        public List<AttachsBean> getAttachs2() {
            return attachs2;
        }

        public void setAttachs2(List<AttachsBean> attachs2) {
            this.attachs2 = attachs2;
        }

        public List<AttachsBean> getAttachs3() {
            return attachs3;
        }

        public void setAttachs3(List<AttachsBean> attachs3) {
            this.attachs3 = attachs3;
        }

        public List<AttachsBean> getAttachs4() {
            return attachs4;
        }

        public void setAttachs4(List<AttachsBean> attachs4) {
            this.attachs4 = attachs4;
        }

        public List<AttachsBean> getAttachs5() {
            return attachs5;
        }

        public void setAttachs5(List<AttachsBean> attachs5) {
            this.attachs5 = attachs5;
        }

        /**
         * Returns the list reference, so changes made through it alter this bean's data.
         */
        public List<InstallFinishParam.CheckBean> getCheckitem1() {
            return checkitem1;
        }

        public void setCheckitem1(List<InstallFinishParam.CheckBean> checkitem1) {
            this.checkitem1 = checkitem1;
        }

        public List<InstallFinishParam.CheckBean> getCheckitem2() {
            return checkitem2;
        }

        public void setCheckitem2(List<InstallFinishParam.CheckBean> checkitem2) {
            this.checkitem2 = checkitem2;
        }
    }

    /**
     * One product line. Its quantities are Strings and need parsing one by one, while prodid,
     * detailno, unitid, installway and installdirection are ints that read 0 if absent.
     */
    public static class ItemsBean {

        /**
         * installdirection and installway are ints whose values are not interpreted here; both
         * read 0 when absent, so 0 cannot mark an unset value apart from a real 0.
         */
        private int installdirection;
        private String unitname;
        private String delievryqty;
        /**
         * delievryqty, maxinstallqty, installqty, addinstallqty, returninstallqty, surplusquantity
         * and installauxqty are independent Strings, and nothing here checks, for instance, that
         * installqty stays within maxinstallqty. Parse each with a null check first, since new
         * BigDecimal(null) throws NullPointerException.
         */
        private String maxinstallqty;
        /**
         * This memo belongs to the line and is separate from DataBean.memo.
         */
        private String memo;
        /**
         * colorcodename, dataname, brandname and seriesname are descriptive strings kept as sent;
         * none of them is looked up here.
         */
        private String colorcodename;
        private String dataname;
        private String model;
        /**
         * One picture string per line, unlike the ImagesBean list in GoodsDetailEntity.
         */
        private String picture;
        private String prodno;
        private String sunitname;
        private String addinstallqty;
        private String installqty;
        private String returninstallqty;
        /**
         * auxunitqty is a String while conversionratio is a double; both are kept as sent, and
         * nothing here multiplies one by the other.
         */
        private String auxunitqty;
        /**
         * A double here, so it reads 0.0 when absent, while GoodsDetailEntity.ProductlistBean
         * keeps a field of the same name as a String.
         */
        private double conversionratio;
        private String prodname;
        /**
         * Each line keeps its own salorderbillno, separate from salorderbillnoc1 on DataBean, and
         * nothing here checks that they match.
         */
        private String salorderbillno;
        private int installway;
        /**
         * origindetailno is a String while detailno is an int; they are separate values, and one
         * never fills the other.
         */
        private String origindetailno;
        private String surplusquantity;
        private int detailno;
        /**
         * An int here but a String in GoodsDetailEntity.ProductlistBean, so matching the two needs
         * a conversion.
         */
        private int prodid;
        private String brandname;
        private String installauxqty;
        private String seriesname;
        /**
         * unitid is an int next to the unitname and sunitname strings, and nothing ties the id to
         * either name.
         */
        private int unitid;

        public int getInstalldirection() {
            return installdirection;
        }

        public void setInstalldirection(int installdirection) {
            this.installdirection = installdirection;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getDelievryqty() {
            return delievryqty;
        }

        public void setDelievryqty(String delievryqty) {
            this.delievryqty = delievryqty;
        }

        public String getMaxinstallqty() {
            return maxinstallqty;
        }

        public void setMaxinstallqty(String maxinstallqty) {
            this.maxinstallqty = maxinstallqty;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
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

        public String getAddinstallqty() {
            return addinstallqty;
        }

        public void setAddinstallqty(String addinstallqty) {
            this.addinstallqty = addinstallqty;
        }

        public String getInstallqty() {
            return installqty;
        }

        public void setInstallqty(String installqty) {
            this.installqty = installqty;
        }

        public String getReturninstallqty() {
            return returninstallqty;
        }

        public void setReturninstallqty(String returninstallqty) {
            this.returninstallqty = returninstallqty;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        /**
         * If the ratio was never set, a caller dividing by it gets Infinity, or NaN for 0 divided
         * by 0, rather than an exception.
         */
        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getSalorderbillno() {
            return salorderbillno;
        }

        public void setSalorderbillno(String salorderbillno) {
            this.salorderbillno = salorderbillno;
        }

        public int getInstallway() {
            return installway;
        }

        public void setInstallway(int installway) {
            this.installway = installway;
        }

        public String getOrigindetailno() {
            return origindetailno;
        }

        public void setOrigindetailno(String origindetailno) {
            this.origindetailno = origindetailno;
        }

        public String getSurplusquantity() {
            return surplusquantity;
        }

        public void setSurplusquantity(String surplusquantity) {
            this.surplusquantity = surplusquantity;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getInstallauxqty() {
            return installauxqty;
        }

        public void setInstallauxqty(String installauxqty) {
            this.installauxqty = installauxqty;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }
    }
}
