/*
 * Shows a customer's balance detail as a scrolling table, with income, outcome and balance totals
 * above it, for the dealerId passed in the launch extras. initData turns that id into the request
 * parameter and starts a refresh. onRefresh and onLoadMore set isRefresh and the shared Page
 * before loadData asks the presenter. The presenter answers through getDataSuc, which either
 * switches to the empty view or fills the totals and hands the rows to setAdapterData. A top
 * ProgressBar is stepped by the updateProgress runnable on the inherited handler, while a Lottie
 * animation at the bottom marks load-more requests.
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

import com.airbnb.lottie.LottieAnimationView;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.BalanceClientDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceClientDetailParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.telvovio.libcommon.widgets.locktableview.HRecyclerView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBalanceClientDetailComponent;
import com.elrofen.module_purchase.mvp.contract.BalanceClientDetailContract;
import com.elrofen.module_purchase.mvp.presenter.BalanceClientDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ClientDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 客户余额明细
 */
@Route(path = "/balance/client_detail")
public class BalanceClientDetailActivity extends BaseActivity<BalanceClientDetailPresenter> implements BalanceClientDetailContract.View {

    private CustomTitleBar _titleBar;
    private LottieAnimationView _animationView; //底部动画
    private HRecyclerView _recycleList;
    private LinearLayout _llEmpty;//空缺省布局
    private ClientDetailAdapter _adapter;
    private ProgressBar _progress;
    /**
     * Decides in setAdapterData whether a response replaces the rows (true) or is appended to them
     * (false); onRefresh and onLoadMore set it before each request.
     */
    private boolean isRefresh = true;
    /**
     * Read by updateProgress: while false the bar stops at 80, and once true it runs on to 100 and
     * hides; showProLoading clears it and hideProLoading sets it after 200 ms.
     */
    private boolean _loadFinish = false;
    private Page _page = new Page();
    private BalanceClientDetailParam _param = new BalanceClientDetailParam();
    /**
     * Rows currently shown; this same list object is handed to the adapter in initAdapter, and a
     * search result empties it before refreshing.
     */
    private List<BalanceClientDetailEntity.ListBean> _list = new ArrayList<>();
    private TextView _tvAccount;
    private TextView _tvOut;
    private TextView _tvLeft;
    private String _dealerId;
    private LinearLayout _ll_content;
    private LinearLayout _ll_money;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity; loadData and getDataSuc dereference mPresenter, so injection has to happen before
     * any load.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceClientDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_client_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                // Opens the search screen with type 1001 and request code 1; onActivityResult acts
                // only on that request code.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1001);
                ARouterUtils.goActForResultWithBundle("/purchase/search", BalanceClientDetailActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _ll_content = findViewById(R.id.ll_content);
        _ll_money = findViewById(R.id.ll_money);
        _progress = findViewById(R.id.progress);
        _tvAccount = findViewById(R.id.tv_in);
        _tvOut = findViewById(R.id.tv_out);
        _tvLeft = findViewById(R.id.tv_left);
        _animationView = findViewById(R.id.animation_view);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        // Without launch extras nothing is requested and the progress bar never starts.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;
        _dealerId = bundle.getString("dealerId");
        // The dealerId extra must be a decimal integer string; a missing or non-numeric value
        // makes parseInt throw NumberFormatException.
        _param.setCustomerid(Integer.parseInt(_dealerId));
        // Starts the top bar before the first request, so it is already climbing toward 80 when
        // the response arrives.
        showProLoading();
        onRefresh();
    }

    /**
     * Registered on the table in initAdapter; it shows the bottom animation first because
     * onLoadMore may return without a request, in which case it hides the animation again.
     */
    private HRecyclerView.OnScrollListener scrollListener = () -> {
        showMoreLoading();
        onLoadMore();
    };

    public void onRefresh() {
        isRefresh = true;
        // Resets the shared Page so that a later onLoadMore counts from the first page again.
        _page.resetPage();
        loadData();
    }

    public void onLoadMore() {
        isRefresh = false;
        // When there is no next page, no request is sent, a no-more-data toast is shown and the
        // bottom animation is hidden.
        if (!_page.hasNextPage()) {
            showMessage("没有更多数据");
            hideMoreLoading();
            return;
        }
        _page.setNextPageNo();
        loadData();
    }

    private void loadData() {
        mPresenter.getClientDetail(_param);
    }

    @Override
    public void getDataSuc(BalanceClientDetailEntity data) {
        // The bottom animation is hidden on every response, including empty and failed ones, after
        // the one-second delay in hideMoreLoading.
        hideMoreLoading();
        if (data == null) {
            showEmptyView(true);
            return;
        }
        // A status other than ConstantV2.RetSusscee is handled like an empty response; getStatus
        // must return non-null because equals is called on it.
        if (!data.getStatus().equals(ConstantV2.RetSusscee)) {
            showEmptyView(true);
            return;
        }
        // A missing payload, or a list with zero rows, also takes the empty path; showEmptyView
        // then keeps any rows that are still in _list.
        if (data.getRpdata() == null || data.getRpdata().getList() == null || data.getRpdata().getList().size() < 1) {
            showEmptyView(true);
            return;
        }
        showEmptyView(false);
        _ll_content.setVisibility(View.VISIBLE);
        // Each amount is written as the common_rmb_symbol string followed by the amount's string
        // form, and the presenter styles it together with its label word.
        _tvAccount.setText(mPresenter.getCountSpan(BalanceClientDetailActivity.this, mContext.getResources().getString(R.string.common_rmb_symbol) + data.getRpdata().getIncome(), "收入"));
        _tvOut.setText(mPresenter.getRedSpan(BalanceClientDetailActivity.this, mContext.getResources().getString(R.string.common_rmb_symbol) + data.getRpdata().getOutcome(), "支出"));
        _tvLeft.setText(mPresenter.getRedSpan(BalanceClientDetailActivity.this, mContext.getResources().getString(R.string.common_rmb_symbol) + data.getRpdata().getBalance(), "余额"));
        // setTotalPage stores one total page whatever the row count, and onLoadMore later checks
        // that value through hasNextPage.
        int count = data.getRpdata().getList().size();
        setTotalPage(count);
        setAdapterData(data.getRpdata().getList());
    }

    /**
     * On load-more the new rows are appended to _list and the whole list is passed to addData. On
     * refresh _list is refilled: the first time an adapter is created, and after that the old one
     * is dropped and a new one is built over the refilled list.
     */
    private void setAdapterData(List<BalanceClientDetailEntity.ListBean> dataList) {
        if (!isRefresh) {
            _list.addAll(dataList);
            _adapter.addData(_list);
            return;
        }
        _list.clear();
        _list.addAll(dataList);
        if (_adapter == null) {
            initAdapter();
            return;
        }
        // Removes the table's child views before initAdapter installs the replacement adapter.
        _recycleList.removeAllViews();
        _adapter = null;
        initAdapter();
    }

    /**
     * Builds the adapter over _list with empty click handlers, then registers the scroll listener
     * and the header titles from client_detail_title_name before setting the adapter on the table.
     */
    private void initAdapter() {
        _adapter = new ClientDetailAdapter(BalanceClientDetailActivity.this, _list, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int pos) {

            }

            @Override
            public void onItemLongClickListener(int pos) {

            }
        });
        _recycleList.setListener(scrollListener);
        _recycleList.setHeaderListData(getResources().getStringArray(R.array.client_detail_title_name), "类型");
        _recycleList.setAdapter(_adapter);
    }

    private void setTotalPage(int countSize) {
        _page.setTotalPages(1);
    }

    /**
     * Handles the search screen's result; a result with no intent or no extras is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This returns unless requestCode is 1 and resultCode is 2.
        if (requestCode != 1 || resultCode != 2) {
            return;
        }
        if (data == null)
            return;
        Bundle bundle = data.getExtras();
        if (bundle == null)
            return;
        // The animation is shown and _list is emptied before the refresh, so if the refresh comes
        // back empty, showEmptyView finds no rows and shows the empty layout.
        showMoreLoading();
        String key = bundle.getString("key");
        _list.clear();
        if (TextUtils.isEmpty(key)) {
            onRefresh();
            return;
        }
        onRefresh();
    }

    //====================================公用方法========================================//

    private void showEmptyView(boolean isEmpty) {
        // The view changes are posted to the UI thread. With data, the table and totals show and
        // the empty layout hides. When empty, they are swapped for the empty layout only if _list
        // has no rows, so earlier rows stay visible. Every path calls hideProLoading to finish the
        // top bar.
        runOnUiThread(() -> {
            if (!isEmpty) {
                _recycleList.setVisibility(View.VISIBLE);
                _ll_money.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideProLoading();
                return;
            }

            if (_list.size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _ll_money.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideProLoading();
            } else {
                hideProLoading();
            }
        });
    }

    private void showMoreLoading() {
        // Shows the bottom animation on the UI thread; it stays visible until hideMoreLoading
        // runs.
        runOnUiThread(() -> _animationView.setVisibility(View.VISIBLE));
    }

    private void hideMoreLoading() {
        // Hides the animation one second after the call, through the inherited handler.
        handler.postDelayed(() -> _animationView.setVisibility(View.GONE), 1000);
    }

    /**
     * Each run adds 2 and re-posts itself through showProgress with a 10 ms delay. While
     * _loadFinish is false it climbs to 80 and holds there, since at 82 it steps back to 80 and
     * re-posts. Once _loadFinish is true it climbs on: from 80 it takes 10 more runs to reach 100.
     * The counter starts at 0 and always moves in steps of 2, so it hits 100 exactly.
     */
    Runnable updateProgress = new Runnable() {
        int progress = 0;

        @Override
        public void run() {
            progress += 2;
            if (_loadFinish) { //快速加载完成
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else { //正常加载
                if (progress <= 80) {
                    Timber.e("progress: " + progress);
                    showProgress(progress);
                } else { //等
                    progress = progress - 2;
                    showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            if (progress == 100) { //完成隐藏
                // Needed because showProgress(100) has just queued another run; without removing
                // it, the counter would pass 100, never equal it again and keep posting.
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
                progress = 0;
            }
        }
    };

    /**
     * 显示加载进度
     */
    private void showProgress(int progress) {
        // Sets the bar value and schedules the next updateProgress step 10 ms later; each call
        // keeps the stepping loop alive.
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Clears _loadFinish, shows the bar and starts the loop at 0; the runnable's own counter is
     * reset only when it reaches 100.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Does not hide the bar itself: after 200 ms it sets _loadFinish, so updateProgress runs on to
     * 100 and hides the bar there.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Contract callback; starts the top bar on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProLoading();
            }
        });
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Waits 500 ms and then hideProLoading waits another 200 ms, so _loadFinish is set about
        // 700 ms after this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProLoading();
            }
        }, 500);
    }

    /**
     * 显示消息
     */
    public void showMessage(@NonNull String message) {
        // An empty or null message shows no toast.
        if (TextUtils.isEmpty(message))
            return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
