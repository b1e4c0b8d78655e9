/*
 * Test screen that binds two layout containers and, when data loads, builds a table of strings in
 * a local list. Its Dagger wiring follows the same component pattern as the other activities.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerTestComponent;
import com.elrofen.module_purchase.mvp.contract.TestContract;
import com.elrofen.module_purchase.mvp.presenter.TestPresenter;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity<TestPresenter> implements TestContract.View {
    private RelativeLayout _activityMain;
    private LinearLayout _contentView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initView() {
        super.initView();
        _activityMain = findViewById(R.id.activity_main);
        _contentView = findViewById(R.id.contentView);
    }

    @Override
    protected void initData() {
        initListData();
    }


    private void initListData() {
        // Row 0 is a header with 3 cells: 标题, 数据0 and 数据1. Each of the 22 rows after it has 12
        // cells: 标题i, a long value ending in i, then 数据0 to 数据9. That gives 23 rows in all.
        List<List<String>> data = new ArrayList<>();

        //构建数据标题这一行
        List<String> title = new ArrayList<>();
        title.add("标题");
        for (int j = 0; j < 2; j++) {
            title.add("数据" + j);
        }
        data.add(title);

        //构造数据部分
        int rowLength = 22;
        for (int i = 0; i < rowLength; i++) {
            List<String> row = new ArrayList<>();
            row.add("标题" + i);
            row.add("数据11111111111" + i);
            for (int j = 0; j < 10; j++) {
                row.add("数据" + j);
            }
            data.add(row);
        }

    }
}
