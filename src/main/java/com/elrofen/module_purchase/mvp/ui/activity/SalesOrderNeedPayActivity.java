/*
 * Shows a paged list of sales orders awaiting payment, fetched through the presenter with one
 * reused DealerOrderParam. Pull to refresh resets the page and replaces the rows, load-more
 * advances the page and appends them, and reaching the bottom of the list while idle starts the
 * layout's loading-more state. An order-edit event for an order already in the list reloads the
 * current page and swaps only that order's rows in place. isRefresh, _page, _loadMoreFailed and
 * the _refreshPosition/_refreshBillId pair are shared by the listeners and the presenter
 * callbacks, and each response is routed by their values at arrival.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalesOrderNeedPayComponent;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedPayContract;
import com.elrofen.module_purchase.mvp.presenter.SalesOrderNeedPayPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SalesOrderNeedPayActivity extends BaseActivity<SalesOrderNeedPayPresenter> implements SalesOrderNeedPayContract.View {

    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;


    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * Chooses replace or append in salesPaySuc, whether setTotalPage stores the count, and which
     * indicator hideLoading stops.
     */
    private boolean isRefresh = true;
    /**
     * Holds the current page number and the total page count; reset on refresh, advanced on
     * load-more.
     */
    private Page _page = new Page();
    /**
     * -1 means no in-place update is pending; any other value is the adapter index of the edited
     * order's first row.
     */
    private int _refreshPosition = -1;
    /**
     * Bill id of the order being updated in place; read only while _refreshPosition is not -1.
     */
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * One object reused for every request; only its page and page size are set here, so other
     * filter fields persist between calls.
     */
    private DealerOrderParam param = new DealerOrderParam();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSalesOrderNeedPayComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        int code = event.getCode();
        // Only order-edit events are handled; the event data is the edited order's bill id.
        if(code== EventBusCode.CODE_PURCHASE_ORDER_EDIT){
            _refreshBillId = (String) event.getData();
            //  determine whether the order is in the current list data
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            // An order not in the loaded rows is ignored; otherwise loadData requests the page
            // currently held in _page and salesPaySuc takes the in-place path.
            if(_refreshPosition==-1) return;
            //  the order exists in the current list data, reload it according to the filter conditions
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_order_need_pay;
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
                // The search screen gets type 10 in its bundle.
                bundle.putInt("type",10);
                ARouterUtils.goActWithBundle(SalesOrderNeedPayActivity.this, "/purchase/search",bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        // The same listener handles both pull to refresh and load-more.
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clears any pending retry and returns to the first page, so the response replaces all
            // rows.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // A failed load-more retries the same page without advancing, since _page was already
            // moved before the failure.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // On the last page only a toast is shown and the loading-more indicator is stopped.
            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                hideLoading();
                return;
            }
            // Advanced before loading; if the request fails, _loadMoreFailed keeps the next
            // attempt on this page.
            _page.setNextPageNo();
            loadData();
        }
    };
    @Override
    protected void initData() {
        // Starts with an empty list; rows arrive through salesPaySuc.
        _adapter = new DealersOrderAdapter(new ArrayList<>(), 10);
        _manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.addOnScrollListener(onScrollListener);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);
        _recycleList.setAdapter(_adapter);
        // Starts the adapter's count-down timer once, when the list is set up.
        _adapter.startCountDownTimer();
        _adapter.setOnItemClickListener((a, v, position) -> {
            MultiEntity entity = a.getItem(position);
            if(entity==null){return;}
            // The view type picks which part of the MultiEntity holds the order id; all three open
            // the same detail screen, and other types are ignored.
            int itemType = a.getItemViewType(position);
            // 1：头部  22：中间  10：尾部
            switch (itemType){
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity)entity.getHeaderItem();
                    if(headerEntity==null){return;}
                    goSalesDetail(headerEntity.getOrderId());

                    break;
                case 22:
                    OrderMiddleEntity contentEntity = (OrderMiddleEntity) entity.getContentItem();
                    if(contentEntity==null){return;}
                    goSalesDetail(contentEntity.getOrderId());

                    break;

                case 10:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) entity.getFooterItem();
                    if(footerEntity==null){return;}
                    goSalesDetail(footerEntity.getOrderId());

                    break;
            }

        });
        // Shows the refresh indicator while the first data is awaited.
        showLoading();
    }

    /**
     *  1、跳转至销售单界面
     *
     */
    private void goSalesDetail(String orderId) {
        Bundle bundle = new Bundle();
        //  1 采购单详情  2、销售单详情
        bundle.putString("orderId",orderId);
        bundle.putInt("type",2);
        ARouterUtils.goActWithBundle(SalesOrderNeedPayActivity.this, "/purchase/purchase_order_detail",bundle);
    }


    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // When scrolling stops the adapter's scrolling flag is cleared and every row
                    // is rebound.
                    _adapter.setScrolling(false);
                    _adapter.notifyDataSetChanged();

                    //判断是否到达底部
                    if (_manager.findLastVisibleItemPosition() >= _manager.getItemCount() - 1) {
                        // At the last row with no further pages nothing more happens; otherwise
                        // the layout is put into its loading-more state.
                        if (!_page.hasNextPage()) {
                            Timber.e("没有更多数据");
                            return;
                        }
                        Timber.e("加载下一页");
                        _swipeToLoadLayout.setLoadingMore(true);
                    }

                    break;
                // 非空闲状态
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // Dragging and settling both set the adapter's scrolling flag.
                    _adapter.setScrolling(true);
                    break;
            }
        }
    };

    /**
     *  request the interface to load data
     *
     */
    private void loadData() {
        // Sends the page begin and size held in _page; the reply arrives in salesPaySuc,
        // setTotalPage or salesPayFail.
        param.setPage(_page.getBegin());
        param.setPageSize(_page.getPageSize());
        mPresenter.getSalesPayList(param);
    }

    /**
     *  get the list successfully
     */
    @Override
    public void salesPaySuc(List<MultiEntity> entities) {
        // In-place update. Rows for _refreshBillId from the reloaded page replace the order's
        // existing rows from _refreshPosition on, and the list length may change.
        if(_refreshPosition!=-1){
            // Picks out the returned rows that belong to the edited order; if none come back the
            // pending update is dropped and the list stays as it is, with no append.
            List<MultiEntity> updateList = _adapter.getTargetList(_refreshBillId, entities);
            if(updateList==null||updateList.size()<1){
                _refreshPosition = -1;
                return;
            }
            // Copied to locals and the field is reset before posting, so the posted code uses
            // fixed values and later responses take the normal path.
            int begin = _refreshPosition;
            String billId = _refreshBillId;
            _refreshPosition = -1;
            // On the UI thread, the order's current rows are removed and the returned rows, which
            // may be more or fewer, are inserted at the same position.
            handler.post(() -> {
                // Counted on the handler thread from the current data. Example: the order has 3
                // rows from index 4 and the reload returns 2, so index 4 is removed three times,
                // the 2 new rows go in at 4, and the list is one row shorter.
                int oldSize = _adapter.getTargetList(billId, _adapter.getData()).size();
                for (int i = 0; i < oldSize; i++) {
                    _adapter.getData().remove(begin);
                }
                _adapter.getData().addAll(begin, updateList);
                _adapter.notifyDataSetChanged();
            });
            return;
        }
        // Normal path: a refresh replaces all rows, a load-more appends, and the list is shown and
        // the indicator stopped either way.
        runOnUiThread(() -> {
            if (isRefresh) {
                _adapter.setNewData(entities);
            } else {
                _adapter.addData(entities);
            }
            showEmptyView(false);
        });
    }

    @Override
    public void setTotalPage(int count) {
        // Only refresh responses set the total pages; load-more and in-place responses leave it
        // unchanged.
        if (isRefresh) {
            _page.setTotalPages(count);
        }
    }

    @Override
    public void salesPayFail(String msg) {
        // Only a failed load-more sets the retry flag; failed refreshes and in-place updates do
        // not.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        // A failure also drops any pending in-place update.
        _refreshPosition = -1;
        showEmptyView(true);
    }

    /**
     *  1、show empty view
     *
     */
    private void showEmptyView(boolean b) {
        // Posted to the UI thread because the presenter callbacks may run on another thread.
        runOnUiThread(() -> {
            if (!b) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            // On failure the placeholder replaces the list only if no rows are loaded; existing
            // rows stay visible.
            if (_adapter.getData().size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideLoading();
                return;
            }
            hideLoading();

        });
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Runs after 500 ms and reads isRefresh at that moment, so a mode change within that time
        // stops the other indicator.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty or null text shows no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    /**
     * 是否需要注册EventBus
     *
     * @return true注册，不为true不注册
     */
    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true lets onReceiveEvent receive the order-edit events.
        return true;
    }
}
