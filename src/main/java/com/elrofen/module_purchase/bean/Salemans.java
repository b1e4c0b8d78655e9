/*
 * Models a list of salespeople: rpdata holds a data object whose list holds Saleman entries, each
 * with an int staffid and a string staffname, next to a status string.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Salemans implements Serializable {

    private data rpdata;
    private String status;

    public data getRpdata() {
        return rpdata;
    }

    public void setRpdata(data rpdata) {
        this.rpdata = rpdata;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class data {
        private ArrayList<Saleman> list;

        public ArrayList<Saleman> getList() {
            return list;
        }

        /**
         * Nested inside the inner class data, so outside code names it Salemans.data.Saleman.
         */
        public   class Saleman {
            private int staffid;
            private String staffname;

            public String getStaffname() {
                return staffname;
            }

            public int getStaffid() {
                return staffid;
            }
        }
    }
}
