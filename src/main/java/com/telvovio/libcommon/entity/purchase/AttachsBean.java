/*
 * Plain holder for one attachment record with an address, a name, an id and a creation time. All
 * four are kept as Strings exactly as set, so createtime has no enforced format.
 */
package com.telvovio.libcommon.entity.purchase;

public class AttachsBean {

    private String atchaddress;
    private String atchname;
    private String atchtid;
    private String createtime;

    public String getAtchaddress() {
        return atchaddress;
    }

    public void setAtchaddress(String atchaddress) {
        this.atchaddress = atchaddress;
    }

    public String getAtchname() {
        return atchname;
    }

    public void setAtchname(String atchname) {
        this.atchname = atchname;
    }

    public String getAtchtid() {
        return atchtid;
    }

    public void setAtchtid(String atchtid) {
        this.atchtid = atchtid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
