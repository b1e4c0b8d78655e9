package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class SubmitParam {

    private String fullamountsum;
    private String address;
    private String addressbookid;
    private String cityid;
    private String consignee;
    private String ctyid;
    private List<ItemsBean> items;
    private String phonenumber;
    private String provid;

    public String getFullamountsum() {
        return fullamountsum;
    }

    public void setFullamountsum(String fullamountsum) {
        this.fullamountsum = fullamountsum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressbookid() {
        return addressbookid;
    }

    public void setAddressbookid(String addressbookid) {
        this.addressbookid = addressbookid;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getCtyid() {
        return ctyid;
    }

    public void setCtyid(String ctyid) {
        this.ctyid = ctyid;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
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

    public static class ItemsBean {

        private String deliverydate;
        private String memo;
        private List<ProductsBean> products;
        private String supplierid;
        private String type;

        public String getDeliverydate() {
            return deliverydate;
        }

        public void setDeliverydate(String deliverydate) {
            this.deliverydate = deliverydate;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public String getSupplierid() {
            return supplierid;
        }

        public void setSupplierid(String supplierid) {
            this.supplierid = supplierid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class ProductsBean {

        private String prodid;
        private String shoppcartid;

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getShoppcartid() {
            return shoppcartid;
        }

        public void setShoppcartid(String shoppcartid) {
            this.shoppcartid = shoppcartid;
        }
    }
}
