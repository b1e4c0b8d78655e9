/*
 * Shows a dealer's account balance and credit balance above a paged list of account entries
 * fetched through the presenter. The first load and every pull-to-refresh reset paging and replace
 * the list. Load-more either advances the page and appends, or re-requests the same page after a
 * failed load-more. Each response arrives in getDataSuc, which fills the header texts, the total
 * page count and the adapter, while showEmptyView chooses between the list and the empty
 * placeholder and stops the indicators. A top progress bar, driven by a self-reposting runnable,
 * creeps to 80 while loading and runs on to 100 once hideProLoading marks the load finished.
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
import com.telvovio.libcommon.entity.purchase.BalanceAccountDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceAccountParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBalanceAccountDetailComponent;
import com.elrofen.module_purchase.mvp.contract.BalanceAccountDetailContract;
import com.elrofen.module_purchase.mvp.presenter.BalanceAccountDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.BalanceAccountAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * @Deprecate 账户余额界面
 */
@Route(path = "/balance/account_detail")
public class BalanceAccountDetailActivity extends BaseActivity<BalanceAccountDetailPresenter>
        implements BalanceAccountDetailContract.View {
    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private ProgressBar _progress;
    // 数据
    private boolean isRefresh = true;
    /**
     * Read on every tick of updateProgress: false holds the bar at 80 and true lets it climb to
     * 100; showProLoading sets it false and hideProLoading sets it true after 200 ms.
     */
    private boolean _loadFinish = false;
    /**
     * Paging state shared by the refresh listener, loadData and setTotalPage; its page number and
     * size are copied into _param before each request.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * One request object reused for every call; initData sets the dealer id once and loadData only
     * rewrites the paging fields.
     */
    private BalanceAccountParam _param = new BalanceAccountParam();
    // 标识
    private String _dealerId;         // 客户id
    /**
     * Created in initAdapter; getDataSuc replaces or appends its data, and showEmptyView reads its
     * size to decide whether the placeholder is needed.
     */
    private BalanceAccountAdapter _adapter;
    // 头布局
    private LinearLayout _llContent, _ll_money;
    private TextView _tvAccount, _tvCoupon;
    private SwipeToLoadLayout _swipeToLoadLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which fills the mPresenter that loadData calls.
        DaggerBalanceAccountDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_account_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                // Opens the search screen with type 1001 and request code 1; onActivityResult acts
                // only on request code 1 with result code 2.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1001);
                ARouterUtils.goActForResultWithBundle("/purchase/search", BalanceAccountDetailActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _progress = (ProgressBar) findViewById(R.id.progress);
        _llContent = (LinearLayout) findViewById(R.id.ll_content);
        _ll_money = (LinearLayout) findViewById(R.id.ll_money);
        _tvAccount = (TextView) findViewById(R.id.tv_account);
        _tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        _swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // Pull-to-refresh and load-more gestures on this layout go to refreshListener, and
        // hideLoading later stops whichever indicator matches isRefresh.
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = (RecyclerView) findViewById(R.id.swipe_target);
        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        // The dealer id comes from the launch extras; with no extras this returns before the
        // adapter exists and nothing is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        _dealerId = bundle.getString("dealerId");
        _param.setDealerid(_dealerId);
        // The adapter must exist before the first response, because getDataSuc and showEmptyView
        // both use it.
        initAdapter();
        showProLoading();
        loadData();
    }

    private void initAdapter() {
        _adapter = new BalanceAccountAdapter(new ArrayList() );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(linearLayoutManager);
        _recycleList.setAdapter(_adapter);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 刷新监听器
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // isRefresh tells getDataSuc to replace the list rather than append, and tells
            // hideLoading to stop the refresh indicator.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // The page number was already advanced by the failed load-more, so the same page is
            // requested again without advancing.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // Past the last page, no request is made; the toast is shown and the load-more
            // indicator is stopped.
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
        // The size is set to 20 before every request, so setTotalPage always divides by 20 once a
        // response arrives.
        _page.setPageSize(20);
        _param.setPage(_page.getPageNo());
        _param.setPageSize(_page.getPageSize());
        mPresenter.getCountDetail(_param);
    }

    @Override
    public void getDataSuc(BalanceAccountDetailEntity entity) {
        // A null entity, a non-success status and an empty list all go to showEmptyView(true),
        // which during load-more also marks the load as failed so it can be retried.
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
        // The total page count comes from the response's count, e.g. a count of 45 gives 3 pages.
        setTotalPage(entity.getRpdata().getCount());
        _llContent.setVisibility(View.VISIBLE);
        _tvAccount.setText(mPresenter.getCountSpan(BalanceAccountDetailActivity.this,
                mContext.getResources().getString(R.string.common_rmb_symbol) + entity.getRpdata().getAccountBalances(), "账户余额"));
        _tvCoupon.setText(mPresenter.getCouponSpan(BalanceAccountDetailActivity.this,
                mContext.getResources().getString(R.string.common_rmb_symbol) + entity.getRpdata().getCreditBalances(), "授信余额"));
        // A refresh replaces the adapter data, while a load-more appends the new page after the
        // rows already shown.
        if(isRefresh){
            _adapter.setNewData(entity.getRpdata().getList());
        }else{
            _adapter.addData(entity.getRpdata().getList());
        }
    }

    private void setTotalPage(int count) {
        // Ceiling division by the page size: count 45 with size 20 gives 2 full pages plus a
        // remainder of 5, so 3; count 40 gives exactly 2.
        int totalPage = count / _page.getPageSize();
        int pageBack = count % _page.getPageSize();
        if (pageBack != 0) {
            totalPage++;
        }
        _page.setTotalPages(totalPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the search launched with request code 1 and answered with result code
        // 2 is handled.
        if (requestCode != 1 || resultCode != 2) {
            return;
        }
        if(data == null){
            return;
        }
        Bundle bundle = data.getExtras();
        if(bundle == null){
            return;
        }
        bundle.getString("key");
        _adapter.setNewData(null);
        showLoading();
    }

    private void showEmptyView(boolean noData) {
        // Only an empty or failed load-more sets the retry flag; a failed refresh leaves it
        // unchanged.
        if (noData && !isRefresh) _loadMoreFailed = true;
        // The view changes are posted to the UI thread, so this method can be called from any
        // thread.
        runOnUiThread(() -> {
            if (!noData) {
                _recycleList.setVisibility(View.VISIBLE);
                _ll_money.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideProLoading();
                hideLoading();
                return;
            }
            // When rows are already shown, an empty or failed response keeps them visible and only
            // stops the indicators.
            if (_adapter.getData().size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _ll_money.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideProLoading();
                hideLoading();
                return;
            }else{
                hideProLoading();
                hideLoading();
            }
        });
    }

    private void showProgress(int progressValue) {
        _progress.setProgress(progressValue);
        // Each call posts updateProgress again after 10 ms, so this method and the runnable form a
        // loop that ends only with removeCallbacks.
        handler.postDelayed(updateProgress, 10);
    }

    Runnable updateProgress = new Runnable() {
        int progressValue = 0;

        @Override
        public void run() {
            // Trace: the value climbs by 2 up to 80; while loading continues, 82 is stepped back
            // to 80 and the loop keeps holding there; after _loadFinish turns true it climbs 82,
            // 84, … to 100.
            progressValue += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + progressValue);
                showProgress(progressValue);
            } else {
                if (progressValue <= 80) {
                    Timber.e("progress: " + progressValue);
                    showProgress(progressValue);
                } else {
                    progressValue -= 2;
                    showProgress(progressValue);
                    Timber.e("wait:" + progressValue);
                }
            }
            // showProgress has already posted the next tick by the time 100 is reached, so
            // removing callbacks here stops the loop; steps of 2 from 0 make 100 an exact hit.
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
            }
        }
    };

    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The 200 ms delay lets the bar keep creeping briefly before it is allowed to run to 100.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideLoading() {
        // After 500 ms, stops the refresh or load-more indicator depending on isRefresh at the
        // time the delay ends.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are ignored; the toast is posted to the UI thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
