/*
 * Models a nested response of reasons: rpdata holds a Reasonc whose list holds ReasonBean entries.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;
import java.util.List;

public class Reasons implements Serializable {


    /**
     * rpdata : {"list":[{"dataid":22,"dataname":">>>尺寸有问题"},{"dataid":23,"dataname":">>>尺寸有问题"},{"dataid":24,"dataname":">>>尺寸有问题"}]}
     */

    private Reasonc rpdata;

    public Reasonc getRpdata() {
        return rpdata;
    }

    public void setRpdata(Reasonc rpdata) {
        this.rpdata = rpdata;
    }

    /**
     * Reasonc and ReasonBean are inner classes, each tied to an enclosing Reasons instance.
     */
    public   class Reasonc implements Serializable {
        private List<ReasonBean> list;

        public List<ReasonBean> getList() {
            return list;
        }

    }

    public class ReasonBean implements Serializable {
        /**
         * dataid is a primitive int, so an entry without one reads as 0; dataname stays null when
         * absent.
         */
        private int dataid;
        private String dataname;

        public int getDataid() {
            return dataid;
        }

        public String getDataname() {
            return dataname;
        }
    }

}
