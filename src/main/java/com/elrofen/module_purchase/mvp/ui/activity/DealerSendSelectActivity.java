/*
 * Screen for picking products for a dealer shipment. initData reads the type and ids from the
 * intent extras. Refreshes from the swipe layout call loadData, which sends one shared request
 * param to the presenter, and getDealerProductSuc fills the product adapter. Row taps update the
 * quantity label and the all-select button through itemSelectListener. Submit resolves the
 * selected ids to rows on a pool thread, stores them in PurchaseDataHelper and finishes with
 * result 2. A filter drawer, built two seconds after startup, merges its choices into the same
 * param.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.DealerSendProductEntity;
import com.telvovio.libcommon.entity.purchase.DealerSendProductParam;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.elrofen.module_purchase.di.component.DaggerDealerSendSelectComponent;
import com.elrofen.module_purchase.mvp.contract.DealerSendSelectContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.DealerSendSelectPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealerSendProductAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 发货选择产品
 */
@Route(path = "/dealer/send_select")
public class DealerSendSelectActivity extends BaseActivity<DealerSendSelectPresenter> implements View.OnClickListener, DealerSendSelectContract.View {

    private SwipeToLoadLayout _swipeToLoadLayout;

    /**
     * Default type. initData replaces it with the "type" extra whenever the intent has extras.
     */
    private String _type = "type_dealer";
    private CustomTitleBar _titleBar;
    private DrawerLayout _drawerLayout;
    private RecyclerView _recycleList;
    private RecyclerView _filterRecycle;
    private TextView _tvSubmit;
    private TextView _tvSelect;
    private TextView _tvNum;
    private ProgressBar _filterProgress;
    private LinearLayout _llEmpty;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects it,
        // which provides mPresenter.
        DaggerDealerSendSelectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_send_select;
    }

    @Override
    protected void initView() {
        super.initView();
        _drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                // The right title button opens the filter drawer on the end edge only when it is
                // not already open.
                if (!_drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    _drawerLayout.openDrawer(GravityCompat.END);
                }
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        _swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        // The list inside the swipe layout is the one with id swipe_target; the product adapter is
        // attached to it later, in initGoodsAdapter.
        _recycleList = (RecyclerView) findViewById(R.id.swipe_target);
        _tvSelect = (TextView) findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvNum = (TextView) findViewById(R.id.tv_num);
        _filterProgress = (ProgressBar) findViewById(R.id.filter_progress);
        _filterRecycle = (RecyclerView) findViewById(R.id.recycle_list);
        TextView tv_reset = (TextView) findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(this);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        _tvSubmit = (TextView) findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reset) {
            // The filter adapter is only created two seconds after initData, so Reset does nothing
            // before then.
            if (_filterAdapter != null) {
                _filterAdapter.reset();
            }
        } else if (id == R.id.tv_confirm) {
            doFilterConfirm();
        } else if (id == R.id.tv_select) {
            doAllSelect();
        } else if (id == R.id.tv_submit) {
            doConfirm();
        }
    }

    private void doFilterConfirm() {
        // With no filter adapter, or when confirm returns null, the drawer stays open and the
        // request param is left unchanged.
        FilterParam filterParam = _filterAdapter == null ? null : _filterAdapter.confirm();
        if (filterParam != null) {
            _drawerLayout.closeDrawer(GravityCompat.END);
        }
        if (filterParam == null) {
            return;
        }
        // The presenter merges the filter choices into the request param. The list is then cleared
        // and the refresh indicator shown.
        _param = mPresenter.getDealerSendParam(_param, filterParam);
        _adapter.setNewData(null);
        showLoading();
    }

    // 根据类型加载经销商产品或销售产品
    private void loadData() {
        _param.setBegin(_page.getBegin());
        // The page size is 9999, so one page can hold up to 9999 rows.
        _param.setPageSize(9999);
        _param.setPage(_page.getPageNo());
        // _dealerId must hold a decimal integer; null or other text makes parseInt throw
        // NumberFormatException.
        _param.setCustomerid(Integer.parseInt(_dealerId));
        // "type_dealer" sends the bill id to getDealerProduct. Any other type, "type_sal"
        // included, sends the store id to getSalProduct.
        if (_type.equals("type_dealer")) {
            _param.setBillid(_billId);
            mPresenter.getDealerProduct(_param);
        } else {
            _param.setStoreid(_storeId);
            mPresenter.getSalProduct(_param);
        }
    }

    private void doConfirm() {
        List<String> items = _adapter.getSelectIds();
        // With nothing selected the screen closes without setting a result.
        if (items.size() < 1) {
            finish();
            return;
        }
        showWholeLoading();
        // Runs on the pool thread: turns the selected ids back into rows and hands them over
        // through PurchaseDataHelper.
        List<DealerSendProductEntity.ListBean> list = new ArrayList<>(_adapter.getData());
        // The loop reads a copy of the adapter rows taken on the UI thread, so later adapter
        // changes do not affect it.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            List<DealerSendProductEntity.ListBean> select = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                String id = items.get(i);
                for (int j = 0; j < list.size(); j++) {
                    if (id.equals("dealer_" + list.get(j).getDetailno() + "_" + j)) {
                        // Output follows the selection order, and ids with no matching row are skipped.
                        select.add(list.get(j));
                        break;
                    }
                }
            }
            PurchaseDataHelper.getInstance().setDealerSendProductList(select);
            runOnUiThread(() -> {
                hideWholeLoading();
                // Result code 2 tells the caller that PurchaseDataHelper now holds the picked
                // rows.
                setResult(2);
                finish();
            });
        });
    }

    // 接收传递过来的数据
    private int _storeId;  // 仓库id
    private String _billId; // 经销商订单
    private String _dealerId; // 经销商id
    /**
     * Paging state; loadData copies its begin and page number into the request.
     */
    private Page _page = new Page();

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no adapter is created and no filter request is made.
        if (bundle == null) {
            return;
        }
        _type = bundle.getString("type");
        if (_type.equals("type_dealer")) {
            _billId = bundle.getString("billid");
            _dealerId = bundle.getString("dealerId");
        }
        // Only "type_sal" reads storeId, as an int; the ids stay unset for any type other than the
        // two checked here.
        if (_type.equals("type_sal")) {
            _storeId = bundle.getInt("storeId");
            _dealerId = bundle.getString("dealerId");
        }
        initGoodsAdapter();
        showLoading();
        // The filter adapter and the filter-list request wait 2000 ms. The list arrives through
        // filterDataListener.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initFilterAdapter();
                PurchaseFilterHelper.getInstance()
                        .setListener(filterDataListener)
                        .getFilterList(14);
            }
        }, 2000);
    }

    private void initGoodsAdapter() {
        // Starts with an empty list; itemSelectListener receives the selection updates.
        _adapter = new DealerSendProductAdapter(this, new ArrayList<DealerSendProductEntity.ListBean>(), itemSelectListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setHasFixedSize(true);
        _recycleList.setAdapter(_adapter);
        // A tap passes the row and its position to doItemSelect; a null item is ignored.
        _adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            DealerSendProductEntity.ListBean data = baseQuickAdapter.getItem(i);
            if (data == null) {
                return;
            }
            _adapter.doItemSelect(data, i);
        });
    }

    private void initFilterAdapter() {
        _filterAdapter = new FilterAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        _filterRecycle.setLayoutManager(layoutManager);
        // The default item animator is turned off for the filter list.
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    // 数据获取、请求数据
    // 是下拉刷新还是加载更多
    private boolean isRefresh = true;

    /**
     * isRefresh, set here, decides whether results replace or append rows and which indicator
     * hideLoading stops. onRefresh goes back to the first page.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            _page.resetPage();
            // 加载数据
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // With no next page a message is shown and the load-more indicator stopped. Otherwise
            // the page number advances and the next page loads.
            if (!_page.hasNextPage()) {
                showMessage("没有更多产品");
                hideLoading();
            } else {
                _page.setNextPageNo();
                // 加载数据
                loadData();
            }
        }
    };

    @Override
    public void getDealerProductSuc(final DealerSendProductEntity info) {
        // The indicator stops before the result is checked; a null result only shows the empty
        // view.
        hideLoading();
        if (info == null) {
            doEmptyView(true);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result on refresh clears the rows, but on load-more the existing rows
                // stay. Either way the empty view is shown.
                if (info.getData().getList().size() < 1) {
                    if (isRefresh) {
                        _adapter.setNewDates(info.getData().getList());
                    }
                    doEmptyView(true);
                    return;
                }
                if (isRefresh) {
                    _adapter.setNewDates(info.getData().getList());
                } else {
                    _adapter.addData(info.getData().getList());
                }
                doEmptyView(false);
            }
        });
    }

    /**
     * Package-visible so DealerSendSelectActivity$3 can read the adapter data.
     */
    DealerSendProductAdapter _adapter;

    private DealerSendProductAdapter.DealerSendSelectListener itemSelectListener = new DealerSendProductAdapter.DealerSendSelectListener() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onItemRefresh(String num) {
            // Shows the shipped quantity, formatted to four decimals, then re-syncs the all-select
            // button.
            _tvNum.setText("发货量：" + DataFormatUtils.fourDecimalFormat("" + num));
            setSelectBtnStyleByData();
        }
    };

    // 全选按钮的样式以及功能逻辑
    private boolean isAllSelect = false; // 是否是全选的状态
    /**
     * One request object reused by every load and every filter merge, so filter values carry over
     * between pages.
     */
    private DealerSendProductParam _param = new DealerSendProductParam();

    // 全选按钮功能
    private void doAllSelect() {
        // isAllSelect follows the button style set in setSelectStyle, so the same button toggles
        // between select-all and clear.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapter.unSelectAll();
        } else {
            Timber.e("全选");
            if (_adapter.getData().size() < 1) {
                showMessage("当前没有可选产品");
                return;
            }
            _adapter.selectAll();
        }
    }

    private void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // Full selection needs at least one row, with the selected count equal to the row count.
        // For example, 3 of 3 shows the "取消" style, while 2 of 3 and 0 of 0 show "全选".
        if (_adapter.getSelectIds().size() == _adapter.getData().size() && _adapter.getSelectIds().size() > 0 && _adapter.getData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
            // With no rows at all, the empty view is shown as well.
            if (_adapter.getData().size() < 1) {
                doEmptyView(true);
            }
        }
    }

    /**
     * Sets isAllSelect, the icon and the label together so they never disagree.
     */
    private void setSelectStyle(boolean allSelect) {
        Drawable drawable;
        if (allSelect) {
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int size = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        // setCompoundDrawables draws with the drawable's own bounds, so a square size is set
        // first.
        drawable.setBounds(0, 0, size, size);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    public void doEmptyView(boolean isShow) {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread(() -> _llEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE));
    }


    // 加载动画
    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Stops the indicator after 500 ms and reads isRefresh when the delay ends, not when it
        // was posted.
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);

    }

    public void showMessage(@NonNull String message) {
        // Null or empty messages show no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    // 商品列表筛选逻辑
    FilterAdapter _filterAdapter;

    /**
     * Same steps as DealerSendSelectActivity$6: load the list, expand the first item if there is
     * one, hide the progress bar.
     */
    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = list -> runOnUiThread(() -> {
        if (_filterAdapter != null) {
            _filterAdapter.setNewDates(list);
            if (list != null && list.size() > 0) {
                _filterAdapter.doExpandClick(0, list.get(0).get_itemId(), true);
            }
        }
        hideFilterProgress();
    });

    /**
     * Hides the filter progress bar once the filter list has arrived.
     */
    final void hideFilterProgress() {
        // Also runs when the filter adapter was never created, so the spinner still goes away.
        _filterProgress.setVisibility(View.GONE);
    }

}
