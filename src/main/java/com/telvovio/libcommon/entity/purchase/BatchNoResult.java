/*
 * Holds the batch number answer shared by both listed endpoints. data wraps a list of rows, and
 * each row ties an order, product, color code and storage to a batch number. All ids are text
 * here, unlike the Integer id lists of request bodies such as BalanceStockParam, so matching them
 * against each other needs a conversion.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/saledelivery/acquisitionBatchNumberMany,
 * ser/salesoutlet/acquisitionBatchNumberMany.
 */
public class BatchNoResult extends BaseEntity {

    /**
     * Null until set; check it before calling getList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each row carries an order, product, color code and storage id together with its batch
     * number. redtab is stored as text and is not interpreted here.
     */
    public static class ListBean {

        private String orderid;
        private String prodid;
        private String redtab;
        private String batchno;
        private String colorcodeid;
        private String storageid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getRedtab() {
            return redtab;
        }

        public void setRedtab(String redtab) {
            this.redtab = redtab;
        }

        public String getBatchno() {
            return batchno;
        }

        public void setBatchno(String batchno) {
            this.batchno = batchno;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }

        public String getStorageid() {
            return storageid;
        }

        public void setStorageid(String storageid) {
            this.storageid = storageid;
        }
    }

    public static class DataBean {

        /**
         * Null when never set; the setter keeps the given list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
