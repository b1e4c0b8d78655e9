/*
 * Shows a list of call records taken from the PurchaseDataHelper singleton, or the empty layout
 * when there are none. initView binds the title bar, list and empty layout, and the back button
 * closes the screen. initData then reads the records once and fills a CallRecordAdapter. The
 * presenter is injected but no requests are made in this class, and the loading hooks do nothing.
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
import com.telvovio.libcommon.entity.purchase.InstallDetailEntity;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCallRecordComponent;
import com.elrofen.module_purchase.mvp.contract.CallRecordContract;
import com.elrofen.module_purchase.mvp.presenter.CallRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CallRecordAdapter;

import java.util.List;

/**
 * 通话记录
 */

@Route(path = "/common/call_record")
public class CallRecordActivity extends BaseActivity<CallRecordPresenter> implements CallRecordContract.View {

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private CallRecordAdapter _adapter;
    private List<InstallDetailEntity.CallRecordBean> _list;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCallRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_record;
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
        // Intent extras are required even though no value is read from them. Without extras the
        // method returns before anything is shown, so neither the list nor the empty layout is
        // set.
        Bundle extras = getIntent().getExtras();
        if (extras == null) return;
        PurchaseDataHelper dataHelper = PurchaseDataHelper.getInstance();
        // The records come from the shared helper, not from the intent. The screen that opens this
        // one must store them there first.
        _list = dataHelper.getInstallphone();
        if (_list == null || _list.size() < 1) {
            // On an empty or null list, initAdapter is skipped, so _adapter stays null on this
            // path.
            showEmptyView(true);
            return;
        }
        initAdapter();
        _adapter.setNewData(_list);

    }

    private void initAdapter() {
        // The adapter starts with null data, and initData supplies the rows through setNewData
        // right after.
        _adapter = new CallRecordAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(CallRecordActivity.this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }

    /***
     * 空布局显示与否
     * @param show
     */
    private void showEmptyView(boolean show) {
        // Runs the visibility switch on the UI thread.
        this.runOnUiThread(() -> {
            if (show) {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            } else {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
