/*
 * Lets the user pick stock rows for shipment from a list loaded through the presenter, then hands
 * the chosen rows back to the caller. The intent extras supply the list type, the unshipped
 * quantity ceiling and the query parameter. initData builds the adapter and sets the layout
 * refreshing, and loadData runs from the refresh listener's onRefresh. Results arrive in
 * getDealerProductSuc and fill StoreProductAdapter, whose selection callback keeps _curCount and
 * the select-all button in step. doConfirm checks the selected total against the ceiling, copies
 * the matching rows into PurchaseDataHelper on a worker thread, and then finishes with result code
 * 5.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.BatchNoParam;
import com.telvovio.libcommon.entity.purchase.BatchProductResult;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.refresh.OnRefreshListener;
import com.telvovio.libcommon.widgets.refresh.SwipeToLoadLayout;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerStoreSearchComponent;
import com.elrofen.module_purchase.mvp.contract.StoreSearchContract;
import com.elrofen.module_purchase.mvp.presenter.StoreSearchPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.StoreProductAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * description：库存选择页面
 */

@Route(path = "/dealer/send_store")
public class StoreSearchActivity extends BaseActivity<StoreSearchPresenter> implements View.OnClickListener, StoreSearchContract.View {
    private LinearLayout _llEmpty;
    private SwipeToLoadLayout _swipeToLoadLayout;
    private RecyclerView _recycleList;
    StoreProductAdapter _adapter;
    private TextView _tvSelect;
    private TextView _tvNum;
    private CustomTitleBar _titleBar;
    private TextView _tvSubmit;
    /**
     * "type_dealer" makes loadData call getDealerProduct, and any other value makes it call
     * getSalProduct. initData replaces it with the "type" extra.
     */
    private String _type = "type_dealer";
    private DrawerLayout _drawerLayout;
    /**
     * Unshipped quantity from the "quantity" extra, kept as a decimal string. doConfirm uses it as
     * the upper bound for the selected total and compares the two through MathHelper.
     */
    private String _sendCount = "0";
    /**
     * Latest selected sum from the adapter's onItemRefresh. It starts at "0", so confirming before
     * any selection fails the zero check.
     */
    private String _curCount = "0";

    /**
     * Query parameter from the "param" extra, passed unchanged to whichever presenter request
     * loadData makes.
     */
    private BatchNoParam _param;

    /**
     * Builds the Dagger component with this activity as the view. The generated injector then sets
     * mPresenter, which loadData depends on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_search;
    }

    @Override
    protected void initView() {
        super.initView();
        _drawerLayout = findViewById(R.id.drawer_layout);
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                //此处关闭activity
                finish();
            }

            // The right title button puts the list back into the refreshing state through
            // showLoading.
            @Override
            public void onRightButton1Click() {
                showLoading();
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _llEmpty = findViewById(R.id.ll_empty);
        _swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        // This listener is the only place in this class that calls loadData.
        _swipeToLoadLayout.setOnRefreshListener(refreshListener);
        _recycleList = findViewById(R.id.swipe_target);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);

        _tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        _tvSubmit = findViewById(R.id.tv_submit);
        _tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_select) {
            doAllSelect();

        } else if (i == R.id.tv_submit) {

            doConfirm();

        }
    }

    private void loadData() {
        if (_type.equals("type_dealer")) {
            mPresenter.getDealerProduct(_param);
        } else {
            mPresenter.getSalProduct(_param);
        }
    }

    /**
     * The checks run in order: at least one selected id, a total above zero, and a total no larger
     * than _sendCount. A compare result of 1 is read here as "first value is greater". For
     * example, _curCount "12" against _sendCount "10" gives 1 and stops with the maximum message.
     */
    private void doConfirm() {
        List<String> selectIds = _adapter.getSelectIds();
        if (selectIds.size() < 1) {
            showMessage("您还未选择产品");
            return;
        }
        int result = MathHelper.getInstance().compare(_curCount, "0");
        if (result != 1) {
            showMessage("发货数量不能为0");
            return;
        }
        if (MathHelper.getInstance().compare(_curCount, _sendCount) == 1) {
            showMessage("最大发货数量不能大于未发货数量,当前未发货数量是：" + _sendCount);
            return;
        }

        // The full-screen loader stays up until the UI-thread callback below hides it.
        showWholeLoading();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                List<BatchProductResult.ListBean> data = _adapter.getData();
                List<BatchProductResult.ListBean> temp = new ArrayList<>();

                // Ids have the form "store_<prodid>_<index>", so each id matches the row at that
                // index. The inner loop breaks on the first match whose quantity is above zero.
                // Each id therefore adds at most one row, zero-quantity rows are skipped, and the
                // rows come out in selection order.
                for (int i = 0; i < selectIds.size(); i++) {
                    String id = selectIds.get(i);
                    for (int j = 0; j < data.size(); j++) {
                        int compare = MathHelper.getInstance().compare(data.get(j).getQuantity() + "", "0");

                        if (id.equals("store_" + data.get(j).getProdid() + "_" + j) && compare == 1) {
                            temp.add(data.get(j));
                            break;
                        }
                    }
                }

                // Result code 5 carries no data, so the chosen rows travel only through this
                // singleton.
                PurchaseDataHelper.getInstance().setStoreProductList(temp);

                // Hiding the loader and finishing run back on the UI thread after the worker loop
                // completes.
                runOnUiThread(() -> {
                    hideWholeLoading();
                    setResult(5);
                    finish();
                });
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        _type = extras.getString("type");
        _sendCount = extras.getString("quantity");
        _param = (BatchNoParam) extras.getSerializable("param");
        // The adapter is created before showLoading so that a refresh result has a list to fill.
        initGoodsAdapter();
        showLoading();
    }

    /**
     * The list starts empty. A tap toggles a row through doItemSelect, and itemSelectListener is
     * the callback the adapter is given for reporting the selected sum.
     */
    private void initGoodsAdapter() {
        _adapter = new StoreProductAdapter(this, new ArrayList<>(), itemSelectListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setHasFixedSize(true);
        _recycleList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            BatchProductResult.ListBean item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            _adapter.doItemSelect(item, position);
        });

    }

    /**
     * hideLoading runs first so the indicator stops even when info is null. A null result only
     * shows the empty view and leaves the rows as they are.
     */
    @Override
    public void getDealerProductSuc(BatchProductResult info) {
        hideLoading();
        if (info == null) {
            doEmptyView(true);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty page clears the rows already listed and shows the empty view.
                if (info.getData().getList().size() < 1) {
                    _adapter.unSelectAll();
                    _adapter.setNewDates(null);
                    doEmptyView(true);
                    return;
                }
                // When more than one row is already listed, the adapter is cleared first, so a
                // following addData appends to an empty list.
                if (_adapter.getData().size() > 1) {
                    _adapter.setNewDates(null);
                }
                // isRefresh comes from the refresh listener: true replaces the rows and false
                // appends them.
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
     * Also decides which indicator hideLoading stops: refreshing when true, loading-more when
     * false.
     */
    private boolean isRefresh = true;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            loadData();
        }

        @Override
        public void onLoadMore() {
            // No next page is requested. Setting isRefresh to false makes hideLoading clear the
            // loading-more state, not the refreshing state.
            isRefresh = false;
            showMessage("没有更多库存");
            hideLoading();
        }
    };

    /**
     * Mirrors the select-all button. Only setSelectStyle writes it, so it follows the adapter's
     * selection rather than the last click.
     */
    private boolean isAllSelect = false;

    /**
     * Toggles by isAllSelect only. The button's look is not changed here; setSelectBtnStyleByData
     * changes it.
     */
    private void doAllSelect() {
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

    /**
     * Stores the sum as _curCount for doConfirm, shows it with four decimals, and then works out
     * the select-all style again.
     */
    @SuppressLint("SetTextI18n")
    private StoreProductAdapter.StoreSelectListener itemSelectListener = new StoreProductAdapter.StoreSelectListener() {
        @Override
        public void onItemRefresh(String sum) {
            _curCount = sum;
            _tvNum.setText("发货量：" + DataFormatUtils.fourDecimalFormat("" + sum));
            setSelectBtnStyleByData();
        }
    };

    /**
     * Uses the select-all style only when every row is selected and the list is not empty. For
     * example, 3 ids out of 3 rows gives the cancel label, while 2 of 3, or 0 of 0, gives the
     * select-all label. An empty list also shows the empty view.
     */
    private void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        if (_adapter.getSelectIds().size() != _adapter.getData().size() || _adapter.getSelectIds().size() <= 0 || _adapter.getData().size() <= 0) {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
            if (_adapter.getData().size() < 1) {
                doEmptyView(true);
            }

        } else {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        }
    }

    /**
     * Also sets isAllSelect, so the next tv_select click undoes whatever style is shown. Bounds
     * are set explicitly because setCompoundDrawables draws with the drawable's existing bounds.
     */
    private void setSelectStyle(boolean selectAll) {
        Drawable drawable;
        if (selectAll) {
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        int dimen = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, dimen, dimen);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Posted to the UI thread so background callbacks can call it.
     */
    public void doEmptyView(boolean isEmpty) {
        runOnUiThread(() -> _llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE));
    }

    @Override
    public void showLoading() {
        _swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Waits 500 ms on the base class handler. isRefresh is read when the delay ends, not when this
     * method is called, so a mode change in between decides which indicator stops.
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

    /**
     * Empty messages are dropped. The toast is posted to the UI thread so the worker code in
     * doConfirm can call this.
     */
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> ToastUtils.showShortToast(message));

    }

}
