package com.telvovio.libcommon.api;

import com.telvovio.libcommon.entity.launch.LoginInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Launcher endpoints. The password goes out MD5-hashed (LoginActivity hashes it), in the form body.
 */
public interface LaunchServices {
    //登录
    @FormUrlEncoded
    @POST("BZCloud/v1/api/sys/lg/login")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<LoginInfo> login(@Field("username") String userName, @Field("password") String password);
}
