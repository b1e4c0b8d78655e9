package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.QuantityChangeParam;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalPriceParam;
import com.telvovio.libcommon.entity.purchase.SalPriceResult;
import com.telvovio.libcommon.entity.purchase.SubmitBuyNowParam;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Each method posts one request with the session token in the query string and answers through
 * optListener.optSuc exactly once. null means the request failed, the reply would not parse, or an
 * exception was thrown while reading it. What a non-null result holds differs by method, so
 * callers must check its type.
 */
public class PurchaseDataHelper {

    /**
     *  取消销售出库 单据
     */
    public void cancelSalStore(String billId, CommonOptListener optListener) {
        // Without a listener the result could not be delivered, so the request is never sent.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/cancel?sessionToken="+ ConstantV2.getToken();
        // billId goes in without quotes, so it must be plain numeric text: "12" gives
        // {"billid":12}. Any other text makes the body invalid JSON.
        String json = "{\"billid\":"+billId+"}";
        Timber.e("请求data:"+json);
        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure and an unparseable reply both reach the listener as null.
            if (!success){
                Timber.e("取消销售出库订单失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                if (entity == null){
                    optListener.optSuc(null);
                    return;
                }
                // The entity is passed on whatever its status, so the caller has to check it for
                // success.
                optListener.optSuc(entity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("取消销售出库订单异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     *  复审
     * @param status 状态
     * @param rejectReasons 驳回原因
     * @param billId 单据id
     */
    public void reAuditingOrder(String status, String rejectReasons, String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/reviewAuditing?sessionToken="+ ConstantV2.getToken();

        // 驳回原因为自由文本，需转义后再拼入JSON
        String json = "{" +
                "\"status\": \""+status+"\","+
                "\"rejectreasons\": "+new Gson().toJson(String.valueOf(rejectReasons))+","+
                "\"billid\": \""+billId+"\""+
                "}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("复审接口失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A reply that is not a success passes the server's message text to the listener,
                // and success passes the literal "成功". Both are Strings, so callers tell them
                // apart by comparing with "成功".
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("复审异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 销售订单审核
     * @param status 状态
     * @param rejectReasons 驳回原因
     * @param billId 单据id
     */
    public void salAuditingOrder(String status, String rejectReasons, String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/auditingOrder?sessionToken="+ ConstantV2.getToken();
        // 驳回原因为自由文本，需转义后再拼入JSON
        String json = "{" +
                "\"status\": \""+status+"\","+
                "\"rejectreasons\": "+new Gson().toJson(String.valueOf(rejectReasons))+","+
                "\"billid\": \""+billId+"\""+
                "}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("销售单审核失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("销售单审核异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 经销商订单审核
     * @param status 状态
     * @param rejectReasons 驳回原因
     * @param billId 单据id
     */
    public void dealerAuditingOrder(String status, String rejectReasons, String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/auditingOrder?sessionToken="+ ConstantV2.getToken();
        // 驳回原因为自由文本，需转义后再拼入JSON
        String json = "{" +
                "\"status\": \""+status+"\","+
                "\"rejectreasons\": "+new Gson().toJson(String.valueOf(rejectReasons))+","+
                "\"billid\": \""+billId+"\""+
                "}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("经销商订单审核失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("经销商订单审核异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 上传经销商订单 uploadOrder
     */
    public void uploadOrder(String billId,  CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/uploadOrder?sessionToken="+ ConstantV2.getToken();
        // billId is quoted here, unlike cancelSalStore, so any text without quotes or backslashes
        // is accepted.
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("上传订单失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Like the audit calls, this reports the server message on rejection and "成功" on
                // success.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("上传订单异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 通知 noticeOrder
     */
    public void noticeOrder(String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/noticeOrder?sessionToken="+ ConstantV2.getToken();
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("通知失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Reports the same way as uploadOrder.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("通知异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 提交采购订单
     * @param supplierId 供应商id
     * @param billId 订单id
     * @param billDate 订单日期
     */
    public void submitOrder(String supplierId, String billId, String billDate, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purrorder/submitOrder?sessionToken="+ ConstantV2.getToken();
        // None of the three values is escaped. A date such as 2020-01-01 passes as-is, but quotes
        // would break the body.
        String json = "{" +
                "\"supplierid\": \""+supplierId+"\","+
                "\"billid\": \""+billId+"\","+
                "\"billdate\": \""+billDate+"\""+
                "}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("采购订单提交失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Like cancelSalStore, any parsed entity is passed on without checking its status.
                if (entity == null){
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("采购订单提交异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 采购订单审核
     * @param billId 单据id
     */
    public void auditing(String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purrorder/auditing?sessionToken="+ ConstantV2.getToken();
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("采购订单审核失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A reply with a non-success status is reported as null. The listener cannot tell
                // it from a network failure.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("采购订单审核异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 删除采购订单
     * @param billId 订单号id
     */
    public void deleteOrder(String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purrorder/deleteOrder?sessionToken="+ ConstantV2.getToken();

        // This is the only call that uses GET. billid goes as a query parameter next to
        // sessionToken, not in a JSON body.
        HttpParams hp = new HttpParams();
        hp.put("billid", billId);
        //开始网络请求
        OkGoUtils.getInstance().doHttpGet(url,hp , (success, data) -> {
            if (!success){
                Timber.e("采购订单删除失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Reports rejection as null, the same as auditing.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("采购订单删除异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 删除 销售订单
     */
    public void deleteSalOrder(String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/deleteOrder?sessionToken="+ ConstantV2.getToken();
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("销售订单删除失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Reports rejection as null, the same as auditing.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("销售订单删除异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 删除经销商订单
     */
    public void deleteDealerOrder(String billId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/deleteOrder?sessionToken="+ ConstantV2.getToken();
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("经销商订单删除失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Reports rejection as null, the same as auditing.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("经销商订单删除异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 修改 数量和色标
     */
    public void updateShopCartQtyColorcodeId(String shopCartId, String quantity, String auxUnitQty, String colorCodeId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        QuantityChangeParam quantityChangeParam = new QuantityChangeParam();
        quantityChangeParam.setShoppcartid(shopCartId);
        quantityChangeParam.setQuantity(quantity);
        // An empty colour code is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(colorCodeId)){
            quantityChangeParam.setColorcodeid(colorCodeId);
        }
        // auxUnitQty must be numeric text such as "2.5". parseDouble runs before the request and
        // outside the try, so bad text throws to the caller and the listener is never called.
        if (!TextUtils.isEmpty(auxUnitQty)){
            quantityChangeParam.setAuxunitqty(Double.parseDouble(auxUnitQty));
        }


        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/updateShopCartQtycolorcodeid?sessionToken="+ ConstantV2.getToken();
        // The same Gson instance builds the request and parses the reply inside the callback.
        Gson gson = new Gson();
        String json = gson.toJson(quantityChangeParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("数量和色标修改失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Reports the server message on rejection and "成功" on success, the same as the
                // audit calls.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("数量和色标修改异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 结算
     */
    public void settleAccount(AccountParam accountParam, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/settleAccount?sessionToken="+ ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(accountParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("结算失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                // A successful reply passes the whole AccountEntity. A rejection passes only the
                // server's message text, so the listener gets either type.
                AccountEntity accountEntity = gson.fromJson(data, AccountEntity.class);

                if (accountEntity == null || !ConstantV2.RetSusscee.equals(accountEntity.getStatus())){
                    optListener.optSuc(accountEntity.getMessage().getInfo());
                    return;
                }
                optListener.optSuc(accountEntity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("结算异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 结算 销售
     */
    public void settleAccountSal(AccountParam accountParam, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/settleAccountSal?sessionToken="+ ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(accountParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("结算失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                SalAccountEntity accountEntity = gson.fromJson(data, SalAccountEntity.class);

                // Unlike settleAccount, a rejection reports the fixed text "结算失败" instead of the
                // server message.
                if (accountEntity == null || !ConstantV2.RetSusscee.equals(accountEntity.getStatus())){
                    optListener.optSuc("结算失败");
                    return;
                }
                optListener.optSuc(accountEntity);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("结算异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 获取销售商品价格
     */
    public void getSalProductPrice(String customerId, String prodId, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getProductPrice3?sessionToken="+ ConstantV2.getToken();

        // Only the customer and product ids are set on the price request.
        SalPriceParam salPriceParam = new SalPriceParam();
        salPriceParam.setCustomerid(customerId);
        salPriceParam.setProdid(prodId);

        Gson gson = new Gson();
        String json = gson.toJson(salPriceParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("刷新失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                SalPriceResult salPriceResult = gson.fromJson(data, SalPriceResult.class);

                // A rejected lookup reports the fixed text "刷新失败". A successful one passes the
                // SalPriceResult.
                if (salPriceResult == null || !ConstantV2.RetSusscee.equals(salPriceResult.getStatus())){
                    optListener.optSuc("刷新失败");
                    return;
                }
                optListener.optSuc(salPriceResult);
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("刷新异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 提交订单 立即购买
     */
    public void submitOrderBuy(SubmitBuyNowParam submitBuyNowParam, CommonOptListener optListener){
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        String url = Api.APP_DOMAIN + "BZCloud/v1/api/app/appdata/submitOrderbuyNow?sessionToken="+ ConstantV2.getToken();

        Gson gson = new Gson();
        String json = gson.toJson(submitBuyNowParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            if (!success){
                Timber.e("提交订单失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                BaseEntity baseEntity = gson.fromJson(data, BaseEntity.class);

                // Reports the server message on rejection and "成功" on success. The reply entity
                // itself is not passed on.
                if (baseEntity == null || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())){
                    optListener.optSuc(baseEntity.getMessage().getInfo());
                    return;
                }
                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("提交订单异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }
}
