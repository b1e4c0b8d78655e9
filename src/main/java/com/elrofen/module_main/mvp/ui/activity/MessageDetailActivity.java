/*
 * Shows one notice: initData reads the id extra, prepares the shared web view inside _flContent,
 * starts a simulated progress bar and asks the presenter for details, and msgDetail fills title,
 * time, source and the notification body or shows the empty view. The bar is driven by
 * updateProgress re-posting itself every 10 ms through showProgress. _loadFinish, set 200 ms after
 * hideProLoading, lets it move past 80 and finish. Back from the title bar or the system button
 * finishes the screen.
 */
package com.elrofen.module_main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.main.MsgDetailEntity;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.WebViewUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerMessageDetailComponent;
import com.elrofen.module_main.mvp.contract.MessageDetailContract;
import com.elrofen.module_main.mvp.presenter.MessageDetailPresenter;

import timber.log.Timber;

public class MessageDetailActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private CustomTitleBar _titleBar;

    private TextView _tvTitle;
    private TextView _tvTime;
    private TextView _tvSource;
    private FrameLayout _flContent;
    private ProgressBar _progress;

    private int msgId;
    private LinearLayout _bounceScroll;
    private LinearLayout _llEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    /**
     * Cleared by showProLoading and set only by hideProLoading's delayed task; read on each
     * progress tick.
     */
    private boolean _loadFinish = false;
    // 加载完成前进度停在80，完成后继续走到100再隐藏
    Runnable updateProgress = new Runnable() {
        // Counter owned by this runnable; it climbs by 2 per tick, so it only takes even values
        // and can land exactly on 100.
        int progress = 0;

        @Override
        public void run() {
            progress += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else if (progress <= 80) {
                Timber.e("progress: " + progress);
                showProgress(progress);
            } else {
                // Before loading ends, a step to 82 is undone and the tick re-posted, so the bar
                // idles at 80 until _loadFinish becomes true.
                progress -= 2;
                showProgress(progress);
                Timber.e("wait:" + progress);
            }
            // After loading ends, going from 80 to 100 takes ten more ticks, about 100 ms; at 100
            // the tick just posted by showProgress is removed and the bar hidden.
            if (progress == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }

        }
    };

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                MessageDetailActivity.this.back();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _tvTitle = findViewById(R.id.tv_title);
        _tvTime = findViewById(R.id.tv_time);
        _tvSource = findViewById(R.id.tv_source);
        _flContent = findViewById(R.id.fl_content);
        _bounceScroll = findViewById(R.id.bounce_scroll);
        _llEmpty = findViewById(R.id.ll_empty);
        _progress = findViewById(R.id.progress);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is requested and the progress bar never starts.
        if (extras == null) {
            return;
        }
        msgId = extras.getInt("id");
        // The web view is set up in _flContent before the request, because msgDetail later loads
        // the notice text into it.
        WebViewUtils.getInstance().initUtils(_flContent,null,null);
        showProLoading();
        mPresenter.msgDetail(msgId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void msgDetail(MsgDetailEntity res) {
        // Progress completion starts on every response, including null or failed ones, before the
        // content or empty view is chosen.
        hideProLoading();
        if (res == null) {
            showEmptyView(true);
            return;
        }
        // A non-success status or a missing payload falls back to the empty view, the same as a
        // null response.
        if (!ConstantV2.RetSusscee.equals(res.getStatus())) {
            showEmptyView(true);
        } else {
            if (res.getRpdata() == null) {
                showEmptyView(true);
            } else {
                runOnUiThread(() -> {
                    _bounceScroll.setVisibility(View.VISIBLE);
                    _tvTitle.setText(res.getRpdata().getNoticename());
                    _tvTime.setText("时间：" + res.getRpdata().getSendtime());
                    _tvSource.setText("来源：系统发送");
                    WebViewUtils.getInstance().loadDataTxt(res.getRpdata().getNotification());
                    showEmptyView(false);
                });

            }
        }

    }

    /**
     * Shows either the content or the empty view, never both; both branches end the whole-screen
     * loading through hideLoading.
     */
    private void showEmptyView(boolean isShow) {
        runOnUiThread(() -> {
            if (!isShow) {
                _bounceScroll.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();

            } else {
                _bounceScroll.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideLoading();
            }
        });
    }

    private void showProgress(int progress) {
        _progress.setProgress(progress);
        // Each call re-posts updateProgress, which calls back here, forming the 10 ms tick loop.
        handler.postDelayed(updateProgress, 10);
    }

    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        runOnUiThread(MessageDetailActivity.this::showWholeLoading);
    }

    @Override
    public void hideLoading() {
        // Hiding the whole-screen loading waits 500 ms, while showLoading shows it at once on the
        // UI thread.
        handler.postDelayed(MessageDetailActivity.this::hideWholeLoading, 500);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        finish();
    }
}
