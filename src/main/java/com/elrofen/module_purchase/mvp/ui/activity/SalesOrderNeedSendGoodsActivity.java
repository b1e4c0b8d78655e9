/*
 * Shows a paged, pull-to-refresh list of order rows, with header, middle and footer rows for each
 * order, and opens an order's detail screen when any of its rows is tapped. Refresh and load-more
 * set isRefresh and move the shared Page, then loadData sends param to the presenter, whose
 * salesPaySuc, setTotalPage and salesPayFail callbacks replace or append rows and stop the
 * indicator. An order-edit event instead fetches the current page again and swaps in only the
 * edited bill's rows at their old position. The scroll listener tells the adapter whether the list
 * is scrolling.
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
import com.elrofen.module_purchase.di.component.DaggerSalesOrderNeedSendGoodsComponent;
import com.elrofen.module_purchase.mvp.contract.SalesOrderNeedSendGoodsContract;
import com.elrofen.module_purchase.mvp.presenter.SalesOrderNeedSendGoodsPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SalesOrderNeedSendGoodsActivity extends BaseActivity<SalesOrderNeedSendGoodsPresenter> implements SalesOrderNeedSendGoodsContract.View {

    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * True for a refresh and false after a load-more; it decides replace versus append in
     * salesPaySuc, which indicator hideLoading stops, and whether setTotalPage keeps the total.
     */
    private boolean isRefresh = true;
    /**
     * Page cursor shared by refresh, load-more and the edit reload; loadData copies its begin and
     * page size into param.
     */
    private Page _page = new Page();
    /**
     * Adapter position of the first row of a bill being reloaded after an edit event; -1 means no
     * such reload is pending, so salesPaySuc treats the response as a normal page.
     */
    private int _refreshPosition = -1;
    /**
     * Id of that bill, used to pick its rows out of both the response and the current list.
     */
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    private LinearLayout _llEmpty;
    /**
     * Request parameters reused for every call; only the page and the page size are set here.
     */
    private DealerOrderParam param = new DealerOrderParam();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects it, which sets
        // mPresenter.
        DaggerSalesOrderNeedSendGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The event carries the edited bill id; if no row of the current list has it the event is
        // ignored, otherwise the page last requested is fetched again and salesPaySuc patches only
        // that bill.
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            _refreshBillId = (String) event.getData();
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            if (_refreshPosition == -1) {
                return;
            }
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_order_need_send_goods;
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
                bundle.putInt("type", 11);
                ARouterUtils.goActWithBundle(SalesOrderNeedSendGoodsActivity.this, "/purchase/search", bundle);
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
        // The adapter starts empty; rows arrive only through salesPaySuc.
        _adapter = new DealersOrderAdapter(new ArrayList<>(), 11);
        _manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.addOnScrollListener(onScrollListener);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);
        _recycleList.setAdapter(_adapter);
        _adapter.startCountDownTimer();
        // Every row of an order opens the same detail screen, but each view type keeps its order
        // id in a different part of MultiEntity, so the switch picks the part by type and returns
        // silently if that part is null.
        _adapter.setOnItemClickListener((adapter, view, pos) -> {
            MultiEntity entity = adapter.getItem(pos);
            if (entity == null) {
                return;
            }
            int type = adapter.getItemViewType(pos);
            // view types: 1 header, 11 footer, 22 middle content
            switch (type) {
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity) entity.getHeaderItem();
                    if (headerEntity == null) {
                        return;
                    }
                    goSalesDetail(headerEntity.getOrderId());
                    break;
                case 11:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) entity.getFooterItem();
                    if (footerEntity == null) {
                        return;
                    }
                    goSalesDetail(footerEntity.getOrderId());
                    break;
                case 22:
                    OrderMiddleEntity middleEntity = (OrderMiddleEntity) entity.getContentItem();
                    if (middleEntity == null) {
                        return;
                    }
                    goSalesDetail(middleEntity.getOrderId());
                    break;
                default:
                    break;
            }
        });
        // Only the refresh indicator is switched on here; initData itself makes no request.
        showLoading();
    }

    private void goSalesDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("type", 2);
        ARouterUtils.goActWithBundle(this, "/purchase/purchase_order_detail", bundle);
    }

    /**
     * Callers move the Page first: it is reset for a refresh, advanced for a load-more, and left
     * unchanged for a retry or an edit reload.
     */
    private void loadData() {
        param.setPage(_page.getBegin());
        param.setPageSize(_page.getPageSize());
        mPresenter.getSalesSendGoodsList(param);
    }

    @Override
    public void salesPaySuc(List<MultiEntity> list) {
        // Edit reload: only the response rows for _refreshBillId are used, and if there are none
        // the list is left as it is.
        if (_refreshPosition != -1) {
            List newList = _adapter.getTargetList(_refreshBillId, list);
            if (newList == null || newList.size() < 1) {
                _refreshPosition = -1;
                return;
            }
            // Position and id are copied to locals before _refreshPosition is cleared, because the
            // posted task runs later and another event could change the fields.
            int beginPos = _refreshPosition;
            String billId = _refreshBillId;
            _refreshPosition = -1;
            // On the UI thread, the bill's old rows are removed and the new rows are inserted at
            // the same position, so the list length follows the new row count.
            handler.post(() -> {
                List data = _adapter.getData();
                // Example: the bill starts at 6 with 3 old rows and the response has 4; index 6 is
                // removed three times as the later rows shift down, then 4 rows go in at 6, so the
                // list grows by one.
                int oldCount = _adapter.getTargetList(billId, data).size();
                for (int i = 0; i < oldCount; i++) {
                    data.remove(beginPos);
                }
                data.addAll(beginPos, newList);
                _adapter.notifyDataSetChanged();
            });
            return;
        }
        // Normal page: a refresh replaces every row, a load-more appends, and the list is shown
        // again.
        runOnUiThread(() -> {
            if (isRefresh) {
                _adapter.setNewData(list);
            } else {
                _adapter.addData(list);
            }
            showEmptyView(false);
        });
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Total pages are taken only from a refresh response, so the count from the first page is
        // kept while more pages load.
        if (this.isRefresh) {
            _page.setTotalPages(totalPage);
        }
    }

    @Override
    public void salesPayFail(String msg) {
        // Only a failed load-more sets the retry flag; a failed refresh or edit reload does not,
        // and a pending edit reload is dropped in either case.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        // The empty view appears only if the list has no rows; when a failure leaves rows on
        // screen, only the indicator stops.
        showEmptyView(true);
    }

    private void showEmptyView(boolean isEmpty) {
        runOnUiThread(() -> {
            if (!isEmpty) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            if (_adapter.getData().size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideLoading();
            } else {
                hideLoading();
            }
        });
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The indicator stops 500 ms later; isRefresh is read when the delayed task runs, not when
        // it is posted.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);

    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the toast runs on the UI thread whichever thread calls this.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));

    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh clears any pending retry and resets the page cursor before loading.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // After a failed load-more the page that failed is requested again without advancing;
            // otherwise the cursor moves on only if another page exists.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            if (!_page.hasNextPage()) {
                // With no next page a toast is shown and hideLoading stops the load-more
                // indicator, since isRefresh is now false.
                showMessage("没有更多订单");
                hideLoading();
                return;
            }
            _page.setNextPageNo();
            loadData();
        }
    };

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the adapter is told and every row is redrawn; while scrolling,
            // the adapter only has its flag set.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
                int lastPosition = _manager.findLastVisibleItemPosition();
                // The bottom is reached when the last visible position is the last item, e.g.
                // position 19 of 20 items; the load-more state is then switched on only if Page
                // reports another page.
                if (lastPosition >= _manager.getItemCount() - 1) {
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多数据");
                        return;
                    }
                    Timber.e("加载下一页");
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            } else {
                _adapter.setScrolling(true);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
}
