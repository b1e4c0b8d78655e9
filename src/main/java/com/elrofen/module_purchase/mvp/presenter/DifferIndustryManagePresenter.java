/*
 * Presenter for a paged list of differ records. It hands the model's repository manager, the query
 * and a listener to the PurchaseDataHelper singleton, and the listener supplies the error handler
 * and view. On a result it checks for null, then status, then an empty list, and sends a text
 * message to differIndustryFail for the first check that fails. A usable result first sets the
 * page count on the view. It is then converted by OrderMultiConvertHelper and delivered through
 * differIndustrySuc.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.base.mvp.IView;
import com.telvovio.libcommon.entity.purchase.DifferListEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonDataListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.app.OrderMultiConvertHelper;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DifferIndustryManagePresenter extends BasePresenter<DifferIndustryManageContract.Model, DifferIndustryManageContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;

	@Inject
	public DifferIndustryManagePresenter(DifferIndustryManageContract.Model model, DifferIndustryManageContract.View rootView) {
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
	 * 获取异业列表
	 */
	public void getDifferIndustryList(DifferListParam differListParam) {
		PurchaseDataHelper.getInstance().getDifferIndustryList(mModel.getRepositoryManager(), differListParam, new CommonDataListener<DifferListEntity>() {
			@Override
			public RxErrorHandler getHandler() {
				return mErrorHandler;
			}

			@Override
			public IView getRootView() {
				return mRootView;
			}

			// The loading hooks have empty bodies, so this request shows no indicator.
			@Override
			public void showLoading() {

			}

			@Override
			public void hideLoading() {

			}

			@Override
			public void loadSuc(DifferListEntity entity) {
				if(entity == null){
					mRootView.differIndustryFail("获取到结果空");
					return;
				}
				if(!ConstantV2.RetSusscee.equals(entity.getStatus())){
					mRootView.differIndustryFail("获取到结果fail");
					return;
				}
				// An empty page counts as a failure. For example, a success response with zero
				// items reaches differIndustryFail, and setTotalPage is not called.
				if(entity.getData() == null || entity.getData().getDataList() == null
						|| entity.getData().getDataList().size() < 1){
					mRootView.differIndustryFail("列表空");
					return;
				}
				// The page count is set before conversion starts, so the view already has the
				// total when the converted list arrives through the callback.
				doTotalPage(entity);
				OrderMultiConvertHelper.getInstance().convertDifferIndustryList(entity.getData().getDataList(), list ->mRootView.differIndustrySuc(list));
			}
		});
	}
	/**
	 * This method reads getData() without a null check, so it is only reached after loadSuc's
	 * checks pass.
	 */
	final void doTotalPage(DifferListEntity entity) {
		mRootView.setTotalPage(entity.getData().getPageCount());
	}
}
