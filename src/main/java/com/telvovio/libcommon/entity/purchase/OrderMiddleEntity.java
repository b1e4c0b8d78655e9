/*
 * Holds one order line item as a mutable bean: product identity and display data, prices and
 * discounts, tax amounts, quantities in main and auxiliary units, warehouse and store data,
 * source-document references, and figures carried over from an earlier order, along with returned
 * and voucher amounts. Every field is private and exposed through a plain getter and setter that
 * store or return the value exactly as given, with no parsing, checking or cross-field
 * calculation, so setting one field never changes another. Most numeric values are held as
 * strings, a few as boxed Double and two as int, so callers do the parsing and arithmetic. Several
 * near-duplicate names are separate fields with separate accessors: taxrate and taxRate,
 * finalprice and finalPrice, brandname and brandName, seriesname and seriesName, orderid and
 * orderId, and unitid, unitId and sunitid.
 */
package com.telvovio.libcommon.entity.purchase;

/**
 * There is no explicit constructor, so the implicit no-argument one runs the field initializers.
 * memo, color, colorId, colorcodeid, colorSection and section start as empty strings; num, ismeal
 * and fullamount start as "0"; goodsUrl starts as a fixed image address; the two int fields start
 * at 0. Every other field starts as null.
 */
public class OrderMiddleEntity {
    /**
     * Boxed Double, so it is null until set. Assigning getSourcefinalamount() to a primitive
     * double while it is still null unboxes null and throws a NullPointerException. toString
     * prints it unquoted as its last entry.
     */
    private Double sourcefinalamount;//最后优惠后金额
    /**
     * A separate Double from the String finalamount and the Double orifinalamount; nothing here
     * keeps the three in step.
     */
    private Double salfinalamount;
    /**
     * A unit reference kept apart from unitid and unitId; each of the three has its own getter and
     * setter, and none falls back to another when null.
     */
    private String sunitid;
    private Double sourcequantity;

    public String getSunitid() {
        return sunitid;
    }

    public void setSunitid(String sunitid) {
        this.sunitid = sunitid;
    }

    /**
     * A boxed Double paired with alreadyuseaccount. Any remaining figure, such as sourceuseaccount
     * minus alreadyuseaccount, is left to the caller, which has to check both for null before
     * unboxing.
     */
    private Double sourceuseaccount;

    /**
     * Held as a String while its auxiliary counterpart oriauxunitqty is a Double. Comparing them
     * needs a parse first, for example Double.parseDouble("3") gives 3.0 to set against
     * oriauxunitqty.
     */
    private String oriquantity;

    public String getOriquantity() {
        return oriquantity;
    }

    public void setOriquantity(String oriquantity) {
        this.oriquantity = oriquantity;
    }

    public Double getSourcequantity() {
        return sourcequantity;
    }

    /**
     * Returns the stored reference as is. A null result can mean either never set or set to null;
     * this class does not tell the two apart.
     */
    public Double getSourceuseaccount() {
        return sourceuseaccount;
    }

    public Double getAlreadyuseaccount() {
        return alreadyuseaccount;
    }

    public Double getAlreadyreturnqty() {
        return alreadyreturnqty;
    }

    public Double getAlreadyreturnamount() {
        return alreadyreturnamount;
    }

    public void setSourcequantity(Double sourcequantity) {
        this.sourcequantity = sourcequantity;
    }

    public void setSourceuseaccount(Double sourceuseaccount) {
        this.sourceuseaccount = sourceuseaccount;
    }

    public void setAlreadyuseaccount(Double alreadyuseaccount) {
        this.alreadyuseaccount = alreadyuseaccount;
    }

    public void setAlreadyreturnqty(Double alreadyreturnqty) {
        this.alreadyreturnqty = alreadyreturnqty;
    }

    public void setAlreadyreturnamount(Double alreadyreturnamount) {
        this.alreadyreturnamount = alreadyreturnamount;
    }

    /**
     * The returned amount and the returned quantity are two independent Doubles. Nothing here
     * limits alreadyreturnqty by sourcequantity, canbackMaxnum or any other quantity, so such
     * limits sit with the callers.
     */
    private Double alreadyreturnamount;//已退货金额

    private Double alreadyreturnqty;//已退货数量

    private Double orifinalamount;

    private Double alreadyuseaccount;

    public Double getOrifinalamount() {
        return orifinalamount;
    }

    public void setOrifinalamount(Double orifinalamount) {
        this.orifinalamount = orifinalamount;
    }

    public Double getOriauxunitqty() {
        return oriauxunitqty;
    }

    public void setOriauxunitqty(Double oriauxunitqty) {
        this.oriauxunitqty = oriauxunitqty;
    }

    private Double oriauxunitqty;

    /**
     * Unit price as text, independent of price, discountprice, finalPrice and finalprice, which
     * are also strings; the class derives none of them from another.
     */
    private String unitprice;

    public String getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(String unitprice) {
        this.unitprice = unitprice;
    }

    /**
     * orderid and the camel-case orderId declared further down are distinct fields, so getOrderid
     * and getOrderId return different values unless the caller sets both.
     */
    private String orderid;//订单id

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * A primitive int, so an unset value reads as 0 rather than null, and toString prints it
     * without quotes.
     */
    private int isfictitious;

    public int getIsfictitious() {
        return isfictitious;
    }

    public void setIsfictitious(int isfictitious) {
        this.isfictitious = isfictitious;
    }

    /**
     * Stored as text, while the voucher amounts usevoucher and sourceusevoucher are Doubles, so
     * arithmetic mixing them needs a parse and a null check first.
     */
    private String alreadyusevoucher;//已使用代金券

    public String getAlreadyusevoucher() {
        return alreadyusevoucher;
    }

    public void setAlreadyusevoucher(String alreadyusevoucher) {
        this.alreadyusevoucher = alreadyusevoucher;
    }

    /**
     * Lower-case taxrate and camel-case taxRate are two separate fields. toString prints both,
     * with taxRate in the middle of the output and taxrate near the end.
     */
    private String taxrate;

    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    /**
     * Returns the stored Object without a cast, so the caller has to know which runtime type was
     * put in.
     */
    public Object getBatchno() {
        return batchno;
    }

    public void setBatchno(Object batchno) {
        this.batchno = batchno;
    }

    /**
     * Declared as Object, so a number, a String or any other value can be stored. toString prints
     * it through that value's own toString without quotes, or as null when unset.
     */
    private Object batchno;

    public Double getUsevoucher() {
        return usevoucher;
    }

    public void setUsevoucher(Double usevoucher) {
        this.usevoucher = usevoucher;
    }

    private Double usevoucher;//使用代金券金额

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    private String picture;//图片

    public String getStoragename() {
        return storagename;
    }

    public void setStoragename(String storagename) {
        this.storagename = storagename;
    }

    private String storagename;//仓库名称

    public String getStorageid() {
        return storageid;
    }

    public void setStorageid(String storageid) {
        this.storageid = storageid;
    }

    private String storageid;//仓库id

    public String getColorcodename() {
        return colorcodename;
    }

    public void setColorcodename(String colorcodename) {
        this.colorcodename = colorcodename;
    }

    private String colorcodename;//色号名称

    public String getProdno() {
        return prodno;
    }

    public void setProdno(String prodno) {
        this.prodno = prodno;
    }

    private String prodno;//商品条码

    public String getSalesbillno() {
        return salesbillno;
    }

    public void setSalesbillno(String salesbillno) {
        this.salesbillno = salesbillno;
    }

    private String salesbillno;//原订货单单号

    public String getSalesdocno() {
        return salesdocno;
    }

    public void setSalesdocno(String salesdocno) {
        this.salesdocno = salesdocno;
    }

    private String salesdocno;//原客户订单号

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Purchase quantity as a String, alongside num, deliveryquantity, winvquantity and the Double
     * sourcequantity. All are stored independently, and any parsing, including handling of null or
     * non-numeric text, falls to the caller.
     */
    private String quantity;//购买数量

    public int getSaletype() {
        return saletype;
    }

    public void setSaletype(int saletype) {
        this.saletype = saletype;
    }

    /**
     * A primitive int defaulting to 0, which the trailing code list maps to a gift line, so an
     * instance whose setter is never called reads as that sale type. setSaletype accepts any int,
     * so values outside 0 to 3 are stored unchanged.
     */
    private int saletype;//销售类型(0:赠品 <br>   1:现货 <br>   2:期货 <br>   3:退货)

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


    /**
     * Stored as a String, so the codes in the trailing comment arrive as the text "1" or "2". A
     * check written as "1".equals(getOrigin()) matches them and also copes with the null this
     * holds until set.
     */
    private String origin;//来源(货品来源:1-销售订单2-找货)

    private String originid;//来源id

    private String origindetailno;//来源明晰单号

    private String originno;//来源单号

    public String getSubAmount() {
        return subAmount;
    }

    public void setSubAmount(String subAmount) {
        this.subAmount = subAmount;
    }

    /**
     * Text with no link to amount, totalamount or finalamount; the class sums nothing.
     */
    private String subAmount;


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

    /**
     * Both dates are plain strings with no format check, so their format is whatever the setter's
     * caller supplied.
     */
    private String expectDate;//期望日期

    private String appointDate;//指定日期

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

    private String orderNo;
    private String protocalNo;//协议单号

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }


    //    订单单号
    private String billno;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Starts as an empty string, so getMemo returns "" rather than null on a fresh instance;
     * setMemo(null) still stores null.
     */
    private String memo = "";

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    //    配送金额
    private String deliveryAmount;


    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    //    销售订单标识
    private String billid;

    public String getDeliveryquantity() {
        return deliveryquantity;
    }

    public void setDeliveryquantity(String deliveryquantity) {
        this.deliveryquantity = deliveryquantity;
    }

    /**
     * Delivery quantity as text, separate from quantity and from the delivery amount.
     */
    private String deliveryquantity;

    public String getUnitno() {
        return unitno;
    }

    public void setUnitno(String unitno) {
        this.unitno = unitno;
    }

    //    单位标识
    private String unitno;
    public String getDetailno() {
        return detailno;
    }

    public void setDetailno(String detailno) {
        this.detailno = detailno;
    }

    //    销售明细标识
    private String detailno;

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    //    辅助单位记录表
    private String unitid;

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

    /**
     * finalPrice and taxRate are camel-case twins of finalprice and taxrate declared elsewhere;
     * each pair holds two independent values.
     */
    private String finalPrice;
    private String taxRate;
    /**
     * brandName and seriesName also have lower-case twins, brandname and seriesname, each with its
     * own accessors. toString prints each twin directly after the other.
     */
    private String brandName;
    private String seriesName;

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

    /**
     * The store fields are kept apart from the warehouse fields storageid and storagename; setting
     * one pair leaves the other untouched.
     */
    private String storeId;
    private String storeName;


    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    private String goodsNo;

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
     * Both start as empty strings, so a fresh instance returns "" for them rather than null.
     */
    private String colorSection = "";
    private String section = "";


    /**
     * A String flag defaulting to "0". Per the trailing comment, "1" marks the parent of a gift or
     * package, and any other text, including null after setIsmeal(null), fails an equals check
     * against "1".
     */
    private String ismeal = "0";//是否赠品和套餐的父级）1为赠品和套餐，0为非赠品和套餐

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
     * Sample and non-sample prices are kept apart from price; the class never picks between them.
     */
    private String priceSample;//样品价
    private String priceUnSample;//无样品价

    public String getFullamount() {
        return fullamount;
    }

    public void setFullamount(String fullamount) {
        this.fullamount = fullamount;
    }

    /**
     * Defaults to the text "0", so a caller parsing a fresh instance gets zero instead of meeting
     * null.
     */
    private String fullamount = "0";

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

    /**
     * Auxiliary unit name and conversion ratio are both text; no conversion between auxunitqty and
     * the main quantity using this ratio is done in this class.
     */
    private String unitName1;//辅助单位
    private String conversionratio;//转换比


    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Both are text. The related figures oriauxunitqty (a Double) and oldauxunitqty (a String) are
     * held in separate fields.
     */
    private String productstatus;
    private String auxunitqty;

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


    private String prodid;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Camel-case orderId, separate from the lower-case orderid.
     */
    private String orderId;//订单中间实体id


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

    /**
     * Separate from orderId, orderid, billid and prodid; toString prints it first.
     */
    private String id;
    /**
     * Every new instance carries this fixed image address until setGoodsUrl replaces it. The
     * fields below also have defaults: num starts as "0", and color, colorId and colorcodeid start
     * as empty strings, while goodsName, model, price and unitId start as null.
     */
    private String goodsUrl = "http://img.mp.sohu.com/upload/20170609/9077a3d6ecfb407cb8e577227abdfab7_th.png";
    //商品图片链接
    private String goodsName;
    //商品名称
    private String model;
    //商品型号
    private String price;
    //商品价格
    private String num = "0";
    //商品数量
    private String color = "";
    //商品颜色
    private String colorId = "";
    //商品颜色id
    private String colorcodeid = "";
    //商品颜色id

    public String getColorcodeid() {
        return colorcodeid;
    }

    public void setColorcodeid(String colorcodeid) {
        this.colorcodeid = colorcodeid;
    }

    /**
     * unitId is its own field despite the similar names unitid and sunitid.
     */
    private String unitId;
    //商品单位id

    private String contactno;

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    /**
     * A text flag with no initializer, so it is null until set.
     */
    private String iscrystal;

    public String getIscrystal() {
        return iscrystal;
    }

    public void setIscrystal(String iscrystal) {
        this.iscrystal = iscrystal;
    }


    /**
     * The discount figures are returned as stored; discountprice, discountamount and finalamount
     * are never recomputed here from discountrate, price or quantity.
     */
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

    //    商品折扣率
    private String discountrate;
    //    商品优惠后价格
    private String discountprice;
    //    商品金额
    private String amount;
    //    商品优惠金额
    private String discountamount;
    /**
     * A second discount amount beside discountamount, with its own accessors; the class relates
     * the two in no way.
     */
    private String discountamount1;

    public String getDiscountamount1() {
        return discountamount1;
    }

    public void setDiscountamount1(String discountamount1) {
        this.discountamount1 = discountamount1;
    }
    //    商品最终优惠后总金额
    private String finalamount;
    //    商品合计（不含税金额）
    private String pretaxamount;
    //    商品合计（含税金额）
    private String taxamount;
    //    原点货订单中商品数量
    private String oldquantity;
    //    原点货订单中商品辅助单位数量
    private String oldauxunitqty;
    //    原点货订单中商品总金额
    private String oldamount;
    //    原点货订单中商品优惠金额
    private String olddiscountamount;
    //    原点货订单中商品优惠后金额
    private String oldfinalamount;
    //    原点货订单中商品不含税合计
    private String oldpretaxamount;
    //    原点货订单中商品含税合计
    private String oldtaxamount;
    //    原点货订单中商品优惠后总金额
    private String oldorderdiscount;
    //    原点货订单中商品抵扣金额
    private String oldoeduction;

    /**
     * unitName is separate from unitName1, unitnamec1 and unitnamec2; all four are independent
     * strings.
     */
    private String unitName;

    private String unitnamec1;
    private String unitnamec2;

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

    public String getMosaicposition() {
        return mosaicposition;
    }

    public void setMosaicposition(String mosaicposition) {
        this.mosaicposition = mosaicposition;
    }

    private String mosaicposition;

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

    private String brandname;
    private String seriesname;
    private String finalprice;
    private String dealername;
    /**
     * The maximum returnable number is kept as text; nothing here checks alreadyreturnqty or any
     * other quantity against it.
     */
    private String canbackMaxnum;

    public String getCanbackMaxnum() {
        return canbackMaxnum;
    }

    public void setCanbackMaxnum(String canbackMaxnum) {
        this.canbackMaxnum = canbackMaxnum;
    }

    public String getFinalprice() {
        return finalprice;
    }

    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    private String prodname;
    private String totalamount;

    public String getProdname() {
        return prodname;
    }

    public void setProdname(String prodname) {
        this.prodname = prodname;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getAusignqty() {
        return ausignqty;
    }

    public void setAusignqty(String ausignqty) {
        this.ausignqty = ausignqty;
    }

    private String ausignqty;
    private String categoryname;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    /**
     * Reserved quantity as text, independent of quantity and deliveryquantity.
     */
    private String winvquantity;//预留数量

    public String getWinvquantity() {
        return winvquantity;
    }

    public void setWinvquantity(String winvquantity) {
        this.winvquantity = winvquantity;
    }

    /**
     * Builds one line of the form OrderMiddleEntity{id='A1', prodid='P9', ...}. String fields are
     * wrapped in single quotes, while int, Double and Object fields are printed bare. A null
     * String therefore prints as 'null', which looks the same as the text "null", and a null
     * Double prints as null. The fields picture and storageid do not appear in the output.
     */
    @Override
    public String toString() {
        // String concatenation turns each null into the text null instead of throwing, so this
        // works on a fresh or partly filled instance. Entries follow the order listed here, not
        // the order in which the fields are declared.
        return "OrderMiddleEntity{" +
                "id='" + id + '\'' +
                ", prodid='" + prodid + '\'' +
                ", contactno='" + contactno + '\'' +
                ", iscrystal='" + iscrystal + '\'' +
                ", sunitid='" + sunitid + '\'' +
                ", orderId='" + orderId + '\'' +
                ", ismeal='" + ismeal + '\'' +
                ", goodsUrl='" + goodsUrl + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsNo='" + goodsNo + '\'' +
                ", model='" + model + '\'' +
                ", price='" + price + '\'' +
                ", priceSample='" + priceSample + '\'' +
                ", priceUnSample='" + priceUnSample + '\'' +
                ", num='" + num + '\'' +
                ", color='" + color + '\'' +
                ", colorId='" + colorId + '\'' +
                ", colorcodeid='" + colorcodeid + '\'' +
                ", unitId='" + unitId + '\'' +
                ", unitid='" + unitid + '\'' +
                ", unitno='" + unitno + '\'' +
                ", auxunitqty='" + auxunitqty + '\'' +
                ", productstatus='" + productstatus + '\'' +
                ", unitName='" + unitName + '\'' +
                ", unitnamec1='" + unitnamec1 + '\'' +
                ", unitnamec2='" + unitnamec2 + '\'' +
                ", unitName1='" + unitName1 + '\'' +
                ", conversionratio='" + conversionratio + '\'' +
                ", fullamount='" + fullamount + '\'' +
                ", colorSection='" + colorSection + '\'' +
                ", section='" + section + '\'' +
                ", storeId='" + storeId + '\'' +
                ", storeName='" + storeName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandname='" + brandname + '\'' +
                ", seriesName='" + seriesName + '\'' +
                ", seriesname='" + seriesname + '\'' +
                ", mosaicposition='" + mosaicposition + '\'' +
                ", finalPrice='" + finalPrice + '\'' +
                ", finalprice='" + finalprice + '\'' +
                ", dealername='" + dealername + '\'' +
                ", canbackMaxnum='" + canbackMaxnum + '\'' +
                ", prodname='" + prodname + '\'' +
                ", totalamount='" + totalamount + '\'' +
                ", taxRate='" + taxRate + '\'' +
                ", detailno='" + detailno + '\'' +
                ", deliveryquantity='" + deliveryquantity + '\'' +
                ", deliveryAmount='" + deliveryAmount + '\'' +
                ", batchno=" + batchno +
                ", billid='" + billid + '\'' +
                ", billno='" + billno + '\'' +
                ", memo='" + memo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", protocalNo='" + protocalNo + '\'' +
                ", expectDate='" + expectDate + '\'' +
                ", appointDate='" + appointDate + '\'' +
                ", subAmount='" + subAmount + '\'' +
                ", origin='" + origin + '\'' +
                ", originid='" + originid + '\'' +
                ", originno='" + originno + '\'' +
                ", origindetailno='" + origindetailno + '\'' +
                ", discountrate='" + discountrate + '\'' +
                ", discountprice='" + discountprice + '\'' +
                ", amount='" + amount + '\'' +
                ", discountamount='" + discountamount + '\'' +
                ", discountamount1='" + discountamount1 + '\'' +
                ", finalamount='" + finalamount + '\'' +
                ", pretaxamount='" + pretaxamount + '\'' +
                ", taxamount='" + taxamount + '\'' +
                ", oldquantity='" + oldquantity + '\'' +
                ", oldauxunitqty='" + oldauxunitqty + '\'' +
                ", oldamount='" + oldamount + '\'' +
                ", olddiscountamount='" + olddiscountamount + '\'' +
                ", oldfinalamount='" + oldfinalamount + '\'' +
                ", oldpretaxamount='" + oldpretaxamount + '\'' +
                ", oldtaxamount='" + oldtaxamount + '\'' +
                ", oldorderdiscount='" + oldorderdiscount + '\'' +
                ", oldoeduction='" + oldoeduction + '\'' +
                ", saletype=" + saletype +
                ", quantity='" + quantity + '\'' +
                ", winvquantity='" + winvquantity + '\'' +
                ", salesbillno='" + salesbillno + '\'' +
                ", salesdocno='" + salesdocno + '\'' +
                ", prodno='" + prodno + '\'' +
                ", colorcodename='" + colorcodename + '\'' +
                ", storagename='" + storagename + '\'' +
                ", alreadyreturnqty=" + alreadyreturnqty +
                ", usevoucher=" + usevoucher +
                ", unitprice='" + unitprice + '\'' +
                ", alreadyusevoucher='" + alreadyusevoucher + '\'' +
                ", orderid='" + orderid + '\'' +
                ", isfictitious=" + isfictitious +
                ", oriauxunitqty=" + oriauxunitqty +
                ", orifinalamount=" + orifinalamount +
                ", taxrate='" + taxrate + '\'' +
                ", oriquantity='" + oriquantity + '\'' +
                ", sourceuseaccount=" + sourceuseaccount +
                ", alreadyuseaccount=" + alreadyuseaccount +
                ", sourcequantity=" + sourcequantity +
                ", alreadyreturnamount=" + alreadyreturnamount +
                ", ausignqty='" + ausignqty + '\'' +
                ", categoryname='" + categoryname + '\'' +
                ", sourceusevoucher=" + sourceusevoucher +
                ", salfinalamount=" + salfinalamount +
                ", sourcefinalamount=" + sourcefinalamount +
                '}';
    }

    public Double getSourceusevoucher() {
        return sourceusevoucher;
    }

    public void setSourceusevoucher(Double sourceusevoucher) {
        this.sourceusevoucher = sourceusevoucher;
    }

    /**
     * Declared after toString but still printed by it, because where a field is declared does not
     * affect which methods of the class can use it.
     */
    private Double sourceusevoucher;

    public Double getSalfinalamount() {
        return salfinalamount;
    }

    public void setSalfinalamount(Double salfinalamount) {
        this.salfinalamount = salfinalamount;
    }

    /**
     * Returns the Double exactly as set, with no rounding, so comparing it with salfinalamount or
     * orifinalamount carries the usual floating-point error.
     */
    public Double getSourcefinalamount() {
        return sourcefinalamount;
    }

    public void setSourcefinalamount(Double sourcefinalamount) {
        this.sourcefinalamount = sourcefinalamount;
    }
}
