/*
 * A dealer return screen that injects a DealerReturnEditPresenter through its Dagger component,
 * with itself as the contract view, and inflates activity_dealer_return_edit. initData,
 * showLoading and hideLoading have empty bodies, so it starts no request and shows no loading
 * state.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerDealerReturnEditComponent;
import com.elrofen.module_purchase.mvp.contract.DealerReturnEditContract;
import com.elrofen.module_purchase.mvp.presenter.DealerReturnEditPresenter;

public class DealerReturnEditActivity extends BaseActivity<DealerReturnEditPresenter> implements DealerReturnEditContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDealerReturnEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealer_return_edit;
    }

    /**
     * No intent extras are read, so anything the caller passes is ignored.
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
