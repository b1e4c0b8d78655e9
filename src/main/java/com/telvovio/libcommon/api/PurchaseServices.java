/*
 * Declares the purchase, sales and after-sales calls as Retrofit methods, each returning an RxJava
 * 1 Observable of a response entity. Reads that take one identifier are GETs with a query
 * parameter, or with a path segment in the case of getBusinessRecordDetail. The other calls are
 * POSTs, and the converter configured on the Retrofit instance serializes their parameter object
 * as the request body. No Content-Type header is declared here. Procurement-side and dealer-side
 * versions of the same action often differ only in the path prefix, for example pur/purrorder
 * versus sal/dealerOrder for balance and voucher payment, and they take the same parameter and
 * result types.
 */
package com.telvovio.libcommon.api;

import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.ASalesResult;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountRefreshParam;
import com.telvovio.libcommon.entity.purchase.AddrEditParam;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AddrListParam;
import com.telvovio.libcommon.entity.purchase.BaseParam;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitParam;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitResult;
import com.telvovio.libcommon.entity.purchase.BuyNowParam;
import com.telvovio.libcommon.entity.purchase.CancelProductEntity;
import com.telvovio.libcommon.entity.purchase.CancelProductParam;
import com.telvovio.libcommon.entity.purchase.CancelSubmitParam;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerEditParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnResult;
import com.telvovio.libcommon.entity.purchase.DealerSendParam;
import com.telvovio.libcommon.entity.purchase.DealerSendResult;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.entity.purchase.DifferListEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
import com.telvovio.libcommon.entity.purchase.DifferSubmitParam;
import com.telvovio.libcommon.entity.purchase.GoodsDetailEntity;
import com.telvovio.libcommon.entity.purchase.GoodsDetailParam;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.GoodsSelectParam;
import com.telvovio.libcommon.entity.purchase.InstallFinishParam;
import com.telvovio.libcommon.entity.purchase.InstallFinishResult;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderResult;
import com.telvovio.libcommon.entity.purchase.OnlinePayParam;
import com.telvovio.libcommon.entity.purchase.OnlinePayParamResult;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.PayAccountConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayAccountEntity;
import com.telvovio.libcommon.entity.purchase.PayAccountParam;
import com.telvovio.libcommon.entity.purchase.PayCouponConfirmParam;
import com.telvovio.libcommon.entity.purchase.PayCouponEntity;
import com.telvovio.libcommon.entity.purchase.PayCouponParam;
import com.telvovio.libcommon.entity.purchase.PurEditParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.entity.purchase.PurManageEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnParam;
import com.telvovio.libcommon.entity.purchase.PurReturnResult;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalEditParam;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailParam;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreResult;
import com.telvovio.libcommon.entity.purchase.SalReturnParam;
import com.telvovio.libcommon.entity.purchase.SalReturnResult;
import com.telvovio.libcommon.entity.purchase.SalSubmitParam;
import com.telvovio.libcommon.entity.purchase.SalSubmitResult;
import com.telvovio.libcommon.entity.purchase.ShopCartEntity;
import com.telvovio.libcommon.entity.purchase.ShopCartNumEntity;
import com.telvovio.libcommon.entity.purchase.TicketParam;
import com.telvovio.libcommon.entity.purchase.TicketResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several methods reach the same endpoint. getShoppingCartCount and getSalesCartCount both call
 * getShoppingCartCount, one sending its value as tmp and the other as type. getPurchasePay,
 * getPurchaseTakeGoods, getSalesSendGoods and getSalesPay all post a DealerOrderParam to
 * getOrderListDfk and parse a PurchasePayEntity, so a change to that endpoint affects all four.
 * Write calls mostly return BaseEntity, while differSave, businessSave and submitSalesOrder have
 * their own result types. updatePurOrderAdress takes the PurorderBean type nested in
 * OrderAddrEntity, which is the result type of getOrderAdreess. addCustomer and editCustomer share
 * CustomerEditParam, and getInstallProductList and saveInstallFinish share InstallFinishParam.
 */
public interface PurchaseServices {


    //进销存/终端经销商进销存；我的  获取购物车数量
    @GET("BZCloud/v1/api/pur/productcatalogue/getShoppingCartCount")
    Observable<ShopCartNumEntity> getShoppingCartCount(@Query("tmp") String tmp);

    //进销存/终端经销商进销存；我的  获取购物车商品列表
    @POST("BZCloud/v1/api/pur/productcatalogue/getShopingCartList")
    Observable<ShopCartEntity> getShopingCartList(@Body GoodsParam goodsParam);

    //进销存/终端经销商进销存；我的  删除购物车商品
    @GET("BZCloud/v1/api/pur/productcatalogue/deleteShopingCart")
    Observable<BaseEntity> deleteShopingCart(@Query("ids") String orig);

    //进销存/终端经销商进销存; 确认订单
    @POST("BZCloud/v1/api/pur/productcatalogue/buyNow")
    Observable<AccountEntity> buyNow(@Body BuyNowParam buyNowParam);

    //销售/终端经销商进销存;   确认订单
    @POST("BZCloud/v1/api/pur/productcatalogue/buyNowSal")
    Observable<SalAccountEntity> salesBuyNow(@Body BuyNowParam buyNowParam);

    //进销存/终端经销商进销存; 我的 商品详情
    @GET("BZCloud/v1/api/pur/productcatalogue/getOne")
    Observable<GoodsDetailEntity> getGoodsDetail(@Query("prodid") String orig);

    //销售/终端经销商进销存; 我的 商品详情
    @POST("BZCloud/v1/api/pur/productcatalogue/getSalProductcatalogueOne")
    Observable<GoodsDetailEntity> getGoodsSalDetail(@Body GoodsDetailParam goodsDetailParam);


    //进销存/终端经销商进销存; 商品列表
    @POST("BZCloud/v1/api/common/openview/getSalProductListForAtlas")
    Observable<GoodsEntity> goodsList(@Body GoodsParam goodsParam);

    //进销存销售/终端经销商进销存; 商品列表
    @POST("BZCloud/v1/api/common/openview/getSalProductListForSalable")
    Observable<GoodsEntity> salesGoodsList(@Body GoodsParam goodsParam);

    //销售/经销商；我的  获取购物车数量
    @GET("BZCloud/v1/api/pur/productcatalogue/getShoppingCartCount")
    Observable<ShopCartNumEntity> getSalesCartCount(@Query("type") String type);

    //销售/经销商；我的  获取购物车商品列表
    @POST("BZCloud/v1/api/pur/productcatalogue/getSalShopingCartList")
    Observable<ShopCartEntity> getSalesCartList(@Body GoodsParam goodsParam);

    //销售/终端经销商；进销存  采购订单
    @POST("BZCloud/v1/api/app/appdata/getPurOrderList")
    Observable<PurManageEntity> getPurManageList(@Body DealerOrderParam dealerOrderParam);

    //销售/终端经销商；退货管理  采购订单
    @POST("BZCloud/v1/api/sal/returnorder/getReturnOrderList")
    Observable<DealerReturnResult> getDealerReturnList(@Body DealerReturnParam dealerReturnParam);

    //销售/经销商  采购入库
    @POST("BZCloud/v1/api/putStockin/list")
    Observable<PurInStoreResult> getPurInStoreList(@Body PurInStoreParam purInStoreParam);

    //销售/经销商  销售出库
    @POST("BZCloud/v1/api/ser/salesoutlet/getSalesAndDeliveryList")
    Observable<SalOutStoreResult> getSalOutStoreList(@Body SalOutStoreParam salOutStoreParam);

    //销售/经销商  销售退货
    @POST("BZCloud/v1/api/sal/salereturnorder/getReturnOrderList")
    Observable<SalReturnResult> getSalReturnList(@Body SalReturnParam salReturnParam);

    //销售/经销商  发货记录
    @POST("BZCloud/v1/api/ser/saledelivery/getSalesAndDeliveryList")
    Observable<DealerSendResult> getDealerSendList(@Body DealerSendParam dealerSendParam);

    //采购退货列表
    @POST("BZCloud/v1/api/pur/purchasereturn/getPurchaseReturnList")
    Observable<PurReturnResult> getPurReturnList(@Body PurReturnParam purReturnParam);

    //销售/终端经销商  客户列表
    @POST("BZCloud/v1/api/pub/customer/getCustomerList")
    Observable<CustomerListEntity> getCustomerList(@Body CustomerDocParam customerDocParam);

    //销售/终端经销商  客户详情
    @GET("BZCloud/v1/api/pub/customer/getCustomerOne")
    Observable<CustomerDetailEntity> getCustomerOne(@Query("id") String id);

    //销售/终端经销商  添加客户/客户跟进
    @POST("BZCloud/v1/api/pub/customer/createCustomer")
    Observable<BaseEntity> addCustomer(@Body CustomerEditParam addrEditParam);

    //销售/终端经销商  修改客户信息/客户跟进
    @POST("BZCloud/v1/api/pub/customer/updateCustomer")
    Observable<BaseEntity> editCustomer(@Body CustomerEditParam addrEditParam);

    //销售/终端经销商  客户线索列表
    @POST("BZCloud/v1/api/common/openview/getCustomerList")
    Observable<CustomerListEntity> getSalCustomerList(@Body BaseParam baseParam);

    //销售/终端经销商；进销存；收货；全部订单；代收货；代付款；待发货 订单
    @POST("BZCloud/v1/api/app/appdata/getOrderList")
    Observable<DealerOrderEntity> getOrderList(@Body DealerOrderParam dealerOrderParam);

    //销售/终端经销商；进销存；全部订单；代付款；代收货；待收货；待发货 订单
    @POST("BZCloud/v1/api/app/appdata/getOrderListDfk")
    Observable<PurchasePayEntity> getPurchasePay(@Body DealerOrderParam dealerOrderParam);

    //进销存； 预存付款
    @POST("BZCloud/v1/api/pur/purrorder/getBalancepayment")
    Observable<PayAccountEntity> getPayAccount(@Body PayAccountParam payAccountParam);

    //销售/经销商；预存付款
    @POST("BZCloud/v1/api/sal/dealerOrder/getBalancepayment")
    Observable<PayAccountEntity> getSalAccount(@Body PayAccountParam payAccountParam);

    //进销存； 确认预存付款
    @POST("BZCloud/v1/api/pur/purrorder/confirmBalancepay")
    Observable<BaseEntity> payAccountConfirm(@Body PayAccountConfirmParam payAccountConfirmParam);

    //销售/经销商；确认预存付款
    @POST("BZCloud/v1/api/sal/dealerOrder/confirmBalancepay")
    Observable<BaseEntity> salAccountConfirm(@Body PayAccountConfirmParam payAccountConfirmParam);

    //进销存； 代金卷付款
    @POST("BZCloud/v1/api/pur/purrorder/getVoucherpayment")
    Observable<PayCouponEntity> getPayCoupon(@Body PayCouponParam payCouponParam);

    //销售/经销商； 代金卷付款
    @POST("BZCloud/v1/api/sal/dealerOrder/getVoucherpayment")
    Observable<PayCouponEntity> getSalCoupon(@Body PayCouponParam payCouponParam);

    //进销存； 确认代金卷付款
    @POST("BZCloud/v1/api/pur/purrorder/confirmVoucherpay")
    Observable<BaseEntity> payCouponConfirm(@Body PayCouponConfirmParam payCouponParam);

    //销售/经销商； 确认代金卷付款
    @POST("BZCloud/v1/api/sal/dealerOrder/confirmVoucherpay")
    Observable<BaseEntity> salCouponConfirm(@Body PayCouponConfirmParam payCouponParam);

    //进销存/经销商；申请开票；填开发票-选择发票 - 发票列表
    @POST("BZCloud/v1/api/gld/invoice/listInvoice")
    Observable<TicketResult> getTicketList(@Body TicketParam ticketParam);

    //进销存/终端经销商；订单详情
    @GET("BZCloud/v1/api/pur/purrorder/getOrderOne")
    Observable<PurchaseOrderDetailEntity> getPurchaseDetail(@Query("billid") String id);

    //销售/终端经销商；订单详情
    @POST("BZCloud/v1/api/sal/dealerOrder/getOrderDetail")
    Observable<DealerOrderDetailEntity> getOrderDetail(@Body DealerOrderDetailParam purchaseOrderParam);

    //销售/终端经销商；订单详情
    @POST("BZCloud/v1/api/sal/terminalOrder/getOrderDetail")
    Observable<SalOrderDetailEntity> getSalesDetail(@Body SalOrderDetailParam salOrderDetailParam);

    //销售/终端经销商填写订单 - 取消货品
    @POST("BZCloud/v1/api/sal/dealerOrder/getCancelItemList")
    Observable<CancelProductEntity> getCancelProduct(@Body CancelProductParam cancelProductParam);

    //销售/终端经销商填写订单 - 取消货品 - 提交
    @POST("BZCloud/v1/api/sal/dealerOrder/cancelConfirm")
    Observable<BaseEntity> submitCancel(@Body CancelSubmitParam cancelSubmitParam);

    //进销存/终端经销商订单加入收货地址
    @POST("BZCloud/v1/api/app/appdata/addAddressbook")
    Observable<BaseEntity> addAddr(@Body AddrEditParam addrEditParam);

    //进销存/终端经销商订单删除收货地址
    @GET("BZCloud/v1/api/app/appdata/deleteAddressbook")
    Observable<BaseEntity> delAddr(@Query("addressbookid") String addressbookid);

    //进销存/终端经销商订单修改收货地址
    @POST("BZCloud/v1/api/app/appdata/updateAddressbook")
    Observable<BaseEntity> editAddr(@Body AddrEditParam addrEditParam);

    //进销存/终端经销商订单获取收货地址列表
    @POST("BZCloud/v1/api/sal/dealerOrder/getAddresssBookList")
    Observable<AddrListEntity> getAddrList(@Body AddrListParam addrListParam);

    //进销存/终端经销商订单获取订单的收货地址
    @GET("BZCloud/v1/api/pur/purrorder/getOrderAdreess")
    Observable<OrderAddrEntity> getOrderAdreess(@Query("billid") String billid);

    //进销存/终端经销商订单修改订单的收货地址
    @POST("BZCloud/v1/api/pur/purrorder/updatePurOrderAdress")
    Observable<BaseEntity> updatePurOrderAdress(@Body OrderAddrEntity.PurorderBean purorderBean);

    //进销存/终端经销商填写订单 - 修改并提交订单
    @POST("BZCloud/v1/api/pur/purrorder/updatePurOrder")
    Observable<BaseEntity> updatePurOrder(@Body PurEditParam purEditParam);

    //销售/终端经销商 - 修改销售订单
    @POST("BZCloud/v1/api/sal/terminalOrder/updateSalesOrder")
    Observable<BaseEntity> updateSalesOrder(@Body SalEditParam salEditParam);

    //进销存/终端经销商填写订单 - 结算刷新
    @POST("BZCloud/v1/api/pur/productcatalogue/settlementRefresh")
    Observable<AccountEntity> settlementRefresh(@Body AccountRefreshParam accountRefreshParam);

    //进销存/终端经销商 采购商品记录
    @POST("BZCloud/v1/api/app/appdata/getOrderListDfk")
    Observable<PurchasePayEntity> getPurchaseTakeGoods(@Body DealerOrderParam dealerOrderParam);

    //销售/终端经销商  售后服务  销售出库  物流信息
    @POST("BZCloud/v1/api/common/openview/getSalProductListByLimit")
    Observable<GoodsEntity> dealerSelectList(@Body GoodsSelectParam goodsSelectParam);

    //销售/终端经销商  售后服务  产品列表
    @POST("BZCloud/v1/api/common/openview/getSalProductList")
    Observable<GoodsEntity> goodsSelectList(@Body GoodsSelectParam goodsSelectParam);

    //进销存/终端经销商提交订单-去付款
    @POST("BZCloud/v1/api/common/payonline/getPayData")
    Observable<OnlinePayParamResult> getOnlinePayData(@Body OnlinePayParam onlinePayParam);

    //进销存/经销商；订单管理   &  经销商填写申请单提交订单
    @POST("BZCloud/v1/api/app/appdata/submitSalesOrder")
    Observable<SalSubmitResult> submitSalesOrder(@Body SalSubmitParam salSubmitParam);

    //销售/经销商；订单管理    接单-安装
    @POST("BZCloud/v1/api/ser/serinstall/getInstallItems")
    Observable<InstallFinishResult> getInstallProductList(@Body InstallFinishParam installFinishParam);

    //销售/经销商；订单管理    接单-保存-确认安装
    @POST("BZCloud/v1/api/ser/serinstall/updatecompletestatus")
    Observable<BaseEntity> saveInstallFinish(@Body InstallFinishParam installFinishParam);

    //销售/经销商；订单管理  &  经销商审批列表
    @POST("BZCloud/v1/api/ser/serinstall/queryPage")
    Observable<InstallOrderResult> getInstallOrderList(@Body InstallOrderParam installOrderParam);

    //销售/终端经销商；售后服务  录入售后->终端录入
    @POST("BZCloud/v1/api/ser/series/listAppSeries")
    Observable<ASalesResult> getASalesList(@Body ASalesParam aSalesParam);

    //销售/终端经销商；售后服务  更换器械明细
    @POST("BZCloud/v1/api/sal/signcontract/detail")
    Observable<DifferDetailEntity> differDetail(@Body DifferDetailParam differDetailParam);

    //销售/终端经销商；售后服务  租售合约-保存
    @POST("BZCloud/v1/api/sal/signcontract/save")
    Observable<CommonResult> differSave(@Body DifferSubmitParam differSubmitParam);

    //业务记录：销售者客户详情-查看
    @GET("BZCloud/v1/api/salCollaborate/getOne/{diabetesid}")
    Observable<BusinessDetailEntity> getBusinessRecordDetail(@Path("diabetesid") String id);

    //业务记录：提交-保存
    @POST("BZCloud/v1/api/salCollaborate/saveOrUpdate")
    Observable<BusinessSubmitResult> businessSave(@Body BusinessSubmitParam businessSubmitParam);

    //业务记录：列表
    @POST("BZCloud/v1/api/salCollaborate/list")
    Observable<BusinessListEntity> getBusinessRecordList(@Body BusinessListParam businessListParam);

    //发货管理列表
    @POST("BZCloud/v1/api/sal/dealerOrder/getSalesDealerOrderList")
    Observable<DealerManageEntity> getDealersList(@Body DealerManageParam dealerManageParam);

    //租售合约：----列表（查询）
    @POST("BZCloud/v1/api/sal/signcontract/queryPage")
    Observable<DifferListEntity> getDifferIndustryList(@Body DifferListParam differListParam);

    //发货管理列表
    @POST("BZCloud/v1/api/sal/terminalOrder/getSalesDealerOrderList")
    Observable<SalOrderEntity> getSalesOrderList(@Body SalOrderParam salOrderParam);

    //发货管理发货管理详情
    @POST("BZCloud/v1/api/app/appdata/getOrderListDfk")
    Observable<PurchasePayEntity> getSalesSendGoods(@Body DealerOrderParam salOrderParam);

    //线索处理,1:代跟进，2：跟进中，3：成交，4：取消跟进  客户详情--购买记录
    @POST("BZCloud/v1/api/app/appdata/getOrderListDfk")
    Observable<PurchasePayEntity> getSalesPay(@Body DealerOrderParam dealerOrderParam);


}
