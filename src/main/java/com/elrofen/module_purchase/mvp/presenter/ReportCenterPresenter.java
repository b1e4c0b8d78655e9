/*
 * Presenter for the report-center menu. getTableList walks a fixed list of four report names and
 * keeps only the names that hasModel accepts. Each kept name is paired with the icon at the same
 * index. Injected helper fields are filled after construction and cleared in onDestroy.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.mvp.contract.ReportCenterContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReportCenterPresenter extends BasePresenter<ReportCenterContract.Model, ReportCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Runs parallel to itemName: entry i is the icon for itemName[i], so both arrays must keep the
     * same length and order, or the loop in getTableList reads past the end or pairs the wrong
     * icon.
     */
    private static int[] itemIcon = {R.mipmap.ic_dealer_balance, R.mipmap.ic_client_balance,
            R.mipmap.ic_interest, R.mipmap.ic_current_stock};
    private static String[] itemName = {"经销商余额表", "终端客户余额表", "收支明细表", "现存量查询"};
    @Inject
    public ReportCenterPresenter(ReportCenterContract.Model model, ReportCenterContract.View rootView) {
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
     * Builds a new list on every call, in array order. For example, if only "收支明细表" at index 2
     * passes hasModel, the list holds one item with icon ic_interest. If no name passes, the list
     * is empty, never null.
     */
    public List<HomeItem> getTableList() {
        List<HomeItem> list = new ArrayList<>();
        for (int i = 0; i < itemName.length; i++) {
            String name = itemName[i];
            if (hasModel(name)) {
                HomeItem item = new HomeItem();
                item.setItemIcon(itemIcon[i]);
                item.setItemName(name);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Fetches the buttons stored under "报表中心" and returns what MenuPermissionMemo.isBtnShow
     * reports for this name against them; the fetch repeats for every name, four times per
     * getTableList call.
     */
    private boolean hasModel(String name) {
        if (MenuPermissionMemo.isBtnShow(name, MenuPermissionMemo.getButtons("报表中心"))) {
            return true;
        }
        return false;
    }

}
