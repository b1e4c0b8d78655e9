/*
 * Holds one record as private fields with getters only and no setters, so values come solely from
 * whatever parses the answer. Serializable lets a record be put into an Intent or Bundle, and
 * every field, dates included, stays a String as received.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;

/**
 * One communication record of a customer file (pub/customer/getCustomerOne, commlist).
 */
public class DocTalk implements Serializable {
    private String commuitem;
    private String commdate;
    private String staffname;
    private String commcontent;
    private String memo;
    private String nextcommdate;

    public String getCommuitem() {
        return commuitem;
    }

    public String getCommdate() {
        return commdate;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getCommcontent() {
        return commcontent;
    }

    public String getMemo() {
        return memo;
    }

    public String getNextcommdate() {
        return nextcommdate;
    }
}
