/*
 * Holds the details of a remote help target device so they can be stored or passed on as one
 * Serializable object.
 */
package com.telvovio.libcommon.entity;

import java.io.Serializable;

public class RemoteHelpEntity implements Serializable {
    /**
     * A long, so ids larger than the int range fit.
     */
    private long memberId;          // 客户编号
    private int clientType;          //	设备类型	2-PC,1-手机,3-平板
    private String serverId;                //配对密钥
    private String pcName;                    //	PC名称	用户保存到列表显示，
    private String clientIp;                //	PC_IP	内网IP
    /**
     * Nothing here sets 45000; an instance whose port was never set reads 0, and callers must
     * apply any default themselves.
     */
    private int clientPort;               //	端口	默认45000
    /**
     * Plain ints with no check, so any value can be stored for rcProduct, clientType or isRedraw.
     */
    private int rcProduct;                //	被控产品  1:xp远程服务，2-电脑管家，3-wifi助手
    private int isRedraw;                //	是否开启音乐远程画面:0=关闭 1=开启
    /**
     * Like serverId, pcName and clientIp, this string is null until set.
     */
    private String mac;                        // MAC.


    /**
     * Every field has a matching getter and setter, and none of them validates its value.
     */
    public long getMemberId() {
        return memberId;
    }

    public int getClientType() {
        return clientType;
    }

    public String getServerId() {
        return serverId;
    }

    public String getPcName() {
        return pcName;
    }

    public String getClientIp() {
        return clientIp;
    }

    public int getClientPort() {
        return clientPort;
    }

    public int getRcProduct() {
        return rcProduct;
    }

    public int getIsRedraw() {
        return isRedraw;
    }

    public String getMac() {
        return mac;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
    }

    public void setRcProduct(int rcProduct) {
        this.rcProduct = rcProduct;
    }

    public void setIsRedraw(int isRedraw) {
        this.isRedraw = isRedraw;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
