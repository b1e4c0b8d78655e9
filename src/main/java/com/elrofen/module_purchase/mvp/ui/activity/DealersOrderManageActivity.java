/*
 * Shows a paged list of dealer orders with a search box, a filter drawer, pull-to-refresh and
 * load-more, and sends taps to the detail, add and address pages. Search text, filter choices and
 * the page window all go into one shared DealerManageParam. loadData copies the page into it and
 * asks the presenter, which answers through dealersListSuc, setTotalPage or dealersListFail.
 * isRefresh decides whether a result replaces or extends the list. _refreshPosition and
 * _refreshBillId instead send a result into replacing only one order's rows after an edit event.
 * The filter drawer's adapter only exists once the delayed step in initData has run.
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
import android.widget.TextView;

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
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.di.component.DaggerDealersOrderManageComponent;
import com.elrofen.module_purchase.mvp.contract.DealersOrderManageContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.DealersOrderManagePresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 经销商订单
 */
@Route(path = "/dealer/manage")
public class DealersOrderManageActivity extends BaseActivity<DealersOrderManagePresenter> implements View.OnClickListener, DealersOrderManageContract.View {
    private DrawerLayout _drawerLayout;
    private CustomTitleBar _titleBar;
    private EditText _etSearch;
    private ImageView _ivClose;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private ProgressBar _filterProgress;
    private RecyclerView _filterRecycle;
    /**
     * True for a first page, a new search or a pull-to-refresh, and false for load-more. It picks
     * setNewData or addData in dealersListSuc, lets setTotalPage accept a count only when true,
     * and picks which indicator hideLoading stops.
     */
    private boolean isRefresh = true;
    /**
     * Paging state: loadData reads begin and page size from it, and load-more advances it only
     * while it reports a next page.
     */
    private Page _page = new Page();
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * -1 means a normal list load. Any other value is the adapter position where the rows of
     * _refreshBillId start; the next result replaces only those rows instead of replacing the
     * list.
     */
    private int _refreshPosition = -1;
    /**
     * Only has meaning while _refreshPosition is not -1.
     */
    private String _refreshBillId = "";
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    FilterAdapter _filterAdapter;
    /**
     * Shared query. The search watcher only overwrites its condition and loadData only its paging
     * fields, so values set by the filter drawer stay in place across later searches and pages.
     */
    private DealerManageParam _param = new DealerManageParam();
    private String _billid =""; //订单主表ID，修改地址用

    /**
     * The order id used by onActivityResult for an address change. It must be set before the
     * address picker returns, or the update is sent with the previous id.
     */
    public void setBillId(String billId) {
        this._billid = billId;
    }

    /**
     * Handles three event groups. A list refresh clears the rows and shows the spinner. A delete
     * removes the order's rows locally with no request. An edit or transfer reloads the current
     * page and replaces just that order's rows.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode()==EventBusCode.CODE_LIST_REFRESH){
            //列表刷新
            _adapter.setNewData(null);
            showLoading();
        }

        if (event.getCode()==EventBusCode.CODE_PURCHASE_DEL){
            String refreshBillId = (String) event.getData();
            _adapter.removeItemForDel(refreshBillId);
        }
        if (event.getCode()==EventBusCode.CODE_PURCHASE_ORDER_EDIT ||
                event.getCode()== EventBusCode.CODE_TRANSFER_PUR_SUC){
            //采购订单编辑后刷新
            _refreshBillId = (String) event.getData();
            // Finds where the edited order's rows begin. loadData then runs with the current
            // _param, so the order must appear in the page that comes back; otherwise
            // dealersListSuc drops the result.
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            // The order is not in the list, so no request is made and single-row mode stays off.
            if (_refreshPosition==-1){
                return;
            }
            loadData();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealersOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // The left button closes the screen, right button 1 opens the filter drawer, and right
        // button 2 opens the add page with type 1 and from 1.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {//筛选
                if (!_drawerLayout.isDrawerOpen(GravityCompat.END)){
                    _drawerLayout.openDrawer(GravityCompat.END);
                }
            }

            @Override
            public void onRightButton2Click() {
                //新增
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putInt("from",1);
                ARouterUtils.goActWithBundle(DealersOrderManageActivity.this, "/dealer/edit",bundle);
            }
        });
        _drawerLayout= findViewById(R.id.drawer_layout);
        _titleBar= findViewById(R.id.title_bar);
        _etSearch= findViewById(R.id.et_search);
        // Each edit of the search box restarts the list from the first page.
        _etSearch.addTextChangedListener(searchWatcher);

        _ivClose= findViewById(R.id.iv_close);
        _ivClose.setOnClickListener(this);
        _swipeToLoadLayout= findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList= findViewById(R.id.swipe_target);
        _llEmpty= findViewById(R.id.ll_empty);
        _filterProgress= findViewById(R.id.filter_progress);
        _filterRecycle= findViewById(R.id.recycle_list);
        TextView _tv_reset = findViewById(R.id.tv_reset);
        _tv_reset.setOnClickListener(this);
        TextView _tv_confirm = findViewById(R.id.tv_confirm);
        _tv_confirm.setOnClickListener(this);
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            if (s.toString().length()<1){
                //为空，清空条件
                _param.setCondition("");
                _ivClose.setVisibility(View.GONE);
            }else {
                _param.setCondition(s.toString());
                _ivClose.setVisibility(View.VISIBLE);
            }
            //命中，通知adapter
            _adapter.set_key(s.toString());
            _adapter.setNewData(null);
            loadData();
        }
    };

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            //刷新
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
            if (_page.hasNextPage()){
                _page.setNextPageNo();
                loadData();
            }else {
                // There are no pages left, so the message is shown and hideLoading stops the
                // load-more indicator, since isRefresh is false here.
                showMessage("没有更多订单");
                hideLoading();
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reset only clears choices in the filter adapter. Nothing in _param changes until
        // confirm.
        if (id == R.id.tv_reset) {//重置
            _filterAdapter.reset();
        } else if (id == R.id.tv_confirm) {//应用
            doFilterConfirm();
        } else if (id == R.id.iv_close) {//关闭
            _etSearch.setText("");
        }
    }

    /**
     * Folds the drawer's choices into _param. A null result from confirm leaves the drawer open
     * and the query unchanged. Otherwise the drawer closes, the rows are cleared and the refresh
     * spinner is shown.
     */
    private void doFilterConfirm() {
        FilterParam param = _filterAdapter.confirm();
        if (param!=null){
            _drawerLayout.closeDrawer(GravityCompat.END);
        }
        if (null == param) return;
        _param.setStatusType(param.getStateIds());
        _param.setPayStatus(param.getPayFullIds());
        // When the date id is "4", datatype is cleared and the explicit start and end dates are
        // sent. Any other id goes into datatype, and start and end keep whatever they held before.
        if (param.getOrderDateId().equals("4")){
            _param.setDatatype("");
            _param.setStartDate(param.getOrderDateStart());
            _param.setEndDate(param.getOrderDateEnd());
        }else {
            _param.setDatatype(param.getOrderDateId());
        }
        _param.setPayStartDate(param.getPayDateStart());
        _param.setPayEndDate(param.getPayDateEnd());
        _param.setSendStartDate(param.getAppointDateStart());
        _param.setSendEndDate(param.getAppointDateEnd());
        // A price of "0" counts as unset and leaves the earlier bound in _param.
        if (!param.getLowPrice().equals("0")){
            _param.setMoneyStart(param.getLowPrice()+"");
        }
        if (!param.getHighPrice().equals("0")){
            _param.setMoneyEnd(param.getHighPrice()+"");
        }

        if (!TextUtils.isEmpty(param.getNeedDateStart())){
            _param.setStartExpDeliveryDate(param.getNeedDateStart());
        }
        if (!TextUtils.isEmpty(param.getNeedDateEnd())){
            _param.setStartExpDeliveryDate(param.getNeedDateStart());
        }
        if (!TextUtils.isEmpty(param.getNeedDateStart())||!TextUtils.isEmpty(param.getNeedDateEnd())){
            // This is sent as a two-entry list [start, end] when either end is set. The unset side
            // stays in the list as an empty or null entry.
            _param.setExpDeliveryDate(Arrays.asList(new String[]{param.getNeedDateStart(),param.getNeedDateEnd()}));
        }

        _param.setBillno(param.getOrderNo());
        _param.setSalesdocno(param.getProtocalNo());
        _param.setPurbillno(param.getPurchaseNo());
        _param.setType(param.getCurTypeId());

        // Text fields are copied only when not empty, so clearing one in the drawer keeps its
        // earlier value in the query.
        if (!TextUtils.isEmpty(param.getCustomerName())){
            _param.setCustomername(param.getCustomerName());
        }
        if (!TextUtils.isEmpty(param.getCustomerNo())){
            _param.setIdentification(param.getCustomerNo());
        }
        if (!TextUtils.isEmpty(param.getTakerName())){
            _param.setCustomername1(param.getTakerName());
        }
        if (!TextUtils.isEmpty(param.getTakerPhone())){
            _param.setTelephone(param.getTakerPhone());
        }
        if (!TextUtils.isEmpty(param.getAddress())){
            _param.setAddress(param.getAddress());
        }
        if (!TextUtils.isEmpty(param.getProductNo())){
            _param.setProdno(param.getProductNo());
        }
        if (!TextUtils.isEmpty(param.getProductName())){
            _param.setProdname(param.getProductName());
        }
        if (!TextUtils.isEmpty(param.getProductModel())){
            _param.setModel(param.getProductModel());
        }
        if (!TextUtils.isEmpty(param.getNotes())){
            _param.setMemo(param.getNotes());
        }
        _adapter.setNewData(null);
        showLoading();
    }

    /**
     * This is the only path to the presenter. The page window is read at call time, so callers
     * must reset or advance _page first.
     */
    private void loadData() {
        _param.setBegin(_page.getBegin());
        _param.setPageSize(_page.getPageSize());
        mPresenter.getDealersList(_param);
    }

    @Override
    protected void initData() {
        _titleBar.setMiddleTitle("经销商订单");
        //查询此界面是否有新增按钮权限
        setAddVisible();

        initAdapter();
        showLoading();
        // The filter adapter is built and the filter list is requested 1000 ms later. The result
        // arrives through filterDataListener.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initFilterAdapter();
                PurchaseFilterHelper.getInstance().setListener(filterDataListener).getFilterList(10);
            }
        },1000);

    }

    private void setAddVisible() {
        // The add button is visible only when the permission buttons listed for this menu title
        // include "新增".
        List<String> powers = MenuPermissionMemo.getButtons("经销商订单");
        boolean showAdd = MenuPermissionMemo.isBtnShow("新增", powers);
        _titleBar.setRightTitle2Visiable(showAdd);
    }

    private void initFilterAdapter() {
        List<FilterItem> list = new ArrayList<>();
        _filterAdapter = new FilterAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        _filterRecycle.setLayoutManager(manager);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    /**
     * Three outcomes. An empty result ends single-row mode and asks for the empty view. A
     * single-row refresh swaps one order's rows. Anything else replaces or appends the page.
     */
    @Override
    public void dealersListSuc(List<MultiEntity> data) {
        // The empty view appears only when the adapter has no rows, so an empty load-more page
        // leaves the existing rows showing.
        if (data.size()<1){
            _refreshPosition = -1;
            showEmptyView(true);
            return;
        }

        //手动刷新单个item
        if (_refreshPosition!=-1){
            //刷新model和position
            List<MultiEntity> resultList = _adapter.getTargetList(_refreshBillId, data);
            // The returned page does not contain the order, so its old rows are kept and
            // single-row mode ends.
            if (resultList==null || resultList.size()<1){
                _refreshPosition = -1;
                return;
            }
            // Copy taken because _refreshPosition is reset before the posted change runs. The order's
            // old rows give way to its new rows, which may be more or fewer.
            int tempPos = _refreshPosition;
            // The old row count is measured from the adapter's current data. Example: an order at
            // position 6 with 3 rows that now has 4 rows has positions 6 to 8 cleared and 4 rows
            // inserted at 6, so every later row moves down by one.
            int oldCount = _adapter.getTargetList(_refreshBillId, _adapter.getData()).size();
            handler.post(() -> {
                _adapter.getData().subList(tempPos, tempPos + oldCount).clear();
                _adapter.getData().addAll(tempPos, resultList);
                _adapter.notifyDataSetChanged();
            });

            _refreshPosition = -1;
            return;
        }

        // The adapter is changed on the UI thread. setNewData on refresh drops old pages, and
        // addData on load-more appends.
        runOnUiThread(() -> {
            if (isRefresh){
                _adapter.setNewData(data);
            }else {
                _adapter.addData(data);
            }
            showEmptyView(false);
        });
    }

    @Override
    public void setTotalPage(int totalPages) {
        // Only a refresh sets the total, so the page count comes from the first page of each
        // query.
        if (isRefresh) _page.setTotalPages(totalPages);
    }

    @Override
    public void dealersListFail(String msg) {
        //异常，显示空页面
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        // This switches to the empty layout only if no rows are loaded; otherwise it just stops
        // the indicator.
        showEmptyView(true);
    }

    private void initAdapter() {
        List<MultiEntity> list = new ArrayList<>();
        _adapter = new DealersOrderAdapter(list, 14).setMode(4);
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);
        // The header (type 1), middle (type 2) and footer (type 14) rows each carry the order id
        // and open the same detail page. Other view types and null items do nothing.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity entity = adapter.getItem(position);
            if (entity==null) return;
            int viewType = adapter.getItemViewType(position);
            switch (viewType) {
                case 1:
                    OrderHeaderEntity headerItem = (OrderHeaderEntity) entity.getHeaderItem();
                    if (headerItem==null) return;
                    goOrderDetail(headerItem.getOrderId());
                    break;
                case 2:
                    OrderMiddleEntity middleItem = (OrderMiddleEntity) entity.getContentItem();
                    if (middleItem==null) return;
                    goOrderDetail((middleItem.getOrderId()));
                    break;
                case 14:
                    OrderFooterEntity footerItem = (OrderFooterEntity) entity.getFooterItem();
                    if (footerItem==null) return;
                    goOrderDetail(footerItem.getOrderId());
                    break;
                default:
                    break;
            }
        });
    }

    private void goOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        bundle.putInt("type",1);
        // Opens the detail page with the order id and type 1.
        ARouterUtils.goActWithBundle(this, "/dealer/detail",bundle);
    }


    /** 订阅事件**/
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //拨打电话
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode,permissions,grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选取修改地址
        if (requestCode==1 && resultCode==3){
            if (data==null) return;
            Bundle bundle = data.getExtras();
            if (bundle==null) return;
            AddrListEntity.ListBean addrItem = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (addrItem==null) return;

            DealerAddrParam param = new DealerAddrParam();
            param.setBillid(_billid);
            param.setAddressbookid(addrItem.getAddressbookid());
            param.setCustomername(addrItem.getConsignee());
            param.setTelephone(addrItem.getPhonenumber());
            param.setAddress(addrItem.getAddress());
            param.setProvid(addrItem.getProvid());
            param.setCityid(addrItem.getCityid());
            param.setCtyid(addrItem.getCtyid());

            PurchaseDataHelper.getInstance().updateDealerOrderAdress(param, new CommonOptListener() {
                @Override
                public void optSuc(Object obj) {
                    // A null or String result counts as not successful: no event is posted and no
                    // message is shown.
                    if (obj==null || obj instanceof String) return;
                    //修改成功，通过EventBus刷新该订单
                    EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_ORDER_EDIT,_billid));
                    showMessage("修改地址成功");
                }
            });
        }
    }

    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = new PurchaseFilterHelper.OnFilterDataListener() {
        @Override
        public void onLoadFinish(List<FilterItem> filterList) {
            runOnUiThread(() -> {
                if (_filterAdapter!=null){
                    _filterAdapter.setNewDates(filterList);
                    //设置默认选中
                    if (filterList!=null && filterList.size()>0){
                        _filterAdapter.doExpandClick(0,filterList.get(0).get_itemId(),true);
                    }
                }
                hideFilterProgress();
            });
        }
    };

    /**
     * With false, the list is shown and the empty layout hidden. With true, the empty layout
     * replaces the list only when the adapter holds no rows. The loading indicator is stopped in
     * every case.
     */
    private void showEmptyView(boolean b) {
        runOnUiThread(() -> {
            if (!b){
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            if (_adapter.getData().size()<1){
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideLoading();
            }else {
                hideLoading();
            }
        });
    }

    final void hideFilterProgress(){
        _filterProgress.setVisibility(View.GONE);
    }

    /**
     * Tells the adapter whether the list is scrolling. When scrolling stops, every visible row is
     * rebound with the flag cleared, and the load-more indicator starts if the last row is visible
     * and more pages remain.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState==RecyclerView.SCROLL_STATE_IDLE){
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();

                //空闲状态的处理,判断当前显示的item位置，如果满足加载更多的条件，就调用OnLoadMore
                if (_manager.findLastVisibleItemPosition()>=_manager.getItemCount()-1){
                    if (_page.hasNextPage()){
                        Timber.e("加载下一页");
                        _swipeToLoadLayout.setLoadingMore(true);
                    }else {
                        Timber.e("没有更多数据");
                    }
                }
            }else {
                _adapter.setScrolling(true);
            }
        }
    };

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // After 500 ms, the indicator to stop is chosen from isRefresh as it is when the delayed
        // block runs, not when hideLoading was called.
        handler.postDelayed(() -> {
            if (isRefresh){
                _swipeToLoadLayout.setRefreshing(false);
            }else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        },500);
    }

    public void showMessage(@NonNull String message) {
        // Empty or null messages are ignored, and the toast is shown on the UI thread.
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }
}
