/*
 * Shows a paged goods list whose data source, toolbar and tap behaviour are chosen by the integer
 * "type" extra read in initData: 1, 2 and 3 per the field comment, plus 4, 5, 6 and 7. initData
 * sets up the views and the adapter, then calls showLoading. loadData copies the current page into
 * the request objects and asks the presenter for one page, or for type 6 makes a direct HTTP call;
 * the success callbacks replace the adapter contents on a refresh or append them on a load-more.
 * The flags isRefresh and _loadMoreFailed, together with _page, are shared by the refresh
 * listener, the result callbacks and doEmptyView, and decide whether a response replaces, appends
 * or is retried. Chosen items are handed back by storing them in PurchaseDataHelper, setting
 * result code 2 and finishing.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.entity.purchase.GoodsEntitypod;
import com.telvovio.libcommon.entity.purchase.GoodsParam;
import com.telvovio.libcommon.entity.purchase.GoodsSelectParam;
import com.telvovio.libcommon.entity.purchase.ShopCartNumEntity;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.PermissionUtil;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.recycleadapter.RecyclerViewAnimUtil;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.telvovio.libcommon.widgets.zxing.app.CaptureActivity;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.CartAnimManager;
import com.elrofen.module_purchase.app.PurchaseFilterHelper;
import com.elrofen.module_purchase.bean.StorageBean;
import com.elrofen.module_purchase.di.component.DaggerGoodsManagerComponent;
import com.elrofen.module_purchase.mvp.contract.GoodsManagerContract;
import com.elrofen.module_purchase.mvp.model.entity.FilterItem;
import com.elrofen.module_purchase.mvp.model.entity.FilterParam;
import com.elrofen.module_purchase.mvp.presenter.GoodsManagerPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.FilterAdapter;
import com.elrofen.module_purchase.mvp.ui.adapter.GoodsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Registers the activity under this router path; the screens it opens itself are likewise reached
 * by path through ARouterUtils.
 */
@Route(path = "/purchase/goods_manage")
public class GoodsManagerActivity extends BaseActivity<GoodsManagerPresenter> implements View.OnClickListener, GoodsManagerContract.View {

    private CustomTitleBar _titleBar;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private TextView _tvComposite;//综合
    private LinearLayout _llSale;//销量
    private ImageView _ivSale;
    private LinearLayout _llPrice;//价格
    private ImageView _ivPrice;
    private LinearLayout _llNew;//新品
    private ImageView _ivNew;
    private TextView _tvSales;
    private TextView _tvPrice;
    private TextView _tvNewGoods;
    private RecyclerView _recycleList;
    private ImageView _ivCart;
    private TextView _tvGoodsNum;
    private LinearLayout _llEmpty;

    /**
     * Types 4, 5, 6 (sales return) and 7 also come from the launching extras. With no extras at
     * all it stays 1, while a bundle without the key yields 0, which matches no load branch in
     * loadData.
     */
    private int type = 1;//1：购物车 2：订货下单 3:销售开单
    /**
     * Makes a plain item tap select the item and return at once (for types other than 1 and 6),
     * picks the non-purchase title and is forwarded to the search screen; it is read from the
     * extras for type 4 and forced on for type 6.
     */
    private boolean _modifyTitle = false;
    /**
     * Read only for type 2; it is baked into the adapter and passed to the search screen for types
     * 2 and 5.
     */
    private boolean isSample = false;
    private boolean isMeal = false;//是否是套餐
    /**
     * For types 2 and 5 an empty title means the generic purchase title and an enabled filter
     * drawer; a non-empty one for type 2 also switches the adapter into in-store mode.
     */
    private String titleName = "";

    private LinearLayoutManager _manager;
    TextView _tvSubmit;
    /**
     * Holds the supplierid extra for type 2 but the dealerid extra for types 5 and 6; for type 6
     * it is the sales document id that loadData parses as an integer.
     */
    private String supplierid;

    /**
     * Right-edge drawer holding the filter list; it is locked closed in purchase modes that have a
     * caller-supplied title.
     */
    private DrawerLayout _drawerLayout;
    private ProgressBar _filterProgress;
    private RecyclerView _filterRecycle;

    private ImageView _ivFilter;

    /**
     * Returning true opts this screen into the base class's event bus registration, which
     * onReceiveEvent relies on.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * An account-success event closes the screen. An item-select event marks the carried item in
     * the adapter and then returns the whole current selection, even when the event carries no
     * item.
     */
    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);

        if (message.getCode() == EventBusCode.CODE_PURCHASE_ACCOUNT_SUC) {
            finish();
        } else if (message.getCode() == EventBusCode.CODE_PURCHASE_ITEM_SELECT) {
            if (message.getData() != null) {
                _adapter.doItemSelect((GoodsEntity.ListBean) message.getData());
            }

            setResultAndBack();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the presenter
        // used as mPresenter.
        DaggerGoodsManagerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_manager;
    }


    /**
     * Views of the sales-return panel used by type 6: a header row that gets hidden, a reminder
     * block with order number and date, and a select-all bar with the running return quantity.
     */
    private LinearLayout head_ll;
    private LinearLayout back_remind_ll;
    private LinearLayout select_ll;
    private LinearLayout all_select;
    private ImageView iv_all_select;
    private TextView back_no;

    @SuppressLint("WrongViewCast")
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
                // Opens the search screen with request code 1, passing a fixed "type" of 9, the
                // current mode, the flags and the ids already selected. Supplier and sample values
                // go only for types 2 and 5, and the store lists only while the adapter is in
                // in-store mode.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 9);
                bundle.putInt("mode", type);
                bundle.putBoolean("isMeal", isMeal);
                bundle.putBoolean("modifyTitle", _modifyTitle);
                if (type == 2 || type == 5) {
                    bundle.putString("supplierid", supplierid);
                    bundle.putBoolean("isSample", isSample);
                    if (_adapter.isInStore()) {
                        bundle.putStringArrayList("storeIdList", _adapter.get_storeIdList());
                        bundle.putStringArrayList("storeNameList", _adapter.get_storeNameList());
                    }
                }
                bundle.putStringArrayList("ids", (ArrayList<String>) _adapter.getSelectId());
                // Request code 1 is shared with the scanner, so onActivityResult treats any
                // RESULT_OK reply under code 1 as a scan and reads its SCAN_RESULT extra.
                ARouterUtils.goActForResultWithBundle("/purchase/search", GoodsManagerActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click() {
                // This button is made visible only outside the purchase types 1, 2 and 5, and is
                // hidden again for type 6.
                checkPermission();
            }
        });

        _tvComposite = findViewById(R.id.tv_composite);
        _tvComposite.setOnClickListener(this);

        _llSale = findViewById(R.id.ll_sale);
        _ivSale = findViewById(R.id.iv_sale);

        _llPrice = findViewById(R.id.ll_price);
        _ivPrice = findViewById(R.id.iv_price);

        _llNew = findViewById(R.id.ll_new);
        _ivNew = findViewById(R.id.iv_new);

        _tvSales = findViewById(R.id.tv_sales);
        _llSale.setOnClickListener(this);

        _tvPrice = findViewById(R.id.tv_price);
        _llPrice.setOnClickListener(this);

        _tvNewGoods = findViewById(R.id.tv_new_goods);
        _llNew.setOnClickListener(this);

        _ivCart = findViewById(R.id.iv_cart);
        _ivCart.setOnClickListener(this);

        _tvGoodsNum = findViewById(R.id.tv_goods_num);

        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _llEmpty = findViewById(R.id.ll_empty);
        _tvSubmit = findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
        head_ll = findViewById(R.id.head_ll);
        back_remind_ll = findViewById(R.id.back_remind_ll);
        oder_nb = findViewById(R.id.oder_nb);
        time = findViewById(R.id.time);
        select_ll = findViewById(R.id.select_ll);
        all_select = findViewById(R.id.all_select);
        iv_all_select = findViewById(R.id.iv_all_select);
        all_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between selecting and clearing every row and swaps the checkbox icon.
                // The return-quantity label is then recomputed from the adapter.
                isallselect = !isallselect;
                if (isallselect) {
                    iv_all_select.setImageResource(R.mipmap.ic_select_c);
                    _adapter.addALLSelect();
                } else {
                    _adapter.removeALLSelect();
                    iv_all_select.setImageResource(R.mipmap.ic_select_d);
                }
                back_no.setText("退货量：" + _adapter.totalnum());
            }
        });
        back_no = findViewById(R.id.back_no);
        tv_submit_back = findViewById(R.id.tv_submit_back);
        tv_submit_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return panel's submit hands the selected return items back through
                // setResultAndBack.
                setResultAndBack();
            }
        });
        _ivFilter = findViewById(R.id.iv_filter);
        _ivFilter.setOnClickListener(this);
        _drawerLayout = findViewById(R.id.drawer_layout);
        _filterProgress = findViewById(R.id.filter_progress);
        _filterRecycle = findViewById(R.id.recycle_list);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cart) {
            Bundle bundle = new Bundle();
            // The cart screen gets "type" 1 from mode 1 and 2 from mode 3; other modes send an
            // empty bundle.
            if (type == 1) {
                bundle.putInt("type", 1);
            }

            if (type == 3) {
                bundle.putInt("type", 2);
            }

            ARouterUtils.goActWithBundle(this, "/purchase/purchase_cart", bundle);
        } else if (v.getId() == R.id.tv_submit) {
            // With nothing selected, the screen closes without setting a result, and
            // PurchaseDataHelper is left untouched.
            if (_adapter.getSelectId().size() < 1) {
                finish();
                return;
            }

            setResultAndBack();
        } else if (v.getId() == R.id.tv_composite) {
            // Tapping composite while it is already the active sort does nothing; the other sort
            // buttons always re-apply.
            if (_param.getCurSort() == 0) {
                return;
            }

            initSortStyle(0);
            // showLoading only puts the swipe layout into its refreshing state; this branch makes
            // no loadData call of its own.
            showLoading();
        } else if (v.getId() == R.id.ll_sale) {
            // Tag numbers follow initSortStyle's list. If the current sort is ascending sales (1)
            // it becomes descending (2); from any other sort, including 2, it becomes ascending,
            // so repeated taps cycle 1, 2, 1. Price (3/4) and new items (5/6) follow the same
            // pattern.
            if (_param.getCurSort() == 1) {
                initSortStyle(2);
            } else {
                initSortStyle(1);
            }
            showLoading();
        } else if (v.getId() == R.id.ll_price) {
            if (_param.getCurSort() == 3) {
                initSortStyle(4);
            } else {
                initSortStyle(3);
            }
            showLoading();
        } else if (v.getId() == R.id.ll_new) {
            if (_param.getCurSort() == 5) {
                initSortStyle(6);
            } else {
                initSortStyle(5);
            }
            showLoading();
        } else if (v.getId() == R.id.iv_filter) {
            // Opens the filter drawer from the end edge unless it is already open; in
            // locked-closed modes the icon is hidden, so this is not reached.
            if (!_drawerLayout.isDrawerOpen(Gravity.END)) {
                _drawerLayout.openDrawer(Gravity.END);
            }
        } else if (v.getId() == R.id.tv_reset) {
            _filterAdapter.reset();
        } else if (v.getId() == R.id.tv_confirm) {
            doFilterConfirm();
        }
    }

    private void doFilterConfirm() {
        // Reads the filter adapter's selection and closes the drawer when a selection object comes
        // back.
        FilterParam param = _filterAdapter.confirm();
        if (param != null) {
            _drawerLayout.closeDrawer(Gravity.END);
        }

        GoodsParam.ConditionBean conditionBean = new GoodsParam.ConditionBean();
        // Comma-separated ids become a list, for example "3,12" gives ["3", "12"]; an empty or
        // null string leaves the field null. Brand and series below follow the same rule.
        if (!TextUtils.isEmpty(param.getProduceTypeIds())) {
            conditionBean.setCategory(Arrays.asList(param.getProduceTypeIds().split(",")));
        } else {
            conditionBean.setCategory(null);
        }

        if (!TextUtils.isEmpty(param.getBrandIds())) {
            conditionBean.setBrand(Arrays.asList(param.getBrandIds().split(",")));
        } else {
            conditionBean.setBrand(null);
        }

        if (!TextUtils.isEmpty(param.getSeriesIds())) {
            conditionBean.setSeries(Arrays.asList(param.getSeriesIds().split(",")));
        } else {
            conditionBean.setSeries(null);
        }

        if (conditionBean.getCategory() == null && conditionBean.getBrand() == null && conditionBean.getSeries() == null) {
        }

        // A price bound of "0" is not copied, so whatever bound _param already holds stays. Any
        // other value, for example "150", becomes the start or end price.
        if (!param.getLowPrice().equals("0")) {
            _param.setPriceStart("" + param.getLowPrice());
        }

        if (!param.getHighPrice().equals("0")) {
            _param.setPriceEnd("" + param.getHighPrice());
        }
        // Clearing the adapter first means the next response lands on an empty list.
        _adapter.setNewData(null);
        showLoading();
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // With no extras the defaults stay, so the screen runs as type 1. Each type branch below
        // reads only its own keys.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");

            if (type == 2) {
                supplierid = bundle.getString("supplierid");
                isSample = bundle.getBoolean("isSample");
                isMeal = bundle.getBoolean("isMeal");//此判断当前为购买套餐时进行
                titleName = bundle.getString("titleName");
            }

            if (type == 5) {
                supplierid = bundle.getString("dealerid");
                titleName = bundle.getString("titleName");
                isMeal = bundle.getBoolean("isMeal");
            }

            if (type == 4) {
                // modifyTitle is read only for type 4; the surrounding catch swallows any
                // exception from the read.
                try {
                    _modifyTitle = bundle.getBoolean("modifyTitle");
                } catch (Exception ignored) {
                }
            }

            // Sales return mode swaps the sort header and title buttons for the return panel,
            // stamps it with the current time and forces _modifyTitle on. Its final title is set
            // from the extras when loadData runs.
            if (type == 6) {//销售退货
                supplierid = bundle.getString("dealerid");
                titleName = bundle.getString("titleName");
                head_ll.setVisibility(View.GONE);
                _titleBar.getTvRight().setVisibility(View.GONE);
                _titleBar.getTvRight2().setVisibility(View.GONE);
                back_remind_ll.setVisibility(View.VISIBLE);
                time.setText(DataUtils.getCurTime());
                select_ll.setVisibility(View.VISIBLE);
                _modifyTitle = true;
            }
        }

        // Sort bars and the cart icon appear only in types 1 and 3; the submit button and the
        // count badge are hidden in every mode here.
        if (type == 1 || type == 3) {
            _llNew.setVisibility(View.VISIBLE);
            _llPrice.setVisibility(View.VISIBLE);
            _llSale.setVisibility(View.VISIBLE);
            _tvSubmit.setVisibility(View.GONE);
            _ivCart.setVisibility(View.VISIBLE);
            _tvGoodsNum.setVisibility(View.GONE);
        } else {
            _llNew.setVisibility(View.GONE);
            _llPrice.setVisibility(View.GONE);
            _llSale.setVisibility(View.GONE);
            _tvSubmit.setVisibility(View.GONE);
            _ivCart.setVisibility(View.GONE);
            _tvGoodsNum.setVisibility(View.GONE);
        }

        // The adapter must exist before the title block below, which configures it; isSample is
        // fixed into it at construction.
        initGoodsAdapter();


        if (type == 1 || type == 2 || type == 5) //采购商品界面
        {
            // Type 1 never reads titleName, so it always takes the generic title; only types 2 and
            // 5 can show a caller-supplied one.
            if (TextUtils.isEmpty(titleName)) {
                _titleBar.setMiddleTitle("采购下单");
            } else {
                if (type == 5) {
                    _titleBar.setMiddleTitle(titleName);
                } else {
                    _titleBar.setMiddleTitle(titleName);
                    _adapter.setInstore(true);
                    // bundle is non-null here, because a non-empty titleName can only come from
                    // the extras.
                    _adapter.set_storeIdList(bundle.getStringArrayList("storeIdList"));
                    _adapter.set_storeNameList(bundle.getStringArrayList("storeNameList"));
                }
            }

            _titleBar.setRightTitle2Visiable(false);
            _ivFilter.setVisibility(View.GONE);
            // The drawer is locked closed and the filter icon hidden unless the title is empty, in
            // which case filtering is enabled and filter data loaded.
            _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            if (TextUtils.isEmpty(titleName)) {
                _ivFilter.setVisibility(View.VISIBLE);
                _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                initFilterAdapter();
                initFilterData();
            }
        } else {
            // Every other type reaches here, including 0, 3, 4, 6 and 7: the adapter learns
            // _modifyTitle, the title is chosen by it, and scanning and filtering are enabled. For
            // example, type 6 has _modifyTitle forced true, so the title first reads the product
            // text and is replaced when loadData runs for type 6.
            _adapter.setModifyTitle(_modifyTitle);
            _titleBar.setMiddleTitle(_modifyTitle ? "产品" : "销售开单");
            _titleBar.setRightTitle2Visiable(true);
            _ivFilter.setVisibility(View.VISIBLE);
            _drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            initFilterAdapter();
            initFilterData();
        }

        if (type == 6) {//销售退货
            _titleBar.setRightTitle2Visiable(false);
        }

        if (type == 7)
        {
            // Type 7 takes its title from the extras and clears _modifyTitle, which the item-tap
            // handler reads.
            titleName = bundle.getString("titleName");
            _modifyTitle = false;
            _titleBar.setMiddleTitle(titleName);
        }

        // No request is issued directly here; this only puts the swipe layout into its refreshing
        // state.
        showLoading();
    }

    private void initFilterData() {
        // Shows the drawer spinner and asks the shared filter helper to load filter items, which
        // are reported back through filterDataListener.
        showFilterProgress();
        PurchaseFilterHelper.getInstance().setListener(filterDataListener).initData();
    }

    private void initFilterAdapter() {
        // The filter list has no text-input rows, and its default item animations are switched
        // off.
        _filterAdapter = new FilterAdapter(new ArrayList<>()).setHasInput(false);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _filterRecycle.setLayoutManager(manager);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(_filterRecycle);
        _filterRecycle.setAdapter(_filterAdapter);
    }

    private PurchaseFilterHelper.OnFilterDataListener filterDataListener = new PurchaseFilterHelper.OnFilterDataListener() {
        @Override
        public void onLoadFinish(List<FilterItem> list) {
            // The result is applied on the UI thread. It is dropped if the filter adapter was
            // never created for this type, and on a non-empty list the first group is expanded.
            runOnUiThread(() -> {
                hideFilterProgress();
                if (_filterAdapter != null) {
                    _filterAdapter.setNewDates(list);

                    //默认展开第一项
                    if (list != null && list.size() > 0) {
                        _filterAdapter.doExpandClick(0, list.get(0).get_itemId(), true);
                    }
                }
            });
        }
    };

    /**
     * Created in initGoodsAdapter from initData; its selection is what setResultAndBack hands
     * back.
     */
    GoodsAdapter _adapter;
    FilterAdapter _filterAdapter;

    private void initGoodsAdapter() {
        // Type 6 uses an adapter in return mode whose callback refreshes the return-quantity
        // label; other types report the selected count through itemSelectListener. Both branches
        // request the storage list.
        if (type == 6) {//销售退货
            _adapter = new GoodsAdapter(this, null, 6, new GoodsAdapter.SelectItemhelper() {
                @Override
                public void onItemRefreshposition(int number, String storagename) {//选商品

                    back_no.setText("退货量：" + _adapter.totalnum());
                }
            }).setType(type).setSample(isSample);
            getStorageList();
        } else {

            _adapter = new GoodsAdapter(this, null, itemSelectListener).setType(type).setSample(isSample);

            getStorageList();

        }
        _adapter.setMeal(isMeal);
        _manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(_manager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on a position with no item are ignored.
            GoodsEntity.ListBean bean = _adapter.getItem(position);
            if (bean == null) {
                return;
            }

            // Type 1 opens the detail screen with the retail price and the meal flag, which is
            // true only when the item's ismeal value equals "1".
            if (type == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putBoolean("isMeal", !TextUtils.isEmpty(bean.getIsmeal()) && bean.getIsmeal().equals("1"));
                bundle.putString("goodsId", bean.getProdid());
                bundle.putString("img", bean.getImage());
                bundle.putString("price", bean.getRetailprice());
                bundle.putString("seriesname", bean.getSeriesname());
                bundle.putString("categoryname", bean.getCategoryname());
                ARouterUtils.goActWithBundle(GoodsManagerActivity.this, "/purchase/goods_detail", bundle);
                return;
            }

            // Type 3 sends the plain price instead of the retail price and does not return, so it
            // falls through to the checks below. There _modifyTitle stays false, since initData
            // sets it only for types 4, 6 and 7.
            if (type == 3) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putBoolean("isMeal", !TextUtils.isEmpty(bean.getIsmeal()) && bean.getIsmeal().equals("1"));
                bundle.putString("goodsId", bean.getProdid());
                bundle.putString("img", bean.getImage());
                bundle.putString("price", bean.getPrice());
                bundle.putString("seriesname", bean.getSeriesname());
                bundle.putString("categoryname", bean.getCategoryname());
                ARouterUtils.goActWithBundle(GoodsManagerActivity.this, "/purchase/goods_detail", bundle);
            }
            // Sales return taps toggle the row at its position and refresh the return-quantity
            // label without leaving the screen.
            if (type == 6) {
                _adapter.doItemSelect(bean, position);
                back_no.setText("退货量：" + _adapter.totalnum());
                return;
            }

            // For the remaining types, a tap selects the item and returns at once only when
            // _modifyTitle is on; otherwise the tap does nothing here.
            if (_modifyTitle) {
                _adapter.doItemSelect(bean);
                setResultAndBack();
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        // The cart badge is re-read on every resume for modes 1 and 3.
        super.onResume();
        if (type == 1) {
            mPresenter.getShoppingCartCount();
        }
        if (type == 3) {
            mPresenter.getSalesCartCount();
        }
    }

    /**
     * True for a first-page load and false for load-more; it decides whether results replace or
     * append and how hideLoading stops the indicator.
     */
    boolean isRefresh = true;
    Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * Request object for types 1, 3, 4 and 7; the sort buttons, filter prices and the scanned
     * keyword all write into it.
     */
    private GoodsParam _param = new GoodsParam();
    /**
     * Request object for types 2 and 5, which also carry the supplier or dealer id and the meal
     * order type.
     */
    private GoodsSelectParam _paramSelect = new GoodsSelectParam();

    private void loadData() {
        Timber.e("开始加载数据，时间：" + System.currentTimeMillis());
        // Copies the current page window into both request objects, then dispatches by type; a
        // type matching no branch sends nothing.
        _param.setBegin(_page.getBegin());
        _param.setPageSize(_page.getPageSize());
        _paramSelect.setBegin(_page.getBegin());
        _paramSelect.setPageSize(_page.getPageSize());

        if (type == 1) {
            mPresenter.getGoodsList(_param);
        } else if (type == 2) {
            _paramSelect.setSupplierid(supplierid);
            // orderType is "1" for a meal purchase and "0" otherwise.
            _paramSelect.setOrderType(isMeal ? "1" : "0");
            mPresenter.getGoodsSelectList(_paramSelect);
        } else if (type == 3) {
            mPresenter.getSalesGoodsList(_param);

        } else if (type == 7 || type == 4) {
            mPresenter.getSalesGoodsList(_param);

        } else if (type == 5) {
            _paramSelect.setDealerid(supplierid);
            _paramSelect.setOrderType(isMeal ? "1" : "0");
            mPresenter.getDealerGoodsList(_paramSelect);
        } else if (type == 6) {
            // Type 6 re-reads its extras on each load. The dealerid value must be a decimal
            // integer after trimming, otherwise Integer.parseInt throws NumberFormatException.
            Bundle bundle = getIntent().getExtras();
            supplierid = bundle.getString("dealerid");
            titleName = bundle.getString("titleName");
            String salesdocid = supplierid;
            int id = Integer.parseInt(salesdocid.trim());
            _titleBar.setMiddleTitle(titleName);
            getgoods(id);
        }
    }

    private void getgoods(final int id) {
        // Fetches the products of one sales document for return, posting the id as the request
        // body. A transport error, a null entity, a non-success status or an empty product list
        // each end in the empty view.
        RequestHttp.dopost("" + id, "/BZCloud/v1/api/sal/returnorder/getSalOrderProd", new RequestCallBack() {
            @Override
            public void onErro(Object o) {
                doEmptyView(true);
            }

            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: " + o.toString());
                final GoodsEntitypod entity = mgson.fromJson(o.toString(), GoodsEntitypod.class);
                if (entity != null && entity.getRpdata() != null && entity.getRpdata().size() > 0) {
                    // The order number label is filled from the first product before the status
                    // checks.
                    oder_nb.setText("出库单号：" + entity.getRpdata().get(0).getSalesdocno());
                }
                if (entity == null) {
                    doEmptyView(true);
                    return;
                }
                if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
                    doEmptyView(true);
                    return;
                }

                runOnUiThread(() -> {
                    if (entity.getRpdata() == null) {
                        doEmptyView(true);
                        return;
                    }

                    // Here the total is the size of the returned list, not a server count. For
                    // example, 45 products at page size 20 give 45 / 20 = 2, plus 1 for the
                    // remainder, so 3 pages.
                    int total = entity.getRpdata().size();
                    if (total < 1) {
                        doEmptyView(true);
                        return;
                    }

                    if (isRefresh) {
                        int pages = total / _page.getPageSize();
                        pages = total % _page.getPageSize() != 0 ? pages + 1 : pages;
                        _page.setTotalPages(pages);
                        // Each product gets its list index as its flag, from 0 to total - 1.
                        for (int i = 0; i < entity.getRpdata().size(); i++) {
                            entity.getRpdata().get(i).setFlag(i);
                        }
                        _adapter.setNewData(entity.getRpdata());
                        doEmptyView(false);
                    } else {
                        _adapter.addData(entity.getRpdata());
                        doEmptyView(false);
                    }
                });
            }
        });
    }

    /**
     * Parallel lists: index i of both refers to the same storage, and getStorageList appends to
     * them.
     */
    private ArrayList<String> _storeNameList = new ArrayList<>();
    private ArrayList<String> _storeIdList = new ArrayList<>();

    private void getStorageList() {

        // Asks for up to 999 storages from offset 0 with no condition. Errors are ignored and
        // leave the lists empty.
        Map<String, Object> map = new HashMap<>();

        map.put("begin", 0);
        map.put("pageSize", 999);
        map.put("condition", "");
        RequestHttp.postHttp(map, "BZCloud/v1/api/pur/purchasereturn/getStorageList", new RequestCallBack() {
            @Override
            public void onErro(Object o) {

            }

            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: " + o.toString());
                StorageBean bean = new Gson().fromJson(o.toString(), StorageBean.class);
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    _storeNameList.add(bean.getData().getList().get(i).getStoragename());
                    // Ids are stored as strings, position for position with the name list.
                    _storeIdList.add(bean.getData().getList().get(i).getStorageid() + "");
                }
                // In in-store mode the adapter keeps the store lists given by the caller;
                // otherwise it gets this fetched list.
                if (!_adapter.isInStore()) {
                    _adapter.set_storeNameList(_storeNameList);
                    _adapter.set_storeIdList(_storeIdList);
                }
            }
        });
    }

    private GoodsAdapter.ItemSelectListener itemSelectListener = new GoodsAdapter.ItemSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(int checkCount) {
            // Shows the selected count on the submit button, for example 3 selected reads 确定(3).
            // The update is posted through the shared handler.
            handler.post(() -> _tvSubmit.setText("确定(" + checkCount + ")"));
        }
    };

    @Override
    public void getGoodsSuc(GoodsEntity entity) {
        // Type 1 result. A null entity or non-success status shows the empty view.
        if (entity == null) {
            doEmptyView(true);
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            doEmptyView(true);
            return;
        }
        runOnUiThread(() -> {
            if (entity.getRpdata() == null) {
                doEmptyView(true);
                return;
            }

            // getCount is the server's total across all pages and is used only on a refresh to
            // compute the page count. For example, 40 items at page size 20 give exactly 2 pages,
            // because the remainder is 0. Load-more responses are appended as they are.
            int total = entity.getRpdata().getCount();
            if (total < 1) {
                doEmptyView(true);
                return;
            }

            if (isRefresh) {
                int pages = total / _page.getPageSize();
                pages = total % _page.getPageSize() != 0 ? pages + 1 : pages;
                _page.setTotalPages(pages);
                _adapter.setNewData(entity.getRpdata().getList());
                doEmptyView(false);
            } else {
                _adapter.addData(entity.getRpdata().getList());
                doEmptyView(false);
            }
        });
    }

    @Override
    public void getCartNumSuc(ShopCartNumEntity entity) {
        // A missing or failed reply only logs and leaves the badge as it was.
        if (entity == null) {
            Timber.e("购物车数量获取失败");

            return;
        }

        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            Timber.e("购物车数量获取失败");
            return;
        }

        runOnUiThread(() -> {
            Timber.e("购物车数量获取成功 count:" + entity.getCount());
            // The presenter writes the count into the badge view on the UI thread.
            mPresenter.setGoodsNum(_tvGoodsNum, entity.getCount());
        });
    }

    @Override
    public void getSalesGoodsSuc(GoodsEntity entity) {
        Timber.e("获取数据成功，时间：" + System.currentTimeMillis());
        if (entity == null) {
            doEmptyView(true);
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            doEmptyView(true);
            return;
        }
        runOnUiThread(() -> {
            if (entity.getRpdata() == null) {
                doEmptyView(true);
                return;
            }

            int total = entity.getRpdata().getCount();
            if (total < 1) {
                doEmptyView(true);
                return;
            }

            if (isRefresh) {
                int pages = total / _page.getPageSize();
                pages = total % _page.getPageSize() != 0 ? pages + 1 : pages;
                _page.setTotalPages(pages);
                _adapter.setNewData(entity.getRpdata().getList());
                doEmptyView(false);
                Timber.e("数据展示完成，时间：" + System.currentTimeMillis());
            } else {
                _adapter.addData(entity.getRpdata().getList());
                doEmptyView(false);
            }
        });
    }

    private void setResultAndBack() {
        // The selection goes through the PurchaseDataHelper singleton rather than the result
        // Intent, so result code 2 carries no data of its own.
        if (type == 6) {//销售退货
            PurchaseDataHelper.getInstance().setGoodsList(_adapter.getSelectBackItem());
        } else {
            PurchaseDataHelper.getInstance().setGoodsList(_adapter.getSelectItem());
        }

        setResult(2);
        finish();
    }


    /**
     * 0综合 1销量升序 2销量降序 3价格升序 4、7价格降序 5新品升序 6新品降序
     *
     * @param tag
     */
    private void initSortStyle(int tag) {
        // Every label and arrow is first reset to the neutral look, so only the chosen one stays
        // highlighted. A tag outside the listed cases leaves everything neutral and _param
        // unchanged.
        _tvComposite.setTextColor(getResources().getColor(R.color.textColor));
        _tvSales.setTextColor(getResources().getColor(R.color.textColor));
        _tvPrice.setTextColor(getResources().getColor(R.color.textColor));
        _tvNewGoods.setTextColor(getResources().getColor(R.color.textColor));
        _ivSale.setBackgroundResource(R.mipmap.ic_sort_d);
        _ivPrice.setBackgroundResource(R.mipmap.ic_sort_d);
        _ivNew.setBackgroundResource(R.mipmap.ic_sort_d);
        switch (tag) {
            case 0:
                _tvComposite.setTextColor(getResources().getColor(R.color.colorPrimary));
                _param.resetSort();
                break;
            case 1:
                _tvSales.setTextColor(getResources().getColor(R.color.colorPrimary));
                _ivSale.setBackgroundResource(R.mipmap.ic_sort_up);
                _param.setSalesUp();
                break;
            case 2:
                _tvSales.setTextColor(getResources().getColor(R.color.colorPrimary));
                _ivSale.setBackgroundResource(R.mipmap.ic_sort_down);
                _param.setSalesDown();
                break;
            case 3:
                _tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                _ivPrice.setBackgroundResource(R.mipmap.ic_sort_up);
                _param.setPriceUp();
                break;
            case 4:
            case 7:
                _tvPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                _ivPrice.setBackgroundResource(R.mipmap.ic_sort_down);
                _param.setPriceDown();
                break;
            case 5:
                _tvNewGoods.setTextColor(getResources().getColor(R.color.colorPrimary));
                _ivNew.setBackgroundResource(R.mipmap.ic_sort_up);
                _param.setNewsUp();
                break;
            case 6:
                _tvNewGoods.setTextColor(getResources().getColor(R.color.colorPrimary));
                _ivNew.setBackgroundResource(R.mipmap.ic_sort_down);
                _param.setNewsDown();
                break;
        }
    }

    /**
     * 检查拍照权限
     */
    private void checkPermission() {
        // The scanner starts here only when the camera permission is already held; otherwise the
        // scan waits for onRequestPermissionsResult with request code 1.
        boolean hasPermission = PermissionUtil.checkCameraScanPermission(this);
        Timber.e("checkPermission hasPermission: " + hasPermission);
        if (hasPermission) {
            Timber.e("拥有拍照权限");
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.e("onRequestPermissionsResult");

        // 拍照权限
        if (requestCode == 1) {
            // An empty grant array, as when the permission request is interrupted, is ignored
            // without a message.
            if (grantResults.length <= 0) {
                Timber.e("授权结果空");
                return;
            }

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Timber.e("拥有拍照权限 开始扫描");
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 1);
            } else {
                Timber.e("未同意授权");
                ToastUtils.showShortToast("您拒绝了拍照权限 暂无法使用该功能");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK reply under request code 1, from the scanner or the search screen, is read
        // for a SCAN_RESULT extra. A null or empty value shows the invalid-code toast.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (result == null || result.equals("")) {
                ToastUtils.showShortToast("二维码无效");
                return;
            }

            // The scanned text becomes the search keyword and is loaded from the first page. The
            // keyword is cleared again on the next pull-to-refresh.
            _param.setWhere(result);
            isRefresh = true;
            // A pending load-more retry is dropped, since the list restarts from page one.
            _loadMoreFailed = false;
            _page.resetPage();
            loadData();
        }
    }

    private CartAnimManager.AnimListener animListener = new CartAnimManager.AnimListener() {
        @Override
        public void setAnimBegin(CartAnimManager cartAnimManager) {
        }

        @Override
        public void setAnimEnd(CartAnimManager cartAnimManager) {
            // When the flying icon lands, the cart icon plays a scale animation.
            cartAnimManager.startScaleAnim(GoodsManagerActivity.this, _ivCart);
        }
    };

    public void showAddAnim(ImageView animView) {
        // Flies a 25 dp cart icon from the tapped view to the cart icon.
        final ImageView ivCart = new ImageView(this);
        ivCart.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(25), DensityUtil.dp2px(25)));
        ivCart.setBackgroundResource(R.mipmap.ic_cart_add);

        final CartAnimManager animManager = new CartAnimManager.Builder().with(this)
                .startView(animView).endView(_ivCart).animView(ivCart).build();
        animManager.setOnAnimListener(animListener);
        animManager.startAnim();

        // Re-reads the cart count for modes 1 and 3, 600 ms after the animation starts.
        handler.postDelayed(() -> {
            if (type == 1) {
                mPresenter.getShoppingCartCount();
            }

            if (type == 3) {
                mPresenter.getSalesCartCount();
            }
        }, 600);
    }

    public void doEmptyView(boolean show) {
        // A failure reported during load-more marks it for retry, so the next onLoadMore reloads
        // the same page instead of advancing; a refresh failure just shows the empty view. For
        // example, if page 2 fails, the flag is set and the next pull-up reloads page 2.
        if (show && !isRefresh) _loadMoreFailed = true;
        runOnUiThread(() -> {
            _llEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
            hideLoading();
        });
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // A refresh indicator stops 500 ms later through the handler, while a load-more indicator
        // stops at once. The branch follows isRefresh as it stands at the time of the call.
        if (isRefresh) {
            handler.postDelayed(() -> _swipeToLoadLayout.setRefreshing(false), 500);
        } else {
            _swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void showFilterProgress() {
        _filterProgress.setVisibility(View.VISIBLE);
    }

    final void hideFilterProgress() {
        _filterProgress.setVisibility(View.GONE);
    }

    public void showMessage(@NonNull String msg) {
        // Empty messages are dropped; others are shown as a toast on the UI thread.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        runOnUiThread(() -> ToastUtils.showShortToast(msg));
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull-down clears the scanned keyword, any pending retry and the page position
            // before loading page one.
            isRefresh = true;
            _loadMoreFailed = false;
            _param.setWhere("");
            _page.resetPage();
            loadData();
        }

        @Override
        public void onLoadMore() {
            // isRefresh is cleared first, so the response appends and hideLoading stops the
            // load-more indicator.
            isRefresh = false;
            // A failed previous load-more repeats without advancing the page, because _page
            // already points at the failed page.
            if (_loadMoreFailed) {
                _loadMoreFailed = false;
                loadData();
                return;
            }
            // With no further page, or in sales return whose list arrives whole, only the
            // indicator is stopped and no request is made.
            if (type == 6 || !_page.hasNextPage()) {
                showMessage("没有更多数据");
                hideLoading();
                return;
            }
            // Advances the page and then loads it, for example from page 1 of 3 to page 2.
            _page.setNextPageNo();
            loadData();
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止
                // When scrolling stops, the adapter leaves its scrolling state and rebinds all
                // rows.
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();

                int lastPos = _manager.findLastVisibleItemPosition();
                int itemCount = _manager.getItemCount();
                // Reaching the last row with pages left puts the layout into load-more state; no
                // request is made here directly. For example, with 20 rows loaded, last visible
                // index 19 and item count 20, 19 >= 19 triggers it.
                if (lastPos >= (itemCount - 1)) {//加载下一页
                    if (!_page.hasNextPage()) {
                        Timber.e("没有更多商品");
                        return;
                    }

                    Timber.e("加载下一页");
                    _swipeToLoadLayout.setLoadingMore(true);
                }
            } else {
                // While the list is moving, the adapter is told it is scrolling.
                _adapter.setScrolling(true);
            }
        }
    };
    /**
     * State of the select-all toggle in the return panel; each tap flips it.
     */
    private boolean isallselect = false;
    private TextView tv_submit_back;
    /**
     * Shows the sales document number taken from the first returned product.
     */
    TextView oder_nb;
    /**
     * Stamped with the current time when type 6 starts.
     */
    private TextView time;
}
