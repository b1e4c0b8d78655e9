/*
 * Models a nested response: rpdata holds a Data whose list holds Worker entries, each with a
 * staffid and a staffname string.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;
import java.util.List;

public class InstallWorkerBean implements Serializable {

    /**
     * list : [{"staffid":"10", "staffname" : 员工花名}]
     */

    private Data rpdata;

    public Data getRpdata() {
        return rpdata;
    }

    public void setRpdata(Data rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Data and Worker are non-static inner classes, so each instance keeps a reference to its
     * enclosing InstallWorkerBean, and Java serialization writes that outer object along with it.
     */
    public  class Data implements Serializable {
        private List<Worker> list;

        public List<Worker>  getList() {
            return list;
        }

    }

    public class Worker implements Serializable {
        private String staffid;
        private String staffname;

        public String getStaffname() {
            return staffname;
        }

        public String getStaffid() {
            return staffid;
        }
    }
}
