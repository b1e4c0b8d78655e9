/*
 * Holds the footer data of one order row as plain mutable state: order id, quantity, price,
 * delivery and contact details, received and returned money, invoice fields, a countdown value,
 * and many int flags whose names tie each one to an action button. Every method is a getter or
 * setter that reads or writes one field with no check or conversion, so callers fill the object
 * field by field and read it back in any order. Quantities, prices and dates are kept as strings,
 * which leaves parsing and formatting to the caller.
 */
package com.telvovio.libcommon.entity.purchase;

public class OrderFooterEntity {
    /**
     * Starts as an empty string, so getOrderId returns "" rather than null on a fresh object;
     * setOrderId stores whatever it receives, null included, so that default lasts only until the
     * first set.
     */
    private String orderId = "";  //采购订单id
    /**
     * Quantity is text starting at "0", so a caller that parses it gets 0 before setGoodsNum runs;
     * a non-numeric string set here is stored as is and fails only where it is parsed.
     */
    private String goodsNum = "0";  //数量
    /**
     * totalPrice and the delivery and contact fields below have no initializer, so they read as
     * null until their setters run.
     */
    private String totalPrice;  //总价
    private String sendGoodsTime; //配送时间
    private String taker;  //提货人
    private String phone; //电话
    private String addr;    //地址
    /**
     * billdate (lowercase d) and billDate further down are two separate fields with their own
     * getter and setter pairs; writing one never changes the other, so a caller must use the same
     * pair as its reader.
     */
    private String billdate="";  //时间
    /**
     * Received, unreceived, returned and unreturned amounts are independent strings; nothing here
     * derives one from another, e.g. setting receivedMoney to "30" leaves unReceivedMoney as it
     * was.
     */
    private String receivedMoney;
    private String unReceivedMoney;
    private String reason;
    private String returnState;
    private String returnMoney;
    private String unReturnMoney;
    private String fkbl;
    /**
     * orderState starts empty while status and returnState start null; the three are independent,
     * so changing one through its setter leaves the others untouched.
     */
    private String orderState="";  //订单状态
    /**
     * leftTime and useCountDown are set separately: setLeftTime(0) does not turn useCountDown off,
     * and setUseCountDown(true) keeps whatever leftTime already holds.
     */
    private long leftTime=0;//订单倒计时
    private boolean useCountDown = false; //是否是倒计时

    /**
     * installTime starts as an empty string, unlike sendGoodsTime, which starts null.
     */
    private String installTime=""; //安装时间
    /**
     * invoicetype starts at 1 and invoicestatus at 0; both are plain ints stored as given with no
     * range check, while invoiceAmount beside them is text.
     */
    private int invoicetype=1;
    private String invoicetitle="";
    private String invoiceAmount;
    private int invoicestatus=0;
    private String invoiceno;
    private String invoiceMemo;

    private String isshxn;
    /**
     * isSigned is a string starting as "0", so a text comparison sees "0" until setIsSigned runs;
     * the int flags isShowSignBtn and isSignBtn are separate and are not derived from it.
     */
    private String isSigned="0";
    private String isport;
    private String customerId;
    private String memo;
    private String payRate;
    private String parmValue;
    private String billId;
    private String billNo;
    private String billDate;
    private String deliveryCompany;

    private String type;
    private String store;
    private String staff;

    /**
     * setItemPosi keeps the array reference it is given and getItemPosi returns that same
     * reference, so writes into the array from either side are seen by both; the field is null
     * until set.
     */
    private int[] itemPosi;   //有几个订单

    /**
     * installdeptid starts empty, whereas installer and installDepart, declared further down,
     * start null.
     */
    private String installdeptid = "";  //安装单位id

    public String getOrdertypename() {
        return ordertypename;
    }

    public void setOrdertypename(String ordertypename) {
        this.ordertypename = ordertypename;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until setOrdertypename runs.
     */
    private String ordertypename;

    public String getInstalldeptid() {
        return installdeptid;
    }

    public void setInstalldeptid(String installdeptid) {
        this.installdeptid = installdeptid;
    }

    /**
     * Reads one of three flags declared further down; like every button flag here, it returns
     * exactly the int last set, or 0 by default.
     */
    public int getShowFrontInstallBtn() {
        return showFrontInstallBtn;
    }

    public void setShowFrontInstallBtn(int showFrontInstallBtn) {
        this.showFrontInstallBtn = showFrontInstallBtn;
    }

    public int getShowDelayworkBtn() {
        return showDelayworkBtn;
    }

    public void setShowDelayworkBtn(int showDelayworkBtn) {
        this.showDelayworkBtn = showDelayworkBtn;
    }

    public int getShowReverseCompleteBtn() {
        return showReverseCompleteBtn;
    }

    public void setShowReverseCompleteBtn(int showReverseCompleteBtn) {
        this.showReverseCompleteBtn = showReverseCompleteBtn;
    }

    /**
     * dealerdealername and dealername are two distinct fields, stored and read independently.
     */
    private String dealerdealername;  //采购商名称
    private String dealername;  //经销商名称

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    public String getStore() {
        return store;
    }

    public String getStaff() {
        return staff;
    }

    /**
     * These three flags are declared after the accessors that use them; each starts at 0 and
     * accepts any int without a check.
     */
    private int showDelayworkBtn=0; // 延期施工
    private int showReverseCompleteBtn=0; // 反向完成
    private int showFrontInstallBtn=0;// 前置安装


    //采购管理
    private int closeOrderBtn=0; // 关闭销售单
    /**
     * The purchase-management flags all start at 0; the class only stores the int the caller sets
     * and gives it no meaning, so what a nonzero value means is decided wherever the flags are
     * read.
     */
    private int rejectBtn=0; // 拒绝按钮
    private int reexamineBtn=0;  //复审按钮
    private int confirmBtn=0; // 确认按钮
    private int pay=0; //付款按钮
    private int cancelOrderBtn=0;//取消订单按钮
    private int delBtn = 0;
    private int modifyAddrBtn=0;
    /**
     * Has no Btn suffix but is an int flag of the same kind, read through getTransferPurOrder.
     */
    private int transferPurOrder = 0;
    private int modifyBtn = 0;
    private int submitBtn = 0;
    private int confirmGoodsBtn = 0;//确认收货
    private int sendGoodsBtn = 0;//发货按钮
    private int salesPayBtn = 0; //销售单审批
    private int verifyBtn=0;
    private int addRecordBtn=0;
    private int modifyInstallTimaBtn=0;
    private int copyOrderBtn=0;
    private int isUploadBtn=0;
    private int noticeBtn=0;
    private int returnMoneyBtn=0;
    private int recordTicketBtn=0;

    //sales
    private int signConfirmBtn=0;
    /**
     * isReverseBtn is a different field from reverseBtn in the installer group; each has its own
     * getter and setter.
     */
    private int isReverseBtn=0;

    //installer
    private int isShowSignBtn = 0; // 是否显示签收按钮
    /**
     * isShowSignBtn and isSignBtn are separate ints, and setting one leaves the other as it was.
     */
    private int isSignBtn=0; // 是否签收
    private int modifySignPicBtn=0;
    private int dispatchBtn=0;
    private int modifyDispatchTimeBtn=0;
    private int installBtn=0;
    private int reverseBtn=0;
    private int assignInstallerBtn=0;  //分配安装
    private int viewContract=0;
    private int surveyBtn=0;

    private String status;

    public String getIshead() {
        return ishead;
    }

    public void setIshead(String ishead) {
        this.ishead = ishead;
    }

    /**
     * A string, not a boolean, and null until setIshead runs, so callers that compare it must
     * allow for null.
     */
    private String ishead;  // 自己是否是订单创建人

    public int getConfirmGoodsBtn() {
        return confirmGoodsBtn;
    }

    public void setConfirmGoodsBtn(int confirmGoodsBtn) {
        this.confirmGoodsBtn = confirmGoodsBtn;
    }

    public int getSendGoodsBtn() {
        return sendGoodsBtn;
    }

    public void setSendGoodsBtn(int sendGoodsBtn) {
        this.sendGoodsBtn = sendGoodsBtn;
    }

    public int getSalesPayBtn() {
        return salesPayBtn;
    }

    public void setSalesPayBtn(int salesPayBtn) {
        this.salesPayBtn = salesPayBtn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCloseOrderBtn() {
        return closeOrderBtn;
    }

    public int getRejectBtn() {
        return rejectBtn;
    }

    public int getConfirmBtn() {
        return confirmBtn;
    }

    public void setCloseOrderBtn(int closeOrderBtn) {
        this.closeOrderBtn = closeOrderBtn;
    }

    public void setRejectBtn(int rejectBtn) {
        this.rejectBtn = rejectBtn;
    }

    public void setConfirmBtn(int confirmBtn) {
        this.confirmBtn = confirmBtn;
    }

    public int getCancelOrderBtn() {
        return cancelOrderBtn;
    }

    public int getDelBtn() {
        return delBtn;
    }

    public int getModifyAddrBtn() {
        return modifyAddrBtn;
    }

    public int getModifyBtn() {
        return modifyBtn;
    }

    public int getSubmitBtn() {
        return submitBtn;
    }

    public void setCancelOrderBtn(int cancelOrderBtn) {
        this.cancelOrderBtn = cancelOrderBtn;
    }

    public void setDelBtn(int delBtn) {
        this.delBtn = delBtn;
    }

    public void setModifyAddrBtn(int modifyAddrBtn) {
        this.modifyAddrBtn = modifyAddrBtn;
    }

    public void setModifyBtn(int modifyBtn) {
        this.modifyBtn = modifyBtn;
    }

    public void setSubmitBtn(int submitBtn) {
        this.submitBtn = submitBtn;
    }

    public String getBilldate() {
        return billdate;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public int[] getItemPosi() {
        return itemPosi;
    }

    public void setItemPosi(int[] itemPosi) {
        this.itemPosi = itemPosi;
    }

    /**
     * Declared mid-class with no default, so it reads null until set.
     */
    private String dealerId;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Returns "" on a new object because of the field initializer, not null.
     */
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public int getPay() {
        return pay;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getSendGoodsTime() {
        return sendGoodsTime;
    }

    public String getTaker() {
        return taker;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddr() {
        return addr;
    }

    public String getReceivedMoney() {
        return receivedMoney;
    }

    public String getUnReceivedMoney() {
        return unReceivedMoney;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSendGoodsTime(String sendGoodsTime) {
        this.sendGoodsTime = sendGoodsTime;
    }

    public void setTaker(String taker) {
        this.taker = taker;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setReceivedMoney(String receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    public void setUnReceivedMoney(String unReceivedMoney) {
        this.unReceivedMoney = unReceivedMoney;
    }

    /**
     * Returns 0 until setLeftTime runs; the long is stored unchanged, negative values included.
     */
    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * Uses the is prefix for a boolean, so JavaBeans-style readers see a property named
     * useCountDown.
     */
    public boolean isUseCountDown() {
        return useCountDown;
    }

    public void setUseCountDown(boolean useCountDown) {
        this.useCountDown = useCountDown;
    }

    public int getVerifyBtn() {
        return verifyBtn;
    }

    public int getAddRecordBtn() {
        return addRecordBtn;
    }

    public int getModifyInstallTimaBtn() {
        return modifyInstallTimaBtn;
    }

    public int getCopyOrderBtn() {
        return copyOrderBtn;
    }

    public void setVerifyBtn(int verifyBtn) {
        this.verifyBtn = verifyBtn;
    }

    public void setAddRecordBtn(int addRecordBtn) {
        this.addRecordBtn = addRecordBtn;
    }

    public void setModifyInstallTimaBtn(int modifyInstallTimaBtn) {
        this.modifyInstallTimaBtn = modifyInstallTimaBtn;
    }

    public void setCopyOrderBtn(int copyOrderBtn) {
        this.copyOrderBtn = copyOrderBtn;
    }

    public String getInstallTime() {
        return installTime;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoicestatus() {
        return invoicestatus;
    }

    public String getInvoiceno() {
        return invoiceno;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoicestatus(int invoicestatus) {
        this.invoicestatus = invoicestatus;
    }

    public void setInvoiceno(String invoiceno) {
        this.invoiceno = invoiceno;
    }

    public int getReexamineBtn() {
        return reexamineBtn;
    }

    public void setReexamineBtn(int reexamineBtn) {
        this.reexamineBtn = reexamineBtn;
    }

    public String getInvoiceMemo() {
        return invoiceMemo;
    }

    public void setInvoiceMemo(String invoiceMemo) {
        this.invoiceMemo = invoiceMemo;
    }

    public String getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    public int getSignConfirmBtn() {
        return signConfirmBtn;
    }

    public void setSignConfirmBtn(int signConfirmBtn) {
        this.signConfirmBtn = signConfirmBtn;
    }

    public int getIsReverseBtn() {
        return isReverseBtn;
    }

    public void setIsReverseBtn(int isReverseBtn) {
        this.isReverseBtn = isReverseBtn;
    }

    public int getIsSignBtn() {
        return isSignBtn;
    }

    public void setIsSignBtn(int isSignBtn) {
        this.isSignBtn = isSignBtn;
    }

    public int getModifySignPicBtn() {
        return modifySignPicBtn;
    }

    public void setModifySignPicBtn(int modifySignPicBtn) {
        this.modifySignPicBtn = modifySignPicBtn;
    }

    public int getDispatchBtn() {
        return dispatchBtn;
    }

    public void setDispatchBtn(int dispatchBtn) {
        this.dispatchBtn = dispatchBtn;
    }

    public int getModifyDispatchTimeBtn() {
        return modifyDispatchTimeBtn;
    }

    public void setModifyDispatchTimeBtn(int modifyDispatchTimeBtn) {
        this.modifyDispatchTimeBtn = modifyDispatchTimeBtn;
    }

    public int getInstallBtn() {
        return installBtn;
    }

    public void setInstallBtn(int installBtn) {
        this.installBtn = installBtn;
    }

    public int getAssignInstallerBtn() {
        return assignInstallerBtn;
    }

    public void setAssignInstallerBtn(int assignInstallerBtn) {
        this.assignInstallerBtn = assignInstallerBtn;
    }

    /**
     * installer and installDepart are declared after these accessors and start null.
     */
    public String getInstaller() {
        return installer;
    }

    public String getInstallDepart() {
        return installDepart;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void setInstallDepart(String installDepart) {
        this.installDepart = installDepart;
    }

    private String installer;  //安装人
    private String installDepart;//安装部门

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    /**
     * Held apart from addr; setting the text address does not change this id, and setting the id
     * does not change the address.
     */
    private String addrId;

    public int getViewContract() {
        return viewContract;
    }

    public void setViewContract(int viewContract) {
        this.viewContract = viewContract;
    }

    public int getReverseBtn() {
        return reverseBtn;
    }

    public void setReverseBtn(int reverseBtn) {
        this.reverseBtn = reverseBtn;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * payRate and parmValue are independent strings; neither is computed from totalPrice or the
     * money fields.
     */
    public String getPayRate() {
        return payRate;
    }

    public String getParmValue() {
        return parmValue;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }

    public void setParmValue(String parmValue) {
        this.parmValue = parmValue;
    }

    public String getIsport() {
        return isport;
    }

    public void setIsport(String isport) {
        this.isport = isport;
    }

    public String getIsshxn() {
        return isshxn;
    }

    public void setIsshxn(String isshxn) {
        this.isshxn = isshxn;
    }

    public int getSurveyBtn() {
        return surveyBtn;
    }

    public void setSurveyBtn(int surveyBtn) {
        this.surveyBtn = surveyBtn;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillNo() {
        return billNo;
    }

    /**
     * Reads billDate, not the billdate field that getBilldate returns.
     */
    public String getBillDate() {
        return billDate;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    /**
     * Writes billDate only; getBilldate keeps returning the other field.
     */
    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public int getReturnMoneyBtn() {
        return returnMoneyBtn;
    }

    public void setReturnMoneyBtn(int returnMoneyBtn) {
        this.returnMoneyBtn = returnMoneyBtn;
    }

    public int getRecordTicketBtn() {
        return recordTicketBtn;
    }

    public void setRecordTicketBtn(int recordTicketBtn) {
        this.recordTicketBtn = recordTicketBtn;
    }

    public String getReason() {
        return reason;
    }

    public String getReturnState() {
        return returnState;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public String getUnReturnMoney() {
        return unReturnMoney;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReturnState(String returnState) {
        this.returnState = returnState;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }

    public void setUnReturnMoney(String unReturnMoney) {
        this.unReturnMoney = unReturnMoney;
    }

    public int getIsUploadBtn() {
        return isUploadBtn;
    }

    public void setIsUploadBtn(int isUploadBtn) {
        this.isUploadBtn = isUploadBtn;
    }

    public int getNoticeBtn() {
        return noticeBtn;
    }

    public void setNoticeBtn(int noticeBtn) {
        this.noticeBtn = noticeBtn;
    }

    public int getTransferPurOrder() {
        return transferPurOrder;
    }

    public void setTransferPurOrder(int transferPurOrder) {
        this.transferPurOrder = transferPurOrder;
    }

    public String getFkbl() {
        return fkbl;
    }

    public void setFkbl(String fkbl) {
        this.fkbl = fkbl;
    }

    public int getIsShowSignBtn() {
        return isShowSignBtn;
    }

    /**
     * Writes only isShowSignBtn; isSignBtn and the string isSigned are not changed by it.
     */
    public void setIsShowSignBtn(int isShowSignBtn) {
        this.isShowSignBtn = isShowSignBtn;
    }
}
