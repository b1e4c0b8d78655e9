/*
 * Holds a goods list result: GoodsEntity extends BaseEntity and adds one rpdata object, which
 * carries an int count and a list of ListBean rows. Each ListBean is a flat record of product,
 * brand, series, price, tax, unit, quantity, storage, color and return values, with a plain getter
 * and setter per field and no logic between them. Most numbers are stored as String, and a few as
 * int, double or boxed Double, so each reader must parse, unbox or null-check as the field's type
 * needs. ListBean declares Serializable, while RpdataBean does not.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only rpdata on top of BaseEntity; rpdata stays null until setRpdata is called, so
 * getRpdata().getList() on a fresh instance throws NullPointerException.
 */
public class GoodsEntity extends BaseEntity{

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * count and list are set separately, and nothing here keeps count equal to list.size(); a
     * reader of both gets whatever each setter last stored.
     */
    public static class RpdataBean {

        /**
         * A primitive int, so it reads 0 when never set, the same value as an explicit count of
         * zero.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, and null when setList was never called;
         * changes made through it show up in this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Every field is a String, a primitive or a Double, and all of these are Serializable, so an
     * instance can go through default Java serialization as it is. No serialVersionUID is
     * declared, so the JVM derives one from the class's shape; after fields are added or removed,
     * bytes written before the change no longer deserialize.
     */
    public static class ListBean implements Serializable {
        private String storeId;
        private String storeName;
        /**
         * finalPrice is a field separate from the lower-case finalprice declared further down, and
         * each has its own getter and setter pair; a write to one is never seen through the other.
         */
        private String finalPrice;
        /**
         * A String like most prices here, so comparing or adding prices needs parsing first, for
         * example new BigDecimal(getPrice()), which throws when the value is null or not a number.
         */
        private String price;
        /**
         * taxRate is a field separate from the lower-case taxrate declared below; getTaxRate and
         * getTaxrate can return different values.
         */
        private String taxRate;
        private String batchno;
        private String detailno;
        private String orderid;
        private String ausignqty;
        private String prodimage;
        private String memo;
        private String expectDate;
        private String appointDate;
        private String finalamount;
        private String tradeprice;
        private String seriesid;
        private String seriesno;
        private String brandid;
        private String brandno;
        private String brandname;
        private String salesbillno;
        private String salesdocno;
        /**
         * A primitive double, so a row that never had it set reads 0.0 rather than null, unlike
         * the boxed Double fields.
         */
        private double netvolume;
        private String supplierno;
        private String prodno;
        private String dealerid;
        private String seriesname;
        private String isPromotional;
        private String picture;
        /**
         * Held as a String here, while the same name is a double in
         * DealerSendSaveParam.ProductBean, so copying between the two needs a parse.
         */
        private String auxunitqty;
        private String unitname;
        private String pretaxamount;
        private String taxrate;
        private String unitnamec1;
        private String unitnamec2;
        private String totalamount;
        private String prodname;
        /**
         * discountamount and discountamount1 below are two independent fields with separate
         * accessors.
         */
        private String discountamount;
        /**
         * A primitive int that defaults to 0 when never set.
         */
        private int isfictitious;
        /**
         * A boxed Double that starts null; assigning getUsevoucher() to a double unboxes it and
         * throws NullPointerException when no value was set.
         */
        private Double usevoucher;
        private String unitid;
        private String unitprice;
        private String conversionratio;
        private String oriquantity;
        /**
         * oriauxunitqty and orifinalamount are boxed Doubles that start null, while oriquantity
         * above is a String, so the three need different handling when compared.
         */
        private Double oriauxunitqty;
        private Double orifinalamount;
        private String quantity;
        private String unitid1;
        private String unitname1;
        private String model;
        /**
         * prodid is a String here but an int in DealerSendSaveParam.ProductBean, so moving a row
         * between them needs a parse, which fails on a null or non-numeric value.
         */
        private String prodid;
        private String taxamount;
        private String discountamount1;
        private String sunitid;
        private String retailprice;
        private String unitno;
        private String image;
        private String canbacknum;
        private String storageid;
        private String storagename;
        private String categoryname;
        private String winvquantity;            //总库存
        /**
         * Like the other boxed Double fields in this group, this starts null, so arithmetic such
         * as getAlreadyreturnqty() + 1.0 on a fresh row throws NullPointerException instead of
         * giving 1.0.
         */
        private Double alreadyreturnqty;
        private Double sourceusevoucher;
        private Double alreadyreturnamount;
        private Double sourceuseaccount;
        private String alreadyusevoucher;
        /**
         * canbackMaxnum and canbacknum are both Strings with separate accessors, and nothing here
         * checks one against the other.
         */
        private String canbackMaxnum;
        /**
         * A primitive int that defaults to 0 when never set.
         */
        private int saletype;
        private Double sourcequantity;
        private Double salfinalamount;
        private Double sourcefinalamount;
        /**
         * Starts at -1 rather than Java's default 0, so a row whose flag was never set reads -1
         * and stays distinguishable from one set to 0.
         */
        private int flag = -1;
        /**
         * discountprice, discountrate and amount are Strings set independently; nothing recomputes
         * one from the others when one changes.
         */
        private String discountprice;
        private String discountrate;
        private String amount;

        private Double alreadyuseaccount;       //已抵用账户金额
        /**
         * Separate from finalPrice above; the two are read through getFinalprice and getFinalPrice
         * and share no value.
         */
        private String finalprice;
        /**
         * As a String, ismeal is compared with equals, for example "0".equals(getIsmeal()), which
         * also gives false without throwing if a setter stored null.
         */
        private String ismeal = "0";//是否是套餐,0为不是套餐
        /**
         * color and section start as "" rather than null, so getColor() and getSection() return a
         * non-null string until a setter stores null.
         */
        private String color = "";//颜色
        private String section = "";
        private String categoryno;
        private String sampleprice;
        /**
         * colorName, colorcodeid and colorcodename are separate from color above, and no setter
         * updates another.
         */
        private String colorName;
        private String colorcodeid;
        private String colorcodename;

        private String quantitySupport;         //供数

        /**
         * Returns the boxed value, which is null until set.
         */
        public Double getAlreadyreturnqty() {
            return alreadyreturnqty;
        }

        public void setAlreadyreturnqty(Double alreadyreturnqty) {
            this.alreadyreturnqty = alreadyreturnqty;
        }

        public Double getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(Double usevoucher) {
            this.usevoucher = usevoucher;
        }

        public String getUnitprice() {
            return unitprice;
        }

        public void setUnitprice(String unitprice) {
            this.unitprice = unitprice;
        }

        public String getAlreadyusevoucher() {
            return alreadyusevoucher;
        }

        public void setAlreadyusevoucher(String alreadyusevoucher) {
            this.alreadyusevoucher = alreadyusevoucher;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Returns 0 for a row that never had the value set.
         */
        public int getIsfictitious() {
            return isfictitious;
        }

        public void setIsfictitious(int isfictitious) {
            this.isfictitious = isfictitious;
        }

        /**
         * Returns null when never set; unboxing that result to double throws.
         */
        public Double getOriauxunitqty() {
            return oriauxunitqty;
        }

        public void setOriauxunitqty(Double oriauxunitqty) {
            this.oriauxunitqty = oriauxunitqty;
        }

        public Double getOrifinalamount() {
            return orifinalamount;
        }

        public void setOrifinalamount(Double orifinalamount) {
            this.orifinalamount = orifinalamount;
        }

        /**
         * Reads the lower-case taxrate field, not taxRate; the two can hold different values.
         */
        public String getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(String taxrate) {
            this.taxrate = taxrate;
        }

        public String getOriquantity() {
            return oriquantity;
        }

        public void setOriquantity(String oriquantity) {
            this.oriquantity = oriquantity;
        }

        public Double getSourceuseaccount() {
            return sourceuseaccount;
        }

        public void setSourceuseaccount(Double sourceuseaccount) {
            this.sourceuseaccount = sourceuseaccount;
        }

        public Double getAlreadyuseaccount() {
            return alreadyuseaccount;
        }

        public void setAlreadyuseaccount(Double alreadyuseaccount) {
            this.alreadyuseaccount = alreadyuseaccount;
        }

        public Double getSourcequantity() {
            return sourcequantity;
        }

        public void setSourcequantity(Double sourcequantity) {
            this.sourcequantity = sourcequantity;
        }

        public Double getAlreadyreturnamount() {
            return alreadyreturnamount;
        }

        public void setAlreadyreturnamount(Double alreadyreturnamount) {
            this.alreadyreturnamount = alreadyreturnamount;
        }

        public String getAusignqty() {
            return ausignqty;
        }

        public void setAusignqty(String ausignqty) {
            this.ausignqty = ausignqty;
        }

        public Double getSourceusevoucher() {
            return sourceusevoucher;
        }

        public void setSourceusevoucher(Double sourceusevoucher) {
            this.sourceusevoucher = sourceusevoucher;
        }

        public Double getSalfinalamount() {
            return salfinalamount;
        }

        public void setSalfinalamount(Double salfinalamount) {
            this.salfinalamount = salfinalamount;
        }

        public Double getSourcefinalamount() {
            return sourcefinalamount;
        }

        public void setSourcefinalamount(Double sourcefinalamount) {
            this.sourcefinalamount = sourcefinalamount;
        }

        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getUnitnamec1() {
            return unitnamec1;
        }

        public void setUnitnamec1(String unitnamec1) {
            this.unitnamec1 = unitnamec1;
        }

        public String getUnitnamec2() {
            return unitnamec2;
        }

        public void setUnitnamec2(String unitnamec2) {
            this.unitnamec2 = unitnamec2;
        }

        /**
         * Returns -1 when setFlag was never called, per the field's initializer.
         */
        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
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

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPretaxamount() {
            return pretaxamount;
        }

        public void setPretaxamount(String pretaxamount) {
            this.pretaxamount = pretaxamount;
        }

        /**
         * Reads discountamount1, which is independent of discountamount and its getter.
         */
        public String getDiscountamount1() {
            return discountamount1;
        }

        public void setDiscountamount1(String discountamount1) {
            this.discountamount1 = discountamount1;
        }

        public String getSunitid() {
            return sunitid;
        }

        public void setSunitid(String sunitid) {
            this.sunitid = sunitid;
        }

        public String getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(String taxamount) {
            this.taxamount = taxamount;
        }

        public String getTotalamount() {
            return totalamount;
        }

        public void setTotalamount(String totalamount) {
            this.totalamount = totalamount;
        }

        public String getCanbackMaxnum() {
            return canbackMaxnum;
        }

        public void setCanbackMaxnum(String canbackMaxnum) {
            this.canbackMaxnum = canbackMaxnum;
        }

        public String getCanbacknum() {
            return canbacknum;
        }

        public void setCanbacknum(String canbacknum) {
            this.canbacknum = canbacknum;
        }

        /**
         * Reads the lower-case finalprice field, independent of getFinalPrice.
         */
        public String getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public String getStorageid() {
            return storageid;
        }

        public void setStorageid(String storageid) {
            this.storageid = storageid;
        }

        /**
         * Returns 0 when setSaletype was never called.
         */
        public int getSaletype() {
            return saletype;
        }

        public void setSaletype(int saletype) {
            this.saletype = saletype;
        }

        public String getDiscountrate() {
            return discountrate;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public String getAmount() {
            return amount;
        }

        public String getDiscountamount() {
            return discountamount;
        }

        public void setDiscountrate(String discountrate) {
            this.discountrate = discountrate;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDiscountamount(String discountamount) {
            this.discountamount = discountamount;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public String getAppointDate() {
            return appointDate;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        public void setAppointDate(String appointDate) {
            this.appointDate = appointDate;
        }

        public String getProdimage() {
            return prodimage;
        }

        public void setProdimage(String prodimage) {
            this.prodimage = prodimage;
        }

        public String getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(String finalamount) {
            this.finalamount = finalamount;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        /**
         * Reads finalPrice, independent of the lower-case finalprice field read by getFinalprice.
         */
        public String getFinalPrice() {
            return finalPrice;
        }

        /**
         * Reads taxRate, independent of getTaxrate's lower-case field.
         */
        public String getTaxRate() {
            return taxRate;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getPrice() {
            return price;
        }

        public String getDetailno() {
            return detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getTradeprice() {
            return tradeprice;
        }

        public String getSeriesid() {
            return seriesid;
        }

        public String getBrandid() {
            return brandid;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTradeprice(String tradeprice) {
            this.tradeprice = tradeprice;
        }

        public void setSeriesid(String seriesid) {
            this.seriesid = seriesid;
        }

        public void setBrandid(String brandid) {
            this.brandid = brandid;
        }

        /**
         * Returns "" on a fresh row because of the field initializer.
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

        /**
         * Returns "0" on a fresh row because of the field initializer.
         */
        public String getIsmeal() {
            return ismeal;
        }

        public void setIsmeal(String ismeal) {
            this.ismeal = ismeal;
        }

        public String getSampleprice() {
            return sampleprice;
        }

        public void setSampleprice(String sampleprice) {
            this.sampleprice = sampleprice;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getQuantitySupport() {
            return quantitySupport;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantitySupport(String quantitySupport) {
            this.quantitySupport = quantitySupport;
        }

        public String getUnitid() {
            return unitid;
        }

        public String getUnitid1() {
            return unitid1;
        }

        public String getUnitname1() {
            return unitname1;
        }

        public String getConversionratio() {
            return conversionratio;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public void setUnitid1(String unitid1) {
            this.unitid1 = unitid1;
        }

        public void setUnitname1(String unitname1) {
            this.unitname1 = unitname1;
        }

        public void setConversionratio(String conversionratio) {
            this.conversionratio = conversionratio;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getSeriesno() {
            return seriesno;
        }

        public void setSeriesno(String seriesno) {
            this.seriesno = seriesno;
        }

        public String getDealerid() {
            return dealerid;
        }

        public void setDealerid(String dealerid) {
            this.dealerid = dealerid;
        }

        public String getSupplierno() {
            return supplierno;
        }

        public void setSupplierno(String supplierno) {
            this.supplierno = supplierno;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        /**
         * Returns 0.0 when setNetvolume was never called.
         */
        public double getNetvolume() {
            return netvolume;
        }

        public void setNetvolume(double netvolume) {
            this.netvolume = netvolume;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getSeriesname() {
            return seriesname;
        }

        public void setSeriesname(String seriesname) {
            this.seriesname = seriesname;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getRetailprice() {
            return retailprice;
        }

        public void setRetailprice(String retailprice) {
            this.retailprice = retailprice;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUnitno() {
            return unitno;
        }

        public void setUnitno(String unitno) {
            this.unitno = unitno;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getCategoryno() {
            return categoryno;
        }

        public void setCategoryno(String categoryno) {
            this.categoryno = categoryno;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getBrandno() {
            return brandno;
        }

        public void setBrandno(String brandno) {
            this.brandno = brandno;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIsPromotional() {
            return isPromotional;
        }

        public void setIsPromotional(String isPromotional) {
            this.isPromotional = isPromotional;
        }

        /**
         * Returns the stored String unparsed, or null when never set.
         */
        public String getWinvquantity() {
            return winvquantity;
        }

        public void setWinvquantity(String winvquantity) {
            this.winvquantity = winvquantity;
        }
    }
}
