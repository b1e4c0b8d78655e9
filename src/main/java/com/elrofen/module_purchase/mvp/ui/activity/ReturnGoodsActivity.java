/*
 * Return-goods screen that builds its dependency component from the app component and from itself.
 * The component then injects the presenter into this activity, and the activity supplies
 * activity_return_goods as its layout. initData, showLoading and hideLoading have empty bodies.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerReturnGoodsComponent;
import com.elrofen.module_purchase.mvp.contract.ReturnGoodsContract;
import com.elrofen.module_purchase.mvp.presenter.ReturnGoodsPresenter;

/**
 * 退货活动
 */
public class ReturnGoodsActivity extends BaseActivity<ReturnGoodsPresenter> implements ReturnGoodsContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app-wide component and this view before build(). inject then
        // fills the presenter that BaseActivity holds.
        DaggerReturnGoodsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_goods;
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
