/*
 * Shows a paged, pull-to-refresh list of purchase orders, requested with the status filters "Q"
 * and "Y", where DealersOrderAdapter draws each order as header, content and footer rows. Refresh
 * and load-more gestures go through refreshListener into loadData, which fills the shared param
 * from _page and calls the presenter. Results come back through purchasePaySuc, setTotalPage and
 * purchasePayFail. isRefresh, set by the last gesture, decides whether results replace or append
 * the list and which indicator hideLoading stops. An edit event for a bill already in the list
 * sets _refreshBillId and _refreshPosition, so the next success replaces only that bill's rows.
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
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPurchaseOrderNeedTakeGoodsComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseOrderNeedTakeGoodsContract;
import com.elrofen.module_purchase.mvp.presenter.PurchaseOrderNeedTakeGoodsPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * @description 待收货订单
 */
@Route(path = "/purchase/purchase_order_need_take_goods")
public class PurchaseOrderNeedTakeGoodsActivity extends BaseActivity<PurchaseOrderNeedTakeGoodsPresenter> implements PurchaseOrderNeedTakeGoodsContract.View {

    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * True for a refresh or the first load and false for load-more; purchasePaySuc, setTotalPage
     * and hideLoading all branch on it.
     */
    private boolean isRefresh = true;
    /**
     * Paging state shared by refreshListener, loadData and the scroll listener: reset on refresh,
     * advanced on load-more.
     */
    private Page _page = new Page();
    private int _refreshPosition = -1;  // 刷新位置，-1 表示无需局部刷新
    /**
     * Bill id from the last edit event; it is only read while _refreshPosition is not -1.
     */
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * One request object reused by every load; loadData overwrites its status list and paging
     * fields each time.
     */
    private PurInStoreParam param = new PurInStoreParam();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which is how mPresenter gets set
        // before loadData uses it.
        DaggerPurchaseOrderNeedTakeGoodsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registration is needed so that onReceiveEvent receives the order-edit events.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // An edited bill that is not in the list gets -1 and no request is sent; otherwise the
        // reload uses the current page parameters and is handled by the partial path in
        // purchasePaySuc.
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            _refreshBillId = (String) message.getData();
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            if (_refreshPosition == -1) return;
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_order_need_take_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onRightButton1Click() {
                Bundle bd = new Bundle();
                bd.putInt("type", 12);
                ARouterUtils.goActWithBundle(PurchaseOrderNeedTakeGoodsActivity.this, "/purchase/search", bd);
            }
            @Override
            public void onRightButton2Click() {

            }
            @Override
            public void onLeftClick() {
                PurchaseOrderNeedTakeGoodsActivity.this.finish();
            }
        });
        _swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // Both the refresh and the load-more gestures arrive at refreshListener.
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = (RecyclerView) findViewById(R.id.swipe_target);
        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        _adapter = new DealersOrderAdapter(new ArrayList<>(), 31);
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.addOnScrollListener(onScrollListener);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);
        _recycleList.setAdapter(_adapter);
        _adapter.startCountDownTimer();
        // Each row kind carries the order id on its own entity, so a tap on any part of an order
        // opens that order; a null entity or a null part ends the handler.
        _adapter.setOnItemClickListener((adap, view, position) -> {
            MultiEntity entity = adap.getItem(position);
            if (entity == null) return;
            // 1: 头部, 22: 内容, 12: 底部
            switch (adap.getItemViewType(position)) {
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity) entity.getHeaderItem();
                    if (headerEntity == null) return;
                    goPurchaseDetail(headerEntity.getOrderId());
                    break;
                case 22:
                    OrderMiddleEntity middleEntity = (OrderMiddleEntity) entity.getContentItem();
                    if (middleEntity == null) return;
                    goPurchaseDetail(middleEntity.getOrderId());
                    break;
                case 12:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) entity.getFooterItem();
                    if (footerEntity == null) return;
                    goPurchaseDetail(footerEntity.getOrderId());
                    break;
            }
        });
        // isRefresh starts as true, so a later hideLoading clears this same refresh indicator.
        showLoading();
    }

    private void goPurchaseDetail(String orderId) {
        Bundle bd = new Bundle();
        bd.putString("orderId", orderId);
        bd.putInt("type", 1);
        ARouterUtils.goActWithBundle(this, "/pur/in_store_detail", bd);
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing the retry flag and resetting the page makes a refresh start from the first
            // page and replace the list.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // The page number was already advanced before the failed request, so the retry asks
            // for the same page again instead of skipping it.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // isRefresh is false at this point, so hideLoading stops the load-more indicator, not
            // the refresh one.
            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                hideLoading();
                return;
            }
            _page.setNextPageNo();
            loadData();
        }
    };

    private void loadData() {
        List<String> statusList = new ArrayList<>();
        statusList.add("Q");
        statusList.add("Y");
        param.setStatusList(statusList);
        param.setBegin(_page.getBegin());
        param.setPageSize(_page.getPageSize());
        // currentPage is pageNo minus one, so pageNo 1 is sent as 0 and pageNo 3 is sent as 2.
        param.setCurrentPage(_page.getPageNo() - 1);
        mPresenter.getPurInStoreList(param);
    }

    /**
     * Partial path: this bill's existing rows, starting at the stored position, are replaced by its
     * new rows, so the number of rows may grow or shrink. The position is reset to -1 on both
     * exits, so later loads take the full path.
     */
    @Override
    public void purchasePaySuc(List<MultiEntity> datas) {
        if (_refreshPosition != -1) {
            // Takes this bill's rows from the response; if the response does not contain the bill,
            // the list stays unchanged.
            List<MultiEntity> tagetList = _adapter.getTargetList(_refreshBillId, datas);
            if (tagetList == null || tagetList.size() < 1) {
                _refreshPosition = -1;
                return;
            }
            int start = _refreshPosition;
            // The old row count is measured before anything is cleared. For example, with start 6,
            // 3 old rows and 2 new rows, rows 6 to 8 are removed, the 2 new rows go in at 6, and
            // every later row moves up by one.
            int oldCount = _adapter.getTargetList(_refreshBillId, _adapter.getData()).size();
            // start and oldCount are copied into locals because the field is reset here, before
            // the posted update runs.
            _refreshPosition = -1;
            handler.post(() -> {
                _adapter.getData().subList(start, start + oldCount).clear();
                _adapter.getData().addAll(start, tagetList);
                _adapter.notifyDataSetChanged();
            });
            return;
        }
        // Full path: a refresh replaces the adapter data and a load-more appends to it.
        runOnUiThread(() -> {
            if (isRefresh) {
                _adapter.setNewData(datas);
            } else {
                _adapter.addData(datas);
            }
            // Passes true only when no rows remain, which brings up the placeholder; either way
            // the indicator is stopped.
            showEmptyView(_adapter.getData().size() < 1);
        });
    }

    @Override
    public void setTotalPage(int pageCount) {
        // Only refresh responses record the page count, so load-more responses keep the total from
        // the first page.
        if (isRefresh) {
            _page.setTotalPages(pageCount);
        }
    }

    @Override
    public void purchasePayFail(String msg) {
        // Only a failed full-path load-more is marked for retry; a failed refresh or a failed
        // partial update is not.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        // The placeholder appears only if the list holds no rows; otherwise only the indicator
        // stops.
        showEmptyView(true);
    }

    /**
     * With true, the placeholder is shown only when the adapter is empty; with false, the list is
     * shown. Every branch ends in hideLoading.
     */
    private void showEmptyView(boolean error) {
        runOnUiThread(() -> {
            if (error) {
                if (_adapter.getData().size() < 1) {
                    _recycleList.setVisibility(View.GONE);
                    _llEmpty.setVisibility(View.VISIBLE);
                    hideLoading();
                } else {
                    hideLoading();
                }
                return;
            }
            _recycleList.setVisibility(View.VISIBLE);
            _llEmpty.setVisibility(View.GONE);
            hideLoading();
        });
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The 500 ms delay means isRefresh is read when the delay ends, not at the time of the
        // call.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty or null messages produce no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the rows are redrawn with scrolling off. If the last visible
            // position is the adapter's last item and _page still has a next page, the load-more
            // state is switched on.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);  // 设置是否处于滚动状态
                _adapter.notifyDataSetChanged();
                int lastPosition = _manager.findLastVisibleItemPosition();
                if (lastPosition >= _manager.getItemCount() - 1) {
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多数据");
                        return;
                    }
                    Timber.e("加载下一页");
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            } else {
                // Every state other than idle, such as dragging or settling, marks the adapter as
                // scrolling.
                _adapter.setScrolling(true);
            }
        }
    };
}
