/*
 * Shows the products of one purchase bill so the user can pick which ones to put into stock, then
 * hands the picks back to the caller. initData reads the bill number, date, id and store lists
 * from the launching intent, builds the adapter and asks the presenter for the bill's products.
 * The presenter answers through getInStoreProductSuc, which fills the adapter. Taps on rows and on
 * the select-all button change the adapter's selection, and the adapter's refresh callback updates
 * the count label and the select-all style. Confirm copies the chosen rows into the shared
 * PurchaseDataHelper off the UI thread and finishes with result code 3.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.PurProductEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPurInStoreSelectComponent;
import com.elrofen.module_purchase.mvp.contract.PurInStoreSelectContract;
import com.elrofen.module_purchase.mvp.presenter.PurInStoreSelectPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.PurStoreProductAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 采购新增 -- 入库单选择页面
 *
 */
@Route(path = "/pur/in_store_select")
public class PurInStoreSelectActivity extends BaseActivity<PurInStoreSelectPresenter>
    implements View.OnClickListener, PurInStoreSelectContract.View {

    private CustomTitleBar _titleBar;
    private TextView _tvNo;
    private TextView _tvTime;
    private RecyclerView _recycleList;

    private LinearLayout _llEmpty;
    private LinearLayout _llBtnLayout;
    private TextView _tvSelect;
    private TextView _tvNum;
    private TextView _tvConfirm;

    PurStoreProductAdapter _adapter;
    /**
     * True only while every row is selected. It is set only by setSelectStyle, so it follows the
     * adapter's refresh callback, and doAllSelect reads it to decide whether a tap selects all or
     * clears all.
     */
    private boolean isAllSelect = false;
    /**
     * Store names and ids handed to the adapter; initData replaces them with the lists from the
     * intent.
     */
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    private String billno;
    private String billdate;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter into
        // mPresenter, which initData calls.
        DaggerPurInStoreSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pur_in_store_select;
    }

    @Override
    protected void initView() {

        super.initView();

        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                PurInStoreSelectActivity.this.finish();
            }

            @Override
            public void onRightButton1Click() {

            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _tvNo = findViewById(R.id.tv_no);
        _tvTime = findViewById(R.id.tv_time);
        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
        _llBtnLayout = findViewById(R.id.ll_btn_layout);
        _tvSelect = findViewById(R.id.tv_select);
        _tvSelect.setOnClickListener(this);
        _tvNum = findViewById(R.id.tv_num);
        _tvConfirm = findViewById(R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.tv_select) {
            doAllSelect();
        } else if (id == R.id.tv_confirm) {
            doConfirm();
        }

    }


    // 点击确定，获取选择的商品列表，找出对应id的商品，将找出的商品数据加入到PurchaseDataHelper中
    // 然后将页面销毁
    private void doConfirm() {

        // Selection keys have the form "sales_" plus the product id, which is what the match below
        // expects.
        List<String> selectIds = _adapter.getSelectIds();

        // With nothing picked, the page closes without calling setResult, so the shared product
        // list is left as it was.
        if (selectIds.size() < 1) {
            finish();
            return;
        }

        showWholeLoading();

        // Matching runs on the shared pool thread, and the loading overlay stays up until the
        // UI-thread step below runs.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {

                List<PurProductEntity.ListBean> data = _adapter.getData();
                List<PurProductEntity.ListBean> list = new ArrayList<>();

                // The result keeps selection order and takes only the first row whose key matches.
                // For example, the selection "sales_7" against rows with prodid 5 and 7 yields
                // just the second row, and an id with no matching row adds nothing.
                for (int i = 0; i < selectIds.size(); i++) {
                    String s = selectIds.get(i);
                    for (int j = 0; j < data.size(); j++) {
                        if (s.equals("sales_" + data.get(j).getProdid())) {
                            list.add(data.get(j));
                            break;
                        }
                    }
                }

                // The caller reads the picks from this singleton, not from the intent.
                PurchaseDataHelper.getInstance().setPurStoreProductList(list);

                runOnUiThread(() -> {
                    hideWholeLoading();
                    // Result code 3 tells the caller that the picks are ready in
                    // PurchaseDataHelper.
                    PurInStoreSelectActivity.this.setResult(3);
                    PurInStoreSelectActivity.this.finish();
                });

            }
        });

    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {

        Bundle bundle = this.getIntent().getExtras();
        // Without extras, nothing is shown and no products are requested.
        if (bundle == null) {
            return;
        }

        // Keys billno, billdate, billid, storeName and storeId come from the caller; a missing key
        // returns null.
        billno = bundle.getString("billno");
        _tvNo.setText("采购单号：" + billno);
        billdate = bundle.getString("billdate");
        String billId = bundle.getString("billid");
        _tvTime.setText(billdate);

        _storeNameList = bundle.getStringArrayList("storeName");
        _storeIdList = bundle.getStringArrayList("storeId");
        // The adapter has to exist before the request, since the success callback writes into it.
        initGoodsAdapter();

        mPresenter.getInStoreProduct(billId);

    }

    /**
     *  初始化采购商品列表
     */
    private void initGoodsAdapter() {

        // Starts with null data; rows arrive later through setNewDates.
        _adapter = new PurStoreProductAdapter(this, null, itemSelectListener)
                .setStoreNameList(_storeNameList)
                .setStoreIdList(_storeIdList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
        _recycleList.addOnScrollListener(onScrollListener);

        // A tap toggles that row through the adapter, which then reports back through
        // onItemRefresh.
        _adapter.setOnItemClickListener((adapter, view, position) -> {

                    PurProductEntity.ListBean t = adapter.getItem(position);
                    if (t == null) {
                        return;
                    }

                    _adapter.doItemSelect(t);
                }
        );

    }

    private PurStoreProductAdapter.PurItemSelectListener itemSelectListener =
        new PurStoreProductAdapter.PurItemSelectListener() {
        @Override
        public void onItemRefresh(int size) {
            // The selected count is passed as a string to the four-decimal formatter, and then the
            // select-all button is restyled to match.
            _tvNum.setText("入库量：" + DataFormatUtils.fourDecimalFormat("" + size));
            setSelectBtnStyleByData();
        }
    };


    /**
     * recycle 滑动监听
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // While the list is moving, the adapter is flagged as scrolling. Once the list is
            // idle, the flag clears and every row is rebound with the flag off.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                _adapter.setScrolling(false);
                _adapter.notifyDataSetChanged();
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
    public void getInStoreProductSuc(PurProductEntity info) {

        // A null reply shows the empty view and keeps the old rows. Otherwise the rows are
        // replaced on the UI thread, so the presenter may call this from any thread.
        if (info == null) {
            doEmptyView(true);
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doEmptyView(false);
                _adapter.setNewDates(info.getData().getList());
            }
        });

    }


    private void doAllSelect() {

        // The button clears all or selects all depending on isAllSelect. On an empty list it
        // selects nothing and calls showMessage instead.
        if (isAllSelect) {
            // 取消全选
            Timber.e("取消全选");
            _adapter.unSelectAll();
        } else {
            // 全选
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

        // Rows count as all-selected only when the selected and row counts match and are nonzero.
        // 3 of 3 gives the cancel style; 2 of 3 or 0 of 0 gives the select-all style, and 0 rows
        // also shows the empty view.
        if (_adapter.getSelectIds().size() == _adapter.getData().size()
                && _adapter.getSelectIds().size() > 0
                && _adapter.getData().size() > 0) {
            // 全选样式设置
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            // 取消全选样式设置
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);

            if (_adapter.getData().size() < 1) {
                doEmptyView(true);
            }
        }

    }


    private void setSelectStyle(boolean isSelect) {

        // The icon, label text and isAllSelect all change together here, so the button always
        // matches the flag.
        Drawable drawable = null;

        if (isSelect) {
            // 全选设置
            isAllSelect = true;
            drawable = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            // 取消设置
            isAllSelect = false;
            drawable = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }

        // Bounds are set by hand because setCompoundDrawables draws nothing for a drawable without
        // bounds.
        int wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        drawable.setBounds(0, 0, wh, wh);
        _tvSelect.setCompoundDrawables(drawable, null, null, null);

    }


    public void doEmptyView(boolean isShow) {

        // Posted to the UI thread so it can be called from presenter callbacks on any thread.
        runOnUiThread(() -> {
            _llEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        });

    }


    public void showMessage(@NonNull String message) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
