/*
 * Models a list of sale orders: rpdata holds a Data whose list holds SaleOrder entries with an int
 * billid and a string billno, next to a status string.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleOrders implements Serializable {


    /**
     * rpdata : {"list":[{"billid":1067,"billno":"GAXFCE19080002190"},{"billid":1066,"billno":"GAXFCE19080002189"}]}
     * status : ok
     */

    private Data rpdata;
    private String status;

    public Data getRpdata() {
        return rpdata;
    }

    public void setRpdata(Data rpdata) {
        this.rpdata = rpdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Data {
        private ArrayList<SaleOrder> list;

        /**
         * Returns the stored ArrayList itself, so a caller's changes to it show in this object.
         */
        public ArrayList<SaleOrder> getList() {
            return list;
        }

    }

    public class SaleOrder{
        /**
         * Primitive int, so it reads 0 when absent.
         */
        private int billid;
        private String billno;

        public int getBillid() {
            return billid;
        }

        public String getBillno() {
            return billno;
        }
    }
}
