/*
 * Presenter for a read-only detail screen that loads one differ record through the contract Model.
 * The request runs on an IO thread. Loading is shown when the stream is subscribed and hidden
 * after it ends. The entity, or null on error, is passed to the view's getDifferSuc on the main
 * thread.
 */
package com.elrofen.module_purchase.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DifferIndustryDetailPresenter extends BasePresenter<DifferIndustryDetailContract.Model, DifferIndustryDetailContract.View> {
	@Inject
	RxErrorHandler mErrorHandler;
	@Inject
	AppManager mAppManager;
	@Inject
	Application mApplication;
	@Inject
	ImageLoader mImageLoader;

	@Inject
	public DifferIndustryDetailPresenter(DifferIndustryDetailContract.Model model, DifferIndustryDetailContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Injected references are dropped after the base teardown, so calls made after onDestroy
		// see null fields.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mImageLoader = null;
		this.mApplication = null;
	}

	/**
	 * 获取异业详情
	 */
	public void getDiffer(DifferDetailParam param){
		// The later subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the UI
		// thread while the model call itself runs on an IO thread.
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
						// super.onError is not called, so getDifferSuc(null) is the only failure
						// signal the view receives.
						mRootView.getDifferSuc(null);
					}
				});
	}
}
