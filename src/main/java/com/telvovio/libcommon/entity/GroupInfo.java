/*
 * Holds one bar group as both a numeric id and a string code, along with a name and a count.
 */
package com.telvovio.libcommon.entity;

/**
 * 酒吧分组信息实体 <br>
 * <br>
 */
public class GroupInfo {

    /**
     * 分组ID
     */
    private int groupId;

    /**
     * 分组编号
     */
    private String enGroupId;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 分组下酒吧个数
     */
    private int barCount;

    /**
     * Callers holding only one of groupId or enGroupId cannot derive the other here; the two are
     * stored independently.
     */
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getEnGroupId() {
        return enGroupId;
    }

    public void setEnGroupId(String enGroupId) {
        this.enGroupId = enGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * An int, starting at 0 until set.
     */
    public int getBarCount() {
        return barCount;
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }
}
