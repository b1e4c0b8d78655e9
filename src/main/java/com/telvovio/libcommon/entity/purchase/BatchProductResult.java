/*
 * Models a batch product result: a status string and a DataBean whose only content is a list of
 * ListBean rows. Each row describes one batch of one product in one storage and color code, with
 * its usable and delivery quantities. Beyond the fields in the sample payload, each row also
 * carries storagename and a quantity that starts at 0. Reading rows goes through
 * getData().getList(), and both steps return null until set.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class BatchProductResult {

    /**
     * data : {"list":[{"batchno":"01","usablequantity":2,"colorcodeid":3,"deliveryquantity":2,"colorcodename":"2B","prodname":"圈料","colorcodeno":"0","storageid":39,"prodid":"0901000001"}]}
     * status : 1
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
     * Wraps only the list. When it is unset, getList() returns null rather than an empty list.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


    }

    /**
     * Field types here differ from BatchNoParam.ProductBean for the same names: prodid is a String
     * and colorcodeid an int here, the reverse of that class, so moving values between the two
     * needs conversion.
     */
    public static class ListBean {
        /**
         * batchno : 01
         * usablequantity : 2.0
         * colorcodeid : 3
         * deliveryquantity : 2.0
         * colorcodename : 2B
         * prodname : 圈料
         * colorcodeno : 0
         * storageid : 39
         * prodid : 0901000001
         */

        private String batchno;
        private double usablequantity;
        private int colorcodeid;
        private double deliveryquantity;
        private String colorcodename;
        private String prodname;
        private String colorcodeno;
        private int storageid;
        /**
         * Not in the sample payload, and stays null unless set.
         */
        private String storagename;
        private String prodid;
        /**
         * Set to 0 explicitly, the same as the Java default, and absent from the sample payload.
         * With usablequantity 2.0 and deliveryquantity 2.0 as in the sample, quantity still reads
         * 0 until setQuantity is called.
         */
        private double quantity=0;

        public double getQuantity() {
            return quantity;
        }

        public void setQuantity(double quantity) {
            this.quantity = quantity;
        }

        public int getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(int colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public double getDeliveryquantity() {
            return deliveryquantity;
        }

        public void setDeliveryquantity(double deliveryquantity) {
            this.deliveryquantity = deliveryquantity;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getColorcodeno() {
            return colorcodeno;
        }

        public void setColorcodeno(String colorcodeno) {
            this.colorcodeno = colorcodeno;
        }

        public double getUsablequantity() {
            return usablequantity;
        }

        public void setUsablequantity(double usablequantity) {
            this.usablequantity = usablequantity;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getStoragename() {
            return storagename;
        }

        public void setStoragename(String storagename) {
            this.storagename = storagename;
        }

        public int getStorageid() {
            return storageid;
        }

        public void setStorageid(int storageid) {
            this.storageid = storageid;
        }
    }
}
