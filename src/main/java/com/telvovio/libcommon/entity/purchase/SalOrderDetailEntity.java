/*
 * Holds the detail of one sales order as plain mutable objects. The outer object pairs a status
 * string with one RpdataBean, and RpdataBean carries the order's header values plus ten lists:
 * eight of the record types declared below it, one of AttachsBean and one of
 * DealerOrderDetailEntity.OrderitemBean. No method computes, validates or converts anything. Each
 * getter returns its field as last stored and each setter overwrites it, so callers may fill and
 * read fields in any order. Unset fields keep Java defaults (null, 0, 0.0), except four Strings in
 * RpdataBean that start with fixed values. Lists are held by reference, so the caller that passed
 * a list in and every later reader share that same instance.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder whose two fields are independent of each other. A non-null status says nothing
 * about whether rpdata was ever set, so a reader must null-check getRpdata() before calling
 * anything on it.
 */
public class SalOrderDetailEntity {

    /**
     * Stays null until setRpdata is called, because this class never creates a RpdataBean itself.
     */
    private RpdataBean rpdata;
    /**
     * Separate from RpdataBean's own status field. Setting one never changes the other, so the two
     * hold the same value only if a caller copies it across.
     */
    private String status;

    /**
     * Returns the stored reference rather than a copy, so changes made through it show up for
     * every holder of this same RpdataBean.
     */
    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Flat record whose field declarations are scattered among the accessors, some above their
     * getters and many below. Java lets a method read a field declared later in the class body, so
     * the layout has no effect on behaviour. When adding a field, check the whole class for an
     * existing one with the same name, because a duplicate declaration will not compile.
     */
    public static class RpdataBean {

        /**
         * The region ids (provid, cityid, ctyid) are ints, while the matching names are Strings.
         * An id that was never set reads as 0 whereas its name reads as null, so from the id alone
         * a caller cannot tell an unset id from a stored 0.
         */
        private int category;
        private int cityid;
        private String cityname;
        private int ctyid;
        private String ctyname;
        private int provid;
        private String provname;
        private String address;
        private String addressbookid;
        /**
         * All dates and times in this record are Strings kept exactly as given. Nothing parses or
         * orders them, so any comparison a caller makes on the raw values is textual; for example,
         * "9" sorts after "10".
         */
        private String createtime;
        private String createuser;
        private String createusername;
        /**
         * customerid is an int but dealerid is a String, so code that handles both ids in one
         * place has to treat them as different types.
         */
        private int customerid;
        private String customername;
        private String dealerid;
        private String dealername;
        private String origin;
        private String status;
        private String telephone;
        private String type;
        private String updatetime;
        private String updateuser;
        private String updateusername;
        private String statusname;
        /**
         * A double that no method reads or combines with any other field. It reads 0.0 when never
         * set.
         */
        private double useratio;
        private String appointmenttime;
        /**
         * An int here, whereas ReturnOrderListBean, DeliveryListBean, CommunicationListBean and
         * AlteratetimeListBean keep billid as a String. Copying an id between them needs an
         * explicit conversion, such as String.valueOf(billid).
         */
        private int billid;
        private String billno;
        private String billdate;
        private String diabetesid;
        private String diabetesno;
        private String parmvalue;
        private String rejectreasons;
        private String qualityassuranceno;
        private String warrantydate;
        /**
         * An int that reads 0 when never set. It has no link to isinstalled further down; each
         * holds only what its own setter stored.
         */
        private int installway;
        /**
         * Quantity is a double, but totalamount, tdiscountamout and tfinalamount are Strings.
         * Arithmetic on the totals therefore needs parsing by the caller. For example,
         * Double.parseDouble("12.50") gives 12.5, while parsing a total that was never set passes
         * null and throws NullPointerException.
         */
        private double tquantity;
        /**
         * Stored as given. The class never checks it against the other totals or against the order
         * lines, so a mismatch between them comes from whoever filled the record.
         */
        private String totalamount;
        private String tdiscountamout;
        private String tfinalamount;
        private String retailamount;
        private String isupload;
        private String completetime;
        private String memo;
        private String completestatusname;
        private String returnvisitmemo;
        private String returnvisitstatusname;
        private int returnvisitscore;
        private String returnvisitdate;
        private String returnvisitusename;
        private String seriesdataname;
        /**
         * First of three parallel staff slots: one, two and three. A slot's id, its per value, its
         * name (declared further down) and its rate (declared near the end) are four separate
         * fields. Keeping a slot consistent means setting all of them together.
         */
        private String onesalesstaffid;
        private String twosalesstaffid;
        private String threesalesstaffid;
        private String onesalesper;
        private String twosalesper;
        private String threesalesper;
        /**
         * The button fields are Strings, not booleans. This class gives their values no meaning,
         * so callers must interpret whatever encoding the producer of the data used.
         */
        private String cancelButton;
        private String returnButton;
        private String sendButton;//配送单
        private String receivablesButton;//创建收款单
        private String isuploadButton;//是否上传
        private String statusType;
        /**
         * Starts as the String "0" instead of null, so a caller that parses an unset value gets 0.
         * Calling setVoucherdiscount(null) later removes that default.
         */
        private String voucherdiscount="0";
        /**
         * Starts non-null, as does auditortime below, so String methods called on an unset value
         * return normally instead of throwing NullPointerException.
         */
        private String auditorname="";//审核人
        private String auditortime="";
        /**
         * Starts as "0" like voucherdiscount. getPayStatus therefore returns "0" rather than null
         * until a setter replaces it.
         */
        private String payStatus="0";
        /**
         * Received and unreceived money are stored independently, and nothing keeps them
         * consistent with a total. For example, "30" and "70" add up to a totalamount of "100"
         * only if whoever filled the record made them so.
         */
        private String receivedMoney;//已收款金额
        private String unReceivedMoney;//未收款金额

       /**
        * An int that is independent of the String statusType declared above. Writing either one
        * leaves the other as it was.
        */
       private int statusType1;

        public int getStatusType1() {
            return statusType1;
        }

        public void setStatusType1(int statusType1) {
            this.statusType1 = statusType1;
        }

        /**
         * Null until set, so a caller must null-check it before looping. Its elements are
         * SurveyListBean, one of only two element types here that implement Serializable.
         */
        private List<SurveyListBean> surveycordList;
        private String transferPurOrder;//采购单编号

        private String storename;//门店
        private String cbcustomername;//收件人
        private String signcontractname;//合同编号
        private String paycompletedate;//付款完成时间

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getCbcustomername() {
            return cbcustomername;
        }

        public void setCbcustomername(String cbcustomername) {
            this.cbcustomername = cbcustomername;
        }

        public String getSigncontractname() {
            return signcontractname;
        }

        public void setSigncontractname(String signcontractname) {
            this.signcontractname = signcontractname;
        }

        public String getPaycompletedate() {
            return paycompletedate;
        }

        public void setPaycompletedate(String paycompletedate) {
            this.paycompletedate = paycompletedate;
        }

        public String getOnesalesstaffname() {
            return onesalesstaffname;
        }

        public String getTwosalesstaffname() {
            return twosalesstaffname;
        }

        public String getThreesalesstaffname() {
            return threesalesstaffname;
        }

        public void setOnesalesstaffname(String onesalesstaffname) {
            this.onesalesstaffname = onesalesstaffname;
        }

        public void setTwosalesstaffname(String twosalesstaffname) {
            this.twosalesstaffname = twosalesstaffname;
        }

        public void setThreesalesstaffname(String threesalesstaffname) {
            this.threesalesstaffname = threesalesstaffname;
        }

        /**
         * These name slots pair by position with onesalesstaffid, twosalesstaffid and
         * threesalesstaffid. Nothing looks the names up from the ids, so each one holds only what
         * its setter stored.
         */
        private String onesalesstaffname;
        private String twosalesstaffname;
        private String threesalesstaffname;

        /**
         * Kept as a String, so a ratio such as "0.3" must be parsed by the caller before any
         * calculation.
         */
        private String fkbl;//付款比例

        /**
         * Like the other button fields, these hold Strings whose meaning this class does not
         * define.
         */
        private String changeNumBtn;//修改数量按钮
        private String appendBtn;//追货按钮
        private String occupyBtn;//占货按钮

        /**
         * Holds the current delivery date. Setting it does not add an entry to alteratetimeList;
         * that list changes only through setAlteratetimeList or through the list reference a
         * caller already holds.
         */
        private String deliverydate;//送货日期

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getQualityassuranceno() {
            return qualityassuranceno;
        }

        public void setQualityassuranceno(String qualityassuranceno) {
            this.qualityassuranceno = qualityassuranceno;
        }

        public String getWarrantydate() {
            return warrantydate;
        }

        public void setWarrantydate(String warrantydate) {
            this.warrantydate = warrantydate;
        }

        public String getCompletestatusname() {
            return completestatusname;
        }

        public void setCompletestatusname(String completestatusname) {
            this.completestatusname = completestatusname;
        }

        public String getCompletetime() {
            return completetime;
        }

        public void setCompletetime(String completetime) {
            this.completetime = completetime;
        }

        /**
         * salesmemo, memo and installmemo are three distinct fields. Writing one never changes the
         * others.
         */
        public String getSalesmemo() {
            return salesmemo;
        }

        public void setSalesmemo(String salesmemo) {
            this.salesmemo = salesmemo;
        }

        private String salesmemo;//销售单备注

        public String getReturnvisitmemo() {
            return returnvisitmemo;
        }

        public void setReturnvisitmemo(String returnvisitmemo) {
            this.returnvisitmemo = returnvisitmemo;
        }

        public String getReturnvisitstatusname() {
            return returnvisitstatusname;
        }

        public void setReturnvisitstatusname(String returnvisitstatusname) {
            this.returnvisitstatusname = returnvisitstatusname;
        }

        public int getReturnvisitscore() {
            return returnvisitscore;
        }

        public void setReturnvisitscore(int returnvisitscore) {
            this.returnvisitscore = returnvisitscore;
        }

        public String getReturnvisitdate() {
            return returnvisitdate;
        }

        public void setReturnvisitdate(String returnvisitdate) {
            this.returnvisitdate = returnvisitdate;
        }

        public String getReturnvisitusename() {
            return returnvisitusename;
        }

        public void setReturnvisitusename(String returnvisitusename) {
            this.returnvisitusename = returnvisitusename;
        }

        public String getSeriesdataname() {
            return seriesdataname;
        }

        public void setSeriesdataname(String seriesdataname) {
            this.seriesdataname = seriesdataname;
        }

        public String getTransferPurOrder() {
            return transferPurOrder;
        }

        public void setTransferPurOrder(String transferPurOrder) {
            this.transferPurOrder = transferPurOrder;
        }

        public List<SurveyListBean> getSurveycordList() {
            return surveycordList;
        }

        public void setSurveycordList(List<SurveyListBean> surveycordList) {
            this.surveycordList = surveycordList;
        }

        /**
         * Its field is declared just below this accessor pair. It has no link to memo or
         * salesmemo.
         */
        public String getInstallmemo() {
            return installmemo;
        }

        public void setInstallmemo(String installmemo) {
            this.installmemo = installmemo;
        }

        private String installmemo;

        public String getVoucherdiscount() {
            return voucherdiscount;
        }

        public void setVoucherdiscount(String voucherdiscount) {
            this.voucherdiscount = voucherdiscount;
        }

        /**
         * installway and isinstalled are ints that read 0 when never set. dataname, handled
         * alongside them, is a String that reads null.
         */
        public int getInstallway() {
            return installway;
        }

        /**
         * The name dataname also appears on VouchListBean, ReturnOrderListBean, PayListBean and
         * CancelListBean. Each is its own field, and nothing copies a value between them.
         */
        public String getDataname() {
            return dataname;
        }

        public int getIsinstalled() {
            return isinstalled;
        }

        public void setInstallway(int installway) {
            this.installway = installway;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public void setIsinstalled(int isinstalled) {
            this.isinstalled = isinstalled;
        }

        private String dataname;


        private int isinstalled;

        public String getDiabetesno() {
            return diabetesno;
        }

        public void setDiabetesno(String diabetesno) {
            this.diabetesno = diabetesno;
        }

        /**
         * paidamountsum, receivedMoney and sumPay are separate Strings. None of them is computed
         * from the paidamount values in payList, so any agreement between them depends on the
         * data's producer.
         */
        public String getPaidamountsum() {
            return paidamountsum;
        }

        public void setPaidamountsum(String paidamountsum) {
            this.paidamountsum = paidamountsum;
        }

        private String paidamountsum;//已收金额

        /**
         * Distinct from tdiscountamout even though the names are close. Each accessor pair touches
         * only its own field.
         */
        public String getTdisamount() {
            return tdisamount;
        }

        public void setTdisamount(String tdisamount) {
            this.tdisamount = tdisamount;
        }

        private String tdisamount;//已收返利

        /**
         * Returns "0" until a setter replaces it, because the field has an initializer.
         */
        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getReceivedMoney() {
            return receivedMoney;
        }

        public String getUnReceivedMoney() {
            return unReceivedMoney;
        }

        public void setReceivedMoney(String receivedMoney) {
            this.receivedMoney = receivedMoney;
        }

        public void setUnReceivedMoney(String unReceivedMoney) {
            this.unReceivedMoney = unReceivedMoney;
        }

        /**
         * Returns a non-null value until a caller explicitly sets null, because the field starts
         * initialized. The same holds for getAuditortime below.
         */
        public String getAuditorname() {
            return auditorname;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        /**
         * Declared here among the accessors, while its getter and setter sit much further down
         * next to signcontractid's.
         */
        private String beautyhomeid;

        public String getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(String addressbookid) {
            this.addressbookid = addressbookid;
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
        /**
         * Stored apart from signcontractname. Nothing keeps an id and its name matched, so setting
         * one leaves the other stale.
         */
        private String signcontractid;

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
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

        /**
         * originno and origin are separate Strings with no link between them.
         */
        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        private String originno;

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        /**
         * Returns 0 when never set, because the field is a primitive int.
         */
        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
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

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        /**
         * Its field is declared near the end of the class with the sum fields. Declaration order
         * does not affect access.
         */
        public String getClosedstate() {
            return closedstate;
        }

        public void setClosedstate(String closedstate) {
            this.closedstate = closedstate;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public int getCustomerid() {
            return customerid;
        }

        public void setCustomerid(int customerid) {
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

        /**
         * discountrate is a double while sdiscountrate is a String, and the class never converts
         * one into the other. For example, setting discountrate to 0.9 leaves sdiscountrate as it
         * was.
         */
        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public String getRetailamount() {
            return retailamount;
        }

        public void setRetailamount(String retailamount) {
            this.retailamount = retailamount;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public String getSdiscountrate() {
            return sdiscountrate;
        }

        public void setSdiscountrate(String sdiscountrate) {
            this.sdiscountrate = sdiscountrate;
        }

        public String getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(String sendStatus) {
            this.sendStatus = sendStatus;
        }

        /**
         * Reads RpdataBean's own status, not the outer class's status.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * The sum fields are Strings set by whatever fills this bean. None is derived from
         * cancelList, returnOrderList or deliveryList, so sumReturnnum, for example, is not the
         * number of returnOrderList entries unless the producer made it so.
         */
        public String getSumSendAmount() {
            return sumSendAmount;
        }

        public void setSumSendAmount(String sumSendAmount) {
            this.sumSendAmount = sumSendAmount;
        }

        public String getSumCancelAmount() {
            return sumCancelAmount;
        }

        public void setSumCancelAmount(String sumCancelAmount) {
            this.sumCancelAmount = sumCancelAmount;
        }

        /**
         * A count held as a String. A caller comparing it with a list size must parse it first:
         * Integer.parseInt("2") gives 2, but a value such as "2.0" would throw
         * NumberFormatException.
         */
        public String getSumCancelnum() {
            return sumCancelnum;
        }

        public void setSumCancelnum(String sumCancelnum) {
            this.sumCancelnum = sumCancelnum;
        }

        public String getSumPay() {
            return sumPay;
        }

        public void setSumPay(String sumPay) {
            this.sumPay = sumPay;
        }

        public String getSumVoucherpay() {
            return sumVoucherpay;
        }

        public void setSumVoucherpay(String sumVoucherpay) {
            this.sumVoucherpay = sumVoucherpay;
        }

        public String getSumReturnAmount() {
            return sumReturnAmount;
        }

        public void setSumReturnAmount(String sumReturnAmount) {
            this.sumReturnAmount = sumReturnAmount;
        }

        public String getSumReturnnum() {
            return sumReturnnum;
        }

        public void setSumReturnnum(String sumReturnnum) {
            this.sumReturnnum = sumReturnnum;
        }

        public String getSumSendnum() {
            return sumSendnum;
        }

        public void setSumSendnum(String sumSendnum) {
            this.sumSendnum = sumSendnum;
        }

        public String getTdiscountamout() {
            return tdiscountamout;
        }

        public void setTdiscountamout(String tdiscountamout) {
            this.tdiscountamout = tdiscountamout;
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

        public String getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(String totalamount) {
            this.totalamount = totalamount;
        }

        /**
         * Returns 0.0 when never set, with no fallback to any String total.
         */
        public double getTquantity() {
            return tquantity;
        }

        public void setTquantity(double tquantity) {
            this.tquantity = tquantity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public double getUseratio() {
            return useratio;
        }

        public void setUseratio(double useratio) {
            this.useratio = useratio;
        }

        public String getSendButton() {
            return sendButton;
        }

        public void setSendButton(String sendButton) {
            this.sendButton = sendButton;
        }

        public String getReturnButton() {
            return returnButton;
        }

        public void setReturnButton(String returnButton) {
            this.returnButton = returnButton;
        }

        public String getCancelButton() {
            return cancelButton;
        }

        public void setCancelButton(String cancelButton) {
            this.cancelButton = cancelButton;
        }

        public String getReceivablesButton() {
            return receivablesButton;
        }

        public void setReceivablesButton(String receivablesButton) {
            this.receivablesButton = receivablesButton;
        }

        /**
         * Returns the String form. The separate int statusType1 has its own accessors near the top
         * of the class.
         */
        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public String getIsuploadButton() {
            return isuploadButton;
        }

        public void setIsuploadButton(String isuploadButton) {
            this.isuploadButton = isuploadButton;
        }

        public String getFkbl() {
            return fkbl;
        }

        public void setFkbl(String fkbl) {
            this.fkbl = fkbl;
        }

        public String getParmvalue() {
            return parmvalue;
        }

        public void setParmvalue(String parmvalue) {
            this.parmvalue = parmvalue;
        }

        public String getRejectreasons() {
            return rejectreasons;
        }

        public void setRejectreasons(String rejectreasons) {
            this.rejectreasons = rejectreasons;
        }

        public String getChangeNumBtn() {
            return changeNumBtn;
        }

        public void setChangeNumBtn(String changeNumBtn) {
            this.changeNumBtn = changeNumBtn;
        }

        public String getAppendBtn() {
            return appendBtn;
        }

        public void setAppendBtn(String appendBtn) {
            this.appendBtn = appendBtn;
        }

        public String getOccupyBtn() {
            return occupyBtn;
        }

        public void setOccupyBtn(String occupyBtn) {
            this.occupyBtn = occupyBtn;
        }
        /*追单新增字段 start*/
        private String oldquantity;//原来的数量
        /**
         * The old-value fields are set only through their own setters. Nothing copies the current
         * amounts into them, so each stays null until a caller stores a snapshot.
         */
        private String oldauxunitqty;//原来的辅助数量
        private String oldamount;//原来的金额
        private String olddiscountamount;//原来的折扣金额
        private String oldfinalamount;//原来的实际金额
        private String oldpretaxamount;//原来的折扣前金额
        private String oldtaxamount;//原来的税额
        private String oldorderdiscount;//原来的整单折扣
        private String oldoeduction;//原来的整单减免

        public String getOldquantity() {
            return oldquantity;
        }

        public void setOldquantity(String oldquantity) {
            this.oldquantity = oldquantity;
        }

        public String getOldauxunitqty() {
            return oldauxunitqty;
        }

        public void setOldauxunitqty(String oldauxunitqty) {
            this.oldauxunitqty = oldauxunitqty;
        }

        public String getOldamount() {
            return oldamount;
        }

        public void setOldamount(String oldamount) {
            this.oldamount = oldamount;
        }

        public String getOlddiscountamount() {
            return olddiscountamount;
        }

        public void setOlddiscountamount(String olddiscountamount) {
            this.olddiscountamount = olddiscountamount;
        }

        public String getOldfinalamount() {
            return oldfinalamount;
        }

        public void setOldfinalamount(String oldfinalamount) {
            this.oldfinalamount = oldfinalamount;
        }

        public String getOldpretaxamount() {
            return oldpretaxamount;
        }

        public void setOldpretaxamount(String oldpretaxamount) {
            this.oldpretaxamount = oldpretaxamount;
        }

        public String getOldtaxamount() {
            return oldtaxamount;
        }

        public void setOldtaxamount(String oldtaxamount) {
            this.oldtaxamount = oldtaxamount;
        }

        public String getOldorderdiscount() {
            return oldorderdiscount;
        }

        public void setOldorderdiscount(String oldorderdiscount) {
            this.oldorderdiscount = oldorderdiscount;
        }

        public String getOldoeduction() {
            return oldoeduction;
        }

        public void setOldoeduction(String oldoeduction) {
            this.oldoeduction = oldoeduction;
        }

        /*追单新增字段 end*/
        public String getOnesalesstaffid() {
            return onesalesstaffid;
        }

        public void setOnesalesstaffid(String onesalesstaffid) {
            this.onesalesstaffid = onesalesstaffid;
        }

        public String getTwosalesstaffid() {
            return twosalesstaffid;
        }

        public void setTwosalesstaffid(String twosalesstaffid) {
            this.twosalesstaffid = twosalesstaffid;
        }

        public String getThreesalesstaffid() {
            return threesalesstaffid;
        }

        public void setThreesalesstaffid(String threesalesstaffid) {
            this.threesalesstaffid = threesalesstaffid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getDiabetesid() {
            return diabetesid;
        }

        public void setDiabetesid(String diabetesid) {
            this.diabetesid = diabetesid;
        }

        public String getBeautyhomeid() {
            return beautyhomeid;
        }

        public void setBeautyhomeid(String beautyhomeid) {
            this.beautyhomeid = beautyhomeid;
        }

        public String getSigncontractid() {
            return signcontractid;
        }

        public void setSigncontractid(String signcontractid) {
            this.signcontractid = signcontractid;
        }

        /**
         * The rate slots pair by position with the staff slots one, two and three. Each is a
         * String that must be parsed before use in any calculation.
         */
        public String getOnerate() {
            return onerate;
        }

        public void setOnerate(String onerate) {
            this.onerate = onerate;
        }

        public String getTworate() {
            return tworate;
        }

        public void setTworate(String tworate) {
            this.tworate = tworate;
        }

        public String getThreerate() {
            return threerate;
        }

        public void setThreerate(String threerate) {
            this.threerate = threerate;
        }

        public String getOnesalesper() {
            return onesalesper;
        }

        public void setOnesalesper(String onesalesper) {
            this.onesalesper = onesalesper;
        }

        public String getTwosalesper() {
            return twosalesper;
        }

        public void setTwosalesper(String twosalesper) {
            this.twosalesper = twosalesper;
        }

        public String getThreesalesper() {
            return threesalesper;
        }

        public void setThreesalesper(String threesalesper) {
            this.threesalesper = threesalesper;
        }

        /**
         * These field declarations back accessors defined far above them. Moving them within the
         * class would not change behaviour.
         */
        private String closedstate;
        private double discountrate;//整单折扣
        private String salesdocno;
        private String sdiscountrate;
        private String sendStatus;
        /**
         * The amount and count sums are Strings here, even though the line-level amounts in the
         * nested lists are doubles.
         */
        private String sumSendAmount;
        private String sumCancelAmount;
        private String sumCancelnum;
        private String sumPay;
        private String sumVoucherpay;
        private String sumReturnAmount;
        private String sumReturnnum;
        private String sumSendnum;
        /**
         * Paired with storename by meaning only. Neither field fills in the other.
         */
        private String storeid;
        private String onerate;
        private String tworate;
        private String threerate;

        /**
         * AttachsBean resolves without an import, so it comes from this same package. The list is
         * returned as stored, which is null if never set.
         */
        public List<AttachsBean> getAttachList() {
            return attachList;
        }

        public void setAttachList(List<AttachsBean> attachList) {
            this.attachList = attachList;
        }

        private List<AttachsBean> attachList;

        public List<CancelListBean> getCancelList() {
            return cancelList;
        }

        public void setCancelList(List<CancelListBean> cancelList) {
            this.cancelList = cancelList;
        }

        public List<AlteratetimeListBean> getAlteratetimeList() {
            return alteratetimeList;
        }

        public void setAlteratetimeList(List<AlteratetimeListBean> alteratetimeList) {
            this.alteratetimeList = alteratetimeList;
        }

        public List<CommunicationListBean> getCommunicationList() {
            return communicationList;
        }

        public void setCommunicationList(List<CommunicationListBean> communicationList) {
            this.communicationList = communicationList;
        }

        public List<DeliveryListBean> getDeliveryList() {
            return deliveryList;
        }

        public void setDeliveryList(List<DeliveryListBean> deliveryList) {
            this.deliveryList = deliveryList;
        }

        /**
         * OrderitemBean is nested in DealerOrderDetailEntity, which resolves without an import and
         * so comes from this same package. The order lines are the only list here whose element
         * type belongs to another entity.
         */
        public List<DealerOrderDetailEntity.OrderitemBean> getOrderitem() {
            return orderitem;
        }

        public void setOrderitem(List<DealerOrderDetailEntity.OrderitemBean> orderitem) {
            this.orderitem = orderitem;
        }

        public List<PayListBean> getPayList() {
            return payList;
        }

        public void setPayList(List<PayListBean> payList) {
            this.payList = payList;
        }

        public List<ReturnOrderListBean> getReturnOrderList() {
            return returnOrderList;
        }

        public void setReturnOrderList(List<ReturnOrderListBean> returnOrderList) {
            this.returnOrderList = returnOrderList;
        }
        public List<VouchListBean> getVouchList() {
            return vouchList;
        }

        public void setVouchList(List<VouchListBean> vouchList) {
            this.vouchList = vouchList;
        }
        /**
         * All these lists stay null until set. Their getters never substitute an empty list, so
         * any caller that iterates must null-check first.
         */
        private List<CancelListBean> cancelList;
        private List<AlteratetimeListBean> alteratetimeList;
        private List<CommunicationListBean> communicationList;
        private List<DeliveryListBean> deliveryList;
        private List<DealerOrderDetailEntity.OrderitemBean> orderitem;
        private List<PayListBean> payList;
        private List<ReturnOrderListBean> returnOrderList;
        private List<VouchListBean> vouchList;
    }


    /**
     * A voucher record made up only of String fields, so there is no numeric default. Every field
     * reads null until set.
     */
    public static class VouchListBean {

        private String voucherno;
        private String vouchername;
        private String prodno;
        private String vouchersname;
        private String prodname;
        private String model;
        private String dataname;
        private String useaccount;

        public String getVoucherno() {
            return voucherno;
        }

        public void setVoucherno(String voucherno) {
            this.voucherno = voucherno;
        }

        public String getVouchername() {
            return vouchername;
        }

        public void setVouchername(String vouchername) {
            this.vouchername = vouchername;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getVouchersname() {
            return vouchersname;
        }

        public void setVouchersname(String vouchersname) {
            this.vouchersname = vouchersname;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getUseaccount() {
            return useaccount;
        }

        public void setUseaccount(String useaccount) {
            this.useaccount = useaccount;
        }
    }
    /**
     * Its billid is a String while RpdataBean's is an int. Matching a return to its order
     * therefore needs a conversion on one side.
     */
    public static class ReturnOrderListBean {

        private String billid;
        private String billno;
        private String billdate;
        private String reason;
        private String dataname;
        /**
         * An int, so this field cannot hold a fractional quantity. CancelListBean.quantity and
         * DeliveryListBean.signquantity, by contrast, are doubles.
         */
        private int quantity;
        /**
         * A double that reads 0.0 when unset. It is separate from the String sumReturnAmount on
         * RpdataBean, which is not computed from it.
         */
        private double finalamount;
        private String createusername;
        private String createtime;

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }

    /**
     * A payment record whose amount is a double while its dates and names are Strings. Nothing
     * links an entry to RpdataBean's payment totals.
     */
    public static class PayListBean {

        private String payname;//应收类型
        private String memo;//收款备注
        private String voucherno;
        private String vouchername;
        private String vouchersname;
        private String serialno;
        private String billdate;
        /**
         * An integer code that this class does not interpret. It reads 0 when never set, which
         * looks the same as an explicit 0.
         */
        private int paytype;
        /**
         * A caller totalling payList adds these values itself. For example, entries of 50.0 and
         * 25.5 give 75.5; note that double sums can carry binary rounding for values like 0.1.
         */
        private double paidamount;
        private String createusername;
        private String createtime;
        private String dataname;

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getVoucherno() {
            return voucherno;
        }

        public void setVoucherno(String voucherno) {
            this.voucherno = voucherno;
        }

        public String getVouchername() {
            return vouchername;
        }

        public void setVouchername(String vouchername) {
            this.vouchername = vouchername;
        }

        public String getVouchersname() {
            return vouchersname;
        }

        public void setVouchersname(String vouchersname) {
            this.vouchersname = vouchersname;
        }

        public String getSerialno() {
            return serialno;
        }

        public void setSerialno(String serialno) {
            this.serialno = serialno;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public double getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(double paidamount) {
            this.paidamount = paidamount;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }
    }

    /**
     * A delivery record with a double quantity and a double amount. Its String billid has to be
     * converted before comparing it with RpdataBean's int billid.
     */
    public static class DeliveryListBean {

        private String billid;
        private String billno;
        private String billdate;
        /**
         * A double, so partial quantities such as 1.5 can be stored. It reads 0.0 when unset.
         */
        private double signquantity;
        private double amount;
        private String createusername;
        private String createtime;

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public double getSignquantity() {
            return signquantity;
        }

        public void setSignquantity(double signquantity) {
            this.signquantity = signquantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }

    /**
     * Implements Serializable and holds only int and String fields, so Java serialization can
     * write an instance on its own. With no serialVersionUID declared, the JVM derives one from
     * the class shape, and adding or removing fields changes it.
     */
    public static class SurveyListBean implements Serializable{
        /**
         * An int here, unlike the String billid in most other nested records.
         */
        private int billid;//主键id
        private int unitid;//单位
        private String unitname;//单位
        /**
         * quantity and surveyquantity are both Strings and are not compared with each other
         * anywhere here.
         */
        private String quantity;//数量
        private String surveyquantity;//调查数量
        private String surveydate;//调研时间
        private String createtime;//创建时间
        private String memo;
        private int surveyrecord;//完胜记录id
        private String prodname;//产品名称
        private String prodno;//产品编号
        private int prodid;//产品id
        private String staffname;//操作人
        /**
         * createid is an int while createuser is a String, and they are set independently. A
         * record can therefore carry one without the other.
         */
        private int createid;//创建人
        private String createuser;//创建人
        private String picture;//图片
        private String model;//型号
        private String colorcodename;//颜色
        private int surveyuser;
        private int detailno;
        private String createusername;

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

        public String getSurveyquantity() {
            return surveyquantity;
        }

        public void setSurveyquantity(String surveyquantity) {
            this.surveyquantity = surveyquantity;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public int getSurveyuser() {
            return surveyuser;
        }

        public void setSurveyuser(int surveyuser) {
            this.surveyuser = surveyuser;
        }

        public int getSurveyrecord() {
            return surveyrecord;
        }

        public void setSurveyrecord(int surveyrecord) {
            this.surveyrecord = surveyrecord;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getSurveydate() {
            return surveydate;
        }

        public void setSurveydate(String surveydate) {
            this.surveydate = surveydate;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }
    }

    /**
     * Serializable like SurveyListBean. Every field is a String, so instances serialize without a
     * non-serializable field in the way, and every field reads null until set.
     */
    public static class CommunicationListBean implements Serializable{
        private String billid;
        private String commuicatid;
        private String commuser;
        private String commdate;
        private String type;
        private String measurement;
        private String commcontent;
        private String memo;
        private String createtime;
        private String createuser;
        private String createusername;
        private String staffname;

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getCommuser() {
            return commuser;
        }

        public void setCommuser(String commuser) {
            this.commuser = commuser;
        }

        public String getCommdate() {
            return commdate;
        }

        public void setCommdate(String commdate) {
            this.commdate = commdate;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMeasurement() {
            return measurement;
        }

        public void setMeasurement(String measurement) {
            this.measurement = measurement;
        }

        public String getCommcontent() {
            return commcontent;
        }

        public void setCommcontent(String commcontent) {
            this.commcontent = commcontent;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getCommuicatid() {
            return commuicatid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getStaffname() {
            return staffname;
        }

        public String getCreateuser() {
            return createuser;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCommuicatid(String commuicatid) {
            this.commuicatid = commuicatid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }
    }

    /**
     * Holds old and new pairs for the delivery date and the appointment time. Nothing checks that
     * a new value differs from its old one or matches RpdataBean's current deliverydate.
     */
    public static class AlteratetimeListBean {

        private String billid;
        private String deliverydate;
        private String olddeliverydate;
        private String oldappointmenttime;
        private String appointmenttime;
        private String reason;

        public String getOlddeliverydate() {
            return olddeliverydate;
        }

        public void setOlddeliverydate(String olddeliverydate) {
            this.olddeliverydate = olddeliverydate;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public String getOldappointmenttime() {
            return oldappointmenttime;
        }

        public void setOldappointmenttime(String oldappointmenttime) {
            this.oldappointmenttime = oldappointmenttime;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * A change record whose new values are doubles while its old values are Strings. Computing a
     * difference needs the old side parsed first: oldquantity "5" and quantity 3.0 give 2.0 only
     * after Double.parseDouble("5").
     */
    public static class CancelListBean {

        private String billno;
        private String type;
        private String alteratedate;
        private String prodname;
        /**
         * A double that reads 0.0 when unset. This differs from ReturnOrderListBean, whose
         * quantity is an int.
         */
        private double quantity;
        private String oldquantity;
        private String reason;
        private String dataname;
        private double finalamount;
        /**
         * A String, unlike finalamount above, which is a double. Callers comparing the two must
         * convert one of them.
         */
        private String oldfinalamount;
        private String createusername;
        private String createtime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getAlteratedate() {
            return alteratedate;
        }

        public void setAlteratedate(String alteratedate) {
            this.alteratedate = alteratedate;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getOldquantity() {
            return oldquantity;
        }

        public void setOldquantity(String oldquantity) {
            this.oldquantity = oldquantity;
        }

        public String getOldfinalamount() {
            return oldfinalamount;
        }

        public void setOldfinalamount(String oldfinalamount) {
            this.oldfinalamount = oldfinalamount;
        }
    }
}
