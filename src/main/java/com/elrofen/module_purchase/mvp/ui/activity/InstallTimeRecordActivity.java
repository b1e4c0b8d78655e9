/*
 * Shows the change history of install or dispatch dates as a list. initData takes the page title
 * from the "title_name" extra and the records from the list already stored in PurchaseDataHelper,
 * so the presenter loads nothing. With records present the list is shown and an adapter is built
 * over that list; otherwise only the empty layout is shown.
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
import com.elrofen.module_purchase.di.component.DaggerInstallTimeRecordComponent;
import com.elrofen.module_purchase.mvp.contract.InstallTimeRecordContract;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.InstallRecordAdapter;

import java.util.List;

/**
 * 预约安装日期或派工日期的修改记录页面
 */
@Route(path = "/sales/install_record")
public class InstallTimeRecordActivity extends BaseActivity<InstallTimeRecordPresenter> implements InstallTimeRecordContract.View {
    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    private InstallRecordAdapter _adapter;

    private List<SalOrderDetailEntity.AlteratetimeListBean> alteratetimeList;
    private String titleName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInstallTimeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_time_record;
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
        if (bundle == null) {
            // Without extras the title, list and empty layout stay as the layout defines them.
            return;
        }
        titleName = bundle.getString("title_name");

        _titleBar.setMiddleTitle(titleName);

        alteratetimeList = PurchaseDataHelper.getInstance().getAlteratetimeList();
        // A null or empty list shows the empty view; otherwise the records are listed.
        if (alteratetimeList == null || alteratetimeList.isEmpty()) {
            showEmptyView(true);
            return;
        }
        showEmptyView(false);
        initAdapter();
    }

    private void initAdapter() {
        // Built only when records exist, so _adapter stays null on the empty path. It takes the
        // helper's list that initData stored in alteratetimeList.
        _adapter = new InstallRecordAdapter(alteratetimeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(linearLayoutManager);
        _recycleList.setAdapter(_adapter);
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
     * The loading callbacks do nothing, since this page fetches no data through the presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
