/*
 * Models a nested result: the outer object holds a String status and an RpdataBean, which carries
 * an int count and a list of ListBean entries, and each ListBean carries its own list of
 * ListInvoiceitemBean rows. All four types are static nested classes of TicketResult, so they are
 * referenced as TicketResult.ListBean and TicketResult.ListInvoiceitemBean rather than through
 * RpdataBean. Every method is a plain accessor; nothing validates values, derives one field from
 * another or copies lists. Reaching an invoice row means walking rpdata, then list, then
 * listInvoiceitem, and each of these is null if it was never set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class TicketResult {

    /**
     * Null until setRpdata is called, so getRpdata() must be checked before count or list is read.
     */
    private RpdataBean rpdata;
    private String       status;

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

    public static class RpdataBean {

        /**
         * Stored independently of list, so count need not equal list.size(). For example, count
         * may be 40 while list holds 10 entries, and nothing here reconciles the two.
         */
        private int count;
        /**
         * No initializer, so getList returns null until setList is called; the getter returns the
         * stored list itself.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared directly in TicketResult rather than inside RpdataBean, so it can be built on its
     * own with new TicketResult.ListBean().
     */
    public static class ListBean {
        /**
         * invoicestatus and invoiceno are the only fields in this class with explicit
         * initializers. invoiceno starts as an empty String, so getInvoiceno returns a String even
         * if it was never set, whereas the other String getters return null.
         */
        private int        invoicestatus = 0;
        private String     invoiceno     = "";
        /**
         * amount and rowindex are doubles that read 0.0 when unset. A double holds a binary
         * approximation, so a value such as 0.1 comes back as the nearest double, not exactly 0.1.
         */
        private double     amount;
        private int        dealerid;
        private String     memo;
        private String     statusname;
        private int        invoicetype;
        /**
         * itemlist is a single String kept apart from listInvoiceitem; setting one never changes
         * the other.
         */
        private String     itemlist;
        private String     ein;
        private int        type;
        /**
         * This status belongs to each entry and is separate from TicketResult.status; statusname
         * is a further independent String.
         */
        private String     status;
        private String     invoicetitle;
        private String     dealername;
        private String     identification;
        private int        invoicedealer;
        private String     invoicetypename;
        private int        billid;
        private String     billdate;
        private String     invoicedealername;
        private String     typename;
        private double     rowindex;
        private String     billno;
        /**
         * No initializer, so getListInvoiceitem returns null until it is set, and callers walking
         * the rows must check for that.
         */
        private List<ListInvoiceitemBean> listInvoiceitem;

        public int getInvoicestatus() {
            return invoicestatus;
        }

        public String getInvoiceno() {
            return invoiceno;
        }

        public void setInvoicestatus(int invoicestatus) {
            this.invoicestatus = invoicestatus;
        }

        public void setInvoiceno(String invoiceno) {
            this.invoiceno = invoiceno;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getDealerid() {
            return dealerid;
        }

        public void setDealerid(int dealerid) {
            this.dealerid = dealerid;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getStatusname() {
            return statusname;
        }

        public void setStatusname(String statusname) {
            this.statusname = statusname;
        }

        public int getInvoicetype() {
            return invoicetype;
        }

        public void setInvoicetype(int invoicetype) {
            this.invoicetype = invoicetype;
        }

        public String getItemlist() {
            return itemlist;
        }

        public void setItemlist(String itemlist) {
            this.itemlist = itemlist;
        }

        public String getEin() {
            return ein;
        }

        public void setEin(String ein) {
            this.ein = ein;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getInvoicetitle() {
            return invoicetitle;
        }

        public void setInvoicetitle(String invoicetitle) {
            this.invoicetitle = invoicetitle;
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

        public int getInvoicedealer() {
            return invoicedealer;
        }

        public void setInvoicedealer(int invoicedealer) {
            this.invoicedealer = invoicedealer;
        }

        public String getInvoicetypename() {
            return invoicetypename;
        }

        public void setInvoicetypename(String invoicetypename) {
            this.invoicetypename = invoicetypename;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getInvoicedealername() {
            return invoicedealername;
        }

        public void setInvoicedealername(String invoicedealername) {
            this.invoicedealername = invoicedealername;
        }

        public double getRowindex() {
            return rowindex;
        }

        public void setRowindex(double rowindex) {
            this.rowindex = rowindex;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ListInvoiceitemBean> getListInvoiceitem() {
            return listInvoiceitem;
        }

        public void setListInvoiceitem(List<ListInvoiceitemBean> listInvoiceitem) {
            this.listInvoiceitem = listInvoiceitem;
        }
    }

    /**
     * Each row keeps its own billid, separate from the enclosing ListBean.billid; nothing here
     * sets or checks that the two match.
     */
    public static class ListInvoiceitemBean {

        private int    billid;
        private int    deliverybillid;
        private String deliverybillno;
        private String deliverydate;
        /**
         * invoiceamount and deliveryamount are independent doubles that read 0.0 when unset;
         * nothing here compares one with the other.
         */
        private double invoiceamount;
        private int    stockinid;
        private String stockinbillno;
        /**
         * detailno, stockinid and deliverybillid are ints that read 0 when unset, which is the
         * same as an explicit 0.
         */
        private int    detailno;
        private double deliveryamount;
        /**
         * billtype is a String while type is an int, and no code here ties the two together.
         */
        private String billtype;
        private String  memo;
        private int     type;
        /**
         * Held as a String. stockinbillno and deliverybillno are text as well, while their
         * matching ids stockinid and deliverybillid are ints.
         */
        private String  salesdocno;

        public String getStockinbillno() {
            return stockinbillno;
        }

        public void setStockinbillno(String stockinbillno) {
            this.stockinbillno = stockinbillno;
        }

        public String getDeliverybillno() {
            return deliverybillno;
        }

        public void setDeliverybillno(String deliverybillno) {
            this.deliverybillno = deliverybillno;
        }

        public int getStockinid() {
            return stockinid;
        }

        public void setStockinid(int stockinid) {
            this.stockinid = stockinid;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDeliverybillid() {
            return deliverybillid;
        }

        public void setDeliverybillid(int deliverybillid) {
            this.deliverybillid = deliverybillid;
        }

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public double getInvoiceamount() {
            return invoiceamount;
        }

        public void setInvoiceamount(double invoiceamount) {
            this.invoiceamount = invoiceamount;
        }

        public double getDeliveryamount() {
            return deliveryamount;
        }

        public void setDeliveryamount(double deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public String getBilltype() {
            return billtype;
        }

        public void setBilltype(String billtype) {
            this.billtype = billtype;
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

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }
    }
}
