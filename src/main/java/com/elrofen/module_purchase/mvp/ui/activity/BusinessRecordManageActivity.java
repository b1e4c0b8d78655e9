/*
 * Shows the case-filing records in a RecyclerView with pull-to-refresh and load-more, and fetches
 * each page through the presenter. Gestures reach refreshListener, which updates isRefresh and the
 * Page state and then calls loadData. loadData copies the paging values into the shared param and
 * asks the presenter for the list. The presenter answers through businessRecordSuc, setTotalPage
 * or businessRecordFail. Event bus messages can remove a row, reload one edited record in place,
 * or clear the list. The fields isRefresh, _refreshPosition and _loadMoreFailed are shared by
 * these callbacks and decide how each response is applied.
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
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.entity.purchase.DifferFooterEntity;
import com.telvovio.libcommon.entity.purchase.DifferHeaderEntity;
import com.telvovio.libcommon.entity.purchase.DifferMiddleEntity;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBusinessRecordManageComponent;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordManageContract;
import com.elrofen.module_purchase.mvp.presenter.BusinessRecordManagePresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DifferAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 案源备案管理
 */

@Route(path = "/business/manage")
public class BusinessRecordManageActivity extends BaseActivity<BusinessRecordManagePresenter> implements BusinessRecordManageContract.View {

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private LinearLayout _llEmpty;
    // 刷新
    private boolean isRefresh = true;
    private Page _page = new Page();
    private DifferAdapter _adapter;
    /**
     * -1 means no single-record update is pending. Any other value is the adapter index where the
     * edited record's rows begin, and businessRecordSuc consumes it.
     */
    private int _refreshPosition = -1;
    /**
     * Bill id of the record whose rows businessRecordSuc replaces while _refreshPosition is not
     * -1.
     */
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * The same object is reused for every request. loadData only overwrites its paging fields.
     */
    private BusinessListParam param = new BusinessListParam();
    private LinearLayoutManager _manager;

    // 监听下拉刷新、上拉加载更多
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clears any pending retry and resets the page, so the response replaces the whole
            // list from the first page.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // Retry path: the page number is left unchanged, so the page that failed is requested
            // again.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            if (!_page.hasNextPage()) {
                showMessage("没有更多案源备案");
                // isRefresh is already false here, so hideLoading stops the load-more indicator
                // and not the refresh one.
                hideLoading();
                return;
            }
            // The page number moves forward before the request. After a failed request, the next
            // load-more requests the same page again.
            _page.setNextPageNo();
            loadData();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessRecordManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The three checks are independent if statements, not else-if, so each event code is
        // tested on every message.
        if (event.getCode() == EventBusCode.CODE_PURCHASE_DEL) {
            // 通知删除了
            String billId = (String) event.getData();
            _adapter.removeItemForDel(billId);
        }
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            // 通知编辑了
            _refreshBillId = (String) event.getData();
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            // A record that is not in the adapter is ignored. Otherwise the current page is
            // requested, and businessRecordSuc patches the rows because _refreshPosition is no
            // longer -1.
            if (_refreshPosition == -1) return;
            loadData();
        }
        if (event.getCode() == EventBusCode.CODE_BUSINESS_UPDATE) {
            // 通知刷新
            _adapter.setNewData(null);
            showLoading();
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this activity into the event bus delivery that onReceiveEvent
        // depends on.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_record_manage;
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
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(BusinessRecordManageActivity.this, "/business/add", bundle);
            }

            @Override
            public void onRightButton2Click() {
                Bundle bundle = new Bundle();
                // The search screen receives type 106, the same code that initData passes to
                // DifferAdapter.
                bundle.putInt("type", 106);
                ARouterUtils.goActWithBundle(BusinessRecordManageActivity.this, "/purchase/search", bundle);
            }

        });
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        // Reads _titleBar, so initView must already have run.
        setAddVisible();
        BusinessRecordManageActivity activity = this;
        _adapter = new DifferAdapter(activity, new ArrayList<>(), 106);
        _manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.setAdapter(_adapter);
        // The scroll listener is what puts the layout into load-more state once the list reaches
        // its end.
        _recycleList.addOnScrollListener(onScrollListener);
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity data = adapter.getItem(position);
            if (data == null) return;
            // The rows of one record can be a header, middle or footer. A tap on any of the three
            // opens the same detail screen, and every other view type is ignored.
            int itemType = adapter.getItemViewType(position);
            // 101: 头部，103: 中部，104: 底部
            switch (itemType) {
                case 101:
                    DifferHeaderEntity headerItem = data.getHeaderItem();
                    if (headerItem == null) return;
                    goOrderDetail(headerItem.getItemId());
                    break;
                case 103:
                    DifferMiddleEntity middleItem = data.getContentItem();
                    if (middleItem == null) return;
                    goOrderDetail(middleItem.getItemId());
                    break;
                case 104:
                    DifferFooterEntity footerItem = data.getFooterItem();
                    if (footerItem == null) return;
                    goOrderDetail(footerItem.getItemId());
                    break;
                default:
                    break;
            }
        });

        showLoading();
    }

    /***
     * 新增按钮显示与否
     */
    private void setAddVisible() {
        // The visibility of the add button comes from the menu permission lookup for this menu and
        // its "新增" button.
        List<String> buttons = MenuPermissionMemo.getButtons("案源备案");
        boolean btnShow = MenuPermissionMemo.isBtnShow("新增", buttons);
        _titleBar.setRightTitleVisiable(btnShow);
    }

    private void goOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putInt("type", 1);
        ARouterUtils.goActWithBundle(this, "/business/detail", bundle);
    }

    /***
     * 页面加载网络数据
     */
    private void loadData() {
        // Refresh, load-more, retry and single-record update all go through this method, so the
        // request always reflects the current Page state.
        param.setBegin(_page.getBegin());
        param.setCurrentPage(_page.getPageNo());
        param.setSizePage(_page.getPageSize());
        mPresenter.getBusinessRecordList(param);
    }

    // 监听列表的滑动，实现加载更多
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only acts once scrolling has stopped, not on every scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 停止滚动
                int pos = _manager.findLastVisibleItemPosition();
                int num = _manager.getItemCount();
                // Continues only when the last item is visible. For example, with 20 items a last
                // visible position of 18 returns here, while 19 continues.
                if (pos < (num - 1)) {
                    return;
                }
                if (!_page.hasNextPage()) {
                    Timber.e("没有更多数据");
                } else {
                    Timber.e("加载下一页");
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void businessRecordSuc(List<MultiEntity> list) {
        // Single-record update branch. It runs after a CODE_PURCHASE_ORDER_EDIT event and never
        // replaces or appends the whole list.
        if (_refreshPosition != -1) {
            // 刷新单个数据
            List<MultiEntity> updateList = _adapter.getTargetList(_refreshBillId, list);
            // When the response has no rows for that bill id, the pending update is dropped and
            // the list stays as it was.
            if (updateList == null || updateList.size() < 1) {
                _refreshPosition = -1;
                return;
            }
            int startPosition = _refreshPosition;
            // set() overwrites rows rather than inserting them, so the row count stays the same.
            // For example, a start of 4 with 3 new rows replaces indexes 4, 5 and 6, and then
            // notifies the range (4, 3).
            for (int i = 0; i < updateList.size(); i++) {
                MultiEntity newItem = updateList.get(i);
                _adapter.getData().set(_refreshPosition, newItem);
                _refreshPosition++;
            }
            _refreshPosition = -1;
            // startPosition keeps the first index, because _refreshPosition has moved past the
            // range and has been reset.
            this.handler.post(() -> _adapter.notifyItemRangeChanged(startPosition, updateList.size()));
            return;
        }
        // The list changes and the view switch are run on the UI thread.
        this.runOnUiThread(() -> {
            if (isRefresh) {
                _adapter.setNewData(list);
            } else {
                _adapter.addData(list);
            }
            showEmptyView(false);
        });
    }

    @Override
    public void setTotalPage(int count) {
        // Only refresh responses update the page count, so load-more responses cannot change
        // hasNextPage's limit.
        if (isRefresh) {
            _page.setTotalPages(count);
        }
    }

    @Override
    public void businessRecordFail(String msg) {
        // Only a failed load-more marks a retry. A failed refresh or single-record update does
        // not.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        // Shows the empty layout only when the adapter holds no rows. Otherwise it just stops the
        // indicator.
        showEmptyView(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to CallPhoneUtils after the base handling.
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /***
     * 空布局显示与否
     * @param show
     */
    private void showEmptyView(boolean show) {
        this.runOnUiThread(() -> {
            if (show) {
                if (_adapter.getData().size() < 1) {
                    _recycleList.setVisibility(View.GONE);
                    _llEmpty.setVisibility(View.VISIBLE);
                    hideLoading();
                } else {
                    hideLoading();
                }
            } else {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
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
        // The indicator is chosen by isRefresh when the delayed task runs, 500 ms later, not when
        // hideLoading is called.
        this.handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty or null messages produce no toast.
        if (TextUtils.isEmpty(message)) return;
        this.runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

}
