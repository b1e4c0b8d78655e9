/*
 * Presenter for a form that loads one differ record, saves it, and fills three pickers: types,
 * stores and staff. The load and save calls go through the contract Model as Rx observables. Each
 * shows loading when subscribed, hides it after the stream ends, and answers the view on the main
 * thread, handing it null on error. The three picker calls use callbacks from the
 * PurchaseDataHelper singleton. They forward an entity only when its status equals
 * ConstantV2.RetSusscee and its list has at least one item; otherwise the view gets null.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.DifferSubmitParam;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryAddContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DifferIndustryAddPresenter extends BasePresenter<DifferIndustryAddContract.Model, DifferIndustryAddContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;

	@Inject
	public DifferIndustryAddPresenter(DifferIndustryAddContract.Model model, DifferIndustryAddContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Injected references are cleared after the base teardown runs, so any request started
		// after onDestroy reads null fields.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * 获取异业详情
	 */
	public void getDiffer(DifferDetailParam param){
		// Subscription passes from the bottom of the chain upward. The later
		// subscribeOn(mainThread) runs doOnSubscribe, and so showLoading, on the UI thread. The
		// earlier subscribeOn(io) then moves the model request onto an IO thread, and observeOn
		// brings onNext and onError back to the UI thread.
		mModel.getDiffer(param)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(() -> {
					mRootView.showLoading();
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> mRootView.hideLoading())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<DifferDetailEntity>(mErrorHandler) {
					@Override
					public void onNext(DifferDetailEntity entity) {
						mRootView.getDifferSuc(entity);
					}

					@Override
					public void onError(Throwable t) {
						// The override does not call super.onError, so the view learns of a
						// failure only through getDifferSuc(null) and must treat null as a failed
						// load.
						mRootView.getDifferSuc(null);
					}
				});
	}

	/**
	 * 提交异业信息
	 */
	public void saveDiffer(DifferSubmitParam param){
		mModel.saveDiffer(param)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(() -> {
					mRootView.showLoading();
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.doAfterTerminate(() -> mRootView.hideLoading())
				.compose(RxUtils.bindToLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<CommonResult>(mErrorHandler) {
					@Override
					public void onNext(CommonResult entity) {
						mRootView.saveSuc(entity);
					}

					@Override
					public void onError(Throwable t) {
						// As in getDiffer, a failure becomes saveSuc(null), and hideLoading still
						// runs through doAfterTerminate.
						mRootView.saveSuc(null);
					}
				});
	}

	/**
	 * 获取类别
	 */
	public void getTypeList(){
		// No loading indicator is shown here. The helper returns its result as a plain Object,
		// which is cast to InstallWayEntity only after the null check.
		PurchaseDataHelper.getInstance().getDifferTypeList(new CommonOptListener() {
			@Override
			public void optSuc(Object o) {
				if(o == null){
					mRootView.getStoreSuc(null);
					return;
				}
				InstallWayEntity entity = (InstallWayEntity) o;
				// Three cases count as no data: a non-success status, a missing rpdata, or a list
				// with zero items. For example, a success response whose list is empty still takes
				// the null branch.
				if(!ConstantV2.RetSusscee.equals(entity.getStatus()) || entity.getRpdata() == null
						|| entity.getRpdata().getList().size() < 1){
					mRootView.getStoreSuc(null);
				}else{
					mRootView.getTypeSuc(entity);
				}
			}
		});
	}
	/**
	 * 获取门店
	 */
	public void getStoreList(){
		PurchaseDataHelper.getInstance().getStoreList(new CommonOptListener() {
			@Override
			public void optSuc(Object o) {
				if(o == null){
					mRootView.getStoreSuc(null);
					return;
				}
				// The cast assumes the helper answers this request with a DifferStoreEntity; any
				// other type throws ClassCastException.
				DifferStoreEntity entity = (DifferStoreEntity)o;
				if(!ConstantV2.RetSusscee.equals(entity.getStatus()) || entity.getRpdata() == null
						|| entity.getRpdata().getList().size() < 1){
					mRootView.getStoreSuc(null);
				}else{
					mRootView.getStoreSuc(entity);
				}
			}
		});
	}

	/**
	 * 获取员工
	 */
	public void getStaffList(){
		PurchaseDataHelper.getInstance().differStaff(new CommonOptListener() {
			@Override
			public void optSuc(Object o) {
				if(o == null){
					mRootView.getStaffSuc(null);
					return;
				}
				StaffEntity entity = (StaffEntity)o;
				// A null list is treated the same as an empty one, so the view receives null.
				if(!ConstantV2.RetSusscee.equals(entity.getStatus()) || entity.getRpdata() == null
						|| entity.getRpdata().getList() == null || entity.getRpdata().getList().size() < 1){
					mRootView.getStaffSuc(null);
				}else{
					mRootView.getStaffSuc(entity);
				}
			}
		});
	}
}
