/*
 * Loads pages of installation orders and after-sales records for one view, and builds the request
 * filters for them. getOrderList and getAfterSalesList pass the request, the model's repository
 * manager and a listener to PurchaseDataHelper. The listener checks the response, reports the
 * total and page count through doTotalPage, then converts the rows with OrderMultiConvertHelper
 * and hands them to getOrderSuc. getInstallFilterParam and getAfterSalesFilterParam copy a
 * FilterParam into the matching request object before such a call, and both use searchDate to turn
 * a date choice into a start and end pair.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.ASalesResult;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderResult;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SearchDate;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.InstallOrderContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Both list kinds reach the view through the same getOrderFail, getOrderSuc and setTotalPage
 * calls, so one view can show either list.
 */
public class InstallOrderPresenter extends BasePresenter<InstallOrderContract.Model, InstallOrderContract.View> {
    /**
     * These collaborators are set by field injection after the constructor runs; mErrorHandler is
     * handed to each request listener through getHandler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, which the request methods
     * below rely on.
     */
    @Inject
    public InstallOrderPresenter(InstallOrderContract.Model model, InstallOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first; the injected references are then dropped so the presenter no
     * longer holds the application or the app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager= null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Results arrive later through the anonymous listener, not as a return value, so the caller
     * learns the outcome only through the view's callbacks.
     */
    public void getOrderList(InstallOrderParam param){
        PurchaseDataHelper.getInstance().getInstallOrderList(mModel.getRepositoryManager(), param, new CommonDataListener<InstallOrderResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            // Each of the three guards calls getOrderFail and returns, so setTotalPage and
            // getOrderSuc are reached only for a non-null, successful, non-empty page.
            @Override
            public void loadSuc(InstallOrderResult result) {
                if(result == null){
                    mRootView.getOrderFail("获取到结果空");
                    return;
                }
                // Calling equals on the constant means a null status counts as a failure instead
                // of throwing.
                if(!ConstantV2.RetSusscee.equals(result.getStatus())){
                    mRootView.getOrderFail("获取到结果fail");
                    return;
                }
                // An empty page is reported as a failure rather than as an empty success, so
                // getOrderSuc never receives a page with no rows.
                if (result.getData() == null
                        || result.getData().getDataList() == null
                        || result.getData().getDataList().size() < 1) {
                    mRootView.getOrderFail("列表空");
                    return;
                }
                // The total is reported before the conversion starts.
                doTotalPage(result.getData().getTotalCount());
                // The converted list is delivered through the callback passed here, not returned.
                OrderMultiConvertHelper.getInstance().convertInstallOrderList(result.getData().getDataList(),
                        list -> mRootView.getOrderSuc(list));
            }

            // Both loading hooks are left empty, so this listener shows and hides no loading
            // indicator.
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }
        });
    }

    /**
     * Follows the same flow as getOrderList, but reads the page from getRpdata, taking the rows
     * from getList and the total from getCount.
     */
    public void getAfterSalesList(ASalesParam param){
        PurchaseDataHelper.getInstance().getASalesList(mModel.getRepositoryManager(), param, new CommonDataListener<ASalesResult>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }

            @Override
            public IView getRootView() {
                return mRootView;
            }

            @Override
            public void loadSuc(ASalesResult result) {
                // The same three guards apply here: a null result, a status other than RetSusscee,
                // or an empty list each end in getOrderFail before any paging or conversion.
                if(result == null){
                    mRootView.getOrderFail("获取到结果空");
                    return;
                }
                if(!ConstantV2.RetSusscee.equals(result.getStatus())){
                    mRootView.getOrderFail("获取到结果fail");
                    return;
                }
                if (result.getRpdata() == null
                        || result.getRpdata().getList() == null
                        || result.getRpdata().getList().size() < 1) {
                    mRootView.getOrderFail("列表空");
                    return;
                }
                doTotalPage(result.getRpdata().getCount());
                OrderMultiConvertHelper.getInstance().convertASalesList(result.getRpdata().getList(),
                        list -> mRootView.getOrderSuc(list));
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
     * Turns a record count into a page count by dividing by the page size and rounding up. With a
     * page size of 20, a count of 45 gives 2 with remainder 5, so 3 pages, while 40 gives exactly
     * 2. The raw count is passed on as well.
     */
    final void doTotalPage(int count){
        int pageCount;
        // The page size is taken from a newly built Page, that is, its default size, not from the
        // request that was sent.
        int pageSize = new Page().getPageSize();
        pageCount = count / pageSize;
        int remain = count % pageSize;
        if(remain != 0){
            pageCount += 1;
        }
        mRootView.setTotalPage(count, pageCount);
    }

    /**
     * Fills param in place and returns the same object. Every list field is set on each call, to
     * an empty list when the filter value is empty, so a blank filter clears an earlier selection
     * instead of keeping it.
     */
    public InstallOrderParam getInstallFilterParam(InstallOrderParam param, FilterParam filterParam){
        // Comma-separated ids become a list of strings; for example "2,5" becomes ["2", "5"].
        String stateIds = filterParam.getStateIds();
        if(TextUtils.isEmpty(stateIds)){
            param.setStatus(new ArrayList<>());
        }else {
            param.setStatus(Arrays.asList(stateIds.split(",")));
        }

        String payFullIds = filterParam.getPayFullIds();
        if(TextUtils.isEmpty(payFullIds)){
            param.setCompletestatus(new ArrayList<>());
        }else {
            param.setCompletestatus(Arrays.asList(payFullIds.split(",")));
        }

        // A non-empty date choice becomes a two-element [start, end] list. The order date fills
        // billdate and the install date fills completetime.
        if(!TextUtils.isEmpty(filterParam.getOrderDateId())){
            param.setBilldate(Arrays.asList(searchDate(filterParam.getOrderDateId(),
                    filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        }else{
            param.setBilldate(new ArrayList<>());
        }
        if(!TextUtils.isEmpty(filterParam.getInstallDateId())){
            param.setCompletetime(Arrays.asList(searchDate(filterParam.getInstallDateId(),
                    filterParam.getInstallDateStart(), filterParam.getInstallDateEnd())));
        }else{
            param.setCompletetime(new ArrayList<>());
        }
        // Plain text fields are copied unchanged, null or empty values included.
        param.setBillno(filterParam.getOrderNo());
        param.setDeptnamec1(filterParam.getDeptnamec1());
        // Single ids are wrapped in one-element string lists: the department goes to deptids and
        // the staff department goes to deptids2.
        if(TextUtils.isEmpty(filterParam.getDepartmentId())){
            param.setDeptids(new ArrayList<>());
        }else{
            param.setDeptids(Arrays.asList(filterParam.getDepartmentId()));
        }
        param.setStaffnamec1(filterParam.getStaffnamec1());
        param.setCustomername(filterParam.getCustomer());
        param.setPhone(filterParam.getTaker());
        param.setAddress(filterParam.getAddress());
        param.setProdname(filterParam.getProduct());
        param.setSalesdocno(filterParam.getProtocalNo());
        param.setDeliveryno(filterParam.getSendNo());
        param.setSalorderbillno(filterParam.getBillNo());
        if(TextUtils.isEmpty(filterParam.getCurStoreId())){
            param.setStoreids(new ArrayList<>());
        }else{
            param.setStoreids(Arrays.asList(filterParam.getCurStoreId()));
        }
        if(TextUtils.isEmpty(filterParam.getStaffDeptId())){
            param.setDeptids2(new ArrayList<>());
        }else{
            param.setDeptids2(Arrays.asList(filterParam.getStaffDeptId()));
        }
        if(TextUtils.isEmpty(filterParam.getCurStaffId())){
            param.setStaffids(new ArrayList<>());
        }else{
            param.setStaffids(Arrays.asList(filterParam.getCurStaffId()));
        }
        param.setMemo(filterParam.getNotes());
        return param;
    }

    /**
     * Applies the same mapping to the after-sales request, with different targets: the install
     * date fills appointmenttime, the customer goes to dealername and the bill number to originno.
     * No department name, staff name or delivery number is copied.
     */
    public ASalesParam getAfterSalesFilterParam(ASalesParam param, FilterParam filterParam){
        String stateIds = filterParam.getStateIds();
        if(TextUtils.isEmpty(stateIds)){
            param.setStatus(new ArrayList<>());
        }else {
            param.setStatus(Arrays.asList(stateIds.split(",")));
        }

        String payFullIds = filterParam.getPayFullIds();
        if(TextUtils.isEmpty(payFullIds)){
            param.setCompletestatus(new ArrayList<>());
        }else {
            param.setCompletestatus(Arrays.asList(payFullIds.split(",")));
        }

        if(!TextUtils.isEmpty(filterParam.getOrderDateId())){
            param.setBilldate(Arrays.asList(searchDate(filterParam.getOrderDateId(),
                    filterParam.getOrderDateStart(), filterParam.getOrderDateEnd())));
        }else{
            param.setBilldate(new ArrayList<>());
        }
        if(!TextUtils.isEmpty(filterParam.getInstallDateId())){
            param.setAppointmenttime(Arrays.asList(searchDate(filterParam.getInstallDateId(),
                    filterParam.getInstallDateStart(), filterParam.getInstallDateEnd())));
        }else{
            param.setAppointmenttime(new ArrayList<>());
        }
        param.setBillno(filterParam.getOrderNo());

        // Ids here go through Integer.valueOf, so each non-empty id must be a decimal integer
        // string, for example "12" becomes [12]. Any other value throws NumberFormatException and
        // leaves param partly filled.
        if(TextUtils.isEmpty(filterParam.getDepartmentId())){
            param.setAssigndealerid(new ArrayList<>());
        }else {
            param.setAssigndealerid(Arrays.asList(Integer.valueOf(filterParam.getDepartmentId())));
        }
        if(TextUtils.isEmpty(filterParam.getInstaller())){
            param.setStaffid(new ArrayList<>());
        }else {
            param.setStaffid(Arrays.asList(Integer.valueOf(filterParam.getInstaller())));
        }
        param.setDealername(filterParam.getCustomer());
        param.setPhone(filterParam.getTaker());
        param.setAddress(filterParam.getAddress());
        param.setProdname(filterParam.getProduct());
        param.setSalesdocno(filterParam.getProtocalNo());
        param.setOriginno(filterParam.getBillNo());
        if(TextUtils.isEmpty(filterParam.getCurStoreId())){
            param.setStoreid(new ArrayList<>());
        }else{
            param.setStoreid(Arrays.asList(Integer.valueOf(filterParam.getCurStoreId())));
        }
        if(TextUtils.isEmpty(filterParam.getStaffDeptId())){
            param.setDeptid(new ArrayList<>());
        }else{
            param.setDeptid(Arrays.asList(Integer.valueOf(filterParam.getStaffDeptId())));
        }
        if(TextUtils.isEmpty(filterParam.getCurStaffId())){
            param.setSalstaffid(new ArrayList<>());
        }else{
            param.setSalstaffid(Arrays.asList(Integer.valueOf(filterParam.getCurStaffId())));
        }
        param.setMemo(filterParam.getNotes());
        return param;
    }

    /**
     * Ids "1", "2" and "3" select SearchDate presets 0, 1 and 2. Any other id returns the caller's
     * startDate and endDate unchanged, even if they are null. Switching on a null String throws,
     * which is why callers check dateId with TextUtils.isEmpty first.
     */
    private String[] searchDate(String dateId, String startDate, String endDate){
        String[] resStrArr;
        switch (dateId){
            case "1":
                resStrArr = SearchDate.searchDate(0);
                break;
            case "2":
                resStrArr = SearchDate.searchDate(1);
                break;
            case "3":
                resStrArr = SearchDate.searchDate(2);
                break;
            default:
                // 自定时间
                resStrArr = new String[]{startDate, endDate};
                break;
        }
        return resStrArr;
    }
}
