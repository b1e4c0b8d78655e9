/*
 * Request data for saving a purchase contract. It carries consignee and delivery address details,
 * totals, a memo, store and type values, and a list of ItemsBean product lines. Totals such as
 * quantitysum and tamountsum are plain strings set by the caller; nothing here computes them from
 * items. Each item holds product, color, supplier, quantity, price, discount and source-document
 * references as strings.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class PurEditParam {
    private String billid;//采购合同id（新增不用传）
    private String consignee;//收货人姓名
    private String phonenumber; //收货人电话
    private String provid;//省id
    private String cityid;//市id
    private String ctyid;//区id
    private String deliveryaddress;//详细仓库地址
    private String deliverydate;//要求送达日期
    /**
     * Set on its own; nothing sums the item quantities into it, so the caller keeps it consistent
     * with items.
     */
    private String quantitysum;//总数量
    /**
     * Set on its own, like quantitysum; it is not derived from the item prices here.
     */
    private String tamountsum;//总金额
    private String memo;//备注
    private List<ItemsBean> items;//商品信息集合
    private List<AttachsBean> attachs;
    private String addressbookid;//收货人地址簿id暂时靠不传 保存后返回数据中获取
    /**
     * Default-address flag held as a string; no value is checked.
     */
    private String ishead;//是否设置为默认地址
    /**
     * Stored separately from any item discountprice; not computed from items.
     */
    private String tdisamount;
    private String storeid;
    /**
     * Plain text with no checked set of values.
     */
    private String type;


    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getTdisamount() {
        return tdisamount;
    }

    public void setTdisamount(String tdisamount) {
        this.tdisamount = tdisamount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public String getIshead() {
        return ishead;
    }

    public void setIshead(String ishead) {
        this.ishead = ishead;
    }

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getProvid() {
        return provid;
    }

    public void setProvid(String provid) {
        this.provid = provid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(String deliverydate) {
        this.deliverydate = deliverydate;
    }

    public String getQuantitysum() {
        return quantitysum;
    }

    public void setQuantitysum(String quantitysum) {
        this.quantitysum = quantitysum;
    }

    public String getTamountsum() {
        return tamountsum;
    }

    public void setTamountsum(String tamountsum) {
        this.tamountsum = tamountsum;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Stores the given list reference as is; later changes to that list are seen here.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    /**
     * One product line inside items; every field is a String and none is checked or derived.
     */
    public static class ItemsBean {
        /**
         * contactno : xuhao
         * prodid : 132157
         * colorcodeid : 0
         * supplierid : 0
         * quantity : 3
         * auxunitqty : 5
         * purchaseprice : 3
         */

        private String contactno;
        private String prodid;
        /**
         * As the sample values above suggest, 0 appears where no color code or supplier is chosen;
         * the class itself applies no default and leaves the field null until set.
         */
        private String colorcodeid;
        private String supplierid;
        private String quantity;
        private String auxunitqty;
        /**
         * purchaseprice, discountprice and fullamount are set apart; no method here multiplies
         * price by quantity or applies the discount.
         */
        private String purchaseprice;
        private String discountprice;
        private String fullamount;
        private String memo;

        /**
         * These four origin fields share their names with those in OrderMiddleEntityBack, but
         * nothing here copies values between the two classes.
         */
        private String origin;
        private String originid;
        private String origindetailno;
        private String originno;
        /**
         * Null until set; stored as text with no format check.
         */
        private String mosaicposition;

        public String getContactno() {
            return contactno;
        }

        public void setContactno(String contactno) {
            this.contactno = contactno;
        }

        /**
         * Plain accessor pair, placed ahead of the origin accessors and holding no logic.
         */
        public String getMosaicposition() {
            return mosaicposition;
        }

        public void setMosaicposition(String mosaicposition) {
            this.mosaicposition = mosaicposition;
        }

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

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * Quantity in the auxiliary unit, stored apart from quantity; no conversion ratio is
         * applied here.
         */
        public String getAuxunitqty() {
            return auxunitqty;
        }

        public void setAuxunitqty(String auxunitqty) {
            this.auxunitqty = auxunitqty;
        }

        public String getPurchaseprice() {
            return purchaseprice;
        }

        public void setPurchaseprice(String purchaseprice) {
            this.purchaseprice = purchaseprice;
        }

        public String getDiscountprice() {
            return discountprice;
        }

        public void setDiscountprice(String discountprice) {
            this.discountprice = discountprice;
        }

        public String getFullamount() {
            return fullamount;
        }

        public void setFullamount(String fullamount) {
            this.fullamount = fullamount;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

}
