/*
 * Holds an answer whose rpdata.list gives entries of fullamount, loweramount and upperamount, all
 * text. The bean converts nothing, so any comparison between these values needs the caller to
 * parse them and to decide what a missing one, which stays null, means.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

import java.util.List;

/**
 * Answer of common/openview/getPromoitemList.
 */
public class PromoEntity extends BaseEntity {

    private RpdataBean rpdata;

    public RpdataBean getRpdata() {
        return rpdata;
    }

    public void setRpdata(RpdataBean rpdata) {
        this.rpdata = rpdata;
    }

    public static class ListBean {

        /**
         * All three are text; comparing them as strings puts "100" before "20", so parse them
         * before comparing.
         */
        private String fullamount;
        private String loweramount;
        private String upperamount;

        public String getFullamount() {
            return fullamount;
        }

        public void setFullamount(String fullamount) {
            this.fullamount = fullamount;
        }

        public String getLoweramount() {
            return loweramount;
        }

        public void setLoweramount(String loweramount) {
            this.loweramount = loweramount;
        }

        public String getUpperamount() {
            return upperamount;
        }

        public void setUpperamount(String upperamount) {
            this.upperamount = upperamount;
        }
    }

    public static class RpdataBean {

        /**
         * Null until set and returned without copying.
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
