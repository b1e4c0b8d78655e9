/*
 * Prepares the query behind the dealer shipment product picker and loads matching products.
 * getDealerSendParam copies a FilterParam into a DealerSendProductParam, turning each date filter
 * id into a two-element range via searchDate. The result is the kind of param that
 * getDealerProduct and getSalProduct take. Both loaders report through the same
 * getDealerProductSuc callback, so the view cannot tell from the callback which source answered.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.SearchDate;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DealerSendSelectContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DealerSendSelectPresenter extends BasePresenter<DealerSendSelectContract.Model, DealerSendSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DealerSendSelectPresenter(DealerSendSelectContract.Model model, DealerSendSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getDealerProduct(DealerSendProductParam param) {
        PurchaseDataHelper.getInstance().getDealerProduct(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.getDealerProductSuc((DealerSendProductEntity) data);
            }
        });
    }

    public void getSalProduct(DealerSendProductParam param) {
        //参数传的和getDealerProduct一样
        PurchaseDataHelper.getInstance().getSalStoreProduct(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                mRootView.getDealerProductSuc((DealerSendProductEntity) data);
            }
        });
    }


    /**
     * Mutates the given param and returns that same object; filterParam must not be null. An empty
     * or null date id clears that date filter with an empty list instead of leaving a previous
     * range in place. Bill number, receiver, product and pay status are copied as they are, null
     * included.
     */
    public DealerSendProductParam getDealerSendParam(DealerSendProductParam param, FilterParam filterParam) {
        if (!TextUtils.isEmpty(filterParam.getOrderDateId())) {//日期
            String[] date = searchDate(filterParam.getOrderDateId(), filterParam.getOrderDateStart(), filterParam.getOrderDateEnd());
            param.setBilldate(Arrays.asList(date));//订单日期
        } else {
            param.setBilldate(new ArrayList<>());//订单日期
        }
        if (!TextUtils.isEmpty(filterParam.getInstallDateId())) {//日期
            String[] date = searchDate(filterParam.getInstallDateId(), filterParam.getInstallDateStart(), filterParam.getInstallDateEnd());
            param.setAppointmenttime(Arrays.asList(date));//安装日期
        } else {
            param.setAppointmenttime(new ArrayList<>());//安装日期
        }
        param.setBillno(filterParam.getBillNo());//订单号
        param.setReceiptinfo(filterParam.getTaker());//收货人信息
        param.setProductinfo(filterParam.getProduct());//商品信息
        param.setPaystatus(filterParam.getPayFullIds());//付款状态
        return param;
    }

    /**
     * Maps a date filter id to a range: for example id "2" yields SearchDate.searchDate(1) and
     * ignores start and end. Any id other than "1", "2" or "3", such as "4", returns {start, end}
     * unchanged, nulls included. Callers here only reach it with a non-empty id, so the switch
     * never sees null.
     */
    private String[] searchDate(String dateType, String start, String end) {
        String[] date;
        switch (dateType) {
            case "1":
                date = SearchDate.searchDate(0);
                break;
            case "2":
                date = SearchDate.searchDate(1);
                break;
            case "3":
                date = SearchDate.searchDate(2);
                break;
            default:
                //自选
                date = new String[]{start, end};
                break;
        }
        return date;
    }

}
