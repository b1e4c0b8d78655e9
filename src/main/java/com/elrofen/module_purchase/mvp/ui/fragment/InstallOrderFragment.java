/*
 * Shows a paged, pull-to-refresh list of orders and opens an order's detail screen on tap, in one
 * of two modes picked by the "function" argument, each with its own request object and presenter
 * call. The refresh listener resets or advances the shared Page, loadData copies paging and status
 * filters into the active request, and the presenter answers through getOrderSuc, setTotalPage or
 * getOrderFail. isRefresh decides whether results replace or append and which spinner stops, while
 * _refreshPosition and _refreshBillId turn the next successful load into an in-place replacement
 * of one edited bill. Event bus messages clear the list, remove rows or lower the reported count.
 */
package com.elrofen.module_purchase.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerInstallOrderComponent;
import com.elrofen.module_purchase.mvp.contract.InstallOrderContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.InstallOrderPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

@Route(path = "/install/frag_order")
public class InstallOrderFragment extends BaseFragment<InstallOrderPresenter> implements InstallOrderContract.View {
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _swipeTarget;
    private LinearLayout _llEmpty;
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * Tab code from the "type" argument, default 0; it picks the status filter in loadData, is
     * passed to the adapter, and picks the type code sent from setTotalPage.
     */
    private int frag_type;
    private int _function = 1;//1安装订单，其他售后订单
    /**
     * Last count passed to setTotalPage; refreshCount reports one less than this, and setTotalPage
     * then stores that lower value.
     */
    private int _count = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_order;
    }

    @Override
    protected void initView() {
        super.initView();
        _swipeToLoadLayout = mRootView.findViewById(R.id.swipeToLoadLayout);
        // One listener serves both pull-down refresh and pull-up load-more, and both end in
        // loadData.
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _swipeTarget = mRootView.findViewById(R.id.swipe_target);
        _llEmpty = mRootView.findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without "type", frag_type stays 0, which takes the default status branches in
            // loadData and type code 0 in setTotalPage.
            frag_type = bundle.getInt("type", 0);
            // getInt without a default gives 0 when the key is absent, and 0 selects the second
            // mode in goDetail, setFilterParam and loadData.
            _function = bundle.getInt("function");
        }
        // The adapter starts empty; rows arrive only through getOrderSuc.
        _adapter = new DealersOrderAdapter(new ArrayList(), frag_type);
        _manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        _swipeTarget.setLayoutManager(_manager);
        _swipeTarget.setHasFixedSize(true);
        _swipeTarget.setAdapter(_adapter);
        _swipeTarget.addOnScrollListener(onScrollListener);
        ((DefaultItemAnimator) Objects.requireNonNull(_swipeTarget.getItemAnimator())).setSupportsChangeAnimations(false);
        // Each row holds one part of an order (header, content or footer), and a tap on any part
        // opens that order's detail.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity entity = adapter.getItem(position);
            if (entity == null) return;
            int itemType = adapter.getItemViewType(position);
            String orderId = "";
            String dealername = "";
            // View type 1 reads the header, 43 the content item, and every other type the footer;
            // if that part is null the click is ignored.
            switch (itemType) {
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity) entity.getHeaderItem();
                    if (headerEntity == null) return;
                    orderId = headerEntity.getOrderId();
                    dealername = headerEntity.getDealersName();
                    break;
                case 43:
                    OrderMiddleEntity middleEntity = (OrderMiddleEntity) entity.getContentItem();
                    if (middleEntity == null) return;
                    orderId = middleEntity.getOrderId();
                    dealername = middleEntity.getDealername();
                    break;
                default:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) entity.getFooterItem();
                    if (footerEntity == null) return;
                    orderId = footerEntity.getOrderId();
                    dealername = footerEntity.getDealername();
                    break;
            }
            goDetail(orderId, dealername);
        });
    }

    /**
     * Mode 1 opens "/install/detail" with order id, dealer name and an empty order type; any other
     * mode opens "/asales/act_detail" with only the order id. The cast needs the host to be an
     * AppCompatActivity.
     */
    private void goDetail(String id, String dealername) {
        if (_function == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", id);
            bundle.putString("dealername", dealername);
            bundle.putString("ordertype", "");
            ARouterUtils.goActWithBundle((AppCompatActivity) getActivity(), "/install/detail", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", id);
            ARouterUtils.goActWithBundle((AppCompatActivity) getActivity(), "/asales/act_detail", bundle);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // A list-refresh event empties the adapter and shows the refreshing spinner; loadData is
        // not called directly here.
        if (message.getCode() == EventBusCode.CODE_LIST_REFRESH) {
            _adapter.setNewData(null);
            showLoading();
        }
        // Every instance that gets a deletion removes that bill's rows by id and lowers its count
        // by one, whatever its tab.
        if (message.getCode() == EventBusCode.CODE_PURCHASE_DEL) {
            String del = (String) message.getData();
            _adapter.removeItemForDel(del);
            refreshCount();
        }
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_NUM) {
            // The payload is cast to int, and only the tab whose frag_type matches it lowers its
            // count.
            if ((int) message.getData() == frag_type) {
                refreshCount();
            }
        }
        // The edited bill's id and first row index are kept; if the bill isn't shown nothing
        // reloads, otherwise loadData fetches the current page again and getOrderSuc takes its
        // edit path.
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            _refreshBillId = (String) message.getData();
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            if (_refreshPosition == -1) return;
            loadData();
        }
    }

    /**
     * Example: with _count 5 this reports 4, and setTotalPage stores 4, so a second call would
     * report 3; total pages are passed unchanged.
     */
    private void refreshCount() {
        int count = _count - 1;
        setTotalPage(count, _page.getTotalPages());
    }

    /**
     * The presenter merges the filter into the active mode's request and the result replaces it,
     * then rows are cleared and the spinner shown; a null filter changes nothing.
     */
    public void setFilterParam(FilterParam parma) {
        if (parma == null) return;
        if (_function != 1) {
            _paramSales = mPresenter.getAfterSalesFilterParam(_paramSales, parma);
        } else {
            _param = mPresenter.getInstallFilterParam(_param, parma);
        }
        _adapter.setNewData(null);
        showLoading();
    }

    @Override
    public void onFirstUserVisible() {
        showLoading();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerInstallOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * True after a pull-down refresh and false after load-more; getOrderSuc, setTotalPage and
     * hideLoading all branch on it.
     */
    private boolean isRefresh = true;
    /**
     * Shared paging state: reset on refresh, advanced on load-more, and read by loadData for
     * begin, page size and page number.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            // A refresh drops any pending retry, so the next load-more moves to a new page.
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // The failed request had already advanced the page number, so the retry reloads that
            // page without advancing again.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // With no next page the message is shown and hideLoading stops the load-more
            // indicator, since isRefresh is false here.
            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                hideLoading();
                return;
            }
            _page.setNextPageNo();
            loadData();
        }
    };

    /**
     * _param serves mode 1 and _paramSales every other mode; both live across loads, so filters
     * merged by setFilterParam stay in place while paging.
     */
    private InstallOrderParam _param = new InstallOrderParam();
    private ASalesParam _paramSales = new ASalesParam();

    private void loadData() {
        if (_function == 1) {
            String[] completestatus;
            // Tab 45 sends status N, 46 sends Y, and other tabs send N, Y and W, or W alone when
            // the status list already stored in _param contains W.
            switch (frag_type) {
                case 45:
                    completestatus = new String[]{"N"};
                    break;
                case 46:
                    completestatus = new String[]{"Y"};
                    break;
                default:
                    completestatus = new String[]{"N", "Y", "W"};
                    if (_param.getCompletestatus() != null && _param.getCompletestatus().contains("W")) {
                        completestatus = new String[]{"W"};
                    }
                    break;
            }
            _param.setCompletestatus(Arrays.asList(completestatus));
            // Paging fields are copied on every call, so a retry or edit reload sends the current
            // page.
            _param.setBegin(_page.getBegin());
            _param.setPageSize(_page.getPageSize());
            _param.setCurrentPage(_page.getPageNo());
            mPresenter.getOrderList(_param);
        } else {
            String[] completestatus;
            // In the second mode tab 48 sends N, 49 sends Y and other tabs N and Y.
            switch (frag_type) {
                case 48:
                    completestatus = new String[]{"N"};
                    break;
                case 49:
                    completestatus = new String[]{"Y"};
                    break;
                default:
                    completestatus = new String[]{"N", "Y"};
                    break;
            }
            _paramSales.setCompletestatus(Arrays.asList(completestatus));
            _paramSales.setBegin(_page.getBegin());
            _paramSales.setPageSize(_page.getPageSize());
            _paramSales.setCurrentPage(_page.getPageNo());
            mPresenter.getAfterSalesList(_paramSales);
        }
    }

    /**
     * -1 means no edit reload is pending; otherwise it is the first row index of _refreshBillId
     * and the next getOrderSuc replaces that bill's rows.
     */
    private int _refreshPosition = -1;
    private String _refreshBillId = "";

    @Override
    public void getOrderSuc(List<MultiEntity> list) {
        // Edit path: the reloaded rows for the bill replace its old rows at its position, even
        // when the row count differs. If the page no longer holds the bill, its rows are removed
        // and the count is lowered.
        if (_refreshPosition != -1) {
            List<MultiEntity> targetList = _adapter.getTargetList(_refreshBillId, list);
            if (targetList == null || targetList.size() < 1) {
                _refreshPosition = -1;
                _adapter.removeItemForDel(_refreshBillId);
                refreshCount();
                return;
            }
            int start = _refreshPosition;
            // oldCount is how many rows the bill has in the adapter now, so the sublist from start
            // covers them if they sit together. Example: start 6, oldCount 3, four new rows: rows
            // 6 to 8 are removed and four inserted at 6.
            int oldCount = _adapter.getTargetList(_refreshBillId, _adapter.getData()).size();
            _refreshPosition = -1;
            // start keeps the first index, because _refreshPosition has already been reset.
            handler.post(() -> {
                _adapter.getData().subList(start, start + oldCount).clear();
                _adapter.getData().addAll(start, targetList);
                _adapter.notifyDataSetChanged();
            });
            return;
        }
        // Normal path: a refresh replaces all rows and load-more appends, both on the handler,
        // then the list is shown and the spinner stopped; the edit path above does neither.
        handler.post(() -> {
            if (isRefresh) {
                _adapter.setNewData(list);
            } else {
                _adapter.addData(list);
            }
            showEmptyView(false);
        });
    }

    @Override
    public void setTotalPage(int count, int totalPages) {
        if (isRefresh) {
            _page.setTotalPages(totalPages);
        }
        _count = count;
        int type = 0;
        switch (frag_type) {
            case 44:
            case 47:
                type = 2;
                break;
            case 46:
            case 49:
                type = 1;
                break;
        }
        EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_START_NUM, new int[]{type, count});
    }

    @Override
    public void getOrderFail(String msg) {
        // Only a failed plain load-more marks a retry; a failed edit reload just ends the edit.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        // Setting 1 makes refreshCount report a count of 0.
        _count = 1;
        refreshCount();
        showEmptyView(true);
    }

    /**
     * On success the list shows and the empty view hides. On failure rows already loaded stay
     * visible, and only an empty adapter shows the empty view. Every path stops the spinner.
     */
    private void showEmptyView(boolean isError) {
        handler.post(() -> {
            if (!isError) {
                _swipeTarget.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            if (_adapter.getData().size() < 1) {
                _swipeTarget.setVisibility(View.GONE);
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
        // The spinner stops 500 ms later, and isRefresh is read then, so the latest request picks
        // the refresh or load-more indicator.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the toast is posted to the handler.
        if (TextUtils.isEmpty(message)) return;
        handler.post(() -> {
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
            // While moving the adapter is flagged as scrolling; at rest the flag is cleared and
            // every row is rebound. If the last row is visible and another page exists, the
            // load-more indicator starts; otherwise only a log line is written.
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
                int lastPosition = _manager.findLastVisibleItemPosition();
                if (lastPosition >= _manager.getItemCount() - 1) {
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多数据");
                    } else {
                        Timber.e("加载下一页");
                        _swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            } else {
                _adapter.setScrolling(true);
            }
        }
    };

}
