/*
 * Lists dealer orders awaiting confirmation in a paged list with pull-to-refresh and pull-up
 * loading, and opens an order's detail or the search screen on tap. A pull refresh resets _page
 * and a load-more advances it. Both then call loadData, which copies the page into param and asks
 * the presenter, and the replies come back through setTotalPage and dealersConfirmSuc or
 * dealersConfirmFail. The shared isRefresh flag, set before each request, decides whether rows are
 * replaced or appended, whether the page total is stored, and which indicator hideLoading closes.
 * An event bus message removes an order from the list by its ID.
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
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerDealersOrderNeedConfirmComponent;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedConfirmContract;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderNeedConfirmPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 待确认订单
 */
@Route(path = "/dealer/need_confirm")
public class DealersOrderNeedConfirmActivity extends BaseActivity<DealersOrderNeedConfirmPresenter>
        implements DealersOrderNeedConfirmContract.View {


    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    /**
     * True while the latest request came from a pull refresh, false for a load-more. setTotalPage,
     * dealersConfirmSuc, dealersConfirmFail and the delayed task in hideLoading all read it later,
     * so it must be set before loadData runs.
     */
    private boolean isRefresh = true;

    /**
     * Paging state. It is reset on refresh and advanced by setNextPageNo before each new
     * load-more; its total page count comes only from a refresh response.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    private LinearLayoutManager _manager;
    private DealersOrderAdapter _adapter;

    /**
     * One request object reused for every call; loadData overwrites its page, page size and tab
     * type each time.
     */
    private DealerOrderParam param = new DealerOrderParam();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealersOrderNeedConfirmComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in so that onReceiveEvent receives bus messages for this screen.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // An order handled elsewhere is dropped from this list by ID, without a reload. The event
        // data must be a String order ID or the cast throws.
        if (event.getCode() == EventBusCode.CODE_DEALER_CONFIRM_OPT) {
            String orderId = (String) event.getData();
            _adapter.removeItemForDel(orderId);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_order_need_confirm;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // The left button closes the screen and the first right button opens search with type 3;
        // the second right button does nothing.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                DealersOrderNeedConfirmActivity.this.finish();
            }

            @Override
            public void onRightButton1Click() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                ARouterUtils.goActWithBundle(DealersOrderNeedConfirmActivity.this, "/purchase/search", bundle);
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
        // The 3 given to the adapter matches the search type used above; the send-goods screen
        // passes 4 instead.
        _adapter = new DealersOrderAdapter(new ArrayList<>(), 3);
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);

        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);
        // Each row type keeps its own entity, so the order ID is read from the header (type 1),
        // content (2) or footer (3) part. A null entity or any other type ends the click with no
        // navigation.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity multiEntity = adapter.getItem(position);
            if (multiEntity == null) {
                return;
            }

            switch (adapter.getItemViewType(position)) {
                case 1:
                    OrderHeaderEntity orderHeaderEntity = (OrderHeaderEntity) multiEntity.getHeaderItem();
                    if (orderHeaderEntity == null) {
                        return;
                    }
                    goOrderDetail(orderHeaderEntity.getOrderId());
                    break;
                case 2:
                    OrderMiddleEntity orderMiddleEntity = (OrderMiddleEntity) multiEntity.getContentItem();
                    if (orderMiddleEntity == null) {
                        return;
                    }
                    goOrderDetail(orderMiddleEntity.getOrderId());
                    break;
                case 3:
                    OrderFooterEntity orderFooterEntity = (OrderFooterEntity) multiEntity.getFooterItem();
                    if (orderFooterEntity == null) {
                        return;
                    }
                    goOrderDetail(orderFooterEntity.getOrderId());

                    break;
                default:
                    break;
            }
        });

        // Only turns on the refreshing indicator; no request is sent here, because loadData runs
        // only from refreshListener.
        showLoading();
    }

    private void goOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // Type 1 is the detail mode for this screen; the send-goods screen opens the same route
        // with type 2.
        bundle.putInt("type", 1);
        ARouterUtils.goActWithBundle(this, "/dealer/detail", bundle);
    }


    private OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh() {
            // The flag is set before loadData so that the reply replaces the list and stores the
            // page total. Clearing _loadMoreFailed stops a stale retry after the reset.
            DealersOrderNeedConfirmActivity.this.isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            DealersOrderNeedConfirmActivity.this.isRefresh = false;
            // Retry path. The page number was advanced before the failed request, so it is sent
            // again unchanged. Example: page 2 fails, and the next pull-up asks for page 2 again,
            // not page 3.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // At the last page no request goes out, but hideLoading still runs so the load-more
            // indicator closes.
            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                hideLoading();
            } else {
                _page.setNextPageNo();
                loadData();
            }
        }
    };
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the adapter's scrolling flag is cleared and every row is
            // rebound with it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
                //获得最后一个可见item的位置
                int lastVisibleItem = _manager.findLastVisibleItemPosition();
                // If the last adapter row is visible and more pages remain, only the layout's
                // load-more state is switched on; this listener never calls loadData itself.
                if (lastVisibleItem >= _manager.getItemCount() - 1) {//最后一个可见的ITEM是adapter的最后一项
                    if (_page.hasNextPage()) {
                        Timber.e("加载下一页");
                        _swipeToLoadLayout.setLoadingMore(true);
                    } else {
                        Timber.e("没有更多数据");
                    }
                }


            } else {
                _adapter.setScrolling(true);
            }
        }
    };

    private void loadData() {
        // The request is built from _page; the tab type "dqr" is fixed for this screen.
        param.setPage(_page.getBegin());
        param.setPageSize(_page.getPageSize());
        param.setTabtype("dqr");
        mPresenter.getDerlerConfirmList(param);
    }


    @Override
    public void setTotalPage(int totalPage) {
        // Only a refresh reply stores the total, so a load-more reply cannot change how many pages
        // hasNextPage allows.
        if (isRefresh) {
            _page.setTotalPages(totalPage);
        }
    }

    @Override
    public void dealersConfirmFail(String msg) {
        // A failed load-more is flagged so the next pull-up retries the same page; a failed
        // refresh is not flagged. showEmptyView(true) keeps any rows already on screen.
        if (!isRefresh) _loadMoreFailed = true;
        showEmptyView(true);
    }

    @Override
    public void dealersConfirmSuc(List<MultiEntity> list) {
        // A refresh replaces the adapter data and a load-more appends to it. Either way the list
        // is shown and the empty view hidden.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is also forwarded to CallPhoneUtils, along with this activity and
        // the same arguments.
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * With isError false the list is always shown and the empty view hidden. With isError true the
     * empty view appears only when the adapter has no rows. Every branch ends in hideLoading.
     */
    private void showEmptyView(boolean isError) {
        runOnUiThread(() -> {
            if (!isError) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
            } else {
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
        // The indicator closes 500 ms later. isRefresh is read when the task runs, not when it is
        // posted, so a request started within that gap decides which indicator is closed.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // A null or empty message is ignored; any other message is shown as a short toast on the
        // UI thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }

}
