/*
 * Lists dealer orders awaiting shipment in a paged list with pull-to-refresh and pull-up loading,
 * and opens an order's detail or the search screen on tap. A refresh resets _page and a load-more
 * advances it. Both then call loadData, which fills param and asks the presenter, and the replies
 * return through setTotalPage and dealersSendSuc or dealersSendFail. The isRefresh flag, set by
 * each listener before its request, decides whether rows are replaced or appended, whether the
 * page total is stored, and which indicator hideLoading closes.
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
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerDealersOrderNeedSendGoodsComponent;
import com.elrofen.module_purchase.mvp.contract.DealersOrderNeedSendGoodsContract;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderNeedSendGoodsPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 待发货订单
 */
public class DealersOrderNeedSendGoodsActivity extends BaseActivity<DealersOrderNeedSendGoodsPresenter>
        implements DealersOrderNeedSendGoodsContract.View {


    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    /**
     * Records whether the pending request is a refresh (true) or a load-more (false). Reply
     * handlers and the delayed hideLoading task read it, so each listener sets it before calling
     * loadData.
     */
    private boolean isRefresh = true;

    /**
     * Reset by onRefresh and advanced before a new load-more; only refresh replies set its total
     * pages.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    private LinearLayoutManager _manager;
    private DealersOrderAdapter _adapter;

    /**
     * Shared by every request; loadData rewrites all three fields it uses before each call.
     */
    private DealerOrderParam param = new DealerOrderParam();




    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealersOrderNeedSendGoodsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealers_order_need_send_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Back closes the screen and the first right button opens search with type 4; the second
        // right button has no action.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                DealersOrderNeedSendGoodsActivity.this.finish();
            }

            @Override
            public void onRightButton1Click() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                ARouterUtils.goActWithBundle(DealersOrderNeedSendGoodsActivity.this, "/purchase/search", bundle);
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
        // Adapter mode 4 matches the search type above; the confirmation screen uses 3.
        _adapter = new DealersOrderAdapter(new ArrayList<>(), 4);
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.addOnScrollListener(onScrollListener);

        _recycleList.setAdapter(_adapter);

        // The order ID comes from the header (1), content (2) or footer (3) entity of the tapped
        // row. A null entity or another view type means no navigation.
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

        // Shows the refreshing indicator only. Data is requested solely through refreshListener
        // calling loadData.
        showLoading();
    }

    private void goOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // Detail mode 2 for this screen, where the confirmation screen passes 1 to the same route.
        bundle.putInt("type", 2);
        ARouterUtils.goActWithBundle(this, "/dealer/detail", bundle);
    }


    private OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Setting the flag first makes the reply replace the rows and store the page total.
            // Clearing _loadMoreFailed drops any pending retry.
            DealersOrderNeedSendGoodsActivity.this.isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            DealersOrderNeedSendGoodsActivity.this.isRefresh = false;
            // After a failed load-more, _page already points at the failed page, so loadData asks
            // for it again without advancing. Example: page 3 fails, and the next pull-up requests
            // page 3.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // With no next page, a toast is shown and the load-more indicator is closed without
            // sending a request.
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
            // On idle, the adapter's scrolling flag is cleared and all rows are rebound.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
                //获得最后一个可见item的位置
                int lastVisibleItem = _manager.findLastVisibleItemPosition();
                // Reaching the last row while pages remain only turns on the layout's load-more
                // state; loading itself runs through refreshListener.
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
        // Request paging comes from _page, with the tab type "dfh" fixed for this screen.
        param.setPage(_page.getBegin());
        param.setPageSize(_page.getPageSize());
        param.setTabtype("dfh");
        mPresenter.getDerlerSendList(param);
    }

    @Override
    public void dealersSendSuc(List<MultiEntity> list) {
        // On the UI thread, a refresh reply replaces the rows and a load-more reply appends them,
        // then the list replaces the empty view.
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
        // A load-more reply is ignored here, so the total fixed by the last refresh keeps bounding
        // hasNextPage.
        if (isRefresh) {
            _page.setTotalPages(totalPage);
        }
    }

    @Override
    public void dealersSendFail(String msg) {
        // Only a load-more failure arms the retry. The empty view appears only if the adapter
        // holds no rows.
        if (!isRefresh) _loadMoreFailed = true;
        showEmptyView(true);
    }

    /**
     * A success always shows the list. An error shows the empty view only when no rows exist.
     * Every path calls hideLoading.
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
        // Runs after 500 ms and checks isRefresh at that moment, so a request started in between
        // determines whether the refreshing or the load-more indicator is closed.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Null or empty text produces no toast; other text is shown briefly on the UI thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }

}
