/*
 * Runs a screen's start-up in a fixed order inside onCreate, so a subclass can rely on what exists
 * at each hook. The presenter is injected only after the content view is set, and the extras,
 * views and data are handled only after that. Teardown in onDestroy reverses this: the loading
 * dialog is closed, queued handler work is dropped, the EventBus subscription ends, destroySubject
 * signals bound streams, and the presenter is released.
 */
package com.telvovio.libcommon.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telvovio.libcommon.base.mvp.IPresenter;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Base of every screen: initSetPre, layout, Dagger component, extras, initView, initData; optional EventBus
 * subscription (isRegisteredEventBus / onReceiveEvent) and a whole-screen loading dialog.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Posts to the main thread. onDestroy removes every pending callback, so delayed work posted
     * here never runs on a dead screen.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    protected Context mContext;
    protected Gson mgson = new Gson();
    /** Emits once when the activity is destroyed (RxUtils.bindToLifecycle). */
    public final BehaviorSubject<Boolean> destroySubject = BehaviorSubject.create();

    /**
     * Filled by setupActivityComponent and set to null in onDestroy, so code running after
     * destruction must null-check it.
     */
    @Inject
    protected P mPresenter;

    private Dialog _loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initSetPre();
        int layoutId = getLayoutId();
        // A subclass returning 0 sets up its own content view, for example in initSetPre.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // The Application must implement App, or this cast throws ClassCastException. Injection
        // happens here so the presenter is ready before initBundle, initView and initData run.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        if (isRegisteredEventBus()) {
            EventUtils.register(this);
        }
        initBundle(getIntent().getExtras());
        initView();
        initData();
    }

    /** Builds this screen's Dagger component and injects the presenter. */
    protected abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initView() {
    }

    /** Runs before the content view is set (window features, transitions). */
    protected void initSetPre() {
    }

    protected void initBundle(Bundle bundle) {
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShortToast(message);
    }

    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    public void showWholeLoading() {
        // Skips showing on a window that is closing, because showing a dialog there can fail.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once and reused. It cannot be cancelled, so only hideWholeLoading
        // closes it.
        if (_loadingDialog == null) {
            _loadingDialog = new Dialog(this);
            _loadingDialog.setContentView(new ProgressBar(this));
            _loadingDialog.setCancelable(false);
            if (_loadingDialog.getWindow() != null) {
                _loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!_loadingDialog.isShowing()) {
            _loadingDialog.show();
        }
    }

    public void hideWholeLoading() {
        if (_loadingDialog != null && _loadingDialog.isShowing()) {
            _loadingDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return _loadingDialog != null && _loadingDialog.isShowing();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the window goes away so that it does not outlive the
        // activity.
        hideWholeLoading();
        handler.removeCallbacksAndMessages(null);
        // The extra isRegistered check avoids an unregister call for a subscriber that was never
        // registered.
        if (isRegisteredEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        destroySubject.onNext(true);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }
}
