/*
 * Shows a paged, searchable and filterable list of one kind of order, chosen by the "type" extra
 * (37 to 42). That type decides which of four request parameter objects is filled, which presenter
 * request is sent and which detail screen a tapped row opens. Refresh, load-more, search text,
 * filter confirm and order-edit events all adjust _page and isRefresh, and most then call
 * loadData. Replies come back through dealersListSuc, setTotalPage and dealersListFail, which
 * replace or append rows and update the empty view. isRefresh is shared state: it decides replace
 * versus append, whether the total page count is recorded, and which loading indicator hideLoading
 * stops.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.DealerManageParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.TicketParam;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.di.component.DaggerCommonNeedOrderComponent;
import com.elrofen.module_purchase.mvp.contract.CommonNeedOrderContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.CommonNeedOrderPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * describe： 各种订单列表页
 */
@Route(path = "/common/need")
public class CommonNeedOrderActivity extends BaseActivity<CommonNeedOrderPresenter> implements View.OnClickListener, CommonNeedOrderContract.View {

    /**
     * Replaced in initData by the "type" extra. Only 37 to 42 are handled by the switches below;
     * any other value sends no request and sets no condition.
     */
    private int _type = 37; // 订单类型
    private DrawerLayout _drawerLayout;
    private CustomTitleBar _titleBar;
    private EditText _etSearch;
    private ImageView _ivClose;
    private ProgressBar _filterProgress;
    private RecyclerView _filterRecycle;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * True while the pending request is for the first page, false during load-more; read when the
     * reply arrives and again when hideLoading's delayed task runs.
     */
    private boolean isRefresh = true;
    /**
     * Holds the current page number and the total page count. It is reset on refresh, search and
     * order edit, and advanced only in onLoadMore.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    FilterAdapter _filterAdapter;

    /**
     * Position of the edited bill in the adapter, or -1 when that bill is not listed.
     */
    private int _refreshPosition = -1; // 刷新位置
    private String _refreshBillId = ""; // 刷新id

    /**
     * One parameter object per kind of list. Each keeps its search condition and filter between
     * requests, so both carry over to later pages.
     */
    private DealerManageParam _dealerParam = new DealerManageParam();
    private SalOrderParam _salOrderParam = new SalOrderParam();
    private SalOutStoreParam _salSotreParam = new SalOutStoreParam();
    private TicketParam _ticketParam = new TicketParam();
    /**
     * Sent as the bill id of the address update in onActivityResult; it is only ever assigned
     * here.
     */
    private String _billid = "";

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // 刷新列表
        if (message.getCode() == EventBusCode.CODE_LIST_REFRESH) {
            // Only puts the layout into its refreshing state; no loadData call is made here.
            showLoading();
        }
        // 删除订单
        if (message.getCode() == EventBusCode.CODE_PURCHASE_DEL) {
            // The payload must be a String, or the cast throws ClassCastException; it is passed
            // as-is to removeItemForDel.
            String error = (String) message.getData();
            _adapter.removeItemForDel(error);
        }
        // 订单状态改变-刷新
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            // Reloads only when the edited bill is currently listed. The list is reloaded from
            // the first page and the reply replaces the rows.
            _refreshBillId = (String) message.getData();
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            if (_refreshPosition == -1) return;
            isRefresh = true;
            _loadMoreFailed = false;
            // The page is reset before loadData so the request's begin and page index point at the
            // first page.
            _page.resetPage();
            loadData();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter. This
        // must run before any code here touches mPresenter.
        DaggerCommonNeedOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_need_order;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Left closes the screen, the first right button opens the end-side filter drawer if it is
        // closed, and the second routes to "/dealer/edit" with type 1 and from 1.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                if (!_drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    _drawerLayout.openDrawer(GravityCompat.END);
                }
            }

            @Override
            public void onRightButton2Click() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("from", 1);
                ARouterUtils.goActWithBundle(CommonNeedOrderActivity.this, "/dealer/edit", bundle);
            }
        });
        _drawerLayout = findViewById(R.id.drawer_layout);
        _titleBar = findViewById(R.id.title_bar);
        _etSearch = findViewById(R.id.et_search);
        // Every text change triggers a first-page reload through searchWatcher.
        _etSearch.addTextChangedListener(searchWatcher);
        _ivClose = findViewById(R.id.iv_close);
        _ivClose.setOnClickListener(this);
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
        _filterProgress = findViewById(R.id.filter_progress);
        // This is the drawer's filter list, separate from _recycleList, which holds the orders.
        _filterRecycle = findViewById(R.id.recycle_list);

        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reset) {
            // Null check needed because _filterAdapter is only created by the task posted in
            // initData, one second after start.
            if (_filterAdapter != null) _filterAdapter.reset();
        } else if (id == R.id.tv_confirm) {
            doFilterConfirm();
        } else if (id == R.id.iv_close) {
            _etSearch.setText("");
        }
    }

    /**
     * Groups the types the same way loadData does, so the search text lands in the object that the
     * next request sends. An unknown type is ignored.
     */
    private void setCondition(String condition) {
        switch (_type) {
            case 37:
            case 38:
                _dealerParam.setCondition(condition);
                break;
            case 39:
            case 40:
                _salOrderParam.setCondition(condition);
                break;
            case 41:
                _salSotreParam.setCondition(condition);
                break;
            case 42:
                _ticketParam.setCondition(condition);
                break;
        }
    }

    private void doFilterConfirm() {
        // A null result leaves the drawer open and all parameters unchanged.
        FilterParam filterParam = _filterAdapter.confirm();
        if (filterParam != null) {
            _drawerLayout.closeDrawer(GravityCompat.END);
        }
        if (filterParam == null) return;

        switch (_type) {
            case 37:
            case 38:
                // The presenter merges the filter into the current parameters, and the returned
                // object replaces the field.
                _dealerParam = mPresenter.getDealerParam(_dealerParam, filterParam);
                break;
            case 39:
            case 40:
                _salOrderParam = mPresenter.getSalOrderParam(_salOrderParam, filterParam);
                break;
            case 41:
                _salSotreParam = mPresenter.getSalStoreParam(_salSotreParam, filterParam);
                break;
            case 42:
                _ticketParam = mPresenter.getTicketParam(_ticketParam, filterParam);
                break;
        }

        // Rows are cleared and the layout is put into its refreshing state; this method neither
        // calls loadData nor resets _page itself.
        _adapter.setNewData(null);
        showLoading();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Copies _page's begin and size into the parameter object for _type, sets that list's
        // fixed status flags, and sends the request; the reply arrives in dealersListSuc or
        // dealersListFail. 37 and 38 differ only in statusType, 39 and 40 only in statusType1 and
        // tabtype.
        switch (_type) {
            case 37:
                _dealerParam.setBegin(_page.getBegin());
                _dealerParam.setPageSize(_page.getPageSize());
                _dealerParam.setStatusType("2");
                mPresenter.getDealersList(_dealerParam);
                break;
            case 38:
                _dealerParam.setBegin(_page.getBegin());
                _dealerParam.setPageSize(_page.getPageSize());
                _dealerParam.setStatusType("3");
                mPresenter.getDealersList(_dealerParam);
                break;
            case 39:
                _salOrderParam.setBegin(_page.getBegin());
                _salOrderParam.setPageSize(_page.getPageSize());
                // The page index is sent as pageNo minus one, so page number 3 goes out as 2.
                _salOrderParam.setCurrentPage(_page.getPageNo() - 1);
                _salOrderParam.setStatusType1("2");
                _salOrderParam.setTabtype("2");
                mPresenter.getSalOrderList(_salOrderParam);
                break;
            case 40:
                _salOrderParam.setBegin(_page.getBegin());
                _salOrderParam.setPageSize(_page.getPageSize());
                _salOrderParam.setCurrentPage(_page.getPageNo() - 1);
                _salOrderParam.setStatusType1("3");
                _salOrderParam.setTabtype("3");
                mPresenter.getSalOrderList(_salOrderParam);
                break;
            case 41:
                _salSotreParam.setBegin(_page.getBegin());
                _salSotreParam.setPageSize(_page.getPageSize());
                _salSotreParam.setCurrentPage(_page.getPageNo() - 1);
                _salSotreParam.setStatus("Y");
                _salSotreParam.setSignstatus("N");
                mPresenter.getSalOutStoreList(_salSotreParam);
                break;
            case 42:
                _ticketParam.setBegin(_page.getBegin());
                _ticketParam.setPageSize(_page.getPageSize());
                _ticketParam.setCurrentPage(_page.getPageNo() - 1);
                // A fresh one-element list is built on each call and replaces the previous status
                // list.
                List<String> list = new ArrayList<>();
                list.add("Y");
                _ticketParam.setStatus(list);
                mPresenter.getTicketList(_ticketParam);
                break;
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) return;
        // Bundle.getInt yields 0 when "type" is absent, and 0 matches no case in the switches.
        _type = bundle.getInt("type");
        // Needs _titleBar from initView, and initAdapter below needs _recycleList, so initView
        // must have run first.
        _titleBar.setMiddleTitle(mPresenter.getTitleName(_type));
        initAdapter();
        showLoading();
        // 延迟加载筛选条件
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initFilterAdapter();
                // The presenter maps _type to a filter type, and the result comes back through
                // filterDataListener.
                PurchaseFilterHelper.getInstance()
                        .setListener(filterDataListener)
                        .getFilterList(mPresenter.getFilterType(_type));
            }
        }, 1000);
    }

    private void initFilterAdapter() {
        _filterAdapter = new FilterAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(CommonNeedOrderActivity.this, LinearLayoutManager.VERTICAL, false);
        _filterRecycle.setLayoutManager(manager);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    @Override
    public void dealersListSuc(List<MultiEntity> datas) {
        // Applied on the UI thread. On refresh the rows are replaced, otherwise appended;
        // showEmptyView(false) then shows the list and stops the indicator.
        runOnUiThread(() -> {
            if (isRefresh) {
                _adapter.setNewData(datas);
            } else {
                _adapter.addData(datas);
            }
            showEmptyView(false);
        });
    }

    @Override
    public void setTotalPage(int totalPage) {
        // Recorded only from first-page replies, so later pages never move the bound that
        // hasNextPage checks.
        if (isRefresh) {
            _page.setTotalPages(totalPage);
        }
    }

    @Override
    public void dealersListFail(String error) {
        // Only a failed load-more is flagged for a retry of the same page. showEmptyView(true)
        // shows the empty view only when no rows remain.
        if (!isRefresh) _loadMoreFailed = true;
        showEmptyView(true);
    }


    private void initAdapter() {
        _adapter = new DealersOrderAdapter(new ArrayList<>(), _type).setMode(4);
        _manager = new LinearLayoutManager(CommonNeedOrderActivity.this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);

        // View types 1, 2 and 14 carry the header, middle and footer parts, each with an orderId.
        // Other view types, and rows whose part is null, do nothing.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity item = adapter.getItem(position);
            if (null == item) return;
            switch (adapter.getItemViewType(position)) {
                case 1:
                    OrderHeaderEntity header = (OrderHeaderEntity) item.getHeaderItem();
                    if (header == null) return;
                    goOrderDetail(header.getOrderId());
                    break;
                case 2:
                    OrderMiddleEntity contentEntity = (OrderMiddleEntity) item.getContentItem();
                    if (null == contentEntity) return;
                    goOrderDetail(contentEntity.getOrderId());
                    break;

                case 14:
                    OrderFooterEntity footer = (OrderFooterEntity) item.getFooterItem();
                    if (footer == null) return;
                    goOrderDetail(footer.getOrderId());
                    break;
            }
        });
    }

    private void goOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // The detail of the row's own kind, as the area's lists open it, with "type" 1.
        bundle.putInt("type", 1);
        // 37 and 38 open the dealer detail, 41 opens the out-store detail, and every other type,
        // including 39, 40 and 42, opens the sales detail.
        String path = _type == 37 || _type == 38 ? "/dealer/detail" : _type == 41 ? "/sal/out_store_detail" : "/purchase/sales_detail";
        ARouterUtils.goActWithBundle(CommonNeedOrderActivity.this, path, bundle);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded so CallPhoneUtils can finish a phone-call permission request.
        CallPhoneUtils.onRequestPermissionsResult(CommonNeedOrderActivity.this, requestCode, permissions, grantResults);
    }


    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull-to-refresh clears any pending retry and restarts from the first page.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            if (!_page.hasNextPage()) {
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
            // While the list moves, the adapter is told it is scrolling. On idle, the flag is
            // cleared and notifyDataSetChanged rebinds the visible rows.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(true);
                return;
            }
            _adapter.setScrolling(false);
            _adapter.notifyDataSetChanged();
            // True at the last row: with 20 rows, index 19 >= 19. On an empty list,
            // findLastVisibleItemPosition returns -1 and -1 >= -1 also passes. Only the layout's
            // load-more state is set here, not onLoadMore directly.
            if (_manager.findLastVisibleItemPosition() >= _manager.getItemCount() - 1) {
                // 已到最底部
                if (!_page.hasNextPage()) {
                    Timber.e("没有更多数据");
                    return;
                }
                Timber.e("加载下一页");
                _swipeToLoadLayout.setLoadingMore(true);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit restarts paging and clears any pending retry. Empty text sets the
            // condition to "" and hides the clear icon. The key is handed to the adapter, the rows
            // are cleared, and the first page is requested directly.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            if (editable.toString().length() < 1) {
                setCondition("");
                _ivClose.setVisibility(View.GONE);
            } else {
                setCondition(editable.toString());
                _ivClose.setVisibility(View.VISIBLE);
            }
            _adapter.set_key(editable.toString());
            _adapter.setNewData(null);
            loadData();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 3 is handled, and its extras must hold a
        // serializable "model" address.
        if (requestCode != 1 || resultCode != 3) return;
        if (data == null) return;
        Bundle bundle = data.getExtras();
        if (bundle == null) return;
        AddrListEntity.ListBean entity = (AddrListEntity.ListBean) bundle.getSerializable("model");
        if (entity == null) return;
        // 修改地址
        DealerAddrParam param = new DealerAddrParam();
        param.setBillid(_billid);
        param.setAddressbookid(entity.getAddressbookid());
        param.setCustomername(entity.getConsignee());
        param.setTelephone(entity.getPhonenumber());
        param.setAddress(entity.getAddress());
        param.setProvid(entity.getProvid());
        param.setCityid(entity.getCityid());
        param.setCtyid(entity.getCtyid());
        PurchaseDataHelper.getInstance().updateDealerOrderAdress(param, new CommonOptListener() {
            @Override
            public void optSuc(Object data) {
                // A null or String reply is treated as not successful, and no message is shown.
                if (null == data || data instanceof String) return;
                showMessage("修改地址成功");
            }
        });
    }

    /**
     * With isError false the list is shown. With isError true the empty view replaces the list
     * only when the adapter has no rows, otherwise the rows stay. Every path stops the loading
     * indicator.
     */
    private void showEmptyView(boolean isError) {
        runOnUiThread(() -> {
            if (!isError) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            if (_adapter.getData().size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideLoading();
                return;
            }
            hideLoading();
        });
    }

    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = new PurchaseFilterHelper.OnFilterDataListener() {
        @Override
        public void onLoadFinish(List<FilterItem> list) {
            // If the filter adapter is still null, only the progress bar is hidden. Otherwise the
            // list is set and, when non-empty, the first item is expanded. The progress bar is
            // hidden even for a null or empty list.
            runOnUiThread(() -> {
                if (null != _filterAdapter) {
                    _filterAdapter.setNewDates(list);

                    if (null != list && list.size() > 0) {
                        _filterAdapter.doExpandClick(0, list.get(0).get_itemId(), true);
                    }
                }
                hideFilterProgress();
            });

        }
    };

    final void hideFilterProgress() {
        _filterProgress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The 500 ms delay means isRefresh is read when the task runs, not when hideLoading is
        // called, so it picks the indicator of whatever request is current by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    _swipeToLoadLayout.setRefreshing(false);
                } else {
                    _swipeToLoadLayout.setLoadingMore(false);
                }
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Null or empty text shows nothing; otherwise the toast is posted to the UI thread, so
        // this can be called from any thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
