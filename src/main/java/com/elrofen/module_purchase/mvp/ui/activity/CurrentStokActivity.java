/*
 * Shows a paged table of current stock quantities that can be filtered by storage, product and a
 * search keyword. loadData copies paging from _page into the reused _param and asks the presenter
 * for data; the reply comes back in getDataSuc, which updates the totals and either rebuilds the
 * adapter (refresh) or appends to _list (load-more). Filters chosen in other screens return
 * through onActivityResult, update _param and restart from the first page via onRefresh. Two
 * indicators run alongside: a top progress bar driven by the self-reposting updateProgress
 * runnable, and a Lottie animation for load-more and filter reloads.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.Page;
import com.telvovio.libcommon.entity.purchase.BalanceStockEntity;
import com.telvovio.libcommon.entity.purchase.BalanceStockParam;
import com.telvovio.libcommon.entity.purchase.GoodsEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.locktableview.CommonViewHolder;
import com.telvovio.libcommon.widgets.locktableview.HRecyclerView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCurrentStokComponent;
import com.elrofen.module_purchase.mvp.contract.CurrentStokContract;
import com.elrofen.module_purchase.mvp.presenter.CurrentStokPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.StockAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 现存量 库存余额
 */
@Route(path = "/balance/current_stock")
public class CurrentStokActivity extends BaseActivity<CurrentStokPresenter> implements View.OnClickListener, CurrentStokContract.View {

    /**
     * Lottie animation shown during load-more and filter reloads; hideMoreLoading hides it one
     * second after a response.
     */
    private LottieAnimationView _animationView;
    private ProgressBar _progress;
    private LinearLayout _llContent;

    private CustomTitleBar _titleBar;

    private HRecyclerView _recycleList;
    private StockAdapter _adapter;
    /**
     * True when the pending request replaces the list, false when it appends a further page;
     * setAdapterData and showEmptyView branch on it.
     */
    private boolean isRefresh = true;

    private LinearLayout _llEmpty;

    private LinearLayout _llMoney;
    private TextView _tvAccount;
    private TextView _tvCoupon;

    /**
     * Rows currently shown; it is handed to the adapter, and the item click listener reads from it
     * by position.
     */
    private List<BalanceStockEntity.ListBean> _list = new ArrayList<>();
    /**
     * Holds page number, size and total pages; loadData copies these into _param before every
     * request.
     */
    private Page _page = new Page();
    // Set when a load-more request fails, so the next load-more requests the same page again.
    private boolean _loadMoreFailed = false;
    /**
     * Reused for every request, so storage, product and keyword filters stay in force across
     * refreshes until replaced.
     */
    private BalanceStockParam _param = new BalanceStockParam();

    private RelativeLayout _rlStorage;
    private TextView _tvStoraget;

    private RelativeLayout _rlProduct;
    private TextView _tvProduct;

    private ImageView _iv_store_del;
    private ImageView _iv_product_del;

    private int _type;

    /**
     * Selected filter ids, "" meaning all; they are parsed as integers only when a display name is
     * set.
     */
    private String _curStoreId = "";
    private String _curProductId = "";

    /**
     * Builds the component with the app component and this view and injects it, which fills
     * mPresenter; loadData depends on that.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerCurrentStokComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_current_stok;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() { //标题栏的点击事件
            @Override
            public void onLeftClick() {
                finish();
            }

            // Opens the search screen with request code 1; its result reaches the keyword branch
            // of onActivityResult, because the storage branch also uses request code 1 but only
            // matches result code 10.
            @Override
            public void onRightButton1Click() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1001);
                ARouterUtils.goActForResultWithBundle("/purchase/search", CurrentStokActivity.this,
                        1, bundle);
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _progress = (ProgressBar) findViewById(R.id.progress);
        _llContent = (LinearLayout) findViewById(R.id.ll_content);

        _rlStorage = (RelativeLayout) findViewById(R.id.rl_storage);
        _tvStoraget = (TextView) findViewById(R.id.tv_storaget);
        _tvStoraget.setOnClickListener(this);
        _iv_store_del = (ImageView) findViewById(R.id.iv_store_del);
        _iv_store_del.setOnClickListener(this);

        _rlProduct = (RelativeLayout) findViewById(R.id.rl_product);
        _tvProduct = (TextView) findViewById(R.id.tv_product);
        _tvProduct.setOnClickListener(this);
        _iv_product_del = (ImageView) findViewById(R.id.iv_product_del);
        _iv_product_del.setOnClickListener(this);

        _llMoney = (LinearLayout) findViewById(R.id.ll_money);
        _tvAccount = (TextView) findViewById(R.id.tv_account);
        _tvCoupon = (TextView) findViewById(R.id.tv_coupon);

        //动画
        _animationView = (LottieAnimationView) findViewById(R.id.animation_view);

        _recycleList = (HRecyclerView) findViewById(R.id.swipe_target);

        _llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Storage picker gets the current store id as the only entry of idList; it answers with
        // request code 1 and result code 10.
        if (id == R.id.tv_storaget) {
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add(_curStoreId);
            bundle.putStringArrayList("idList", list);
            bundle.putString("type", "SELECT_STOCK_STORAGE");
            ARouterUtils.goActForResultWithBundle("/common/select", this, 1, bundle);
        } else if (id == R.id.tv_product) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putBoolean("modifyTitle", true);
            ARouterUtils.goActForResultWithBundle("/purchase/goods_manage",
                    this, 3, bundle);
        } else if (id == R.id.iv_product_del) {
            _curProductId = "";
            doProductSearch("");
            setProductDelVisiable();
        } else if (id == R.id.iv_store_del) {
            _curStoreId = "";
            doStorageSearch("");
            setStorageDelVisiable();
        }
    }

    @Override
    protected void initData() {
        // Without extras nothing is loaded and the progress bar is never started.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        _type = bundle.getInt("type");
        showProLoading();
        onRefresh();
    }

    /**
     * Starts again from the first page and drops any pending retry, so the response replaces the
     * list.
     */
    public void onRefresh() {
        isRefresh = true;
        _loadMoreFailed = false;
        _page.resetPage();
        loadData();
    }

    /**
     * After a failed load-more the same page number is requested again without advancing;
     * otherwise the page advances only while more pages exist, else a toast is shown and the
     * animation is hidden.
     */
    public void onLoadMore() {
        isRefresh = false;
        if (_loadMoreFailed) {
            _loadMoreFailed = false;
            loadData();
            return;
        }
        if (!_page.hasNextPage()) {
            showMessage("没有更多数据");
            hideMoreLoading();
        } else {
            _page.setNextPageNo();
            loadData();
        }
    }

    // 请求分页数据
    private void loadData() {
        // Page size is fixed at 20 before each request; setTotalPage divides by this same size.
        _page.setPageSize(20);
        _param.setBegin(_page.getBegin());
        _param.setCurrentPage(_page.getPageNo());
        _param.setPageSize(_page.getPageSize());

        // The presenter reports the result through getDataSuc.
        mPresenter.getStockData(_param);
    }

    @Override
    public void getDataSuc(BalanceStockEntity entity) {
        hideMoreLoading();
        if (entity == null) {
            showEmptyView(true);
            return;
        }

        if (!entity.getStatus().equals(ConstantV2.RetSusscee)) {
            showEmptyView(true);
            return;
        }

        if (entity.getData() == null || entity.getData().getList() == null ||
                entity.getData().getList().size() < 1) {
            _list.clear();
            showEmptyView(true);
            setAdapterData(new ArrayList<>());
            return;
        }

        showEmptyView(false);
        _llContent.setVisibility(View.VISIBLE);
        // Totals come from qtysum and sqtysum, formatted by the presenter with their labels.
        _tvAccount.setText(mPresenter.getCountSpan(this, entity.getData().getQtysum(), "现存数量"));
        _tvCoupon.setText(mPresenter.getCouponSpan(this, entity.getData().getSqtysum(), "现存辅助数量"));
        setTotalPage(entity.getData().getCount());

        setAdapterData(entity.getData().getList());
    }

    /**
     * In append mode the page is added to _list and the whole _list is passed to addData; in
     * refresh mode _list is refilled and a new adapter is built, after the old row views are
     * removed.
     */
    private void setAdapterData(List<BalanceStockEntity.ListBean> list) {
        if (!isRefresh) {
            _list.addAll(list);
            _adapter.addData(_list);
        } else {
            _list.clear();
            _list.addAll(list);
            if (_adapter == null) {
                initAdapter();
            } else {
                _recycleList.removeAllViews();
                _adapter = null;
                initAdapter();
            }
        }

    }

    /**
     * Clicking a row marks it as selected and redraws; the scroll listener is registered here, so
     * load-more only works once a first page has created the adapter.
     */
    private void initAdapter() {
        _adapter = new StockAdapter(this, _list, new CommonViewHolder.onItemCommonClickListener() {
            @Override
            public void onItemClickListener(int position) {
                BalanceStockEntity.ListBean listBean = _list.get(position);
                if (listBean == null) {
                    return;
                }
                _adapter.setSelectPosition(position);
                _adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClickListener(int position) {

            }
        });

        _recycleList.setListener(scrollListener);
        // The header titles come from the stock_title_name array, passed together with the label
        // 产品.
        _recycleList.setHeaderListData(getResources().getStringArray(R.array.stock_title_name), "产品");
        _recycleList.setAdapter(_adapter);
    }

    /**
     * Called by HRecyclerView through setListener; it shows the animation and then requests the
     * next page.
     */
    private HRecyclerView.OnScrollListener scrollListener = () -> {
        this.showMoreLoading();
        this.onLoadMore();
    };

    /**
     * Ceiling division of the record count by the page size: 45 records at 20 per page gives 2
     * with remainder 5, so 3 pages; 40 gives exactly 2; 0 gives 0.
     */
    private void setTotalPage(int total) {
        int pageCount = total / _page.getPageSize();
        int rest = total % _page.getPageSize();
        if (rest != 0) {
            pageCount += 1;
        }
        _page.setTotalPages(pageCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Storage picker result: the id and name are read from the extras; a missing intent or
        // missing extras leaves the filter unchanged.
        if (requestCode == 1 && resultCode == 10) { //仓库
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            _curStoreId = bundle.getString("id");
            doStorageSearch(bundle.getString("name"));
            setStorageDelVisiable();
        } else if (requestCode == 3 && resultCode == 2) { //产品

            List<GoodsEntity.ListBean> list = PurchaseDataHelper.getInstance().getGoodsList();
            if (list == null || list.size() < 1) {
                return;
            }
            GoodsEntity.ListBean listBean = list.get(0);
            _curProductId = listBean.getProdid();
            doProductSearch(listBean.getProdno());
            setProductDelVisiable();
        } else if (requestCode == 1 || resultCode == 2) { //搜索
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            showMoreLoading();
            String key = bundle.getString("key");
            _list.clear();
            if (TextUtils.isEmpty(key)) {
                _param.setCondition("");
                onRefresh();
            } else {
                _param.setCondition(key);
                onRefresh();
            }
        }
    }

    private void doProductSearch(String productName) {
        // The label falls back to 全部产品 when the name is empty, and the id list then stays empty;
        // otherwise _curProductId must parse as a decimal integer, or Integer.valueOf throws
        // NumberFormatException.
        _tvProduct.setText(TextUtils.isEmpty(productName) ? "全部产品" : productName);
        List<Integer> list = new ArrayList<>();

        if (!TextUtils.isEmpty(productName)) {
            list.add(Integer.valueOf(_curProductId));
        }
        _param.setProdid(list);
        showMoreLoading();
        onRefresh();
    }

    /**
     * Visibility is derived from the label text, so the label must be set by doProductSearch
     * first.
     */
    private void setProductDelVisiable() {
        String value = _tvProduct.getText().toString();
        _iv_product_del.setVisibility(value.equals("全部产品") ? View.GONE : View.VISIBLE);
    }

    /**
     * Works the same way as doProductSearch, using 全部仓库 as the label and _curStoreId as the id.
     */
    private void doStorageSearch(String storeName) {
        _tvStoraget.setText(TextUtils.isEmpty(storeName) ? "全部仓库" : storeName);
        List<Integer> list = new ArrayList<>();

        if (!TextUtils.isEmpty(storeName)) {
            list.add(Integer.valueOf(_curStoreId));
        }
        _param.setStorageid(list);
        showMoreLoading();
        onRefresh();
    }

    private void setStorageDelVisiable() {
        String value = _tvStoraget.getText().toString();
        _iv_store_del.setVisibility(value.equals("全部仓库") ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty or failed response during load-more sets _loadMoreFailed so the next load-more
     * retries the same page; when rows remain in _list, the table stays visible and only the
     * progress bar is finished.
     */
    private void showEmptyView(boolean isEmptyList) {
        if (isEmptyList && !isRefresh) _loadMoreFailed = true;
        runOnUiThread(() -> {
            if (!isEmptyList) {
                _recycleList.setVisibility(View.VISIBLE);
                _llMoney.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
                hideProLoading();
                return;
            }

            if (_list.size() < 1) {
                _recycleList.setVisibility(View.GONE);
                _llMoney.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
                hideProLoading();
                return;
            }
            hideProLoading();
        });
    }

    private void showMoreLoading() {
        runOnUiThread(() -> _animationView.setVisibility(View.VISIBLE));
    }

    private void hideMoreLoading() {
        // The animation is hidden 1000 ms after the response, not immediately.
        handler.postDelayed(() -> _animationView.setVisibility(View.GONE), 1 * 1000);
    }

    /**
     * Set by hideProLoading; it lets updateProgress move past 80 and finish.
     */
    private boolean _loadFinish = false;

    // 进度条走到80%后等待加载完成,完成后走到100%再隐藏
    Runnable updateProgress = new Runnable() {
        private int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    /**
     * Every call schedules one more updateProgress tick, so the runnable keeps itself alive until
     * it removes its callbacks at 100.
     */
    private void showProgress(int i) {
        _progress.setProgress(i);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Clears the finished flag before starting the ticks, so the bar waits at 80 until
     * hideProLoading runs.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Does not hide the bar directly: after 200 ms it sets _loadFinish, and updateProgress then
     * runs to 100 and hides it.
     */
    public void hideProLoading() {
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * Posted to the UI thread because it starts the progress bar ticks.
     */
    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProLoading();
            }
        });
    }

    /**
     * Waits 500 ms before hideProLoading, so _loadFinish flips about 700 ms after this call.
     */
    @Override
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideProLoading();
            }
        }, 500);
    }

    /**
     * Empty messages are dropped; the toast is posted to the UI thread.
     */
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }
}
