/*
 * Shows a paged, searchable and filterable list of documents of one kind, chosen by the "type"
 * extra, and opens a document's detail or editor screen when asked. initData reads the type, sets
 * the title and the add button, and builds the list adapter. It also schedules the filter drawer
 * to be built two seconds later. The search box, filter confirm, pull-to-refresh, load-more and
 * event-bus messages all change the request object that matches _type, and loadData copies the
 * paging from _page into it before calling the presenter. The presenter answers through
 * dealersListSuc or dealersListFail and setTotalPage. Those answers read the shared flags
 * isRefresh, _loadMoreFailed and _refreshPosition to decide whether to replace, append or patch
 * rows.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.CustomerDocParam;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.DealerReturnParam;
import com.telvovio.libcommon.entity.purchase.DealerSendParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.PurInStoreParam;
import com.telvovio.libcommon.entity.purchase.PurReturnParam;
import com.telvovio.libcommon.entity.purchase.SalOutStoreParam;
import com.telvovio.libcommon.entity.purchase.SalReturnParam;
import com.telvovio.libcommon.entity.purchase.SalStoreEntity;
import com.telvovio.libcommon.interfaces.CommonListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.CallPhoneUtils;
import com.telvovio.libcommon.utils.ColorHelper;
import com.telvovio.libcommon.utils.ConstantV2;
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
import com.elrofen.module_purchase.di.component.DaggerCommonOrderHomeComponent;
import com.elrofen.module_purchase.mvp.contract.CommonOrderHomeContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterInputItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.CommonOrderHomePresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/common/home")
public class CommonOrderHomeActivity extends BaseActivity<CommonOrderHomePresenter> implements View.OnClickListener, CommonListener<Void>, CommonOrderHomeContract.View {
    /**
     * Built only inside the task that initData posts with a two-second delay, so it stays null
     * until that task runs; filterDataListener checks for null before using it.
     */
    FilterAdapter _filterAdapter;

    /**
     * Document kind that every switch in the class keys on, read from the "type" extra in
     * initData. A value other than 31–36 or 50 matches no case, so nothing is loaded, searched or
     * opened for it.
     */
    private int _type = 31;

    /**
     * Optional extras read in initData: orderNo narrows the type 33 request, and purchaseId
     * narrows type 31 and type 35. For type 31, purchaseId goes through Integer.parseInt, so it
     * must be numeric there.
     */
    private String orderNo;
    private String purchaseId = "";
    /**
     * Bill whose delivery address the next address-pick result in onActivityResult updates; set
     * through setBillId.
     */
    private String _billId = "";
    /**
     * True for a first-page load, false for load-more. It decides whether dealersListSuc replaces
     * or appends rows, whether setTotalPage records the total, and which spinner hideLoading
     * stops.
     */
    private boolean isRefresh = true;
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * Adapter position of the first row of a bill being reloaded after an edit event, or -1 when
     * none is pending. While it is not -1, dealersListSuc patches that bill's rows in place
     * instead of replacing or appending the list.
     */
    private int _refreshPosition = -1;
    /**
     * Bill id paired with _refreshPosition; read by dealersListSuc to pick the bill's rows out of
     * the response.
     */
    private String _refreshBillId = "";

    /**
     * One request object per document kind, and only the one matching _type is ever used. Each
     * keeps its search condition and filter fields across page loads, while loadData overwrites
     * just its paging fields before every request.
     */
    private PurInStoreParam _purInStoreParam = new PurInStoreParam();
    private PurReturnParam _purReturnParam = new PurReturnParam();
    private SalOutStoreParam _salOutStoreParam = new SalOutStoreParam();
    private SalReturnParam _salReturnParam = new SalReturnParam();
    private DealerSendParam _dealerSendParam = new DealerSendParam();
    private DealerReturnParam _dealerReturnParam = new DealerReturnParam();
    private CustomerDocParam _customerDocParam = new CustomerDocParam();

    private CustomTitleBar _titleBar;
    private DrawerLayout _drawerLayout;
    private LinearLayoutManager _manager;
    private EditText _etSearch;
    private ImageView _ivClose;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private ProgressBar _filterProgress;
    private RecyclerView _filterRecycle;
    /**
     * Store names and ids kept in matching order, both filled by getStoreSuc and passed together
     * to PurchaseFilterHelper. While the name list is empty, loadData asks for the store list for
     * types 33 and 50.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    private DealersOrderAdapter _adapter;

    /**
     * Handles three event codes. A list refresh clears the rows and shows the spinner. A delete
     * removes the bill's rows by id. An order edit or a cancelled purchase in-store reloads the
     * current page so that the edited bill's rows can be patched.
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == EventBusCode.CODE_LIST_REFRESH) {
            // With the rows cleared, a later failure reaches showEmptyView(true) with zero rows
            // and shows the empty view instead of stale data.
            _adapter.setNewData(null);
            showLoading();
        }

        if (event.getCode() == EventBusCode.CODE_PURCHASE_DEL) {
            String billId = (String) event.getData();
            _adapter.removeItemForDel(billId);
        }

        //修改订单
        if (event.getCode() == EventBusCode.CODE_PURCHASE_ORDER_EDIT || event.getCode() == EventBusCode.CODE_CANCEL_PUR_STORE_SUC) {
            _refreshBillId = (String) event.getData();
            _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            // getItemPosition returning -1 means the bill is not on screen, so no request is sent
            // and no patch is pending.
            if (_refreshPosition == -1){
                return;
            }
            // The request reuses the current _page and isRefresh, so it fetches the page that was
            // loaded last. Because _refreshPosition is set, dealersListSuc patches the bill's rows
            // from this response rather than touching the rest of the list.
            loadData();
        }

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommonOrderHomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    protected boolean isRegisteredEventBus() {
        return true;
    }

    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        // The left button closes the screen and the first right button opens the filter drawer on
        // the end side. The second right button opens the editor for the current document kind.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
            @Override
            public void onRightButton1Click() {
                if (!_drawerLayout.isDrawerOpen(Gravity.END)) {
                    _drawerLayout.openDrawer(Gravity.END);
                }
            }
            @Override
            public void onRightButton2Click() {
                // The extras "type" 1 and "from" 1 go to whichever editor matches _type; types 34
                // and 36 open the same route.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putInt("from", 1);
                switch (_type) {
                    case 31:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/pur/in_store_edit", bundle);
                        break;
                    case 32:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/pur/return_edit", bundle);
                        break;
                    case 33:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/sal/out_store_edit", bundle);
                        break;
                    case 34:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/dealer/business_backadd", bundle);
                        break;
                    case 35:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/dealer/send_edit", bundle);
                        break;
                    case 36:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/dealer/business_backadd", bundle);
                        break;
                    case 50:
                        ARouterUtils.goActWithBundle(CommonOrderHomeActivity.this, "/doc/edit", bundle);
                        break;
                }
            }
        });
        _drawerLayout = findViewById(R.id.drawer_layout);
        _titleBar = findViewById(R.id.title_bar);
        _etSearch = findViewById(R.id.et_search);
        // Every text change rebuilds the condition and clears the list; see searchWatcher.
        _etSearch.addTextChangedListener(searchWatcher);
        _ivClose = findViewById(R.id.iv_close);
        _ivClose.setOnClickListener(this);
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
        _filterProgress = findViewById(R.id.filter_progress);
        _filterRecycle = findViewById(R.id.recycle_list);

        TextView tvReset = findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(this);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_reset) {
            // _filterAdapter is assigned only after the delayed task in initData has run.
            _filterAdapter.reset();

        } else if (i == R.id.tv_confirm) {
            doFilterConfirm();

        } else if (i == R.id.iv_close) {
            _etSearch.setText("");

        }
    }

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty box sets an empty condition and hides the close icon. Any other text is
            // stored trimmed by setCondition, so text made only of spaces gives an empty condition
            // but still shows the icon.
            if (editable.toString().length() < 1) {
                setCondition("");
                _ivClose.setVisibility(View.GONE);

            } else {
                setCondition(editable.toString());
                _ivClose.setVisibility(View.VISIBLE);

            }

            // The adapter gets the untrimmed text through set_key. The rows are then cleared and
            // the refreshing state is shown; showLoading does not call loadData itself.
            _adapter.set_key(editable.toString());
            _adapter.setNewData(null);
            showLoading();
        }
    };

    /**
     * Writes the trimmed search text into the request object for _type, where it stays for every
     * later page request until the text changes again. Types with no case drop it.
     */
    private void setCondition(String condition) {
        condition = condition.trim();

        switch (_type) {
            case 31:
                _purInStoreParam.setCondition(condition);
                break;
            case 32:
                _purReturnParam.setCondition(condition);
                break;
            case 33:
                _salOutStoreParam.setCondition(condition);
                break;
            case 34:
                _salReturnParam.setCondition(condition);
                break;
            case 35:
                _dealerSendParam.setCondition(condition);
                break;
            case 36:
                _dealerReturnParam.setCondition(condition);
                break;
            case 50:
                _customerDocParam.setCondition(condition);
                break;
        }
    }

    /**
     * Drives paging: onRefresh restarts at the first page, and onLoadMore either moves to the next
     * page or retries the page that failed.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            _loadMoreFailed = false;
            // The page is reset before loadData so that the request carries the first page's begin
            // and page number.
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // The page number was already advanced before the failed request, so the retry sends
            // the same page without advancing again. The flag is cleared first, so a second
            // failure sets it anew.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // When there is no next page, no request is made: the message is shown and the
            // load-more spinner is stopped through hideLoading, which reads isRefresh as false.
            if (!_page.hasNextPage()) {
                showMessage("没有更多订单");
                hideLoading();
            } else {
                _page.setNextPageNo();
                loadData();
            }
        }
    };

    /**
     * 条件查询
     */
    private void doFilterConfirm() {
        FilterParam filterParam = _filterAdapter.confirm();
        if (filterParam != null) {
            _drawerLayout.closeDrawer(Gravity.END);
        }

        if (filterParam == null) {
            return;
        }

        switch (_type) {
            case 31:
                _purInStoreParam = mPresenter.getInStoreParam(_purInStoreParam, filterParam);
                break;
            case 32:
                _purReturnParam = mPresenter.getPurReturnParam(_purReturnParam, filterParam);
                break;
            case 33:
                _salOutStoreParam = mPresenter.getSalStoreParam(_salOutStoreParam, filterParam);
                break;
            case 34:
                _salReturnParam = mPresenter.getSalReturnParam(_salReturnParam, filterParam);
                break;
            case 35:
                _dealerSendParam = mPresenter.getDealerSendParam(_dealerSendParam, filterParam);
                break;
            case 36:
                _dealerReturnParam = mPresenter.getDealerReturnParam(_dealerReturnParam, filterParam);
                break;
            case 50:
                _customerDocParam = mPresenter.getCustomerDocParam(_customerDocParam,filterParam);
                break;
        }

        _adapter.setNewData(null);
        showLoading();
    }

    /**
     * Copies begin, page size and page number from _page into the request for _type and hands it
     * to the presenter. Most types send the page number minus one: if getPageNo returns 3,
     * setCurrentPage receives 2. Type 32 sends it unchanged.
     */
    private void loadData() {
        switch (_type) {
            case 31:
                _purInStoreParam.setBegin(_page.getBegin());
                _purInStoreParam.setPageSize(_page.getPageSize());
                _purInStoreParam.setCurrentPage(_page.getPageNo() - 1);
                if(!TextUtils.isEmpty(purchaseId)){
                    // Integer.parseInt throws NumberFormatException when purchaseId is not
                    // numeric; nothing here catches it.
                    _purInStoreParam.setPurbillid(Integer.parseInt(purchaseId));
                }
                mPresenter.getPurInStoreList(_purInStoreParam);
                break;

            case 32:
                _purReturnParam.setBegin(_page.getBegin());
                _purReturnParam.setPageSize(_page.getPageSize());
                _purReturnParam.setCurrentPage(_page.getPageNo());
                mPresenter.getPurReturnList(_purReturnParam);
                break;

            case 33:
                _salOutStoreParam.setBegin(_page.getBegin());
                _salOutStoreParam.setPageSize(_page.getPageSize());
                _salOutStoreParam.setCurrentPage(_page.getPageNo() - 1);
                if (!TextUtils.isEmpty(orderNo)) {
                    _salOutStoreParam.setSalesbillno(orderNo);
                }
                mPresenter.getSalOutStoreList(_salOutStoreParam);
                // The store list is requested alongside the first orders request and again on
                // later loads until getStoreSuc has filled _storeNameList.
                if (_storeNameList.size() < 1) {
                    mPresenter.getSalStoreList();
                }
                break;

            case 34:
                _salReturnParam.setBegin(_page.getBegin());
                _salReturnParam.setPageSize(_page.getPageSize());
                _salReturnParam.setCurrentPage(_page.getPageNo() - 1);
                mPresenter.getSalReturnList(_salReturnParam);
                break;

            case 35:
                _dealerSendParam.setBegin(_page.getBegin());
                _dealerSendParam.setPageSize(_page.getPageSize());
                _dealerSendParam.setCurrentPage(_page.getPageNo() - 1);
                if(!TextUtils.isEmpty(purchaseId)){
                    _dealerSendParam.setSalesbillid(purchaseId);
                }
                mPresenter.getDealerSendList(_dealerSendParam);
                break;

            case 36:
                _dealerReturnParam.setBegin(_page.getBegin());
                _dealerReturnParam.setPageSize(_page.getPageSize());
                _dealerReturnParam.setCurrentPage(_page.getPageNo() - 1);
                mPresenter.getDealerReturnList(_dealerReturnParam);
                break;

            case 50:
                _customerDocParam.setBegin(_page.getBegin());
                _customerDocParam.setPageSize(_page.getPageSize());
                _customerDocParam.setCurrentPage(_page.getPageNo() - 1);
                mPresenter.getCustomerDocList(_customerDocParam);
                if (_storeNameList.size() < 1) {
                    mPresenter.getSalStoreList();
                }
                break;
        }
    }

    /**
     * Runs its work through runOnUiThread, so the filter adapter and progress bar are changed on
     * the main thread whatever thread reports the result. A non-empty list has its first group
     * expanded; the progress bar is hidden in every case, even when the adapter is still null.
     */
    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = new PurchaseFilterHelper.OnFilterDataListener() {
        @Override
        public void onLoadFinish(List<FilterItem> filterList) {
            runOnUiThread(() -> {
                if (_filterAdapter != null) {
                    _filterAdapter.setNewDates(filterList);
                    if (filterList != null && filterList.size() > 0) {
                        _filterAdapter.doExpandClick(0, filterList.get(0).get_itemId(), true);
                    }
                }
                hideFilterProgress();
            });
        }
    };

    /**
     * Without extras it returns before the title, adapter or filters are set up. Otherwise the
     * type picks the title, add-button visibility and adapter, and the filter drawer is built two
     * seconds later from the filter type the presenter derives from _type.
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        if(ConstantV2.isLogistic()){
            _titleBar.setRightTitle2Visiable(false);
        }
        _type = bundle.getInt("type");
        _titleBar.setMiddleTitle(mPresenter.getTitleName(_type));
        // Neither getString call throws on a missing key; a missing key leaves the field null.
        // That makes purchaseId null, which TextUtils.isEmpty treats as empty in loadData.
        try {
            purchaseId = bundle.getString("orderId");
            orderNo = bundle.getString("orderNo");
        } catch (Exception e) {
        }
        setAddVisible();
        initAdapter();
        showLoading();
        //创建过滤数据
        handler.postDelayed(() -> {
            initFilterAdapter();
            PurchaseFilterHelper.getInstance().setListener(filterDataListener).getFilterList(mPresenter.getFilterType(_type));
        }, 2000);

        ColorHelper.getInstance().initData();
    }

    /**
     * 是否显示创建订单按钮
     */
    private void setAddVisible() {

        List<String> buttons = null;
        switch (_type) {
            case 31:
                buttons = MenuPermissionMemo.getButtons("采购入库");
                break;
            case 32:
                buttons = MenuPermissionMemo.getButtons("采购退货");
                break;
            case 33:
                buttons = MenuPermissionMemo.getButtons("销售出库");
                break;
            case 34:
                buttons = MenuPermissionMemo.getButtons("销售退货");
                break;
            case 35:
                buttons = MenuPermissionMemo.getButtons("经销商发货");
                break;
            case 36:
                buttons = MenuPermissionMemo.getButtons("经销商退货");
                break;
            case 50:
                buttons = MenuPermissionMemo.getButtons("客户档案");
                break;
        }
        boolean isAdd = MenuPermissionMemo.isBtnShow("新增", buttons);
        _titleBar.setRightTitle2Visiable(isAdd);
    }

    private void initFilterAdapter() {
        // Starts with an empty list; onLoadFinish later fills it, and the default item animator is
        // turned off on the drawer's RecyclerView.
        _filterAdapter = new FilterAdapter(new ArrayList<>());
        LinearLayoutManager _manage = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _filterRecycle.setLayoutManager(_manage);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    /**
     * An empty response shows the empty view only when no rows remain. Otherwise showEmptyView
     * just stops the spinner and keeps the rows already shown, for an edit refresh as well.
     */
    @Override
    public void dealersListSuc(List<MultiEntity> dataList) {
        if (dataList.size() < 1) {
            showEmptyView(true);
            return;
        }

        // An edit event has set _refreshPosition, so the fresh page is patched into the existing
        // rows instead of replacing the list. getTargetList picks this bill's rows from the
        // response, and they take the place of the bill's old rows, which may be more or fewer.
        if (_refreshPosition != -1){
            List<MultiEntity> list = _adapter.getTargetList(_refreshBillId,dataList);
            // When the response holds no rows for the bill, the pending patch is dropped and the
            // list stays as it was.
            if (list == null || list.size() < 1){
                _refreshPosition = -1;
                return;
            }
            // Kept because _refreshPosition is reset to -1 before the posted change runs.
            final int fromPos = _refreshPosition;
            final String billId = _refreshBillId;
            _refreshPosition = -1;
            handler.post(()->{
                // Removes the bill's old rows, counted as the size of getIdList for the bill, and
                // inserts the new ones at the same place. If the bill starts at 5 with 3 old rows
                // and the response has 4, rows 5–7 are cleared and 4 rows are added at 5, so every
                // later row moves down by one.
                _adapter.getData().subList(fromPos, fromPos + _adapter.getIdList(billId).size()).clear();
                _adapter.getData().addAll(fromPos, list);
                _adapter.notifyDataSetChanged();
            });
        }else{
            // A first-page load replaces the rows and a load-more appends them. The view switch
            // runs on the main thread, so the presenter may call this from another thread.
            runOnUiThread(() -> {
                if (isRefresh) {
                    _adapter.setNewData(dataList);
                } else {
                    _adapter.addData(dataList);
                }
                showEmptyView(false);
            });
        }
    }
    /**
     * Only a first-page response sets the total, so hasNextPage keeps using the total from the
     * last refresh while further pages are appended.
     */
    @Override
    public void setTotalPage(int totalPage) {
        if (isRefresh) {
            _page.setTotalPages(totalPage);
        }
    }

    /**
     * A load-more failure that is not an edit refresh sets _loadMoreFailed, so the next load-more
     * asks for the same page again. Any failure drops a pending edit patch. showEmptyView(true)
     * shows the empty view only when no rows remain; otherwise it just stops the spinner.
     */
    @Override
    public void dealersListFail(String msg) {
        if (!isRefresh && _refreshPosition == -1) {
            _loadMoreFailed = true;
        }
        _refreshPosition = -1;
        showEmptyView(true);
    }

    /**
     * Copies the store names and ids on the shared single thread pool and then passes both lists
     * to PurchaseFilterHelper. Each call appends to the lists rather than replacing them.
     */
    @Override
    public void getStoreSuc(SalStoreEntity entity) {
        if (entity == null) {
            return;
        }
        List<SalStoreEntity.ListBean> list = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            for (int i = 0; i < list.size(); i++) {
                SalStoreEntity.ListBean bean = list.get(i);
                _storeNameList.add(bean.getStorename());
                _storeIdList.add("" + bean.getStoreid());
            }
            PurchaseFilterHelper.getInstance().setStoreList(_storeIdList, _storeNameList);
        });

    }


    private void initAdapter() {
        // The adapter receives _type and reports its own operations back through the
        // CommonListener methods at the end of the class.
        _adapter = new DealersOrderAdapter(new ArrayList<>(), _type).setMode(4);
        _adapter.setLoadListener(this);
        _manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);
        // Each view type carries the order id in a different part of the row: types 0 and 1 in the
        // header, types 2 and 15 in the content, and every other type in the footer. A null part
        // ends the click without opening anything.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiEntity entity = adapter.getItem(position);
            if (entity == null) {
                return;
            }

            int type = adapter.getItemViewType(position);
            String orderId;
            switch (type) {
                case 0:
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity) entity.getHeaderItem();
                    if (headerEntity == null) {
                        return;
                    }
                    orderId = headerEntity.getOrderId();
                    goOrderDetail(orderId);
                    break;
                case 2:
                case 15:
                    OrderMiddleEntity contentEntity = (OrderMiddleEntity) entity.getContentItem();
                    if (contentEntity == null) {
                        return;
                    }
                    orderId = contentEntity.getOrderId();
                    goOrderDetail(orderId);
                    break;

                default:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) entity.getFooterItem();
                    if (footerEntity == null) {
                        return;
                    }
                    orderId = footerEntity.getOrderId();
                    goOrderDetail(orderId);
                    break;


            }
        });
    }

    /**
     * 跳转订单详细
     *
     * @param orderId 订单id
     */
    private void goOrderDetail(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        switch (_type) {
            case 31:
                ARouterUtils.goActWithBundle(this, "/pur/in_store_detail", bundle);
                break;
            case 32:
                ARouterUtils.goActWithBundle(this, "/pur/return_detail", bundle);
                break;
            case 33:
                ARouterUtils.goActWithBundle(this, "/sal/out_store_detail", bundle);
                break;
            case 34:
                ARouterUtils.goActWithBundle(this, "/sal/return_detail", bundle);
                break;
            case 35:
                ARouterUtils.goActWithBundle(this, "/dealer/send_detail", bundle);
                break;
            case 36:
                ARouterUtils.goActWithBundle(this, "/dealer/return_detail", bundle);
                break;
            case 50:
                ARouterUtils.goActWithBundle(this, "/doc/detail", bundle);
                break;
        }
    }

    /**
     * While the list is moving, the adapter is told it is scrolling. When scrolling stops, the
     * flag is cleared and all rows are rebound. If the last item is in view and another page
     * exists, the swipe layout is put into its load-more state.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
                // 最后一个可见的position
                int position = _manager.findLastVisibleItemPosition();
                // 当前的item总数
                int totalCount = _manager.getItemCount();
                // 当前view到达底部的item
                if (position >= totalCount - 1) {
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

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CallPhoneUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        if (requestCode == 1 && resultCode == 3) {
            AddrListEntity.ListBean model = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (model == null) {
                return;
            }
            DealerAddrParam _dealerAddrParam = new DealerAddrParam();
            // The bill comes from _billId, so setBillId must have been called before the address
            // picker returns.
            _dealerAddrParam.setBillid(_billId);
            _dealerAddrParam.setAddressbookid(model.getAddressbookid());
            _dealerAddrParam.setCustomername(model.getConsignee());
            _dealerAddrParam.setTelephone(model.getPhonenumber());
            _dealerAddrParam.setAddress(model.getAddress());
            _dealerAddrParam.setProvid(model.getProvid());
            _dealerAddrParam.setCityid(model.getCityid());
            _dealerAddrParam.setCtyid(model.getCtyid());
            PurchaseDataHelper.getInstance().updateDealerOrderAdress(_dealerAddrParam, new CommonOptListener() {
                @Override
                public void optSuc(Object result) {
                    // A null or String result is treated as not successful, and no message is
                    // shown.
                    if (result == null || result instanceof String) {
                        return;
                    }
                    showMessage("修改地址成功");
                }
            });

        }else if(requestCode == 2 && resultCode == 3) {
            AddrListEntity.ListBean model = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (model == null) {
                return;
            }
            DealerAddrParam _dealerAddrParam = new DealerAddrParam();
            _dealerAddrParam.setBillid(_billId);
            _dealerAddrParam.setAddressbookid(model.getAddressbookid());
            _dealerAddrParam.setCustomername(model.getConsignee());
            _dealerAddrParam.setTelephone(model.getPhonenumber());
            _dealerAddrParam.setAddress(model.getAddress());
            _dealerAddrParam.setProvid(model.getProvid());
            _dealerAddrParam.setCityid(model.getCityid());
            _dealerAddrParam.setCtyid(model.getCtyid());
            PurchaseDataHelper.getInstance().updateSalStoreOrderAdress(_dealerAddrParam, new CommonOptListener() {
                @Override
                public void optSuc(Object result) {
                    if (result == null || result instanceof String) {
                        return;
                    }
                    // This activity is registered on the event bus, so it receives this event
                    // itself and reloads the bill's rows through onReceiveEvent.
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT,_billId));
                    showMessage("修改地址成功");
                }
            });

        }else if(requestCode == 5 && resultCode == 10){
            String departmentid = bundle.getString("id");
            String departmentname = bundle.getString("name");

            List<FilterItem> list = _filterAdapter.getData();
            // Assumes at least five filter groups, with at least seven inputs in the fifth. The
            // returned id and name are stored on the seventh input of the fifth group, and the
            // list is set again so the drawer redraws.
            FilterItem item5 = list.get(4);
            List<FilterInputItem> list5 = item5.get_inputList();
            FilterInputItem input5 = list5.get(6);
            input5.setCurSelectId(departmentid);
            input5.setCurSelectName(departmentname);
            list5.set(6,input5);
            item5.set_inputList(list5);
            list.set(4,item5);
            _filterAdapter.setNewData(list);
        }
    }

    /**
     * 切换列表与空视图
     *
     * @param isEmpty 是否暂无内容
     */
    private void showEmptyView(boolean isEmpty) {

        runOnUiThread(() -> {
            if (!isEmpty) {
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

    final void hideFilterProgress() {
        _filterProgress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Stops the spinner half a second later. It reads isRefresh when the delay ends, not when this
     * method is called, so it stops whichever spinner the flag names at that moment.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(() -> {
            if (isRefresh) {
                _swipeToLoadLayout.setRefreshing(false);
            } else {
                _swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Null or empty messages are dropped, and a toast is shown on the main thread, so this can
        // be called from any thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });

    }

    public void setBillId(String id){
        _billId = id;
    }

    @Override
    public void onCommonStart() {
        showWholeLoading();

    }

    @Override
    public void onCommonSuccess(Void unused) {
        hideWholeLoading();

    }

    @Override
    public void onCommonFail(String message) {
        hideWholeLoading();
    }
}
