/*
 * Lists client credit records in a horizontally scrolling table below a total-amount header,
 * requesting 20 rows per page through the presenter. The first load and each search result refresh
 * from page one. Refresh clears the shared _list and rebuilds the adapter over it, while scroll
 * events from the table trigger load-more, which appends or re-requests a failed page. Responses
 * arrive in getClientSuc, which sets the header, the page count and the table data. A Lottie
 * animation marks load-more and search loads, and a top progress bar shares the 80-then-100 loop
 * of the account detail screen. Tapping a row opens the client detail screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.BalanceClientEntity;
import com.telvovio.libcommon.entity.purchase.BalanceClientParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.telvovio.libcommon.widgets.locktableview.HRecyclerView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBalanceClientComponent;
import com.elrofen.module_purchase.mvp.contract.BalanceClientContract;
import com.elrofen.module_purchase.mvp.presenter.BalanceClientPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ClientTableAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @Deprecate 客户授信
 */
@Route(path = "/balance/client")
public class BalanceClientActivity extends BaseActivity<BalanceClientPresenter> implements BalanceClientContract.View {
    private CustomTitleBar _titleBar;
    private HRecyclerView _recycleList;
    private LinearLayout _ll_content;
    private TextView _tvAccount;
    private LottieAnimationView _animationView;
    private LinearLayout _llEmpty;
    private RelativeLayout _rl_money;
    private ClientTableAdapter _adapter;
    private ProgressBar _progress;
    // 数据
    private boolean isRefresh = true;
    /**
     * Read by updateProgress: false holds the bar at 80 and true lets it finish; it is also
     * toggled through showLoading and hideLoading.
     */
    private boolean _loadFinish = false;
    /**
     * Paging state for loadData, onLoadMore and setTotalPage; loadData copies begin, page number
     * and size from it into _param.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * Reused request object; the search condition set in onActivityResult stays on it for all
     * later pages and refreshes.
     */
    private BalanceClientParam _param = new BalanceClientParam();
    private int _type;                // 标识
    /**
     * Backs the table adapter and the row-click lookup; refresh clears and refills it, load-more
     * appends to it, and showEmptyView checks its size.
     */
    private List<BalanceClientEntity.ListBean> _list = new ArrayList(); // 数据源

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity to fill mPresenter.
        DaggerBalanceClientComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_client;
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
                //搜索
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1001);
                // The search result returns with request code 1, and onActivityResult turns its
                // key into a new query condition.
                ARouterUtils.goActForResultWithBundle("/purchase/search", BalanceClientActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {
            }
        });
        _ll_content = (LinearLayout) findViewById(R.id.ll_content);
        _rl_money = (RelativeLayout) findViewById(R.id.rl_money);
        _progress = (ProgressBar) findViewById(R.id.progress);
        _tvAccount = (TextView) findViewById(R.id.tv_account);
        _animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        _recycleList = (HRecyclerView) findViewById(R.id.swipe_target);
        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // With no extras this returns before loading; otherwise the progress bar starts and the
        // first page is requested.
        _type = bundle.getInt("type");
        showProLoading();
        onRefresh();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    public void onRefresh() {
        isRefresh = true;
        // Clearing the retry flag and resetting the page make a refresh always start again from
        // the first page.
        _loadMoreFailed = false;
        _page.resetPage();
        loadData();
    }

    public void onLoadMore() {
        isRefresh = false;
        // The page number was already advanced by the failed attempt, so the same page is
        // requested again.
        if (_loadMoreFailed) {
            _loadMoreFailed = false;
            loadData();
            return;
        }
        // At the last page nothing is requested; hideMoreLoading stops the animation that
        // scrollListener started.
        if (!_page.hasNextPage()) {
            showMessage("没有更多数据");
            hideMoreLoading();
            return;
        }
        _page.setNextPageNo();
        loadData();
    }

    private void loadData() {
        // Page size is fixed at 20 before every request, which setTotalPage relies on when it
        // divides the count.
        _page.setPageSize(20);
        _param.setBegin(_page.getBegin());
        _param.setCurrentPage(_page.getPageNo());
        _param.setPageSize(_page.getPageSize());
        mPresenter.getClientCount(_param);
    }

    @Override
    public void getClientSuc(BalanceClientEntity entity) {
        // Hiding the animation first covers every outcome below, including null, failed and empty
        // responses.
        hideMoreLoading();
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
        _ll_content.setVisibility(View.VISIBLE);
        _tvAccount.setText(mPresenter.getCountSpan(BalanceClientActivity.this,
                mContext.getResources().getString(R.string.common_rmb_symbol) + entity.getRpdata().getTotalAmt(),
                "账户余额"));
        // Page count is taken from the response count before the rows are stored, e.g. 41 rows
        // make 3 pages.
        setTotalPage(entity.getRpdata().getCount());
        setAdapterData(entity.getRpdata().getList());
    }

    private void setAdapterData(List<BalanceClientEntity.ListBean> list) {
        // On refresh _list is refilled in place and a new adapter is built over it, after the old
        // table views are removed.
        if (isRefresh) {
            _list.clear();
            _list.addAll(list);
            if (_adapter == null) {
                initAdapter();
            } else {
                _recycleList.removeAllViews();
                _adapter = null;
                initAdapter();
            }
        } else {
            // On load-more the new rows are appended to _list, and _list is then handed to the
            // existing adapter.
            _list.addAll(list);
            _adapter.addData(_list);
        }
    }

    private void initAdapter() {
        _adapter = new ClientTableAdapter(this, _list, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The click position indexes _list, the same list the adapter was built on.
                BalanceClientEntity.ListBean item = _list.get(position);
                if(item == null){
                    return;
                }
                Bundle bundle = new Bundle();
                // The customer id is passed as the dealerId string extra, built by concatenation
                // with an empty string.
                bundle.putString("dealerId", "" + item.getCustomerid());
                ARouterUtils.goActWithBundle(BalanceClientActivity.this, "/balance/client_detail", bundle);
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });
        // The scroll listener, the header titles from resources with the "客户编号" column title, and
        // then the adapter are attached to the table.
        _recycleList.setListener(scrollListener);
        _recycleList.setHeaderListData(getResources().getStringArray(R.array.client_title_name), "客户编号");
        _recycleList.setAdapter(_adapter);
    }

    /**
     * Each callback from the table's scroll listener shows the load-more animation and runs
     * onLoadMore.
     */
    private HRecyclerView.OnScrollListener scrollListener = () -> {
        showMoreLoading();
        onLoadMore();
    };

    private void setTotalPage(int count) {
        // Ceiling division by the page size: 41 rows with size 20 gives 2 plus a remainder of 1,
        // so 3 pages.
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
        if (requestCode != 1 || resultCode != 2) {
            return;
        }
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // The animation shown here is hidden again by getClientSuc when the refreshed data
        // arrives.
        showMoreLoading();
        String key = bundle.getString("key");
        _list.clear();
        // An empty key clears the condition, so the refresh lists all clients; otherwise the key
        // filters the new query.
        if (TextUtils.isEmpty(key)) {
            _param.setCondition("");
            onRefresh();
        } else {
            _param.setCondition(key);
            onRefresh();
        }
    }

    private void showEmptyView(boolean noData) {
        // Only an empty or failed load-more sets the retry flag, so the next onLoadMore requests
        // that page again.
        if (noData && !isRefresh) _loadMoreFailed = true;
        runOnUiThread(() -> {
            if (!noData) {
                _recycleList.setVisibility(View.VISIBLE);
                _rl_money.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideProLoading();
                return;
            }
            // If rows from earlier pages are still in _list, they stay visible and only the
            // progress bar is finished.
            if (_list.size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _rl_money.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideProLoading();
            } else {
                hideProLoading();
            }
        });
    }

    private void showMoreLoading() {
        runOnUiThread(() -> _animationView.setVisibility(View.VISIBLE));
    }

    private void hideMoreLoading() {
        // The animation stays visible for one more second before it is hidden.
        handler.postDelayed(() -> _animationView.setVisibility(View.GONE), 1000);
    }

    private void showProgress(int progressValue) {
        _progress.setProgress(progressValue);
        // Each call reposts updateProgress after 10 ms, forming a loop that only removeCallbacks
        // ends.
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * The counter lives in the runnable and goes back to 0 once it reaches 100.
     */
    Runnable updateProgress = new Runnable() {
        int progressValue = 0;

        @Override
        public void run() {
            // Trace: climbs by 2 to 80, then holds at 80 (82 stepped back) until _loadFinish is
            // true, then climbs 82 … 100.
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
            // The tick already posted by showProgress is removed here, which stops the loop once
            // 100 is reached exactly.
            if (progressValue == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progressValue);
                progressValue = 0;
            }
        }
    };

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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On this screen the loading indicator is the top progress bar, which is restarted
                // here.
                showProLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 500 ms, hideProLoading lets the progress bar finish about 200 ms later.
                hideProLoading();
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are ignored; otherwise a short toast is posted on the UI thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
