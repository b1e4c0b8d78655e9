/*
 * Holds a search condition and an array of contract ids for a contract query.
 */
package com.telvovio.libcommon.entity.purchase;

public class BusinessContractParam {
    /**
     * condition : ss	按编号/客户名称查询
     * signcontractIds : ["3","4"]
     */

    private String condition;
    /**
     * Stored and returned as the same reference, so later edits to the caller's array show up
     * here.
     */
    private String[] signcontractIds;

    public String getCondition() {
        return condition;
    }

    public String[] getSigncontractIds() {
        return signcontractIds;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setSigncontractIds(String[] signcontractIds) {
        this.signcontractIds = signcontractIds;
    }
}
