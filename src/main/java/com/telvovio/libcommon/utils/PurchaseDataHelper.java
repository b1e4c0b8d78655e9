/*
 * Holds lists passed between screens and sends the purchase, sales, delivery, installation and
 * after-sales requests to the server. getInstance lazily creates one shared helper. Each setter
 * first calls clearData, so only the most recently stored list survives, and each getter returns a
 * fresh ArrayList copy or null when nothing non-empty is held. List queries go through the
 * Retrofit PurchaseServices taken from an IRepositoryManager and report to a CommonDataListener on
 * the main thread, passing null on error. The other calls build a JSON body or query with the
 * session token from ConstantV2, send it through OkGoUtils or RequestHttp, parse the reply with
 * Gson and report through the listener, where null and, for some calls, a message String mark
 * failure.
 */
package com.telvovio.libcommon.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpParams;
import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.entity.ASalesDealerResult;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.ASalesEditParam;
import com.telvovio.libcommon.entity.purchase.ASalesFinishEntity;
import com.telvovio.libcommon.entity.purchase.ASalesOderNoEntity;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.ASalesProductEntity;
import com.telvovio.libcommon.entity.purchase.ASalesResult;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AccountParam;
import com.telvovio.libcommon.entity.purchase.AddCartParam;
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
import com.telvovio.libcommon.entity.purchase.BalanceEntity;
import com.telvovio.libcommon.entity.purchase.BalanceInterestEntity;
import com.telvovio.libcommon.entity.purchase.BalanceInterestParam;
import com.telvovio.libcommon.entity.purchase.BalanceStockEntity;
import com.telvovio.libcommon.entity.purchase.BalanceStockParam;
import com.telvovio.libcommon.entity.purchase.BalanceSubmitParam;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchNoResult;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.BusinessListEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.entity.purchase.BusinessStoreResult;
import com.telvovio.libcommon.entity.purchase.CallRecordParam;
import com.telvovio.libcommon.entity.purchase.CallRecordResult;
import com.telvovio.libcommon.entity.purchase.ChangeModelParam;
import com.telvovio.libcommon.entity.purchase.ChangeNumParam;
import com.telvovio.libcommon.entity.purchase.ColorEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerAddParam;
import com.telvovio.libcommon.entity.purchase.DealerAddResult;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.DealerCustomerEntity;
import com.telvovio.libcommon.entity.purchase.DealerEditParam;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderEntity;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnEntity;
import com.telvovio.libcommon.entity.purchase.DealerReturnParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnResult;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckEntity;
import com.telvovio.libcommon.entity.purchase.DealerSaveCheckParam;
import com.telvovio.libcommon.entity.purchase.DealerSaveEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendEditDetail;
import com.telvovio.libcommon.entity.purchase.DealerSendParam;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.entity.purchase.DealerSendResult;
import com.telvovio.libcommon.entity.purchase.DealerSendSaveParam;
import com.telvovio.libcommon.entity.purchase.DealerTakerEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStaffEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStoreEntity;
import com.telvovio.libcommon.entity.purchase.DeliveryCompanyEntity;
import com.telvovio.libcommon.entity.purchase.DepartmentEntity;
import com.telvovio.libcommon.entity.purchase.DeptEntity;
import com.telvovio.libcommon.entity.purchase.DifferListEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.GoodsSelectParam;
import com.telvovio.libcommon.entity.purchase.InstallCustomerEntity;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallEditParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderResult;
import com.telvovio.libcommon.entity.purchase.InstallResult;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.InstallerEntity;
import com.telvovio.libcommon.entity.purchase.NewPriceParam;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PayTypeEntity;
import com.telvovio.libcommon.entity.purchase.PaymentNoEntity;
import com.telvovio.libcommon.entity.purchase.ProblemEntity;
import com.telvovio.libcommon.entity.purchase.ProductPriceEntity;
import com.telvovio.libcommon.entity.purchase.PromoEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreEditResult;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.entity.purchase.PurManageEntity;
import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnParam;
import com.telvovio.libcommon.entity.purchase.PurReturnResult;
import com.telvovio.libcommon.entity.purchase.PurSourceEntity;
import com.telvovio.libcommon.entity.purchase.PurStoreEntity;
import com.telvovio.libcommon.entity.purchase.PurSupplierEntity;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.PurchasePayEntity;
import com.telvovio.libcommon.entity.purchase.QuantityChangeParam;
import com.telvovio.libcommon.entity.purchase.ReasonEntity;
import com.telvovio.libcommon.entity.purchase.ReturnRefundEntity;
import com.telvovio.libcommon.entity.purchase.SalAccountEntity;
import com.telvovio.libcommon.entity.purchase.SalAddrEditParam;
import com.telvovio.libcommon.entity.purchase.SalBusinessEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreResult;
import com.telvovio.libcommon.entity.purchase.SalPriceParam;
import com.telvovio.libcommon.entity.purchase.SalPriceResult;
import com.telvovio.libcommon.entity.purchase.SalReturnEntity;
import com.telvovio.libcommon.entity.purchase.SalReturnParam;
import com.telvovio.libcommon.entity.purchase.SalReturnResult;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEditDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.entity.purchase.SalStoreSubmitParam;
import com.telvovio.libcommon.entity.purchase.SignParam;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.entity.purchase.StorageEntity;
import com.telvovio.libcommon.entity.purchase.SubmitBuyNowParam;
import com.telvovio.libcommon.entity.purchase.TicketParam;
import com.telvovio.libcommon.entity.purchase.TicketResult;
import com.telvovio.libcommon.entity.purchase.TrafficLightsEntity;
import com.telvovio.libcommon.entity.purchase.TransPurOrderResult;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Declares no constructor, so the default public one exists; an instance made with new keeps its
 * own lists, apart from the one getInstance returns.
 */
public class PurchaseDataHelper {

    /**
     * Set by getInstance on first use and not reset anywhere in this class, so stored lists stay
     * until a setter or clearData replaces them.
     */
    private static PurchaseDataHelper _helper;

    /**
     * Screen-to-screen lists. Each field holds the caller's own list object, and clearData nulls
     * all of them before a setter stores one, so at most one of these fields is non-null at a
     * time.
     */
    private List<OrderMiddleEntity> mSalesList;
    private List<GoodsEntity.ListBean> mGoodsList;
    private List<OrderMiddleEntity> mSaleResultList;
    private List<SalOrderDetailEntity.CommunicationListBean> communicationList;
    private List<SalOrderDetailEntity.AlteratetimeListBean> alteratetimeList;
    private List<SalOrderDetailEntity.SurveyListBean> _surveyList;
    private List<SalOrderDetailEntity.PayListBean> payList;
    private List<PurchaseOrderDetailEntity.PaymentrecordsBean> payPurchaseList;
    private List<PurchaseOrderDetailEntity.VouchBean> vouchList;
    private List<PurchaseOrderDetailEntity.DeliveryBean> deliveryList;
    private List<PurProductEntity.ListBean> _purStoreProductList;
    private List<DealerSendProductEntity.ListBean> _dealerSendProductList;
    private List<BatchProductResult.ListBean> _storeProductList;
    private List<DealerOrderDetailEntity.VouchListBean> vouchUseList;
    private List<DealerOrderDetailEntity.CancelListBean> cancelList;
    private List<InstallDetailEntity.ItemsBean> installList;
    private List<DealerOrderDetailEntity.OrderitemBean> installSendList;
    private List<InstallDetailEntity.AppraiseBean> appraises;
    private List<InstallDetailEntity.CallRecordBean> installphone;
    private List<ASalesDetailEntity.ListItemBean> asaleList;
    private List<ReturnRefundEntity> _returnList;
    private List<SalOrderDetailEntity.CancelListBean> _changeList;

  /**
   * Stores a reference to the caller's list, not a copy, after wiping every other stored list.
   * Changes the caller makes to that list before the getter runs show up in the copy the getter
   * returns.
   */
  public void setSalesSelectList(List<OrderMiddleEntity> list) {
    clearData();
    mSalesList = list;
  }

  /**
   * Storing goods drops whatever sales, payment, product or record list was stored before. It
   * pairs with the no-argument getGoodsList, not the network overload that takes a manager.
   */
  public void setGoodsList(List<GoodsEntity.ListBean> list) {
    clearData();
    mGoodsList = list;
  }

  /**
   * Clears the other lists first, so a screen that reads getPayList after this call receives null.
   */
  public void setAlteratetimeList(List<SalOrderDetailEntity.AlteratetimeListBean> list) {
      clearData();
    alteratetimeList = list;
  }

  /**
   * Replaces rather than merges: two calls in a row keep only the second list.
   */
  public void setPayList(List<SalOrderDetailEntity.PayListBean> list) {
      clearData();
    payList = list;
  }

  /**
   * Purchase payment records sit in their own field, separate from the sales payList, yet setting
   * either one clears the other.
   */
  public void setPayPurchaseList(List<PurchaseOrderDetailEntity.PaymentrecordsBean> list) {
      clearData();
    payPurchaseList = list;
  }

  /**
   * Vouch rows from a purchase order detail; getVouchList reads them back.
   */
  public void setVouchList(List<PurchaseOrderDetailEntity.VouchBean> list) {
      clearData();
    vouchList = list;
  }

  /**
   * getPurStoreProductList returns a copy of exactly this list until another setter or clearData
   * runs.
   */
  public void setPurStoreProductList(List<PurProductEntity.ListBean> list) {
      clearData();
    _purStoreProductList = list;
  }

  /**
   * Clearing first means any purchase product list stored earlier is gone once this runs.
   */
  public  void setDealerSendProductList(List<DealerSendProductEntity.ListBean> list){
    clearData();
    _dealerSendProductList = list;
  }

  /**
   * Batch stock rows; getStoreProductList reads them back.
   */
  public void setStoreProductList(List<BatchProductResult.ListBean> list){
    clearData();
    _storeProductList = list;
  }

  /**
   * Voucher usage rows from a dealer order detail, kept apart from the purchase vouchList field.
   */
  public void setVouchUseList(List<DealerOrderDetailEntity.VouchListBean> list) {
      clearData();
    vouchUseList = list;
  }

  /**
   * Dealer order cancel rows. Sales-order cancel beans go to _changeList through setChangeList
   * instead.
   */
  public void setCancelList(List<DealerOrderDetailEntity.CancelListBean> list) {
      clearData();
    cancelList = list;
  }

  /**
   * Install work-order item rows, read back with getInstallList.
   */
  public void setInstallList(List<InstallDetailEntity.ItemsBean> list) {
      clearData();
    installList = list;
  }

  /**
   * Order item rows of type DealerOrderDetailEntity.OrderitemBean, read back with
   * getInstallSendList.
   */
  public void setInstallSendList(List<DealerOrderDetailEntity.OrderitemBean> list) {
      clearData();
    installSendList = list;
  }

  /**
   * Appraisal rows from an install detail.
   */
  public void setAppraises(List<InstallDetailEntity.AppraiseBean> list) {
      clearData();
    appraises = list;
  }

  /**
   * Call record rows from an install detail, kept in the field installphone.
   */
  public void setInstallphone(List<InstallDetailEntity.CallRecordBean> list) {
      clearData();
    installphone = list;
  }

  /**
   * After-sales item rows from an after-sales detail.
   */
  public void setAsaleList(List<ASalesDetailEntity.ListItemBean> list) {
      clearData();
    asaleList = list;
  }

  /**
   * Stores SalOrderDetailEntity cancel-list beans in _changeList; getChangeList hands back a copy.
   */
  public void setChangeList(List<SalOrderDetailEntity.CancelListBean> list) {
      clearData();
    _changeList = list;
  }

  /**
   * Return and refund rows, read back with getReturnList.
   */
  public void setReturnList(List<ReturnRefundEntity> list) {
      clearData();
    _returnList = list;
  }

  /**
   * Survey rows of a sales order detail. Like the other setters, it first drops all other stored
   * lists.
   */
  public void setSurveyList(List<SalOrderDetailEntity.SurveyListBean> list){
    clearData();
    _surveyList = list;
  }

  /**
   * Returns the cached helper and builds it only while _helper is still null. All callers share
   * one object and therefore one set of stored lists. The check and the assignment run without a
   * lock.
   */
  public static PurchaseDataHelper getInstance() {
    if (_helper == null) {
      _helper = new PurchaseDataHelper();
    }
    return _helper;
  }

  /**
   * Nulls every held list in one place, so no setter needs to know about the others. Example:
   * setPayList(a) then setVouchList(b) leaves getPayList() returning null and getVouchList()
   * returning a copy of b.
   */
  private void clearData() {
    mGoodsList = null;
    mSalesList = null;
    mSaleResultList = null;
    communicationList = null;
    alteratetimeList = null;
    payList = null;
    payPurchaseList = null;
    vouchList = null;
    deliveryList = null;
    _purStoreProductList = null;
    _dealerSendProductList = null;
    vouchUseList = null;
    cancelList = null;
    installList = null;
    installSendList = null;
    appraises = null;
    installphone = null;
    asaleList = null;
    _storeProductList = null;
    _changeList = null;
    _returnList = null;
    _surveyList = null;
  }

    /**
     * Treats a null field and an empty list alike and returns null for both, so callers test for
     * null rather than isEmpty. Otherwise it builds a new ArrayList over the same element objects:
     * adding or removing entries in the result leaves the stored list as it was, but changing an
     * element changes it for the next reader too.
     */
    public List<OrderMiddleEntity> getSalesSelectList() {
    if (mSalesList == null || mSalesList.size() < 1) {
      return null;
    }
    List<OrderMiddleEntity> list = new ArrayList<>();
    list.addAll(mSalesList);
    return list;
  }

  /**
   * Same null-for-empty rule as getSalesSelectList. This no-argument overload reads the stored
   * goods list; the three-argument getGoodsList sends a network request.
   */
  public List<GoodsEntity.ListBean> getGoodsList() {
    if (mGoodsList == null || mGoodsList.size() < 1) {
      return null;
    }
    List<GoodsEntity.ListBean> list = new ArrayList<>();
    list.addAll(mGoodsList);
    return list;
  }

  /**
   * Returns a copy of communicationList when it holds at least one item and null otherwise;
   * clearData resets it along with the rest.
   */
  public List<SalOrderDetailEntity.CommunicationListBean> getCommunicationList() {
    if (communicationList == null || communicationList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.CommunicationListBean> list = new ArrayList<>();
    list.addAll(communicationList);
    return list;
  }

  /**
   * Null when no alteration-time rows are stored or the list is empty, otherwise a shallow copy.
   */
  public List<SalOrderDetailEntity.AlteratetimeListBean> getAlteratetimeList() {
    if (alteratetimeList == null || alteratetimeList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.AlteratetimeListBean> list = new ArrayList<>();
    list.addAll(alteratetimeList);
    return list;
  }

  /**
   * A stored list of 3 payment rows comes back as a new 3-item list; an empty stored list comes
   * back as null.
   */
  public List<SalOrderDetailEntity.PayListBean> getPayList() {
    if (payList == null || payList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.PayListBean> list = new ArrayList<>();
    list.addAll(payList);
    return list;
  }

  /**
   * Shallow copy of the purchase payment records, or null.
   */
  public List<PurchaseOrderDetailEntity.PaymentrecordsBean> getPayPurchaseList() {
    if (payPurchaseList == null || payPurchaseList.size() < 1) {
      return null;
    }
    List<PurchaseOrderDetailEntity.PaymentrecordsBean> list = new ArrayList<>();
    list.addAll(payPurchaseList);
    return list;
  }
  /**
   * Shallow copy of the purchase vouch rows, or null.
   */
  public List<PurchaseOrderDetailEntity.VouchBean> getVouchList() {
    if (vouchList == null || vouchList.size() < 1) {
      return null;
    }
    List<PurchaseOrderDetailEntity.VouchBean> list = new ArrayList<>();
    list.addAll(vouchList);
    return list;
  }

  /**
   * Shallow copy of _purStoreProductList, or null when it is absent or empty.
   */
  public List<PurProductEntity.ListBean> getPurStoreProductList(){
    if (_purStoreProductList == null || _purStoreProductList.size() < 1) {
      return null;
    }
    List<PurProductEntity.ListBean> list = new ArrayList<>();
    list.addAll(_purStoreProductList);
    return list;
  }

  /**
   * Shallow copy of the dealer-delivery product rows, or null.
   */
  public List<DealerSendProductEntity.ListBean> getDealerSendProductList(){
    if (_dealerSendProductList == null || _dealerSendProductList.size() < 1) {
      return null;
    }
    List<DealerSendProductEntity.ListBean> list = new ArrayList<>();
    list.addAll(_dealerSendProductList);
    return list;
  }

  /**
   * Shallow copy of the batch stock rows stored by setStoreProductList, or null.
   */
  public List<BatchProductResult.ListBean> getStoreProductList() {
    if (_storeProductList == null || _storeProductList.size() < 1) {
      return null;
    }
    List<BatchProductResult.ListBean> list = new ArrayList<>();
    list.addAll(_storeProductList);
    return list;
  }

  /**
   * Shallow copy of the voucher usage rows, or null.
   */
  public List<DealerOrderDetailEntity.VouchListBean> getVouchUseList() {
    if (vouchUseList == null || vouchUseList.size() < 1) {
      return null;
    }
    List<DealerOrderDetailEntity.VouchListBean> list = new ArrayList<>();
    list.addAll(vouchUseList);
    return list;
  }

  /**
   * Shallow copy of the dealer order cancel rows, or null.
   */
  public List<DealerOrderDetailEntity.CancelListBean> getCancelList() {
    if (cancelList == null || cancelList.size() < 1) {
      return null;
    }
    List<DealerOrderDetailEntity.CancelListBean> list = new ArrayList<>();
    list.addAll(cancelList);
    return list;
  }

  /**
   * Shallow copy of the install item rows, or null.
   */
  public List<InstallDetailEntity.ItemsBean> getInstallList() {
    if (installList == null || installList.size() < 1) {
      return null;
    }
    List<InstallDetailEntity.ItemsBean> list = new ArrayList<>();
    list.addAll(installList);
    return list;
  }

  /**
   * Shallow copy of the install send order items, or null.
   */
  public List<DealerOrderDetailEntity.OrderitemBean> getInstallSendList() {
    if (installSendList == null || installSendList.size() < 1) {
      return null;
    }
    List<DealerOrderDetailEntity.OrderitemBean> list = new ArrayList<>();
    list.addAll(installSendList);
    return list;
  }

  /**
   * Shallow copy of the appraisal rows, or null.
   */
  public List<InstallDetailEntity.AppraiseBean> getAppraises() {
    if (appraises == null || appraises.size() < 1) {
      return null;
    }
    List<InstallDetailEntity.AppraiseBean> list = new ArrayList<>();
    list.addAll(appraises);
    return list;
  }

  /**
   * Shallow copy of the install call records, or null.
   */
  public List<InstallDetailEntity.CallRecordBean> getInstallphone() {
    if (installphone == null || installphone.size() < 1) {
      return null;
    }
    List<InstallDetailEntity.CallRecordBean> list = new ArrayList<>();
    list.addAll(installphone);
    return list;
  }

  /**
   * Shallow copy of the after-sales items, or null.
   */
  public List<ASalesDetailEntity.ListItemBean> getAsaleList() {
    if (asaleList == null || asaleList.size() < 1) {
      return null;
    }
    List<ASalesDetailEntity.ListItemBean> list = new ArrayList<>();
    list.addAll(asaleList);
    return list;
  }

  /**
   * Shallow copy of the sales-order change rows, or null.
   */
  public List<SalOrderDetailEntity.CancelListBean> getChangeList() {
    if (_changeList == null || _changeList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.CancelListBean> list = new ArrayList<>();
    list.addAll(_changeList);
    return list;
  }

  /**
   * Shallow copy of the return and refund rows, or null.
   */
  public List<ReturnRefundEntity> getReturnList() {
    if (_returnList == null || _returnList.size() < 1) {
      return null;
    }
    List<ReturnRefundEntity> list = new ArrayList<>();
    list.addAll(_returnList);
    return list;
  }

  /**
   * Shallow copy of the survey rows, or null.
   */
  public List<SalOrderDetailEntity.SurveyListBean> getSurveyList() {
    if (_surveyList == null || _surveyList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.SurveyListBean> list = new ArrayList<>();
    list.addAll(_surveyList);
    return list;
  }


  /**经销商管理列表*/
  public void getDealersManageList(IRepositoryManager manage, DealerManageParam param,
                                   final CommonDataListener listener){
    // Both arguments are required. When either is null the call logs and returns before
    // subscribing, so showLoading, hideLoading and loadSuc are not called.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Request comes from PurchaseServices.getDealersList. The first subscribeOn runs the HTTP call
    // on the io pool. The second subscribeOn, placed after doOnSubscribe, makes showLoading run on
    // the main thread. observeOn delivers results on the main thread, doAfterTerminate hides the
    // loader after success or error, and bindToLifecycle is applied with the listener's root view.
    manage.obtainRetrofitService(PurchaseServices.class).getDealersList(param)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<DealerManageEntity>(listener.getHandler()) {
          // Forwards the DealerManageEntity without checking it; the listener decides what its
          // status means.
          @Override
          public void onNext(DealerManageEntity result) {
            listener.loadSuc(result);
          }
          // Overrides onError without calling super, so ErrorHandleSubscriber's own onError body
          // does not run and the listener sees the failure only as loadSuc(null).
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**采购入库列表*/
  public void getPurInStoreList(IRepositoryManager manage, PurInStoreParam param,
                                final CommonDataListener listener){
    // Same guard as the other list queries: a null manager or listener means no request and no
    // callback.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Obtains the PurchaseServices Retrofit interface from the repository manager for this call.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // Sends getPurInStoreList(param) on the io scheduler, while the loading UI and the result stay
    // on the main thread, in the same operator order as getDealersManageList.
    services.getPurInStoreList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<PurInStoreResult>(listener.getHandler()) {
          // Delivers the purchase in-store page as received.
          @Override
          public void onNext(PurInStoreResult result) {
            listener.loadSuc(result);
          }
          // Errors arrive as loadSuc(null), the same callback that carries a result, so the
          // listener tells them apart by the null.
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**采购退货列表*/
  public void getPurReturnList(IRepositoryManager manage, PurReturnParam param,
                               final CommonDataListener listener){
    // Returns early, with no callbacks, when manage or listener is null.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Takes the service interface for this single request.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // Fetches purchase returns through getPurReturnList with the usual io-then-main-thread
    // scheduling and the lifecycle binding to the listener's root view.
    services.getPurReturnList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<PurReturnResult>(listener.getHandler()) {
          // Hands the PurReturnResult to loadSuc on the main thread.
          @Override
          public void onNext(PurReturnResult result) {
            listener.loadSuc(result);
          }
          // A network or parse error reaches the listener as loadSuc(null).
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**销售出库列表*/
  public void getSalOutStoreList(IRepositoryManager manage, SalOutStoreParam param,
                                 final CommonDataListener listener){
    // A null manager or listener ends the call silently after a log line.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Service interface for the sales out-of-store query.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // getSalOutStoreList(param): the loader is shown when the subscription starts and hidden after
    // termination, both on the main thread.
    services.getSalOutStoreList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<SalOutStoreResult>(listener.getHandler()) {
          // Passes the SalOutStoreResult straight to the listener.
          @Override
          public void onNext(SalOutStoreResult result) {
            listener.loadSuc(result);
          }
          // Failure is reported as loadSuc(null) instead of through the handler.
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**销售退货列表*/
  public void getSalReturnList(IRepositoryManager manage, SalReturnParam param,
                               final CommonDataListener listener){
    // Guard shared by the list queries: nothing is sent without both a manager and a listener.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Service interface for the sales return query.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // Queries getSalReturnList(param); onNext and onError both arrive on the main thread because
    // of observeOn.
    services.getSalReturnList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<SalReturnResult>(listener.getHandler()) {
          // Forwards the SalReturnResult unchanged.
          @Override
          public void onNext(SalReturnResult result) {
            listener.loadSuc(result);
          }
          // Any error becomes loadSuc(null).
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**经销商发货列表*/
  public void getDealerSendList(IRepositoryManager manage, DealerSendParam param,
                                final CommonDataListener listener){
    // Requires both manager and listener before sending.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Service interface for the dealer delivery query.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // getDealerSendList(param) with the loading indicator driven by doOnSubscribe and
    // doAfterTerminate.
    services.getDealerSendList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<DealerSendResult>(listener.getHandler()) {
          // Delivers the DealerSendResult page.
          @Override
          public void onNext(DealerSendResult result) {
            listener.loadSuc(result);
          }
          // Errors are reported as a null result.
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**经销商退货列表*/
  public void getDealerReturnList(IRepositoryManager manage, DealerReturnParam param,
                                  final CommonDataListener listener){
    // No manager or listener means no request.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Service interface for the dealer return query.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // getDealerReturnList(param); the subscription is composed with bindToLifecycle on the
    // listener's root view.
    services.getDealerReturnList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<DealerReturnResult>(listener.getHandler()) {
          // Forwards the DealerReturnResult.
          @Override
          public void onNext(DealerReturnResult result) {
            listener.loadSuc(result);
          }
          // A failed call yields loadSuc(null).
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**客户单据列表*/
  public void getCustomerDocList(IRepositoryManager manage, CustomerDocParam param,
                                 final CommonDataListener listener){
    // Guard as in the other list queries.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Service interface for the customer document query.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);

    // Calls PurchaseServices.getCustomerList with the CustomerDocParam and expects a
    // CustomerListEntity back.
    services.getCustomerList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<CustomerListEntity>(listener.getHandler()) {
          // Passes the CustomerListEntity to loadSuc.
          @Override
          public void onNext(CustomerListEntity result) {
            listener.loadSuc(result);
          }
          // Errors reach the listener as null.
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**票据列表*/
  public void getTicketList(IRepositoryManager manage, TicketParam param,
                            final CommonDataListener listener){
    // Returns without a request or callback when manage or listener is null.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // Service interface for the ticket query.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    // getTicketList(param) with the same threading as the other list queries.
    services.getTicketList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()->listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()->listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<TicketResult>(listener.getHandler()) {
          // Forwards the TicketResult.
          @Override
          public void onNext(TicketResult result) {
            listener.loadSuc(result);
          }
          // A failure is reported as loadSuc(null).
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

    /**
     * 经销商确认订单页面
     */
    public void getDerlerConfirmList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // getDerlerConfirmList and getDerlerSendList send the same getOrderList call with a
        // DealerOrderParam, so which orders come back depends only on the fields the caller sets
        // in param.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getOrderList(param) runs on io, and showLoading, the results and hideLoading run on the
        // main thread.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getOrderList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<DealerOrderEntity>(listener.getHandler()) {
                    // Hands the DealerOrderEntity to loadSuc.
                    @Override
                    public void onNext(DealerOrderEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Errors give loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 待发货
     */
    public void getDerlerSendList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // The body of this method is the same as getDerlerConfirmList; only the caller's param
        // differs.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // Same getOrderList request and threading as the confirm list.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getOrderList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<DealerOrderEntity>(listener.getHandler()) {
                    // Forwards the DealerOrderEntity.
                    @Override
                    public void onNext(DealerOrderEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // A failure is reported as loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 采购单管理->已下单
     */
    public void getPurchasePayList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // Stops silently, apart from a log line, when manage or listener is null.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // Logs the parameter as JSON through Timber at error level; this runs only after the guard
        // has passed.
        Timber.e("接口参数：" + new Gson().toJson(param));
        // Calls getPurchasePay(param) and maps the reply to PurchasePayEntity.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getPurchasePay(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    // Delivers the PurchasePayEntity on the main thread.
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Errors are reported as null.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 采购单管理->待收货
     */
    public void getPurchaseTakeGoodsList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // Guard before the goods-to-receive query.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getPurchaseTakeGoods(param) returns the same PurchasePayEntity type as
        // getPurchasePayList.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getPurchaseTakeGoods(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    // Forwards the result.
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // A failed request gives loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 销售单管理->已下单
     */
    public void getSalesPayList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // Guard before the sales-paid query.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getSalesPay(param), also typed as PurchasePayEntity.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getSalesPay(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    // Passes the page to loadSuc.
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Errors become a null result.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 销售单管理->待发货
     */
    public void getSalesSendGoodsList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // Guard before the sales-to-ship query.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getSalesSendGoods(param), parsed as PurchasePayEntity like the three calls above.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getSalesSendGoods(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurchasePayEntity>(listener.getHandler()) {
                    // Forwards the entity.
                    @Override
                    public void onNext(PurchasePayEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Failure is reported as loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 内采-采购单
     */
    public void getPurchaseOrderList(IRepositoryManager manage, DealerOrderParam param, CommonDataListener listener) {
        // Serializes and logs param before the null guard, so even a rejected call leaves this log
        // line; Gson writes the text null for a null param.
        Timber.e("接口参数：" + new Gson().toJson(param));
        // A null manager or listener ends the call after the log line.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getPurManageList(param) returns a PurManageEntity through the usual scheduling chain.
        manage.obtainRetrofitService(PurchaseServices.class)
                .getPurManageList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<PurManageEntity>(listener.getHandler()) {
                    // Forwards the PurManageEntity.
                    @Override
                    public void onNext(PurManageEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Errors give loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 原厂商城
     */
    public void getGoodsList(IRepositoryManager manage, GoodsParam param, CommonDataListener listener) {
        // Network overload of getGoodsList; a null manager or listener stops it before any
        // request.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // goodsList(param) with GoodsParam, parsed as GoodsEntity.
        manage.obtainRetrofitService(PurchaseServices.class)
                .goodsList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    // Delivers the GoodsEntity on the main thread.
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Errors are reported as null.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 选型单
     */
    public void getGoodsSelectList(IRepositoryManager manage, GoodsSelectParam param, CommonDataListener listener) {
        // Guard before the selection list query.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // goodsSelectList(param) uses GoodsSelectParam but returns the same GoodsEntity type as
        // goodsList.
        manage.obtainRetrofitService(PurchaseServices.class)
                .goodsSelectList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    // Forwards the GoodsEntity.
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // A failed request gives loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 选型单 (经销商)
     */
    public void getDealerGoodsList(IRepositoryManager manage, GoodsSelectParam param, CommonDataListener listener) {
        // Guard before the dealer selection query.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // dealerSelectList(param), with the same parameter and result types as getGoodsSelectList
        // but a different service method.
        manage.obtainRetrofitService(PurchaseServices.class)
                .dealerSelectList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    // Passes the GoodsEntity on.
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // Errors become a null result.
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 经销商查看销售商下单记录列表
     */
    public void getSalesGoodsList(IRepositoryManager manage, GoodsParam param, CommonDataListener listener) {
        // Guard before the sales goods query.
        if (manage == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // salesGoodsList(param) takes a GoodsParam and returns a GoodsEntity.
        manage.obtainRetrofitService(PurchaseServices.class)
                .salesGoodsList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<GoodsEntity>(listener.getHandler()) {
                    // Forwards the result.
                    @Override
                    public void onNext(GoodsEntity entity) {
                        listener.loadSuc(entity);
                    }

                    // A failure is reported as loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 加入购物车
     */
    public void addCart(String prodId, String price, String colorcodeid, String quantity, String quantitySupport, CommonOptListener listener) {
        // Only the listener is required; with a null listener the call stops before any request.
        // prodId, price and quantity go into AddCartParam as given, without checks here.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // Arguments are copied into AddCartParam, so Gson serializes them under the field names
        // that class declares.
        AddCartParam param = new AddCartParam();
        param.setProdid(prodId);
        param.setPrice(price);
        // A null or empty colour code leaves colorcodeid at the AddCartParam default instead of
        // sending an empty string.
        if (!TextUtils.isEmpty(colorcodeid)) {
            param.setColorcodeid(colorcodeid);
        }
        param.setQuantity(quantity);
        // quantitySupport is optional, but when present it is parsed here before the request:
        // "2.5" becomes 2.5, while non-numeric text throws NumberFormatException out of addCart
        // and the listener is not called.
        if (!TextUtils.isEmpty(quantitySupport)) {
            param.setQuantitySupport(Double.parseDouble(quantitySupport));
        }
        // Add-to-cart endpoint on Api.APP_DOMAIN, with the current session token in the query
        // string.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/addShoppingcart?sessionToken="
                + ConstantV2.getToken();
        String gsonParam = new Gson().toJson(param);
        // The serialized param is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonParam);
        // success false means the transport call failed; the listener gets null and nothing is
        // parsed.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            if (!success) {
                Timber.e("加入购物车接口失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // Only a reply whose status equals ConstantV2.RetSusscee counts as success. A null
                // parse, as Gson gives for an empty body, or any other status produces
                // optSuc(null).
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the parsed BaseEntity, so the caller can still read its message.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("加入购物车异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 加入销售购物车
     */
    public void addSalCart(String prodId, String price, String colorcodeid, String quantity, String quantitySupport, CommonOptListener listener) {
        // Same request shape as addCart; only the endpoint differs.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        AddCartParam param = new AddCartParam();
        param.setProdid(prodId);
        param.setPrice(price);
        // An empty colour code is left out, as in addCart.
        if (!TextUtils.isEmpty(colorcodeid)) {
            param.setColorcodeid(colorcodeid);
        }
        param.setQuantity(quantity);
        // Non-numeric quantitySupport throws NumberFormatException here, before the request and
        // without a callback.
        if (!TextUtils.isEmpty(quantitySupport)) {
            param.setQuantitySupport(Double.parseDouble(quantitySupport));
        }
        // Posts to addSalShoppingcart with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/addSalShoppingcart?sessionToken="
                + ConstantV2.getToken();
        String gsonParam = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonParam);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            // Transport failure is reported as optSuc(null).
            if (!success) {
                Timber.e("加入购物车接口失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                // The status must equal RetSusscee; otherwise the listener gets null.
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // On success the BaseEntity itself is passed on.
                listener.optSuc(entity);
            } catch (Exception e) {
                // Parse errors end in optSuc(null).
                e.printStackTrace();
                Timber.e("加入购物车异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取商品标价
     */
    public void getProductPrice(String prodId, String quantity, CommonOptListener listener) {
        // Returns without a callback when listener is null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The server expects prodid as an int and quantity as a double, so the string arguments
        // are converted before sending.
        NewPriceParam param = new NewPriceParam();
        // Integer.parseInt accepts only whole-number text: "105" works, while "105.0", an empty
        // string or null throw to the caller before any request is made.
        param.setProdid(Integer.parseInt(prodId));
        // Double.parseDouble turns "3" into 3.0; null throws NullPointerException, and non-numeric
        // text throws NumberFormatException.
        param.setQuantity(Double.parseDouble(quantity));
        // Price endpoint getProductPrice2, with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getProductPrice2?sessionToken="
                + ConstantV2.getToken();
        String gsonParam = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonParam);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            // A failed transport gives optSuc(null).
            if (!success) {
                Timber.e("获取商品价格失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                ProductPriceEntity entity = new Gson().fromJson(response, ProductPriceEntity.class);
                // Checked first: a product whose productstatus is the expired marker 已失效 is
                // reported as null even when the status is a success.
                if (null != entity && !TextUtils.isEmpty(entity.getProductstatus()) && entity.getProductstatus().equals("已失效")) {
                    listener.optSuc(null);
                } else if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    // Only a current product with a successful status reaches the listener, as a
                    // ProductPriceEntity.
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                // Exceptions while parsing are reported as null.
                e.printStackTrace();
                Timber.e("获取商品价格异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取色标
     */
    public void getColorMode(CommonOptListener listener) {
        // No listener means no request.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // Colour list endpoint with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getColorList?sessionToken=" + ConstantV2.getToken();
        // Fixed query asking for the first 9999 colours with an empty condition, so the whole list
        // comes back in one page as long as it has at most 9999 entries.
        String param = "{\"begin\":0,\"pageSize\":9999,\"condition\":\"\"}";
        Timber.e("请求data:" + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, response) -> {
            // Logs the raw reply before checking success, so failed calls leave a trace too.
            Timber.e("response:" + response);
            // Transport failure gives optSuc(null).
            if (!success) {
                Timber.e("获取色标失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                ColorEntity entity = new Gson().fromJson(response, ColorEntity.class);
                // Each failure branch below logs its own reason and reports null.
                if (null == entity) {
                    Timber.e("null == entity");
                    listener.optSuc(null);
                    return;
                }
                // A non-success status is reported as null.
                if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("entity.getStatus() != success");
                    listener.optSuc(null);
                    return;
                }
                // An entity with no rpdata, no list or an empty list counts as failure, so a
                // non-null callback from this method carries at least one colour.
                if (null == entity.getRpdata() || null == entity.getRpdata().getList() || entity.getRpdata().getList().size() < 1) {
                    Timber.e("Rpdata null or size < 1");
                    listener.optSuc(null);
                    return;
                }
                // Passes the whole ColorEntity, not just its list.
                listener.optSuc(entity);
            } catch (Exception e) {
                // Exceptions while parsing end in optSuc(null).
                e.printStackTrace();
                Timber.e("获取色标异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商关闭已下单的订单
     */
    public void closeDealerOrder(String billid, CommonOptListener listener) {
        // Guard: no listener, no request.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // closeSalOrder endpoint; unlike most calls in this class it is sent as a GET.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/app/appdata/closeSalOrder?sessionToken=" + ConstantV2.getToken();
        // billid goes in the query through HttpParams rather than in a JSON body.
        HttpParams param = new HttpParams();
        param.put("billid", billid);
        OkGoUtils.getInstance().doHttpGet(url, param, (success, response) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("关闭经销商订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                // Only a RetSusscee status counts as closed; anything else is reported as null.
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // On success the listener receives the BaseEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                // Parse errors are reported as null.
                e.printStackTrace();
                Timber.e("关闭经销商订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 取消采购订单
     */
    public void closePurOrder(String billid, CommonOptListener listener) {
        // Guard: no listener, no request.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // closePurOrder endpoint, also sent as a GET.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/app/appdata/closePurOrder?sessionToken=" + ConstantV2.getToken();
        // billid is a query parameter, as in closeDealerOrder.
        HttpParams param = new HttpParams();
        param.put("billid", billid);
        OkGoUtils.getInstance().doHttpGet(url, param, (success, response) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("取消采购订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(response, BaseEntity.class);
                // A non-success status or a null parse gives null.
                if (null == entity || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("取消采购订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     *  取消销售出库 单据
     */
    public void cancelSalStore(String billId, CommonOptListener optListener) {
        // Requires a listener; otherwise it logs and returns.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // Sales out-of-store cancel endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/cancel?sessionToken="+ ConstantV2.getToken();
        // billId is written without quotes, so the body is valid JSON only when billId is numeric
        // text: "57" gives {"billid":57}.
        String json = "{\"billid\":"+billId+"}";
        Timber.e("请求data:"+json);
        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // A transport failure is reported as null.
            if (!success){
                Timber.e("取消销售出库订单失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Only a null parse counts as failure here. The status is not checked, so a cancel
                // the server refused still reaches the listener as a BaseEntity and the caller
                // must read getStatus.
                if (entity == null){
                    optListener.optSuc(null);
                    return;
                }
                optListener.optSuc(entity);
            }catch (Exception e){
                // Exceptions while parsing end in optSuc(null).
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
        // Review call for dealer orders. Results come back as Strings: the server's info text on
        // rejection, 成功 on success, or null for transport and parse failures.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        // status and billId go inside quotes without escaping, while the reason passes through
        // Gson. A reason of a"b is sent as "a\"b", and a null reason as the string "null".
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
            // A transport failure is reported as null, not as a message.
            if (!success){
                Timber.e("复审接口失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                // The reply is parsed into the shared BaseEntity shape.
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // With a non-success status the server's message info is passed on as a String. If
                // the reply parsed to null, or getMessage returns null, the dereference throws and
                // the catch below reports null instead.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                // Success is signalled with the literal String 成功 rather than the entity, so
                // listeners compare the value.
                optListener.optSuc("成功");
            }catch (Exception e){
                // Any exception, including a dereference of a missing message, ends in
                // optSuc(null).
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
        // Audit for terminal sales orders, with the same String-based result contract as
        // reAuditingOrder.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // auditingOrder endpoint under terminalOrder; the body is built as in reAuditingOrder,
        // with only the reason escaped.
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
            // Transport failure gives null.
            if (!success){
                Timber.e("销售单审核失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                // Parses the reply into BaseEntity.
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A rejected audit yields the server's info text; a null reply or a null message
                // throws into the catch and yields null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                // A successful audit is reported as the String 成功.
                optListener.optSuc("成功");
            }catch (Exception e){
                // Parse errors become null.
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
        // Audit for dealer orders; the body and result handling match salAuditingOrder.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // auditingOrder endpoint under dealerOrder.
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
            // Transport failure gives null.
            if (!success){
                Timber.e("经销商订单审核失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A non-success status passes the server's info String; a null entity or message
                // falls through to the catch.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                // Success is the String 成功.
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
        // Uploads a dealer order by id; results are info text, 成功 or null.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        // uploadOrder endpoint with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/uploadOrder?sessionToken="+ ConstantV2.getToken();
        // billId is placed in quotes unescaped, so it must contain no double quote or backslash
        // for the body to stay valid JSON.
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("上传订单失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Rejection passes the server's info text; a null entity or message throws and the
                // catch reports null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                // Success is reported as 成功.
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
        // Notice call for a dealer order; same result contract as uploadOrder.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        // noticeOrder endpoint with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/noticeOrder?sessionToken="+ ConstantV2.getToken();
        // Body carries only the quoted billid.
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("通知失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A non-success status yields the info text, or null through the catch when there
                // is no entity or message.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }

                // Success is the String 成功.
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
        // Submits a purchase order; the three strings are sent as given.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // purrorder submitOrder endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purrorder/submitOrder?sessionToken="+ ConstantV2.getToken();
        // supplierid, billid and billdate are all written as quoted strings without escaping; a
        // null argument is sent as the text "null".
        String json = "{" +
                "\"supplierid\": \""+supplierId+"\","+
                "\"billid\": \""+billId+"\","+
                "\"billdate\": \""+billDate+"\""+
                "}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("采购订单提交失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Only a null parse is treated as failure; the status is left for the caller to
                // read from the returned BaseEntity.
                if (entity == null){
                    optListener.optSuc(null);
                    return;
                }
                // The listener gets the BaseEntity whether the server accepted or refused the
                // submission.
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
        // Purchase order audit by bill id.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }
        // purrorder auditing endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purrorder/auditing?sessionToken="+ ConstantV2.getToken();
        // Body holds the quoted billid only.
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("采购订单审核失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A null parse or non-success status gives null; no message is passed here.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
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
        // Deletes a purchase order.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // purrorder deleteOrder endpoint, called with GET.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purrorder/deleteOrder?sessionToken="+ ConstantV2.getToken();

        // billid is sent as a query parameter.
        HttpParams hp = new HttpParams();
        hp.put("billid", billId);
        //开始网络请求
        OkGoUtils.getInstance().doHttpGet(url,hp , (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("采购订单删除失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Anything but a RetSusscee status is reported as null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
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
        // Deletes a terminal sales order.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // terminalOrder deleteOrder endpoint; unlike the purchase delete, this one is a POST with
        // a JSON body.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/deleteOrder?sessionToken="+ ConstantV2.getToken();
        // Body holds the quoted billid.
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("销售订单删除失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A null parse or non-success status gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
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
        // Deletes a dealer order.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // dealerOrder deleteOrder endpoint, sent as a POST.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/dealerOrder/deleteOrder?sessionToken="+ ConstantV2.getToken();
        // Body holds the quoted billid.
        String json = "{\"billid\": \""+billId+"\"}";

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("经销商订单删除失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                Gson gson = new Gson();
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // Failure statuses are reported as null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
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
        // Updates the quantity, and optionally the colour code and auxiliary quantity, of one cart
        // line. Results are the server's info text on rejection, 成功 on success, or null.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // Collects the change in QuantityChangeParam so Gson writes it with that class's field
        // names.
        QuantityChangeParam quantityChangeParam = new QuantityChangeParam();
        quantityChangeParam.setShoppcartid(shopCartId);
        quantityChangeParam.setQuantity(quantity);
        // An empty colour code is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(colorCodeId)){
            quantityChangeParam.setColorcodeid(colorCodeId);
        }
        // auxUnitQty is optional; when present it is parsed before the request, so "1.5" becomes
        // 1.5 and non-numeric text throws out of this method without a callback.
        if (!TextUtils.isEmpty(auxUnitQty)){
            quantityChangeParam.setAuxunitqty(Double.parseDouble(auxUnitQty));
        }


        // updateShopCartQtycolorcodeid endpoint with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/updateShopCartQtycolorcodeid?sessionToken="+ ConstantV2.getToken();
        // The same Gson instance serializes the request and, later in the callback, parses the
        // reply.
        Gson gson = new Gson();
        String json = gson.toJson(quantityChangeParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("数量和色标修改失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                BaseEntity entity = gson.fromJson(data, BaseEntity.class);

                // A rejected change passes the server's info text. A null entity or message
                // throws, and the catch reports null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())){
                    optListener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                // Success is reported as the String 成功.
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
        // Settles the purchase cart using the caller-built AccountParam.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // settleAccount endpoint with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/settleAccount?sessionToken="+ ConstantV2.getToken();
        Gson gson = new Gson();
        // The whole AccountParam becomes the JSON body.
        String json = gson.toJson(accountParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("结算失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                // The reply is read as AccountEntity, so a successful settlement carries its
                // account data.
                AccountEntity accountEntity = gson.fromJson(data, AccountEntity.class);

                // A non-success status passes the server's info text; a null entity or message
                // lands in the catch and gives null.
                if (accountEntity == null || !ConstantV2.RetSusscee.equals(accountEntity.getStatus())){
                    optListener.optSuc(accountEntity.getMessage().getInfo());
                    return;
                }
                // Success passes the AccountEntity itself, so the listener gets an entity, a
                // String or null.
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
        // Sales-side settlement with the same AccountParam type as settleAccount.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // settleAccountSal endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/settleAccountSal?sessionToken="+ ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(accountParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("结算失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                // The reply is read as SalAccountEntity, not AccountEntity.
                SalAccountEntity accountEntity = gson.fromJson(data, SalAccountEntity.class);

                // Failure here passes the fixed String 结算失败 instead of the server's message, so a
                // null entity does not throw.
                if (accountEntity == null || !ConstantV2.RetSusscee.equals(accountEntity.getStatus())){
                    optListener.optSuc("结算失败");
                    return;
                }
                // Success passes the SalAccountEntity.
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
        // Fetches the sales price of one product for one customer.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // getProductPrice3 endpoint, as opposed to getProductPrice2 used by getProductPrice.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getProductPrice3?sessionToken="+ ConstantV2.getToken();

        // Both ids are set as strings; nothing is parsed here, so no conversion error can occur
        // before the request.
        SalPriceParam salPriceParam = new SalPriceParam();
        salPriceParam.setCustomerid(customerId);
        salPriceParam.setProdid(prodId);

        Gson gson = new Gson();
        String json = gson.toJson(salPriceParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("刷新失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                // Parses the reply into SalPriceResult using the same Gson instance.
                SalPriceResult salPriceResult = gson.fromJson(data, SalPriceResult.class);

                // A null parse or non-success status gives the fixed String 刷新失败.
                if (salPriceResult == null || !ConstantV2.RetSusscee.equals(salPriceResult.getStatus())){
                    optListener.optSuc("刷新失败");
                    return;
                }
                // Success passes the SalPriceResult.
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
        // Submits a buy-now order from a caller-built SubmitBuyNowParam.
        if (optListener == null){
            Timber.e("listener == null");
            return;
        }

        // submitOrderbuyNow endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/app/appdata/submitOrderbuyNow?sessionToken="+ ConstantV2.getToken();

        Gson gson = new Gson();
        // The whole parameter object is the JSON body.
        String json = gson.toJson(submitBuyNowParam);

        //创建请求Body
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        //开始网络请求
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success){
                Timber.e("提交订单失败 success: false");
                //通知事件消费完成
                optListener.optSuc(null);
                return;
            }
            try{
                BaseEntity baseEntity = gson.fromJson(data, BaseEntity.class);

                // Rejection passes the server's info text; a null entity or message falls into the
                // catch and yields null.
                if (baseEntity == null || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())){
                    optListener.optSuc(baseEntity.getMessage().getInfo());
                    return;
                }
                // Success is reported as 成功.
                optListener.optSuc("成功");
            }catch (Exception e){
                e.printStackTrace();
                Timber.e("提交订单异常 detail:"+e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * Fetches the promotion items for the dealer stored in ConstantV2. Results are a PromoEntity,
     * the server's info text, or null.
     */
    public void getPromoitemList(CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Built from path pieces that join to common/openview/getPromoitemList with the session
        // token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "common" + "/" + "openview" + "/" + "getPromoitemList" + "?sessionToken=" + ConstantV2.getToken();
        // dealerid comes from ConstantV2.getDealersId at call time and is quoted without escaping.
        String json = "{\"dealerid\": \"" + ConstantV2.getDealersId() + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("提交订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                PromoEntity promoEntity = gson.fromJson(result, PromoEntity.class);
                // A non-success status passes the info text; a null entity or message makes the
                // dereference throw and the catch report null.
                if (promoEntity == null || !ConstantV2.RetSusscee.equals(promoEntity.getStatus())) {
                    listener.optSuc(promoEntity.getMessage().getInfo());
                    return;
                }
                // Success passes the PromoEntity.
                listener.optSuc(promoEntity);

            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("提交订单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });
    }


    /**
     * Sends an edited purchase order address taken directly from the order's PurorderBean.
     */
    public void updatePurOrderAdress(OrderAddrEntity.PurorderBean bean, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to pur/purrorder/updatePurOrderAdress with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "pur" + "/" + "purrorder" + "/" + "updatePurOrderAdress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        // The bean is serialized with all its Gson-visible fields, not only the address ones.
        String json = gson.toJson(bean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("修改订单地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                // A rejected update passes the server's info text; a null entity or message is
                // reported as null through the catch.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改订单地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改订单地址成功");
                // Success passes the BaseEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改订单地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * Dealer order address change, sent from a DealerAddrParam.
     */
    public void updateDealerOrderAdress(DealerAddrParam dealerAddrParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/dealerOrder/updateOrderAddress.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "dealerOrder" + "/" + "updateOrderAddress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(dealerAddrParam);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("修改经销商订单地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                // Rejection passes the info text; a null entity or message throws into the catch.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改经销商订单地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改经销商订单地址成功");
                // Success passes the BaseEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改经销商订单地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    /**
     * Address change for a sales out-of-store bill, reusing DealerAddrParam.
     */
    public void updateSalStoreOrderAdress(DealerAddrParam dealerAddrParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to ser/salesoutlet/updateSalesAndDeliveryAddress.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "ser" + "/" + "salesoutlet" + "/" + "updateSalesAndDeliveryAddress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(dealerAddrParam);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("修改销售出库地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                // Rejection passes the info text; a null reply or message goes through the catch
                // to null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改销售出库地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改销售出库地址成功");
                // Success passes the BaseEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改销售出库地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * Customer address change on a terminal sales order, using SalAddrEditParam.
     */
    public void updateSalOrderAdress(SalAddrEditParam dealerAddrParam, CommonOptListener listener) {
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/terminalOrder/updateOrderAddress.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "terminalOrder" + "/" + "updateOrderAddress" + "?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(dealerAddrParam);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("修改客户地址失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson1 = new Gson();
                BaseEntity entity = gson1.fromJson(result, BaseEntity.class);
                // Rejection passes the info text; a null entity or message yields null through the
                // catch.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    Timber.e("修改客户地址失败");
                    listener.optSuc(entity.getMessage().getInfo());
                    return;
                }
                Timber.e("修改客户地址成功");
                // Success passes the BaseEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改客户地址异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 刷新库存
     */
    public void getTrafficlights(String prodid, String colorcodeid, CommonOptListener listener) {
        // Asks for the current stock indicator of one product and colour.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to pur/productcatalogue/getTrafficlights.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "pur" + "/" + "productcatalogue" + "/" + "getTrafficlights" + "?sessionToken=" + ConstantV2.getToken();
        // Both ids are quoted by string concatenation, so a null colorcodeid is sent as the text
        // "null": prodid 7 with no colour gives {"prodid": "7","colorcodeid": "null"}.
        String json = "{\"prodid\": \"" + prodid + "\",\"colorcodeid\": \"" + colorcodeid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("刷新库存失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                TrafficLightsEntity entity = gson.fromJson(result, TrafficLightsEntity.class);
                // A null parse or non-success status gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the TrafficLightsEntity.
                listener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("刷新库存异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });
    }


    /**
     * Paged business record list through Retrofit; a null manager or listener stops it before
     * subscribing.
     */
    public void getBusinessRecordList(IRepositoryManager manager, BusinessListParam businessListParam, CommonDataListener listener) {
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getBusinessRecordList(param) with the block-bodied doOnSubscribe; it runs on the main
        // thread because of the subscribeOn that follows it.
        manager.obtainRetrofitService(PurchaseServices.class).getBusinessRecordList(businessListParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    listener.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<BusinessListEntity>(listener.getHandler()) {

                    // Forwards the BusinessListEntity.
                    @Override
                    public void onNext(BusinessListEntity businessListEntity) {
                        listener.loadSuc(businessListEntity);
                    }

                    // Errors are reported as loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });

    }


    /**
     * Paged list for DifferListParam, guarded like the other Retrofit queries.
     */
    public void getDifferIndustryList(IRepositoryManager manager, DifferListParam businessListParam, CommonDataListener listener) {
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }
        // getDifferIndustryList(param) with the same scheduling as getBusinessRecordList.
        manager.obtainRetrofitService(PurchaseServices.class).getDifferIndustryList(businessListParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    listener.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<DifferListEntity>(listener.getHandler()) {

                    // Passes the DifferListEntity to loadSuc.
                    @Override
                    public void onNext(DifferListEntity differListEntity) {
                        listener.loadSuc(differListEntity);
                    }

                    // A failure gives loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });

    }


    // 获取员工列表
    public void differStaff(CommonOptListener listener) {
        // Loads the staff list in one page of up to 10000 rows. Results are a StaffEntity, the
        // String 失败, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to common/openview/getStaffList.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "common" + "/" + "openview" + "/" + "getStaffList" + "?sessionToken=" + ConstantV2.getToken();

        // Sent as a GET with begin 0 and the lowercase key pagesize, unlike the pageSize spelling
        // used in the JSON bodies elsewhere.
        HttpParams paramsPost = new HttpParams();
        paramsPost.put("begin", 0);
        paramsPost.put("pagesize", 10000);

        // Uses an anonymous httpCallBack instead of a lambda; the handling is the same.
        OkGoUtils.getInstance().doHttpGet(url, paramsPost, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("提交失败 success: false");
                    listener.optSuc(null);
                    return;
                }
                try {
                    Gson gson = new Gson();
                    StaffEntity staffEntity = gson.fromJson(result, StaffEntity.class);
                    // A null parse or non-success status gives the String 失败, which is different
                    // from the null used for transport errors.
                    if (staffEntity == null || !ConstantV2.RetSusscee.equals(staffEntity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    // Success passes the StaffEntity.
                    listener.optSuc(staffEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("提交异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });


    }

    // 提交
    public void differSubmit(String signContractId, CommonOptListener listener) {
        // Submits a sign contract by id. Results are the server message, 成功, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/signcontract/submit.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "submit" + "?sessionToken=" + ConstantV2.getToken();
        // The id is quoted without escaping.
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("提交失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                // The reply is read as CommonResult.
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                // Rejection passes CommonResult.getMessage as returned; with a null parse, that
                // call throws and the catch reports null.
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success is the String 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("提交异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 审核
    public void differVerify(String signContractId, String status, String rejectReasons, CommonOptListener listener) {
        // Verifies or rejects a sign contract. Results are the server message, 成功, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/signcontract/verify.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "verify" + "?sessionToken=" + ConstantV2.getToken();
        // built with Gson so that quotes or backslashes in the free-text reason stay escaped
        JsonObject jsonObject = new JsonObject();
        // Each value goes through String.valueOf, so a null argument becomes the property value
        // "null" rather than a JSON null.
        jsonObject.addProperty("signcontractid", String.valueOf(signContractId));
        jsonObject.addProperty("status", String.valueOf(status));
        jsonObject.addProperty("rejectreasons", String.valueOf(rejectReasons));
        // Gson writes the JsonObject with escaping, so quotes in the reason stay inside the
        // string.
        String json = new Gson().toJson(jsonObject);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                // Rejection passes the message; a null parse throws on getMessage and ends in the
                // catch.
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 删除
    public void differDel(String signContractId, CommonOptListener listener) {
        // Deletes a sign contract; result contract as differSubmit.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/signcontract/delete.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "delete" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("删除失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                // A non-success status passes the message; a null parse yields null through the
                // catch.
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 停用
    public void differStop(String signContractId, CommonOptListener listener) {
        // Stops a sign contract; result contract as differSubmit.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/signcontract/stop.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "stop" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("停用失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                // Rejection passes the message; a null parse ends in the catch.
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("停用异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 反审核
    public void differUnVerify(String signContractId, CommonOptListener listener) {
        // Reverses the audit of a sign contract.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to sal/signcontract/unAudit.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "sal" + "/" + "signcontract" + "/" + "unAudit" + "?sessionToken=" + ConstantV2.getToken();
        String json = "{\"signcontractid\": \"" + signContractId + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                // Rejection passes the message; a null parse ends in the catch.
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }


    // 反审核
    public void businessUnVerify(String diabetesid, CommonOptListener listener) {
        // Reverses the audit of a collaboration record identified by diabetesid.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // Path joins to salCollaborate/unAudit, a different service from the signcontract one
        // above.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/" + "salCollaborate" + "/" + "unAudit" + "?sessionToken=" + ConstantV2.getToken();
        // The id is sent under the key diabetesid, quoted without escaping.
        String json = "{\"diabetesid\": \"" + diabetesid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                Gson gson = new Gson();
                CommonResult businessRecordDetailEntity = gson.fromJson(result, CommonResult.class);
                // Rejection passes the message; a null parse ends in the catch.
                if (businessRecordDetailEntity == null || !ConstantV2.RetSusscee.equals(businessRecordDetailEntity.getStatus())) {
                    listener.optSuc(businessRecordDetailEntity.getMessage());
                    return;
                }
                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }

        });

    }

    /**
     * 获取门店开窗数据
     *
     * @param listener
     */
    public void getStoreList(CommonOptListener listener) {
        // Loads the store pick list. Results are a DifferStoreEntity, the String 失败, or null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // common/openview/getStoreList endpoint with the session token.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getStoreList?" + "sessionToken=" + ConstantV2.getToken();
        // begin and pageSize are sent as JSON strings "0" and "10000", not numbers.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"begin\": \"0\"," +
                        "\"pageSize\": \"10000\"" +
                        "}");

        // Anonymous httpCallBack; same handling as the lambda callbacks.
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null; the log line prints the false flag.
                if (!success) {
                    Timber.e("门店开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    DifferStoreEntity openView = new Gson().fromJson(data, DifferStoreEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the DifferStoreEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取类型开窗数据
     *
     * @param listener
     */
    public void getDifferTypeList(CommonOptListener listener) {
        // Loads the type pick list from the shared datasheetOpen endpoint.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // The type selector 4 is appended to the URL itself, and the HttpParams below stay empty;
        // getInstallWayList hits the same endpoint with 11.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?" + "sessionToken=" + ConstantV2.getToken()+"&type=4";
        // Empty parameter set, because everything is already in the URL.
        HttpParams params = new HttpParams();
        OkGoUtils.getInstance().doHttpGet(url, params, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("类型失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallWayEntity openView = new Gson().fromJson(data, InstallWayEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the InstallWayEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("类型异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取合作伙伴
     * @param listener
     */
    public void getsignContract(CommonOptListener listener) {
        // Loads the partners available for signing. Results are a BusinessContractResult, the
        // server message, or null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // salCollaborate/signContract endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/salCollaborate/signContract?" + "sessionToken=" + ConstantV2.getToken();
        // Asks for a page of 1000, a tenth of the 10000 used by the other pick lists here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"begin\": \"0\"," +
                        "\"pageSize\": \"1000\"" +
                        "}");

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("合作伙伴开窗失败 " + "success: " + success);
                listener.optSuc(null);
                return;
            }

            try {
                BusinessContractResult baseEntity = new Gson().fromJson(data, BusinessContractResult.class);
                // Rejection passes getMessage; a null parse throws there and the catch reports
                // null.
                if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                    listener.optSuc(baseEntity.getMessage());
                    return;
                }

                // Success passes the BusinessContractResult.
                listener.optSuc(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("合作伙伴开窗异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }
    /**
     * 业务审核
     * @param diabetesid
     * @param status
     * @param rejectreasons
     * @param listener
     */
    public void businessVerify(String diabetesid, String status, String rejectreasons, CommonOptListener listener) {
        // Sets the status of a collaboration record. Results are the server message, 成功, or null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // salCollaborate/status/updateStatus endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/salCollaborate/status/updateStatus?" + "sessionToken=" + ConstantV2.getToken();
        // values are written as escaped JSON strings
        Gson gson = new Gson();
        // Each value goes through String.valueOf and Gson, so a status of 2 and a null reason give
        // "status": "2" and "rejectreasons": "null".
        String getParams = "{\"diabetesid\": " + gson.toJson(String.valueOf(diabetesid)) + "," +
                "\"status\": " + gson.toJson(String.valueOf(status)) + "," +
                "\"rejectreasons\": " + gson.toJson(String.valueOf(rejectreasons)) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("审核失败 " + "success: " + success);
                listener.optSuc(null);
                return;
            }

            try {
                CommonResult baseEntity = new Gson().fromJson(data, CommonResult.class);
                // Rejection passes the message; a null parse ends in the catch.
                if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                    listener.optSuc(baseEntity.getMessage());
                    return;
                }

                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }
    /**
     * 获取合作伙伴下门店
     * @param listener
     */
    public void getBusinessStoreList(CommonOptListener listener) {
        // Loads the stores under the partners. Results are a BusinessStoreResult, 失败, or null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // salCollaborate/storeList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/salCollaborate/storeList?" + "sessionToken=" + ConstantV2.getToken();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"begin\": \"0\"," +
                        "\"pageSize\": \"10000\"" +
                        "}");

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("门店开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BusinessStoreResult openView = new Gson().fromJson(data, BusinessStoreResult.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the BusinessStoreResult.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取销售出库门店开窗数据
     * @param listener
     */
    public void getSalStoreList(CommonOptListener listener) {
        // Loads stores for the sales out-of-store screen. Results are a SalStoreEntity, 失败, or
        // null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet getStoresList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getStoresList?" + "sessionToken=" + ConstantV2.getToken();
        // Sends begin "0", pageSize "10000" and an empty where string.
        String getParams = "{\"begin\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"where\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("门店开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalStoreEntity openView = new Gson().fromJson(data, SalStoreEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the SalStoreEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("门店开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取安装方式开窗数据
     * @param listener
     */
    public void getInstallWayList(CommonOptListener listener) {
        // Loads install methods through datasheetOpen with type 11 in the URL.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // Same endpoint as getDifferTypeList; only the type value differs.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?" + "sessionToken=" + ConstantV2.getToken()+"&type=11";
        HttpParams params = new HttpParams();
        OkGoUtils.getInstance().doHttpGet(url, params, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("安装方式失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallWayEntity openView = new Gson().fromJson(data, InstallWayEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the InstallWayEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("安装方式异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取业务员数据
     *
     * @param listener
     */
    public void getSalStaffList(CommonOptListener listener) {
        // Loads salespeople in one page of up to 10000. Results are a SalStaffEntity, 失败, or null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // pub/staff/getStaff endpoint, shared with getSurveyStaff.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/staff/getStaff?" + "sessionToken=" + ConstantV2.getToken();
        // Empty condition and no status filter, unlike getSurveyStaff.
        String getParams = "{\"begin\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"condition\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("业务员开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalStaffEntity openView = new Gson().fromJson(data, SalStaffEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the SalStaffEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("业务员开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 获取勘测人
     *
     * @param listener
     */
    public void getSurveyStaff(CommonOptListener listener) {
        // Same endpoint and result type as getSalStaffList, with a status filter added to the
        // query.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // pub/staff/getStaff endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/staff/getStaff?" + "sessionToken=" + ConstantV2.getToken();
        // Adds filterStatus as a JSON array holding the single number 1; the other fields match
        // getSalStaffList.
        String getParams = "{\"begin\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"condition\": \"" + "" + "\"," +
                "\"filterStatus\": [" + 1 +"]"+
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("业务员开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalStaffEntity openView = new Gson().fromJson(data, SalStaffEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the SalStaffEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("业务员开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /***
     * 获取安装师傅
     * @param listener
     * @param deptId
     */
    public void getInstaller(CommonOptListener listener,String deptId) {
        // This overload checks deptId but not the listener. An empty deptId returns with no
        // callback at all, and a null deptId throws NullPointerException at isEmpty.
        if (deptId.isEmpty()) {
            return;
        }

        // Form fields for RequestHttp: page 1 with up to 100 installers of the department.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "100");
        map.put("deptid", deptId);

        // Sent through RequestHttp.postHttp with a relative path, unlike the OkGoUtils calls that
        // build the full URL and token themselves.
        RequestHttp.postHttp(map, "BZCloud/v1/api/common/openview/listInstallStaffOfDept", new RequestCallBack() {
            @Override
            public void Success(Object s) {
                try {
                    // The payload arrives as Object, so it is turned into text with toString
                    // before Gson parses it.
                    InstallerEntity safety = new Gson().fromJson(s.toString(), InstallerEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == safety || !ConstantV2.RetSusscee.equals(safety.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the InstallerEntity.
                    listener.optSuc(safety);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("安装师傅异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }

            // The RequestHttp error callback is reported as null, matching a transport failure
            // elsewhere.
            @Override
            public void onErro(Object o) {
                Timber.e("安装师傅失败 " + "success: false");
                listener.optSuc(null);
            }
        });
    }
    /***
     * 获取安装师傅
     * @param listener
     */
    public void getInstaller(CommonOptListener listener) {
        // Installer list without a department, through OkGoUtils and the installstaff queryPage
        // endpoint.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // pub/installstaff/queryPage endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/installstaff/queryPage?" + "sessionToken=" + ConstantV2.getToken();
        // Sends begin and currentPage as "0" with pageSize "10000" and an empty condition.
        String getParams = "{\"begin\": \"0\"," +
                "\"currentPage\": \"0\"," +
                "\"pageSize\": \"10000\"," +
                "\"condition\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, (success, data) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("安装师傅失败 " + "success: " + success);
                listener.optSuc(null);
                return;
            }

            try {
                InstallerEntity safety = new Gson().fromJson(data, InstallerEntity.class);
                // A null parse or non-success status gives 失败.
                if (null == safety || !ConstantV2.RetSusscee.equals(safety.getStatus())) {
                    listener.optSuc("失败");
                    return;
                }

                // Success passes the InstallerEntity.
                listener.optSuc(safety);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装师傅异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取销售案源备案
     * @param listener
     */
    public void getSalBusinessRecoedList(CommonOptListener listener) {
        // Loads collaboration records for the sales screens. Results are a SalBusinessEntity, 失败,
        // or null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }
        // productcatalogue getCollaborate endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/productcatalogue/getCollaborate?" + "sessionToken=" + ConstantV2.getToken();
        // Only an empty condition is sent; no paging fields.
        String getParams = "{\"condition\": \"" + "" + "\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String data) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("案源备案开窗失败 " + "success: " + success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    SalBusinessEntity openView = new Gson().fromJson(data, SalBusinessEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == openView || !ConstantV2.RetSusscee.equals(openView.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the SalBusinessEntity.
                    listener.optSuc(openView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("案源备案开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });

    }
    /**
     * 获取销售订单列表
     *
     * @param manage
     * @param outParams
     * @param listener
     */
    public void getSalesOrderList(IRepositoryManager manage, SalOrderParam outParams, CommonDataListener listener) {
        // Retrofit sales order list; a null manager or listener stops it before subscribing.
        if (null == manage || null == listener) {
            Timber.e("manage == null || listener == null");
            return;
        }

        // getSalesOrderList(outParams) with the same io and main-thread arrangement as the other
        // list queries.
        manage.obtainRetrofitService(PurchaseServices.class).getSalesOrderList(outParams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(listener.getRootView()))
                .subscribe(new ErrorHandleSubscriber<SalOrderEntity>(listener.getHandler()) {
                    // Forwards the SalOrderEntity page.
                    @Override
                    public void onNext(SalOrderEntity basePage) {
                        listener.loadSuc(basePage);
                    }

                    // Errors give loadSuc(null).
                    @Override
                    public void onError(Throwable t) {
                        listener.loadSuc(null);
                    }
                });
    }
    /**
     * 新增沟通记录
     *
     * @param billid
     * @param commuser
     * @param commdate
     * @param type
     * @param measurement
     * @param commcontent
     * @param memo
     * @param listener
     */
    public void saveContacts(String billid, String commuser, String commdate,
                             String type, String measurement, String commcontent,
                             String memo, CommonOptListener listener) {
        // Creates a communication record from seven strings. Results are a BaseEntity, 失败, or
        // null.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }

        // sal/communication/save endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/communication/save?" + "sessionToken=" + ConstantV2.getToken();
        // values are written as escaped JSON strings
        Gson gson = new Gson();
        // Each argument goes through String.valueOf first, so a null memo is stored as the text
        // "null" rather than left empty.
        String getParams = "{\"billid\": " + gson.toJson(String.valueOf(billid)) + "," +
                "\"commuser\": " + gson.toJson(String.valueOf(commuser)) + "," +
                "\"commdate\": " + gson.toJson(String.valueOf(commdate)) + "," +
                "\"type\": " + gson.toJson(String.valueOf(type)) + "," +
                "\"measurement\": " + gson.toJson(String.valueOf(measurement)) + "," +
                "\"commcontent\": " + gson.toJson(String.valueOf(commcontent)) + "," +
                "\"memo\": " + gson.toJson(String.valueOf(memo)) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        // Anonymous httpCallBack without the Override annotation; it still implements doCallBack.
        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            //请求完成后的回调
            public void doCallBack(boolean suc, String jsonData) {
                // Transport failure gives null.
                if (!suc) {
                    Timber.e("添加沟通记录失败 " + "success: " + suc);
                    listener.optSuc(null);
                    return;
                }

                try {
                    BaseEntity baseEntity = new Gson().fromJson(jsonData, BaseEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the BaseEntity.
                    listener.optSuc(baseEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("添加沟通记录异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 修改沟通记录
     *
     * @param commuicatid
     * @param billid
     * @param commuser
     * @param commdate
     * @param type
     * @param measurement
     * @param commcontent
     * @param memo
     * @param listener
     */
    public void modifyContacts(String commuicatid, String billid, String commuser, String commdate,
                               String type, String measurement, String commcontent,
                               String memo, CommonOptListener listener) {
        // Updates an existing communication record; commuicatid selects the record and the other
        // fields match saveContacts.
        if (null == listener) {
            Timber.e("listener == null");
            return;
        }
        // sal/communication/update endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/communication/update?" + "sessionToken=" + ConstantV2.getToken();
        // values are written as escaped JSON strings
        Gson gson = new Gson();
        // Same encoding as saveContacts, with commuicatid added first.
        String getParams = "{\"commuicatid\": " + gson.toJson(String.valueOf(commuicatid)) + "," +
                "\"billid\": " + gson.toJson(String.valueOf(billid)) + "," +
                "\"commuser\": " + gson.toJson(String.valueOf(commuser)) + "," +
                "\"commdate\": " + gson.toJson(String.valueOf(commdate)) + "," +
                "\"type\": " + gson.toJson(String.valueOf(type)) + "," +
                "\"measurement\": " + gson.toJson(String.valueOf(measurement)) + "," +
                "\"commcontent\": " + gson.toJson(String.valueOf(commcontent)) + "," +
                "\"memo\": " + gson.toJson(String.valueOf(memo)) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getParams);

        OkGoUtils.getInstance().doHttpPostWithBody(url, requestBody, new OkGoUtils.httpCallBack() {
            //请求完成后的回调
            public void doCallBack(boolean suc, String jsonData) {
                // Transport failure gives null.
                if (!suc) {
                    Timber.e("添加沟通记录失败 " + "success: " + suc);
                    listener.optSuc(null);
                    return;
                }

                try {
                    BaseEntity baseEntity = new Gson().fromJson(jsonData, BaseEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (null == baseEntity || !ConstantV2.RetSusscee.equals(baseEntity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }

                    // Success passes the BaseEntity.
                    listener.optSuc(baseEntity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("添加沟通记录异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * Turns any string into a quoted JSON string literal: jsonString("12") gives "12" with the
     * quotes, a"b gives "a\"b", and null gives "null" in quotes, because String.valueOf runs
     * first.
     */
    private static String jsonString(String value) {
        return new Gson().toJson(String.valueOf(value));
    }

    /**
     * 删除-沟通记录
     */
    public void deleteContacts(String commuicatid,final CommonOptListener listener) {
        // Deletes one communication record. Results are a BaseEntity, 失败, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // sal/communication/delete endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/communication/delete?sessionToken=" + ConstantV2.getToken();
        // The id is quoted through jsonString.
        String body = "{" +
                "\"commuicatid\": " + jsonString(commuicatid) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                if (!success) {
                    // Uses Timber's format argument instead of concatenation.
                    Timber.e("删除沟通记录失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BaseEntity entity = new Gson().fromJson(detail, BaseEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    // Success passes the BaseEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("删除沟通记录异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 修改安装日期
     */
    public void modifyInstallTime(String billid, String oldtime, String deliveryday,String reason,final CommonOptListener listener) {
        // Records a change of install date with the old date, the new date and a reason.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // sal/alteratetime/save endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/alteratetime/save?sessionToken=" + ConstantV2.getToken();
        // All four values pass through jsonString; the old date is sent as olddeliverydate and the
        // new one as deliverydate.
        String body = "{" +
                "\"billid\": " + jsonString(billid) + "," +
                "\"olddeliverydate\": " + jsonString(oldtime) + "," +
                "\"deliverydate\": " + jsonString(deliveryday) + "," +
                "\"reason\": " + jsonString(reason) +
                "}";
        // Logs the full body before sending.
        Timber.e("修改安装日期:"+body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("修改安装日期失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BaseEntity entity = new Gson().fromJson(detail, BaseEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    // Success passes the BaseEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("修改安装日期异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 修改派工日期
     */
    public void modifyDispatchTime(String billid, String oldtime, String deliveryday,String reason,final CommonOptListener listener) {
        // Changes the dispatch date of a sales out-of-store bill. Results are a BaseEntity, the
        // server's info text, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // salesoutlet changeDispatchDate endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/salesoutlet/changeDispatchDate?sessionToken=" + ConstantV2.getToken();
        // Filled by one of the two branches below.
        String body = "";
        // With no old date the oldappointmenttime key is left out entirely; an empty oldtime is
        // treated the same as null.
        if(TextUtils.isEmpty(oldtime)){
              body = "{" +
                    "\"billid\": " + jsonString(billid) + "," +
                    "\"appointmenttime\": " + jsonString(deliveryday) + "," +
                    "\"reason\": " + jsonString(reason) +
                    "}";
        }else {
            // With an old date, all four keys are sent, each through jsonString.
            body = "{" +
                    "\"billid\": " + jsonString(billid) + "," +
                    "\"oldappointmenttime\": " + jsonString(oldtime) + "," +
                    "\"appointmenttime\": " + jsonString(deliveryday) + "," +
                    "\"reason\": " + jsonString(reason) +
                    "}";
        }
        // Logs the body that was chosen.
        Timber.e("更改派工日期:"+body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("更改派工日期失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    BaseEntity entity = new Gson().fromJson(detail, BaseEntity.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        // Rejection passes the info text, or null when that text is empty; a null
                        // entity or message throws and the catch reports null.
                        listener.optSuc(TextUtils.isEmpty(entity.getMessage().getInfo()) ? null : entity.getMessage().getInfo());
                        return;
                    }
                    // Success passes the BaseEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("更改派工日期异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 经销商订单-选择客户
     */
    public void getDealerList(final CommonOptListener listener) {
        // Loads dealers for the customer picker on dealer orders.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // pub/prodlicense/getDealerList endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pub/prodlicense/getDealerList?sessionToken=" + ConstantV2.getToken();
        // begin and pageSize are JSON numbers here, 0 and 9999, with an empty condition.
        String body = "{" +
                "\"begin\": 0," +
                "\"pageSize\":9999," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("经销商订单-选择客户失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    DealerCustomerEntity entity = new Gson().fromJson(detail, DealerCustomerEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the DealerCustomerEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商订单-选择客户异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 安装工单-选择客户
     */
    public void getCustomerList(String sessionId,final CommonOptListener listener) {
        // Loads customers for an install order, keyed by the sessionId argument.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // ser/series/listCustomer endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/series/listCustomer?sessionToken=" + ConstantV2.getToken();
        // sessionId is sent as id through jsonString, next to begin 0, page 1 and pageSize 9999.
        String body = "{" +
                "\"id\": " + jsonString(sessionId) + "," +
                "\"begin\": 0," +
                "\"page\":1," +
                "\"pageSize\":9999," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("安装工单-选择客户失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallCustomerEntity entity = new Gson().fromJson(detail, InstallCustomerEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the InstallCustomerEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("安装工单-选择客户异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取发货单号
     */
    public void getSendNo(String customerid,final CommonOptListener listener) {
        // Loads delivery numbers for one customer.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // common/openview/getDeliveryno endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/common/openview/getDeliveryno?sessionToken=" + ConstantV2.getToken();
        // customerid is quoted through jsonString after the paging fields.
        String body = "{" +
                "\"begin\": 0," +
                "\"pageSize\":9999," +
                "\"condition\": \"\"," +
                "\"customerid\": " + jsonString(customerid) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("发货单号失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    InstallSendNoEntity entity = new Gson().fromJson(detail, InstallSendNoEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the InstallSendNoEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("发货单号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 新增经销商订单
     */
    public void createDealerOrder(DealerAddParam reqEntity, final CommonOptListener listener) {
        // Creates a dealer order from a caller-built DealerAddParam.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // dealerOrder createDealerOrder endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/dealerOrder/createDealerOrder?sessionToken=" + ConstantV2.getToken();
        // The whole parameter object becomes the body.
        String body = new Gson().toJson(reqEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("新增失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    DealerAddResult entity = new Gson().fromJson(detail, DealerAddResult.class);
                    // A null parse or non-success status gives null, without the server's message.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the DealerAddResult.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("新增异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }
    /**
     * 修改经销商订单
     */
    public void modifyDealerOrder(DealerEditParam reqEntity, final CommonOptListener listener) {
        // Edits a dealer order; the reply is read with the same DealerAddResult type as creation.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // dealerOrder updateOrder endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/sal/dealerOrder/updateOrder?sessionToken=" + ConstantV2.getToken();
        String body = new Gson().toJson(reqEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("新增失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    // A null parse or non-success status gives null.
                    DealerAddResult entity = new Gson().fromJson(detail, DealerAddResult.class);
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the DealerAddResult.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("新增异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }


    /**
     * 采购入库-供应商
     */
    public void getSupplier(final CommonOptListener listener) {
        // Loads suppliers for purchase in-store.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // putStockin suppliers endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/putStockin/suppliers?sessionToken=" + ConstantV2.getToken();
        // begin and pageSize are sent as strings "0" and "9999".
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("采购入库- 供应商失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurSupplierEntity entity = new Gson().fromJson(detail, PurSupplierEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PurSupplierEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库- 供应商异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 采购入库-来源单号
     */
    public void getSourceNo(String id,final CommonOptListener listener) {
        // Loads source purchase orders for one supplier.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // purchasereturn getRorderList endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pur/purchasereturn/getRorderList?sessionToken=" + ConstantV2.getToken();
        // The supplier id goes in as supplierid through jsonString.
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"supplierid\": " + jsonString(id) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("采购入库-  来源单号失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurSourceEntity entity = new Gson().fromJson(detail, PurSourceEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PurSourceEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库-  来源单号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 采购退货-选择入库
     */
    public void getInStoreProduct(String billid,final CommonOptListener listener) {
        // Loads the products of one purchase bill for a return.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // purchasereturn getPurchaseOrderProductsList endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pur/purchasereturn/getPurchaseOrderProductsList?sessionToken=" + ConstantV2.getToken();
        // billid is quoted through jsonString.
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"billid\": " + jsonString(billid) +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("采购入库-  选择入库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurProductEntity entity = new Gson().fromJson(detail, PurProductEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PurProductEntity, whose ListBean rows can then be stored
                    // with setPurStoreProductList.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库-  选择入库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 采购入库-选择仓库
     */
    public void getPurStoreList(final CommonOptListener listener) {
        // Loads warehouses for purchase in-store.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // purchasereturn getStorageList endpoint.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/pur/purchasereturn/getStorageList?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("采购入库-  选择仓库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurStoreEntity entity = new Gson().fromJson(detail, PurStoreEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PurStoreEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("采购入库-  选择仓库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 经销商发货-选择仓库
     */
    public void getStorageList(final CommonOptListener listener) {
        // Loads warehouses for dealer delivery.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery getDeliveryStorage endpoint, parsed as StorageEntity.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/saledelivery/getDeliveryStorage?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("经销商发货-  选择仓库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    StorageEntity entity = new Gson().fromJson(detail, StorageEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the StorageEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货-  选择仓库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }


    /**
     * 销售出库-选择仓库
     */
    public void getStockStorageList(final CommonOptListener listener) {
        // Loads warehouses for sales out-of-store.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // salesoutlet getDeliveryStorage endpoint; the reply is read as PurStoreEntity, not the
        // StorageEntity used for dealer delivery.
        String requestUrlV2 = Api.APP_DOMAIN  + "BZCloud/v1/api/ser/salesoutlet/getDeliveryStorage?sessionToken=" + ConstantV2.getToken();
        String body = "{" +
                "\"begin\": \"0\"," +
                "\"pageSize\": \"9999\"," +
                "\"condition\": \"\"" +
                "}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        OkGoUtils.getInstance().doHttpPostWithBody(requestUrlV2, requestBody, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String detail) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("销售出库-  选择仓库失败 success: %s", success);
                    listener.optSuc(null);
                    return;
                }
                try {
                    PurStoreEntity entity = new Gson().fromJson(detail, PurStoreEntity.class);
                    // A null parse or non-success status gives null.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PurStoreEntity.
                    listener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库-  选择仓库异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * Sends purchase-in and sales-delivery requests and passes the parsed result,
     * or a message, to a listener.
     */
    /**
     * 采购入库 - 新增、修改
     * @param editParam
     * @param listener
     */
    public void purSaveOrUpdate(PurInStoreEditParam editParam, final CommonOptListener listener) {
        // One call both creates and updates a purchase in-store bill; which one happens depends on
        // the contents of editParam.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // The variable named params holds the full URL of putStockin saveOrUpdate.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/saveOrUpdate?"
                + "sessionToken=" + ConstantV2.getToken();

        // The whole edit parameter becomes the body.
        String json = new Gson().toJson(editParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("采购入库-  新增、修改失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                PurInStoreEditResult re = new Gson().fromJson(detail, PurInStoreEditResult.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the PurInStoreEditResult.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库-  新增、修改异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 采购入库 - 采购入库单详情
     * @param billId
     * @param listener
     */
    public void getPurInStoreDetail(String billId, final CommonOptListener listener) {
        // Fetches one purchase in-store bill.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // billId goes into the URL path as is, so it must be path-safe text; a null id becomes the
        // path segment null.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/get/one/"+ billId +"?"
                + "sessionToken=" + ConstantV2.getToken() ;
        // The POST carries an empty body, since the id is already in the path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("采购入库详情失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                PurInStoreDetailEntity re = new Gson().fromJson(detail, PurInStoreDetailEntity.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the PurInStoreDetailEntity.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 采购入库 - 采购入库单删除
     * @param billId
     * @param listener
     */
    public void delPurInStore(String billId, final CommonOptListener listener) {
        // Deletes a purchase in-store bill by putting its id in the path.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // putStockin delete path built with billId, followed by the session token.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/delete/"+ billId +"?"
                + "sessionToken=" + ConstantV2.getToken() ;
        // Empty JSON body for the POST.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("采购入库删除失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                CommonResult re = new Gson().fromJson(detail, CommonResult.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the CommonResult.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 采购入库 - 采购入库单审核
     * @param billId
     * @param listener
     */
    public void verifyPurInStore(String billId, final CommonOptListener listener) {
        // Audits a purchase in-store bill by id in the path. Results are 成功, the server's info
        // text, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // putStockin audit path with billId.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/putStockin/audit/"+ billId +"?"
                + "sessionToken=" + ConstantV2.getToken() ;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("采购入库审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    // Rejection passes the info text, or null when it is empty; a null reply or
                    // message throws and the catch reports null.
                    listener.optSuc(TextUtils.isEmpty(re.getMessage().getInfo()) ? null:re.getMessage().getInfo());
                    return;
                }
                // Success is the String 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("采购入库审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    //region 经销商发货
    /**
     * 经销商发货 - 选择产品列表
     * @param param
     * @param listener
     */
    public void getDealerProduct(DealerSendProductParam param, final CommonOptListener listener) {
        // Loads products for a dealer delivery from a DealerSendProductParam.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery getSalesProductsList endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getSalesProductsList?"
                + "sessionToken=" + ConstantV2.getToken();
        // The whole parameter object is the body.
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("经销商发货-选择产品失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendProductEntity re = new Gson().fromJson(detail, DealerSendProductEntity.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the DealerSendProductEntity.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货-选择产品异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }



    /**
     * 经销商发货 - 出库红冲
     * @param editParam
     * @param listener
     */
    public void storeReverse(String editParam, final CommonOptListener listener) {
        // Reverses an out-of-store delivery; despite its name, editParam holds the bill id.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery auditingRedRushOutOfStorage endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/auditingRedRushOutOfStorage?"
                + "sessionToken=" + ConstantV2.getToken();
        // The id is written without quotes, so it must be numeric text: "31" gives {"billid":31}.
        String json = "{\"billid\":"+ editParam +"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("经销商发货 - 出库红冲失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货 - 出库红冲异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    //endregion

    //region 销售出库
    /**
     * 销售出库 - 选择产品列表
     * @param param
     * @param listener
     */
    public void getSalStoreProduct(DealerSendProductParam param, final CommonOptListener listener) {
        // Same parameter and result types as getDealerProduct, sent to the salesoutlet endpoint
        // instead of saledelivery.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // salesoutlet getSalesProductsList endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getSalesProductsList?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("销售出库-选择产品失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendProductEntity re = new Gson().fromJson(detail, DealerSendProductEntity.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the DealerSendProductEntity.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售出库-选择产品异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货 - 保存校验
     * @param param
     * @param listener
     */
    public void saveCheck(DealerSaveCheckParam param, final CommonOptListener listener) {
        // Asks the server to check a dealer delivery before it is saved.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery checkSaveSalesAndDelivery endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/checkSaveSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params,requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("经销商发货-保存校验失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSaveCheckEntity re = new Gson().fromJson(detail, DealerSaveCheckEntity.class);
                // A null parse or non-success status gives null, so a failed check and a failed
                // call look the same to the listener.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the DealerSaveCheckEntity.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货-保存校验异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 创建经销商发货单
     * @param param
     * @param listener
     */
    public void saveDealerSendOrder(DealerSendSaveParam param, final CommonOptListener listener) {
        // Creates a dealer delivery bill from a DealerSendSaveParam.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery createSalesAndDelivery endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/createSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = new Gson().toJson(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("经销商发货-创建经销商发货单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                DealerSaveEntity re = new Gson().fromJson(detail, DealerSaveEntity.class);
                // Only a null parse counts as failure; the status is not checked, so the caller
                // must read it from the DealerSaveEntity.
                if (re == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the DealerSaveEntity whatever its status.
                listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货-创建经销商发货单异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单详情
     * @param billId
     * @param listener
     */
    public void getDealerSendDetail(String billId, final CommonOptListener listener) {
        // Fetches a dealer delivery bill for display.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery getSalesAndDeliveryNew endpoint; the edit view uses getSalesAndDeliveryOne.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getSalesAndDeliveryNew?"
                + "sessionToken=" + ConstantV2.getToken();
        // billid is quoted without escaping.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Unlike most calls here, a transport failure is reported as null without a log line.
            if (!success) {
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendDetail re = new Gson().fromJson(detail, DealerSendDetail.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
               // Success passes the DealerSendDetail.
               listener.optSuc(re);
            } catch (Exception e) {
                // Exceptions print a stack trace and yield null, without a Timber line.
                e.printStackTrace();
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单编辑
     * @param billId
     * @param listener
     */
    public void getDealerSendEditDetail(String billId, final CommonOptListener listener) {
        // Fetches a dealer delivery bill in the form used for editing.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery getSalesAndDeliveryOne endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getSalesAndDeliveryOne?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null, without a log line.
            if (!success) {
                listener.optSuc(null);
                return;
            }
            try {
                DealerSendEditDetail re = new Gson().fromJson(detail, DealerSendEditDetail.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
               // Success passes the DealerSendEditDetail.
               listener.optSuc(re);
            } catch (Exception e) {
                e.printStackTrace();
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单- 审核
     * @param billId
     * @param listener
     */
    public void dealerSendVerify(String billId, final CommonOptListener listener) {
        // Audits a dealer delivery bill. Results are 成功 or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery auditingSalesAndDelivery endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/auditingSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        // billid is quoted.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("经销商发货单- 审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                CommonResult re = new Gson().fromJson(detail, CommonResult.class);
                // A null parse or non-success status gives null; the server's message is not
                // passed on.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
               // Success is the String 成功, not the CommonResult.
               listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货单- 审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 经销商发货单- 提交
     * @param billId
     * @param listener
     */
    public void submitDealerSend(String billId, final CommonOptListener listener) {
        // Submits a dealer delivery bill. Results are 成功, the server's info text or a fallback
        // message, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery submitSalesAndDelivery endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/submitSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        // Here billid is written without quotes, so the id must be numeric text; salStoreSubmit
        // quotes it instead.
        String json = "{\"billid\":"+ billId +"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("经销商发货单- 提交失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                // A null parse is reported as null before any message is read, so this path does
                // not throw.
                if (re == null) {
                    listener.optSuc(null);
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(re.getStatus())) {
                    // With a non-success status the info text is passed when present; a null
                    // message or empty info gives 提交失败 instead.
                    listener.optSuc(re.getMessage() == null || TextUtils.isEmpty(re.getMessage().getInfo()) ?"提交失败":re.getMessage().getInfo());
                    return;
                }
                // Success is the String 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("经销商发货单- 提交异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    /**
     * 销售出库单- 审核
     * @param billId
     * @param listener
     */
    public void salStoreVerify(String billId, final CommonOptListener listener) {
        // Audits a sales out-of-store bill; same result contract as dealerSendVerify.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // salesoutlet auditingSalesAndDelivery endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/auditingSalesAndDelivery?"
                + "sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("销售出库单- 审核失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                CommonResult re = new Gson().fromJson(detail, CommonResult.class);
                // A null parse or non-success status gives null.
                if (re == null || !ConstantV2.RetSusscee.equals(re.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success is 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售出库单- 审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 销售出库单- 提交
     * @param billId
     * @param listener
     */
    public void salStoreSubmit(String billId, final CommonOptListener listener) {
        // Submits a sales out-of-store bill; the failure text follows the same fallback rule as
        // submitDealerSend.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // salesoutlet submit endpoint.
        String params = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/submit?"
                + "sessionToken=" + ConstantV2.getToken();
        // billid is quoted here.
        String json = "{\"billid\": \""+ billId +"\"}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGoUtils.getInstance().doHttpPostWithBody(params, requestBody,(success, detail) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("销售出库单- 提交失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity re = new Gson().fromJson(detail, BaseEntity.class);
                // A null parse gives null before the message is touched.
                if (re == null) {
                    listener.optSuc(null);
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(re.getStatus())) {
                    // A non-success status passes the info text, or 提交失败 when the message or its
                    // info is missing or empty.
                    listener.optSuc(re.getMessage() == null || TextUtils.isEmpty(re.getMessage().getInfo()) ?"提交失败":re.getMessage().getInfo());
                    return;
                }
                // Success is the String 成功.
                listener.optSuc("成功");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("销售出库单- 提交异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    //endregion

    /**
     * 经销商-发货单：删除发货单
     *
     * @param pOptId
     * @param listener
     */
    public void dealerSendDel( String pOptId, final CommonOptListener listener) {
        // Deletes a dealer delivery bill by id.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // saledelivery deleteSalesAndDelivery endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/deleteSalesAndDelivery?sessionToken=" + ConstantV2.getToken();
        // The id is quoted without escaping.
        String parm = "{\"billid\": \"" + pOptId + "\"}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        // pBoolean is the transport success flag and pS the raw reply text.
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("经销商发货单- 删除失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    CommonResult tData = new Gson().fromJson(pS, CommonResult.class);
                    // A null parse gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    // A non-success status also gives null, with no message.
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the CommonResult.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 删除异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：删除出库单
     *
     * @param pOptId
     * @param listener
     */
    public void salStoreDel( String pOptId, final CommonOptListener listener) {
        // Deletes a sales out-of-store bill by id, mirroring dealerSendDel on the salesoutlet
        // service.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet deleteSalesAndDelivery endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/deleteSalesAndDelivery?sessionToken=" + ConstantV2.getToken();
        String parm = "{\"billid\": \"" + pOptId + "\"}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("销售出库单- 删除失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    CommonResult tData = new Gson().fromJson(pS, CommonResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    // A null parse or non-success status gives null.
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the CommonResult.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库单- 删除异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }
    /**
     * 经销商-发货单：选择收货人
     *
     * @param pOrgId
     * @param listener
     */
    public void getDealerTaker( String pOrgId, final CommonOptListener listener) {
        // Loads the address and receiver list of one dealer organisation.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // pub/distributor/getDealerAddressList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getDealerAddressList?sessionToken=" + ConstantV2.getToken();
        // The organisation id is sent as the quoted id.
        String parm = "{\"id\": \"" + pOrgId + "\"}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("经销商发货单- 选择收货人失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    DealerTakerEntity tData = new Gson().fromJson(pS, DealerTakerEntity.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the DealerTakerEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 选择收货人异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 经销商-发货单：获取批号
     *
     * @param pData
     * @param listener
     */
    public void getBatchNo( BatchNoParam pData, final CommonOptListener listener) {
        // Asks for batch numbers for several lines of a dealer delivery at once.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // saledelivery acquisitionBatchNumberMany endpoint; getBatchProduct uses the singular
        // acquisitionBatchNumber.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/acquisitionBatchNumberMany?sessionToken=" + ConstantV2.getToken();
        // The whole BatchNoParam is the body.
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("经销商发货单- 获取批号失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchNoResult tData = new Gson().fromJson(pS, BatchNoResult.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the BatchNoResult.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 获取批号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 经销商-发货单：库存查询列表
     *
     * @param pData
     * @param listener
     */
    public void getBatchProduct( BatchNoParam pData, final CommonOptListener listener) {
        // Stock query by batch for a dealer delivery, sent with the same BatchNoParam type as
        // getBatchNo.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // saledelivery acquisitionBatchNumber endpoint, parsed as BatchProductResult.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/acquisitionBatchNumber?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("经销商发货单- 库存查询失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchProductResult tData = new Gson().fromJson(pS, BatchProductResult.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the BatchProductResult, whose ListBean rows fit
                    // setStoreProductList.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商发货单- 库存查询异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：获取批号
     *
     * @param pData
     * @param listener
     */
    public void getSalBatchNo(BatchNoParam pData, final CommonOptListener listener) {
        // Sales out-of-store counterpart of getBatchNo.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet acquisitionBatchNumberMany endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/acquisitionBatchNumberMany?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("销售出库单- 获取批号失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchNoResult tData = new Gson().fromJson(pS, BatchNoResult.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the BatchNoResult.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库单- 获取批号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：库存查询列表
     *
     * @param pData
     * @param listener
     */
    public void getSalBatchProduct( BatchNoParam pData, final CommonOptListener listener) {
        // Sales out-of-store counterpart of getBatchProduct.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet acquisitionBatchNumber endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/acquisitionBatchNumber?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("销售出库单- 库存查询失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BatchProductResult tData = new Gson().fromJson(pS, BatchProductResult.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the BatchProductResult.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("销售出库单- 库存查询异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 查询客户收款方式
     *
     * @param listener
     */
    public void getPayTypeList( final CommonOptListener listener) {
        // Loads the customer payment methods.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // returnorder getPayList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/returnorder/getPayList?sessionToken=" + ConstantV2.getToken();

        // Sends an empty JSON object, since the query takes no fields.
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("查询客户收款方式失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    PayTypeEntity tData = new Gson().fromJson(pS, PayTypeEntity.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PayTypeEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("查询客户收款方式异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 查询冲预收单号
     *
     * @param pBillId
     * @param listener
     */
    public void getPaymentdetailsist( String pBillId, final CommonOptListener listener) {
        // Looks up the advance-receipt numbers that can offset one terminal order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // terminalOrder getPaymentdetailsist endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/getPaymentdetailsist?sessionToken=" + ConstantV2.getToken();

        // pBillId is inserted without quotes, so it must be numeric text.
        String parm = "{\"billid\":" + pBillId + "}";

        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("查询冲预收单号失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    PaymentNoEntity tData = new Gson().fromJson(pS, PaymentNoEntity.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the PaymentNoEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("查询冲预收单号异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 获取收款信息
     *
     * @param pBillId
     * @param listener
     */
    public void getBalancePayment( String pBillId, final CommonOptListener listener) {
        // Fetches the payment summary of one terminal order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // terminalOrder getBalancepayment endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/getBalancepayment?sessionToken=" + ConstantV2.getToken();

        // The bill id is inserted bare, as in getPaymentdetailsist.
        String parm = "{\"billid\":" + pBillId + "}";

        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("获取收款信息失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BalanceEntity tData = new Gson().fromJson(pS, BalanceEntity.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the BalanceEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取收款信息异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 收款提交
     *
     * @param pData
     * @param listener
     */
    public void balanceSubmit(BalanceSubmitParam pData, final CommonOptListener listener) {
        // Records payment details for a terminal order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // terminalOrder insertPaymentdetails endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/insertPaymentdetails?sessionToken=" + ConstantV2.getToken();

        // The whole BalanceSubmitParam becomes the body.
        String parm = new Gson().toJson(pData);

        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("收款提交失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    CommonResult tData = new Gson().fromJson(pS, CommonResult.class);
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    // A non-success status gives null, so the listener cannot show the server's
                    // reason.
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the CommonResult.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("收款提交异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：获取销售出库详情
     *
     * @param pOptId
     * @param listener
     */
    public void getSalesAndDeliveryOne( String pOptId, final CommonOptListener listener) {
        // Fetches a sales out-of-store bill for display.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet getSalesAndDeliveryOne endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getSalesAndDeliveryOne?sessionToken=" + ConstantV2.getToken();
        // The id is inserted bare, so it must be numeric text.
        String parm = "{\"billid\":" + pOptId + "}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("获取销售出库详情失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    SalStoreDetailEntity tData = new Gson().fromJson(pS, SalStoreDetailEntity.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the SalStoreDetailEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取销售出库详情异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：获取销售出库详情(用于编辑)
     *
     * @param pOptId
     * @param listener
     */
    public void getSalesAndDeliveryOneEdit( String pOptId, final CommonOptListener listener) {
        // Fetches a sales out-of-store bill in the form used for editing.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet getSalesAndDeliveryOneForUpdate endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/getSalesAndDeliveryOneForUpdate?sessionToken=" + ConstantV2.getToken();
        String parm = "{\"billid\":" + pOptId + "}";
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("获取销售出库详情失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    SalStoreEditDetailEntity tData = new Gson().fromJson(pS, SalStoreEditDetailEntity.class);
                    // A null parse or non-success status gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the SalStoreEditDetailEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取销售出库详情异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 销售出库单：出库单保存，提交
     *
     * @param pData
     * @param listener
     */
    public void createSalesAndDelivery(SalStoreSubmitParam pData, final CommonOptListener listener) {
        // Saves or submits a sales out-of-store bill from a SalStoreSubmitParam; one endpoint
        // serves both.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // salesoutlet createSalesAndDelivery endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/createSalesAndDelivery?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("出库保存、提交失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BaseEntity tData = new Gson().fromJson(pS, BaseEntity.class);
                    // Only a null parse is failure; the status is not checked.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    // Passes the BaseEntity whatever its status, so the caller reads getStatus and
                    // the message itself.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("出库保存、提交异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * 经销商-发货单：确认签收
     *
     * @param pData
     * @param listener
     */
    public void signConfirm( SignParam pData, final CommonOptListener listener) {
        // Confirms receipt of a dealer delivery with the data in SignParam.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // saledelivery auditingConfirmReceipt endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/auditingConfirmReceipt?sessionToken=" + ConstantV2.getToken();
        String parm = new Gson().toJson(pData);
        RequestBody PARM = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parm);
        OkGoUtils.getInstance().doHttpPostWithBody(url, PARM, (pBoolean, pS) -> {
                // Transport failure gives null.
                if (!pBoolean) {
                    Timber.e("确认签收失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    BaseEntity tData = new Gson().fromJson(pS, BaseEntity.class);
                    // A null parse gives null.
                    if (tData == null) {
                        listener.optSuc(null);
                        return;
                    }
                    // A non-success status also gives null.
                    if (!ConstantV2.RetSusscee.equals(tData.getStatus())) {
                        listener.optSuc(null);
                        return;
                    }
                    // Success passes the BaseEntity.
                    listener.optSuc(tData);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("确认签收异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
        });
    }

    /**
     * ================================================
     * <p>
     * 关于采购 - 我要采购 相关接口调用
     * <p>
     * ================================================
     */
    /**
     * 修改签收图片
     */
    public void modifySignPicture(SignParam param, CommonOptListener listener) {
        // Replaces the receipt pictures of a delivery, using the same SignParam type as
        // signConfirm.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/modifyReceiptPic?sessionToken=" + ConstantV2.getToken();


        // 对实体进行序列化 得到 json 字符串
        String json = new Gson().toJson(param);
        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Posts to saledelivery modifyReceiptPic.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            if (!success) { // 接口调用失败
                Timber.e("修改签收图片失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                BaseEntity entity = new Gson().fromJson(result, BaseEntity.class);

                // A null parse or non-success status gives null; otherwise the BaseEntity is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                // Exceptions while parsing give null.
                e.printStackTrace();
                Timber.e("修改签收图片异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 安装工单 列表
     */
    public void getInstallOrderList(IRepositoryManager manager, InstallOrderParam param, CommonDataListener listener) {
        // Serializes and logs param before the guard, as getPurchaseOrderList does.
        Timber.e("接口参数：" + new Gson().toJson(param));
        // A null manager or listener stops the call after the log line.
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }

        // getInstallOrderList(param) through Retrofit with the standard scheduling chain.
        manager.obtainRetrofitService(PurchaseServices.class)
                .getInstallOrderList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView())) //使订阅和 View 生命周期同步
                .subscribe(new ErrorHandleSubscriber<InstallOrderResult>(listener.getHandler()) {
                    // Forwards the InstallOrderResult.
                    @Override
                    public void onNext(InstallOrderResult result) {
                        listener.loadSuc(result);
                    }

                    // Errors give loadSuc(null).
                    @Override
                    public void onError(Throwable e) {
                        listener.loadSuc(null);
                    }
                });
    }


    /**
     * 安装工单 - 审核
     */
    public void installAuditing(String billId, CommonOptListener listener) {
        // Audits an install work order by id.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/verify?sessionToken=" + ConstantV2.getToken();

        // billid is quoted without escaping.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Posts to serinstall verify.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                // A null parse or non-success status gives null; otherwise the InstallResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                // Exceptions give null.
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 安装工单 - 反审核
     */
    public void reverseAuditing(String billId, CommonOptListener listener) {
        // Reverses the audit of an install work order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/theverify?sessionToken=" + ConstantV2.getToken();

        // billid is quoted; the endpoint is serinstall theverify.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                // A null parse or non-success status gives null; otherwise the InstallResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 终端订单 - 反审核
     */
    public void reverseSalAuditing(String billId, CommonOptListener listener) {
        // Reverses the audit of a terminal sales order; the reply is read with the install result
        // type.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/reverseAudit?sessionToken=" + ConstantV2.getToken();

        // billId is inserted bare, so it must be numeric text: "9" gives {"billid": 9}.
        String json = "{\"billid\": " + billId + "}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("反审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                // Parsed as InstallResult even though the endpoint belongs to terminalOrder.
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                // A null parse or non-success status gives null; otherwise the InstallResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("反审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }


    /**
     * 安装工单 - 删除
     */
    public void installDel(String billId, CommonOptListener listener) {
        // Deletes an install work order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/delete?sessionToken=" + ConstantV2.getToken();

        // billid is quoted; the endpoint is serinstall delete.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("安装工单- 删除失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                // A null parse or non-success status gives null; otherwise the InstallResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装工单- 删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 安装工单 - 详情
     */
    public void getInstallDetail(String billId, CommonOptListener listener) {
        // Fetches an install work order with its items, appraisals and call records.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/detail?sessionToken=" + ConstantV2.getToken();

        // billid is quoted; the endpoint is serinstall detail.
        String json = "{\"billid\": \"" + billId + "\"}";


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("安装工单详情失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                // The reply is read as InstallDetailEntity, whose item, appraisal and call-record
                // beans match setInstallList, setAppraises and setInstallphone.
                InstallDetailEntity entity = new Gson().fromJson(result, InstallDetailEntity.class);

                // A null parse or non-success status gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装工单详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }



    /**
     * 安装工单 - 新增、编辑
     */
    public void saveInstall(InstallEditParam param, CommonOptListener listener) {
        // Creates or edits an install work order; one save endpoint serves both.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/save?sessionToken=" + ConstantV2.getToken();


        // 对实体进行序列化 得到 json 字符串
        String json = new Gson().toJson(param);
        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("新增、编辑失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                InstallResult entity = new Gson().fromJson(result, InstallResult.class);

                // A null parse or non-success status gives null; otherwise the InstallResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("新增、编辑异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 经销商列表
     */
    public void getASalesDealerList(CommonOptListener listener) {
        // Loads dealers for the after-sales screens. Results are an ASalesDealerResult, 失败, or
        // null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/listDealer?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"begin\": 0,\"pageSize\": 10000}");

        // Anonymous httpCallBack posting to ser/series/listDealer.
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                // Transport failure gives null.
                if (!success) { // 接口调用失败
                    Timber.e("经销商开窗失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    ASalesDealerResult entity = new Gson().fromJson(result, ASalesDealerResult.class);

                    // A null parse or non-success status gives 失败; otherwise the entity is passed.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                    } else {
                        listener.optSuc(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("经销商开窗异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 电话记录 - 新增
     */
    public void addCallRecord(CallRecordParam param, CommonOptListener listener) {
        // Adds a call record to an install order. Results are a CallRecordResult, 失败, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/addInstallphone?sessionToken=" + ConstantV2.getToken();


        // 对实体进行序列化 得到 json 字符串
        String json = new Gson().toJson(param);
        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("添加电话记录失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                CallRecordResult entity = new Gson().fromJson(result, CallRecordResult.class);

                // A null parse or non-success status gives 失败; otherwise the CallRecordResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc("失败");
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("添加电话记录异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 列表
     */
    public void getASalesList(IRepositoryManager manager, ASalesParam param, CommonDataListener listener) {
        // Logs param as JSON before the guard, so a rejected call still logs.
        Timber.e("接口参数：" + new Gson().toJson(param));
        // A null manager or listener stops the call after logging.
        if (manager == null || listener == null) {
            Timber.e("manage == null || listener == null");
            return;
        }

        // getASalesList(param) through Retrofit with the standard scheduling chain.
        manager.obtainRetrofitService(PurchaseServices.class)
                .getASalesList(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> listener.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> listener.hideLoading())
                .compose(RxUtils.bindToLifecycle(listener.getRootView())) //使订阅和 View 生命周期同步
                .subscribe(new ErrorHandleSubscriber<ASalesResult>(listener.getHandler()) {
                    // Forwards the ASalesResult.
                    @Override
                    public void onNext(ASalesResult result) {
                        listener.loadSuc(result);
                    }

                    // Errors give loadSuc(null).
                    @Override
                    public void onError(Throwable e) {
                        listener.loadSuc(null);
                    }
                });
    }

    /**
     * 售后服务 - 删除
     */
    public void aSalesDel(String requestJson, CommonOptListener listener) {
        // Deletes after-sales records. The caller passes the complete JSON body as text, and this
        // method sends it as given.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/delete?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("售后服务- 删除失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                BaseEntity entity = new Gson().fromJson(result, BaseEntity.class);

                // A null parse or non-success status gives null; otherwise the BaseEntity is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("售后服务- 删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 客户 - 删除
     */
    public void delCustomer(String requestJson, CommonOptListener listener) {
        // Deletes a customer with a caller-built JSON body.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/customer/deleteCustomer?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("删除失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                // The reply is read as CommonResult.
                CommonResult entity = new Gson().fromJson(result, CommonResult.class);

                // A null parse or non-success status gives null; otherwise the CommonResult is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("删除异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 审核
     */
    public void aSalesAuditing(String requestJson, CommonOptListener listener) {
        // Audits after-sales records with a caller-built JSON body.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/audit?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("审核失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                BaseEntity entity = new Gson().fromJson(result, BaseEntity.class);

                // A null parse or non-success status gives null; otherwise the BaseEntity is
                // passed.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("审核异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 售后服务 - 详情
     */
    public void getASalesDetail(String requestJson, CommonOptListener listener) {
        // Fetches an after-sales record; the caller supplies the JSON body.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/detail?sessionToken=" + ConstantV2.getToken();


        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("售后服务详情失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                // Read as ASalesDetailEntity, whose ListItemBean rows fit setAsaleList.
                ASalesDetailEntity entity = new Gson().fromJson(result, ASalesDetailEntity.class);

                // A null parse or non-success status gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("售后服务详情异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 问题现象
     */
    public void getProblems(String type, CommonOptListener listener) {
        // Loads a datasheet list chosen by the caller's type, such as problem symptoms.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // datasheetOpen endpoint; the type is not in the URL here but in the query parameters
        // below.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?sessionToken=" + ConstantV2.getToken();

        // GET parameters: the caller's type, begin 0 and pageSize 9999.
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", type);
        httpParams.put("begin", 0);
        httpParams.put("pageSize", 9999);

        // Anonymous httpCallBack for the GET.
        OkGoUtils.getInstance().doHttpGet(url, httpParams, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                // Transport failure gives null.
                if (!success) { // 接口调用失败
                    Timber.e("问题现象失败 success: false");
                    listener.optSuc(null);
                    return;
                }

                try {
                    ProblemEntity entity = new Gson().fromJson(result, ProblemEntity.class);

                    // A null parse or non-success status gives null; otherwise the ProblemEntity
                    // is passed.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc(null);
                    } else {
                        listener.optSuc(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("问题现象异常 detail:" + e.getMessage());
                    listener.optSuc(null);
                }
            }
        });
    }

    /**
     * 售后 - 订单号查询
     */
    public void getOrderNo(String customerId, CommonOptListener listener) {
        // Looks up order numbers for one customer for after-sales.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }

        // 请求url
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/queryOrderNo?sessionToken=" + ConstantV2.getToken();


        // customerId is inserted without quotes, so it must be numeric text: "15" gives
        // {"customerid": 15}.
        String json = "{\"customerid\": " + customerId + "}";

        // json请求体
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) { // 接口调用失败
                Timber.e("订单号查询失败 success: false");
                listener.optSuc(null);
                return;
            }

            try {
                // Read as ASalesOderNoEntity.
                ASalesOderNoEntity entity = new Gson().fromJson(result, ASalesOderNoEntity.class);

                // A null parse or non-success status gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                } else {
                    listener.optSuc(entity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("订单号查询异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * Network calls for the after-sales, signature and PDF screens. Every method except
     * getSaleDealerOrderPdf reports through CommonOptListener.optSuc and signals failure by passing
     * null, not through a separate failure callback. A non-null argument means success, with the
     * exceptions noted at changeNum, changeModel, getDepartList and getDefaultStaff. Each request
     * reads the session token at call time, so a token refreshed between calls is picked up.
     */
    //================================================售后模块================================================

    /**
     * 售后单产品
     *
     * @param billId
     */
    public void getASalesProduct(String billId, final CommonOptListener optListener) {
        // Loads the products of one bill for an after-sales request.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // ser/series/chooseProduct endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/chooseProduct?sessionToken=" + ConstantV2.getToken();
        // billId is inserted bare, so it must be numeric text.
        String json = "{\"billid\": " + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("订单查询产品失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                ASalesProductEntity resultEntity = new Gson().fromJson(result, ASalesProductEntity.class);
                // A null parse gives null before the status is read.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the ASalesProductEntity.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("订单查询产品异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 新增售后申请
     */
    public void aSalesCreate(ASalesEditParam aSalesEditParam, final CommonOptListener optListener) {
        // Creates an after-sales request from ASalesEditParam.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // ser/series/create endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/create?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        // The whole edit parameter becomes the body.
        String json = gson.toJson(aSalesEditParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("新增失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                BaseEntity resultEntity = new Gson().fromJson(result, BaseEntity.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("新增异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 修改
     *
     * @param installParam
     * @param listener
     */
    public void update(ASalesEditParam installParam, final CommonOptListener listener) {
        // Updates an after-sales request; it takes the same ASalesEditParam as aSalesCreate.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // ser/series/update endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/update?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(installParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("修改失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity resultEntity = new Gson().fromJson(result, BaseEntity.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    listener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
                listener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("修改异常 detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }

    /**
     * 获取Pdf
     *
     * @param billId
     * @param destFileDir
     * @param destFileName
     * @param optListener
     */
    public void getPdf(String billId, String destFileDir, String destFileName, final CommonOptListener optListener) {
        // Asks the server for the install service PDF of a bill and has OkGoUtils download it. The
        // result is a non-null empty String on success and null on failure.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // Report endpoint for the azfwd-print layout.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/report/pdf/azfwd-print?sessionToken=" + ConstantV2.getToken();
        // billId is inserted bare, so it must be numeric text.
        String json = "{\"billid\":" + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        // downloadWithBody receives the target directory and file name, and later reports success
        // together with a result string.
        OkGoUtils.getInstance().downloadWithBody(url, destFileDir, destFileName, body, (success, result) -> {
            // A failed download gives null.
            if (!success) {
                Timber.e("PDF加载失败");
                optListener.optSuc(null);
                return;
            }
            try {
                // Only the exact text success counts; any other text gives null, and a null result
                // throws on equals and ends in the catch.
                if (!result.equals("success")) {
                    Timber.e("PDF加载失败 : 提交失败");
                    optListener.optSuc(null);
                    return;
                }
                // Success is signalled with an empty String, which is non-null, so a caller's null
                // check reads it as success.
                optListener.optSuc("");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("PDF加载异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 销售出库单获取Pdf
     *
     * @param billId
     * @param destFileDir
     * @param destFileName
     * @param optListener
     */
    public void getSalPdf(String billId, String destFileDir, String destFileName, final CommonOptListener optListener) {
        // Sales out-of-store PDF, handled the same way as getPdf but with the xsckd-print layout.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // Report endpoint for the xsckd-print layout.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/report/pdf/xsckd-print?sessionToken=" + ConstantV2.getToken();
        // billId is inserted bare.
        String json = "{\"billid\":" + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().downloadWithBody(url, destFileDir, destFileName, body, (success, result) -> {
            // A failed download gives null.
            if (!success) {
                Timber.e("PDF加载失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                // Any result other than success gives null.
                if (!result.equals("success")) {
                    optListener.optSuc(null);
                    return;
                }
                // Success is the empty String.
                optListener.optSuc("");
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("PDF加载异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 服务产品订货单获取Pdf
     *
     * @param billId
     * @param destFileDir
     * @param destFileName
     * @param optListener
     */
    public void getSaleDealerOrderPdf(String billId, String destFileDir, String destFileName, final CommonListener<Void> optListener) {
        // Product order PDF; the only method here that reports through CommonListener with
        // separate success and failure callbacks.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // Report endpoint for the cpdd-print layout.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/report/pdf/cpdd-print?sessionToken=" + ConstantV2.getToken();
        // billId is inserted bare.
        String json = "{\"billid\":" + billId + "}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().downloadWithBody(url, destFileDir, destFileName, body, (success, result) -> {
            // A failed download calls onCommonFail with a fixed message.
            if (!success) {
                Timber.e("PDF加载失败 success: false");
                optListener.onCommonFail("PDF加载失败 ");
                return;
            }
            try {
                // A result other than success also goes to onCommonFail.
                if (!result.equals("success")) {
                    optListener.onCommonFail("PDF加载失败 ");
                    return;
                }
                // onCommonSuccess is called with null, since the listener is typed Void.
                optListener.onCommonSuccess(null);
            } catch (Exception e) {
                // Exceptions, including a null result, go to onCommonFail with a different message
                // from the download failure.
                e.printStackTrace();
                Timber.e("PDF加载异常 detail:" + e.getMessage());
                optListener.onCommonFail("PDF加载异常");
            }
        });
    }

    /**
     * 保存安装单签名
     *
     * @param billid
     * @param signImg
     * @param optListener
     */
    public void saveSign(String billid, String signImg, final CommonOptListener optListener) {
        // Saves a signature image for an install order.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // serinstall updateSign endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/serinstall/updateSign?sessionToken=" + ConstantV2.getToken();
        // billid and signImg are placed inside quotes without escaping; a double quote or
        // backslash in signImg would break the JSON.
        String json = "{\"billid\": \"" + billid + "\",\"signImg\": \"" + signImg + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("更新签名 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the CommonResult.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("更新签名常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 保存销售出库单签名
     *
     * @param billid
     * @param signImg
     * @param optListener
     */
    public void saveSalSign(String billid, String signImg, final CommonOptListener optListener) {
        // Saves a signature image for a sales out-of-store bill; same body shape as saveSign.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // salesoutlet updateSign endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/salesoutlet/updateSign?sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\": \"" + billid + "\",\"signImg\": \"" + signImg + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("更新签名 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the CommonResult.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("更新签名常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 服务产品订货签名
     *
     * @param billid
     * @param signImg
     * @param optListener
     */
    public void saveSaleDealerOrderSign(String billid, String signImg, final CommonOptListener optListener) {
        // Saves a signature image for a terminal order; same body shape as saveSign.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder updateSign endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/updateSign?sessionToken=" + ConstantV2.getToken();
        String json = "{\"billid\": \"" + billid + "\",\"signImg\": \"" + signImg + "\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("更新签名 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the CommonResult.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("更新签名常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 售后完工
     *
     * @param finishEntity
     * @param optListener
     */
    public void aSalesFinish(ASalesFinishEntity finishEntity, final CommonOptListener optListener) {
        // Marks after-sales work complete with the data in ASalesFinishEntity.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // ser/series/complete1 endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/series/complete1?sessionToken=" + ConstantV2.getToken();
        Gson gson = new Gson();
        // The whole finish entity becomes the body.
        String json = gson.toJson(finishEntity);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("安装完工失败");
                optListener.optSuc(null);
                return;
            }
            try {
                CommonResult resultEntity = new Gson().fromJson(result, CommonResult.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the CommonResult.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("安装完工异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /* 更改数量 */
    public void changeNum(ChangeNumParam numParam, CommonOptListener optListener) {
        // Changes product quantities on a terminal order.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder changeProductNum endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/changeProductNum?sessionToken="
                + ConstantV2.getToken();
        Gson gson = new Gson();
        // The whole ChangeNumParam becomes the body.
        String json = gson.toJson(numParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("变更数量失败");
                optListener.optSuc(null);
                return;
            }
            try {
                BaseEntity baseEntity = new Gson().fromJson(result, BaseEntity.class);
                // Only a null parse counts as failure here.
                if (baseEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                // Passes the BaseEntity whatever its status, so the caller must read getStatus and
                // the message.
                optListener.optSuc(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("变更数量异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /* 变更型号、追加产品 */
    public void changeModel(ChangeModelParam changeModelParam, CommonOptListener optListener) {
        // Changes a product model or appends products on a terminal order.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder changeProductModel endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/changeProductModel?sessionToken="
                + ConstantV2.getToken();
        Gson gson = new Gson();
        // The whole ChangeModelParam becomes the body.
        String json = gson.toJson(changeModelParam);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("变更型号、追加产品失败");
                optListener.optSuc(null);
                return;
            }
            try {
                BaseEntity baseEntity = new Gson().fromJson(result, BaseEntity.class);
                // Only a null parse counts as failure.
                if (baseEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                // Passes the BaseEntity whatever its status.
                optListener.optSuc(baseEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("变更型号、追加产品异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 物流公司列表
     *
     * @param optListener
     */
    public void getDeliveryCompany(final CommonOptListener optListener) {
        // Loads the logistics companies for deliveries.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery getLogisticsList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getLogisticsList?sessionToken="
                + ConstantV2.getToken();
        // Sends begin "0", pageSize "9999" and an empty condition as strings.
        String json = "{\"begin\": \"0\",\"pageSize\": \"9999\",\"condition\": \"\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("物流公司列表失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                DeliveryCompanyEntity resultEntity = new Gson().fromJson(result, DeliveryCompanyEntity.class);
                // A null parse gives null.
                if (resultEntity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = resultEntity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the DeliveryCompanyEntity.
                optListener.optSuc(resultEntity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("物流公司列表异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * 部门开窗列表
     *
     * @param optListener
     */
    public void getDepartList(final CommonOptListener optListener) {
        // Loads departments through common/openview. Results are a DepartmentEntity, 失败, or null.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // common/openview/getDepartmentList endpoint; getDepartment uses the saledelivery one.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/getDepartmentList?sessionToken="
                + ConstantV2.getToken();
        // Sends begin "0" and pageSize "10000".
        String json = "{\"begin\": \"0\",\"pageSize\": \"10000\"}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("部门开窗失败 success: false");
                    optListener.optSuc(null);
                    return;
                }
                try {
                    DepartmentEntity entity = new Gson().fromJson(result, DepartmentEntity.class);
                    // A null parse gives the String 失败 rather than null.
                    if (entity == null) {
                        optListener.optSuc("失败");
                        return;
                    }
                    String status = entity.getStatus();
                    // A non-success status also gives 失败.
                    if (!ConstantV2.RetSusscee.equals(status)) {
                        optListener.optSuc("失败");
                        return;
                    }
                    // Success passes the DepartmentEntity.
                    optListener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("部门开窗异常 detail:" + e.getMessage());
                    optListener.optSuc(null);
                }
            }
        });
    }

    /**
     * 获取默认业务员
     *
     * @param optListener
     */
    public void getDefaultStaff(final CommonOptListener optListener) {
        // Loads the default store and salesperson for terminal orders. Results are a
        // DefaultStaffEntity, 失败, or null.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder getStoreandStaff endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/getStoreandStaff?sessionToken="
                + ConstantV2.getToken();
        // Sends an empty JSON object.
        String json = "{}";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean success, String result) {
                // Transport failure gives null.
                if (!success) {
                    Timber.e("获取默认业务员失败 success: false");
                    optListener.optSuc(null);
                    return;
                }
                try {
                    DefaultStaffEntity entity = new Gson().fromJson(result, DefaultStaffEntity.class);
                    // A null parse gives 失败.
                    if (entity == null) {
                        optListener.optSuc("失败");
                        return;
                    }
                    String status = entity.getStatus();
                    // A non-success status gives 失败.
                    if (!ConstantV2.RetSusscee.equals(status)) {
                        optListener.optSuc("失败");
                        return;
                    }
                    // Success passes the DefaultStaffEntity.
                    optListener.optSuc(entity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("获取默认业务员异常 detail:" + e.getMessage());
                    optListener.optSuc(null);
                }
            }
        });
    }

    /**
     * 取消原因开窗
     *
     * @param optListener
     */
    public void getCancelReason(final CommonOptListener optListener) {
        // Loads cancellation reasons.
        if (optListener == null) {
            Timber.e("listener == null");
            return;
        }
        // The whole query, including type 9, begin, pageSize and an empty condition, is written
        // into the URL.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?sessionToken=" + ConstantV2.getToken()
                + "&begin=0&pageSize=9999&condition=&type=9";
        // Empty HttpParams, because the query is already in the URL.
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getInstance().doHttpGet(url, httpParams, (success, result) -> {
            // Transport failure gives null.
            if (!success) {
                Timber.e("取消原因开窗失败 success: false");
                optListener.optSuc(null);
                return;
            }
            try {
                ReasonEntity entity = new Gson().fromJson(result, ReasonEntity.class);
                // A null parse gives null.
                if (entity == null) {
                    optListener.optSuc(null);
                    return;
                }
                String status = entity.getStatus();
                // A non-success status gives null.
                if (!ConstantV2.RetSusscee.equals(status)) {
                    optListener.optSuc(null);
                    return;
                }
                // Success passes the ReasonEntity.
                optListener.optSuc(entity);
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("取消原因开窗异常 detail:" + e.getMessage());
                optListener.optSuc(null);
            }
        });
    }

    /**
     * Request methods for purchase and sales returns, dealer and balance reports, survey records
     * and customer categories. Each method sends a request and passes the parsed result to a listener.
     */
    /**
     * 采购退货详情
     *
     * @param billid 采购退货单id
     */
    public void purReturnDetail(final String billid, final CommonOptListener listener) {
        // Fetches one purchase return bill.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // purchasereturn getPurchaseReturnOne endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pur/purchasereturn/getPurchaseReturnOne?" + "sessionToken=" + ConstantV2.getToken();
        // billid is quoted without escaping.
        String content = "{\"billid\": \"" + billid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (suc, json) -> {
            // Transport failure gives null.
            if (!suc) {
                Timber.e("采购退货详情失败");
                listener.optSuc(null);
                return;
            }
            try {
                PurReturnEntity entity = new Gson().fromJson(json, PurReturnEntity.class);
                // Only a null parse counts as failure; the status is not checked, so the caller
                // reads it from PurReturnEntity.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the PurReturnEntity whatever its status.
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
        // Fetches one sales return bill. The billid argument is the complete request body, not a
        // bare id.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // sal/salereturnorder/getOne endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/salereturnorder/getOne?" + "sessionToken=" + ConstantV2.getToken();
        // The caller's text is sent as the JSON body unchanged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billid);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (suc, json) -> {
            // Transport failure gives null.
            if (!suc) {
                Timber.e("销售退货单详情失败");
                listener.optSuc(null);
                return;
            }
            try {
                SalReturnEntity entity = new Gson().fromJson(json, SalReturnEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the SalReturnEntity whatever its status.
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
        // Fetches one dealer return bill; the billid argument is likewise the whole JSON body.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // sal/returnorder/getOne endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/returnorder/getOne?" + "sessionToken=" + ConstantV2.getToken();
        // The caller's text is sent unchanged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billid);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (suc, json) -> {
            // Transport failure gives null.
            if (!suc) {
                Timber.e("经销商退货单详情失败");
                listener.optSuc(null);
                return;
            }
            try {
                DealerReturnEntity entity = new Gson().fromJson(json, DealerReturnEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the DealerReturnEntity whatever its status.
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
        // Loads the default store and salesperson for customers. Results are a DefaultStoreEntity,
        // 失败, or null.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // pub/customer/getDefaultStaffAndStore endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/customer/getDefaultStaffAndStore?" + "sessionToken=" + ConstantV2.getToken();
        // Posts an empty body with the JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuc, String json) {
                // Transport failure gives null.
                if (!isSuc) {
                    Timber.e("门店、业务员接口失败 success: false");
                    listener.optSuc(null);
                    return;
                }
                try {
                    DefaultStoreEntity entity = new Gson().fromJson(json, DefaultStoreEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    // Success passes the DefaultStoreEntity.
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
        // Loads departments through the saledelivery service and parses them as DeptEntity.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // saledelivery getDepartmentList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/ser/saledelivery/getDepartmentList?" + "sessionToken=" + ConstantV2.getToken();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Sends begin "0" and pageSize "10000".
        RequestBody body = RequestBody.create(mediaType, "{\"begin\": \"0\",\"pageSize\": \"10000\"}");
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, new OkGoUtils.httpCallBack() {
            @Override
            public void doCallBack(boolean isSuc, String json) {
                // Transport failure gives null.
                if (!isSuc) {
                    Timber.e("部门开窗失败 success: false");
                    listener.optSuc(null);
                    return;
                }
                try {
                    DeptEntity entity = new Gson().fromJson(json, DeptEntity.class);
                    // A null parse or non-success status gives 失败.
                    if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                        listener.optSuc("失败");
                        return;
                    }
                    // Success passes the DeptEntity.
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
        // Creates a survey record on a terminal order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder createSurveycord endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/createSurveycord?" + "sessionToken=" + ConstantV2.getToken();
        // The whole AddCurveyParam becomes the body.
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("添加勘测记录失败");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(json, BaseEntity.class);
                // Only a null parse counts as failure; the status is left for the caller.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BaseEntity whatever its status.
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
        // Deletes a survey record.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder deleteSurveycord endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/deleteSurveycord?" + "sessionToken=" + ConstantV2.getToken();
        // The id is inserted without quotes, so it must be numeric text.
        String content = "{\"surveyrecord\":" + surveyrecord + "}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("删除勘测记录失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                BaseEntity entity = new Gson().fromJson(json, BaseEntity.class);
                // Unlike addSurvey, a non-success status here gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // Success passes the BaseEntity.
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
        // Dealer balance report, with filters taken from BalanceDealerParam.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // pub/distributor/getDealerBalanceList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getDealerBalanceList?" + "sessionToken=" + ConstantV2.getToken();
        // The whole parameter object becomes the body.
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("经销商余额表失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceDealerEntity entity = new Gson().fromJson(json, BalanceDealerEntity.class);
                // Only a null parse counts as failure; the status is not checked.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BalanceDealerEntity whatever its status.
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
        // Dealer account detail report.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // pub/distributor/getAccountDetail endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getAccountDetail?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("账户余额明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceAccountDetailEntity entity = new Gson().fromJson(json, BalanceAccountDetailEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BalanceAccountDetailEntity whatever its status.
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
        // Dealer voucher detail report.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // pub/distributor/getVoucherDetail endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/pub/distributor/getVoucherDetail?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("代金券余额明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceCouponDetailEntity entity = new Gson().fromJson(json, BalanceCouponDetailEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BalanceCouponDetailEntity whatever its status.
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
        // Terminal customer balance report.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // sys/dealerform/listCustomerNumByMap endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/dealerform/listCustomerNumByMap?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("终端客户余额表失败");
                listener.optSuc(null);
                return;
            }
            try {
                // The parse result is passed on without a null or status check; Gson returns null
                // for an empty reply, so the listener can still receive null here.
                BalanceClientEntity entity = new Gson().fromJson(json, BalanceClientEntity.class);
                listener.optSuc(entity);
            } catch (Exception e) {
                // Malformed JSON gives null.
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
        // Customer account detail report.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // sys/dealerform/listDetail endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sys/dealerform/listDetail?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("客户余额明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceClientDetailEntity entity = new Gson().fromJson(json, BalanceClientDetailEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BalanceClientDetailEntity whatever its status.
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
        // Income and expense detail report.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // systemReport getBudgetList endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/systemReport/getBudgetList?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("收支明细失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceInterestEntity entity = new Gson().fromJson(json, BalanceInterestEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BalanceInterestEntity whatever its status.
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
        // Current stock query.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // report queryStock endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/report/queryStock?" + "sessionToken=" + ConstantV2.getToken();
        String content = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("现存量查询失败");
                listener.optSuc(null);
                return;
            }
            try {
                BalanceStockEntity entity = new Gson().fromJson(json, BalanceStockEntity.class);
                // Only a null parse counts as failure.
                if (entity == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the BalanceStockEntity whatever its status.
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
        // Turns a terminal order into a purchase order.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // terminalOrder transferPurOrder endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/sal/terminalOrder/transferPurOrder?" + "sessionToken=" + ConstantV2.getToken();
        // billid is quoted without escaping.
        String content = "{\"billid\": \"" + billid + "\"}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        OkGoUtils.getInstance().doHttpPostWithBody(url, body, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("转采购订单失败 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                TransPurOrderResult result = new Gson().fromJson(json, TransPurOrderResult.class);
                // Only a null parse counts as failure, so the caller checks the status in
                // TransPurOrderResult.
                if (result == null) {
                    listener.optSuc(null);
                    return;
                }
                // Passes the TransPurOrderResult whatever its status.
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
        // Customer category list, delivered as the bare list of ProblemEntity.ListBean rather than
        // the whole entity.
        if (listener == null) {
            Timber.e("listener == null");
            return;
        }
        // Shared datasheetOpen endpoint.
        String url = Api.APP_DOMAIN + "BZCloud/v1/api/common/openview/datasheetOpen?" + "sessionToken=" + ConstantV2.getToken();
        HttpParams params = new HttpParams();
        // The type 21 goes in as an integer query parameter; no paging fields are sent.
        params.put("type", 21);
        OkGoUtils.getInstance().doHttpGet(url, params, (isSuc, json) -> {
            // Transport failure gives null.
            if (!isSuc) {
                Timber.e("客户分类 success: false");
                listener.optSuc(null);
                return;
            }
            try {
                // Uses the same ProblemEntity shape as getProblems.
                ProblemEntity entity = new Gson().fromJson(json, ProblemEntity.class);
                // A null parse or non-success status gives null.
                if (entity == null || !ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    listener.optSuc(null);
                    return;
                }
                // If the list is null or empty, the listener gets optSuc(null), the same as a
                // failed request. A null rpdata throws, and the catch below reports that as
                // optSuc(null).
                if (entity.getRpdata().getList() != null && !entity.getRpdata().getList().isEmpty())
                    listener.optSuc(entity.getRpdata().getList());
                else
                    listener.optSuc(null);
            } catch (Exception e) {
                // Any exception, including the one a missing rpdata raises, gives null.
                e.printStackTrace();
                Timber.e("客户分类 false detail:" + e.getMessage());
                listener.optSuc(null);
            }
        });
    }
}
