/*
 * Shows a paged list of orders awaiting payment, each order spread over header, middle and footer
 * rows, and opens an order's detail page when any of its rows is tapped. Pull-to-refresh resets
 * the page and replaces the list, while load-more advances the page and appends. Both go through
 * loadData to the presenter, which answers with purchasePaySuc or purchasePayFail and with
 * setTotalPage. An order-edit event instead re-requests the current page and swaps only that
 * order's rows in place. The flags isRefresh, _loadMoreFailed and _refreshPosition are shared by
 * these paths and decide how each answer is applied and which spinner is closed.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.elrofen.module_purchase.di.component.DaggerPurchaseOrderNeedPayComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedPayContract;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderNeedPayPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/purchase/purchase_order_need_pay")
public class PurchaseOrderNeedPayActivity extends BaseActivity<PurchaseOrderNeedPayPresenter> implements PurchaseOrderNeedPayContract.View {

    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * True for a pull-to-refresh and false for a load-more; it picks replace or append in
     * purchasePaySuc, decides whether setTotalPage stores the count, and chooses the spinner
     * hideLoading closes.
     */
    private boolean isRefresh = true;
    private Page _page = new Page();
    private LinearLayout _llEmpty;
    /**
     * -1 means no single-order refresh is pending; any other value is the first row of the edited
     * order and sends the next success into the in-place swap branch.
     */
    private int _refreshPosition = -1;
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * One parameter object is reused for every request; loadData overwrites its page and page size
     * before each call.
     */
    private DealerOrderParam param = new DealerOrderParam();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseOrderNeedPayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case EventBusCode.CODE_PURCHASE_ORDER_EDIT:
                _refreshBillId = (String) event.getData();
                // An order that is not in the list is ignored. Otherwise the page last requested
                // is fetched again, because _page is not moved, and the order's rows are taken
                // from that answer.
                _refreshPosition = _adapter.getItemPosition(_refreshBillId);
                if(_refreshPosition==-1){
                    return;
                }
                loadData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order_need_pay;
    }

    @Override
    protected boolean isRegisteredEventBus() {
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
                bundle.putInt("type", 5);
                ARouterUtils.goActWithBundle(PurchaseOrderNeedPayActivity.this, "/purchase/search", bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);

    }

    @Override
    protected void initData() {
        // The adapter starts empty, and rows arrive only through purchasePaySuc.
        _adapter = new DealersOrderAdapter(new ArrayList<>(), 5);
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.addOnScrollListener(onScrollListener);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);
        _recycleList.setAdapter(_adapter);
        _adapter.startCountDownTimer();
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity multiEntity = adapter.getItem(position);
            if (multiEntity == null) {
                return;
            }
            // Each order contributes rows of view types 1, 22 and 5, and all three carry the order
            // id, so tapping any row of an order opens the same detail page. Other view types, and
            // rows without their entity, do nothing.
            int itemType = adapter.getItemViewType(position);
            switch (itemType) {
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity) multiEntity.getHeaderItem();
                    if (headerEntity == null) {
                        return;
                    }
                    goPurchaseDetail(headerEntity.getOrderId());
                    break;
                case 22:
                    OrderMiddleEntity middleEntity = (OrderMiddleEntity) multiEntity.getContentItem();
                    if (middleEntity == null) {
                        return;
                    }
                    goPurchaseDetail(middleEntity.getOrderId());
                    break;
                case 5:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) multiEntity.getFooterItem();
                    if (footerEntity == null) {
                        return;
                    }
                    goPurchaseDetail(footerEntity.getOrderId());
                    break;
            }
        });
        // Only the refresh spinner is shown here; this method sends no request.
        showLoading();
    }


    private void goPurchaseDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("type", 1);
        ARouterUtils.goActWithBundle(this, "/purchase/purchase_order_detail", bundle);
    }

    private void loadData() {
        // Page number and size come from _page, so a retry or an edit refresh that leaves _page
        // unchanged asks for the same page again.
        param.setPage(_page.getBegin());
        param.setPageSize(_page.getPageSize());
        mPresenter.getPurchasePayList(param);
    }

    //下拉刷新
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            // A pending load-more retry is dropped because the list is rebuilt from the first
            // page.
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // A failed load-more is retried on the same page without calling setNextPageNo, so no
            // page is skipped.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // With no next page, only the load-more view is closed; isRefresh is already false, so
            // hideLoading picks that view.
            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                hideLoading();
                return;
            } else {
                _page.setNextPageNo();
                loadData();
            }
        }
    };
    //滑动监听
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滑动停止
                _adapter.setScrolling(false);
                // The adapter has just been told that scrolling stopped, so every row is redrawn.
                _adapter.notifyDataSetChanged();
                // Reaching the last row with pages left opens the load-more view; with no pages
                // left, only a log line is written.
                if (_manager.findLastVisibleItemPosition() >= (_manager.getItemCount() - 1)) {
                    if (_page.hasNextPage()) {
                        Timber.e("加载下一页");
                        _swipeToLoadLayout.setLoadingMore(true);
                    } else {
                        Timber.e("没有更多数据");
                    }
                }
            } else {
                // 拖拽或者滑动，都视为正在滑动
                _adapter.setScrolling(true);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void purchasePaySuc(List<MultiEntity> data) {
        if (_refreshPosition != -1) {
            // The bill's old rows starting at _refreshPosition are replaced by its new rows, so the
            // bill's rows must be contiguous. The row count may change.
            List<MultiEntity> target = _adapter.getTargetList(_refreshBillId, data);
            // If the answer no longer holds the order, its rows are dropped, and showEmptyView
            // then shows the empty layout only if no rows are left.
            if (target == null || target.size() < 1) {
                _refreshPosition = -1;
                _adapter.removeItemForDel(_refreshBillId);
                showEmptyView(true);
                return;
            }
            // _refreshPosition is reset, so the start is kept for the notify. Example: start 6
            // with 2 old rows and 3 new rows removes rows 6–7 and inserts the new rows at 6–8.
            int changePosition = _refreshPosition;
            String billId = _refreshBillId;
            _refreshPosition = -1;
            handler.post(() -> {
                // The old row count is read when the posted task runs, from the adapter's current
                // list, before those rows are cut out.
                int oldSize = _adapter.getTargetList(billId, _adapter.getData()).size();
                _adapter.getData().subList(changePosition, changePosition + oldSize).clear();
                _adapter.getData().addAll(changePosition, target);
                // Removal is announced before insertion, in the same order the list was changed.
                _adapter.notifyItemRangeRemoved(changePosition, oldSize);
                _adapter.notifyItemRangeInserted(changePosition, target.size());
            });
            // Returning here keeps a single-order refresh from also replacing or appending the
            // whole page.
            return;
        }
        runOnUiThread(() -> {
            // An empty page keeps the rows already shown, since showEmptyView(true) switches to
            // the empty layout only when the adapter holds no rows.
            if (data.size() < 1) {
                showEmptyView(true);
                return;
            }
            if (isRefresh) {
                _adapter.setNewData(data);
            } else {
                _adapter.addData(data);
            }
            showEmptyView(false);
        });

    }

    @Override
    public void setTotalPage(int totalPage) {
        // Only a refresh answer sets the page total, so load-more answers leave the count from the
        // last refresh.
        if (isRefresh) {
            _page.setTotalPages(totalPage);
        }
    }

    @Override
    public void purchasePayFail(String msg) {
        // Only a failed load-more is marked for retry. A failed pull-to-refresh or order refresh
        // is not, and any pending order refresh is cancelled.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        showEmptyView(true);
    }

    private void showEmptyView(boolean show) {
        runOnUiThread(() -> {
            if (!show) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
            } else {
                // Every branch closes the spinner, and rows already listed stay visible even when
                // show is true.
                if (_adapter.getData().size() < 1) {
                    _recycleList.setVisibility(View.GONE);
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
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // 延时500毫秒关闭下拉或加载更多视图
        handler.postDelayed(() -> {
                    // isRefresh is read when the delayed task runs, 500 ms later, not when it is
                    // posted.
                    if (isRefresh)
                        _swipeToLoadLayout.setRefreshing(false); // 下拉视图消失
                    else
                        _swipeToLoadLayout.setLoadingMore(false); // 上拉视图消失
                }
                , 500);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped, and the toast is posted to the UI thread whichever
        // thread calls this.
        if (TextUtils.isEmpty(message))
            return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }


}
