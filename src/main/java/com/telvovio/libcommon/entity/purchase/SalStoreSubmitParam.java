/*
 * Holds one submitted bill as plain properties: a header of customer, region, address, install and
 * logistics values, plus a list of line items of the nested productBean type. Each accessor only
 * reads or stores its field, so nothing here checks, parses, defaults or recomputes a value, and
 * any such rule belongs to whatever code fills the object. Ids are kept as int and read 0 until
 * set, while dates, amounts and quantities are kept as String and read null until set. The outer
 * class and productBean both declare Serializable, and an item's batch list travels with its item.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change will no longer read back.
 */
public class SalStoreSubmitParam implements Serializable {

    /**
     * billid and billno are separate String fields, and nothing here ties one to the other.
     */
    private String billid;
    private String billdate;
    /**
     * Held as int here, while SalSubmitParam holds its customerid as a String, so copying between
     * the two classes needs an explicit parse or format.
     */
    private int customerid;
    private String customername;
    private String telephone;
    /**
     * Region ids are int and read 0 until set, so an unset region cannot be told apart from one
     * set to 0; the names below are stored on their own, and nothing keeps an id and its name in
     * step.
     */
    private int provid;
    private int cityid;
    private int ctyid;
    private String provname;
    private String cityname;
    private String ctyname;
    private String address;
    private String pickup;
    /**
     * Dates and times in this class are plain Strings with no format check, so whatever text is
     * set comes back unchanged.
     */
    private String appointmenttime;
    private int addressbookid;
    private String deliverydate;
    /**
     * isinstalled and installway are ints here, but Strings in SalSubmitParam.
     */
    private int isinstalled;
    private int installway;
    private String installbilldate;
    private int deliverycustomerid;
    private int logisticsid;
    private int installdeptid;
    private String installmemo;
    private String billno;
    private String memo;
    private String status;
    private String orderid;
    /**
     * This amount is a String, so callers must parse it before any arithmetic, and a null or
     * non-numeric value reaches them as is.
     */
    private String treturnamount;
    private int storeid;

    /**
     * Items of the bill, null until setProduct runs; getProduct hands back this same list, so
     * adding to or removing from the returned list changes this object.
     */
    private List<productBean> product;

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public int getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(int addressbookid) {
        this.addressbookid = addressbookid;
    }



    public String getInstallbilldate() {
        return installbilldate;
    }

    public void setInstallbilldate(String installbilldate) {
        this.installbilldate = installbilldate;
    }

    public String getAppointmenttime() {
        return appointmenttime;
    }

    public int getIsinstalled() {
        return isinstalled;
    }

    public int getInstallway() {
        return installway;
    }

    public int getInstalldeptid() {
        return installdeptid;
    }

    public String getInstallmemo() {
        return installmemo;
    }

    public int getLogisticsid() {
        return logisticsid;
    }

    public void setAppointmenttime(String appointmenttime) {
        this.appointmenttime = appointmenttime;
    }



    public void setIsinstalled(int isinstalled) {
        this.isinstalled = isinstalled;
    }

    public void setInstallway(int installway) {
        this.installway = installway;
    }

    public void setInstalldeptid(int installdeptid) {
        this.installdeptid = installdeptid;
    }

    public void setInstallmemo(String installmemo) {
        this.installmemo = installmemo;
    }

    public void setLogisticsid(int logisticsid) {
        this.logisticsid = logisticsid;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getAddress() {
        return address;
    }

    public String getBilldate() {
        return billdate;
    }

    public String getBillno() {
        return billno;
    }

    public int getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public int getCtyid() {
        return ctyid;
    }

    public String getCtyname() {
        return ctyname;
    }

    public int getCustomerid() {
        return customerid;
    }

    public String getCustomername() {
        return customername;
    }

    public int getDeliverycustomerid() {
        return deliverycustomerid;
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPickup() {
        return pickup;
    }

    public List<productBean> getProduct() {
        return product;
    }

    public int getProvid() {
        return provid;
    }

    public String getProvname() {
        return provname;
    }

    public String getStatus() {
        return status;
    }

    public int getStoreid() {
        return storeid;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTreturnamount() {
        return treturnamount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCtyid(int ctyid) {
        this.ctyid = ctyid;
    }

    public void setCtyname(String ctyname) {
        this.ctyname = ctyname;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public void setDeliverycustomerid(int deliverycustomerid) {
        this.deliverycustomerid = deliverycustomerid;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits the caller makes to
     * that list appear here; passing null clears the items.
     */
    public void setProduct(List<productBean> product) {
        this.product = product;
    }

    public void setProvid(int provid) {
        this.provid = provid;
    }

    public void setProvname(String provname) {
        this.provname = provname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTreturnamount(String treturnamount) {
        this.treturnamount = treturnamount;
    }

    /**
     * One line item of the bill. Being a static nested class, it holds no link to an enclosing
     * SalStoreSubmitParam, so it can be built and filled on its own before being put in a list
     * passed to setProduct.
     */
    public static class productBean implements Serializable {
        /**
         * prodid is an int that reads 0 until set, while prodno and prodname are Strings that read
         * null.
         */
        private int prodid;
        private String prodno;
        private String prodname;
        private String colorcodeid;
        private String colorcodename;
        /**
         * Quantities are Strings here, while SalSubmitParam.ProductsBean keeps auxunitqty as a
         * double; moving values across needs a parse.
         */
        private String quantity;
        private String auxunitqty;
        private String unitid;
        private String unitname;
        private String unitprice;
        private String sunitid;
        private String sunitname;
        /**
         * storageid is an int, and storageno and storagename are separate Strings with no link
         * enforced between them.
         */
        private int storageid;
        private String storageno;
        private String storagename;
        private String salesbillno;
        /**
         * salesbillid is an int and salesbillno a String; each has its own accessor pair, and
         * setting one leaves the other unchanged.
         */
        private int salesbillid;
        /**
         * The item has its own appointmenttime and orderid, apart from the fields of the same
         * names on the outer bill, and nothing copies one into the other.
         */
        private String appointmenttime;
        private String deliveryamount;
        private String deliveryquantity;
        private String notquantity;
        private String orderid;
        private String memo;
        public int getSalesbillid() {
            return salesbillid;
        }

        public void setSalesbillid(int salesbillid) {
            this.salesbillid = salesbillid;
        }

        /**
         * Returns the stored list itself, or null if setBatchnoList was never called.
         * DealerSendDetail.BatchNoBean is used without an import, so DealerSendDetail resolves
         * from this same package.
         */
        public List<DealerSendDetail.BatchNoBean> getBatchnoList() {
            return batchnoList;
        }

        public void setBatchnoList(List<DealerSendDetail.BatchNoBean> batchnoList) {
            this.batchnoList = batchnoList;
        }

        /**
         * Declared below the accessors that use it, which Java allows for fields read inside
         * methods.
         */
        private List<DealerSendDetail.BatchNoBean> batchnoList;
        /**
         * The ratio is stored as text only; nothing here uses it to turn quantity into auxunitqty
         * or back.
         */
        private String conversionratio;

        /**
         * Price and amount values are Strings, and none is derived here from quantity and
         * unitprice: setting quantity "2" and unitprice "10" leaves finalamount as whatever was
         * last set.
         */
        private String finalprice;

        private String finalamount;
        /**
         * unfinalamount and unauxunitqty are stored alongside finalamount and auxunitqty with no
         * relation between them enforced here.
         */
        private String unfinalamount;
        private String unauxunitqty;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getSalesbillno() {
            return salesbillno;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setSalesbillno(String salesbillno) {
            this.salesbillno = salesbillno;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public String getDeliveryamount() {
            return deliveryamount;
        }

        public String getDeliveryquantity() {
            return deliveryquantity;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public String getFinalprice() {
            return finalprice;
        }

        public String getNotquantity() {
            return notquantity;
        }

        public int getProdid() {
            return prodid;
        }

        public String getProdname() {
            return prodname;
        }

        public String getProdno() {
            return prodno;
        }

        public String getQuantity() {
            return quantity;
        }

        public int getStorageid() {
            return storageid;
        }

        public String getStoragename() {
            return storagename;
        }

        public String getStorageno() {
            return storageno;
        }

        public String getSunitid() {
            return sunitid;
        }

        public String getSunitname() {
            return sunitname;
        }

        public String getUnauxunitqty() {
            return unauxunitqty;
        }

        public String getUnfinalamount() {
            return unfinalamount;
        }

        public String getUnitid() {
            return unitid;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }



        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public void setDeliveryamount(String deliveryamount) {
            this.deliveryamount = deliveryamount;
        }

        public void setDeliveryquantity(String deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public void setNotquantity(String notquantity) {
            this.notquantity = notquantity;
        }

        public void setProdid(int prodid) {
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

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public void setStorageno(String storageno) {
            this.storageno = storageno;
        }

        public void setSunitid(String sunitid) {
            this.sunitid = sunitid;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
        }

        public void setUnauxunitqty(String unauxunitqty) {
            this.unauxunitqty = unauxunitqty;
        }

        public void setUnfinalamount(String unfinalamount) {
            this.unfinalamount = unfinalamount;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }
    }
}
