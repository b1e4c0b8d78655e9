package com.telvovio.libcommon.api;

import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.main.FundEntity;
import com.telvovio.libcommon.entity.main.MsgCountEntity;
import com.telvovio.libcommon.entity.main.MsgDetailEntity;
import com.telvovio.libcommon.entity.main.MsgEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints returning RxJava 1 Observables; a request is sent only when subscribed. Paths
 * have no leading slash, so Retrofit resolves them under the base URL's path. Every call but modipwd
 * is a GET, and the Content-Type header is declared though no body is sent; modipwd posts the
 * passwords as a form body, out of the URL. Query keys differ from Java
 * names: msgCount's userId and logout's id go out as tmp.
 */
public interface MainServices {
    //获取未读消息数量
    @GET("BZCloud/v1/api/sys/users/getUnreadNotificationCount")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<MsgCountEntity> msgCount(@Query("tmp") String userId);

    //获取未读消息列表
    @GET("BZCloud/v1/api/sys/users/getUnreadNotification")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<MsgEntity> msgListUnRead(@Query("page") int page, @Query("pageSize") int pageSize);

    //获取已读消息列表
    @GET("BZCloud/v1/api/sys/notification/listReadedNotification")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<MsgEntity> msgListReaded(@Query("page") int page, @Query("pageSize") int pageSize);

    //获取/系统消息详情
    @GET("BZCloud/v1/api/sys/users/getNotification")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<MsgDetailEntity> msgDetail(@Query("id") int id);

    //消息读取
    @GET("BZCloud/v1/api/sys/users/readNotification")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseEntity> readMsg(@Query("id") int id);

    //退出
    @GET("BZCloud/v1/api/sys/lg/logout")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseEntity> logout(@Query("tmp") String id);

    //预存充值
    @GET("BZCloud/v1/api/pub/distributor/getMyFund")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<FundEntity> getMyFund(@Query("tmp") String id);

    //修改密码
    @FormUrlEncoded
    @POST("BZCloud/v1/api/sys/lg/modipwd")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Observable<BaseEntity> modipwd(@Field("originpwd") String orig, @Field("newpwd") String newpwd, @Field("repeatpwd") String repeatpwd);
}
