/*
 * Holds one dealer order detail reply as plain mutable beans. The outer object keeps a single
 * RpdataBean. That header keeps scalar values and seven lists, five of whose element types are
 * nested beside it, and one whose element type is PurchaseOrderDetailEntity.PaymentrecordsBean.
 * Each getter only returns a field and each setter only assigns one, so nothing is computed,
 * validated or synchronized. Values arrive either through the setters or through Gson, whose
 * @SerializedName is used here and which fills fields by reflection over field names. Most header
 * and line-item amounts are text, while CancelListBean and VouchListBean keep most amounts as
 * double, so code moving values between them must convert.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level reply type whose own state is only rpdata. Gson also walks superclass fields, so
 * whatever BaseEntity declares is filled from the same JSON object when the reply is parsed.
 */
public class DealerOrderDetailEntity extends BaseEntity {

    /**
     * Stays null until setRpdata is called or the reply carries an rpdata object. A reply without
     * that key leaves it null, so callers must check it before reaching any header value.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    /**
     * Replaces the whole header reference. The previous RpdataBean is neither copied nor merged,
     * and any other code still holding it keeps seeing the old values.
     */
    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Order header bean. Being a static nested class, it holds no reference to an enclosing
     * DealerOrderDetailEntity and can be built on its own through its implicit no-arg constructor,
     * which Gson calls so that the field initializers below run. Fields are scattered among the
     * accessors; their position has no effect, because Java methods may use fields declared later
     * and Gson matches by key, not by order.
     */
    public static class RpdataBean {

        /**
         * These identifiers, names and timestamps are kept as the reply text with no parsing on
         * assignment. If the reply sends a JSON number under one of these keys, Gson's String
         * adapter still accepts it and stores its text, so 5 becomes "5".
         */
        private String salesdocno;
        private String billdate;
        private String createtime;
        private String createuser;
        private String createusername;
        private String updatetime;
        private String updateuser;
        private String updateusername;
        private String customerid;
        private String customername;
        private String provname;
        private String provid;
        private String cityname;
        private String cityid;
        private String ctyname;
        private String ctyid;
        private String category;
        private String closedstate;
        private String type;
        /**
         * The header money and quantity totals are Strings, so summing or comparing them needs
         * parsing first. Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on "", so a missing total must be guarded before it is converted.
         */
        private String totalamount;
        private String usevoucher;
        private String tdiscountamout;
        private String tfinalamount;
        private String retailamount;
        private String tquantity;
        private String discountrate;
        private String telephone;
        private String appointmenttime;
        private String memo;
        /**
         * Primitive int, so a reply that omits the key leaves 0, which cannot be told apart from
         * an explicit 0.
         */
        private int ispaynotice;
        /**
         * Gson reads the JSON key status into statusX and writes statusX back out under status.
         * Renaming the Java field is harmless only while this annotation stays; without it Gson
         * would look for a key named statusX and leave this field null.
         */
        @SerializedName("status")
        private String statusX;
        private String billid;
        private String billno;
        private String dealerid;
        private String dealername;
        /**
         * Like the other action-flag fields beside it, this is a String that no code here checks
         * or converts, so the getter returns exactly the text the reply sent, or null when the key
         * was absent.
         */
        private String isuploadButton;//审核生成采购确认按钮
        private String receivablesButton;//收款按钮
        private String sendButton;//发货按钮
        private String cancelButton;//退单按钮

        /**
         * These six totals come straight from the reply as text. No code here derives them from
         * deliveryList, cancelList or returnOrderList, so after a setter changes a list or a
         * total, the other side is not updated.
         */
        private String sumSendnum;
        private String sumSendAmount;
        private String sumCancelnum;
        private String sumCancelAmount;
        private String sumReturnnum;
        private String sumReturnAmount;
        private String sendStatus;                       //发货状态
        private String origin;
        private String sdiscountrate;
        private String sumPay;
        private String useratio;
        private String isupload;
        private String isshxn;  //是否审核

        /**
         * Primitive int, so an absent key reads back as 0 rather than null.
         */
        private int  transferPurOrder;

        public int getTransferPurOrder() {
            return transferPurOrder;
        }

        public void setTransferPurOrder(int transferPurOrder) {
            this.transferPurOrder = transferPurOrder;
        }

        public String getIsshxn() {
            return isshxn;
        }

        public void setIsshxn(String isshxn) {
            this.isshxn = isshxn;
        }

        /**
         * An ordinary instance field despite sitting between accessors. As an int it reads 0 when
         * the reply omits it, so code keyed on it cannot tell a missing value from 0.
         */
        private int addressbookid;

        public int getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(int addressbookid) {
            this.addressbookid = addressbookid;
        }

        public String getIsuploadButton() {
            return isuploadButton;
        }

        public String getReceivablesButton() {
            return receivablesButton;
        }

        public String getSendButton() {
            return sendButton;
        }

        public String getCancelButton() {
            return cancelButton;
        }

        public void setIsuploadButton(String isuploadButton) {
            this.isuploadButton = isuploadButton;
        }

        public void setReceivablesButton(String receivablesButton) {
            this.receivablesButton = receivablesButton;
        }

        public void setSendButton(String sendButton) {
            this.sendButton = sendButton;
        }

        public void setCancelButton(String cancelButton) {
            this.cancelButton = cancelButton;
        }

        /**
         * These lists, like vouchList further down, start as null and stay null when their key is
         * absent, so iterate only after a null check. An empty JSON array gives an empty list
         * instead.
         */
        private List<AttachsBean> attachList;
        private List<CancelListBean> cancelList;
        private List<DeliveryListBean> deliveryList;
        private List<ReturnOrderListBean> returnOrderList;
        /**
         * The element type is the nested PaymentrecordsBean of PurchaseOrderDetailEntity, so any
         * change to that class also changes how these entries deserialize here.
         */
        private List<PurchaseOrderDetailEntity.PaymentrecordsBean> payList;
        private List<OrderitemBean> orderitem;

        /**
         * Reads sumVoucherpay, which is declared just below; Java lets methods refer to fields
         * declared later in the class body.
         */
        public String getSumVoucherpay() {
            return sumVoucherpay;
        }

        public void setSumVoucherpay(String sumVoucherpay) {
            this.sumVoucherpay = sumVoucherpay;
        }

        private String sumVoucherpay;

        /**
         * Its elements carry useaccount as a double, unlike the String amounts on this header, so
         * combining list values with header values needs a conversion on one side.
         */
        private List<VouchListBean> vouchList;

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through the
         * returned reference changes this bean.
         */
        public List<VouchListBean> getVouchList() {
            return vouchList;
        }

        public void setVouchList(List<VouchListBean> vouchList) {
            this.vouchList = vouchList;
        }

        /**
         * tdisamount and tdiscountamout are separate fields filled from separate JSON keys.
         * Setting one leaves the other unchanged, and each getter reads only its own field.
         */
        public String getTdisamount() {
            return tdisamount;
        }

        public void setTdisamount(String tdisamount) {
            this.tdisamount = tdisamount;
        }

        private String tdisamount;


        public String getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(String usevoucher) {
            this.usevoucher = usevoucher;
        }

        public int getIspaynotice() {
            return ispaynotice;
        }

        public void setIspaynotice(int ispaynotice) {
            this.ispaynotice = ispaynotice;
        }


        /**
         * None of these has an initializer, so each stays null until its setter runs or its key is
         * present in the reply.
         */
        private String payStatus;
        private String paycompletedate;
        private String auditorname;
        private String auditortime;
        private String rejectreasons;
        private String reexamineBtn;

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPaycompletedate() {
            return paycompletedate;
        }

        public void setPaycompletedate(String paycompletedate) {
            this.paycompletedate = paycompletedate;
        }

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public String getAuditortime() {
            return auditortime;
        }

        public String getRejectreasons() {
            return rejectreasons;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public void setRejectreasons(String rejectreasons) {
            this.rejectreasons = rejectreasons;
        }

        public String getReexamineBtn() {
            return reexamineBtn;
        }

        public void setReexamineBtn(String reexamineBtn) {
            this.reexamineBtn = reexamineBtn;
        }


        /**
         * Independent of statusX. The key statusType fills this field while the key status fills
         * statusX, so both can be present at once with different values.
         */
        private String statusType;

        public String getStatusType() {
            return statusType;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        /**
         * Reads closeOrderBtn, declared after these accessors; the three button getters and
         * setters here pair with the three fields below them.
         */
        public String getCloseOrderBtn() {
            return closeOrderBtn;
        }

        public String getRejectBtn() {
            return rejectBtn;
        }

        public String getConfirmBtn() {
            return confirmBtn;
        }

        public void setCloseOrderBtn(String closeOrderBtn) {
            this.closeOrderBtn = closeOrderBtn;
        }

        public void setRejectBtn(String rejectBtn) {
            this.rejectBtn = rejectBtn;
        }

        public void setConfirmBtn(String confirmBtn) {
            this.confirmBtn = confirmBtn;
        }

        private String closeOrderBtn;
        private String rejectBtn;
        private String confirmBtn;

        /**
         * Starts as an empty string rather than null, so a reply without this key still gives a
         * non-null value. A setter call with null, or a reply that explicitly sends null for the
         * key, still makes it null.
         */
        private String paybilldate = "";
        /**
         * Starts as the text "0", so a reply without this key can still be parsed:
         * Double.parseDouble("0") gives 0.0 where a null field would throw.
         */
        private String paidamountsum = "0";

        public String getPaybilldate() {
            return paybilldate;
        }

        public String getPaidamountsum() {
            return paidamountsum;
        }

        public void setPaybilldate(String paybilldate) {
            this.paybilldate = paybilldate;
        }

        public void setPaidamountsum(String paidamountsum) {
            this.paidamountsum = paidamountsum;
        }

        public String getDealername() {
            return dealername;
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

        public void setDealername(String dealername) {
            this.dealername = dealername;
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

        /**
         * Another field declared among the accessors; it pairs with getOriginno and setOriginno
         * just below.
         */
        private String originno;

        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        /**
         * Reads address, which is declared after this getter and setter.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        private String address;

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        /**
         * Returns text. CancelListBean keeps its billid as an int, so comparing the two needs a
         * conversion such as Integer.parseInt, which throws on null or non-numeric text.
         */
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

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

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
         * The header rate is text, while CancelListBean keeps discountrate as a double. A value
         * like "0.9" must be parsed before it can be compared with a cancel entry's rate.
         */
        public String getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(String discountrate) {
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

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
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
         * Returns the value that arrived under the JSON key status. There is no getStatus method,
         * so callers must use this name.
         */
        public String getStatusX() {
            return statusX;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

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

        /**
         * Reads only tdiscountamout; tdisamount is a different field with its own accessors.
         */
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

        public String getTquantity() {
            return tquantity;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getUseratio() {
            return useratio;
        }

        public void setUseratio(String useratio) {
            this.useratio = useratio;
        }

        /**
         * Returns null when the reply had no attachList key and setAttachList was never called.
         */
        public List<AttachsBean> getAttachList() {
            return attachList;
        }

        public void setAttachList(List<AttachsBean> attachList) {
            this.attachList = attachList;
        }

        public List<CancelListBean> getCancelList() {
            return cancelList;
        }

        public void setCancelList(List<CancelListBean> cancelList) {
            this.cancelList = cancelList;
        }

        public List<DeliveryListBean> getDeliveryList() {
            return deliveryList;
        }

        public void setDeliveryList(List<DeliveryListBean> deliveryList) {
            this.deliveryList = deliveryList;
        }

        /**
         * Returns the same list Gson built or the setter stored, or null when neither happened.
         * Changes to its elements are visible through every holder of this header.
         */
        public List<OrderitemBean> getOrderitem() {
            return orderitem;
        }

        public void setOrderitem(List<OrderitemBean> orderitem) {
            this.orderitem = orderitem;
        }

        /**
         * Same list reference as stored. Its element type is declared in
         * PurchaseOrderDetailEntity, not among the beans here.
         */
        public List<PurchaseOrderDetailEntity.PaymentrecordsBean> getPayList() {
            return payList;
        }

        public void setPayList(List<PurchaseOrderDetailEntity.PaymentrecordsBean> payList) {
            this.payList = payList;
        }

        public List<ReturnOrderListBean> getReturnOrderList() {
            return returnOrderList;
        }

        public void setReturnOrderList(List<ReturnOrderListBean> returnOrderList) {
            this.returnOrderList = returnOrderList;
        }

    }

    /**
     * Flat element bean for vouchList. It is static nested with only the implicit no-arg
     * constructor, which Gson uses to create instances. Unlike OrderitemBean it does not implement
     * Serializable.
     */
    public static class VouchListBean {

        private String voucherno;
        private String vouchername;
        private String prodno;
        private String vouchersname;
        private String prodname;
        private String model;
        private String dataname;
        /**
         * Kept as double, so most decimal amounts are stored inexactly. For example, 0.1 + 0.2
         * yields 0.30000000000000004, so totals built from this value need rounding before display
         * or equality checks.
         */
        private double useaccount;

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


        public double getUseaccount() {
            return useaccount;
        }

        public void setUseaccount(double useaccount) {
            this.useaccount = useaccount;
        }
    }

    /**
     * Line item bean, and the only nested bean that implements Serializable. No serialVersionUID
     * is declared, so Java derives one from the class structure. Adding, removing or retyping a
     * field changes that value, and instances serialized before the change then fail to read back
     * with InvalidClassException. RpdataBean, which holds these in a list, is not Serializable
     * itself.
     */
    public static class OrderitemBean implements Serializable {

        /**
         * amount and amounts are two fields with different types and different JSON keys. One
         * holds text and the other a double, and neither setter updates the other.
         */
        private String amount;
        private double amounts;
        private String appointmenttime;
        /**
         * Quantity-like fields here are mixed: some are double (ausignqty, bgauxunitqty,
         * notquantity) and some are String (auxunitqty, quantity, deliveryquantity). Each keeps
         * whatever type it was declared with, so arithmetic across them needs parsing.
         */
        private double ausignqty;
        private int authRange;
        private String auxunitqty;
        private String batchno;
        private double bgauxunitqty;
        private double bgdiscountrate;
        private String bgfinalamount;
        private double bgoldfinalamount;
        private String bgquantity;
        private String billid;
        private String brandname;
        private String canOccupy;
        private String categoryname;
        private String colorcodeid;
        private String colorcodeidstr;
        private String colorcodename;
        private String colorcodeno;
        private String contactno;
        private String conversionratio;
        /**
         * Primitive int fields such as this one, installway, isfictitious, orderid, storageid,
         * sunitid and unitid read 0 when their key is absent.
         */
        private int createid;
        private String createtime;
        private String createuser;
        private String createusername;
        private String dataname;
        private String dealerid;
        private double deduction;
        private double deliveryamount;
        private String deliveryquantity;
        private double depositdiamount;
        private double depositrate;
        private String detailno;
        private double discount;
        private String discountamount;
        private String discountprice;
        private String discountrate;
        private String estdeliverydate;
        private String expdeliverydate;
        private String finalamount;
        private String finalprice;
        private String fullamount;
        /**
         * hzke and hzkl are plain String fields with their own getters and setters; no code here
         * relates them to any other field.
         */
        private String hzke;
        private String hzkl;
        private int installway;
        private String iscrystal;
        private int isfictitious;
        private String linedicount;
        private String linedicountrate;
        private String maxinstallqty;
        private String memo;
        private String model;
        private String mosaicposition;
        private double notquantity;
        private String occupyBtn;
        private double oeduction;
        private String oldamount;
        private String oldauxunitqty;
        private double olddiscountamount;
        private String oldfinalamount;
        private String oldoeduction;
        private String oldorderdiscount;
        private double oldpretaxamount;
        private String oldquantity;
        private double oldtaxamount;
        private String oldusevoucher;
        private int orderid;
        private String origin;
        private String origindetailno;
        private String originid;
        private String originno;
        private String picture;
        private String pretaxamount;
        private double price;
        private String prodid;
        private String prodname;
        private String prodno;
        private String purchaseprice;
        private String purorderbillno;
        /**
         * Text here, while CancelListBean stores quantity as a double; copying a value between the
         * two needs parsing, e.g. "3" to 3.0.
         */
        private String quantity;
        private String qxauxunitqty;
        private String qxfinalamount;
        private String qxquantity;
        private String reason;
        private String retailprice;
        private double returnauxunitqty;
        private double returnfinalamount;
        private double returnquantity;
        private String rnno;
        private double rowrate;
        private double rowtaxamount;
        /**
         * sUnitName, sunitname and the int sunitid are three independent fields. Gson matches keys
         * case-sensitively, so sUnitName and sunitname are filled from different keys, and
         * getsUnitName and getSunitname read different values.
         */
        private String sUnitName;
        private String salesbillno;
        private String salesdocno;
        private String sampleprice;
        private String sendMount;
        private String sendNum;
        private String seriesname;
        private double signquantity;
        private int storageid;
        private String storagename;
        private String storageno;
        /**
         * storegeName and storagename are different fields with different keys and accessors;
         * setting one does not touch the other.
         */
        private String storegeName;
        private int sunitid;
        private String sunitname;
        private String taxamount;
        private String taxrate;
        private String tdiscountamout;
        private double unauxunitqty;
        private double unfinalamount;
        /**
         * unitName, unitname, unitname1 and unitnamec1 are four separate String fields. Java
         * method names are case-sensitive, so getUnitName and getUnitname both exist and read
         * different fields.
         */
        private String unitName;
        private int unitid;
        private String unitname;
        private String unitname1;
        private String unitnamec1;
        private String unitprice;
        private double unquantity;
        private String updatetime;
        private String updateuser;
        private String updateusername;
        private double useaccount;
        private String usevoucher;
        private String yamount;
        private String yauxunitqty;
        private String yfinalamount;
        private String yquantity;
        private String yusevoucher;
        private double zkje;
        /**
         * Only these four fields start non-null: color, colorName and section as empty strings,
         * and surveySize as "0". A reply that omits them still yields usable text, while every
         * other String field in this bean starts as null.
         */
        private String color = "";
        private String colorName = "";
        private String section = "";
        private String surveySize = "0";

        public String getContactno() {
            return contactno;
        }

        public void setContactno(String contactno) {
            this.contactno = contactno;
        }

        public String getMosaicposition() {
            return mosaicposition;
        }

        public void setMosaicposition(String mosaicposition) {
            this.mosaicposition = mosaicposition;
        }

        public String getIscrystal() {
            return iscrystal;
        }

        public void setIscrystal(String iscrystal) {
            this.iscrystal = iscrystal;
        }

        public String getOccupyBtn() {
            return occupyBtn;
        }

        public void setOccupyBtn(String occupyBtn) {
            this.occupyBtn = occupyBtn;
        }

        public String getCanOccupy() {
            return canOccupy;
        }

        public void setCanOccupy(String canOccupy) {
            this.canOccupy = canOccupy;
        }

        public String getMaxinstallqty() {
            return maxinstallqty;
        }

        public void setMaxinstallqty(String maxinstallqty) {
            this.maxinstallqty = maxinstallqty;
        }

        public String getOriginid() {
            return originid;
        }

        public String getOrigindetailno() {
            return origindetailno;
        }

        public void setOriginid(String originid) {
            this.originid = originid;
        }

        public void setOrigindetailno(String origindetailno) {
            this.origindetailno = origindetailno;
        }

        /**
         * Returns "0" unless the reply carried surveySize or the setter was called; a null passed
         * to the setter replaces that default.
         */
        public String getSurveySize() {
            return surveySize;
        }

        public void setSurveySize(String surveySize) {
            this.surveySize = surveySize;
        }

        public int getInstallway() {
            return installway;
        }

        public String getDataname() {
            return dataname;
        }

        public void setInstallway(int installway) {
            this.installway = installway;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getEstdeliverydate() {
            return estdeliverydate;
        }

        public void setEstdeliverydate(String estdeliverydate) {
            this.estdeliverydate = estdeliverydate;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorcodeno() {
            return colorcodeno;
        }

        public void setColorcodeno(String colorcodeno) {
            this.colorcodeno = colorcodeno;
        }

        // backed by the expdeliverydate field
        public String getExpecttime() {
            return expdeliverydate;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        /**
         * Writes expdeliverydate, the field getExpecttime reads. With Gson the JSON key stays
         * expdeliverydate, because Gson fills fields and does not look at accessor names.
         */
        public void setExpecttime(String expdeliverydate) {
            this.expdeliverydate = expdeliverydate;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        /**
         * The row rate is a double, while taxrate in this bean is a String; the two are not kept
         * consistent by any code here.
         */
        public double getRowrate() {
            return rowrate;
        }

        public String getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(String deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public double getPrice() {
            return price;
        }

        public int getIsfictitious() {
            return isfictitious;
        }

        public double getUnfinalamount() {
            return unfinalamount;
        }

        public String getStoragename() {
            return storagename;
        }

        public double getSignquantity() {
            return signquantity;
        }

        public double getUnquantity() {
            return unquantity;
        }

        public double getReturnauxunitqty() {
            return returnauxunitqty;
        }

        public double getRowtaxamount() {
            return rowtaxamount;
        }

        public double getUnauxunitqty() {
            return unauxunitqty;
        }

        public String getStorageno() {
            return storageno;
        }

        public double getNotquantity() {
            return notquantity;
        }

        public double getReturnfinalamount() {
            return returnfinalamount;
        }

        public int getOrderid() {
            return orderid;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public double getDeliveryamount() {
            return deliveryamount;
        }

        public double getAusignqty() {
            return ausignqty;
        }

        public void setRowrate(double rowrate) {
            this.rowrate = rowrate;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setIsfictitious(int isfictitious) {
            this.isfictitious = isfictitious;
        }

        public void setUnfinalamount(double unfinalamount) {
            this.unfinalamount = unfinalamount;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public void setSignquantity(double signquantity) {
            this.signquantity = signquantity;
        }

        public void setUnquantity(double unquantity) {
            this.unquantity = unquantity;
        }

        public void setReturnauxunitqty(double returnauxunitqty) {
            this.returnauxunitqty = returnauxunitqty;
        }

        public void setRowtaxamount(double rowtaxamount) {
            this.rowtaxamount = rowtaxamount;
        }

        public void setUnauxunitqty(double unauxunitqty) {
            this.unauxunitqty = unauxunitqty;
        }

        public void setStorageno(String storageno) {
            this.storageno = storageno;
        }

        public void setNotquantity(double notquantity) {
            this.notquantity = notquantity;
        }

        public void setReturnfinalamount(double returnfinalamount) {
            this.returnfinalamount = returnfinalamount;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
        }

        public void setDeliveryamount(double deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public void setAusignqty(double ausignqty) {
            this.ausignqty = ausignqty;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public String getColorcodeidstr() {
            return colorcodeidstr;
        }

        /**
         * deduction and oeduction are double fields, while oldoeduction is a String. Each has its
         * own key and accessors.
         */
        public double getDeduction() {
            return deduction;
        }

        public double getDepositdiamount() {
            return depositdiamount;
        }

        public double getDepositrate() {
            return depositrate;
        }

        public double getDiscount() {
            return discount;
        }

        public double getOeduction() {
            return oeduction;
        }

        public String getPurorderbillno() {
            return purorderbillno;
        }

        public double getReturnquantity() {
            return returnquantity;
        }

        public String getRnno() {
            return rnno;
        }

        /**
         * Reads sUnitName, not sunitname; getSunitname further down reads the other field.
         */
        public String getsUnitName() {
            return sUnitName;
        }

        public int getStorageid() {
            return storageid;
        }

        /**
         * Reads storegeName; getStoragename reads the separate storagename field.
         */
        public String getStoregeName() {
            return storegeName;
        }

        /**
         * Reads unitName; getUnitname, spelled with a lowercase n, reads unitname.
         */
        public String getUnitName() {
            return unitName;
        }

        public double getUseaccount() {
            return useaccount;
        }

        public void setColorcodeidstr(String colorcodeidstr) {
            this.colorcodeidstr = colorcodeidstr;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }

        public void setDepositdiamount(double depositdiamount) {
            this.depositdiamount = depositdiamount;
        }

        public void setDepositrate(double depositrate) {
            this.depositrate = depositrate;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setOeduction(double oeduction) {
            this.oeduction = oeduction;
        }

        public void setPurorderbillno(String purorderbillno) {
            this.purorderbillno = purorderbillno;
        }

        public void setReturnquantity(double returnquantity) {
            this.returnquantity = returnquantity;
        }

        public void setRnno(String rnno) {
            this.rnno = rnno;
        }

        public void setsUnitName(String sUnitName) {
            this.sUnitName = sUnitName;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public void setStoregeName(String storegeName) {
            this.storegeName = storegeName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUseaccount(double useaccount) {
            this.useaccount = useaccount;
        }

        /**
         * Line-level counterpart with the same key name as the header's tdiscountamout; the two
         * beans hold independent values.
         */
        public String getTdiscountamout() {
            return tdiscountamout;
        }

        public void setTdiscountamout(String tdiscountamout) {
            this.tdiscountamout = tdiscountamout;
        }

        /**
         * Returns the double field amounts, which is 0.0 when absent; getAmount returns the
         * separate String field amount.
         */
        public double getAmounts() {
            return amounts;
        }

        public int getAuthRange() {
            return authRange;
        }

        public double getBgauxunitqty() {
            return bgauxunitqty;
        }

        public double getBgdiscountrate() {
            return bgdiscountrate;
        }

        public double getBgoldfinalamount() {
            return bgoldfinalamount;
        }

        public int getCreateid() {
            return createid;
        }

        public double getOlddiscountamount() {
            return olddiscountamount;
        }

        public double getOldpretaxamount() {
            return oldpretaxamount;
        }

        public double getOldtaxamount() {
            return oldtaxamount;
        }

        public int getSunitid() {
            return sunitid;
        }

        public int getUnitid() {
            return unitid;
        }

        public String getUnitname1() {
            return unitname1;
        }

        /**
         * Returns 0.0 when the reply omitted zkje, since it is a primitive double.
         */
        public double getZkje() {
            return zkje;
        }

        public void setAmounts(double amounts) {
            this.amounts = amounts;
        }

        public void setAuthRange(int authRange) {
            this.authRange = authRange;
        }

        public void setBgauxunitqty(double bgauxunitqty) {
            this.bgauxunitqty = bgauxunitqty;
        }

        public void setBgdiscountrate(double bgdiscountrate) {
            this.bgdiscountrate = bgdiscountrate;
        }

        public void setBgoldfinalamount(double bgoldfinalamount) {
            this.bgoldfinalamount = bgoldfinalamount;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public void setOlddiscountamount(double olddiscountamount) {
            this.olddiscountamount = olddiscountamount;
        }

        public void setOldpretaxamount(double oldpretaxamount) {
            this.oldpretaxamount = oldpretaxamount;
        }

        public void setOldtaxamount(double oldtaxamount) {
            this.oldtaxamount = oldtaxamount;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public void setUnitname1(String unitname1) {
            this.unitname1 = unitname1;
        }

        public void setZkje(double zkje) {
            this.zkje = zkje;
        }

        /**
         * The qx-prefixed quantity, aux quantity and amount values are all Strings, with no
         * default and no link to the unprefixed fields.
         */
        public String getQxquantity() {
            return qxquantity;
        }

        public String getQxauxunitqty() {
            return qxauxunitqty;
        }

        public String getQxfinalamount() {
            return qxfinalamount;
        }

        /**
         * The y-prefixed values are Strings too and start null; nothing here derives them from
         * quantity, amount or finalamount.
         */
        public String getYquantity() {
            return yquantity;
        }

        public String getYauxunitqty() {
            return yauxunitqty;
        }

        public String getYamount() {
            return yamount;
        }

        public String getYfinalamount() {
            return yfinalamount;
        }

        public String getYusevoucher() {
            return yusevoucher;
        }

        public void setQxquantity(String qxquantity) {
            this.qxquantity = qxquantity;
        }

        public void setQxauxunitqty(String qxauxunitqty) {
            this.qxauxunitqty = qxauxunitqty;
        }

        public void setQxfinalamount(String qxfinalamount) {
            this.qxfinalamount = qxfinalamount;
        }

        public void setYquantity(String yquantity) {
            this.yquantity = yquantity;
        }

        public void setYauxunitqty(String yauxunitqty) {
            this.yauxunitqty = yauxunitqty;
        }

        public void setYamount(String yamount) {
            this.yamount = yamount;
        }

        public void setYfinalamount(String yfinalamount) {
            this.yfinalamount = yfinalamount;
        }

        public void setYusevoucher(String yusevoucher) {
            this.yusevoucher = yusevoucher;
        }

        /**
         * finalprice is text here but a double in CancelListBean, so a copy between the two beans
         * needs parsing.
         */
        public String getFinalprice() {
            return finalprice;
        }

        public String getHzkl() {
            return hzkl;
        }

        public String getHzke() {
            return hzke;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public void setHzkl(String hzkl) {
            this.hzkl = hzkl;
        }

        public void setHzke(String hzke) {
            this.hzke = hzke;
        }

        /**
         * bgquantity and bgfinalamount are Strings, while bgauxunitqty, bgdiscountrate and
         * bgoldfinalamount are doubles, so bg-prefixed values do not share one type.
         */
        public String getBgquantity() {
            return bgquantity;
        }

        public String getBgfinalamount() {
            return bgfinalamount;
        }

        public String getLinedicountrate() {
            return linedicountrate;
        }

        public String getLinedicount() {
            return linedicount;
        }

        /**
         * The old-prefixed values are mixed as well: oldquantity, oldamount and oldfinalamount are
         * Strings, while olddiscountamount, oldpretaxamount and oldtaxamount are doubles.
         */
        public String getOldquantity() {
            return oldquantity;
        }

        public String getOldauxunitqty() {
            return oldauxunitqty;
        }

        public String getOldamount() {
            return oldamount;
        }

        public String getOldfinalamount() {
            return oldfinalamount;
        }

        public String getOldusevoucher() {
            return oldusevoucher;
        }

        public String getOldorderdiscount() {
            return oldorderdiscount;
        }

        public String getOldoeduction() {
            return oldoeduction;
        }

        /**
         * sendNum and sendMount are per-line Strings; the header's sumSendnum and sumSendAmount
         * are not computed from them here.
         */
        public String getSendNum() {
            return sendNum;
        }

        public String getSendMount() {
            return sendMount;
        }

        public void setBgquantity(String bgquantity) {
            this.bgquantity = bgquantity;
        }

        public void setBgfinalamount(String bgfinalamount) {
            this.bgfinalamount = bgfinalamount;
        }

        public void setLinedicountrate(String linedicountrate) {
            this.linedicountrate = linedicountrate;
        }

        public void setLinedicount(String linedicount) {
            this.linedicount = linedicount;
        }

        public void setOldquantity(String oldquantity) {
            this.oldquantity = oldquantity;
        }

        public void setOldauxunitqty(String oldauxunitqty) {
            this.oldauxunitqty = oldauxunitqty;
        }

        public void setOldamount(String oldamount) {
            this.oldamount = oldamount;
        }

        public void setOldfinalamount(String oldfinalamount) {
            this.oldfinalamount = oldfinalamount;
        }

        public void setOldusevoucher(String oldusevoucher) {
            this.oldusevoucher = oldusevoucher;
        }

        public void setOldorderdiscount(String oldorderdiscount) {
            this.oldorderdiscount = oldorderdiscount;
        }

        public void setOldoeduction(String oldoeduction) {
            this.oldoeduction = oldoeduction;
        }

        public void setSendNum(String sendNum) {
            this.sendNum = sendNum;
        }

        public void setSendMount(String sendMount) {
            this.sendMount = sendMount;
        }

        /**
         * Returns "" rather than null unless a null was set explicitly or the reply explicitly
         * sent null.
         */
        public String getColor() {
            return color;
        }

        public String getSection() {
            return section;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public String getSampleprice() {
            return sampleprice;
        }

        public void setSampleprice(String sampleprice) {
            this.sampleprice = sampleprice;
        }

        public String getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(String retailprice) {
            this.retailprice = retailprice;
        }

        public String getUnitnamec1() {
            return unitnamec1;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setUnitnamec1(String unitnamec1) {
            this.unitnamec1 = unitnamec1;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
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

        /**
         * Returns the String amount; the double amounts has its own getter.
         */
        public String getAmount() {
            return amount;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public String getBillid() {
            return billid;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCreateuser() {
            return createuser;
        }

        public String getCreateusername() {
            return createusername;
        }

        public String getDealerid() {
            return dealerid;
        }

        public String getDetailno() {
            return detailno;
        }

        public String getDiscountamount() {
            return discountamount;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public String getDiscountrate() {
            return discountrate;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public String getMemo() {
            return memo;
        }

        public String getModel() {
            return model;
        }

        public String getOrigin() {
            return origin;
        }

        public String getPretaxamount() {
            return pretaxamount;
        }

        public String getProdid() {
            return prodid;
        }

        public String getProdname() {
            return prodname;
        }

        public String getProdno() {
            return prodno;
        }

        /**
         * Returns text, or null when absent; parse it before arithmetic.
         */
        public String getQuantity() {
            return quantity;
        }

        public String getTaxamount() {
            return taxamount;
        }

        public String getTaxrate() {
            return taxrate;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public void setDiscountamount(String discountamount) {
            this.discountamount = discountamount;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public void setDiscountrate(String discountrate) {
            this.discountrate = discountrate;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setPretaxamount(String pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setTaxamount(String taxamount) {
            this.taxamount = taxamount;
        }

        public void setTaxrate(String taxrate) {
            this.taxrate = taxrate;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getFullamount() {
            return fullamount;
        }

        public String getUsevoucher() {
            return usevoucher;
        }

        public String getOriginno() {
            return originno;
        }

        public String getPurchaseprice() {
            return purchaseprice;
        }

        /**
         * Reads unitname; see getUnitName for the separately cased field.
         */
        public String getUnitname() {
            return unitname;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setFullamount(String fullamount) {
            this.fullamount = fullamount;
        }

        public void setUsevoucher(String usevoucher) {
            this.usevoucher = usevoucher;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        public void setPurchaseprice(String purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }
    }

    /**
     * Flat element of returnOrderList: seven String fields with paired accessors and no defaults,
     * so every value is null until set or present. It is static nested and uses its implicit
     * no-arg constructor.
     */
    public static class ReturnOrderListBean {

        private String billno;
        private String billdate;
        private String finalamount;
        private String quantity;
        private String reason;
        private String createusername;
        private String createtime;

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

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(String finalamount) {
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
     * Flat element of deliveryList with six String fields and no defaults. Its signquantity is
     * text, whereas OrderitemBean keeps signquantity as a double, so moving the value between them
     * needs parsing.
     */
    public static class DeliveryListBean {

        private String billno;
        private String billdate;
        private String amount;
        private String signquantity;
        private String createusername;
        private String createtime;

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

        public String getSignquantity() {
            return signquantity;
        }

        public void setSignquantity(String signquantity) {
            this.signquantity = signquantity;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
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
     * Element of cancelList. Unlike OrderitemBean, most amounts, quantities and ids here are
     * primitives, so absent keys read back as 0 or 0.0. If the reply sends text that cannot be
     * read as a number under one of those keys, Gson's parse throws instead of storing it.
     */
    public static class CancelListBean {

        private String billno;
        /**
         * An int here, while OrderitemBean keeps prodid as a String; matching a cancel entry to a
         * line item by prodid needs a conversion.
         */
        private int prodid;
        private String brandname;
        private double auxunitqty;
        private double quantity;
        private double discountamount;
        private int unitid;
        private double unitprice;
        private int sunitid;
        private String prodname;
        private String model;
        private double finalamount;
        private double oldfinalamount;
        private String picture;
        private double amount;
        private double conversionratio;
        private double discountprice;
        private String categoryname;
        private double discountrate;
        private String seriesname;
        private double taxamount;
        private double oldamount;
        private String createtime;
        private double useaccount;
        private String createuser;
        /**
         * An int here, while RpdataBean.type is a String, so the two are compared only after
         * converting one side.
         */
        private int type;
        private String memo;
        private int alterateitem;
        private double pretaxamount;
        private double finalprice;
        private double usevoucher;
        /**
         * billid and detailno are ints in this bean, while OrderitemBean and RpdataBean keep
         * billid as a String.
         */
        private int billid;
        private String alteratedate;
        private int createid;
        private String createusername;
        private int detailno;
        private double olddiscountamount;
        private double oldquantity;
        private double olduseaccount;
        private double taxrate;

        /**
         * Reads prodno, declared further down together with reason and oldauxquantity; position in
         * the class does not matter to Java or Gson.
         */
        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * oldauxquantity is a double filled from its own key; OrderitemBean's oldauxunitqty is a
         * different name and a different type.
         */
        public double getOldauxquantity() {
            return oldauxquantity;
        }

        public void setOldauxquantity(double oldauxquantity) {
            this.oldauxquantity = oldauxquantity;
        }

        /**
         * Fields declared after their accessors. Like the rest, they start null or 0.0 until set
         * or present.
         */
        private String prodno;
        private String reason;
        private double oldauxquantity;

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public int getAlterateitem() {
            return alterateitem;
        }

        public void setAlterateitem(int alterateitem) {
            this.alterateitem = alterateitem;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(double usevoucher) {
            this.usevoucher = usevoucher;
        }

        /**
         * A double here but a String in OrderitemBean, so copying between the two needs parsing.
         */
        public double getOldusevoucher() {
            return oldusevoucher;
        }

        public void setOldusevoucher(double oldusevoucher) {
            this.oldusevoucher = oldusevoucher;
        }

        private double oldusevoucher;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        /**
         * A double here but a String in OrderitemBean; a ratio like "2.5" must be parsed before
         * use in either direction.
         */
        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public double getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(double unitprice) {
            this.unitprice = unitprice;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        /**
         * Returns an int, 0 when absent, unlike the String billid on the header and on line items.
         */
        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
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

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getOldamount() {
            return oldamount;
        }

        public void setOldamount(double oldamount) {
            this.oldamount = oldamount;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getAlteratedate() {
            return alteratedate;
        }

        public void setAlteratedate(String alteratedate) {
            this.alteratedate = alteratedate;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public double getOldfinalamount() {
            return oldfinalamount;
        }

        public void setOldfinalamount(double oldfinalamount) {
            this.oldfinalamount = oldfinalamount;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public double getOlddiscountamount() {
            return olddiscountamount;
        }

        public void setOlddiscountamount(double olddiscountamount) {
            this.olddiscountamount = olddiscountamount;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public double getOldquantity() {
            return oldquantity;
        }

        public void setOldquantity(double oldquantity) {
            this.oldquantity = oldquantity;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        /**
         * olduseaccount and useaccount are separate doubles; neither setter changes the other.
         */
        public double getOlduseaccount() {
            return olduseaccount;
        }

        public void setOlduseaccount(double olduseaccount) {
            this.olduseaccount = olduseaccount;
        }

        /**
         * Primitive double, so it reads 0.0 when the key is absent. Summing it across cancel
         * entries inherits the usual floating-point rounding error.
         */
        public double getUseaccount() {
            return useaccount;
        }

        public void setUseaccount(double useaccount) {
            this.useaccount = useaccount;
        }
    }
}
