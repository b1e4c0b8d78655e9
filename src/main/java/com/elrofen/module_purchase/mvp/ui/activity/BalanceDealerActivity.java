/*
 * Shows a paged list of dealer balance records along with account and voucher balance totals.
 * initData reads the "type" extra, builds the adapter, starts the top progress bar and calls
 * loadData. loadData copies the Page state into the shared BalanceDealerParam and asks the
 * presenter for data, and the presenter answers through getDataSuc. getDataSuc fills the totals
 * and either replaces or appends the list, depending on isRefresh. Pull-to-refresh and load-more
 * set isRefresh and move the Page before reloading, and a failed load-more keeps its page number
 * so the same page is requested again. A key returned by the search screen becomes the query
 * condition.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.BalanceDealerEntity;
import com.telvovio.libcommon.entity.purchase.BalanceDealerParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBalanceDealerComponent;
import com.elrofen.module_purchase.mvp.contract.BalanceDealerContract;
import com.elrofen.module_purchase.mvp.presenter.BalanceDealerPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.BalanceDealerAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 账户代金卷余额
 */
@Route(path = "/balance/dealer")
public class BalanceDealerActivity extends BaseActivity<BalanceDealerPresenter> implements BalanceDealerContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private RecyclerView _recycleList;
    private LinearLayout _llContent, _llEmpty;
    private LinearLayout _ll_money;
    private TextView _tvAccount, _tvCoupon;

    private BalanceDealerAdapter _adapter;
    /**
     * Value of the "type" extra read in initData.
     */
    private int _type;

    private SwipeToLoadLayout _swipeToLoadLayout;
    /**
     * True when a request replaces the list (the first load or pull-to-refresh) and false for
     * load-more; getDataSuc and hideLoading both branch on it, so it must be set before loadData
     * runs.
     */
    private boolean isRefresh = true;
    /**
     * Read by updateProgress: until hideProLoading sets it, the bar stops at 80, and once it is
     * set the bar runs on to 100 and hides.
     */
    private boolean _loadFinish = false;

    /**
     * Holds the page number, page size and total pages; refresh resets it and load-more advances
     * it.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * Reused for every request: loadData rewrites its paging fields, while the search condition
     * set in onActivityResult stays until it is replaced.
     */
    private BalanceDealerParam _param = new BalanceDealerParam();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this activity.
        DaggerBalanceDealerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_dealer;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // The left button closes the screen; right button 1 opens the search screen with type 1001
        // and request code 1, and its result is handled in onActivityResult.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1001);
                ARouterUtils.goActForResultWithBundle("/purchase/search", BalanceDealerActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _progress = findViewById(R.id.progress);
        _llContent = findViewById(R.id.ll_content);
        _ll_money = findViewById(R.id.ll_money);
        _tvAccount = findViewById(R.id.tv_account);
        _tvCoupon = findViewById(R.id.tv_coupon);
        _swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = (RecyclerView) findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras it returns before the adapter is created or any request is sent.
        if (bundle == null) return;
        _type = bundle.getInt("type");

        initAdapter();

        showProLoading();

        loadData();
    }

    private void initAdapter() {
        _adapter = new BalanceDealerAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }


    /**
     * onRefresh clears the retry flag and resets the page. onLoadMore first checks for a failed
     * previous load-more and, if there was one, reloads the same page number without advancing.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // When no page remains, it shows a toast and stops the load-more indicator without
            // sending a request.
            if (!_page.hasNextPage()) {
                showMessage("没有更多数据");
                hideLoading();
                return;
            }
            _page.setNextPageNo();
            loadData();
        }
    };


    private void loadData() {
        // Page size is set to 20 on every call, before begin and page number are read, so
        // setTotalPage divides by 20.
        _page.setPageSize(20);
        _param.setBegin(_page.getBegin());
        _param.setCurrentPage(_page.getPageNo());
        _param.setPageSize(_page.getPageSize());
        // The reply arrives through getDataSuc.
        mPresenter.getDealerCount(_param);
    }

    @Override
    public void getDataSuc(BalanceDealerEntity entity) {
        // A null entity, a status other than ConstantV2.RetSusscee, or a missing or empty list all
        // go to showEmptyView(true), which also marks a load-more as failed.
        if (entity == null) {
            showEmptyView(true);
            return;
        }
        if (!entity.getStatus().equals(ConstantV2.RetSusscee)) {
            showEmptyView(true);
            return;
        }
        if (entity.getRpdata() == null || entity.getRpdata().getList() == null || entity.getRpdata().getList().size() < 1) {
            showEmptyView(true);
            return;
        }
        showEmptyView(false);
        setTotalPage(entity.getRpdata().getCount());
        _llContent.setVisibility(View.VISIBLE);
        // Each total is prefixed with the currency symbol string and formatted as a span by the
        // presenter.
        _tvAccount.setText(mPresenter.getCountSpan(this, mContext.getResources().getString(R.string.common_rmb_symbol) +entity.getRpdata().getAccountBalancessum(), "账户余额"));
        _tvCoupon.setText(mPresenter.getCouponSpan(this, mContext.getResources().getString(R.string.common_rmb_symbol) + entity.getRpdata().getVoucherBalancessum(), "代金券余额"));
        // A refresh replaces the adapter data, while a load-more appends to it.
        if (isRefresh) {
            _adapter.setNewData(entity.getRpdata().getList());
        } else {
            _adapter.addData(entity.getRpdata().getList());
        }
    }

    private void setTotalPage(int count) {
        // Ceiling division: with count 45 and size 20, 45/20 gives 2, and the remainder of 5
        // raises it to 3 pages; count 40 gives 2, and count 0 gives 0.
        int totalPages = count / _page.getPageSize();
        if (((count % _page.getPageSize()) != 0)) {
            totalPages++;
        }
        _page.setTotalPages(totalPages);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when the request code is 1 or the result code is 2. It clears the list, stores the
        // returned key as the condition (an empty string when the key is missing) and turns on the
        // refresh indicator.
        if (requestCode == 1 || resultCode == 2) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            String key = bundle.getString("key");
            _adapter.setNewData(null);
            _param.setCondition(TextUtils.isEmpty(key) ? "" : key);
            showLoading();
        }
    }

    private void showEmptyView(boolean flag) {
        // An empty result during load-more sets _loadMoreFailed, so the next load-more asks for
        // the same page again.
        if (flag && !isRefresh) _loadMoreFailed = true;
        runOnUiThread(() -> {
            // With data present, the list and totals are shown and the empty view is hidden.
            if (!flag) {
                _recycleList.setVisibility(View.VISIBLE);
                _ll_money.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideProLoading();
                hideLoading();
                return;
            }
            // With no data and an empty adapter, the empty view replaces the list and totals; if
            // rows already exist, they stay and only the indicators stop.
            if (_adapter.getData().size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _ll_money.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideProLoading();
                hideLoading();
                return;
            }
            hideProLoading();
            hideLoading();
        });
    }

    /**
     * Each tick adds 2 and reposts itself after 10 ms through showProgress. Before _loadFinish it
     * holds at 80: at 82 it steps back to 80 and reposts. After _loadFinish it climbs in steps of
     * 2 to exactly 100, removes the pending tick and hides the bar.
     */
    Runnable updateProgress = new Runnable() {
        int progress = 0;

        @Override
        public void run() {
            progress = progress + 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else if (progress <= 80) {
                Timber.e("progress: " + progress);
                showProgress(progress);

            } else {
                progress = progress - 2;
                showProgress(progress);
                Timber.e("wait:" + progress);
            }
            // 假设耗时操作完成后（任务执行完成后）
            if (progress == 100) {
                // 停止进度更新
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
            }
        }
    };

    private void showProgress(int progress) {
        _progress.setProgress(progress);
        // Every call schedules another tick, so calling it keeps the loop going.
        handler.postDelayed(updateProgress, 10);
    }


    /**
     * 显示loading
     */
    public void showProLoading() {
        // Clears the finish flag so the bar holds at 80 until data arrives.
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * 隐藏loading
     */
    public void hideProLoading() {
        // Sets the finish flag after 200 ms, which lets updateProgress run on to 100.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * 显示refresh
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    /**
     * 隐藏refresh
     */
    @Override
    public void hideLoading() {
        // After 500 ms, it stops whichever indicator matches isRefresh: refreshing or loading
        // more.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * 显示信息
     *
     * @param message 消息
     */
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the toast is posted on the UI thread.
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
