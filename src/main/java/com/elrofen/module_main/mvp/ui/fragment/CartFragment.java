/*
 * Shows the cart screen by hosting another module's fragment inside cart_frame; the fragment is
 * fetched by router path /purchase/sales_cart_frag with type 1. Dagger injects the presenter in
 * setupFragmentComponent, and the view callbacks are left empty.
 */
package com.elrofen.module_main.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvovio.libcommon.base.BaseFragment;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerCartComponent;
import com.elrofen.module_main.mvp.contract.CartContract;
import com.elrofen.module_main.mvp.presenter.CartPresenter;

/**
 * 购物车
 */
@Route(path = "/main/cart_frag")
public class CartFragment extends BaseFragment<CartPresenter> implements CartContract.View {

    /**
     * The hosted fragment; it is created in initData and not touched again here.
     */
    private Fragment _cartFrag;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the cart component from the app component, with this fragment as the view, and
        // then injects this fragment's members.
        DaggerCartComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_cart;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected void initData() {

        Bundle bundle = new Bundle();
        // type 1 is passed unchanged to the hosted fragment through its bundle.
        bundle.putInt("type", 1);
        _cartFrag = ARouterUtils.getFragmentWithBundle(
                "/purchase/sales_cart_frag", bundle);

        // replace removes whatever cart_frame held, so repeated initData calls leave one hosted
        // fragment. Committing with allowed state loss lets this run even after the state has been
        // saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cart_frame, _cartFrag)
                .commitAllowingStateLoss();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFirstUserInvisible() {

    }

    @Override
    public void onFirstUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onUserVisible() {

    }

}
