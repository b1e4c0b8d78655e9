/*
 * Lets the user pick which order lines go to installation, starting from the list held in
 * PurchaseDataHelper and ending by storing the chosen lines back there. initData reads the bill
 * number and date from the intent extras. When the shared list has at least one item it builds the
 * adapter and loads the list; otherwise it shows the empty view. Item taps and the select-all
 * button change the adapter's selection. The adapter's refresh callback then updates the quantity
 * text and the select-all button, which also sets isAllSelect. Confirming turns each selected line
 * into an install item on a pool thread, saves that list to the helper and closes the page with
 * result code 3.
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
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerInstallSelectComponent;
import com.elrofen.module_purchase.mvp.contract.InstallSelectContract;
import com.elrofen.module_purchase.mvp.presenter.InstallSelectPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 选择发货明细界面
 */
@Route(path = "/install/select")
public class InstallSelectActivity extends BaseActivity<InstallSelectPresenter> implements View.OnClickListener, InstallSelectContract.View {

    private CustomTitleBar _titleBar;
    private TextView _tvNo, _tvTime;
    private RecyclerView _recycleList;

    private LinearLayout _llEmpty;

    private LinearLayout _llBtnLayout;
    private TextView _tvSelect, _tvNum, _tvConfirm;

    /**
     * Tracks whether every row is selected. Only setSelectStyle writes it, and doAllSelect reads
     * it to choose between clearing and selecting all rows.
     */
    private boolean isAllSelect = false;

    // adapter
    private InstallSelectAdapter _adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerInstallSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_select;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left title button does anything (it closes the page); both right-button
        // callbacks are empty.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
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

    /**
     * With no adapter or an empty selection the page closes without setResult, so the caller gets
     * the default cancelled result.
     */
    private void doConfirm() {
        if (_adapter == null) {
            finish();
            return;
        }
        List<String> selectIds = _adapter.getSelectIds();
        if (selectIds.size() < 1) {
            finish();
        } else {
            showWholeLoading();
            // The matching and parsing run on the pool from CommonThreadFactory so the UI thread
            // is not blocked. The loading overlay shown just before is hidden again on the UI
            // thread.
            CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                List<DealerOrderDetailEntity.OrderitemBean> salItemsList = _adapter.getData();
                List<InstallDetailEntity.ItemsBean> installItemList = new ArrayList<>();
                // Output follows the order of selectIds, not the row order. Each id is matched by
                // rebuilding the adapter's key as "install_" plus detailno, so a detailno of "12"
                // matches the id "install_12". The inner loop stops at the first match, and an id
                // with no matching row adds nothing.
                for (int i = 0; i < selectIds.size(); i++) {
                    String selectId = selectIds.get(i);
                    for (int j = 0; j < salItemsList.size(); j++) {
                        if (selectId.equals("install_" + salItemsList.get(j).getDetailno())) {
                            DealerOrderDetailEntity.OrderitemBean salItemsBean = salItemsList.get(j);
                            InstallDetailEntity.ItemsBean itemsBean = new InstallDetailEntity.ItemsBean();
                            // prodid and detailno must be integer strings and conversionratio a
                            // decimal string; otherwise these parse calls throw
                            // NumberFormatException.
                            itemsBean.setProdid(Integer.parseInt(salItemsBean.getProdid()));
                            itemsBean.setProdname(salItemsBean.getProdname());

                            itemsBean.setProdno(salItemsBean.getProdno());
                            itemsBean.setDetailno(Integer.parseInt(salItemsBean.getDetailno()));
                            itemsBean.setPicture(salItemsBean.getPicture());

                            itemsBean.setColorcodename(salItemsBean.getColorcodename());
                            itemsBean.setDelievryqty(salItemsBean.getDeliveryquantity());
                            itemsBean.setMaxinstallqty(salItemsBean.getMaxinstallqty());
                            itemsBean.setConversionratio(Double.parseDouble(salItemsBean.getConversionratio()));
                            itemsBean.setAuxunitqty(salItemsBean.getAuxunitqty());
                            itemsBean.setUnitname(salItemsBean.getUnitname());
                            itemsBean.setSunitname(salItemsBean.getSunitname());

                            itemsBean.setModel(salItemsBean.getModel());
                            itemsBean.setMemo(salItemsBean.getMemo());
                            installItemList.add(itemsBean);
                            break;
                        }
                    }
                }
                // The built list replaces the helper's install list. It can hold fewer items than
                // selectIds if some ids matched no row.
                PurchaseDataHelper.getInstance().setInstallList(installItemList);
                runOnUiThread(() -> {
                    hideWholeLoading();
                    // Only this path sets result code 3; the early finish calls in this method
                    // leave the default result.
                    setResult(3);
                    finish();
                });
            });
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Without extras the method returns before the header is filled and before either the list
        // or the empty view is set up.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String billNo = bundle.getString("billno");
        _tvNo.setText("发货单号：" + billNo);

        String billDate = bundle.getString("billdate");
        _tvTime.setText(billDate);

        // 获取可发货给安装部的
        List<DealerOrderDetailEntity.OrderitemBean> installSendList = PurchaseDataHelper.getInstance().getInstallSendList();
        // The adapter is created only when the shared list has items, so _adapter stays null for a
        // missing or empty list. doConfirm and the select branch of doAllSelect check for that
        // null.
        if (installSendList != null && installSendList.size() >= 1) {
            initGoodsAdapter();
            _adapter.setNewDates(installSendList);
        } else {
            showEmptyView(true);
        }
    }

    private void initGoodsAdapter() {
        // The adapter starts with no data, and setNewDates in initData fills it.
        // itemSelectListener is passed in so the adapter can report the selected quantity after
        // each change.
        _adapter = new InstallSelectAdapter(this, null, itemSelectListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(linearLayoutManager);
        _recycleList.setAdapter(_adapter);

        // A tap passes the row to the adapter's selection logic; a null item at that position is
        // ignored.
        _adapter.setOnItemClickListener((adapter, view, position) -> {
            DealerOrderDetailEntity.OrderitemBean itemsBean = adapter.getItem(position);
            if (itemsBean == null) {
                return;
            }
            _adapter.doItemSelect(itemsBean);
        });
    }

    /**
     * 点击全选
     */
    private void doAllSelect() {
        // When every row is selected the tap clears all rows. Otherwise it selects all rows,
        // unless there are no rows, in which case it returns after showMessage without changing
        // anything.
        if (isAllSelect) {
            Timber.e("取消全选");
            _adapter.unSelectAll();
        } else {
            Timber.e("全选");
            if (_adapter == null || _adapter.getData().size() < 1) {
                showMessage("当前没有可选产品");
                return;
            }
            _adapter.selectAll();
        }
    }

    /**
     * The adapter calls this with the selected quantity as a string. The text is formatted to four
     * decimals, and the select-all button is restyled from the new selection.
     */
    private InstallSelectAdapter.ItemSelectListener itemSelectListener = new InstallSelectAdapter.ItemSelectListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onItemRefresh(String num) {
            // 更新数量
            _tvNum.setText("发货量：" + DataFormatUtils.fourDecimalFormat(num));
            // 更新整体样式
            setSelectBtnStyleByData();
        }
    };

    /**
     * 根据当前列表的数据更新全选按钮的状态
     */
    private void setSelectBtnStyleByData() {
        Timber.e("setSelectBtnStyleByData");
        // Full selection needs the selected count to equal the row count with both above zero. For
        // example, 3 of 3 selected gives the cancel style, while 2 of 3 or 0 of 0 gives the
        // select-all style.
        if (_adapter.getSelectIds().size() == _adapter.getData().size() && _adapter.getSelectIds().size() > 0
                && _adapter.getData().size() > 0) {
            Timber.e("正常全选样式设置");
            setSelectStyle(true);
        } else {
            Timber.e("正常取消全选样式设置");
            setSelectStyle(false);
            List<DealerOrderDetailEntity.OrderitemBean> listData = _adapter.getData();
            // With no rows only the empty layout is shown; the list's own visibility is left
            // unchanged here.
            if (listData.size() < 1) {
                doEmptyView(true);
            }
        }
    }

    /**
     * 设置全选样式
     */
    private void setSelectStyle(boolean isAll) {
        Drawable iconImg;
        // Sets isAllSelect together with the label and icon so that the flag and the button always
        // agree.
        if (isAll) {
            isAllSelect = true;
            iconImg = getResources().getDrawable(R.mipmap.ic_select_c);
            _tvSelect.setText("取消");
        } else {
            isAllSelect = false;
            iconImg = getResources().getDrawable(R.mipmap.ic_select_d);
            _tvSelect.setText("全选");
        }
        // setCompoundDrawables draws nothing unless the drawable already has bounds. The icon is
        // sized to the common select dimension in both width and height.
        int Wh = (int) getResources().getDimension(R.dimen.common_goods_pic_select_wh);
        iconImg.setBounds(0, 0, Wh, Wh);
        _tvSelect.setCompoundDrawables(iconImg, null, null, null);
    }

    /**
     * Unlike showEmptyView this toggles only the empty layout, not the list. It posts to the UI
     * thread, so it can be called from any thread.
     */
    public void doEmptyView(boolean isEmpty) {
        runOnUiThread(() -> {
            _llEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 显示数据为空控件
     *
     * @param isEmpty 是否无数据
     */
    private void showEmptyView(boolean isEmpty) {
        // Posts to the UI thread and shows exactly one of the list and the empty layout.
        runOnUiThread(() -> {
            if (!isEmpty) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The contract's loading callbacks do nothing here; doConfirm shows and hides the whole-screen
     * loading itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {

    }
}
