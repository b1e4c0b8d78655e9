/*
 * Shows the list returned by PurchaseDataHelper.getChangeList(), or an empty view when that list
 * is null or empty. The data comes from the shared helper singleton rather than from the Intent.
 * The Intent's extras only act as a gate: when they are null, initData returns before switching
 * either view. initView binds the title bar, list and empty layout, and initData needs those
 * views, since it switches their visibility and attaches the adapter. The adapter is built only
 * when the list has items.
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
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerChangeRecordComponent;
import com.elrofen.module_purchase.mvp.contract.ChangeRecordContract;
import com.elrofen.module_purchase.mvp.presenter.ChangeRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ChangeRecordAdapter;

import java.util.List;

/**
 * Opened by ARouter path; the extras bundle must be non-null for anything to load, though no extra
 * is read from it.
 */
@Route(path = "/sales/change")
public class ChangeRecordActivity extends BaseActivity<ChangeRecordPresenter> implements ChangeRecordContract.View {

    private CustomTitleBar _titleBar;

    private RecyclerView _recycleList;

    private LinearLayout _llEmpty;

    private ChangeRecordAdapter _adapter;

    /**
     * Filled from PurchaseDataHelper in initData and passed to the adapter as is, so the adapter
     * shows the same list object the helper returned.
     */
    private List<SalOrderDetailEntity.CancelListBean> _changeList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangeRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_record;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar=(CustomTitleBar)findViewById(R.id.title_bar);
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

        _recycleList=(RecyclerView)findViewById(R.id.recycle_list);
        _llEmpty=(LinearLayout)findViewById(R.id.ll_empty);

    }



    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // The list is read from the helper singleton, so whatever code opens this screen must have
        // stored it there first, or the empty view appears.
        _changeList = PurchaseDataHelper.getInstance().getChangeList();
        // A null or empty list shows the empty view.
        if (_changeList==null || _changeList.isEmpty()){
            showEmptyView(true);
            return;
        }
        // Reached only with at least one record, which is the one path that creates the adapter.
        showEmptyView(false);
        initAdapter();
    }

    private void initAdapter(){
        // The adapter receives _changeList directly; no copy is made here.
        _adapter=new ChangeRecordAdapter(_changeList);
        LinearLayoutManager manager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }


    private void showEmptyView(boolean isShow) {
        // Posting to the UI thread lets this be called from a background thread; afterwards
        // exactly one of the list and the empty layout is visible.
        runOnUiThread(() -> {
            if (!isShow) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Both loading callbacks are empty, so presenter requests to show or hide progress change
     * nothing on screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
