/*
 * Fetches home page summary and ranking data from the backend and hands each result to a
 * CommonOptListener. Four methods share one flow: append the session token to an endpoint URL,
 * serialize the parameter object into a JSON body, POST it through OkGoUtils and parse the
 * response with Gson into the matching entity. getNewDealerLevel instead sends a map through
 * RequestHttp to the dealer ranking path. In every method a failed request, a parse exception and
 * a null parse result all reach optSuc with null, so callers must read null as failure.
 */
package com.elrofen.module_main.app;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.OkGoUtils;
import com.elrofen.module_main.mvp.model.entity.BusinessDealerEntity;
import com.elrofen.module_main.mvp.model.entity.BusinessEntity;
import com.elrofen.module_main.mvp.model.entity.BusinessParam;
import com.elrofen.module_main.mvp.model.entity.LevelDealerEntity;
import com.elrofen.module_main.mvp.model.entity.LevelHeadEntity;
import com.elrofen.module_main.mvp.model.entity.LevelParam;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 *  description：首页网络请求管理类
 */
public class NetsDataHelper {
    /**
     * Holder class: class initialization creates the instance once, when getInstance first touches
     * this class.
     */
    private static class Singleton {
        public static final NetsDataHelper _INSTANCE = new NetsDataHelper();
    }

    public static NetsDataHelper getInstance() {
        return Singleton._INSTANCE;
    }
    /**
     * A null listener stops the call before any request is made, since every outcome is reported
     * only through it.
     */
    public void getBusiness(BusinessParam businessParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The token is read on each call, so the next request uses whatever session token is
        // current then.
        String url =  Api.APP_DOMAIN + "BZCloud/v1/api/homepage/getHomeage2ForApp?sessionToken=" +
                ConstantV2.getToken();
        String paramJson = new Gson().toJson(businessParam);
        // The body is typed as UTF-8 JSON, matching the Gson string built above.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                paramJson);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, response) -> {
            if (!success) {
                Timber.e("概况查询失败");
                // Failure is reported through optSuc with null; only the log line tells a network
                // failure from a bad response.
                listener.optSuc(null);
                return;
            }
            try {
                // A Gson exception on malformed JSON lands in the catch below, which also reports
                // null.
                BusinessEntity businessEntity = new Gson().fromJson(response,
                        BusinessEntity.class);
                if (businessEntity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(businessEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("概况查询异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * Same flow as getBusiness against the dealer summary path, parsing into BusinessDealerEntity.
     */
    public void getBusinessDealer(BusinessParam businessParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url =  Api.APP_DOMAIN + "BZCloud/v1/api/homepage/getHomeageDealer2ForApp?sessionToken=" +
                ConstantV2.getToken();
        String paramJson = new Gson().toJson(businessParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                paramJson);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, response) -> {
            if (!success) {
                Timber.e("经销商概况查询失败");
                listener.optSuc(null);
                return;
            }
            try {
                BusinessDealerEntity businessEntity = new Gson().fromJson(response,
                        BusinessDealerEntity.class);
                if (businessEntity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(businessEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商概况查询异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 总部排行
     */
    public void getLevelData(LevelParam levelParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // Same flow as getBusiness with a LevelParam body, parsing into LevelHeadEntity and
        // reporting null on every failure.
        String url =  Api.APP_DOMAIN + "BZCloud/v1/api/homepage/getHomeage3_7?sessionToken=" +
                ConstantV2.getToken();
        String paramJson = new Gson().toJson(levelParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                paramJson);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, response) -> {
            if (!success) {
                Timber.e("总部排行查询失败");
                listener.optSuc(null);
                return;
            }
            try {
                LevelHeadEntity levelHeadEntity = new Gson().fromJson(response,
                        LevelHeadEntity.class);
                if (levelHeadEntity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(levelHeadEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("总部排行查询异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商等级排行 多个模块
     */
    public void getDealerLevel(LevelParam levelParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // Same path as getNewDealerLevel, but here the caller's LevelParam is the body and the
        // token is appended to the URL.
        String url =  Api.APP_DOMAIN + "BZCloud/v1/api/homepage/getHomeageDealer3_7?sessionToken=" +
                ConstantV2.getToken();
        String paramJson = new Gson().toJson(levelParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                paramJson);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, response) -> {
            if (!success) {
                Timber.e("经销商排行查询失败");
                listener.optSuc(null);
                return;
            }
            try {
                LevelDealerEntity levelDealerEntity = new Gson().fromJson(response,
                        LevelDealerEntity.class);
                if (levelDealerEntity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(levelDealerEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商排行异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商等级排行 一个模块
     */
    public void getNewDealerLevel(int type, CommonOptListener listener) {
        // Wraps the single type in a list so the body is {"module": [type]}; type 2 sends a
        // one-element module list holding 2.
        List<Integer> tmpList = new ArrayList<>();
        tmpList.add(type);
        Map<String, Object> params = new HashMap<>();
        params.put("module", tmpList);
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // RequestHttp receives only the relative path and the map; no token is appended here,
        // unlike the other four methods.
        RequestHttp.postHttp(params, "BZCloud/v1/api/homepage/getHomeageDealer3_7",
                new RequestCallBack() {
                    @Override
                    public void Success(Object o) {
                        try {
                            // The success payload is turned into a string with toString() before
                            // Gson parses it into LevelDealerEntity.
                            LevelDealerEntity levelDealerEntity = new Gson().fromJson(o.toString(),
                                    LevelDealerEntity.class);
                            if (levelDealerEntity == null) {
                                listener.optSuc(null);
                                return;
                            }
                            listener.optSuc(levelDealerEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e("经销商排行异常 detail:" + e.getMessage());
                            listener.optSuc(null);
                        }
                    }

                    @Override
                    public void onErro(Object o) {
                        Timber.e("经销商排行查询失败");
                        listener.optSuc(null);
                    }
                });
    }

}
