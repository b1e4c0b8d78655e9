/*
 * Wraps a login response: the BaseEntity fields plus one UserInfo record held in rpdata and read
 * or replaced through its two accessors.
 */
package com.telvovio.libcommon.entity.launch;

import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.litepal.UserInfo;

public class LoginInfo extends BaseEntity {

    private UserInfo rpdata;

    public UserInfo getRpdata() {
        return rpdata;
    }

    public void setRpdata(UserInfo rpdata) {
        this.rpdata = rpdata;
    }
}
