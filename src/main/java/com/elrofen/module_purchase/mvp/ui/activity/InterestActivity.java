/*
 * Screen that shows a paged list of balance interest records for a date range, with income and
 * expense totals above the list. The user changes the query in three ways: a preset range from the
 * segment control, a custom start and end date, or a search condition returned by the search
 * screen. Each change updates the shared _param request, clears the list and calls showLoading.
 * Requests are sent only from refreshListener: a refresh resets _page, a load-more advances it,
 * and both call loadData. The presenter replies through getDataSuc, which recomputes the page
 * count and then replaces or appends rows according to isRefresh.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.BalanceInterestEntity;
import com.telvovio.libcommon.entity.purchase.BalanceInterestParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.SearchDate;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.SegmentControlView;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerInterestComponent;
import com.elrofen.module_purchase.mvp.contract.InterestContract;
import com.elrofen.module_purchase.mvp.presenter.InterestPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.InterestAdapter;

import java.util.ArrayList;

@Route(path = "/balance/interest")
public class InterestActivity extends BaseActivity<InterestPresenter> implements View.OnClickListener, InterestContract.View {
    private CustomTitleBar _titleBar;

    private SegmentControlView _scvDate;
    private LinearLayout _llDateSelect;
    private TextView _tvStartTime;
    private TextView _tvEndTime;

    private LinearLayout _llMoney;
    private TextView _tvAccount;
    private TextView _tvCoupon;

    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    private InterestAdapter _adapter;
    /**
     * Records whether the current request is a refresh or a load-more. getDataSuc uses it to
     * replace or append rows, and hideLoading uses it to decide which indicator to stop.
     */
    private boolean isRefresh = true;
    /**
     * Holds the page number, begin, page size and total pages. Its total is set only by
     * setTotalPage.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * One request object is reused for every query, so date type, dates, condition and paging
     * build up on it. A search condition therefore stays in effect after later date changes.
     */
    private BalanceInterestParam _param = new BalanceInterestParam();

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh clears any pending retry and starts again from the first page.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // The page number was already advanced before the failed request, so the same page is
            // requested again without calling setNextPageNo.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }

            // With no further page, a toast is shown and the load-more footer is stopped, because
            // isRefresh is false at this point.
            if (!_page.hasNextPage()) {

                showMessage("没有更多数据");
                hideLoading();

                return;
            }

            _page.setNextPageNo();
            loadData();
        }
    };

    private SegmentControlView.OnSegmentChangedListener onSegmentChangeListener = new SegmentControlView.OnSegmentChangedListener() {
        @Override
        public void onSegmentChanged(int position) {

            // Positions 0 to 3 map to date types "1" to "4", and "4" is the custom range. Any
            // other position is ignored.
            switch (position) {
                case 0:
                    changeUserDefinedView("1");
                    break;
                case 1:
                    changeUserDefinedView("2");
                    break;
                case 2:
                    changeUserDefinedView("3");
                    break;
                case 3:
                    changeUserDefinedView("4");
                    break;
            }

        }
    };

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        int code = event.getCode();

        // Both date codes run the same check. checkTime applies the range only after both dates
        // have been picked.
        if (code == EventBusCode.CODE_MAIN_START_TIME) {
            checkTime();
        }

        if (code == EventBusCode.CODE_MAIN_END_TIME) {
            checkTime();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInterestComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Turns on event-bus registration for this screen, so onReceiveEvent can get the start and
        // end date codes.
        return true;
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

                Bundle bundle = new Bundle();
                // Opens the search screen with type 1001 and request code 1. onActivityResult
                // accepts the reply only when it carries result code 2.
                bundle.putInt("type", 1001);

                ARouterUtils.goActForResultWithBundle("/purchase/search", InterestActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _scvDate = findViewById(R.id.scv_date);
        _scvDate.setOnSegmentChangedListener(onSegmentChangeListener);
        _llDateSelect = findViewById(R.id.ll_date_select);
        _tvStartTime = findViewById(R.id.tv_start_time);
        _tvStartTime.setOnClickListener(this);
        _tvEndTime = findViewById(R.id.tv_end_time);
        _tvEndTime.setOnClickListener(this);
        _llMoney = findViewById(R.id.ll_money);
        _tvAccount = findViewById(R.id.tv_account);
        _tvCoupon = findViewById(R.id.tv_coupon);
        _recycleList = findViewById(R.id.swipe_target);
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);

        _llEmpty = findViewById(R.id.ll_empty);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_start_time) {
            // The start-date picker spans 2009 to the current year. It receives the TextView whose
            // text checkTime reads later.
            mPresenter.selectDate(this, _tvStartTime, 2009, Integer.parseInt(DataUtils.getCurYear()));
        } else if (id == R.id.tv_end_time) {
            // The end-date picker spans the current year to 2029.
            mPresenter.selectDate(this, _tvEndTime, Integer.parseInt(DataUtils.getCurYear()), 2029);
        }

    }

    @Override
    protected void initData() {

        initAdapter();

        //默认获取当天时间
        _param.setSbilldate(DataUtils.getCurTime());
        // The default range is today to today. The date type is left at whatever value _param
        // starts with.
        _param.setEbilldate(DataUtils.getCurTime());

        showLoading();
    }

    private void initAdapter() {

        _adapter = new InterestAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Copies the paging state from _page into _param before each presenter request.
        _param.setBegin(_page.getBegin());
        _param.setCurrentPage(_page.getPageNo());
        _param.setPageSize(_page.getPageSize());

        mPresenter.getInterestAmount(_param);
    }


    @Override
    public void getDataSuc(BalanceInterestEntity info) {
        // A retry is marked only for a load-more whose reply is null or not successful. An empty
        // reply that succeeded does not mark a retry.
        _loadMoreFailed = !isRefresh && (info == null || !ConstantV2.RetSusscee.equals(info.getStatus()));
        // Null, failed and empty replies all go to the empty view. That view hides the list only
        // when the adapter has no rows. In these cases the page total is not updated.
        if (info == null) {
            showEmptyView(true);
            return;
        }

        if (!info.getStatus().equals(ConstantV2.RetSusscee)) {
            showEmptyView(true);
            return;
        }

        if (info.getData() == null || info.getData().getList() == null || info.getData().getList().size() < 1) {
            showEmptyView(true);
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showEmptyView(false);

                // The page count comes from the rows loaded so far. A full page counts one extra
                // row so that one more page may be requested.
                int loaded = (isRefresh ? 0 : _adapter.getData().size()) + info.getData().getList().size();
                // Worked example with page size 20: a refresh that returns 20 rows gives loaded
                // 20, which is a full page, so 21 is passed and the total becomes 2 pages. A later
                // load-more that returns 5 rows reads the adapter size (20) before addData runs,
                // giving 25. That is not a full page, so the total stays at 2 pages and no third
                // page is offered.
                setTotalPage(info.getData().getList().size() < _page.getPageSize() ? loaded : loaded + 1);

                // The income line shows paidamountsum and the expense line shows amountsum, each
                // prefixed with the currency symbol string.
                _tvAccount.setText(mPresenter.getCountSpan(InterestActivity.this, mContext.getResources().getString(R.string.common_rmb_symbol) + info.getData().getPaidamountsum(), "收入"));
                _tvCoupon.setText(mPresenter.getCouponSpan(InterestActivity.this, mContext.getResources().getString(R.string.common_rmb_symbol) + info.getData().getAmountsum(), "支出"));

                if (isRefresh) {
                    _adapter.setNewData(info.getData().getList());
                } else {
                    _adapter.addData(info.getData().getList());
                }
            }
        });


    }

    private void setTotalPage(int curSize) {
        // Rounds the row count up to whole pages. For example, 21 rows at size 20 gives 1 full
        // page plus a remainder of 1, so 2 pages.
        int totalPage = curSize / _page.getPageSize();
        int lastPage = curSize % _page.getPageSize();

        if (lastPage != 0) {
            totalPage = totalPage + 1;
        }

        _page.setTotalPages(totalPage);
    }

    private void checkTime() {
        String startTime = _tvStartTime.getText().toString();
        String endTime = _tvEndTime.getText().toString();

        // The placeholder texts mean a date has not been picked yet, so the query stays unchanged
        // until both dates are set.
        if (startTime.equals("开始日期") || endTime.equals("结束日期")) {
            return;
        }

        _param.setSbilldate(startTime);
        _param.setEbilldate(endTime);

        // The list is cleared before reloading, so rows from the previous range do not stay on
        // screen while the new range loads.
        _adapter.setNewData(null);
        showLoading();
    }

    private void changeUserDefinedView(String dateTye) {
        // Picking the date type that is already active does nothing, which avoids a repeated
        // reload.
        if (_param.getDatetype().equals(dateTye)) {
            return;
        }

        _param.setDatetype(dateTye);


        // The custom type shows the date row and reuses any dates already shown in it. The preset
        // types hide the row and take their range from SearchDate.
        if (dateTye.equals("4")) {
            _llDateSelect.setVisibility(View.VISIBLE);

            checkTime();
        } else {

            _llDateSelect.setVisibility(View.GONE);

            String[] dateArr = searchDate(dateTye, "", "");
            _param.setSbilldate(dateArr[0]);
            _param.setEbilldate(dateArr[1]);

            _adapter.setNewData(null);
            showLoading();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the search screen's reply, request 1 with result code 2, changes the query.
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

        // A missing "key" gives null, which is still stored as the condition.
        String condition = bundle.getString("key");


        _adapter.setNewData(null);
        _param.setCondition(condition);
        showLoading();
    }

    private String[] searchDate(String type, String first, String second) {
        String[] dateArr;

        // Types "1" to "3" map to SearchDate.searchDate(0) to (2). Any other type returns first
        // and second unchanged. Callers read index 0 as the start date and index 1 as the end
        // date.
        switch (type) {
            case "1":
                dateArr = SearchDate.searchDate(0);
                break;
            case "2":
                dateArr = SearchDate.searchDate(1);
                break;
            case "3":
                dateArr = SearchDate.searchDate(2);
                break;
            default:
                dateArr = new String[]{first, second};
                break;
        }


        return dateArr;
    }

    private void showEmptyView(boolean empty) {
        runOnUiThread(() -> {

            if (!empty) {
                _swipeToLoadLayout.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                _llMoney.setVisibility(View.VISIBLE);
                hideLoading();
            } else {

                // When rows are already shown, for example after a failed load-more, the list is
                // kept and only the indicator is stopped.
                if (_adapter.getData().size() < 1) {
                    _swipeToLoadLayout.setVisibility(View.GONE);
                    _llMoney.setVisibility(View.GONE);
                    _llEmpty.setVisibility(View.VISIBLE);
                    hideLoading();
                } else {
                    hideLoading();
                }

            }
        });
    }

    @Override
    public void showLoading() {
        handler.post(() -> _swipeToLoadLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        // The indicator stops after a 600 ms delay. The choice between refresh and load-more uses
        // isRefresh at the moment the task runs, not when hideLoading was called.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 600);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. The toast is posted to the UI thread so this method can be
        // called from any thread.
        if (TextUtils.isEmpty(message))
            return;

        runOnUiThread(() -> ToastUtils.showShortToast(message));

    }
}
