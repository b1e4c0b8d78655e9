/*
 * Shows a paged, pull-to-refresh list of records fetched through the presenter. The swipe layout's
 * refresh and load-more callbacks move the shared Page, then loadData copies the paging into the
 * reused DifferListParam and asks the presenter. Results come back through differIndustrySuc,
 * setTotalPage and differIndustryFail. isRefresh decides whether rows replace or extend the
 * adapter data. A pending _refreshPosition instead turns a result into an in-place patch of one
 * edited bill. Event bus messages remove deleted bills, trigger that edit reload, or clear the
 * list.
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
import com.telvovio.libcommon.entity.purchase.DifferFooterEntity;
import com.telvovio.libcommon.entity.purchase.DifferHeaderEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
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
import com.elrofen.module_purchase.di.component.DaggerDifferIndustryManageComponent;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryManageContract;
import com.elrofen.module_purchase.mvp.presenter.DifferIndustryManagePresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DifferAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 异业合作管理
 */
@Route(path = "/differ/manage")
public class DifferIndustryManageActivity extends BaseActivity<DifferIndustryManagePresenter> implements DifferIndustryManageContract.View {
    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private LinearLayout _llEmpty;
    private RecyclerView _recycleList;
    /**
     * True for a pull-to-refresh and false for a load-more; it decides replace versus append,
     * whether setTotalPage stores the total, and which spinner hideLoading stops.
     */
    private boolean isRefresh = true;
    private Page _page = new Page();

    private DifferAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * Adapter position of the first row of a bill being reloaded after an edit, or -1 when none is
     * pending; while set, differIndustrySuc patches rows in place instead of replacing or
     * appending.
     */
    private int _refreshPosition = -1;
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * One request object reused by every load; loadData overwrites its paging fields before each
     * call.
     */
    private DifferListParam param = new DifferListParam();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDifferIndustryManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 事件总线
     *
     * @param event
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // 删除单据
        if (event.getCode() == EventBusCode.CODE_PURCHASE_DEL) {
            // 删除单据后
            String detialId = (String) event.getData();
            // The event data is cast to String, so a delete event must carry the bill id; the
            // adapter drops that bill's rows.
            _adapter.removeItemForDel(detialId);
        }

        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            // An edited bill is reloaded by requesting the current page again; only that bill's
            // rows are swapped when the result arrives.
            _refreshBillId = (String) event.getData();
            // 返回的再次刷新
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            // 返回的单据不存在列表中
            if (_refreshPosition == -1)
                return;
            // If the returned page lacks the bill, differIndustrySuc finds no target rows and just
            // clears _refreshPosition.
            loadData();
        }

        if (event.getCode() == EventBusCode.CODE_DIFFER_UPDATE) {
            // Empties the list and shows the refresh spinner; no load call is made here directly,
            // as in initData.
            _adapter.setNewData(null);
            showLoading();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_industry_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                Bundle args = new Bundle();
                args.putInt("type", 1);
                ARouterUtils.goActWithBundle(DifferIndustryManageActivity.this, "/differ/add", args);
            }

            @Override
            public void onRightButton2Click() {
                Bundle bundle = new Bundle();
                // 105 is the same type code the list adapter is built with in initData.
                bundle.putInt("type", 105);
                ARouterUtils.goActWithBundle(DifferIndustryManageActivity.this, "/purchase/search", bundle);
            }
        });

        _swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = (RecyclerView) findViewById(R.id.swipe_target);

        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    /**
     * onRefresh returns to the first page and drops any pending retry. onLoadMore retries the same
     * page after a failure, or stops with a toast when no next page exists. Otherwise it advances
     * the page and then loads.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // The page number was already advanced before the failed request, so the same page is
            // requested again rather than skipped.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            if (!_page.hasNextPage()) {
                showMessage("没有更多异业合作");
                // isRefresh is false here, so hideLoading stops the load-more spinner.
                hideLoading();
                return;
            }
            _page.setNextPageNo();
            loadData();
        }
    };

    @Override
    protected void initData() {
        // 设置权限
        setAddVisible();

        _adapter = new DifferAdapter(DifferIndustryManageActivity.this, new ArrayList<>(), 105);
        _manager = new LinearLayoutManager(DifferIndustryManageActivity.this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);

        // Header (101), middle (102) and footer (104) rows keep the item id in different slots, so
        // the view type picks the slot; other types are ignored.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity item = _adapter.getItem(position);
            if (item == null)
                return;
            int type = _adapter.getItemViewType(position);
            switch (type) {
                case 101:
                    DifferHeaderEntity headerEntity = (DifferHeaderEntity) item.getHeaderItem();
                    if (headerEntity == null)
                        return;
                    goOrderDetail(headerEntity.getItemId());
                    break;
                case 102:
                    DifferMiddleEntity middleEntity = (DifferMiddleEntity) item.getContentItem();
                    if (middleEntity == null)
                        return;
                    goOrderDetail(middleEntity.getItemId());
                    break;
                case 104:
                    DifferFooterEntity footerEntity = (DifferFooterEntity) item.getFooterItem();
                    if (footerEntity == null)
                        return;
                    goOrderDetail(footerEntity.getItemId());
                    break;
            }
        });

        showLoading();
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 停止滚动且已到达列表末尾时加载下一页
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // findLastVisibleItemPosition counts a partly shown row; with 20 items, any value
                // of 19 or more counts as the end of the list.
                int lastCompletelyVisibleItemPosition = _manager.findLastVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition >= _manager.getItemCount() - 1) {
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多数据");
                        return;
                    }
                    Timber.e("加载下一页");
                    // Puts the swipe layout into its load-more state rather than calling loadData
                    // directly.
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    // 新增权限
    private void setAddVisible() {
        // The add button shows only if the button list for the "异业合作" menu contains "新增".
        List<String> orderButtons = MenuPermissionMemo.getButtons("异业合作");
        boolean isAdd = MenuPermissionMemo.isBtnShow("新增", orderButtons);
        _titleBar.setRightTitleVisiable(isAdd);
    }

    private void goOrderDetail(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", 1);
        ARouterUtils.goActWithBundle(DifferIndustryManageActivity.this, "/differ/detail", args);
    }

    private void loadData() {
        param.setBegin(_page.getBegin());
        // The request page is zero-based: page number 1 is sent as currentPage 0.
        param.setCurrentPage(_page.getPageNo() - 1);
        param.setPageSize(_page.getPageSize());
        mPresenter.getDifferIndustryList(param);
    }

    @Override
    public void differIndustrySuc(List<MultiEntity> list) {
        if (_refreshPosition != -1) {
            // Picks out the rows in the new result that belong to the edited bill.
            List<MultiEntity> targetOrder = _adapter.getTargetList(_refreshBillId, list);
            // 请求成功，判断是否为空
            if (targetOrder == null || targetOrder.size() < 1) {
                _refreshPosition = -1;
                return;
            }
            // 替换数据源
            int startPosition = _refreshPosition;
            for (int index = 0; index < targetOrder.size(); index++) {
                // Overwrites consecutive rows from the bill's old first row; e.g. position 6 with
                // 3 target rows sets rows 6, 7 and 8.
                _adapter.getData().set(_refreshPosition, targetOrder.get(index));
                _refreshPosition++;
            }
            _refreshPosition = -1;

            // Only the overwritten range is redrawn, posted to the handler because this callback
            // switches to the UI thread explicitly elsewhere.
            handler.post(() -> {
                _adapter.notifyItemRangeChanged(startPosition, targetOrder.size());
            });
            return;
        }

        // isRefresh is read when the runnable runs: a refresh replaces all rows, a load-more
        // appends.
        runOnUiThread(() -> {
            if (isRefresh)
                _adapter.setNewData(list);
            else
                _adapter.addData(list);
            showEmptyView(false);
        });
    }

    /**
     * 设置总页号
     *
     * @param total
     */
    @Override
    public void setTotalPage(int total) {
        // Only a refresh stores the total, so load-more results never change it.
        if (isRefresh) {
            _page.setTotalPages(total);
        }
    }

    @Override
    public void differIndustryFail(String failMsg) {
        // Only a failed load-more, not a refresh or an edit reload, marks the page for retry.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        // With rows already shown, an error only stops the spinner; the empty view appears only
        // when the list is empty.
        showEmptyView(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results also go to CallPhoneUtils after the base class handles them.
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 空页面
     *
     * @param isError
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

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // After 500 ms, stops whichever spinner matches isRefresh at that moment.
        handler.postDelayed(() -> {
            if (isRefresh)
                _swipeToLoadLayout.setRefreshing(false);
            else
                _swipeToLoadLayout.setLoadingMore(false);
        }, 500);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Subscribes to the event bus so onReceiveEvent receives the delete, edit and update
        // events.
        return true;
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; the toast is always posted to the UI thread.
        if (TextUtils.isEmpty(message))
            return;
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }

}
