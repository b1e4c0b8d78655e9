/*
 * Holds a list of id and dealername pairs, nested from the entity through DataBean to a List of
 * ListBean. A reader must null-check data and list before iterating. No class here sorts or
 * filters the rows.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of ser/saledelivery/getLogisticsList.
 */
public class DeliveryCompanyEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ListBean {

        private String dealername;
        /**
         * The id is a String, so matching it against an int id needs a conversion.
         */
        private String id;

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
