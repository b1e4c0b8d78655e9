/*
 * Holds a three-level result: an outer object with a status string and a DataBean, which carries a
 * count and a list of ListBean records. Each ListBean carries its own list of
 * DeliveryitemModelBean lines. Every class is a plain holder whose setters store the given value
 * and whose getters return it, with no checks, no derived values and no defaults beyond Java's
 * zero and null. A line is reached through
 * getData().getList().get(i).getDeliveryitemModel().get(j), and each step may yield null if never
 * set. DeliveryitemModelBean repeats many fields of DealerSendProductEntity.ListBean under the
 * same names and types, but the two declare no common type, so moving data between them means
 * copying field by field.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * The outer status here is separate from the status field inside each ListBean; setting one never
 * touches the other.
 */
public class DealerSendResult {
    /**
     * Null until setData is called. This DataBean is a distinct type from
     * DealerSendProductEntity.DataBean even though both share the simple name.
     */
    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Unlike DealerSendProductEntity.DataBean, this one holds no totals, only count and the list.
     * count is stored unchecked, so it need not equal the list size.
     */
    public static class DataBean {
        private int count;
        /**
         * setList keeps the caller's list object rather than a copy, so additions or removals
         * through either reference are visible through the other.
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
     * One record with its own lines in deliveryitemModel. The record-level totals are stored
     * values, not sums: with two lines of deliveryquantity 4 and 6, tdeliveryquantity stays
     * whatever setTdeliveryquantity last stored, or 0.0, rather than 10.
     */
    public static class ListBean {
        /**
         * address is one string held next to provname, cityname and ctyname; nothing here builds
         * address from those parts or splits it into them.
         */
        private String address;
        private int addressbookid;
        private String appointmenttime;
        private String billdate;
        private String cityname;
        /**
         * createtime is a String here but a long in DeliveryitemModelBean, so copying it between
         * the two needs an explicit conversion.
         */
        private String createtime;
        private String createusername;
        private String ctyname;
        /**
         * customerid/customername and deliverycustomerid/deliverycustomername are two independent
         * pairs; setting an id never fills or checks the matching name.
         */
        private int customerid;
        private String customername;
        private String dealername;
        private String extstatus;
        private String billno;
        private String identification;
        /**
         * ishead, isport and isupload are ints, while isposting, isreturn, isreverse and
         * isreverseed are Strings. The ints read 0 when unset and compare with ==, and the Strings
         * read null when unset and compare with equals.
         */
        private int ishead;
        private int isport;
        private String isposting;
        private String isreturn;
        private String isreverse;
        private String isreverseed;
        private int isupload;
        private String logisticsname;
        private String memo;
        private String provname;
        private int billid;
        private String signperm;
        /**
         * Per-record status, kept apart from the outer DealerSendResult status and from extstatus
         * and signstatus, which are further independent strings.
         */
        private String status;
        private double tdeliveryamount;
        private double tdeliveryquantity;
        private String telephone;
        private String deliverycustomername;
        private int deliverycustomerid;
        private String signstatus;
        /**
         * Null until setDeliveryitemModel is called. The list reference is stored as given, so it
         * is shared with whoever passed it in.
         */
        private List<DeliveryitemModelBean> deliveryitemModel;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(int addressbookid) {
            this.addressbookid = addressbookid;
        }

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

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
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

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getExtstatus() {
            return extstatus;
        }

        public void setExtstatus(String extstatus) {
            this.extstatus = extstatus;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public int getIshead() {
            return ishead;
        }

        public void setIshead(int ishead) {
            this.ishead = ishead;
        }

        public int getIsport() {
            return isport;
        }

        public void setIsport(int isport) {
            this.isport = isport;
        }

        public String getIsposting() {
            return isposting;
        }

        public void setIsposting(String isposting) {
            this.isposting = isposting;
        }

        public String getIsreturn() {
            return isreturn;
        }

        public void setIsreturn(String isreturn) {
            this.isreturn = isreturn;
        }

        public String getIsreverse() {
            return isreverse;
        }

        public void setIsreverse(String isreverse) {
            this.isreverse = isreverse;
        }

        public String getIsreverseed() {
            return isreverseed;
        }

        public void setIsreverseed(String isreverseed) {
            this.isreverseed = isreverseed;
        }

        public int getIsupload() {
            return isupload;
        }

        public void setIsupload(int isupload) {
            this.isupload = isupload;
        }

        public String getLogisticsname() {
            return logisticsname;
        }

        public void setLogisticsname(String logisticsname) {
            this.logisticsname = logisticsname;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getSignperm() {
            return signperm;
        }

        public void setSignperm(String signperm) {
            this.signperm = signperm;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getTdeliveryamount() {
            return tdeliveryamount;
        }

        public void setTdeliveryamount(double tdeliveryamount) {
            this.tdeliveryamount = tdeliveryamount;
        }

        public double getTdeliveryquantity() {
            return tdeliveryquantity;
        }

        public void setTdeliveryquantity(double tdeliveryquantity) {
            this.tdeliveryquantity = tdeliveryquantity;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getDeliverycustomername() {
            return deliverycustomername;
        }

        public void setDeliverycustomername(String deliverycustomername) {
            this.deliverycustomername = deliverycustomername;
        }

        public int getDeliverycustomerid() {
            return deliverycustomerid;
        }

        public void setDeliverycustomerid(int deliverycustomerid) {
            this.deliverycustomerid = deliverycustomerid;
        }

        public String getSignstatus() {
            return signstatus;
        }

        public void setSignstatus(String signstatus) {
            this.signstatus = signstatus;
        }

        public List<DeliveryitemModelBean> getDeliveryitemModel() {
            return deliveryitemModel;
        }

        public void setDeliveryitemModel(List<DeliveryitemModelBean> deliveryitemModel) {
            this.deliveryitemModel = deliveryitemModel;
        }
    }

    /**
     * One line of a record. Its quantities and amounts are separate doubles that nothing here
     * derives from each other, so every value a caller needs must be set explicitly.
     */
    public static class DeliveryitemModelBean {
        private String brandname;
        private String prodname;
        private int prodid;
        private String picture;
        private String storagename;
        private String categoryname;
        private int detailno;
        private int sunitid;
        private double finalamount;
        private double quantity;
        private int unitid;
        private int storageid;
        private String seriesname;
        private String sunitname;
        private String prodno;
        private String storageno;
        private String unitname;
        private String colorcodeid;
        /**
         * price, unitprice, discountprice and finalprice-like amounts are stored separately. For
         * example, setting price to 5 leaves unitprice and discountprice unchanged.
         */
        private double price;
        private double notquantity;
        private String model;
        private double auxunitqty;
        /**
         * amount and finalamount are two distinct fields; neither is filled from the other or from
         * quantity times a price.
         */
        private double amount;
        private double ausignqty;
        private int billid;
        private double conversionratio;
        private int createid;
        /**
         * Here createtime is a long, and createid is an int next to the two creator strings
         * createuser and createusername.
         */
        private long createtime;
        private String createuser;
        private String createusername;
        /**
         * deliveryamount and deliveryquantity are per-line values. ListBean.tdeliveryamount and
         * tdeliveryquantity are not updated when these change.
         */
        private double deliveryamount;
        private double deliveryquantity;
        private double depositdiamount;
        private double discountprice;
        private double discountrate;
        private int isfictitious;
        private String memo;
        private int orderid;
        private double pretaxamount;
        /**
         * The return values returnquantity, returnauxunitqty and returnfinalamount are independent
         * of quantity and finalamount; nothing here subtracts one from the other.
         */
        private double returnauxunitqty;
        private double returnfinalamount;
        private double returnquantity;
        /**
         * rowrate, rowtaxamount, taxamount and pretaxamount are stored as given. With pretaxamount
         * 100 and taxamount 13, finalamount is still whatever was last set, not 113.
         */
        private double rowrate;
        private double rowtaxamount;
        private String salesbillno;
        private String salesdocno;
        private double signquantity;
        private double taxamount;
        /**
         * taxrate is an int, unlike rowrate and discountrate, which are doubles. A caller holding
         * a fractional value must convert it, and an (int) cast drops the fraction, so 13.5
         * becomes 13.
         */
        private int taxrate;
        /**
         * The un values unauxunitqty, unfinalamount and unquantity are never computed here. With
         * quantity 10 and deliveryquantity 4, unquantity stays 0.0 until setUnquantity is called.
         */
        private double unauxunitqty;
        private double unfinalamount;
        private double unitprice;
        private double unquantity;

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public int getDetailno() {
            return detailno;
        }

        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getStorageno() {
            return storageno;
        }

        public void setStorageno(String storageno) {
            this.storageno = storageno;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getNotquantity() {
            return notquantity;
        }

        public void setNotquantity(double notquantity) {
            this.notquantity = notquantity;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAusignqty() {
            return ausignqty;
        }

        public void setAusignqty(double ausignqty) {
            this.ausignqty = ausignqty;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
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

        public double getDeliveryamount() {
            return deliveryamount;
        }

        public void setDeliveryamount(double deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public double getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(double deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public double getDepositdiamount() {
            return depositdiamount;
        }

        public void setDepositdiamount(double depositdiamount) {
            this.depositdiamount = depositdiamount;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getDiscountrate() {
            return discountrate;
        }

        public void setDiscountrate(double discountrate) {
            this.discountrate = discountrate;
        }

        public int getIsfictitious() {
            return isfictitious;
        }

        public void setIsfictitious(int isfictitious) {
            this.isfictitious = isfictitious;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getOrderid() {
            return orderid;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public double getReturnauxunitqty() {
            return returnauxunitqty;
        }

        public void setReturnauxunitqty(double returnauxunitqty) {
            this.returnauxunitqty = returnauxunitqty;
        }

        public double getReturnfinalamount() {
            return returnfinalamount;
        }

        public void setReturnfinalamount(double returnfinalamount) {
            this.returnfinalamount = returnfinalamount;
        }

        public double getReturnquantity() {
            return returnquantity;
        }

        public void setReturnquantity(double returnquantity) {
            this.returnquantity = returnquantity;
        }

        public double getRowrate() {
            return rowrate;
        }

        public void setRowrate(double rowrate) {
            this.rowrate = rowrate;
        }

        public double getRowtaxamount() {
            return rowtaxamount;
        }

        public void setRowtaxamount(double rowtaxamount) {
            this.rowtaxamount = rowtaxamount;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public double getSignquantity() {
            return signquantity;
        }

        public void setSignquantity(double signquantity) {
            this.signquantity = signquantity;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public int getTaxrate() {
            return taxrate;
        }

        /**
         * Accepts any int, including negatives; no range is enforced.
         */
        public void setTaxrate(int taxrate) {
            this.taxrate = taxrate;
        }

        public double getUnauxunitqty() {
            return unauxunitqty;
        }

        public void setUnauxunitqty(double unauxunitqty) {
            this.unauxunitqty = unauxunitqty;
        }

        public double getUnfinalamount() {
            return unfinalamount;
        }

        public void setUnfinalamount(double unfinalamount) {
            this.unfinalamount = unfinalamount;
        }

        public double getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(double unitprice) {
            this.unitprice = unitprice;
        }

        public double getUnquantity() {
            return unquantity;
        }

        /**
         * Stores the value as given, with no check against quantity or deliveryquantity.
         */
        public void setUnquantity(double unquantity) {
            this.unquantity = unquantity;
        }
    }
}
