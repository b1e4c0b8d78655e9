/*
 * Gathers what is sent when an install is marked finished: the bill id, a completion time, a memo,
 * six install-item slots, per-line quantities in ItemsBean, check results in CheckBean and three
 * separate attachment lists. The class implements Serializable, as do ItemsBean and CheckBean, so
 * Java serialization of an instance also needs every attachment object it holds to be
 * serializable. Like the other parameter classes, it only stores what its setters receive, with no
 * checks, defaults or links between fields.
 */
package com.telvovio.libcommon.entity.purchase;

import java.io.Serializable;
import java.util.List;

public class InstallFinishParam implements Serializable {
    /**
     * attachs, attachs4 and attachs5 share the AttachsBean type but are three separate lists.
     * Filling one does not affect the others, and each stays null until its own setter runs.
     */
    private List<AttachsBean> attachs;
    private List<AttachsBean> attachs4;
    private List<AttachsBean> attachs5;
    private String billid;
    /**
     * checkitem2 keeps the caller's list of CheckBean entries by reference, without copying it.
     */
    private List<CheckBean> checkitem2;
    /**
     * completetime is a String kept exactly as set; no parsing or format check happens here.
     */
    private String completetime;
    private String fiveinstallitem;
    private String fourinstallitem;
    private String installmemo;
    private List<ItemsBean> items;
    private String oneinstallitem;
    private String sixinstallitem;
    private String threeinstallitem;
    private String twoinstallitem;

    public String getOneinstallitem() {
        return this.oneinstallitem;
    }

    public void setOneinstallitem(String oneinstallitem) {
        this.oneinstallitem = oneinstallitem;
    }

    public String getTwoinstallitem() {
        return this.twoinstallitem;
    }

    public void setTwoinstallitem(String twoinstallitem) {
        this.twoinstallitem = twoinstallitem;
    }

    public String getThreeinstallitem() {
        return this.threeinstallitem;
    }

    public void setThreeinstallitem(String threeinstallitem) {
        this.threeinstallitem = threeinstallitem;
    }

    public String getFourinstallitem() {
        return this.fourinstallitem;
    }

    public void setFourinstallitem(String fourinstallitem) {
        this.fourinstallitem = fourinstallitem;
    }

    public String getFiveinstallitem() {
        return this.fiveinstallitem;
    }

    public void setFiveinstallitem(String fiveinstallitem) {
        this.fiveinstallitem = fiveinstallitem;
    }

    public String getSixinstallitem() {
        return this.sixinstallitem;
    }

    public void setSixinstallitem(String sixinstallitem) {
        this.sixinstallitem = sixinstallitem;
    }

    public List<CheckBean> getCheckitem2() {
        return this.checkitem2;
    }

    public void setCheckitem2(List<CheckBean> checkitem2) {
        this.checkitem2 = checkitem2;
    }

    public List<AttachsBean> getAttachs4() {
        return this.attachs4;
    }

    public void setAttachs4(List<AttachsBean> attachs4) {
        this.attachs4 = attachs4;
    }

    public List<AttachsBean> getAttachs5() {
        return this.attachs5;
    }

    public void setAttachs5(List<AttachsBean> attachs5) {
        this.attachs5 = attachs5;
    }

    public String getInstallmemo() {
        return this.installmemo;
    }

    public void setInstallmemo(String installmemo) {
        this.installmemo = installmemo;
    }

    public String getCompletetime() {
        return this.completetime;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }

    public String getBillid() {
        return this.billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public List<ItemsBean> getItems() {
        return this.items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<AttachsBean> getAttachs() {
        return this.attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    /**
     * Per-line install quantities are all Strings: installqty, installauxqty, addinstallqty,
     * returninstallqty and surplusquantity. None of them are parsed or checked against each other
     * here, so a consumer doing sums must parse them.
     */
    public static class ItemsBean implements Serializable {
        private String addinstallqty;
        private String detailno;
        private String installauxqty;
        private String installqty;
        private String memo;
        private String returninstallqty;
        private String surplusquantity;

        public String getSurplusquantity() {
            return this.surplusquantity;
        }

        public void setSurplusquantity(String surplusquantity) {
            this.surplusquantity = surplusquantity;
        }

        public String getReturninstallqty() {
            return this.returninstallqty;
        }

        public String getAddinstallqty() {
            return this.addinstallqty;
        }

        public void setReturninstallqty(String returninstallqty) {
            this.returninstallqty = returninstallqty;
        }

        public void setAddinstallqty(String addinstallqty) {
            this.addinstallqty = addinstallqty;
        }

        public String getDetailno() {
            return this.detailno;
        }

        public void setDetailno(String detailno) {
            this.detailno = detailno;
        }

        public String getInstallqty() {
            return this.installqty;
        }

        public void setInstallqty(String installqty) {
            this.installqty = installqty;
        }

        public String getInstallauxqty() {
            return this.installauxqty;
        }

        public void setInstallauxqty(String installauxqty) {
            this.installauxqty = installauxqty;
        }

        public String getMemo() {
            return this.memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

    /**
     * CheckBean is declared without static, so each instance is tied to an enclosing
     * InstallFinishParam and must be built with outer.new CheckBean() in Java code.
     */
    public class CheckBean
            implements Serializable {
        private String checkitem;
        /**
         * checkvalue is a primitive int, so it reads as 0 until set and can never be null, unlike
         * the String fields elsewhere in this class.
         */
        private int checkvalue;

        public CheckBean() {
        }

        public String getCheckitem() {
            return this.checkitem;
        }

        public void setCheckitem(String checkitem) {
            this.checkitem = checkitem;
        }

        public int getCheckvalue() {
            return this.checkvalue;
        }

        public void setCheckvalue(int checkvalue) {
            this.checkvalue = checkvalue;
        }
    }
}
