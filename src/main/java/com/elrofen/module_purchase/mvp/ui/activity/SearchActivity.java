/*
 * Runs a keyword search over one of several lists, picked by the "type" extra: goods (9), differ
 * or business records (105, 106), or order lists of many kinds; for type 1001 it only hands the
 * typed keyword back to the caller. initData reads the extras, then builds the auto-complete box
 * from the presenter's history and the one adapter that matches the type. A submitted keyword
 * resets the shared Page and calls searchData, which fills the param object for that type and
 * calls the presenter. The presenter's callbacks then replace or append rows, depending on
 * isRefresh. Reaching the list bottom starts load-more, and an order-edit event reloads the
 * current page to replace one bill's rows in place.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.ASalesParam;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.BusinessListParam;
import com.telvovio.libcommon.entity.purchase.DealerAddrParam;
import com.telvovio.libcommon.entity.purchase.DealerOrderParam;
import com.telvovio.libcommon.entity.purchase.DifferFooterEntity;
import com.telvovio.libcommon.entity.purchase.DifferHeaderEntity;
import com.telvovio.libcommon.entity.purchase.DifferListParam;
import com.telvovio.libcommon.entity.purchase.DifferMiddleEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.InstallOrderParam;
import com.telvovio.libcommon.entity.purchase.MultiEntity;
import com.telvovio.libcommon.entity.purchase.OrderFooterEntity;
import com.telvovio.libcommon.entity.purchase.OrderHeaderEntity;
import com.telvovio.libcommon.entity.purchase.OrderMiddleEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderParam;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.dialogs.popwin.GifView;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSearchComponent;
import com.elrofen.module_purchase.mvp.contract.SearchContract;
import com.elrofen.module_purchase.mvp.presenter.SearchPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.AutoCompleteAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.DealersOrderAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.DifferAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 全局搜索
 */
@Route(path = "/purchase/search")
public class SearchActivity extends BaseActivity<SearchPresenter> implements View.OnClickListener, SearchContract.View {

    /**
     * Decides which adapter, query and detail route are used, and never changes after initData.
     * Without extras it stays 0, which gets the order adapter but matches no case in searchData,
     * so no request is sent.
     */
    private int type;

    // type =9 使用
    private int mode = 1;
    /**
     * Bill whose address onActivityResult updates; it is set from outside through setBillId.
     */
    private String _billid = "";
    private boolean isSample = false;
    /**
     * When true, tapping a goods row posts that item as a selection event and closes this screen.
     */
    private boolean _modifyTitle = false;

    /**
     * Views found in initView; the list sits inside the swipe layout so that it can load more.
     */
    private AutoCompleteTextView _autoSearch;
    private ImageView _del;
    private TextView _tvCancel, _bg;
    private RelativeLayout _rlLoading;
    private GifView _loadGifv;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    /**
     * Only the adapter that fits the type is created in initAdapter, and the others stay null, so
     * every method that touches an adapter branches on type exactly as initAdapter does.
     */
    private GoodsAdapter _goodsAdapter;
    private AutoCompleteAdapter _autoAdapter;
    private DealersOrderAdapter _adapter;
    private DifferAdapter _differAdapter;

    /**
     * The keyword upper-cased and trimmed; load-more and edit refreshes reuse it, so they query
     * the same text.
     */
    private String _curKey;
    private LinearLayoutManager _manager;
    /**
     * One paging state shared by every type; searchDataAfterTxtChange resets it and onLoadMore
     * advances it.
     */
    private Page _page = new Page();
    /**
     * Reused for types 3 to 8 and 12. Cases 3, 4, 6, 7 and 8 set a tab type on it, and cases 5 and
     * 12 leave it as it is.
     */
    private DealerOrderParam param = new DealerOrderParam();
    private SalOrderParam _salesParam = new SalOrderParam();
    private DifferListParam _differParam = new DifferListParam();
    private BusinessListParam _businessParam = new BusinessListParam();
    private InstallOrderParam _installParam = new InstallOrderParam();
    private ASalesParam _paramSales = new ASalesParam();
    /**
     * True means the next result replaces the rows and updates the page total; false, which only
     * onLoadMore sets, means the next result is appended.
     */
    private boolean isRefresh = true;
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    private boolean isMeal = false;

    // 更新
    private int _refreshPosition = -1;
    /**
     * Together with _refreshPosition (-1 when idle), marks a pending in-place update for one
     * edited bill, which dealersOrderSuc uses up.
     */
    private String _refreshBillId = "";
    /**
     * Goods ids from the "ids" extra, handed to the goods adapter only when the list is not empty.
     */
    private ArrayList<String> selectId;

    /**
     * Supplier id, read only for goods modes 2 and 5 and sent with their list requests.
     */
    private String supplierid;

    /**
     * 事件
     */
    @Override
    public void onReceiveEvent(EventMessage event) {
        // Only order-edit events are handled, and the event data is the edited bill id.
        super.onReceiveEvent(event);
        int code = event.getCode();
        if (code == EventBusCode.CODE_PURCHASE_ORDER_EDIT) {
            // 订单编辑
            _refreshBillId = (String) event.getData();
            // The goods list holds no bill rows, so the id is stored but nothing is refreshed.
            if (type == 9) return;
            if (type == 105 || type == 106) {
                // Looks the bill up in whichever adapter this type uses; -1 means none of its rows
                // are shown now.
                _refreshPosition = _differAdapter.getItemPosition(_refreshBillId);
            } else {
                _refreshPosition = _adapter.getItemPosition(_refreshBillId);
            }
            if (_refreshPosition == -1) return;
            // Re-runs the current query with the current page and keyword, and isRefresh is left
            // unchanged. Because _refreshPosition is now set, dealersOrderSuc will replace that
            // bill's rows instead of replacing or appending the whole page.
            searchData();
        }
    }

    /**
     * Builds the component with this activity as the view and injects the presenter that every
     * search call goes through.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initSetPre() {
        super.initSetPre();
        // Slides in with the dialog enter animation; finish plays the matching exit animation.
        overridePendingTransition(R.anim.common_dialog_enter, R.anim.common_empty);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts into event-bus registration, which onReceiveEvent needs to get order-edit events.
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        _autoSearch = findViewById(R.id.tv_auto_complete);
        _del = findViewById(R.id.del); _del.setOnClickListener(this);
        _tvCancel = findViewById(R.id.tv_cancel); _tvCancel.setOnClickListener(this);
        _bg = findViewById(R.id.tv_bg); _bg.setOnClickListener(this);

        _rlLoading = findViewById(R.id.rl_loading);
        _loadGifv = findViewById(R.id.load_gifv);

        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        // On pull, the refresh listener only flips isRefresh; actual requests come from onLoadMore
        // and from keyword submission.
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);

        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Delete clears the text and the rows, but keeps the page and keyword until the next
        // search. The background and cancel both close the screen.
        if (id == R.id.del) {
            // 清除文字
            _autoSearch.setText("");
            resetView();
        } else if (id == R.id.tv_bg || id == R.id.tv_cancel) {
            finish();
        }
    }

    //--------------------------------自动补全开始--------------------------------

    /**
     * 自动补全
     */
    private void initAutoComplete() {
        // History entries are kept per type, so each search screen shows its own past keywords.
        _autoAdapter = new AutoCompleteAdapter(mPresenter.getHistroyAutoData(type), this);
        _autoSearch.setAdapter(_autoAdapter);
        _autoSearch.setDropDownVerticalOffset(DensityUtil.dp2px(13));

        // Tapping the box reloads the history and opens the drop-down; focus changes reload it or
        // hide it, and the text watcher shows or hides the delete button.
        _autoSearch.setOnClickListener(autoCompleteClickListener);
        _autoSearch.setOnFocusChangeListener(autoCompleteFocusListener);
        _autoSearch.addTextChangedListener(textWatcher);

        _autoSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Action id 0 is EditorInfo.IME_NULL and 3 is EditorInfo.IME_ACTION_SEARCH. The soft
            // keyboard's action carries no KeyEvent; of a key's events only the press is handled.
            // In every other case false is returned, so the default editor handling runs.
            if (i == 0 || i == 3) {
                // Handles only the press of the key, or the soft keyboard's action, so one search
                // is not run twice for one key.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    _autoSearch.dismissDropDown();
                    String key = _autoSearch.getText().toString().trim();
                    // An empty keyword sends no request: type 1001 returns the empty key to the
                    // caller, and every other type just clears its rows.
                    if (TextUtils.isEmpty(key)) {
                        if (type == 1001) {
                            setResultBack(key);
                            return true;
                        }
                        // 重置数据
                        resetView();
                        return true;
                    }

                    // Type 1001 is a keyword picker: it returns the text with result code 2 and
                    // never queries anything.
                    if (type == 1001) {
                        setResultBack(key);
                        return true;
                    }

                    // 数据查询
                    searchDataAfterTxtChange(key);
                }
            }
            return false;
        });
    }

    /**
     * 返回搜索关键字
     *
     * @param key
     */
    private void setResultBack(String key) {
        // Result code 2 carries the keyword under "key"; the screen closes right after, so the
        // caller receives it in its result callback.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(2, intent);
        finish();
    }

    /**************************************数据初始化*********************************************/

    @Override
    protected void initData() {
        // Missing extras leave type at 0; so type can only be 9 when extras is not null, and the
        // reads inside that branch and the later containsKey never see a null bundle.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt("type");
        }
        if (type == 9) {
            // getInt returns 0 for a missing "mode". Mode 0 then opens no goods detail on tap and
            // goes to the else branch of searchData, which is the sales goods list.
            mode = extras.getInt("mode");
            selectId = extras.getStringArrayList("ids");
            // Supplier, sample and meal flags are read only for modes 2 and 5; isSample and isMeal
            // also configure the goods adapter.
            if (mode == 2 || mode == 5) {
                supplierid = extras.getString("supplierid");
                isSample = extras.getBoolean("isSample");
                isMeal = extras.getBoolean("isMeal");
            }
            try {
                // 修改名称
                _modifyTitle = extras.getBoolean("modifyTitle");
            } catch (Exception exception) {
                // nothing
            }
        }
        // Order matters: both init steps read type and mode, and the in-store setup below needs
        // the goods adapter that initAdapter creates.
        initAutoComplete();
        initAdapter();
        // The goods screen passes its store lists only when it is in in-store mode.
        if (type == 9 && extras.containsKey("storeIdList")) {
            _goodsAdapter.setInstore(true);
            _goodsAdapter.set_storeIdList(extras.getStringArrayList("storeIdList"));
            _goodsAdapter.set_storeNameList(extras.getStringArrayList("storeNameList"));
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // A single vertical layout manager; the scroll listener uses it to find the bottom for
        // load-more.
        _manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.addOnScrollListener(onScrollListener);
        // 关闭默认动画
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_recycleList);

        if (type == 9) {
            // The goods mode is passed as the adapter's type, so the rows follow the same mode
            // that searchData uses for its query.
            _goodsAdapter = new GoodsAdapter(this, new ArrayList<>(), null).setType(mode).setSample(isSample);
            _goodsAdapter.setMeal(isMeal);
            _recycleList.setAdapter(_goodsAdapter);

            _goodsAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                GoodsEntity.ListBean item = baseQuickAdapter.getItem(i);
                if (item == null) return;
                // Modes 1 and 3 open the goods detail. Mode 1 sends the retail price and mode 3
                // sends the plain price.
                if (mode == 1 || mode == 3) {
                    // 商品信息
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mode);
                    // The detail screen gets meal mode only when the item's ismeal is exactly "1";
                    // null or empty counts as false.
                    bundle.putBoolean("isMeal", !TextUtils.isEmpty(item.getIsmeal()) && item.getIsmeal().equals("1"));
                    bundle.putString("goodsId", item.getProdid());
                    bundle.putString("img", item.getImage());
                    bundle.putString("price", mode == 1 ? item.getRetailprice() : item.getPrice());
                    bundle.putString("seriesname", item.getSeriesname());
                    bundle.putString("categoryname", item.getCategoryname());
                    ARouterUtils.goActWithBundle(SearchActivity.this, "/purchase/goods_detail", bundle);
                }
                // In modify-title mode the tapped item is posted and the screen closes; in modes 1
                // and 3 this happens just after the detail screen is started.
                if (_modifyTitle) {
                    // 修改名称
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ITEM_SELECT, item));
                    finish();
                    return;
                }
            });

            if (selectId != null && selectId.size() > 0) {
                _goodsAdapter.setSelectId(selectId);
            }

            _goodsAdapter.setModifyTitle(_modifyTitle);

            return;
        }

        if (type == 105 || type == 106) {
            _differAdapter = new DifferAdapter(this, new ArrayList<>(), type);
            _recycleList.setAdapter(_differAdapter);

            // View type 101 is a header, 102 and 103 are content and 104 is a footer, and each of
            // them carries the record id; any other view type does nothing when tapped.
            _differAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                MultiEntity multiEntity = baseQuickAdapter.getItem(i);
                if (multiEntity == null) return;
                switch (baseQuickAdapter.getItemViewType(i)) {
                    case 101:
                        DifferHeaderEntity headerEntity = (DifferHeaderEntity) multiEntity.getHeaderItem();
                        if (headerEntity == null) return;
                        goDetail(headerEntity.getItemId());
                        break;
                    case 102:
                    case 103:
                        DifferMiddleEntity differMiddleEntity = (DifferMiddleEntity) multiEntity.getContentItem();
                        if (differMiddleEntity == null) return;
                        goDetail(differMiddleEntity.getItemId());
                        break;
                    case 104:
                        DifferFooterEntity footerEntity = (DifferFooterEntity) multiEntity.getFooterItem();
                        if (footerEntity == null) return;
                        goDetail(footerEntity.getItemId());
                        break;
                }
            });

            return;
        }

        // Every other type, 0 and 1001 included, gets the order adapter, which is told the type.
        _adapter =  new DealersOrderAdapter(new ArrayList<>(), type);
        _recycleList.setAdapter(_adapter);

        _adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            MultiEntity multiEntity = baseQuickAdapter.getItem(i);
            if (multiEntity == null) return;
            // View type 1 is a header, and 2, 15, 22 and 43 are content; any other view type is
            // cast to a footer, so a new content view type must be listed here.
            switch (baseQuickAdapter.getItemViewType(i)) {
                case 1:
                    OrderHeaderEntity headerEntity = (OrderHeaderEntity) multiEntity.getHeaderItem();
                    if (headerEntity == null) return;
                    goDetail(headerEntity.getOrderId());
                    break;
                case 2:
                case 15:
                case 22:
                case 43:
                    OrderMiddleEntity middleEntity = (OrderMiddleEntity) multiEntity.getContentItem();
                    if (middleEntity == null) return;
                    goDetail(middleEntity.getOrderId());
                    break;
                default:
                    OrderFooterEntity footerEntity = (OrderFooterEntity) multiEntity.getFooterItem();
                    if (footerEntity == null) return;
                    goDetail(footerEntity.getOrderId());
                    break;
            }
        });
    }

    /**
     * 跳转详情页面
     */
    private void goDetail(String orderId) {
        // Maps the type to a route. Differ and business screens take "id" and the others take
        // "orderId". Types with no case, such as 12, open nothing.
        Bundle bundle = new Bundle();
        switch (type) {
            case 3:
                bundle.putString("orderId", orderId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/dealer/detail", bundle);
                break;
            case 4:
                bundle.putString("orderId", orderId);
                bundle.putInt("type", 2);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/dealer/detail", bundle);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                bundle.putString("orderId", orderId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/purchase/purchase_order_detail", bundle);
                break;
            case 10:
            case 11:
            case 13:
                bundle.putString("orderId", orderId);
                bundle.putInt("type", 2);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/purchase/sales_detail", bundle);
                break;
            case 44:
            case 45:
            case 46:
                bundle.putString("orderId", orderId);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/install/detail", bundle);
                break;
            case 47:
            case 48:
            case 49:
                bundle.putString("orderId", orderId);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/asales/act_detail", bundle);
                break;
            case 105:
                bundle.putString("id", orderId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/differ/detail", bundle);
                break;
            case 106:
                bundle.putString("id", orderId);
                bundle.putInt("type", 1);
                ARouterUtils.goActWithBundle(SearchActivity.this, "/business/detail", bundle);
                break;
        }
    }

    // 清空输入栏的文字回到搜索界面
    private void resetView() {
        // Resets only the adapter for this type and puts isRefresh back to true, so the next
        // result replaces rows; paging is reset only by searchDataAfterTxtChange.
        isRefresh = true;
        if (type == 9) {
            _goodsAdapter.setNewData(null);
            return;
        }
        if (type == 105 || type == 106) {
            _differAdapter.setNewData(null);
            return;
        }

        _adapter.setNewData(null);
    }

    //--------------------------------自动补全结束--------------------------------

    /**************************************搜索开始*********************************************/

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the scrolling flag is turned off and every row is rebound.
            // While the list moves the flag is on. The differ adapter gets neither step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (type == 9) {
                    _goodsAdapter.setScrolling(false);
                    _goodsAdapter.notifyDataSetChanged();
                } else if (type != 105 && type != 106) {
                    _adapter.setScrolling(false);
                    _adapter.notifyDataSetChanged();
                }
                // Bottom test: with 20 rows, a last visible index of 19 is at least 19, so it
                // counts as the bottom. An empty list reports -1 against -1, which also passes.
                if (_manager.findLastVisibleItemPosition() >= _manager.getItemCount() - 1) { // 滑动到底
                    // 加载更多
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多数据");
                        return;
                    }
                    Timber.e("加载下一页");
                    // Only asks the swipe layout to show loading-more; onLoadMore then advances
                    // the page, and hideLoading later clears the indicator.
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            } else {
                if (type == 9) {
                    _goodsAdapter.setScrolling(true);
                } else if (type != 105 && type != 106) {
                    _adapter.setScrolling(true);
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
            super.onScrolled(recyclerView, i, i1);
        }
    };

    /**
     * 自动补全点击输入框事件
     */
    private View.OnClickListener autoCompleteClickListener = view -> {
        // History is read again on every tap, so keywords added or removed since the last tap show
        // up.
        _autoAdapter.setNewData(mPresenter.getHistroyAutoData(type));
        _autoSearch.showDropDown();
    };

    /**
     * 自动补全焦点切换事件
     */
    private View.OnFocusChangeListener autoCompleteFocusListener = (view, b) -> {
        if (b) {
            _autoAdapter.setNewData(mPresenter.getHistroyAutoData(type));
        } else {
            _autoSearch.dismissDropDown();
        }
    };

    /**
     * 输入框文字变化监听
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // 有内容时显示删除按钮
            if (editable != null && !editable.toString().trim().equals("")) {
                _del.setVisibility(View.VISIBLE);
            } else {
                _del.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull only switches to replace mode; it neither resets the page nor sends a
            // request.
            isRefresh = true;
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            // Retries the same page without advancing. For example, if page 3 failed, the next
            // load-more asks for page 3 again.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                searchData();
                return;
            }
            // With no next page it shows a message and hides the loading-more indicator, which
            // would otherwise keep spinning.
            if (!_page.hasNextPage()) {
                showMessage("没有更多数据");
                hideLoading();
                return;
            }
            // Advances the page before searching. isRefresh is already false, so the results are
            // appended.
            _page.setNextPageNo();
            searchData();
        }
    };

    public void onRecordItemClick(String key) {
        // 赋值
        _autoSearch.setText(key);
        // Puts the cursor after the trimmed text; a null key puts it at 0.
        _autoSearch.setSelection(key == null ? 0 : _autoSearch.getText().toString().trim().length());
        _autoSearch.dismissDropDown();

        // 数据查询
        searchDataAfterTxtChange(key);
    }

    /**
     * Removes the keyword from the open drop-down and from the history the presenter stores for
     * this type.
     */
    public void onRecordItemRemove(String key, int pos) {
        _autoAdapter.removeItem(key);
        removeHistroyAutoData(key);
    }

    public void removeHistroyAutoData(String key) {
        mPresenter.removeHistroyAutoData(key, type);
    }

    /**
     * A new keyword always starts over: replace mode, no pending retry, and the first page. For
     * example, " ab12 " becomes "AB12", which the adapter for this type also receives.
     */
    private void searchDataAfterTxtChange(String key) {
        isRefresh = true;
        _loadMoreFailed = false;
        _page.resetPage();

        _curKey = key.toUpperCase().trim();
        if (type == 9) {
            _goodsAdapter.set_key(_curKey);
        } else if (type == 105 || type == 106) {
            _differAdapter.set_key(_curKey);
        } else {
            // 其他的订单
            _adapter.set_key(_curKey);
        }

        searchData();
    }

    /**
     * 进行数据查询
     */
    private void searchData() {
        // Each case copies the page offset, page size and keyword into the param object for that
        // type and calls the matching presenter method.
        switch (type) {
            case 3:
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                param.setTabtype("dqr");
                mPresenter.getDerlerConfirmList(param);
                break;
            case 4:
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                param.setTabtype("dfh");
                mPresenter.getDerlerSendList(param);
                break;
            case 5:
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                mPresenter.getPurchasePayList(param);
                break;
            case 6:
                param.setTabtype("1");
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                mPresenter.getOrderList(param);
                break;
            case 7:
                param.setTabtype("2");
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                mPresenter.getOrderList(param);
                break;
            case 8:
                param.setTabtype("3");
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                mPresenter.getOrderList(param);
                break;
            case 9: // 商品列表
                // Mode 1 is the plain goods list, 2 the select list with supplier, and 5 the
                // dealer list; any other mode, 3 included, queries the sales goods list with a new
                // GoodsParam.
                if (mode == 1) {
                    mPresenter.getGoodsList(_page.getBegin(), _page.getPageSize(), _curKey);
                } else if (mode == 2) {
                    mPresenter.getGoodsSelectList(_page.getBegin(), _page.getPageSize(), _curKey, supplierid, isMeal);
                } else if (mode == 5) {
                    mPresenter.getDealerGoodsList(_page.getBegin(), _page.getPageSize(), _curKey, supplierid, isMeal);
                } else {
                    // 销售管理-商品列表
                    GoodsParam goodsParam = new GoodsParam();
                    goodsParam.setBegin(_page.getBegin());
                    goodsParam.setPageSize(_page.getPageSize());
                    goodsParam.setWhere(_curKey);
                    mPresenter.getSalesGoodsList(goodsParam);
                }
                break;
            case 10:
                _salesParam.setStatusType1("2");
                _salesParam.setTabtype("2");
                _salesParam.setBegin(_page.getBegin());
                // Sales, differ and business params get a zero-based page (page 1 sends 0), while
                // install and after-sales pass the page number unchanged.
                _salesParam.setCurrentPage(_page.getPageNo()-1);
                _salesParam.setPageSize(_page.getPageSize());
                _salesParam.setCondition(_curKey);
                mPresenter.getSalOrderList(_salesParam);
                break;
            case 11:
                _salesParam.setStatusType1("3");
                _salesParam.setTabtype("3");
                _salesParam.setBegin(_page.getBegin());
                _salesParam.setCurrentPage(_page.getPageNo()-1);
                _salesParam.setPageSize(_page.getPageSize());
                _salesParam.setCondition(_curKey);
                mPresenter.getSalOrderList(_salesParam);
                break;
            case 12:
                param.setPage(_page.getBegin());
                param.setPageSize(_page.getPageSize());
                param.setCondition(_curKey);
                mPresenter.getPurchaseTakeGoodsList(param);
                break;
            case 13:
                _salesParam.setStatusType1("");
                _salesParam.setTabtype("1");
                _salesParam.setBegin(_page.getBegin());
                _salesParam.setCurrentPage(_page.getPageNo()-1);
                _salesParam.setPageSize(_page.getPageSize());
                _salesParam.setCondition(_curKey);
                mPresenter.getSalOrderList(_salesParam);
                break;
            case 44:
            case 45:
            case 46: // 安装
                loadInstallData();
                break;
            case 47:
            case 48:
            case 49: // 售后
                loadAfterSalesData();
                break;
            case 105:
                _differParam.setBegin(_page.getBegin());
                _differParam.setCurrentPage(_page.getPageNo()-1);
                _differParam.setPageSize(_page.getPageSize());
                _differParam.setCondition(_curKey);
                mPresenter.getDifferIndustryList(_differParam);
                break;
            case 106:
                _businessParam.setBegin(_page.getBegin());
                _businessParam.setCurrentPage(_page.getPageNo()-1);
                _businessParam.setSizePage(_page.getPageSize());
                _businessParam.setCondition(_curKey);
                mPresenter.getBusinessRecordList(_businessParam);
                break;
        }
        // Called as soon as the presenter call returns; types with no case here, such as 0 or
        // 1001, only reach this step.
        hideLoading();
    }

    /**
     * 安装单
     */
    private void loadInstallData() {
        _installParam.setBegin(_page.getBegin());
        _installParam.setPageSize(_page.getPageSize());
        _installParam.setCurrentPage(_page.getPageNo());
        _installParam.setCondition(_curKey);

        // Type 46 asks for status "Y" only and 45 for "N" only; 44, or any other type, asks for
        // both.
        String[] completestatus;
        switch (type) {
            case 46: // 完成
                completestatus = new String[]{"Y"};
                break;
            case 45: // 未完成
                completestatus = new String[]{"N"};
                break;
            default:
                completestatus = new String[]{"N", "Y"};
                break;
        }
        _installParam.setCompletestatus(Arrays.asList(completestatus));
        mPresenter.getInstallList(_installParam);
    }

    /**
     * 售后单
     */
    private void loadAfterSalesData() {
        _paramSales.setBegin(_page.getBegin());
        _paramSales.setPageSize(_page.getPageSize());
        _paramSales.setCurrentPage(_page.getPageNo());
        _paramSales.setCondition(_curKey);

        // Same rule as for installs: 49 asks for "Y", 48 for "N", and 47 for both.
        String[] completestatus;
        switch (type) {
            case 49: // 完成
                completestatus = new String[]{"Y"};
                break;
            case 48: // 未完成
                completestatus = new String[]{"N"};
                break;
            default:
                completestatus = new String[]{"N", "Y"};
                break;
        }
        _paramSales.setCompletestatus(Arrays.asList(completestatus));
        mPresenter.getAfterSalesList(_paramSales);
    }

    /**
     * 请求商品列表数据成功
     *
     * @param goodsEntity
     */
    @Override
    public void getGoodsSuc(GoodsEntity goodsEntity) {
        // A null entity, a non-success status, null data or a count below 1 all show the empty
        // view; during load-more, doEmptyView also marks the page for a retry.
        if (goodsEntity == null) {
            doEmptyView(true);
            return;
        }
        if (!ConstantV2.RetSusscee.equals(goodsEntity.getStatus())) {
            doEmptyView(true);
            return;
        }

        // The adapter and empty view are changed on the main thread.
        runOnUiThread(() -> {
            if (goodsEntity.getRpdata() == null) {
                doEmptyView(true);
                return;
            }
            int count = goodsEntity.getRpdata().getCount();
            if (count < 1) {
                doEmptyView(true);
                return;
            }
            if (isRefresh) {
                // 计算页码数量
                int totalPage = count / _page.getPageSize();
                if ((count % _page.getPageSize()) != 0) {
                    totalPage += 1;
                }
                _page.setTotalPages(totalPage);
                _goodsAdapter.setNewData(goodsEntity.getRpdata().getList());
                doEmptyView(false);
            } else {
                _goodsAdapter.addData(goodsEntity.getRpdata().getList());
                doEmptyView(false);
            }

        });
    }

    /**
     * 请求订单列表数据成功
     *
     * @param data
     */
    @Override
    public void dealersOrderSuc(List<MultiEntity> data) {
        // A pending in-place update from an edit event. The bill's rows from _refreshPosition
        // onward are replaced by its returned rows. An order's rows may be more or fewer than
        // before; a differ record always has three, which are overwritten one for one.
        if (_refreshPosition != -1) {
            if (type != 105 && type != 106) {
                // 局部刷新
                List<MultiEntity> entity = _adapter.getTargetList(_refreshBillId, data);
                // If the bill is not on the reloaded page, the update is dropped and the method
                // returns, so this response neither replaces nor appends any rows.
                if (entity == null || entity.size() < 1) {
                    _refreshPosition = -1;
                    return;
                }
                // The start and bill are captured because the posted lambda needs fixed values.
                int startPosition = _refreshPosition;
                String billId = _refreshBillId;
                _refreshPosition = -1;
                // The rows are swapped through the handler so the adapter changes on the main
                // thread.
                handler.post(() -> {
                    // The old row count comes from the adapter's ids for the bill. For example, if
                    // the bill starts at 6 with 3 old rows and 4 new ones, rows 6 to 8 are
                    // removed, the new rows go in at 6, and every later row moves down by one.
                    _adapter.getData().subList(startPosition, startPosition + _adapter.getIdList(billId).size()).clear();
                    _adapter.getData().addAll(startPosition, entity);
                    _adapter.notifyDataSetChanged();
                });
                return;
            }
            List<MultiEntity> entity = _differAdapter.getTargetList(_refreshBillId, data);
            if (entity == null || entity.size() < 1) {
                _refreshPosition = -1;
                return;
            }
            int startPosition = _refreshPosition;
            // Overwrites one row per returned row, starting at the bill's position, and then
            // notifies only that range.
            for (int i = 0; i < entity.size(); i++) {
                _differAdapter.getData().set(_refreshPosition, entity.get(i));
                _refreshPosition++;
            }
            _refreshPosition = -1;
            handler.post(() -> _differAdapter.notifyItemRangeChanged(startPosition, entity.size()));
            return;
        }

        // Normal path: on refresh the rows of the adapter for this type are replaced, and during
        // load-more they are appended.
        runOnUiThread(() -> {
            if (isRefresh) {
                if (type != 105 && type != 106) {
                    _adapter.setNewData(data);
                } else {
                    _differAdapter.setNewData(data);
                }
            } else {
                if (type != 105 && type != 106) {
                    _adapter.addData(data);
                } else {
                    _differAdapter.addData(data);
                }
            }
        });
    }

    /**
     * Only the first page of a query sets the total; load-more responses leave it as it is.
     */
    @Override
    public void setTotalPage(int page) {
        if (isRefresh) _page.setTotalPages(page);
    }

    /**
     * 请求订单列表数据失败
     *
     * @param message
     */
    @Override
    public void dealersOrderFail(String message) {
        // A load-more failure that is not an edit refresh marks the page for a retry, and any
        // pending edit is dropped. On refresh the list is cleared, while a failed load-more keeps
        // the rows already shown.
        if (!isRefresh && _refreshPosition == -1) _loadMoreFailed = true;
        _refreshPosition = -1;
        if (isRefresh) {
            if (type != 105 && type != 106) {
                _adapter.setNewData(null);
            } else {
                _differAdapter.setNewData(null);
            }
        }
    }

    /**
     * 收货地址选择回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1 with result 3 carries the address the user picked under "model"; any other
        // result, or missing data, is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            AddrListEntity.ListBean listBean = (AddrListEntity.ListBean) extras.getSerializable("model");
            if (listBean == null) {
                return;
            }
            // Copies the picked address onto the bill set through setBillId and sends the update
            // through the shared purchase helper.
            DealerAddrParam param = new DealerAddrParam();
            param.setBillid(_billid);
            param.setAddressbookid(listBean.getAddressbookid());
            param.setCustomername(listBean.getConsignee());
            param.setTelephone(listBean.getPhonenumber());
            param.setAddress(listBean.getAddress());
            param.setProvid(listBean.getProvid());
            param.setCityid(listBean.getCityid());
            param.setCtyid(listBean.getCtyid());
            PurchaseDataHelper.getInstance().updateDealerOrderAdress(param, new CommonOptListener() {
                @Override
                public void optSuc(Object object) {
                    // A null or String result counts as not updated, so no event is posted and no
                    // toast is shown.
                    if (object == null) {
                        return;
                    }
                    if (object instanceof String) {
                        return;
                    }
                    // Posts the order-edit event for this bill; this activity also receives it,
                    // and onReceiveEvent then reloads and replaces that bill's rows.
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billid));
                    showMessage("修改地址成功");
                }
            });
        }
    }

    public void doEmptyView(boolean isEmpty) {
        // An empty result during load-more marks the page for a retry. Only the empty view
        // changes, and the rows already shown stay.
        if (isEmpty && !isRefresh) _loadMoreFailed = true;
        runOnUiThread(() -> {
            _llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            hideLoading();
        });
    }

    @Override
    public void showLoading() {
        // Starts the loading animation and shows the overlay on the main thread.
        runOnUiThread(() -> {
            _loadGifv.setMovieResource(R.raw.loading);
            _rlLoading.setVisibility(View.VISIBLE);
            _loadGifv.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void hideLoading() {
        // Hides the overlay and stops the loading-more indicator after a 500 ms delay.
        handler.postDelayed(() -> {
            _rlLoading.setVisibility(View.GONE);
            _loadGifv.setVisibility(View.GONE);
            _swipeToLoadLayout.setLoadingMore(false);
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty or null messages are dropped without a toast.
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the dialog exit animation that pairs with the enter animation in initSetPre.
        overridePendingTransition(R.anim.common_empty, R.anim.common_dialog_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must be set before the address picker returns, because onActivityResult builds its update
     * from this id.
     */
    public void setBillId(String billId) {
        _billid = billId;
    }

}
