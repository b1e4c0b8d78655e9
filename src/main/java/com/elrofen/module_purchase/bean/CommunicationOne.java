/*
 * Holds one communication record as strings: commuitem, commuser, and the ids, users, user names
 * and times of its creation and last update. The fields are private with getters only, and the
 * class declares no setters or constructor that assign them.
 */
package com.elrofen.module_purchase.bean;

public class CommunicationOne {

    private String commuitem;
    private String commuser;
    private String createid;
    private String createtime;
    private String createuser;
    private String createusername;
    private String updatetime;
    private String updateuser;
    private String updateusername;

    public String getCommuitem() {
        return commuitem;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUpdateuser() {
        return updateuser;
    }

    public String getUpdateusername() {
        return updateusername;
    }

    public String getCommuser() {
        return commuser;
    }

    public String getCreateid() {
        return createid;
    }

    /**
     * Times stay in whatever string form was stored; nothing here parses them.
     */
    public String getCreatetime() {
        return createtime;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getCreateusername() {
        return createusername;
    }
}
