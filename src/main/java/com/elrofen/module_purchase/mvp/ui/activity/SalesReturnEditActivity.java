/*
 * Screen that inflates activity_sales_return_edit and receives its presenter through a Dagger
 * component. initData, showLoading and hideLoading are empty, so it loads nothing and shows no
 * progress.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalesReturnEditComponent;
import com.elrofen.module_purchase.mvp.contract.SalesReturnEditContract;
import com.elrofen.module_purchase.mvp.presenter.SalesReturnEditPresenter;

/**
 * 退货编辑运输
 *
 */
public class SalesReturnEditActivity extends BaseActivity<SalesReturnEditPresenter> implements SalesReturnEditContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this activity bound as the
        // contract view, then injects this instance.
        DaggerSalesReturnEditComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_return_edit;
    }


    /**
     * Nothing is read from the intent here.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
