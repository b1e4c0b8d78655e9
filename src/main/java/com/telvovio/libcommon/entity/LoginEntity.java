/*
 * Wraps a litepal UserInfo as the payload of a login reply.
 */
package com.telvovio.libcommon.entity;

import com.telvovio.libcommon.entity.litepal.UserInfo;

public class LoginEntity extends BaseEntity {

    /**
     * Null until set.
     */
    private UserInfo sxwRespone;

    public UserInfo getSxwRespone() {
        return sxwRespone;
    }

    public void setSxwRespone(UserInfo sxwRespone) {
        this.sxwRespone = sxwRespone;
    }
}
