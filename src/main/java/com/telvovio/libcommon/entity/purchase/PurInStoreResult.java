/*
 * Models a three-level result tree as plain mutable beans. The outer object carries a status
 * string, a list of strings in noAccessible and a DataBean. The DataBean carries a count and a
 * list of ListBean records, and each ListBean owns a list of ItemBean lines. Every member is a
 * field with a matching getter and setter that store and return the value unchanged, with no
 * validation, derived values or shared state. Object fields start as null and numeric ones as 0
 * until set, so code walking the tree must check data, list, item and noAccessible for null at
 * each level.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the tree. Callers reach the records through getData().getList(), and each step of that
 * chain yields null if the matching setter was never called or was given null.
 */
public class PurInStoreResult {

    /**
     * Null until setData is called; nothing in this class creates a DataBean itself.
     */
    private DataBean data;
    /**
     * Kept as a raw string and not checked against any set of values here, so comparing it with
     * expected codes is left to the caller.
     */
    private String status;
    /**
     * Declared as the concrete ArrayList rather than List. The setter therefore accepts only
     * ArrayList instances, and a caller holding another List implementation must copy it into an
     * ArrayList first.
     */
    private ArrayList<String> noAccessible;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's state.
     */
    public ArrayList<String> getNoAccessible() {
        return noAccessible;
    }

    public void setNoAccessible(ArrayList<String> noAccessible) {
        this.noAccessible = noAccessible;
    }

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
     * Middle level of the tree. count and list are set independently, so a state such as count 25
     * with a list of 10 entries, or a count of 0 with a non-empty list, can be represented, and a
     * reader must not assume count equals list.size().
     */
    public static class DataBean {

        /**
         * Primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
         */
        private int count;
        /**
         * Null until setList is called; getList hands back this same reference.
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
     * One record of the result, holding its own values plus its ItemBean lines in item. No setter
     * updates any other field, so totals such as stockinCount are never recomputed from the item
     * lines and must be set explicitly.
     */
    public static class ListBean {

        /**
         * auditortime, createtime and uploadtime are long, while appointmenttime, billdate and
         * updatetime are String. The date-like values of one record therefore come in two
         * representations, and code comparing or formatting them must treat each type separately.
         */
        private long auditortime;
        private String appointmenttime;
        private String auditor;
        private String auditorname;
        private String billdate;
        /**
         * This billid and the billid in ItemBean are separate fields; setting one never changes
         * the other.
         */
        private int billid;
        private String billno;
        private int cityid;
        private String consignee;
        private int createid;
        private long createtime;
        private String createuser;
        private String createusername;
        /**
         * ctyid and cityid are distinct fields with their own accessors; setting one leaves the
         * other unchanged.
         */
        private int ctyid;
        private int dealerid;
        private String deliveryaddress;
        /**
         * dictIsUpload is a String and isupload an int. They are held separately, and nothing here
         * keeps them consistent with each other.
         */
        private String dictIsUpload;
        private int isupload;
        private String memo;
        private String origin;
        private int originid;
        private String originno;
        private int parentNum;
        private String phonenumber;
        private String status;
        /**
         * Stored as double, so sums of these values carry binary rounding; for example, adding 0.1
         * and 0.2 yields 0.30000000000000004. Round or format before display.
         */
        private double stockinAmountCount;
        private double stockinCount;
        private String storeDealerName;
        private int storeid;
        private String supplierName;
        private String supplierNo;
        private int supplierid;
        private String updatetime;
        /**
         * Line items of this record. The field is null until setItem is called, and an empty list
         * is a separate case from null.
         */
        private List<ItemBean> item;
        private long uploadtime;

        /**
         * Returns 0 when never set, which a reader cannot tell apart from a stored value of 0.
         */
        public long getAuditortime() {
            return auditortime;
        }

        public void setAuditortime(long auditortime) {
            this.auditortime = auditortime;
        }

        public int getDealerid() {
            return dealerid;
        }

        public void setDealerid(int dealerid) {
            this.dealerid = dealerid;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getDictIsUpload() {
            return dictIsUpload;
        }

        public void setDictIsUpload(String dictIsUpload) {
            this.dictIsUpload = dictIsUpload;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public void setAppointmenttime(String appointmenttime) {
            this.appointmenttime = appointmenttime;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        /**
         * Primitive int, so a missing store id reads back as 0 rather than null.
         */
        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public double getStockinAmountCount() {
            return stockinAmountCount;
        }

        public void setStockinAmountCount(double stockinAmountCount) {
            this.stockinAmountCount = stockinAmountCount;
        }

        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public int getParentNum() {
            return parentNum;
        }

        public void setParentNum(int parentNum) {
            this.parentNum = parentNum;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public long getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(long uploadtime) {
            this.uploadtime = uploadtime;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(int supplierid) {
            this.supplierid = supplierid;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public int getIsupload() {
            return isupload;
        }

        public void setIsupload(int isupload) {
            this.isupload = isupload;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        public String getSupplierNo() {
            return supplierNo;
        }

        public void setSupplierNo(String supplierNo) {
            this.supplierNo = supplierNo;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public String getStoreDealerName() {
            return storeDealerName;
        }

        public void setStoreDealerName(String storeDealerName) {
            this.storeDealerName = storeDealerName;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public int getOriginid() {
            return originid;
        }

        public void setOriginid(int originid) {
            this.originid = originid;
        }

        public double getStockinCount() {
            return stockinCount;
        }

        public void setStockinCount(double stockinCount) {
            this.stockinCount = stockinCount;
        }

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getDeliveryaddress() {
            return deliveryaddress;
        }

        public void setDeliveryaddress(String deliveryaddress) {
            this.deliveryaddress = deliveryaddress;
        }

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

        /**
         * Returns the stored list reference itself, so callers that modify it change this record's
         * lines.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

    }

    /**
     * One line of a ListBean record. Amounts such as amount, taxamount and pretaxamount are not
     * derived here from price, quantity or taxrate, so each must be set on its own.
     */
    public static class ItemBean {

        private double amount;

        private double auxunitqty;
        private String batchno;
        private int billid;
        private String brandname;
        private String categoryname;
        /**
         * colorcodeid (int) and colorcodeidstr (String) are separate fields; setting one leaves
         * the other unchanged.
         */
        private int colorcodeid;
        private int createid;
        /**
         * createtime is a String in this class but a long in ListBean, so the two cannot be
         * compared directly without converting one of them.
         */
        private String createtime;
        private String createuser;
        private String createusername;
        private double deduction;
        private double depositdiamount;
        private double depositrate;
        /**
         * detailno, purorderdetailno, salorderdetailno and rndetailno are separate ints, each
         * reading 0 when not set.
         */
        private int detailno;
        private double discount;
        private double discountamount;
        private double discountprice;
        private double finalprice;
        private String model;
        private double orderdiscount;
        private String origin;
        private int originid;
        private String picture;
        private double pretaxamount;
        private int prodid;
        private String prodname;
        private String prodno;
        /**
         * purchaseprice, discountprice and finalprice are independent doubles; none is computed
         * from the others or from discount.
         */
        private double purchaseprice;

        private String purorderbillno;
        private int purorderdetailno;
        private double returnquantity;
        private int rndetailno;
        private String rnno;
        private String salesdocno;
        private String salorderbillno;
        private int salorderdetailno;
        private String seriesname;
        private int storageid;
        private String storegeName;
        private int sunitid;
        private double taxamount;
        /**
         * An int, so only whole-number rates can be stored; a value such as 6.5 cannot be held in
         * this field.
         */
        private int taxrate;
        private String unitName;
        private int unitid;
        private double useaccount;
        /**
         * Reads 0.0 when unset. Dividing by it gives Infinity or NaN rather than an exception,
         * because double division by zero does not throw; for example, 5.0 / 0.0 is Infinity.
         */
        private double conversionratio;

        /**
         * The field name starts with a lowercase s followed by an uppercase letter. Field-name
         * mappers match on "sUnitName", while JavaBeans introspection of getSUnitName reports the
         * property as "SUnitName".
         */
        private String sUnitName;
        private String colorcodeidstr;
        private String colorName;

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getSunitid() {
            return sunitid;
        }

        public void setSunitid(int sunitid) {
            this.sunitid = sunitid;
        }

        public double getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(double pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public double getConversionratio() {
            return conversionratio;
        }

        public void setConversionratio(double conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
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

        public String getPurorderbillno() {
            return purorderbillno;
        }

        public void setPurorderbillno(String purorderbillno) {
            this.purorderbillno = purorderbillno;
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

        public int getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(int taxrate) {
            this.taxrate = taxrate;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }

        public double getDepositdiamount() {
            return depositdiamount;
        }

        public void setDepositdiamount(double depositdiamount) {
            this.depositdiamount = depositdiamount;
        }

        public double getDeduction() {
            return deduction;
        }

        public void setDeduction(double deduction) {
            this.deduction = deduction;
        }

        public int getSalorderdetailno() {
            return salorderdetailno;
        }

        public void setSalorderdetailno(int salorderdetailno) {
            this.salorderdetailno = salorderdetailno;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public double getUseaccount() {
            return useaccount;
        }

        public void setUseaccount(double useaccount) {
            this.useaccount = useaccount;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public double getReturnquantity() {
            return returnquantity;
        }

        public void setReturnquantity(double returnquantity) {
            this.returnquantity = returnquantity;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getRnno() {
            return rnno;
        }

        public void setRnno(String rnno) {
            this.rnno = rnno;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getColorcodeidstr() {
            return colorcodeidstr;
        }

        public void setColorcodeidstr(String colorcodeidstr) {
            this.colorcodeidstr = colorcodeidstr;
        }

        public String getSalorderbillno() {
            return salorderbillno;
        }

        public void setSalorderbillno(String salorderbillno) {
            this.salorderbillno = salorderbillno;
        }

        public String getSalesdocno() {
            return salesdocno;
        }

        public void setSalesdocno(String salesdocno) {
            this.salesdocno = salesdocno;
        }

        public int getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(int colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        /**
         * The accessors capitalize the first letter of sUnitName, giving getSUnitName and
         * setSUnitName, which do not match the field name letter for letter.
         */
        public String getSUnitName() {
            return sUnitName;
        }

        public void setSUnitName(String sUnitName) {
            this.sUnitName = sUnitName;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Returns the String form held in this class; unlike ListBean.getCreatetime, it is not a
         * long.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getPurorderdetailno() {
            return purorderdetailno;
        }

        public void setPurorderdetailno(int purorderdetailno) {
            this.purorderdetailno = purorderdetailno;
        }

        public String getStoregeName() {
            return storegeName;
        }

        public void setStoregeName(String storegeName) {
            this.storegeName = storegeName;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public double getDepositrate() {
            return depositrate;
        }

        public void setDepositrate(double depositrate) {
            this.depositrate = depositrate;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getPurchaseprice() {
            return purchaseprice;
        }

        public void setPurchaseprice(double purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public int getRndetailno() {
            return rndetailno;
        }

        public void setRndetailno(int rndetailno) {
            this.rndetailno = rndetailno;
        }

        public double getOrderdiscount() {
            return orderdiscount;
        }

        public void setOrderdiscount(double orderdiscount) {
            this.orderdiscount = orderdiscount;
        }

        public int getOriginid() {
            return originid;
        }

        public void setOriginid(int originid) {
            this.originid = originid;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        /**
         * Reads 0.0 when unset, and this class keeps no link between it and conversionratio or any
         * quantity field.
         */
        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        /**
         * storageid and storegeName are held separately, and nothing here keeps them consistent.
         */
        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }
    }
}
