/*
 * Plain mutable holder of eight strings with no parent class and no nested types; every field is
 * null until a caller sets it, and each getter returns the stored value unchanged.
 */
package com.telvovio.libcommon.entity.purchase;

public class DifferMiddleEntity {

    private String itemId;
    private String storeName;
    /**
     * differName and name are separate fields, so setting one never fills the other.
     */
    private String differName;
    private String memo;
    private String name;
    private String phone;
    /**
     * staffName and storeName are names only; this class has no id field other than itemId.
     */
    private String staffName;
    /**
     * time is a raw string that nothing here parses or formats.
     */
    private String time;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDifferName() {
        return differName;
    }

    public void setDifferName(String differName) {
        this.differName = differName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
