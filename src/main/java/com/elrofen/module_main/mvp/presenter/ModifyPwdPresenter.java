/*
 * Sends a password change for the view. modifyPwd passes the old password, the new one and its
 * repeat, unchanged, to the model's logout method on an io thread. It shows a loading indicator
 * while the request runs and then calls modifySuc on the main thread: with the BaseEntity on
 * success, or with null on error. Injected fields are cleared in onDestroy.
 */
package com.elrofen.module_main.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_main.mvp.contract.ModifyPwdContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.Model, ModifyPwdContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ModifyPwdPresenter(ModifyPwdContract.Model model, ModifyPwdContract.View rootView) {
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

    public void modifyPwd(String oldPwd, String newPwd, String rePwd) {
        // The presenter does not compare newPwd with rePwd or check any of the three for null or
        // empty. All three go to the model exactly as given.
        mModel.logout(oldPwd, newPwd, rePwd).subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    // This runs on the main thread, because the main-thread subscribeOn after it
                    // governs doOnSubscribe. The request itself stays on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity recommendEntityBaseResult) {
                        mRootView.modifySuc(recommendEntityBaseResult);
                    }

                    // Without a super call, the base subscriber's error handling does not run
                    // here. modifySuc gets null and must treat it as a failed change.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.modifySuc(null);
                    }

                });
    }
}
