/*
 * Holds the steps every fragment shares, in lifecycle order. onAttach keeps the host, onCreate has
 * the subclass set up its Dagger component from the Application's AppComponent, onCreateView
 * inflates getLayoutId, and onViewCreated registers for events when asked before running initView
 * and initData. Resume, pause, hidden changes and the user-visible hint all go through
 * changeVisible, which turns them into first or later visible and invisible callbacks. Teardown is
 * split: onDestroyView clears the dialog, handler, subscription and lifecycle signal, and
 * onDestroy releases the presenter.
 */
package com.telvovio.libcommon.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvovio.libcommon.base.mvp.IPresenter;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.EventUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

/**
 * Base of every tab/page fragment: layout, Dagger component, initView, initData, visibility callbacks
 * (first visible / visible / invisible), optional EventBus subscription and a loading dialog.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Bound to the main looper; its queue is emptied in onDestroyView so posted work does not run
     * against a destroyed view.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    protected View mRootView;
    protected Activity mActivity;
    protected Context mContext;
    /** Emits once when the view is destroyed (RxUtils.bindToLifecycle). */
    public final BehaviorSubject<Boolean> destroySubject = BehaviorSubject.create();

    @Inject
    protected P mPresenter;

    private Dialog _dialog;
    private boolean _firstVisible = true;
    private boolean _firstInvisible = true;
    private boolean _visible;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; any other Context throws ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Application must implement App or this cast throws. mPresenter is only set if
        // setupFragmentComponent injects it, and this runs before the view exists and before
        // initData.
        setupFragmentComponent(((App) requireActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers once per view, which matches the unregister in onDestroyView, so a fragment
        // whose view is recreated registers again.
        if (isRegisteredEventBus()) {
            EventUtils.register(this);
        }
        initView();
        initData();
    }

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initView() {
    }

    /** Hands data to the fragment from outside. */
    public abstract void setData(@Nullable Object data);

    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * Events only arrive when the subclass returns true from isRegisteredEventBus; delivery is on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }

    public void onFirstUserVisible() {
    }

    public void onUserVisible() {
    }

    public void onFirstUserInvisible() {
    }

    public void onUserInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a resumed pager page whose hint is false is reported as invisible.
        changeVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Being shown while paused stays invisible until the next onResume reports it.
        changeVisible(!hidden && isResumed());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored by super; onResume reads it later.
        if (isResumed()) {
            changeVisible(isVisibleToUser && !isHidden());
        }
    }

    /**
     * Repeated calls with the same state do nothing. The first true gives onFirstUserVisible and
     * later trues give onUserVisible, with the same pattern for false. Because _visible starts
     * false, an initial false is ignored, so onFirstUserInvisible only comes after the fragment
     * has been visible once.
     */
    private void changeVisible(boolean visible) {
        if (visible == _visible) {
            return;
        }
        _visible = visible;
        if (visible) {
            if (_firstVisible) {
                _firstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            if (_firstInvisible) {
                _firstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /** Shows the loading dialog. */
    public void loading() {
        // Does nothing when the fragment is not attached or its host is finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The dialog is built on first use and reused; the transparent window background leaves
        // only the spinner visible.
        if (_dialog == null) {
            _dialog = new Dialog(mActivity);
            _dialog.setContentView(new ProgressBar(mActivity));
            if (_dialog.getWindow() != null) {
                _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Repeated calls while the dialog is up do not show it a second time.
        if (!_dialog.isShowing()) {
            _dialog.show();
        }
    }

    /** Hides the loading dialog. */
    public void destroyDialog() {
        if (_dialog != null && _dialog.isShowing()) {
            _dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        destroyDialog();
        handler.removeCallbacksAndMessages(null);
        // The isRegistered check means only an actual subscriber is unregistered.
        if (isRegisteredEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Emitted before super.onDestroyView, so streams bound to this subject end while the view
        // still exists.
        destroySubject.onNext(true);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is released here and not in onDestroyView, so it survives view recreation;
        // the field is null afterwards.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }
}
