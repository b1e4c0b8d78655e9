/*
 * Chooses where a launch goes. If Utils.isIsAppStated reports the app already started
 * (LoginActivity sets it), it calls SystemUtils.switchToForgroundForPackage and finishes.
 * Otherwise it waits one second, then opens the login route when ConstantV2.needReLogin is true,
 * or runs ConstantV2.initUser and opens the main route. Both paths finish the splash.
 */
package com.elrofen.module_launcher.mvp.ui.activity;

import android.os.Build;
import android.view.Window;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.NotchPhoneUtils;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.Utils;
import com.elrofen.module_launcher.R;
import com.elrofen.module_launcher.di.component.DaggerSplashComponent;
import com.elrofen.module_launcher.mvp.contract.SplashContract;
import com.elrofen.module_launcher.mvp.presenter.SplashPresenter;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void initSetPre() {
        // On API 28 (Android P) and above, the notch-specific full-screen call runs first; the
        // general splash full-screen call runs on every version.
        initNotch(getWindow());
    }

    private void initNotch(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NotchPhoneUtils.fullScreenP(window);
        }
        NotchPhoneUtils.splashFullScreen(window);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // 判断当前App是否再后台
        if (Utils.isIsAppStated()) {
            switchToShow();
        } else {
            // 执行闪屏时的相关业务
            doSplashTask();
        }
    }

    private void doSplashTask() {
        Timber.d("************ App不再后台 首次开启 ************");

        // goNext runs one second later on handler, so the splash layout stays up for that time.
        handler.postDelayed(() -> {
            Timber.d("延迟执行结束");
            SplashActivity.this.goNext();
        }, 1000);
    }

    // 获取登陆状态 且跳转
    private void goNext() {
        if (ConstantV2.needReLogin()) {
            // 需要重新登陆
            Timber.d("需要登陆 跳转登录页面");
            ARouterUtils.goAct(SplashActivity.this, "/launcher/login");
        } else {
            Timber.d("登陆过 跳转主页面");
            // A remembered session takes this path and calls initUser before the main route opens,
            // while a fresh login in LoginActivity calls saveUser instead.
            ConstantV2.initUser();
            ARouterUtils.goAct(SplashActivity.this, "/main/main_act");
        }
        SplashActivity.this.finish();
    }

    private void switchToShow() {
        Timber.d("switchToForground 将应用切到前台");
        SystemUtils.switchToForgroundForPackage(this);
        finish();
    }
}
