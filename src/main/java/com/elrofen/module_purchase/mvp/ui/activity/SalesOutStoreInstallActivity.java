/*
 * Screen with only its Dagger wiring and its layout: setupActivityComponent injects the presenter,
 * getLayoutId names the layout, and initData, showLoading and hideLoading have empty bodies, so
 * the activity makes no requests and shows no loading state.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSalesOutStoreInstallComponent;
import com.elrofen.module_purchase.mvp.contract.SalesOutStoreInstallContract;
import com.elrofen.module_purchase.mvp.presenter.SalesOutStoreInstallPresenter;

public class SalesOutStoreInstallActivity extends BaseActivity<SalesOutStoreInstallPresenter> implements SalesOutStoreInstallContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as the contract view and then injects it,
        // which sets its presenter.
        DaggerSalesOutStoreInstallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_out_store_install;
    }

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
