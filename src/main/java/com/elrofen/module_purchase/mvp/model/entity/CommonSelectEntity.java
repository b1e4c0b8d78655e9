/*
 * Mutable, serializable holder for an id, code and name, a phone, detail address, time and two
 * amount strings, an address object and a flag telling whether the code is shown. Each value has a
 * plain getter and setter with no checks; the address object can be set through either of two
 * setters.
 */
package com.elrofen.module_purchase.mvp.model.entity;

import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;

import java.io.Serializable;

public class CommonSelectEntity implements Serializable {
    private String id;

    /**
     * Code and name start as "", so their getters return "" rather than null until a caller sets
     * null.
     */
    private String code = "";

    private String phone;

    private String detailAddr;

    private String name = "";

    private String time;

    private String yushowAmount;
    private String leftAmount;
    /**
     * Off by default.
     */
    private boolean needShowCode = false;

    public String getPhone() {
        return phone;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    /**
     * Because this class is Serializable, serializing an instance whose address is non-null needs
     * that ListBean type to be serializable too.
     */
    private InstallSendNoEntity.ListBean _address;

    public InstallSendNoEntity.ListBean getAddress() {
        return _address;
    }

    /**
     * setAddress and set_address write the same field, so the later call wins.
     */
    public void setAddress(InstallSendNoEntity.ListBean address) {
        this._address = address;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public String getYushowAmount() {
        return yushowAmount;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYushowAmount(String yushowAmount) {
        this.yushowAmount = yushowAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public boolean isNeedShowCode() {
        return needShowCode;
    }

    public void setNeedShowCode(boolean needShowCode) {
        this.needShowCode = needShowCode;
    }

    public void set_address(InstallSendNoEntity.ListBean _address) {
        this._address = _address;
    }
}
