/*
 * Wraps a single rpdata object, which in turn holds a list of color code records; each record has
 * a name, a number and an id, all Strings. It extends BaseEntity and so also carries whatever that
 * type declares. Reaching the colors takes getRpdata().getList(), and either step returns null if
 * it was never set.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

public class ColorEntity extends BaseEntity {

    /**
     * A single object here, unlike the list-valued rpdata in CancelProductEntity.
     */
    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class RpdataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Declared directly in ColorEntity, not inside RpdataBean, so it is referred to as
     * ColorEntity.ListBean.
     */
    public static class ListBean {

        /**
         * colorcodeid is a String, matching the String colorcodeid in ChangeModelParam.ParamItem.
         */
        private String colorcodename;
        private String colorcodeno;
        private String colorcodeid;

        public String getColorcodename() {
            return colorcodename;
        }

        public void setColorcodename(String colorcodename) {
            this.colorcodename = colorcodename;
        }

        public String getColorcodeno() {
            return colorcodeno;
        }

        public void setColorcodeno(String colorcodeno) {
            this.colorcodeno = colorcodeno;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }

        public void setColorcodeid(String colorcodeid) {
            this.colorcodeid = colorcodeid;
        }
    }
}
