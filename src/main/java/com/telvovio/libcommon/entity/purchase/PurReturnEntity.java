/*
 * Carries a purchase return document as plain data: an outer object pairs a status string with a
 * DataBean header. The header holds bill identity, supplier, dealer, storage, address, audit and
 * total fields, plus two lists: one of PurchaseItemModelBean lines and one of ReturnRefundEntity
 * records. Every method only stores or returns its field, so no total is summed from the lines and
 * no pair of related fields is kept in step. A reader goes through getData(), then
 * getPurchaseItemModel() or getReturnRefundModel(), checking each step for null, since reference
 * fields stay null until set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class PurReturnEntity {

    /**
     * Null until setData runs; the stored DataBean is returned as the same instance, so edits made
     * through getData() change this entity.
     */
    private DataBean data;
    /**
     * Separate from DataBean.status; setting one leaves the other untouched, so code must read the
     * one it actually means.
     */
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
     * Header of one return bill; several concepts appear twice under different names or types, and
     * each copy is an independent field with its own accessors.
     */
    public static class DataBean {

        private String auditor;
        private String auditorname;
        /**
         * billid is an int that defaults to 0, and billno is a separate String that is null until
         * set; neither is derived from the other.
         */
        private int billid;
        private String billno;
        private String closestatus;
        private String consignee;
        /**
         * ctyid/ctyname and cityid/cityname are two independent pairs; writing one pair never
         * updates the other, so a maintainer must know which pair a given caller fills and reads.
         */
        private String ctyid;
        private String ctyname;
        private String deliveryaddress;
        private String memo;
        private String provid;
        private String provname;
        /**
         * state and status are distinct String fields; this class defines no values for either and
         * checks none.
         */
        private String state;
        private String status;
        /**
         * supplierid, storageid and dealerid are ints that default to 0 when unset, which looks
         * the same as a real id of 0.
         */
        private int supplierid;
        /**
         * tamount and tquantity are stored totals, not recomputed from purchaseItemModel, so they
         * can differ from the sum of the lines' amounts and quantities.
         */
        private double tamount;
        private double tquantity;
        /**
         * May be null or empty; the setter keeps the caller's list reference rather than copying
         * it, so later edits to that list show up here.
         */
        private List<PurchaseItemModelBean> purchaseItemModel;
        private String createuser;
        /**
         * A String here, whereas PurchaseItemModelBean.createtime is a long, so header and line
         * timestamps need different handling.
         */
        private String createtime;
        private String dealername;
        private String dataname;
        private String billdate;
        /**
         * Held on its own, with no link to the lines' usevoucher or useaccount values; nothing
         * here keeps them consistent.
         */
        private double voucheramounts;
        /**
         * storagename/storageid and storename/storeid are two separate pairs; storeid is a String
         * while storageid is an int, so the two ids cannot be compared directly.
         */
        private String storagename;
        private int storageid;
        private int dealerid;

        /**
         * Java allows these accessors to appear before the fields they use; the storeid and
         * storename declarations below have no initialiser, so their position changes nothing.
         */
        public String getStoreid() {
            return storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        private String storeid;
        private String storename;
        private String cityid;
        private String cityname;
        /**
         * origin (int), originid (int) and originno (String) are three independent fields; setting
         * one does not fill the others.
         */
        private String originno;
        private int originid;

        public String getStockinbillno() {
            return stockinbillno;
        }

        public void setStockinbillno(String stockinbillno) {
            this.stockinbillno = stockinbillno;
        }

        public String getConsignee() {
            return consignee;
        }

        /**
         * Reads phonenumber, which is declared further down; it is null until setPhonenumber runs.
         */
        public String getPhonenumber() {
            return phonenumber;
        }

        public String getProvid() {
            return provid;
        }

        public String getProvname() {
            return provname;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCityname() {
            return cityname;
        }

        /**
         * Declared after its accessors, which changes nothing; like the other String fields it
         * starts null.
         */
        private String stockinbillno;
        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public void setDeliveryaddress(String deliveryaddress) {
            this.deliveryaddress = deliveryaddress;
        }

        /**
         * createusername is separate from createuser; both are Strings, and either may be set
         * without the other.
         */
        private String createusername;
        private String phonenumber;
        public String getCtyname() {
            return ctyname;
        }

        public String getCtyid() {
            return ctyid;
        }

        public String getDeliveryaddress() {
            return deliveryaddress;
        }


        public double getTamount() {
            return tamount;
        }

        public void setTamount(double tamount) {
            this.tamount = tamount;
        }



        private String auditortime;
        /**
         * An int code with no values defined in this class; an unset origin reads as 0, the same
         * as an explicit 0.
         */
        private int origin;

        public String getAuditortime() {
            return auditortime;
        }

        public void setAuditortime(String auditortime) {
            this.auditortime = auditortime;
        }

        public int getOrigin() {
            return origin;
        }

        public void setOrigin(int origin) {
            this.origin = origin;
        }

        public String getClosestatus() {
            return closestatus;
        }

        public void setClosestatus(String closestatus) {
            this.closestatus = closestatus;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getAuditorname() {
            return auditorname;
        }

        public void setAuditorname(String auditorname) {
            this.auditorname = auditorname;
        }

        /**
         * type and returnreason are int codes whose meanings are not defined here; both default to
         * 0, so an unset value cannot be told apart from a real 0.
         */
        private int type;

        private int returnreason;


        public double getTquantity() {
            return tquantity;
        }

        public void setTquantity(double tquantity) {
            this.tquantity = tquantity;
        }

        public int getBillid() {
            return billid;
        }

        public void setBillid(int billid) {
            this.billid = billid;
        }

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(int supplierid) {
            this.supplierid = supplierid;
        }

        /**
         * An int rather than a boolean, so the setter accepts any int; nothing limits it to 0 or
         * 1.
         */
        private int isupload;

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

        public int getReturnreason() {
            return returnreason;
        }

        public void setReturnreason(int returnreason) {
            this.returnreason = returnreason;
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

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public double getVoucheramounts() {
            return voucheramounts;
        }

        public void setVoucheramounts(double voucheramounts) {
            this.voucheramounts = voucheramounts;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }
        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }



        /**
         * 仓库id
         *
         * @return
         */
        public int getStorageid() {
            return storageid;
        }

        /**
         * 仓库id
         *
         * @param storageid
         */
        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }

        /**
         * 经销商
         *
         * @return
         */
        public int getDealerid() {
            return dealerid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * 经销商
         */
        public void setDealerid(int dealerid) {
            this.dealerid = dealerid;
        }


        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }




        public String getOriginno() {
            return originno;
        }


        public void setOriginno(String originno) {
            this.originno = originno;
        }


        public List<PurchaseItemModelBean> getPurchaseItemModel() {
            return purchaseItemModel;
        }

        public void setPurchaseItemModel(List<PurchaseItemModelBean> purchaseItemModel) {
            this.purchaseItemModel = purchaseItemModel;
        }

        /**
         * Starts null like the other list; callers must null-check getReturnRefundModel() before
         * iterating, and the setter stores the given reference without copying.
         */
        private List<ReturnRefundEntity> returnRefundModel;

        public List<ReturnRefundEntity> getReturnRefundModel() {
            return returnRefundModel;
        }

        public void setReturnRefundModel(List<ReturnRefundEntity> returnRefundModel) {
            this.returnRefundModel = returnRefundModel;
        }

    }

    /**
     * One returned line; amount, pretaxamount, taxamount, rowtaxamount and discountamount are
     * stored as given and never derived from quantity, a price or taxrate.
     */
    public static class PurchaseItemModelBean {

        private int billid;
        private int createid;
        /**
         * A long here, unlike the String createtime on the header, so the two cannot be copied
         * across without conversion.
         */
        private long createtime;
        private int detailno;
        private int prodid;
        /**
         * quantity and returnquantity are independent doubles; nothing keeps returnquantity within
         * quantity, and both default to 0.0.
         */
        private double quantity;
        /**
         * radetailno and detailno are separate ints, as are rano and laidno among the Strings;
         * none is filled from another.
         */
        private int radetailno;
        private String createuser;
        /**
         * rowrate and taxrate are separate fields; nothing here relates them or uses one to
         * compute the other.
         */
        private double rowrate;
        private String colorcodeid;
        private String laidno;
        private String prodname;
        /**
         * auxunitqty and axuinventqty are different fields with separate accessors; reading one
         * never returns the other.
         */
        private double auxunitqty;
        private String unitname;
        private double amount;
        private String model;
        private String rano;
        /**
         * A double here, while PurProductEntity.ListBean keeps inventqty as a String, so copying
         * between the two classes needs a parse or a format.
         */
        private double inventqty;
        /**
         * Defaults to 0.0; code that divides by it must handle the unset case, since this class
         * does not.
         */
        private double conversionratio;
        private String seriesname;
        private double taxamount;
        private String categoryname;
        private String sunitname;
        private double pretaxamount;
        private int sunitid;

        private String storagename;
        private String prodno;
        /**
         * finalamount and finalprice are independent; no method multiplies finalprice by quantity,
         * so a line can hold values that do not agree.
         */
        private double finalamount;
        private double finalprice;
        private double inventamount;
        private String brandname;
        private String state;
        private String colorcodename;
        private int unitid;
        private double axuinventqty;
        private String memo;
        private String salesdocno;
        /**
         * usevoucher is a String while useaccount is a double; they are set and read separately,
         * and neither is derived from the other.
         */
        private String usevoucher;
        /**
         * depositrate and depositdiamount sit side by side, but the amount is not computed from
         * the rate.
         */
        private double depositrate;
        private double depositdiamount;
        /**
         * Starts at 0.0, unlike PurProductEntity.ListBean.taxRate, which starts at 1, so the two
         * classes give different values for a rate that was never set.
         */
        private double taxrate;
        private double discountprice;
        private double rowtaxamount;
        private double discountamount;
        /**
         * purcno, batchno and salesdocno are plain String fields, null until set and not validated
         * here.
         */
        private String purcno;
        private String batchno;
        /**
         * A String here but an int on the header, so header and line origin values are not
         * directly comparable.
         */
        private String origin;
        private int originid;
        private String createusername;
        private double purchaseprice;
        private double useaccount;
        private double returnquantity;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        /**
         * Declared after its accessors, which Java allows; it starts null.
         */
        private String picture;

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }


        public String getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(String usevoucher) {
            this.usevoucher = usevoucher;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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

        public String getRano() {
            return rano;
        }

        public void setRano(String rano) {
            this.rano = rano;
        }

        public double getRowrate() {
            return rowrate;
        }

        public void setRowrate(double rowrate) {
            this.rowrate = rowrate;
        }


        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public double getInventqty() {
            return inventqty;
        }

        public void setInventqty(double inventqty) {
            this.inventqty = inventqty;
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




        /**
         * 颜色
         *
         * @return
         */
        public String getColorcodename() {
            return colorcodename;
        }

        /**
         * 颜色
         *
         * @param colorcodename
         */
        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        /**
         * 入库明细号
         *
         * @return
         */
        public int getDetailno() {
            return detailno;
        }

        /**
         * 入库明细号
         *
         * @param detailno
         */
        public void setDetailno(int detailno) {
            this.detailno = detailno;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public double getAxuinventqty() {
            return axuinventqty;
        }

        public void setAxuinventqty(double axuinventqty) {
            this.axuinventqty = axuinventqty;
        }


        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public double getFinalamount() {
            return finalamount;
        }

        public void setFinalamount(double finalamount) {
            this.finalamount = finalamount;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public double getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(double taxrate) {
            this.taxrate = taxrate;
        }

        public int getProdid() {
            return prodid;
        }

        public void setProdid(int prodid) {
            this.prodid = prodid;
        }


        public double getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(double discountprice) {
            this.discountprice = discountprice;
        }

        public double getDepositdiamount() {
            return depositdiamount;
        }

        public void setDepositdiamount(double depositdiamount) {
            this.depositdiamount = depositdiamount;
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

        /**
         * 产品编号
         *
         * @return
         */
        public String getProdno() {
            return prodno;
        }

        /**
         * 产品编号
         *
         * @param prodno
         */
        public void setProdno(String prodno) {
            this.prodno = prodno;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getLaidno() {
            return laidno;
        }

        public void setLaidno(String laidno) {
            this.laidno = laidno;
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

        /**
         * 产品名称
         *
         * @return
         */
        public String getProdname() {
            return prodname;
        }

        /**
         * 产品名称
         *
         * @param prodname
         */
        public void setProdname(String prodname) {
            this.prodname = prodname;
        }


        public double getRowtaxamount() {
            return rowtaxamount;
        }

        public void setRowtaxamount(double rowtaxamount) {
            this.rowtaxamount = rowtaxamount;
        }

        public double getDiscountamount() {
            return discountamount;
        }

        public void setDiscountamount(double discountamount) {
            this.discountamount = discountamount;
        }

        public String getSunitname() {
            return sunitname;
        }

        public void setSunitname(String sunitname) {
            this.sunitname = sunitname;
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

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getRadetailno() {
            return radetailno;
        }

        public void setRadetailno(int radetailno) {
            this.radetailno = radetailno;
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


        public double getPurchaseprice() {
            return purchaseprice;
        }

        public void setPurchaseprice(double purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public double getFinalprice() {
            return finalprice;
        }

        public void setFinalprice(double finalprice) {
            this.finalprice = finalprice;
        }

        public int getOriginid() {
            return originid;
        }

        public void setOriginid(int originid) {
            this.originid = originid;
        }

        public String getPurcno() {
            return purcno;
        }

        public void setPurcno(String purcno) {
            this.purcno = purcno;
        }

        /**
         * 库存总金额
         *
         * @return
         */
        public double getInventamount() {
            return inventamount;
        }

        /**
         * 库存总金额
         *
         * @param inventamount
         */
        public void setInventamount(double inventamount) {
            this.inventamount = inventamount;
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
         * 辅助单位库存
         *
         * @return
         */
        public double getAuxunitqty() {
            return auxunitqty;
        }

        /**
         * 辅助单位库存
         *
         * @param auxunitqty
         */
        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }


    }
}
