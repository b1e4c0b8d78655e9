/*
 * Models a list of stock rows under rpdata. Each DataBean covers one storage, product and color
 * code with their ids and names, plus canUseNum, occupyquantity, detailno and inputNum.
 */
package com.elrofen.module_purchase.bean;

import java.util.ArrayList;

public class TakeupProDataBean {

    private ArrayList<DataBean> rpdata;

    public ArrayList<DataBean> getRpdata() {
        return rpdata;
    }

    public class DataBean {

        private String storagename;
        private String storageid;
        private String prodid;
        private String canUseNum;
        private String colorcodename;
        private String colorcodeid;
        private String occupyquantity;

        public void setOccupyquantity(String occupyquantity) {
            this.occupyquantity = occupyquantity;
        }

        private String detailno;

        /**
         * inputNum is the only field with both a getter and a setter; occupyquantity and detailno
         * can only be set, and the rest can only be read.
         */
        public String getInputNum() {
            return inputNum;
        }
        private String inputNum;

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public void setInputNum(String inputNum) {
            this.inputNum = inputNum;
        }

        public String getStoragename() {
            return storagename;
        }

        public String getStorageid() {
            return storageid;
        }

        public String getProdid() {
            return prodid;
        }

        public String getCanUseNum() {
            return canUseNum;
        }

        public String getColorcodename() {
            return colorcodename;
        }

        public String getColorcodeid() {
            return colorcodeid;
        }
    }
}
