/*
 * Holds a key and a status string and reports success when the key equals 1.
 */
package com.telvovio.libcommon.entity;

/**
 * 该类主要用来判断key的状态 主要包括两个字段
 * key和status key的值为1时返回的status
 *
 */
public class KeyStatus {
    /**
     * key值 1 success
     */
    private int key;
    /**
     * key对应的状态
     */
    private String status;

    public int getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only key 1 passes; for example 0 or 2 return false whatever status holds.
     */
    public boolean isSuccess() {
        return key == 1;
    }
}
