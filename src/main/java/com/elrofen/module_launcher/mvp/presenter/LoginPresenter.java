/*
 * Drives the login screen by running the model's login call off the main thread, showing and
 * hiding the view's loading state, and reporting the outcome to the view. It also keeps login
 * values in PreferenceUtil: user name, the password after PasswordCipher, login time, a logged-in
 * flag and a remember flag. Injected helpers arrive after construction and are cleared in
 * onDestroy.
 */
package com.elrofen.module_launcher.mvp.presenter;

import android.app.Application;

import com.telvovio.libcommon.base.mvp.BasePresenter;
import com.telvovio.libcommon.config.UserConfig;
import com.telvovio.libcommon.entity.launch.LoginInfo;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.utils.PasswordCipher;
import com.telvovio.libcommon.utils.PreferenceUtil;
import com.telvovio.libcommon.utils.RxUtils;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.elrofen.module_launcher.mvp.contract.LoginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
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

    public void rememberCount(String userName, String pwd) {
        // Writes four entries: the password in its PasswordCipher.encrypt form, the time as epoch
        // milliseconds, and the logged-in flag as true.
        PreferenceUtil.getInstance().put("arte_mundi_username", userName);
        PreferenceUtil.getInstance().put(UserConfig.USERPWD, PasswordCipher.encrypt(pwd));
        PreferenceUtil.getInstance().put("login_time", System.currentTimeMillis());
        PreferenceUtil.getInstance().put("is_logined", true);
    }

    public String getUserName() {
        return (String) PreferenceUtil.getInstance().get("arte_mundi_username", PreferenceUtil.DataType.STRING, "");

    }

    public String getPwd() {
        // Reads the stored value, or "" when none was saved, and returns it after
        // PasswordCipher.decrypt.
        return PasswordCipher.decrypt((String) PreferenceUtil.getInstance().get(UserConfig.USERPWD, PreferenceUtil.DataType.STRING, ""));
    }

    public boolean getRememberTag() {
        // Defaults to true when the flag has never been saved.
        return (boolean) PreferenceUtil.getInstance().get(UserConfig.REMEMBER_TAG, PreferenceUtil.DataType.BOOLEAN, true);

    }

    public void saveRememberTag(Boolean b) {
        PreferenceUtil.getInstance().put(UserConfig.REMEMBER_TAG, b);
    }

    public void login(String userName, String userPwd) {
        // In RxJava 1, doOnSubscribe runs on the scheduler of the subscribeOn below it, so
        // showLoading runs on the main thread. The upper subscribeOn(io) moves the request itself
        // onto an I/O thread.
        mModel.appLogin(userName, userPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginInfo>(mErrorHandler) {
                    @Override
                    public void onNext(LoginInfo info) {
                        mRootView.loginSuc(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("登录失败，错误信息:" + e);
                        // Failure goes through the same callback with null, so loginSuc must treat
                        // null as a failed login.
                        mRootView.loginSuc(null);
                    }
                });
    }
}
