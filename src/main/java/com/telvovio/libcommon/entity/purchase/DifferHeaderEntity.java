/*
 * Plain mutable holder of ten values with no parent class and no reply wrapper: callers fill it
 * field by field, and each getter returns what was last set, which is null or false until then.
 */
package com.telvovio.libcommon.entity.purchase;

public class DifferHeaderEntity {

    private String itemId;
    private String itemNo;
    private String name;
    private String itemTime;
    /**
     * needTag is the only boolean and stays false until a caller sets it.
     */
    private boolean needTag;
    private String phone;
    private String status;
    private String statusName;
    private String typeName;
    /**
     * type is a String here but an int in DifferDetailEntity.DataBean, so filling one from the
     * other needs a conversion. typeName and statusName are set on their own and are never derived
     * from type or status.
     */
    private String type;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemTime() {
        return itemTime;
    }

    public void setItemTime(String itemTime) {
        this.itemTime = itemTime;
    }

    public boolean isNeedTag() {
        return needTag;
    }

    public void setNeedTag(boolean needTag) {
        this.needTag = needTag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
