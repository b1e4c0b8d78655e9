package com.telvovio.libcommon.utils;

import com.telvovio.libcommon.api.PurchaseServices;
import com.telvovio.libcommon.entity.purchase.ASalesDetailEntity;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.DealerReturnParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnResult;
import com.telvovio.libcommon.entity.purchase.DealerSendParam;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendResult;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurInStoreResult;
import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.entity.purchase.PurReturnParam;
import com.telvovio.libcommon.entity.purchase.PurReturnResult;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.ReturnRefundEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreResult;
import com.telvovio.libcommon.entity.purchase.SalReturnParam;
import com.telvovio.libcommon.entity.purchase.SalReturnResult;
import com.telvovio.libcommon.entity.purchase.TicketParam;
import com.telvovio.libcommon.entity.purchase.TicketResult;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Single shared holder for one list of order, product or record beans at a time. It also runs the
 * list requests on PurchaseServices that report back through a CommonDataListener.
 */
public class PurchaseDataHelper {

    private static PurchaseDataHelper _helper;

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
   * Keeps the caller's list reference as it is, after clearing all the others. Later changes the
   * caller makes to that same list show up in the next get. Every setter below works this way.
   */
  public void setSalesSelectList(List<OrderMiddleEntity> list) {
    clearData();
    mSalesList = list;
  }

  public void setGoodsList(List<GoodsEntity.ListBean> list) {
    clearData();
    mGoodsList = list;
  }

  public void setAlteratetimeList(List<SalOrderDetailEntity.AlteratetimeListBean> list) {
      clearData();
    alteratetimeList = list;
  }

  public void setPayList(List<SalOrderDetailEntity.PayListBean> list) {
      clearData();
    payList = list;
  }

  public void setPayPurchaseList(List<PurchaseOrderDetailEntity.PaymentrecordsBean> list) {
      clearData();
    payPurchaseList = list;
  }

  public void setVouchList(List<PurchaseOrderDetailEntity.VouchBean> list) {
      clearData();
    vouchList = list;
  }

  public void setPurStoreProductList(List<PurProductEntity.ListBean> list) {
      clearData();
    _purStoreProductList = list;
  }

  public  void setDealerSendProductList(List<DealerSendProductEntity.ListBean> list){
    clearData();
    _dealerSendProductList = list;
  }

  public void setStoreProductList(List<BatchProductResult.ListBean> list){
    clearData();
    _storeProductList = list;
  }

  public void setVouchUseList(List<DealerOrderDetailEntity.VouchListBean> list) {
      clearData();
    vouchUseList = list;
  }

  public void setCancelList(List<DealerOrderDetailEntity.CancelListBean> list) {
      clearData();
    cancelList = list;
  }

  public void setInstallList(List<InstallDetailEntity.ItemsBean> list) {
      clearData();
    installList = list;
  }

  public void setInstallSendList(List<DealerOrderDetailEntity.OrderitemBean> list) {
      clearData();
    installSendList = list;
  }

  public void setAppraises(List<InstallDetailEntity.AppraiseBean> list) {
      clearData();
    appraises = list;
  }

  public void setInstallphone(List<InstallDetailEntity.CallRecordBean> list) {
      clearData();
    installphone = list;
  }

  public void setAsaleList(List<ASalesDetailEntity.ListItemBean> list) {
      clearData();
    asaleList = list;
  }

  public void setChangeList(List<SalOrderDetailEntity.CancelListBean> list) {
      clearData();
    _changeList = list;
  }

  public void setReturnList(List<ReturnRefundEntity> list) {
      clearData();
    _returnList = list;
  }

  public void setSurveyList(List<SalOrderDetailEntity.SurveyListBean> list){
    clearData();
    _surveyList = list;
  }

  /**
   * Created on the first call; every later call returns that same instance, so the stored list
   * survives between callers.
   */
  public static PurchaseDataHelper getInstance() {
    if (_helper == null) {
      _helper = new PurchaseDataHelper();
    }
    return _helper;
  }

  /**
   * Every setter calls this first, so the helper holds at most one list at a time. For example,
   * setting the pay list drops any goods list set earlier, and getGoodsList then returns null. A
   * new list field must be nulled here too, or its old value will outlive the next set.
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
     * Null and empty both come back as null, so callers need only a null check. A non-empty list
     * comes back as a new ArrayList. Adding or removing items in it leaves the stored list alone,
     * but the elements are the same objects, so editing one changes the stored data too. All the
     * getters below follow this rule.
     */
    public List<OrderMiddleEntity> getSalesSelectList() {
    if (mSalesList == null || mSalesList.size() < 1) {
      return null;
    }
    List<OrderMiddleEntity> list = new ArrayList<>();
    list.addAll(mSalesList);
    return list;
  }

  public List<GoodsEntity.ListBean> getGoodsList() {
    if (mGoodsList == null || mGoodsList.size() < 1) {
      return null;
    }
    List<GoodsEntity.ListBean> list = new ArrayList<>();
    list.addAll(mGoodsList);
    return list;
  }

  public List<SalOrderDetailEntity.CommunicationListBean> getCommunicationList() {
    if (communicationList == null || communicationList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.CommunicationListBean> list = new ArrayList<>();
    list.addAll(communicationList);
    return list;
  }

  public List<SalOrderDetailEntity.AlteratetimeListBean> getAlteratetimeList() {
    if (alteratetimeList == null || alteratetimeList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.AlteratetimeListBean> list = new ArrayList<>();
    list.addAll(alteratetimeList);
    return list;
  }

  public List<SalOrderDetailEntity.PayListBean> getPayList() {
    if (payList == null || payList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.PayListBean> list = new ArrayList<>();
    list.addAll(payList);
    return list;
  }

  public List<PurchaseOrderDetailEntity.PaymentrecordsBean> getPayPurchaseList() {
    if (payPurchaseList == null || payPurchaseList.size() < 1) {
      return null;
    }
    List<PurchaseOrderDetailEntity.PaymentrecordsBean> list = new ArrayList<>();
    list.addAll(payPurchaseList);
    return list;
  }
  public List<PurchaseOrderDetailEntity.VouchBean> getVouchList() {
    if (vouchList == null || vouchList.size() < 1) {
      return null;
    }
    List<PurchaseOrderDetailEntity.VouchBean> list = new ArrayList<>();
    list.addAll(vouchList);
    return list;
  }

  public List<PurProductEntity.ListBean> getPurStoreProductList(){
    if (_purStoreProductList == null || _purStoreProductList.size() < 1) {
      return null;
    }
    List<PurProductEntity.ListBean> list = new ArrayList<>();
    list.addAll(_purStoreProductList);
    return list;
  }

  public List<DealerSendProductEntity.ListBean> getDealerSendProductList(){
    if (_dealerSendProductList == null || _dealerSendProductList.size() < 1) {
      return null;
    }
    List<DealerSendProductEntity.ListBean> list = new ArrayList<>();
    list.addAll(_dealerSendProductList);
    return list;
  }

  public List<BatchProductResult.ListBean> getStoreProductList() {
    if (_storeProductList == null || _storeProductList.size() < 1) {
      return null;
    }
    List<BatchProductResult.ListBean> list = new ArrayList<>();
    list.addAll(_storeProductList);
    return list;
  }

  public List<DealerOrderDetailEntity.VouchListBean> getVouchUseList() {
    if (vouchUseList == null || vouchUseList.size() < 1) {
      return null;
    }
    List<DealerOrderDetailEntity.VouchListBean> list = new ArrayList<>();
    list.addAll(vouchUseList);
    return list;
  }

  public List<DealerOrderDetailEntity.CancelListBean> getCancelList() {
    if (cancelList == null || cancelList.size() < 1) {
      return null;
    }
    List<DealerOrderDetailEntity.CancelListBean> list = new ArrayList<>();
    list.addAll(cancelList);
    return list;
  }

  public List<InstallDetailEntity.ItemsBean> getInstallList() {
    if (installList == null || installList.size() < 1) {
      return null;
    }
    List<InstallDetailEntity.ItemsBean> list = new ArrayList<>();
    list.addAll(installList);
    return list;
  }

  public List<DealerOrderDetailEntity.OrderitemBean> getInstallSendList() {
    if (installSendList == null || installSendList.size() < 1) {
      return null;
    }
    List<DealerOrderDetailEntity.OrderitemBean> list = new ArrayList<>();
    list.addAll(installSendList);
    return list;
  }

  public List<InstallDetailEntity.AppraiseBean> getAppraises() {
    if (appraises == null || appraises.size() < 1) {
      return null;
    }
    List<InstallDetailEntity.AppraiseBean> list = new ArrayList<>();
    list.addAll(appraises);
    return list;
  }

  public List<InstallDetailEntity.CallRecordBean> getInstallphone() {
    if (installphone == null || installphone.size() < 1) {
      return null;
    }
    List<InstallDetailEntity.CallRecordBean> list = new ArrayList<>();
    list.addAll(installphone);
    return list;
  }

  public List<ASalesDetailEntity.ListItemBean> getAsaleList() {
    if (asaleList == null || asaleList.size() < 1) {
      return null;
    }
    List<ASalesDetailEntity.ListItemBean> list = new ArrayList<>();
    list.addAll(asaleList);
    return list;
  }

  public List<SalOrderDetailEntity.CancelListBean> getChangeList() {
    if (_changeList == null || _changeList.size() < 1) {
      return null;
    }
    List<SalOrderDetailEntity.CancelListBean> list = new ArrayList<>();
    list.addAll(_changeList);
    return list;
  }

  public List<ReturnRefundEntity> getReturnList() {
    if (_returnList == null || _returnList.size() < 1) {
      return null;
    }
    List<ReturnRefundEntity> list = new ArrayList<>();
    list.addAll(_returnList);
    return list;
  }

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
    // With no manage or listener there is no service to get and nothing to report to, so the call
    // is only logged. There is no loading indicator and no callback, not even loadSuc(null). param
    // is not checked and goes to the service unchanged.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // The two subscribeOn calls split the work by their position. The one nearest the service call
    // runs the request on the io scheduler. The later one makes the subscription happen on the
    // main thread, so showLoading in doOnSubscribe runs there. Moving doOnSubscribe below the
    // second subscribeOn, or dropping that call, would run showLoading on an io thread. observeOn
    // then delivers onNext, onError and hideLoading on the main thread. doAfterTerminate fires
    // only after the terminal event has passed down, so hideLoading comes after loadSuc for both
    // success and error.
    manage.obtainRetrofitService(PurchaseServices.class).getDealersList(param)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<DealerManageEntity>(listener.getHandler()) {
          // Runs on the main thread because of observeOn above, so the listener may update views
          // here.
          @Override
          public void onNext(DealerManageEntity result) {
            listener.loadSuc(result);
          }
          // Overridden without calling super, so the error never reaches the handler given to
          // ErrorHandleSubscriber. The listener gets loadSuc(null) instead, so every listener must
          // treat a null result as a failed request. All the list requests below do the same.
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**采购入库列表*/
  public void getPurInStoreList(IRepositoryManager manage, PurInStoreParam param,
                                final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type PurInStoreResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    // A service instance is fetched from manage on each call rather than kept in a field, so each
    // request uses whatever manage the caller passes.
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getPurInStoreList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<PurInStoreResult>(listener.getHandler()) {
          @Override
          public void onNext(PurInStoreResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**采购退货列表*/
  public void getPurReturnList(IRepositoryManager manage, PurReturnParam param,
                               final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type PurReturnResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getPurReturnList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<PurReturnResult>(listener.getHandler()) {
          @Override
          public void onNext(PurReturnResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**销售出库列表*/
  public void getSalOutStoreList(IRepositoryManager manage, SalOutStoreParam param,
                                 final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type SalOutStoreResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getSalOutStoreList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<SalOutStoreResult>(listener.getHandler()) {
          @Override
          public void onNext(SalOutStoreResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**销售退货列表*/
  public void getSalReturnList(IRepositoryManager manage, SalReturnParam param,
                               final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type SalReturnResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getSalReturnList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<SalReturnResult>(listener.getHandler()) {
          @Override
          public void onNext(SalReturnResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**经销商发货列表*/
  public void getDealerSendList(IRepositoryManager manage, DealerSendParam param,
                                final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type DealerSendResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getDealerSendList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<DealerSendResult>(listener.getHandler()) {
          @Override
          public void onNext(DealerSendResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**经销商退货列表*/
  public void getDealerReturnList(IRepositoryManager manage, DealerReturnParam param,
                                  final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type DealerReturnResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getDealerReturnList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()-> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()-> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<DealerReturnResult>(listener.getHandler()) {
          @Override
          public void onNext(DealerReturnResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**客户单据列表*/
  public void getCustomerDocList(IRepositoryManager manage, CustomerDocParam param,
                                 final CommonDataListener listener){
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);

    // This method calls getCustomerList on the service, not a method named after
    // getCustomerDocList, and the result type is CustomerListEntity. The guard, threading and
    // error rule are the same as in getDealersManageList.
    services.getCustomerList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(() -> listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<CustomerListEntity>(listener.getHandler()) {
          @Override
          public void onNext(CustomerListEntity result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }

  /**票据列表*/
  public void getTicketList(IRepositoryManager manage, TicketParam param,
                            final CommonDataListener listener){
    // Same guard, threading and error rule as getDealersManageList. Only the request and the
    // result type TicketResult differ.
    if (manage == null || listener == null) {
      Timber.e("manage == null || listener == null");
      return;
    }
    PurchaseServices services = manage.obtainRetrofitService(PurchaseServices.class);
    services.getTicketList(param).subscribeOn(Schedulers.io())
        .doOnSubscribe(()->listener.showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(()->listener.hideLoading())
        .compose(RxUtils.bindToLifecycle(listener.getRootView()))
        .subscribe(new ErrorHandleSubscriber<TicketResult>(listener.getHandler()) {
          @Override
          public void onNext(TicketResult result) {
            listener.loadSuc(result);
          }
          @Override
          public void onError(Throwable t) {
            listener.loadSuc(null);
          }
        });
  }
}
