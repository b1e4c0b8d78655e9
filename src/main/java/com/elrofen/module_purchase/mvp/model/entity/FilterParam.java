/*
 * A mutable holder for list-filter criteria: id selections, date ranges, price bounds and
 * free-text fields such as order, bill, customer, product and invoice values. Callers fill it one
 * field at a time through setters and read it back through getters. Every accessor is a plain read
 * or a plain assignment, so the object holds exactly what it was last given. Nothing is parsed,
 * validated, derived or linked between fields. Most strings start as "", a few start as null, and
 * the single int starts at 0.
 */
package com.elrofen.module_purchase.mvp.model.entity;

/**
 * The class declares no constructor, so a new instance carries only the field initializers below
 * until setters overwrite them.
 */
public class FilterParam {
    /**
     * Each plural "Ids" field is one String that the class never splits, joins or checks, so the
     * caller decides its format. Its "" initializer is what a getter returns when nothing was
     * selected.
     */
    private String produceTypeIds = "";     //生产类型
    private String brandIds = "";           //品牌id
    private String seriesIds = "";          //系列id
    private String stateIds = "";           //单据状态id
    private String payFullIds = "";         //缴费状态id
    private String sendGoodsIds = "";       //发货状态id
    private String returnIds = "";          //退货状态id
    private String finishIds = "";          //完工状态id
    private String ticketIds = "";          //发票状态id
    private String orderTypeIds = "";       //订单类型id
    private String directionIds = "";       //采购方向id
    /**
     * orderDateId sits beside an explicit start/end pair, but the class never derives one from the
     * other. Setting orderDateId leaves orderDateStart and orderDateEnd as they were, so the
     * caller must keep the three consistent.
     */
    private String orderDateId = "";        //下单日期id
    /**
     * Dates are kept as raw strings and never parsed or compared. A start later than its end is
     * stored exactly as given.
     */
    private String orderDateStart = "";     //下单日期范围开始
    private String orderDateEnd = "";       //下单日期范围结束
    /**
     * The install date follows the same id-plus-range layout as the order date, and the three
     * fields are likewise independent.
     */
    private String installDateId = "";      //安装日期范围id   供应商安装
    private String installDateStart = "";   //安装日期范围开始   供应商安装
    private String installDateEnd = "";     //安装日期范围结束   供应商安装
    /**
     * The pay, need, appoint and ticket dates have only a start/end pair, with no id field beside
     * them, unlike the order and install dates.
     */
    private String payDateStart = "";       //交款日期范围开始
    private String payDateEnd = "";         //交款日期范围结束
    private String needDateStart = "";      //需货日期范围开始
    private String needDateEnd = "";        //需货日期范围结束
    private String appointDateStart = "";   //指定日期范围开始
    private String appointDateEnd = "";     //指定日期范围结束
    private String ticketDateStart = "";    //发票日期开始
    private String ticketDateEnd = "";       //发票日期结束
    /**
     * costMonth, costStart and costEnd each pair an id field with a custom start/end range. As
     * with the dates above, none of these values is computed from another.
     */
    private String costMonthId = "";        //取数周期取值id
    private String costMonthStart = "";     //自定义取数周期开始
    private String costMonthEnd = "";       //自定义取数周期结束
    private String costStartId = "";        //不晚于票面开始时间  取值id
    private String costStartDayStart = "";  //不晚于票面开始日期  自定义开始
    private String costStartDayEnd = "";    //不晚于票面开始日期  自定义结束
    private String costEndId = "";          //不晚于票面结束时间  取值id
    private String costEndDayStart = "";    //不晚于票面结束日期  自定义开始
    private String costEndDayEnd = "";      //不晚于票面结束日期  自定义结束
    /**
     * lowPrice and highPrice have no initializer, so they are null until set, not "". A check for
     * "" alone misses the unset case. They are strings that are never parsed, and nothing enforces
     * low <= high.
     */
    private String lowPrice;                //最低价
    private String highPrice;               //最高价

    private String orderNo = "";            //订单号
    private String sendNo = "";             //发货单号
    private String sourceNo = "";           //来源单号
    private String inStoreNo = "";          //入库单号
    private String outStoreNo = "";         //出库单号
    private String billNo = "";             //单据号
    private String dealerNo = "";           //经销商码
    private String purchaseNo = "";         //采购单号
    private String protocalNo = "";         //合同单号
    /**
     * customer, customerName and takerName are three separate fields. Setting one never changes
     * another, so a caller must write the one its reader expects.
     */
    private String customer = "";           //顾客名称
    private String takerName = "";          //顾客姓名
    private String takerPhone = "";         //客户电话
    /**
     * customerName and customerNo have no initializer, so their getters return null, not "", until
     * a setter runs.
     */
    private String customerName;           //顾客名称
    private String customerNo;             //顾客号
    private String taker = "";              //收货人
    private String address = "";            //安装地址
    private String product = "";            //商品
    private String productName = "";        //商品名称
    private String productNo = "";          //商品号
    private String productModel = "";       //商品型号
    private String notes = "";              //备注
    private String curStoreId = "";         //当前仓库id
    private String curStaffId = "";         //当前人
    private String curTypeId = "";          //当前货物type id
    /**
     * returnReasonId is a primitive int, so an unset filter reads as 0 and cannot be told apart
     * from an id of 0. The text in returnReason is stored separately and never kept in step with
     * it.
     */
    private int returnReasonId;             //退货原因id
    private String returnReason = "";       //退货原因
    private String deliveryCompany = "";    //发货物流公司
    private String signState = "";          //签收类型
    private String countState = "";         //清点类型
    private String stoteState = "";         //入库状态

    /**
     * The installTeam and installer text fields are independent of installerId below, and setting
     * one never fills the others.
     */
    private String installTeam = "";        //安装队
    private String installer = "";          //安装人员
    private String staffnamec1 = "";          //置业顾问
    private String deptnamec1 = "";


    private String attentionIds = "";   //关注类型 ids

    private String ticketType = ""; //发票类型
    private String ticketTitle = ""; //发票抬头
    private String ticketNo = "";   //发票号
    private String ticketEin = "";  //税号

    /**
     * 经销商订单
     */
    private String departmentId = "";       //部门
    private String staffDeptId = "";        //业务员所属部门id
    private String staffId = "";            //业务员
    private String costProject = "";        //费用项目

    private String sourceTypeId = "";       //来源类型
    private String objects = "";            //对象
    private String warehouseId = "";        //仓库id
    private String installerId = "";        //安装人员id
    private String signcontractname = "";   //合同姓名
    private String diabetesno = "";         //电表号

    private String dealername = "";
    private String identification = "";
    private String contacts = "";
    /**
     * customerno differs from customerNo only in letter case. They are two distinct fields with
     * distinct accessors (getCustomerno and getCustomerNo), so writing through one and reading
     * through the other returns a different value. Like customerNo, it starts as null.
     */
    private String customerno;

    public String getDeptnamec1() {
        return deptnamec1;
    }

    /**
     * Like every setter in this class, it assigns the argument as given, so passing null replaces
     * the "" default with null.
     */
    public void setDeptnamec1(String deptnamec1) {
        this.deptnamec1 = deptnamec1;
    }

    public String getStaffnamec1() {
        return staffnamec1;
    }

    public void setStaffnamec1(String staffnamec1) {
        this.staffnamec1 = staffnamec1;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Reads the lowercase customerno field, not customerNo.
     */
    public String getCustomerno() {
        return customerno;
    }

    public void setCustomerno(String customerno) {
        this.customerno = customerno;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Reads customerNo, not the lowercase customerno; returns null if neither its setter ran.
     */
    public String getCustomerNo() {
        return customerNo;
    }

    public String getTakerName() {
        return takerName;
    }

    public String getTakerPhone() {
        return takerPhone;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    public void setTakerPhone(String takerPhone) {
        this.takerPhone = takerPhone;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getSigncontractname() {
        return signcontractname;
    }

    public String getDiabetesno() {
        return diabetesno;
    }

    public void setSigncontractname(String signcontractname) {
        this.signcontractname = signcontractname;
    }

    public void setDiabetesno(String diabetesno) {
        this.diabetesno = diabetesno;
    }

    /**
     * Returns 0 when setReturnReasonId was never called.
     */
    public int getReturnReasonId() {
        return returnReasonId;
    }

    /**
     * Any int is accepted, including negative values and 0, which is the same as the unset
     * default.
     */
    public void setReturnReasonId(int returnReasonId) {
        this.returnReasonId = returnReasonId;
    }

    public String getInstallerId() {
        return installerId;
    }

    public void setInstallerId(String installerId) {
        this.installerId = installerId;
    }

    public String getStaffDeptId() {
        return staffDeptId;
    }

    public void setStaffDeptId(String staffDeptId) {
        this.staffDeptId = staffDeptId;
    }

    public String getCostMonthId() {
        return costMonthId;
    }

    /**
     * Returns only the id selector. The custom costStartDayStart and costStartDayEnd range is held
     * separately and is not filled from it.
     */
    public String getCostStartId() {
        return costStartId;
    }

    public String getCostEndId() {
        return costEndId;
    }

    public void setCostMonthId(String costMonthId) {
        this.costMonthId = costMonthId;
    }

    public void setCostStartId(String costStartId) {
        this.costStartId = costStartId;
    }

    public void setCostEndId(String costEndId) {
        this.costEndId = costEndId;
    }

    public String getDirectionIds() {
        return directionIds;
    }

    public void setDirectionIds(String directionIds) {
        this.directionIds = directionIds;
    }

    public String getSourceTypeId() {
        return sourceTypeId;
    }

    public String getObjects() {
        return objects;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
    }

    public void setObjects(String objects) {
        this.objects = objects;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Returns the custom-period start exactly as stored, with no check against costMonthId.
     */
    public String getCostMonthStart() {
        return costMonthStart;
    }

    public String getCostMonthEnd() {
        return costMonthEnd;
    }

    public String getCostStartDayStart() {
        return costStartDayStart;
    }

    public String getCostStartDayEnd() {
        return costStartDayEnd;
    }

    public String getCostEndDayStart() {
        return costEndDayStart;
    }

    public String getCostEndDayEnd() {
        return costEndDayEnd;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getCostProject() {
        return costProject;
    }

    public void setCostMonthStart(String costMonthStart) {
        this.costMonthStart = costMonthStart;
    }

    public void setCostMonthEnd(String costMonthEnd) {
        this.costMonthEnd = costMonthEnd;
    }

    public void setCostStartDayStart(String costStartDayStart) {
        this.costStartDayStart = costStartDayStart;
    }

    public void setCostStartDayEnd(String costStartDayEnd) {
        this.costStartDayEnd = costStartDayEnd;
    }

    public void setCostEndDayStart(String costEndDayStart) {
        this.costEndDayStart = costEndDayStart;
    }

    public void setCostEndDayEnd(String costEndDayEnd) {
        this.costEndDayEnd = costEndDayEnd;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setCostProject(String costProject) {
        this.costProject = costProject;
    }

    public String getTicketIds() {
        return ticketIds;
    }

    /**
     * The ticket date range is independent of ticketIds and of the invoice text fields that
     * follow.
     */
    public String getTicketDateStart() {
        return ticketDateStart;
    }

    public String getTicketDateEnd() {
        return ticketDateEnd;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketEin() {
        return ticketEin;
    }

    public void setTicketIds(String ticketIds) {
        this.ticketIds = ticketIds;
    }

    public void setTicketDateStart(String ticketDateStart) {
        this.ticketDateStart = ticketDateStart;
    }

    public void setTicketDateEnd(String ticketDateEnd) {
        this.ticketDateEnd = ticketDateEnd;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketEin(String ticketEin) {
        this.ticketEin = ticketEin;
    }

    public String getInstallTeam() {
        return installTeam;
    }

    public String getInstaller() {
        return installer;
    }

    public void setInstallTeam(String installTeam) {
        this.installTeam = installTeam;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public String getFinishIds() {
        return finishIds;
    }

    public void setFinishIds(String finishIds) {
        this.finishIds = finishIds;
    }

    public String getReturnIds() {
        return returnIds;
    }

    public void setReturnIds(String returnIds) {
        this.returnIds = returnIds;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getSignState() {
        return signState;
    }

    public String getCountState() {
        return countState;
    }

    public String getStoteState() {
        return stoteState;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public void setCountState(String countState) {
        this.countState = countState;
    }

    public void setStoteState(String stoteState) {
        this.stoteState = stoteState;
    }

    public String getOutStoreNo() {
        return outStoreNo;
    }

    public void setOutStoreNo(String outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getInStoreNo() {
        return inStoreNo;
    }

    public void setInStoreNo(String inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public String getPayDateStart() {
        return payDateStart;
    }

    public String getPayDateEnd() {
        return payDateEnd;
    }



    public String getNeedDateStart() {
        return needDateStart;
    }

    public String getNeedDateEnd() {
        return needDateEnd;
    }

    public String getAppointDateStart() {
        return appointDateStart;
    }

    public String getAppointDateEnd() {
        return appointDateEnd;
    }

    public String getCurTypeId() {
        return curTypeId;
    }

    public void setPayDateStart(String payDateStart) {
        this.payDateStart = payDateStart;
    }

    public void setPayDateEnd(String payDateEnd) {
        this.payDateEnd = payDateEnd;
    }
    public void setNeedDateStart(String needDateStart) {
        this.needDateStart = needDateStart;
    }

    public void setNeedDateEnd(String needDateEnd) {
        this.needDateEnd = needDateEnd;
    }

    public void setAppointDateStart(String appointDateStart) {
        this.appointDateStart = appointDateStart;
    }

    public void setAppointDateEnd(String appointDateEnd) {
        this.appointDateEnd = appointDateEnd;
    }

    public void setCurTypeId(String curTypeId) {
        this.curTypeId = curTypeId;
    }

    public String getPurchaseNo() {
        return purchaseNo;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public String getDealerNo() {
        return dealerNo;
    }

    public String getProtocalNo() {
        return protocalNo;
    }

    public void setDealerNo(String dealerNo) {
        this.dealerNo = dealerNo;
    }

    public void setProtocalNo(String protocalNo) {
        this.protocalNo = protocalNo;
    }

    public String getSendGoodsIds() {
        return sendGoodsIds;
    }

    public void setSendGoodsIds(String sendGoodsIds) {
        this.sendGoodsIds = sendGoodsIds;
    }

    public String getProduceTypeIds() {
        return produceTypeIds;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public String getSeriesIds() {
        return seriesIds;
    }

    public String getStateIds() {
        return stateIds;
    }

    public String getPayFullIds() {
        return payFullIds;
    }

    public String getOrderTypeIds() {
        return orderTypeIds;
    }

    /**
     * Returns the id selector only; the explicit start/end come from their own getters.
     */
    public String getOrderDateId() {
        return orderDateId;
    }

    public String getOrderDateStart() {
        return orderDateStart;
    }

    public String getOrderDateEnd() {
        return orderDateEnd;
    }

    public String getInstallDateId() {
        return installDateId;
    }

    public String getInstallDateStart() {
        return installDateStart;
    }

    public String getInstallDateEnd() {
        return installDateEnd;
    }
    /**
     * May return null, because lowPrice has no initializer.
     */
    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    /**
     * May return null for the same reason as getLowPrice.
     */
    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }




    public void setProduceTypeIds(String produceTypeIds) {
        this.produceTypeIds = produceTypeIds;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public void setSeriesIds(String seriesIds) {
        this.seriesIds = seriesIds;
    }

    public void setStateIds(String stateIds) {
        this.stateIds = stateIds;
    }

    public void setPayFullIds(String payFullIds) {
        this.payFullIds = payFullIds;
    }

    public void setOrderTypeIds(String orderTypeIds) {
        this.orderTypeIds = orderTypeIds;
    }

    public void setOrderDateId(String orderDateId) {
        this.orderDateId = orderDateId;
    }

    public void setOrderDateStart(String orderDateStart) {
        this.orderDateStart = orderDateStart;
    }

    public void setOrderDateEnd(String orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public void setInstallDateId(String installDateId) {
        this.installDateId = installDateId;
    }

    public void setInstallDateStart(String installDateStart) {
        this.installDateStart = installDateStart;
    }

    public void setInstallDateEnd(String installDateEnd) {
        this.installDateEnd = installDateEnd;
    }

    /**
     * Returns "" when unset, unlike getCustomerName, which returns null.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getCustomer() {
        return customer;
    }

    public String getTaker() {
        return taker;
    }

    public String getAddress() {
        return address;
    }

    public String getProduct() {
        return product;
    }

    public String getNotes() {
        return notes;
    }

    public String getCurStoreId() {
        return curStoreId;
    }

    public String getCurStaffId() {
        return curStaffId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setTaker(String taker) {
        this.taker = taker;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCurStoreId(String curStoreId) {
        this.curStoreId = curStoreId;
    }

    public void setCurStaffId(String curStaffId) {
        this.curStaffId = curStaffId;
    }

    public String getSendNo() {
        return sendNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setSendNo(String sendNo) {
        this.sendNo = sendNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getAttentionIds() {
        return attentionIds;
    }

    /**
     * Stores the attention ids string as given, with no check on its format.
     */
    public void setAttentionIds(String attentionIds) {
        this.attentionIds = attentionIds;
    }
}
