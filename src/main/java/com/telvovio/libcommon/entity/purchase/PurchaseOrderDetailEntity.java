/*
 * Maps an answer whose only top-level part is purorder, one PurorderBean. That bean holds scalar
 * order fields, all kept as text, plus four lists: paymentrecords, vouchList, items and attachs.
 * items reuses DealerOrderDetailEntity.OrderitemBean, so that type's fields shape these lines too.
 * PaymentrecordsBean and VouchBean overlap in most fields but are separate classes, so a field
 * added to one is not seen in the other. Nothing here is computed: every getter returns what was
 * stored, and unset values stay null.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of pur/purrorder/getOrderOne.
 */
public class PurchaseOrderDetailEntity extends BaseEntity {

    /**
     * Null until set; every read of order data goes through getPurorder first, so the result must
     * be null-checked.
     */
    private PurorderBean purorder;

    public PurorderBean getPurorder() {
        return purorder;
    }

    public void setPurorder(PurorderBean purorder) {
        this.purorder = purorder;
    }

    public static class DeliveryBean {

    }

    /**
     * One row of paymentrecords. It shares amount, voucherno, billdate, serialno, voucheramount,
     * vouchername and vouchersname with VouchBean, and adds paidamount and paytype where VouchBean
     * has payname, dataname and memo.
     */
    public static class PaymentrecordsBean {

        /**
         * Amount fields are text, so summing rows means parsing each one, and a null in any row
         * must be skipped or counted as zero by the caller.
         */
        private String amount;
        private String voucherno;
        /**
         * A date held as text; its format is not checked here.
         */
        private String billdate;
        private String paidamount;
        private String paytype;
        private String serialno;
        private String voucheramount;
        private String vouchername;
        private String vouchersname;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getVoucherno() {
            return voucherno;
        }

        public void setVoucherno(String voucherno) {
            this.voucherno = voucherno;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getPaidamount() {
            return paidamount;
        }

        public void setPaidamount(String paidamount) {
            this.paidamount = paidamount;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getSerialno() {
            return serialno;
        }

        public void setSerialno(String serialno) {
            this.serialno = serialno;
        }

        public String getVoucheramount() {
            return voucheramount;
        }

        public void setVoucheramount(String voucheramount) {
            this.voucheramount = voucheramount;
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
    }

    /**
     * Flat holder of every order field in the answer. Its four lists start null, so a caller
     * looping over paymentrecords, vouchList, items or attachs must check each one; a list the
     * answer never sets stays null, not empty.
     */
    public static class PurorderBean {

        /**
         * The ids, amounts and flags below are all String, so the bean does no conversion and
         * callers parse what they need.
         */
        private String billid;
        /**
         * Payment rows; the getter hands back this same list, not a copy.
         */
        private List<PaymentrecordsBean> paymentrecords;
        private String storename;
        private String type;
        /**
         * Kept apart from paymentrecords even though the row types overlap; the bean keeps no link
         * between the two lists.
         */
        private List<VouchBean> vouchList;
        private String billno;
        /**
         * billdate, deliverydate, createtime and auditortime are text; the bean parses none of
         * them, so any ordering or formatting falls to the caller.
         */
        private String deliverydate;
        private String ishead;
        /**
         * Text, so a leading zero or plus sign can be held.
         */
        private String phonenumber;
        /**
         * salesdocno and salorderno are distinct fields, and the bean ties neither of them to
         * billno.
         */
        private String salesdocno;
        /**
         * tdisamount and tdiscountamout are separate fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        private String tdisamount;
        /**
         * wfamount, finalamount, fullamountsum, payvoucheramount, yfamount, sdiscountrate and
         * useratio are all text, and none is derived from another here, so any agreement between
         * them is not checked by this bean.
         */
        private String wfamount;
        private String auditorname;
        private String auditortime;
        private String createtime;
        private String createusername;
        private String dealername;
        private String deliverystatus;
        private String finalamount;
        private String fullamountsum;
        /**
         * isupload and ishead are text like the other flag fields, not boolean.
         */
        private String isupload;
        /**
         * Typed with DealerOrderDetailEntity.OrderitemBean, so these lines have exactly that
         * bean's fields, and any change to it changes this list's shape too.
         */
        private List<DealerOrderDetailEntity.OrderitemBean> items;
        private String memo;
        private String paymentstatus;
        private String payvoucheramount;
        /**
         * Held as one String rather than a list.
         */
        private String rejectreasons;
        private String salorderno;
        private String sdiscountrate;
        private String storeid;
        private String tdiscountamout;
        private String useratio;
        private String yfamount;
        /**
         * List of AttachsBean; null until set and returned uncopied.
         */
        private List<AttachsBean> attachs;
        private String billdate;
        /**
         * cancelOrderBtn, delBtn, modifyAddrBtn, modifyBtn, showPayButton and submitBtn are text,
         * not boolean, so the bean holds whatever value it is given, null when absent, and callers
         * compare the text themselves.
         */
        private String cancelOrderBtn;
        /**
         * cityname, ctyname and provname are separate text parts; the bean does not join them with
         * deliveryaddress, so any combined address is built by the caller.
         */
        private String cityname;
        private String consignee;
        private String ctyname;
        private String dealerid;
        private String delBtn;
        private String deliveryaddress;
        private String modifyAddrBtn;
        private String modifyBtn;
        private String provname;
        private String showPayButton;
        /**
         * statusname, deliverystatus and paymentstatus are independent fields; nothing here keeps
         * them consistent.
         */
        private String statusname;
        private String submitBtn;
        /**
         * supplierid, dealerid and storeid are text ids, so leading zeros and non-digit ids can be
         * held.
         */
        private String supplierid;

        /**
         * The accessors below store and return references unchanged, with no null checks; the list
         * getters return the live list.
         */
        public String getBillid() {
            return billid;
        }

        public void setBillid(String billid) {
            this.billid = billid;
        }

        public List<PaymentrecordsBean> getPaymentrecords() {
            return paymentrecords;
        }

        public void setPaymentrecords(List<PaymentrecordsBean> paymentrecords) {
            this.paymentrecords = paymentrecords;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<VouchBean> getVouchList() {
            return vouchList;
        }

        public void setVouchList(List<VouchBean> vouchList) {
            this.vouchList = vouchList;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public String getIshead() {
            return ishead;
        }

        public void setIshead(String ishead) {
            this.ishead = ishead;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public String getTdisamount() {
            return tdisamount;
        }

        public void setTdisamount(String tdisamount) {
            this.tdisamount = tdisamount;
        }

        public String getWfamount() {
            return wfamount;
        }

        public void setWfamount(String wfamount) {
            this.wfamount = wfamount;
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

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getDeliverystatus() {
            return deliverystatus;
        }

        public void setDeliverystatus(String deliverystatus) {
            this.deliverystatus = deliverystatus;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public String getFullamountsum() {
            return fullamountsum;
        }

        public void setFullamountsum(String fullamountsum) {
            this.fullamountsum = fullamountsum;
        }

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public List<DealerOrderDetailEntity.OrderitemBean> getItems() {
            return items;
        }

        /**
         * Stores the given list itself, so later changes the caller makes to that list show
         * through getItems.
         */
        public void setItems(List<DealerOrderDetailEntity.OrderitemBean> items) {
            this.items = items;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPaymentstatus() {
            return paymentstatus;
        }

        public void setPaymentstatus(String paymentstatus) {
            this.paymentstatus = paymentstatus;
        }

        public String getPayvoucheramount() {
            return payvoucheramount;
        }

        public void setPayvoucheramount(String payvoucheramount) {
            this.payvoucheramount = payvoucheramount;
        }

        public String getRejectreasons() {
            return rejectreasons;
        }

        public void setRejectreasons(String rejectreasons) {
            this.rejectreasons = rejectreasons;
        }

        public String getSalorderno() {
            return salorderno;
        }

        public void setSalorderno(String salorderno) {
            this.salorderno = salorderno;
        }

        public String getSdiscountrate() {
            return sdiscountrate;
        }

        public void setSdiscountrate(String sdiscountrate) {
            this.sdiscountrate = sdiscountrate;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getTdiscountamout() {
            return tdiscountamout;
        }

        public void setTdiscountamout(String tdiscountamout) {
            this.tdiscountamout = tdiscountamout;
        }

        public String getUseratio() {
            return useratio;
        }

        public void setUseratio(String useratio) {
            this.useratio = useratio;
        }

        public String getYfamount() {
            return yfamount;
        }

        public void setYfamount(String yfamount) {
            this.yfamount = yfamount;
        }

        public List<AttachsBean> getAttachs() {
            return attachs;
        }

        public void setAttachs(List<AttachsBean> attachs) {
            this.attachs = attachs;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getCancelOrderBtn() {
            return cancelOrderBtn;
        }

        public void setCancelOrderBtn(String cancelOrderBtn) {
            this.cancelOrderBtn = cancelOrderBtn;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCtyname() {
            return ctyname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public String getDelBtn() {
            return delBtn;
        }

        public void setDelBtn(String delBtn) {
            this.delBtn = delBtn;
        }

        public String getDeliveryaddress() {
            return deliveryaddress;
        }

        public void setDeliveryaddress(String deliveryaddress) {
            this.deliveryaddress = deliveryaddress;
        }

        public String getModifyAddrBtn() {
            return modifyAddrBtn;
        }

        public void setModifyAddrBtn(String modifyAddrBtn) {
            this.modifyAddrBtn = modifyAddrBtn;
        }

        public String getModifyBtn() {
            return modifyBtn;
        }

        public void setModifyBtn(String modifyBtn) {
            this.modifyBtn = modifyBtn;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getShowPayButton() {
            return showPayButton;
        }

        public void setShowPayButton(String showPayButton) {
            this.showPayButton = showPayButton;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public String getSubmitBtn() {
            return submitBtn;
        }

        public void setSubmitBtn(String submitBtn) {
            this.submitBtn = submitBtn;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }
    }

    /**
     * One entry of vouchList. It has payname, dataname and memo where PaymentrecordsBean has
     * paytype and paidamount, so code showing either list must read the fields its own type has;
     * as there, every field is text and unset ones stay null.
     */
    public static class VouchBean {

        /**
         * amount and voucheramount are separate texts; no relation between them is checked here.
         */
        private String amount;
        private String billdate;
        private String dataname;
        private String memo;
        private String payname;
        private String serialno;
        private String voucheramount;
        private String vouchername;
        /**
         * voucherno, vouchername and vouchersname are separate fields; vouchername and
         * vouchersname differ by one letter, so take care to use the accessor for the one meant.
         */
        private String voucherno;
        private String vouchersname;

        /**
         * Plain accessors: each getter returns the stored text and each setter replaces it,
         * accepting null.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getPayname() {
            return payname;
        }

        public void setPayname(String payname) {
            this.payname = payname;
        }

        public String getSerialno() {
            return serialno;
        }

        public void setSerialno(String serialno) {
            this.serialno = serialno;
        }

        public String getVoucheramount() {
            return voucheramount;
        }

        public void setVoucheramount(String voucheramount) {
            this.voucheramount = voucheramount;
        }

        public String getVouchername() {
            return vouchername;
        }

        public void setVouchername(String vouchername) {
            this.vouchername = vouchername;
        }

        public String getVoucherno() {
            return voucherno;
        }

        public void setVoucherno(String voucherno) {
            this.voucherno = voucherno;
        }

        public String getVouchersname() {
            return vouchersname;
        }

        public void setVouchersname(String vouchersname) {
            this.vouchersname = vouchersname;
        }
    }
}
