/*
 * Presenter for the pending-order list screen. Each load method asks PurchaseDataHelper for one
 * kind of list through the model's repository manager and checks the reply. It then pushes the
 * page count to the view and hands the converted rows to the same dealersListSuc callback, so one
 * view serves dealer orders, sales orders, out-store bills and tickets. The get...Param methods
 * copy a FilterParam from the filter panel into the request object before a load. getFilterType
 * and getTitleName pick the panel type and the title from the list type. The injected fields are
 * filled after construction and released in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerManageEntity;
import com.telvovio.libcommon.entity.purchase.DealerManageParam;
import com.telvovio.libcommon.entity.purchase.SalOrderEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreResult;
import com.telvovio.libcommon.entity.purchase.TicketParam;
import com.telvovio.libcommon.entity.purchase.TicketResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.CommonNeedOrderContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * BasePresenter supplies the mModel and mRootView that every load method and callback below relies
 * on.
 */
public class CommonNeedOrderPresenter extends BasePresenter<CommonNeedOrderContract.Model, CommonNeedOrderContract.View> {
    /**
     * Field-injected after the constructor runs, so these are null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CommonNeedOrderPresenter(CommonNeedOrderContract.Model model, CommonNeedOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the destroyed presenter
     * no longer holds the Application or the other injected objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one page of dealer orders for the filters in param. The reply arrives asynchronously
     * in loadSuc, which stops early on a null reply, on a status other than ConstantV2.RetSusscee,
     * or on an empty list, sending each case its own message through dealersListFail.
     */
    public void getDealersList(DealerManageParam param) {
        PurchaseDataHelper.getInstance().getDealersManageList(mModel.getRepositoryManager(), param, new CommonDataListener<DealerManageEntity>() {
            @Override
            public void loadSuc(DealerManageEntity response) {
                if (response == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }

                if (!ConstantV2.RetSusscee.equals(response.getStatus())) {// 数据返回异常
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }

                // An empty list is reported as a failure, so doTotalPage is only reached when
                // there is at least one row.
                if (response.getRpdata() == null || response.getRpdata().getList() == null || response.getRpdata().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                    return;
                }
                // The page count is pushed before conversion, so the view has the total before the
                // rows arrive through the converter's callback.
                doTotalPage(response.getRpdata().getCount());
                OrderMultiConvertHelper.getInstance().convertDealerManageList(response.getRpdata().getList(),
                        list -> mRootView.dealersListSuc(list));
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            // The loading hooks are left empty, so this request shows no progress indicator of its
            // own.
            @Override
            public void hideLoading() {
            }

            @Override
            public void showLoading() {

            }
        });
    }

    /**
     * Uses the same check sequence, the same messages and the same dealersListFail and
     * dealersListSuc callbacks as getDealersList, so the view handles every list type through one
     * pair of methods.
     */
    public void getSalOrderList(SalOrderParam param) {
        PurchaseDataHelper.getInstance().getSalesOrderList(mModel.getRepositoryManager(), param, new CommonDataListener<SalOrderEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(SalOrderEntity response) {
                if (response == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }

                if (!ConstantV2.RetSusscee.equals(response.getStatus())) {// 数据返回异常
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }

                if (response.getRpdata() == null || response.getRpdata().getList() == null || response.getRpdata().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                    return;
                }
                doTotalPage(response.getRpdata().getCount());

                // Unlike the other lists, the conversion also receives the request's tab type, so
                // the same reply can be shaped differently depending on which tab asked for it.
                OrderMultiConvertHelper.getInstance().convertSalesOrderList(response.getRpdata().getList(), param.getTabtype(),
                        list -> mRootView.dealersListSuc(list));
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });

    }

    /**
     * Out-store results carry their list under getData rather than getRpdata; the checks and
     * callbacks otherwise match the other loads.
     */
    public void getSalOutStoreList(SalOutStoreParam param) {
        PurchaseDataHelper.getInstance().getSalOutStoreList(mModel.getRepositoryManager(), param, new CommonDataListener<SalOutStoreResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(SalOutStoreResult response) {
                if (response == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }

                if (!ConstantV2.RetSusscee.equals(response.getStatus())) {// 数据返回异常
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }

                if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                    return;
                }

                doTotalPage(response.getData().getCount());
                OrderMultiConvertHelper.getInstance().convertSalOutStoreList(response.getData().getList(),
                        list -> mRootView.dealersListSuc(list));
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });
    }

    public void getTicketList(TicketParam param) {
        PurchaseDataHelper.getInstance().getTicketList(mModel.getRepositoryManager(), param, new CommonDataListener<TicketResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(TicketResult response) {
                if (response == null) {
                    mRootView.dealersListFail("获取到结果空");
                    return;
                }

                if (!ConstantV2.RetSusscee.equals(response.getStatus())) {// 数据返回异常
                    mRootView.dealersListFail("获取到结果fail");
                    return;
                }

                if (response.getRpdata() == null || response.getRpdata().getList() == null || response.getRpdata().getList().size() < 1) {
                    mRootView.dealersListFail("列表空");
                    return;
                }

                doTotalPage(response.getRpdata().getCount());
                OrderMultiConvertHelper.getInstance().convertTicketist(response.getRpdata().getList(),
                        list -> mRootView.dealersListSuc(list));
            }

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });
    }

    /**
     * Rounds count up to whole pages using the page size of a fresh Page. With a page size of 10,
     * a count of 25 gives 25 / 10 = 2, plus one for the remainder 5, so 3 pages; a count of 20
     * gives exactly 2. A page size of zero would throw ArithmeticException.
     */
    final void doTotalPage(int count) {
        int pagesize = new Page().getPageSize();
        int totalpage = count / pagesize;
        if (count % pagesize != 0) {
            totalpage += 1;
        }
        mRootView.setTotalPage(totalpage);
    }

    /**
     * Copies the filter panel's choices onto param in place and returns the same object.
     * getOrderDateId, getLowPrice and getHighPrice are dereferenced directly, so they must not be
     * null.
     */
    public DealerManageParam getDealerParam(DealerManageParam param, FilterParam filterParam) {

        param.setStatusType(filterParam.getStateIds());
        param.setPayStatus(filterParam.getPayFullIds());

        // Date id "4" clears the date type and sends the explicit start and end dates instead. Any
        // other id is sent as the type, and the dates already on param are left as they were.
        if (filterParam.getOrderDateId().equals("4")) {
            param.setDatatype("");
            param.setStartDate(filterParam.getOrderDateStart());
            param.setEndDate(filterParam.getOrderDateEnd());
        } else {
            param.setDatatype(filterParam.getOrderDateId());
        }

        param.setPayStartDate(filterParam.getPayDateStart());
        param.setPayEndDate(filterParam.getPayDateEnd());
        param.setSendStartDate(filterParam.getAppointDateStart());
        param.setSendEndDate(filterParam.getAppointDateEnd());
        // A price of "0" leaves that bound untouched on param rather than sending zero.
        if (!filterParam.getLowPrice().equals("0")) {
            param.setMoneyStart("" + filterParam.getLowPrice());
        }
        if (!filterParam.getHighPrice().equals("0"))
            param.setMoneyEnd("" + filterParam.getHighPrice());
        if (!TextUtils.isEmpty(filterParam.getNeedDateStart())) {
            param.setStartExpDeliveryDate(filterParam.getNeedDateStart());
        }
        if (!TextUtils.isEmpty(filterParam.getNeedDateEnd())) {
            param.setStartExpDeliveryDate(filterParam.getNeedDateStart());
        }

        // If either needed-by date is set, both are sent as a two-element list, so an unset side
        // goes through as whatever empty value FilterParam holds.
        if (!TextUtils.isEmpty(filterParam.getNeedDateStart()) || !TextUtils.isEmpty(filterParam.getNeedDateEnd())) {
            param.setExpDeliveryDate(Arrays.asList(filterParam.getNeedDateStart(), filterParam.getNeedDateEnd()));
        }

        param.setBillno(filterParam.getOrderNo());
        param.setSalesdocno(filterParam.getProtocalNo());
        param.setPurbillno(filterParam.getPurchaseNo());
        param.setType(filterParam.getCurTypeId());
        param.setCustomername(filterParam.getCustomer());
        param.setCustomername1(filterParam.getTaker());
        param.setAddress(filterParam.getAddress());
        param.setProdname(filterParam.getProduct());
        param.setMemo(filterParam.getNotes());

        return param;
    }

    /**
     * Builds the sales-order request in place. Most fields are only overwritten when the filter
     * has a non-empty value, so values set earlier on param survive otherwise.
     */
    public SalOrderParam getSalOrderParam(SalOrderParam param, FilterParam filterParam) {

        param.setStatusType1(filterParam.getStateIds());
        if (!TextUtils.isEmpty(filterParam.getPayFullIds()))
            param.setPayStatus(filterParam.getPayFullIds());
        if (!TextUtils.isEmpty(filterParam.getOrderDateId()))
            param.setDatatype(filterParam.getOrderDateId());
        if (!TextUtils.isEmpty(filterParam.getOrderDateStart()))
            param.setStartDate(filterParam.getOrderDateStart());
        if (!TextUtils.isEmpty(filterParam.getOrderDateEnd()))
            param.setEndDate(filterParam.getOrderDateEnd());
        if (!TextUtils.isEmpty(filterParam.getInstallDateId()))
            param.setAppointmenttimtype(filterParam.getInstallDateId());
        if (!TextUtils.isEmpty(filterParam.getInstallDateStart()))
            param.setStartAppointmenttime(filterParam.getInstallDateStart());
        if (!TextUtils.isEmpty(filterParam.getInstallDateEnd()))
            param.setEndAppointmenttime(filterParam.getInstallDateEnd());
        // Both price bounds always end up set: a zero low bound becomes "0" and a zero high bound
        // becomes "9999999999", so an unfiltered request still sends a full range.
        if (!filterParam.getLowPrice().equals("0")) {
            param.setMoneyStart("" + filterParam.getLowPrice());
        } else {
            param.setMoneyStart("0");
        }
        if (!filterParam.getHighPrice().equals("0"))
            param.setMoneyEnd("" + filterParam.getHighPrice());
        else
            param.setMoneyEnd("9999999999");

        if (!TextUtils.isEmpty(filterParam.getCurStoreId())) {
            param.setStoreid(filterParam.getCurStoreId());
        }
        // The staff id must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise. With no staff chosen, an empty list replaces any
        // earlier one.
        if (!TextUtils.isEmpty(filterParam.getCurStaffId())) {
            List<Integer> intList = new ArrayList<>();
            intList.add(Integer.parseInt(filterParam.getCurStaffId()));
            param.setSalesstaffid(intList);
        } else {
            param.setSalesstaffid(new ArrayList<>());
        }
        if (!TextUtils.isEmpty(filterParam.getCustomer()))
            param.setDealername(filterParam.getCustomer());

        param.setBillno(filterParam.getOrderNo());
        param.setCustomername1(filterParam.getTaker());
        param.setAddress(filterParam.getAddress());
        param.setProdname(filterParam.getProduct());
        param.setMemo(filterParam.getNotes());

        return param;
    }

    /**
     * Builds the out-store request in place. List-valued fields are always replaced, and an empty
     * list stands for no filter.
     */
    public SalOutStoreParam getSalStoreParam(SalOutStoreParam param, FilterParam filterParam) {

        param.setStatus(filterParam.getStateIds());

        // The date id and its start and end dates go through DataUtils.searchDate, and whatever
        // that returns is wrapped as the bill-date list.
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {
            param.setBilldate(Arrays.asList(DataUtils.searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        } else {
            param.setBilldate(new ArrayList<>());
        }

        // Price is filtered only when at least one bound is non-zero, and then both bounds are
        // sent, so low 0 and high 500 become ["0", "500"].
        if ("0".equals("" + filterParam.getLowPrice()) && "0".equals("" + filterParam.getHighPrice())) {
            param.setDeliveryamount(new ArrayList<>());
        } else {
            param.setDeliveryamount(Arrays.asList("" + filterParam.getLowPrice(), "" + filterParam.getHighPrice()));
        }

        // When present, the store id must parse as an integer and is sent as a one-element list.
        if (TextUtils.isEmpty(filterParam.getCurStoreId())) {
            param.setStoreid(new ArrayList<>());
        } else {
            param.setStoreid(Arrays.asList(Integer.parseInt(filterParam.getCurStoreId())));
        }

        param.setBillno(filterParam.getOrderNo());
        param.setSalesbillno(filterParam.getBillNo());
        param.setSalesdocno(filterParam.getProtocalNo());
        param.setCustomername(filterParam.getTaker());
        param.setTelephone(filterParam.getTaker());
        param.setAddress(filterParam.getAddress());
        param.setProdname(filterParam.getProduct());
        param.setMemo(filterParam.getNotes());

        return param;
    }

    // Maps the pending-list type to the filter panel type
    public int getFilterType(int listType) {
        // Any list type other than 37 to 42 falls through to panel type 6. Types 37 and 38 share
        // panel 10, and 39 and 40 share panel 2.
        int type = 6;
        switch (listType) {
            case 37:
            case 38:
                type = 10;
                break;
            case 39:
            case 40:
                type = 2;
                break;
            case 41:
                type = 3;
                break;
            case 42:
                type = 11;
                break;
        }
        return type;
    }

    public TicketParam getTicketParam(TicketParam param, FilterParam filterParam) {
        return param;
    }

    /**
     * Returns the fixed screen title for list types 37 to 42 and an empty string for any other
     * value.
     */
    public String getTitleName(int listType) {
        String title = "";
        switch (listType) {
            case 37:
                title = "待收款经销商订单";
                break;
            case 38:
                title = "待发货经销商订单";
                break;
            case 39:
                title = "待收款销售订单";
                break;
            case 40:
                title = "待发货销售订单";
                break;
            case 41:
                title = "待完工销售订单";
                break;
            case 42:
                title = "待处理开票申请单";
                break;
        }
        return title;
    }

}
