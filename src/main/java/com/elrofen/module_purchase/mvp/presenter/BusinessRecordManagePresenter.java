/*
 * Presenter for a paged business-record list. It requests records through PurchaseDataHelper,
 * rejects null, non-success or empty responses with a message, and otherwise sets the total page
 * count before converting the rows and delivering them. The listener it passes supplies the error
 * handler and view to the helper and leaves its loading hooks empty.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.BusinessListEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BusinessRecordManagePresenter extends BasePresenter<BusinessRecordManageContract.Model, BusinessRecordManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public BusinessRecordManagePresenter(BusinessRecordManageContract.Model model, BusinessRecordManageContract.View rootView) {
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


    //商机列表：
    public void getBusinessRecordList(BusinessListParam param){
        // Uses the model's repository manager and the caller's param; the anonymous listener
        // carries results back to the view.
        PurchaseDataHelper.getInstance().getBusinessRecordList(mModel.getRepositoryManager(), param, new CommonDataListener<BusinessListEntity>() {
            @Override
            public RxErrorHandler getHandler() {
                return mErrorHandler;
            }
            @Override
            public IView getRootView() {
                return mRootView;
            }
            @Override
            public void loadSuc(BusinessListEntity baseResult) {
                // The checks run in order, and each returns on failure, so at most one
                // businessRecordFail message is sent per response.
                if (baseResult==null) {
                    mRootView.businessRecordFail("获取到结果空");
                    return;
                }
                if(!ConstantV2.RetSusscee.equals(baseResult.getStatus())){
                    mRootView.businessRecordFail("获取到结果fail");
                    return;
                }
                if (baseResult.getData() == null || baseResult.getData().getList() == null || baseResult.getData().getList().size() < 1) {
                    mRootView.businessRecordFail("列表空");
                    return;
                }
                // Runs before conversion starts, so setTotalPage is called before
                // businessRecordSuc; it relies on getData() being non-null, which the check above
                // guarantees.
                doTotalPage(baseResult);
                OrderMultiConvertHelper.getInstance().convertBusinessRecordList(baseResult.getData().getList(), list -> {
                    mRootView.businessRecordSuc(list);
                });
            }
            // Both loading hooks are empty, so this request shows no indicator from here.
            @Override
            public void showLoading() {
            }
            @Override
            public void hideLoading() {
            }
        });
    }

    //计算出分页信息：
    final void doTotalPage(BusinessListEntity d){
        // Ceiling division of the total count by the page size. For example, if getPageSize
        // returned 10, a count of 45 gives 4 full pages plus remainder 5, so 5 pages; a count of
        // 40 gives exactly 4, and a count of 0 gives 0. The method requires d.getData() to be
        // non-null.
        int totalCount=d.getData().getCount();//总条数
        int pageSize=new Page().getPageSize();//每页条数
        int sumPage=totalCount/pageSize;
        int leve=(totalCount%pageSize);
        if(leve!=0){
            sumPage++;
        }
        mRootView.setTotalPage(sumPage);
    }
}
