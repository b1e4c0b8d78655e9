/*
 * Holds one order line as a plain data object, covering goods, color, unit, pricing, discount,
 * tax, delivery, store, source-document and prior-value fields. Almost every value is a String,
 * numbers included, and no method parses, checks or computes anything: each getter returns its
 * field and each setter overwrites it. A few fields start with defaults (orderId, color, colorId,
 * colorSection, section and memo as "", num, fullamount and ismeal as "0", goodsUrl as a fixed
 * image address), while the rest read as null until set. The only primitive is saletype.
 */
package com.telvovio.libcommon.entity.purchase;

public class OrderMiddleEntityBack {
    /**
     * Null on a new object until setId is called; unlike orderId it has no empty-string default.
     */
    private String id;
    /**
     * Starts as "" so getOrderId never returns null unless setOrderId(null) is called.
     */
    private String orderId="";
    private String  prodid;
    /**
     * getGoodsUrl returns this fixed image address until setGoodsUrl replaces it; passing null
     * clears it to null.
     */
    private String goodsUrl ="http://img.mp.sohu.com/upload/20170609/9077a3d6ecfb407cb8e577227abdfab7_th.png" ;//商品图片、
    private String goodsName ;//品名
    private String model;//型号
    private String price;//单价
    /**
     * Quantity as text, starting at "0". It is separate from the quantity field below, and neither
     * setter updates the other.
     */
    private String num ="0";//数量
    private String color="";//颜色
    private String colorId ="";//颜色编码id
    private String unitId;//计量单位
    /**
     * Starts at "0" rather than null, so a parse of getFullamount on a fresh object yields zero,
     * not a null error.
     */
    private String fullamount="0";//提成金额
    private String productstatus;//状态
    private String unitName;//单位
    private String brandName;
    private String seriesName;
    /**
     * colorSection and section are kept apart and both default to ""; setting one leaves the other
     * unchanged.
     */
    private String  colorSection ="";//色段id
    private String  section = "";//色段
    private String memo="";

    /**
     * Text flag defaulting to "0"; no other value is given meaning inside this class.
     */
    private String ismeal ="0";

    /**
     * The delivery and bill fields have no defaults and return null until their setters run.
     */
    private String deliveryAmount;
    private String billid;
    private String deliveryquantity;
    private String billno;

    private String batchno;//批次号
    private String detailno;
    /**
     * This finalPrice is a different field from finalprice further down: getFinalPrice and
     * getFinalprice each read only their own field.
     */
    private String finalPrice;

    private String storeId;
    private String storeName;
    private String goodsNo;
    private String origin;
    private String originid;
    private String origindetailno;
    private String originno;

    /**
     * Dates are held as raw strings, and no format is checked when they are set.
     */
    private String expectDate;
    private String appointDate;
    private String orderNo;
    private String  protocalNo;
    private String  salesbillno;
    private String  salesdocno;
    private String dealername;
    private String priceSample;
    private String priceUnSample;

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    /**
     * Kept apart from num above; callers must pick the one they need, because nothing copies
     * between them.
     */
    private String quantity;
    /**
     * The only primitive field, so getSaletype returns 0 when it was never set and can never
     * return null.
     */
    private int saletype;
    private String subAmount;
    private String storagename;
    private String storageid;
    /**
     * Stored as text only; this class does no conversion between unitName and unitName1 amounts.
     */
    private String conversionratio;
    /**
     * Lower-case twin of finalPrice; writes through setFinalprice leave getFinalPrice untouched,
     * and the reverse holds too.
     */
    private String finalprice;

    private String  picture;//订装图片

    /**
     * The discount, amount, pretax and tax fields are set one by one; no method here derives one
     * from another, so callers keep them consistent.
     */
    private String discountrate;
    private String discountprice;
    private String amount;//成交金额
    private String discountamount;
    private String finalamount;
    private String pretaxamount;
    private String taxamount;
    /**
     * Each old-prefixed field is stored separately from its current counterpart (for example
     * oldquantity and quantity); no method here copies one into the other.
     */
    private String oldquantity;
    private String oldauxunitqty;
    private String oldamount;
    private String olddiscountamount;
    private String oldfinalamount;
    private String oldpretaxamount;
    private String oldtaxamount;
    private String oldorderdiscount;
    private String oldoeduction;


    private  String unitName1;//小单位
    private String auxunitqty;//小单位数量
    /**
     * The color code name is stored next to colorId and color, but the three are set on their own
     * and never kept in step here.
     */
    private String colorcodename;//颜色编号

    /**
     * Rate held as text with no range or format check.
     */
    private String taxRate;//税率


    /**
     * Reads finalprice, the lower-case field, not finalPrice.
     */
    public String getFinalprice() {
        return finalprice;
    }

    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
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

    public String getStorageid() {
        return storageid;
    }

    public void setStorageid(String storageid) {
        this.storageid = storageid;
    }

    public String getColorcodename() {
        return colorcodename;
    }

    public void setColorcodename(String colorcodename) {
        this.colorcodename = colorcodename;
    }

    /**
     * These accessors use prodno, which is declared just after them; Java allows fields to be
     * declared after the methods that use them.
     */
    public String getProdno() {
        return prodno;
    }

    public void setProdno(String prodno) {
        this.prodno = prodno;
    }

    /**
     * Null until setProdno is called; there is no default.
     */
    private String prodno;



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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the primitive value, 0 when unset.
     */
    public int getSaletype() {
        return saletype;
    }


    public void setSaletype(int saletype) {
        this.saletype = saletype;
    }

    /**
     * The four origin accessors read and write only their own fields; an origin string is not
     * linked to originid or originno here.
     */
    public String getOrigin() {
        return origin;
    }

    public String getOriginid() {
        return originid;
    }

    public String getOrigindetailno() {
        return origindetailno;
    }


    public String getOriginno() {
        return originno;
    }


    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginid(String originid) {
        this.originid = originid;
    }

    public void setOrigindetailno(String origindetailno) {
        this.origindetailno = origindetailno;
    }

    public void setOriginno(String originno) {
        this.originno = originno;
    }

    public String getSubAmount() {
        return subAmount;
    }

    public void setSubAmount(String subAmount) {
        this.subAmount = subAmount;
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

    public String getOrderNo() {
        return orderNo;
    }

    public String getProtocalNo() {
        return protocalNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProtocalNo(String protocalNo) {
        this.protocalNo = protocalNo;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getDeliveryquantity() {
        return deliveryquantity;
    }

    public void setDeliveryquantity(String deliveryquantity) {
        this.deliveryquantity = deliveryquantity;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getDetailno() {
        return detailno;
    }

    public void setDetailno(String detailno) {
        this.detailno = detailno;
    }

    /**
     * Reads finalPrice, the camel-case field, not finalprice.
     */
    public String getFinalPrice() {
        return finalPrice;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getColorSection() {
        return colorSection;
    }

    public String getSection() {
        return section;
    }

    public void setColorSection(String colorSection) {
        this.colorSection = colorSection;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * Returns "0" until setIsmeal is called.
     */
    public String getIsmeal() {
        return ismeal;
    }

    public void setIsmeal(String ismeal) {
        this.ismeal = ismeal;
    }

    public String getPriceSample() {
        return priceSample;
    }

    public String getPriceUnSample() {
        return priceUnSample;
    }

    public void setPriceSample(String priceSample) {
        this.priceSample = priceSample;
    }

    public void setPriceUnSample(String priceUnSample) {
        this.priceUnSample = priceUnSample;
    }

    /**
     * Returns "0" until setFullamount is called.
     */
    public String getFullamount() {
        return fullamount;
    }

    public void setFullamount(String fullamount) {
        this.fullamount = fullamount;
    }

    public String getUnitName1() {
        return unitName1;
    }

    public String getConversionratio() {
        return conversionratio;
    }

    public void setUnitName1(String unitName1) {
        this.unitName1 = unitName1;
    }

    public void setConversionratio(String conversionratio) {
        this.conversionratio = conversionratio;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProductstatus() {
        return productstatus;
    }

    public void setProductstatus(String productstatus) {
        this.productstatus = productstatus;
    }

    public String getAuxunitqty() {
        return auxunitqty;
    }

    public void setAuxunitqty(String auxunitqty) {
        this.auxunitqty = auxunitqty;
    }

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getId() {
        return id;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getModel() {
        return model;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns "0" on a new object; setNum accepts any string, including null or non-numeric text,
     * without checking it.
     */
    public String getNum() {
        return num;
    }

    public String getColor() {
        return color;
    }

    public String getColorId() {
        return colorId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Overwrites the "0" default as given; no parsing or range check happens here.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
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

    public String getFinalamount() {
        return finalamount;
    }

    public String getPretaxamount() {
        return pretaxamount;
    }

    public String getTaxamount() {
        return taxamount;
    }

    public String getOldquantity() {
        return oldquantity;
    }

    public String getOldauxunitqty() {
        return oldauxunitqty;
    }

    public String getOldamount() {
        return oldamount;
    }

    public String getOlddiscountamount() {
        return olddiscountamount;
    }

    public String getOldfinalamount() {
        return oldfinalamount;
    }

    public String getOldpretaxamount() {
        return oldpretaxamount;
    }

    public String getOldtaxamount() {
        return oldtaxamount;
    }

    public String getOldorderdiscount() {
        return oldorderdiscount;
    }

    /**
     * Returns the field under the name used in this class; like the other old values it is never
     * derived from current values.
     */
    public String getOldoeduction() {
        return oldoeduction;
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

    public void setFinalamount(String finalamount) {
        this.finalamount = finalamount;
    }

    public void setPretaxamount(String pretaxamount) {
        this.pretaxamount = pretaxamount;
    }

    public void setTaxamount(String taxamount) {
        this.taxamount = taxamount;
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

    public void setOlddiscountamount(String olddiscountamount) {
        this.olddiscountamount = olddiscountamount;
    }

    public void setOldfinalamount(String oldfinalamount) {
        this.oldfinalamount = oldfinalamount;
    }

    public void setOldpretaxamount(String oldpretaxamount) {
        this.oldpretaxamount = oldpretaxamount;
    }

    public void setOldtaxamount(String oldtaxamount) {
        this.oldtaxamount = oldtaxamount;
    }

    public void setOldorderdiscount(String oldorderdiscount) {
        this.oldorderdiscount = oldorderdiscount;
    }

    public void setOldoeduction(String oldoeduction) {
        this.oldoeduction = oldoeduction;
    }
}
