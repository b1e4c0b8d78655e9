/*
 * Routed screen at "/pur/return_edit" that only builds its Dagger component, which injects the
 * presenter, and inflates activity_pur_return_edit; initData and both loading callbacks do
 * nothing.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPurReturnEditComponent;
import com.elrofen.module_purchase.mvp.contract.PurReturnEditContract;
import com.elrofen.module_purchase.mvp.presenter.PurReturnEditPresenter;

@Route(path = "/pur/return_edit")
public class PurReturnEditActivity extends BaseActivity<PurReturnEditPresenter> implements PurReturnEditContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this view before build; inject then fills
        // the presenter field through PurReturnEditActivity_MembersInjector.
        DaggerPurReturnEditComponent.builder()
                .appComponent(appComponent).view(this)
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pur_return_edit;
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
