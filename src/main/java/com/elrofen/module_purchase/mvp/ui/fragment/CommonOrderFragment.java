/*
 * Shows a paged, pull-to-refresh list of orders in one of two modes: mode 1 loads dealer orders
 * through a DealerOrderParam, and mode 3 loads sales orders through a SalOrderParam, both via the
 * injected presenter. The "type" and "mode" arguments read in initData choose the tab defaults,
 * the count slot reported to listeners and the detail screen opened on click. Refresh, load-more
 * and single-order reloads all go through loadData, which copies the shared Page into the active
 * parameter object. The presenter answers through purchaseOrderSuc, setTotalPage and
 * purchaseOrderFail. initData uses the RecyclerView looked up in initView, so initView must run
 * first.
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
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.SearchDate;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCommonOrderComponent;
import com.elrofen.module_purchase.mvp.contract.CommonOrderContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.CommonOrderPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * 通用订单fragment
 */
@Route(path = "/purchase/purchase_order_frag")
public class CommonOrderFragment extends BaseFragment<CommonOrderPresenter>
        implements CommonOrderContract.View {

    /**
     * Holds MultiEntity rows. One order can span several rows, which is why purchaseOrderSuc
     * counts an order's rows with getIdList before replacing them.
     */
    private DealersOrderAdapter _adapter;
    private LinearLayoutManager _manager;
    /**
     * Last order total received. refreshCount reports it minus one, and setTotalPage clamps the
     * stored value to at least 0.
     */
    private int _count = 0; // 订单总数
    /**
     * Tab number from the "type" argument. Values 6 and 7 set the dealer tabtype, and 10, 11 and
     * 13 set the sales status and tabtype. It is also matched against the data of
     * CODE_PURCHASE_ORDER_NUM events.
     */
    private int frag_type;// 模块
    /**
     * 1 selects the dealer request, 3 selects the sales request; loadData sends nothing for any
     * other value, including the default 0.
     */
    private int mode;// 模式
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _swipeTarget;
    private LinearLayout _llEmpty;
    /**
     * True for pull-to-refresh and false for load-more. It decides whether rows are replaced or
     * appended, whether the total page count is updated, and which indicator hideLoading stops.
     */
    private boolean isRefresh = true;
    /**
     * Adapter position of the first row of the order being reloaded. -1 means the next response is
     * an ordinary page load.
     */
    private int _refreshPosition = -1;
    private String _refreshBillId = "";

    /**
     * Paging state shared by both modes. It is reset on refresh and advanced on load-more.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * The two parameter objects live as long as the fragment, so filter values stay in place until
     * setFilterParam or a tab default overwrites them.
     */
    private DealerOrderParam _param = new DealerOrderParam();
    private SalOrderParam _salesParam = new SalOrderParam();
    /**
     * While true, loadDealerData and loadSalesData skip their tab defaults, so the status chosen
     * in the filter is not overwritten. Only the status field turns it on.
     */
    private boolean _isFiltering = false;// 是否过滤中

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // 物理删除
        if (message.getCode() == EventBusCode.CODE_PURCHASE_DEL) {
            // Removes every row of the deleted order, then lowers the reported total by one.
            String orderId = (String) message.getData();
            _adapter.removeItemForDel(orderId);
            refreshCount();
        }
        // 刷新订单
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_NUM) {
            int index = (int) message.getData();
            // Only the tab whose frag_type equals the event's integer lowers its count.
            if (index == frag_type) {
                refreshCount();
            }
        }
        // 订单有变动，重新加载该单
        if (message.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT ||
                message.getCode() == EventBusCode.CODE_TRANSFER_PUR_SUC) {
            _refreshBillId = (String) message.getData();
            // The reload requests the current page with the current parameters. purchaseOrderSuc
            // then keeps only this order's rows from the response.
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            if (_refreshPosition == -1) { // 不在当前列表内，不处理
                return;
            }
            loadData();
        }
    }

    /**
     * 刷新数
     */
    private void refreshCount() {
        // Lowers the total by one and keeps the current total pages. For example, _count 5 reports
        // 4. The page total is stored only when isRefresh is true.
        setTotalPage(
                _count - 1,
                _page.getTotalPages()
        );
    }

    /**
     * 设置筛选参数
     *
     * @param param 筛选
     */
    public void setFilterParam(FilterParam param) {
        // A null filter changes nothing and sends no request.
        if (param == null) {
            return;
        }
        // Dealer mode rebuilds every list field from comma-separated ids. An empty string gives an
        // empty list, so clearing a choice in the filter clears it in the request.
        if (mode == 1) { // 经销商订单
            // 筛选状态：多选
            String stateIds = param.getStateIds();
            if (TextUtils.isEmpty(stateIds)) {
                _isFiltering = false;
                _param.setStatus(new ArrayList<>()); // 为空
            } else {
                _isFiltering = true;
                // For example, "1,3" becomes ["1", "3"]. Arrays.asList gives a fixed-size list
                // backed by the split array.
                String[] temp = stateIds.split(",");
                _param.setStatus(Arrays.asList(temp));
            }
            // 筛选付款状态
            String payFullIds = param.getPayFullIds();
            if (TextUtils.isEmpty(payFullIds)) {
                _param.setPaymentstatus(new ArrayList<>()); // 为空
            } else {
                String[] temp = payFullIds.split(",");
                _param.setPaymentstatus(Arrays.asList(temp));
            }
            // 发货状态：多选
            String sendGoodsIds = param.getSendGoodsIds();
            if (TextUtils.isEmpty(sendGoodsIds)) {
                _param.setDeliverystatus(new ArrayList<>()); // 为空
            } else {
                String[] temp = sendGoodsIds.split(",");
                _param.setDeliverystatus(Arrays.asList(temp));
            }
            // 日期选择 单选
            if (!TextUtils.isEmpty(param.getOrderDateId())) { // 不为空
                // Preset ids "1", "2" and "3" come from SearchDate; any other id uses the given
                // start and end. An empty id clears both dates.
                String[] searchDate = searchDate(
                        param.getOrderDateId(),
                        param.getOrderDateStart(),
                        param.getOrderDateEnd()
                );
                _param.setStartDate(searchDate[0]);
                _param.setEndDate(searchDate[1]);
            } else { // 为空
                _param.setStartDate("");
                _param.setEndDate("");
            }
            if (!TextUtils.isEmpty(param.getInstallDateId())) { // 不为空
                String[] searchDate = searchDate(
                        param.getInstallDateId(),
                        param.getInstallDateStart(),
                        param.getInstallDateEnd()
                );
                _param.setDeliverystartDate(searchDate[0]);
                _param.setDeliveryendDate(searchDate[1]);
            } else { // 为空
                _param.setDeliverystartDate("");
                _param.setDeliveryendDate("");
            }
            // 最小金额
            if (!param.getLowPrice().equals("0")) {
                _param.setMoneyStart(param.getLowPrice() + "");
            } else {
                _param.setMoneyStart("0");
            }
            // 最大金额
            if (!param.getHighPrice().equals("0")) {
                _param.setMoneyEnd(param.getHighPrice() + "");
            } else {
                _param.setMoneyEnd("9999999999");
            }
            // input 输入
            // 订单编号
            _param.setBillno(param.getOrderNo());
            _param.setSalbillno(param.getBillNo());
            _param.setXbillno(param.getSourceNo());
            // 合同编号
            _param.setSalesdocno(param.getProtocalNo());
            // 订货人
            _param.setDealername(param.getCustomer());
            // 收货人
            _param.setConsignee(param.getTaker());
            // 交货地址
            _param.setDeliveryaddress(param.getAddress());
            // 商品名称
            _param.setProdname(param.getProduct());
            // 备注
            _param.setMemo(param.getNotes());
            // 刷新数据 和 列表
            _adapter.setNewData(null);
            showLoading();
        }
        // Most sales fields are written when the new value or the stored value is non-empty. That
        // is, they are skipped only when both are empty, so an emptied filter field clears an old
        // value. For example, stored billno "A1" with an empty order number becomes "".
        if (mode == 3) { // 销售订单筛选
            // 筛选状态
            if (TextUtils.isEmpty(param.getStateIds())) { // 没有
                _isFiltering = false;
                _salesParam.setStatusType1("");
            } else {
                _isFiltering = true;
                // Unlike dealer mode, status ids are passed on as the raw comma-separated string.
                _salesParam.setStatusType1(param.getStateIds());
            }
            // 筛选付款状态
            if (!TextUtils.isEmpty(param.getPayFullIds()) || !TextUtils.isEmpty(_salesParam.getPayStatus())) {
                _salesParam.setPayStatus(param.getPayFullIds());
            }
            // 日期选择 单选
            if (!TextUtils.isEmpty(param.getOrderDateId()) || !TextUtils.isEmpty(_salesParam.getDatatype())) {
                _salesParam.setDatatype(param.getOrderDateId());
            }
            if (!TextUtils.isEmpty(param.getOrderDateStart()) || !TextUtils.isEmpty(_salesParam.getStartDate())) {
                _salesParam.setStartDate(param.getOrderDateStart());
            }
            if (!TextUtils.isEmpty(param.getOrderDateEnd()) || !TextUtils.isEmpty(_salesParam.getEndDate())) {
                _salesParam.setEndDate(param.getOrderDateEnd());
            }
            if (!TextUtils.isEmpty(param.getInstallDateId()) || !TextUtils.isEmpty(_salesParam.getAppointmenttimtype())) {
                _salesParam.setAppointmenttimtype(param.getInstallDateId());
            }
            if (!TextUtils.isEmpty(param.getInstallDateStart()) || !TextUtils.isEmpty(_salesParam.getStartAppointmenttime())) {
                _salesParam.setDeliverydatestart(param.getInstallDateStart());
            }
            if (!TextUtils.isEmpty(param.getInstallDateEnd()) || !TextUtils.isEmpty(_salesParam.getEndAppointmenttime())) {
                _salesParam.setDeliverydateend(param.getInstallDateEnd());
            }
            // 最小金额
            if (!param.getLowPrice().equals("0")) {
                _salesParam.setMoneyStart(param.getLowPrice() + "");
            } else {
                _salesParam.setMoneyStart("0");
            }
            // 最大金额
            if (!param.getHighPrice().equals("0")) {
                _salesParam.setMoneyEnd(param.getHighPrice() + "");
            } else {
                _salesParam.setMoneyEnd("9999999999");
            }
            if (!TextUtils.isEmpty(param.getOrderNo()) || !TextUtils.isEmpty(_salesParam.getBillno())) {
                _salesParam.setBillno(param.getOrderNo());
            }
            if (!TextUtils.isEmpty(param.getCurStoreId()) || !TextUtils.isEmpty(_salesParam.getStoreid())) {
                _salesParam.setStoreid(param.getCurStoreId());
            }
            if (!TextUtils.isEmpty(param.getCurStaffId())) {
                List<Integer> salesstaffid = new ArrayList<>();
                // The staff id must be a decimal integer, or parseInt throws
                // NumberFormatException. It is sent as a one-element list, and an empty id sends
                // an empty list.
                salesstaffid.add(Integer.parseInt(param.getCurStaffId()));
                _salesParam.setSalesstaffid(salesstaffid);
            } else {
                _salesParam.setSalesstaffid(new ArrayList<>());
            }
            if (!TextUtils.isEmpty(param.getCustomerName()) || !TextUtils.isEmpty(_salesParam.getDealername())) {
                _salesParam.setDealername(param.getCustomerName());
            }
            if (!TextUtils.isEmpty(param.getCustomerNo()) || !TextUtils.isEmpty(_salesParam.getIdentification())) {
                _salesParam.setIdentification(param.getCustomerNo());
            }
            if (!TextUtils.isEmpty(param.getTakerName()) || !TextUtils.isEmpty(_salesParam.getCustomername1())) {
                _salesParam.setCustomername1(param.getTakerName());
            }
            if (!TextUtils.isEmpty(param.getTakerPhone()) || !TextUtils.isEmpty(_salesParam.getTelephone())) {
                _salesParam.setTelephone(param.getTakerPhone());
            }
            if (!TextUtils.isEmpty(param.getAddress()) || !TextUtils.isEmpty(_salesParam.getAddress())) {
                _salesParam.setAddress(param.getAddress());
            }
            if (!TextUtils.isEmpty(param.getProductNo()) || !TextUtils.isEmpty(_salesParam.getProdno())) {
                _salesParam.setProdno(param.getProductNo());
            }

            if (!TextUtils.isEmpty(param.getProductName()) || !TextUtils.isEmpty(_salesParam.getProdname())) {
                _salesParam.setProdname(param.getProductName());
            }

            if (!TextUtils.isEmpty(param.getProductModel()) || !TextUtils.isEmpty(_salesParam.getModel())) {
                _salesParam.setModel(param.getProductModel());
            }

            if (!TextUtils.isEmpty(param.getSigncontractname()) || !TextUtils.isEmpty(_salesParam.getSigncontractname())) {
                _salesParam.setSigncontractname(param.getSigncontractname());
            }

            if (!TextUtils.isEmpty(param.getDiabetesno()) || !TextUtils.isEmpty(_salesParam.getDiabetesno())) {
                _salesParam.setDiabetesno(param.getDiabetesno());
            }

            // The memo is written only when the new note is non-empty, so an earlier memo stays
            // when the note is cleared.
            if (!TextUtils.isEmpty(param.getNotes())) {
                _salesParam.setMemo(param.getNotes());
            }
            if (!TextUtils.isEmpty(param.getCustomerno()) || !TextUtils.isEmpty(_salesParam.getCustomerno())) {
                _salesParam.setCustomerno(param.getCustomerno());
            }
            // 刷新数据 和 列表
            _adapter.setNewData(null);
            showLoading();
        }
    }

    /**
     * 根据模式，选择时间
     *
     * @param mode       选中模式
     * @param startDate  开始时间
     * @param endDate    结束时间
     * @return 日期数组
     */
    private String[] searchDate(String mode, String startDate, String endDate) {
        // Maps the date option id to a two-element {start, end} array. For example, "2" returns
        // SearchDate.searchDate(1), and "4" returns {startDate, endDate} unchanged. Callers pass
        // only non-empty ids, because switching on a null String throws.
        switch (mode) {
            case "1":
                return SearchDate.searchDate(0);
            case "2":
                return SearchDate.searchDate(1);
            case "3":
                return SearchDate.searchDate(2);
            default: // 指定时间
                return new String[]{startDate, endDate};
        }
    }

    /**
     * 下拉刷新
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Starts again from the first page and drops any pending retry, so the rows returned
            // replace the list.
            isRefresh = true;
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // After a failed load-more the page number was already advanced, so the same page is
            // requested again without advancing it.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }

            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                // isRefresh is false here, so this stops the load-more indicator.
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
            // When scrolling stops, the adapter leaves scrolling mode and every row is rebound.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();

                // This holds when the last row is visible. For example, with 20 rows it holds at
                // position 19. With no rows both sides are -1, so it holds then too.
                if (_manager.findLastVisibleItemPosition() >= (_manager.getItemCount() - 1)) {
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多数据");
                    } else {
                        Timber.e("加载下一页");
                        // Puts the layout into its load-more state only while another page exists.
                        _swipeToLoadLayout.setLoadingMore(true);
                    }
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

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onFirstUserVisible() {
        // Shows the refresh indicator the first time the fragment becomes visible; no request is
        // sent from this method.
        showLoading();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the module component from the app component and this view, then injects the
        // presenter into the fragment.
        DaggerCommonOrderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_order;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Must stay true, or onReceiveEvent gets no delete, count or reload messages.
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        _swipeToLoadLayout = mRootView.findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _swipeTarget = mRootView.findViewById(R.id.swipe_target);
        _llEmpty = mRootView.findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments, frag_type and mode stay 0, so loadData sends no request.
        if (bundle != null) {
            frag_type = bundle.getInt("type");
            mode = bundle.getInt("mode");
        }
        _adapter = new DealersOrderAdapter(new ArrayList<>(), frag_type).setMode(mode);
        _manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        _swipeTarget.setLayoutManager(_manager);
        _swipeTarget.setHasFixedSize(true);
        _swipeTarget.setAdapter(_adapter);
        _swipeTarget.addOnScrollListener(onScrollListener);
        ((DefaultItemAnimator) Objects.requireNonNull(_swipeTarget.getItemAnimator())).setSupportsChangeAnimations(false);

        // 点击事件统一处理
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity dataItem = adapter.getItem(position);
            // 判断有数据再处理
            if (dataItem == null) {
                return;
            }
            // Header type 1, footer types 6, 7, 10, 11 and 13, and content type 22 all open the
            // same order's detail. Other types are ignored.
            int itemType = adapter.getItemViewType(position);
            switch (itemType) {
                case 1: // 头部
                    // 获取头部数据
                    OrderHeaderEntity header = (OrderHeaderEntity) dataItem.getHeaderItem();
                    if (header == null) {
                        return;
                    }
                    goPurchaseDetail(header.getOrderId());
                    break;
                case 6:
                case 7:
                case 10:
                case 11:
                case 13: // 底部
                    // 获取底部数据
                    OrderFooterEntity footer1 = (OrderFooterEntity) dataItem.getFooterItem();
                    if (footer1 == null) {
                        return;
                    }
                    goPurchaseDetail(footer1.getOrderId());
                    break;
                case 22: // 内容
                    // 获取内容数据
                    OrderMiddleEntity content = (OrderMiddleEntity) dataItem.getContentItem();
                    if (content == null) {
                        return;
                    }
                    goPurchaseDetail(content.getOrderId());
                    break;
                default:
            }
        });

    }

    private void goPurchaseDetail(String orderId) {
        // Sales mode opens the sales detail with type 2; any other mode opens the purchase detail
        // with type 1. The cast requires the host to be an AppCompatActivity.
        if (mode == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", 2);
            ARouterUtils.goActWithBundle((AppCompatActivity) getActivity(),
                    "/purchase/sales_detail", bundle);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putInt("type", 1);
        ARouterUtils.goActWithBundle((AppCompatActivity) getActivity(),
                "/purchase/purchase_order_detail", bundle);
    }

    private void loadData() {
        if (mode == 1) {
            loadDealerData();
        }
        if (mode == 3) {
            loadSalesData();
        }

    }

    /**
     * Outside filtering, tab 6 sends tabtype "1" and tab 7 sends "2". Other tabs keep the tabtype
     * already set. Page and begin both take the begin offset.
     */
    private void loadDealerData() {
        if (!_isFiltering) {
            switch (frag_type) {
                case 6:
                    _param.setTabtype("1");
                    break;
                case 7:
                    _param.setTabtype("2");
                    break;
                default:
            }
        }
        _param.setPage(_page.getBegin());
        _param.setBegin(_page.getBegin());
        _param.setPageSize(_page.getPageSize());
        _param.setCurrentPage(_page.getPageNo());
        mPresenter.getOrderList(_param);
    }

    /**
     * Outside filtering, tabs 10, 11 and 13 fix both the status and the tabtype. Other tabs keep
     * what the filter or an earlier call left.
     */
    private void loadSalesData() {
        if (!_isFiltering) {
            switch (frag_type) {
                case 10:
                    _salesParam.setStatusType1("2");
                    _salesParam.setTabtype("2");
                    break;
                case 11:
                    _salesParam.setStatusType1("3");
                    _salesParam.setTabtype("3");
                    break;
                case 13:
                    _salesParam.setStatusType1("");
                    _salesParam.setTabtype("1");
                    break;
                default:
            }
        }
        _salesParam.setBegin(_page.getBegin());
        // The sales request numbers pages from zero, so page 1 is sent as 0. The dealer request
        // sends the page number as it is.
        _salesParam.setCurrentPage(_page.getPageNo() - 1);
        _salesParam.setPageSize(_page.getPageSize());
        mPresenter.getSalOrderList(_salesParam);
    }

    @Override
    public void purchaseOrderSuc(List<MultiEntity> datas) {
        // When one order is reloaded, its new rows take the place of its old rows at the recorded
        // position, which may be more or fewer.
        if (_refreshPosition != -1) { // 刷新单条订单
            // Takes only the reloaded order's rows out of the response.
            List target = _adapter.getTargetList(_refreshBillId, datas);
            // If the order is no longer in the response, its rows are removed. The empty view
            // appears only when no rows remain.
            if (target == null || target.size() < 1) { // 刷新后的数据不存在
                _refreshPosition = -1;
                _adapter.removeItemForDel(_refreshBillId);
                showEmptyView(true);
                return;
            }
            // Copied because _refreshPosition is reset before the posted change runs.
            int startPosition = _refreshPosition;
            String billId = _refreshBillId;
            _refreshPosition = -1;
            // 替换该数据
            handler.post(() -> {
                // Removes as many rows as the order had, starting at its position, then inserts
                // the new ones there. For example, an order at position 4 with 3 rows loses rows 4
                // to 6, and its new rows start at 4. The old count is read before the insert.
                _adapter.getData().subList(startPosition, startPosition + _adapter.getIdList(billId).size()).clear();
                ((List) _adapter.getData()).addAll(startPosition, target);
                _adapter.notifyDataSetChanged();
            });
            return;
        }
        handler.post(() -> {
            // An empty response leaves the existing rows in place. The empty view shows only if
            // the adapter is already empty.
            if (datas.size() < 1) {
                showEmptyView(true);
                return;
            }
            if (isRefresh) {
                _adapter.setNewData(datas);
            } else {
                _adapter.addData(datas);
            }
            showEmptyView(false);
        });
    }

    /**
     * 设置分页数量
     *
     * @param totalCount 订单总数
     * @param page       总页数
     */
    @Override
    public void setTotalPage(int totalCount, int page) {
        // Load-more keeps the page total from the last refresh.
        if (isRefresh) { // 刷新时，才设置总页数
            _page.setTotalPages(page);
        }
        _count = totalCount;
        if (_count < 0) {
            _count = 0;
        }
        // Count slot sent to listeners. In dealer mode tab 7 is 1 and tab 8 is 2; in other modes
        // tab 10 is 1 and tab 11 is 2. Every other tab is 0.
        int type = 0;
        if (mode == 1) {
            switch (frag_type) {
                case 7:
                    type = 1;
                    break;
                case 8:
                    type = 2;
                    break;
                default:
            }
        } else {
            switch (frag_type) {
                case 10:
                    type = 1;
                    break;
                case 11:
                    type = 2;
                    break;
                default:
            }
        }
        // Broadcasts {type, totalCount} with totalCount as passed in, not the clamped _count.
        EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_START_NUM, new int[]{type, totalCount});
    }

    @Override
    public void purchaseOrderFail(String msg) {
        // Only a failed page load-more is retried by the next onLoadMore. A failed single-order
        // reload or refresh just clears the reload marker.
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        showEmptyView(true);
    }

    /**
     * 显示空数据界面
     */
    private void showEmptyView(boolean isShow) {
        // false shows the list. true hides the list behind the empty layout only when the adapter
        // has no rows. Every branch stops the indicator.
        handler.post(() -> {
            if (!isShow) {
                _swipeTarget.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideLoading();
                return;
            }
            if (_adapter.getData().size() < 1) {
                _swipeTarget.setVisibility(View.GONE);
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
        // Waits 500 ms, then stops the indicator chosen by isRefresh at the time it runs.
        handler.postDelayed(() -> {
            if (isRefresh) { // 下拉刷新
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. Others are shown as a short toast posted to the handler.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        handler.post(() -> ToastUtils.showShortToast(message));
    }

}
