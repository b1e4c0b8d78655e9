/*
 * Holds a purchase-return result as a three-level tree of mutable beans. The outer object carries
 * a status string and one DataBean. The DataBean carries a count and a list of ListBean bill
 * records, and each ListBean carries bill-level fields plus its own list of PurchaseItemModelBean
 * line items. No method computes or checks anything: each getter returns the stored value or
 * reference and each setter replaces it, so any consistency between levels rests with whoever
 * fills the tree. Unset references read as null and unset numbers read as zero.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class PurReturnResult {

    /**
     * Null until setData is called, so callers walking down to the bills must check it before
     * calling getData().getList().
     */
    private DataBean data;
    /**
     * Top-level status, separate from the per-bill status field of the same name in ListBean;
     * nothing here copies one into the other.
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
     * Static nested, so it can be created without a PurReturnResult instance and has the implicit
     * no-argument constructor, which lets it be built empty and filled through setters.
     */
    public static class DataBean {
        /**
         * count is a plain int stored independently of list, and nothing here keeps it equal to
         * list.size(). A DataBean with count 5 and a list of 2 entries is held exactly as given,
         * and an unset count reads 0 whether or not the list is empty.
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
         * Returns the same list object that was set, not a copy, so adding or removing through the
         * returned list changes this bean; it returns null until setList is called.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
    /**
     * One bill record in DataBean's list. Like the other beans it has no equals or hashCode of its
     * own, so two records with identical fields compare unequal unless they are the same object.
     */
    public static class ListBean {
        /**
         * type and retstatus are ints that default to 0 when never set, so an unset value cannot
         * be told apart from an explicit 0.
         */
        private int type;
        private int retstatus;
        /**
         * closestatus, status and isupload are kept as strings rather than enums or booleans, so
         * any test against them is plain string matching done by callers.
         */
        private String closestatus;
        private String billdate;
        /**
         * billid is an int here and also in each PurchaseItemModelBean; the item's billid is a
         * separate field and is not filled from this one.
         */
        private int billid;
        private String dataname;
        private String billno;
        private String createusername;
        private String status;
        private String storagename;
        /**
         * tquantity is a String while tamount beside it is a double, so summing or comparing
         * quantities needs parsing by the caller, which must handle null or text that is not a
         * number.
         */
        private String tquantity;
        private String isupload;
        private String originno;
        private String identification;
        private String origin;
        private String memo;
        private String dealername;
        private double tamount;
        /**
         * createtime is a String here but a long in PurchaseItemModelBean, so moving a time
         * between a bill and its items needs a conversion.
         */
        private String createtime;
        /**
         * Line items for this bill, null until set; like DataBean's list it is stored and returned
         * by reference.
         */
        private List<PurchaseItemModelBean> purchaseItemModel;


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTquantity() {
            return tquantity;
        }

        public void setTquantity(String tquantity) {
            this.tquantity = tquantity;
        }

        public double getTamount() {
            return tamount;
        }

        public void setTamount(double tamount) {
            this.tamount = tamount;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getRetstatus() {
            return retstatus;
        }

        public void setRetstatus(int retstatus) {
            this.retstatus = retstatus;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getIsupload() {
            return isupload;
        }

        public void setIsupload(String isupload) {
            this.isupload = isupload;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }


        public String getClosestatus() {
            return closestatus;
        }

        public void setClosestatus(String closestatus) {
            this.closestatus = closestatus;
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

        public String getOriginno() {
            return originno;
        }

        public void setOriginno(String originno) {
            this.originno = originno;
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

        public String getDataname() {
            return dataname;
        }

        public void setDataname(String dataname) {
            this.dataname = dataname;
        }

        public String getBillno() {
            return billno;
        }

        public void setBillno(String billno) {
            this.billno = billno;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public List<PurchaseItemModelBean> getPurchaseItemModel() {
            return purchaseItemModel;
        }

        /**
         * Replaces the whole item list in one step. null is accepted, and later reads of
         * getPurchaseItemModel then return null.
         */
        public void setPurchaseItemModel(List<PurchaseItemModelBean> purchaseItemModel) {
            this.purchaseItemModel = purchaseItemModel;
        }
    }
    /**
     * One line item of a bill: ids as ints, names and codes as Strings, and quantities, prices,
     * rates and amounts as doubles, with taxrate an int and createtime a long. No derived figure
     * such as taxamount, pretaxamount or finalprice is computed from the others here, so each
     * holds only what was set.
     */
    public static class PurchaseItemModelBean {
        /**
         * radetailno and detailno are independent int fields; nothing here relates one to the
         * other.
         */
        private int radetailno;

        private String categoryname;
        private int prodid;
        private int detailno;
        private String prodname;
        private int billid;
        private String prodno;
        private String model;
        private int originid;
        /**
         * unitid and sunitid name two units and conversionratio sits beside them, but no method
         * converts quantities between the units; any such conversion belongs to the caller.
         */
        private int unitid;
        private int sunitid;
        private double conversionratio;
        private double axuinventqty;
        private double amount;
        /**
         * taxrate is an int while taxamount and rowtaxamount are doubles, so the rate itself can
         * carry no fractional part.
         */
        private int taxrate;
        private double taxamount;
        private double usevoucher;
        private double purchaseprice;
        private double discountprice;
        private double discountamount;
        private double rowrate;
        private double depositrate;
        private String origin;
        private double depositdiamount;
        private double finalprice;
        private double useaccount;
        private double pretaxamount;
        private double rowtaxamount;
        private int createid;
        private String createuser;
        /**
         * createtime is a long here, so it can hold values above Integer.MAX_VALUE (2147483647),
         * unlike the int ids around it.
         */
        private long createtime;
        private String createusername;
        private String state;
        private int colorcodeid;
        private String unitname;
        private String sunitname;
        /**
         * returnquantity, inventqty, axuinventqty and auxunitqty are doubles, so fractional
         * quantities such as 1.5 are held as given; each reads 0.0 when never set.
         */
        private double returnquantity;
        private String rano;
        private double inventamount;
        private String picture;
        private double inventqty;
        private String colorcodename;
        private String seriesname;
        private double auxunitqty;

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getProdno() {
            return prodno;
        }

        public void setProdno(String prodno) {
            this.prodno = prodno;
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

        public double getRowrate() {
            return rowrate;
        }

        public void setRowrate(double rowrate) {
            this.rowrate = rowrate;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public double getUsevoucher() {
            return usevoucher;
        }

        public void setUsevoucher(double usevoucher) {
            this.usevoucher = usevoucher;
        }

        public double getRowtaxamount() {
            return rowtaxamount;
        }

        public void setRowtaxamount(double rowtaxamount) {
            this.rowtaxamount = rowtaxamount;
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
         * detailno is returned and stored as a bare int; no check ties it to radetailno or to its
         * position in the parent's list.
         */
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

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public int getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(int colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public int getTaxrate() {
            return taxrate;
        }

        public void setTaxrate(int taxrate) {
            this.taxrate = taxrate;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }



        /**
         * Returns the long createtime unchanged; it is not converted to or from the String
         * createtime held by ListBean.
         */
        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public int getRadetailno() {
            return radetailno;
        }

        public void setRadetailno(int radetailno) {
            this.radetailno = radetailno;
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

        public double getDepositdiamount() {
            return depositdiamount;
        }

        public void setDepositdiamount(double depositdiamount) {
            this.depositdiamount = depositdiamount;
        }

        public int getOriginid() {
            return originid;
        }

        public void setOriginid(int originid) {
            this.originid = originid;
        }

        public double getInventamount() {
            return inventamount;
        }

        public void setInventamount(double inventamount) {
            this.inventamount = inventamount;
        }

        public int getUnitid() {
            return unitid;
        }

        public void setUnitid(int unitid) {
            this.unitid = unitid;
        }

        public double getTaxamount() {
            return taxamount;
        }

        public void setTaxamount(double taxamount) {
            this.taxamount = taxamount;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        /**
         * auxunitqty is stored without reference to conversionratio, so setting one does not
         * update the other or any quantity in the other unit.
         */
        public double getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(double auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public double getUseaccount() {
            return useaccount;
        }

        /**
         * Like every setter in this class it assigns without validation, so negative or NaN values
         * are stored as given.
         */
        public void setUseaccount(double useaccount) {
            this.useaccount = useaccount;
        }
    }
}
