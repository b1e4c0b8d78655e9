/*
 * Holds a result code and a nested ResBean with two strings.
 */
package com.telvovio.libcommon.entity;

public class ResourceEntity {

    /**
     * result : 0
     * res : {"gUrl":"","egSwitch":""}
     */

    private int result;
    /**
     * The accessors use the name res while the field is named sxwRespone, so code reading through
     * accessors sees res and code reading fields sees sxwRespone.
     */
    private ResBean sxwRespone;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public ResBean getRes() {
        return sxwRespone;
    }

    public void setRes(ResBean sxwRespone) {
        this.sxwRespone = sxwRespone;
    }

    public static class ResBean {
        /**
         * gUrl :
         * egSwitch :
         */

        private String gUrl;
        private String egSwitch;

        /**
         * The accessor pair is spelled GUrl with a capital G, which differs from the field name
         * gUrl.
         */
        public String getGUrl() {
            return gUrl;
        }

        public void setGUrl(String gUrl) {
            this.gUrl = gUrl;
        }

        public String getEgSwitch() {
            return egSwitch;
        }

        public void setEgSwitch(String egSwitch) {
            this.egSwitch = egSwitch;
        }
    }
}
