/*
 * Shows the report center as a three-column grid of entries from the presenter's getTableList,
 * built in initData. Tapping an entry routes by its display name to the dealer balance, client
 * balance, interest or current stock screen, each with a Bundle. Only the interest route gets an
 * argument, type 31; the others get an empty Bundle.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.main.HomeItem;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerReportCenterComponent;
import com.elrofen.module_purchase.mvp.contract.ReportCenterContract;
import com.elrofen.module_purchase.mvp.presenter.ReportCenterPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ReportCenterAdapter;

/**
 * Describe: 报表中心
 */
@Route(path = "/balance/center")
public class ReportCenterActivity extends BaseActivity<ReportCenterPresenter>
    implements ReportCenterContract.View
{

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private ReportCenterAdapter _adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter.
        DaggerReportCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_center;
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
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    private void initAdapter(){
        GridLayoutManager manager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        _recycleList.setLayoutManager(manager);

        // The adapter takes the presenter's list when created, so mPresenter must already be
        // injected when this runs.
        _adapter = new ReportCenterAdapter(mPresenter.getTableList());
        _recycleList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter,view,position)->{
            HomeItem item = adapter.getItem(position);
            // A null item returns before any Bundle is built or route opened.
            if (null == item) return;
            Bundle bundle = new Bundle();
            // Matching uses the exact display name, so an item whose name matches none of the four
            // cases opens nothing.
            switch (item.getItemName()){
                case "经销商余额表":
                    ARouterUtils.goActWithBundle(this, "/balance/dealer",bundle);
                    break;

                case "终端客户余额表":
                    ARouterUtils.goActWithBundle(this, "/balance/client",bundle);
                    break;

                case "收支明细表":
                    // The interest route is the only one given an argument; the key "type" carries
                    // 31.
                    bundle.putInt("type",31);
                    ARouterUtils.goActWithBundle(this, "/balance/interest",bundle);
                    break;

                case "现存量查询":
                    ARouterUtils.goActWithBundle(this, "/balance/current_stock",bundle);
                    break;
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
