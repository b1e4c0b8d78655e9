/*
 * Holds a status string and a SalOrderbean carrying one sale order's bill number, customer name,
 * dealer name, address and telephone, all as strings with getters.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;

public class SalOrderInfoBean implements Serializable {

    private SalOrderbean data;
    private String status;

    public SalOrderbean getData() {
        return data;
    }

    public void setData(SalOrderbean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class with getters only; saleOrderBillno is its one camel-cased field
     * name, so any mapping by name must use that exact spelling.
     */
    public class SalOrderbean implements Serializable {

        private String address;
        private String customername;
        private String saleOrderBillno;
        private String dealername;
        private String telephone;

        public String getDealername() {
            return dealername;
        }

        public String getAddress() {
            return address;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getCustomername() {
            return customername;
        }

        public String getSaleOrderBillno() {
            return saleOrderBillno;
        }
    }
}
