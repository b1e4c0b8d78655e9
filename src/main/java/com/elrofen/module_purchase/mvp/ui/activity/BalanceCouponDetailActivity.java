/*
 * Shows a dealer's voucher balance detail as a paged table, with the voucher balance total above
 * it, for the dealerId in the launch extras. initData stores that id and refreshes. onRefresh and
 * onLoadMore move the shared Page and call loadData, which sends the page number and page size,
 * and the presenter answers through getDataSuc. The response's total count sets the number of
 * pages. A failed or empty load-more is remembered in _loadMoreFailed, so the next scroll asks for
 * the same page again.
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
import com.telvovio.libcommon.entity.purchase.BalanceCouponDetailEntity;
import com.telvovio.libcommon.entity.purchase.BalanceCouponParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.telvovio.libcommon.widgets.locktableview.HRecyclerView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBalanceCouponDetailComponent;
import com.elrofen.module_purchase.mvp.contract.BalanceCouponDetailContract;
import com.elrofen.module_purchase.mvp.presenter.BalanceCouponDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.BalanceCouponAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 代金券余额明细
 */
@Route(path = "/balance/coupon_detail")
public class BalanceCouponDetailActivity extends BaseActivity<BalanceCouponDetailPresenter> implements BalanceCouponDetailContract.View {

    private CustomTitleBar _titleBar;
    private LottieAnimationView _animationView; //底部动画
    private HRecyclerView _recycleList;
    private LinearLayout _llEmpty;//空缺省布局
    private BalanceCouponAdapter _adapter;
    private ProgressBar _progress;
    /**
     * True for a refresh, whose rows replace _list; false for a load-more, whose rows are
     * appended. It also decides in showEmptyView whether a failure arms the retry.
     */
    private boolean isRefresh = true;
    /**
     * While false, updateProgress holds the top bar at 80; hideProLoading sets it after 200 ms so
     * the bar can finish and hide.
     */
    private boolean _loadFinish = false;
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    private BalanceCouponParam _param = new BalanceCouponParam();
    /**
     * Backing rows for the table, passed to the adapter as the same list object.
     */
    private List<BalanceCouponDetailEntity.ListBean> _list = new ArrayList<>();
    private TextView _tvAccount;
    private String _dealerId;
    private RelativeLayout _rl_money;
    private LinearLayout _ll_content;

    /**
     * Injects mPresenter through the Dagger component; the injection must be complete before
     * loadData calls getCouponDetail.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceCouponDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_coupon_detail;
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
                // Opens the search screen for result with request code 1, which onActivityResult
                // requires.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1001);
                ARouterUtils.goActForResultWithBundle("/purchase/search", BalanceCouponDetailActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _ll_content = findViewById(R.id.ll_content);
        _rl_money = findViewById(R.id.rl_money);
        _progress = findViewById(R.id.progress);
        _tvAccount = findViewById(R.id.tv_coupon);
        _animationView = findViewById(R.id.animation_view);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;
        _dealerId = bundle.getString("dealerId");
        // The id is passed as a string without parsing, so a missing extra passes null on to the
        // parameter.
        _param.setDealerid(_dealerId);
        showProLoading();
        onRefresh();
    }

    /**
     * Fired by the table on scroll after initAdapter registers it; it shows the bottom animation
     * and then asks for more rows.
     */
    private HRecyclerView.OnScrollListener scrollListener = () -> {
        showMoreLoading();
        onLoadMore();
    };

    public void onRefresh() {
        isRefresh = true;
        // A refresh starts from the first page, so any retry armed by a failed load-more is
        // dropped.
        _loadMoreFailed = false;
        _page.resetPage();
        loadData();
    }

    public void onLoadMore() {
        isRefresh = false;
        // Consumes the flag so that each failure gets one retry, and skips both hasNextPage and
        // setNextPageNo so the page number stays where it failed.
        if (_loadMoreFailed) {
            _loadMoreFailed = false;
            loadData();
            return;
        }
        // Past the last page, a no-more-data toast is shown and the animation is hidden without a
        // request.
        if (!_page.hasNextPage()) {
            showMessage("没有更多数据");
            hideMoreLoading();
            return;
        }
        _page.setNextPageNo();
        loadData();
    }

    private void loadData() {
        // Page size is fixed at 20 on every request; setTotalPage divides by it, so it has to be
        // set before the first response is handled.
        _page.setPageSize(20);
        _param.setPage(_page.getPageNo());
        _param.setPageSize(_page.getPageSize());
        mPresenter.getCouponDetail(_param);
    }

    @Override
    public void getDataSuc(BalanceCouponDetailEntity data) {
        // The bottom animation hides one second after every response, whether it brings data or
        // not.
        hideMoreLoading();
        if (data == null) {
            showEmptyView(true);
            return;
        }
        // Any status other than ConstantV2.RetSusscee goes to the empty path, which during
        // load-more also arms the retry.
        if (!data.getStatus().equals(ConstantV2.RetSusscee)) {
            showEmptyView(true);
            return;
        }
        // An empty page counts the same as a failure here, so during load-more it arms a retry of
        // that page.
        if (data.getRpdata() == null || data.getRpdata().getList() == null || data.getRpdata().getList().size() < 1) {
            showEmptyView(true);
            return;
        }
        showEmptyView(false);
        _ll_content.setVisibility(View.VISIBLE);
        // The voucher balance is written as the currency symbol string followed by the amount, and
        // the presenter styles it with its label.
        _tvAccount.setText(mPresenter.getCountSpan(BalanceCouponDetailActivity.this, mContext.getResources().getString(R.string.common_rmb_symbol) + data.getRpdata().getVoucherBalances(), "代金券余额"));
        // Uses the server's total row count, not this page's row count, so the page total can
        // exceed one.
        int count = data.getRpdata().getCount();
        setTotalPage(count);
        setAdapterData(data.getRpdata().getList());
    }

    /**
     * Appends on load-more and replaces on refresh. A refresh after the first one drops the old
     * adapter and views and builds a new adapter over the refilled _list.
     */
    private void setAdapterData(List<BalanceCouponDetailEntity.ListBean> dataList) {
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
        _recycleList.removeAllViews();
        _adapter = null;
        initAdapter();
    }

    /**
     * Builds the adapter over _list, registers the scroll listener and the coupon_title_name
     * headers, and then attaches the adapter to the table.
     */
    private void initAdapter() {
        _adapter = new BalanceCouponAdapter(BalanceCouponDetailActivity.this, _list, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int pos) {
                // Tapping a row only shows a toast with its position.
                showMessage("位置：" + pos);
            }

            @Override
            public void onItemLongClickListener(int pos) {

            }
        });
        _recycleList.setListener(scrollListener);
        _recycleList.setHeaderListData(getResources().getStringArray(R.array.coupon_title_name), "类型");
        _recycleList.setAdapter(_adapter);
    }

    /**
     * Rounds the count divided by the page size up: 45 rows at 20 per page gives 2 with remainder
     * 5, so 3 pages, while 40 rows gives exactly 2.
     */
    private void setTotalPage(int countSize) {
        int totalPage = (countSize / _page.getPageSize());
        if (countSize % _page.getPageSize() != 0) {//余数不为0
            totalPage++;
        }
        _page.setTotalPages(totalPage);
    }

    /**
     * Acts only on the search screen's result that carries both an intent and extras.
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
        // _list is emptied before refreshing, so a refresh that comes back empty shows the empty
        // layout rather than stale rows.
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
        // The retry flag is armed only when a load-more fails; an empty refresh leaves it clear,
        // so paging continues normally afterwards.
        if (isEmpty && !isRefresh) _loadMoreFailed = true;
        runOnUiThread(() -> {
            if (!isEmpty) {
                _recycleList.setVisibility(View.VISIBLE);
                _rl_money.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideProLoading();
                return;
            }

            // When load-more fails but rows are already shown, the table and the voucher total
            // stay visible and only the top bar is finished.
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

    /**
     * Delays hiding the bottom animation by one second through the inherited handler.
     */
    private void hideMoreLoading() {
        handler.postDelayed(() -> _animationView.setVisibility(View.GONE), 1000);
    }

    /**
     * Steps the top bar by 2 every 10 ms, holding at 80 until _loadFinish is set. It then runs on
     * to 100, where it cancels the queued run, hides the bar and resets its counter to 0 for the
     * next load.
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
                // showProgress(100) has already queued another step; removing it stops the counter
                // from passing 100 and looping without end.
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
        // Each call both sets the value and queues the next step, so the loop runs until the
        // removal at 100.
        _progress.setProgress(progress);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Restarts the bar at 0 with _loadFinish cleared, so it climbs to 80 and waits there.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Lets the bar finish after 200 ms by setting _loadFinish; the hiding itself happens in
     * updateProgress at 100.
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
        // Contract callback that starts the top bar on the UI thread.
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
        // Delays by 500 ms before hideProLoading adds its own 200 ms, about 700 ms in total.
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
        // A null or empty message is dropped without a toast.
        if (TextUtils.isEmpty(message))
            return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

}
