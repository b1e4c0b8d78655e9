/*
 * Holds a search condition and a String array of store ids. The array is kept and returned by
 * reference, so edits made to it elsewhere show up here.
 */
package com.telvovio.libcommon.entity.purchase;

public class BusinessStoreParam {

    /**
     * condition : 11	按编号/名称查询
     * storeids : [1,2]
     */

    private String condition;
    private String[] storeids;

    public String getCondition() {
        return condition;
    }

    public String[] getStoreids() {
        return storeids;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setStoreids(String[] storeids) {
        this.storeids = storeids;
    }
}
