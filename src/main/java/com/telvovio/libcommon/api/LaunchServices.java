package com.telvovio.libcommon.api;

import com.telvovio.libcommon.entity.launch.LoginInfo;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Launcher endpoints. The password goes out MD5-hashed (LoginActivity hashes it).
 */
public interface LaunchServices {
    //登录
    @GET("BZCloud/v1/api/sys/lg/login")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<LoginInfo> login(@Query("username") String userName, @Query("password") String password);
}
