/*
 * Shows an order's cancellation records as a list, or an empty view when there are none. The
 * records are read from the shared PurchaseDataHelper instance, not from the intent; the extras
 * only have to be present for initData to go on. The injected presenter is never called, and the
 * loading hooks do nothing.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCancelRecordComponent;
import com.elrofen.module_purchase.mvp.contract.CancelRecordContract;
import com.elrofen.module_purchase.mvp.presenter.CancelRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CancelRecordAdapter;

import java.util.List;

/**
 * 订单取消记录
 */
@Route(path = "/common/cancel_record")
public class CancelRecordActivity extends BaseActivity<CancelRecordPresenter> implements CancelRecordContract.View {

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    private CancelRecordAdapter _adapter;

    /**
     * List returned by PurchaseDataHelper.getCancelList, given directly to the adapter.
     */
    private List<DealerOrderDetailEntity.CancelListBean> cancelList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCancelRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    protected int getLayoutId() {
        return R.layout.activity_cancel_record;
    }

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

            }

            @Override
            public void onRightButton2Click() {

            }
        });
        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is shown: neither the list nor the empty view.
        if (bundle == null) {
            return;
        }
        cancelList = PurchaseDataHelper.getInstance().getCancelList();
        // A null or empty list shows the empty view and leaves the adapter unbuilt; otherwise the
        // adapter is created and filled in one step.
        if(cancelList==null || cancelList.size()<1){
            showEmptyView(true);
        }else{
            initAdapter();
            _adapter.setNewData(cancelList);
        }
    }

    private void initAdapter() {
        // Created without data; initData supplies the records through setNewData right after.
        _adapter = new CancelRecordAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(CancelRecordActivity.this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }


    /**
     * Runs on the UI thread through runOnUiThread. true hides the list and shows the empty layout,
     * and false does the reverse.
     */
    private void showEmptyView(boolean isEmpty) {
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
     * Both loading callbacks are empty, since the records are already in memory when initData
     * runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
