/*
 * Keeps per-type search history in preferences and loads customer lists for a search screen.
 * History is stored under the key "history_" plus the type number as a single string that
 * ListUtils converts to and from a list, so reading and removing must use the same type. The
 * customer query does not use the model; it posts directly through RequestHttp and parses the
 * reply with the shared Gson instance.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ListUtils;
import com.telvovio.libcommon.utils.PreferenceUtil;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.CustomerSearchContract;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CustomerSearchPresenter extends BasePresenter<CustomerSearchContract.Model, CustomerSearchContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CustomerSearchPresenter(CustomerSearchContract.Model model, CustomerSearchContract.View rootView) {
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

    /**
     * One Gson instance is reused for every reply parsed in getCustomerList.
     */
    public Gson mgson=new Gson();



    /**
     * 获取搜索记录
     */
    public List<String> getHistroyAutoData(int type){
        String oldData = PreferenceUtil.getInstance().getString("history_"+type, "");
        List<String> histroyAuto;
        // An empty stored value, including the "" default, takes the else branch and gives a fresh
        // empty list, so this branch never yields null.
        if (!TextUtils.isEmpty(oldData)) {
            histroyAuto = ListUtils.StringToList(oldData);
        } else {
            histroyAuto = new ArrayList<>();
        }
        return histroyAuto;
    }

    /**
     * 删除搜索记录
     */
    public void removeHistroyAutoData(String data,int type){

        List<String> oldData = getHistroyAutoData(type);
        // With nothing stored there is nothing to remove, and the method returns without writing.
        if(oldData.size()<1){
            return;
        }
        // List.remove(Object) drops only the first equal entry: removing "a" from ["a","b","a"]
        // leaves ["b","a"]. If data is absent, the unchanged list is written back.
        oldData.remove(data);
        data= ListUtils.ListToString(oldData);
        PreferenceUtil.getInstance().put("history_"+type, data);

    }

    /**
     * 获取客户列表
     */
    public void getCustomerList(CustomerDocParam param) {

        // Loading is shown before the request and hidden in both callbacks. Only Success passes a
        // result to the view, so a failed request leaves the view with no list update.
        mRootView.showLoading();
        RequestHttp.postHttp(param, "/BZCloud/v1/api/common/openview/getCustomerList", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                mRootView.hideLoading();
                // The reply's toString() is parsed as JSON into a CustomerListEntity.
                CustomerListEntity entity = mgson.fromJson(o.toString(), CustomerListEntity.class);
                mRootView.getCustomerListSuc(entity);

            }

            @Override
            public void onErro(Object o) {

                mRootView.hideLoading();
            }
        });
    }
}
