package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddCurveyParam;
import com.telvovio.libcommon.entity.purchase.BalanceAccountDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceAccountParam;
import com.telvovio.libcommon.entity.purchase.BalanceClientDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceClientDetailParam;
import com.telvovio.libcommon.entity.purchase.BalanceClientEntity;
import com.telvovio.libcommon.entity.purchase.BalanceClientParam;
import com.telvovio.libcommon.entity.purchase.BalanceCouponDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceCouponParam;
import com.telvovio.libcommon.entity.purchase.BalanceDealerEntity;
import com.telvovio.libcommon.entity.purchase.BalanceDealerParam;
import com.telvovio.libcommon.entity.purchase.BalanceInterestEntity;
import com.telvovio.libcommon.entity.purchase.BalanceInterestParam;
import com.telvovio.libcommon.entity.purchase.BalanceStockEntity;
import com.telvovio.libcommon.entity.purchase.BalanceStockParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStoreEntity;
import com.telvovio.libcommon.entity.purchase.DeptEntity;
import com.telvovio.libcommon.entity.purchase.ProblemEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnEntity;
import com.telvovio.libcommon.entity.purchase.SalReturnEntity;
import com.telvovio.libcommon.entity.purchase.TransPurOrderResult;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Request methods for purchase and sales returns, dealer and balance reports, survey records
 * and customer categories. Each method sends a request and passes the parsed result to a listener.
 */
public class PurchaseDataHelper {

    /**
     * 采购退货详情
     *
     * @param billid 采购退货单id
     */
    public void purReturnDetail(final String billid, final CommonOptListener listener) {
        // With a null listener, no request is sent at all, since the result would have nowhere to
        // go.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The session token is read when the call is made and appended to the query as it is, so a
        // later token change affects only later calls.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purchasereturn/getPurchaseReturnOne?" + "sessionToken=" + ConstantV2.getToken();
        // The id is placed between quotes without escaping, so it must hold no quote or backslash
        // for the body to stay valid JSON. For example, billid 12 gives {"billid": "12"}.
        String content = "{\"billid\": \"" + billid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // Each branch in this callback calls the listener exactly once.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (suc, json) -> {
            // Every failure path reports through optSuc(null). There is no separate error
            // callback, so null is how callers see a failed request.
            if (!suc) {
                Timber.e("采购退货详情失败");
                listener.optSuc(null);
                return;
            }
            // Malformed JSON makes Gson throw, and the catch below turns that into optSuc(null) as
            // well.
            try {
                PurReturnEntity entity = new Gson().fromJson(json, PurReturnEntity.class);
                // Gson returns null for an empty response, which is reported the same way as a
                // failed request.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // The entity is passed on without checking its status, so callers must check the
                // status themselves before using the data.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购退货详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 销售退货单详情
     *
     * @param billid 请求体内容
     */
    public void salReturnDetail(final String billid, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/salereturnorder/getOne?" + "sessionToken=" + ConstantV2.getToken();
        // Here billid is sent as the entire request body, not wrapped as in purReturnDetail. The
        // caller must pass ready-made JSON text, not a bare id.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billid);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (suc, json) -> {
            if (!suc) {
                Timber.e("销售退货单详情失败");
                listener.optSuc(null);
                return;
            }
            try {
                SalReturnEntity entity = new Gson().fromJson(json, SalReturnEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售退货单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商退货单详情
     *
     * @param billid 请求体内容
     */
    public void dealerReturnDetail(final String billid, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/returnorder/getOne?" + "sessionToken=" + ConstantV2.getToken();
        // Same contract as salReturnDetail: billid must already be the complete JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billid);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (suc, json) -> {
            if (!suc) {
                Timber.e("经销商退货单详情失败");
                listener.optSuc(null);
                return;
            }
            try {
                DealerReturnEntity entity = new Gson().fromJson(json, DealerReturnEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商退货异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 默认门店、业务员
     */
    public void getDefaultStaffAndStore(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/customer/getDefaultStaffAndStore?" + "sessionToken=" + ConstantV2.getToken();
        // This endpoint takes no parameters, but an empty body is still posted because the call is
        // a POST.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuc, String json) {
                if (!isSuc) {
                    Timber.e("门店、业务员接口失败 success: false");
                    listener.optSuc(null);
                    return;
                }
                try {
                    DefaultStoreEntity entity = new Gson().fromJson(json, DefaultStoreEntity.class);
                    // A non-success status gives the String "失败" rather than null. The listener
                    // therefore receives null, that String, or a DefaultStoreEntity, and must
                    // check the type before casting.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店、业务员接口异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 部门开窗
     */
    public void getDepartment(final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getDepartmentList?" + "sessionToken=" + ConstantV2.getToken();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // begin 0 with pageSize 10000 asks for the whole list as one page of up to 10000
        // departments. Both numbers are sent as JSON strings.
        RequestBody body = RequestBody.create(mediaType, "{\"begin\": \"0\",\"pageSize\": \"10000\"}");
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuc, String json) {
                if (!isSuc) {
                    Timber.e("部门开窗失败 success: false");
                    listener.optSuc(null);
                    return;
                }
                try {
                    DeptEntity entity = new Gson().fromJson(json, DeptEntity.class);
                    // Same three-way result as getDefaultStaffAndStore: null for a transport or
                    // parse failure, "失败" for a failed status, otherwise the DeptEntity.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("部门开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 添加勘测记录
     */
    public void addSurvey(final AddCurveyParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/createSurveycord?" + "sessionToken=" + ConstantV2.getToken();
        // Gson writes a null param as the text null and leaves out null fields by default, so only
        // the fields that were set reach the server.
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("添加勘测记录失败");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(json, BaseEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("添加勘测记录异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 删除勘测记录
     */
    public void delItem(String surveyrecord, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/deleteSurveycord?" + "sessionToken=" + ConstantV2.getToken();
        // The value is inserted without quotes, so it must already be a JSON literal. For example,
        // 5 gives {"surveyrecord":5}, and a string id must arrive with its own quotes.
        String content = "{\"surveyrecord\":" + surveyrecord + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("删除勘测记录失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(json, BaseEntity.class);
                // Here a non-success status gives null, not the "失败" String used by
                // getDefaultStaffAndStore and getDepartment.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("删除勘测记录异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商余额表
     */
    public void balanceDealer(BalanceDealerParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getDealerBalanceList?" + "sessionToken=" + ConstantV2.getToken();
        // The whole parameter object is serialized by Gson. Fields left null are omitted from the
        // body.
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("经销商余额表失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceDealerEntity entity = new Gson().fromJson(json, BalanceDealerEntity.class);
                // Status is not checked here either; a reply with a failed status still reaches
                // the listener as an entity.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商余额表异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商账户余额明细
     */
    public void balanceAccount(BalanceAccountParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getAccountDetail?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("账户余额明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceAccountDetailEntity entity = new Gson().fromJson(json, BalanceAccountDetailEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("账户余额明细异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商代金券余额明细
     */
    public void balanceCoupon(BalanceCouponParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getVoucherDetail?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("代金券余额明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceCouponDetailEntity entity = new Gson().fromJson(json, BalanceCouponDetailEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("代金券余额明细异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 终端客户余额表
     */
    public void balanceClient(BalanceClientParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/dealerform/listCustomerNumByMap?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("终端客户余额表失败");
                listener.optSuc(null);
                return;
            }
            try {
                // Unlike the other methods, there is no null or status check here. An empty
                // response passes null straight to the listener, and a failed status still arrives
                // as an entity.
                BalanceClientEntity entity = new Gson().fromJson(json, BalanceClientEntity.class);
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("终端客户余额表异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 客户账户余额明细
     */
    public void balanceClientDetail(BalanceClientDetailParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/dealerform/listDetail?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("客户余额明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceClientDetailEntity entity = new Gson().fromJson(json, BalanceClientDetailEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("客户余额明细异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 收支明细
     */
    public void balanceInterest(BalanceInterestParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/systemReport/getBudgetList?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("收支明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceInterestEntity entity = new Gson().fromJson(json, BalanceInterestEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("收支明细异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 现存量查询
     */
    public void balanceCurStock(BalanceStockParam param, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/report/queryStock?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("现存量查询失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceStockEntity entity = new Gson().fromJson(json, BalanceStockEntity.class);
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("现存量查询异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 转采购订单
     */
    public void transferPurOrder(String billid, final CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/transferPurOrder?" + "sessionToken=" + ConstantV2.getToken();
        // Same quoting rule as purReturnDetail: billid sits between quotes unescaped, so a quote
        // or backslash in it breaks the body.
        String content = "{\"billid\": \"" + billid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("转采购订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                TransPurOrderResult result = new Gson().fromJson(json, TransPurOrderResult.class);
                if (result == null) {
                    listener.optSuc(null);
                    return;
                }
                listener.optSuc(result);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("转采购订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 客户分类
     */
    public void getCustomerCategoryList(final CommonOptListener<List<ProblemEntity.ListBean>> listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?" + "sessionToken=" + ConstantV2.getToken();
        HttpParams params = new HttpParams();
        params.put("type", 21);
        // This is the only GET in the class. The parameter travels in the query string rather than
        // in a JSON body.
        OkGoUtils.getInstance().doHttpGet(url, params, (isSuc, json) -> {
            if (!isSuc) {
                Timber.e("客户分类 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                ProblemEntity entity = new Gson().fromJson(json, ProblemEntity.class);
                // A non-success status gives null here, the same as a failed request.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // If the list is null or empty, the listener is never called, so a caller waiting
                // for a result gets no callback at all. A null rpdata throws, and the catch below
                // reports that as optSuc(null).
                if (entity.getRpdata().getList() != null && !entity.getRpdata().getList().isEmpty())
                    listener.optSuc(entity.getRpdata().getList());
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("客户分类 false detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

}
