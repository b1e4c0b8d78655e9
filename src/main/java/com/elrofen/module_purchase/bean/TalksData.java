/*
 * Holds a status string and a list of DocTalk entries; only list has a getter and setter, so no
 * method of this class reads or writes status.
 */
package com.elrofen.module_purchase.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TalksData implements Serializable {

    /**
     * list : [{"docid":13,"doccommu":"回复没有问题"},{"docid":13,"doccommu":"收到"},{"docid":13,"doccommu":"测试一下"}]
     * status : ok
     */

    private String status;
    private ArrayList<DocTalk> list;

    public ArrayList<DocTalk> getList() {
        return list;
    }

    public void setList(ArrayList<DocTalk> list) {
        this.list = list;
    }
}
