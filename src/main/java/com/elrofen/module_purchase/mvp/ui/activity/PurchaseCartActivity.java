/*
 * Hosts the cart fragment routed at "/purchase/sales_cart_frag" inside cart_frame, passing on the
 * launch extras plus a "type" value, and closes itself when a CODE_SALES_CONTINUE event arrives.
 * isRegisteredEventBus returning true is what lets onReceiveEvent get that event.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPurchaseCartComponent;
import com.elrofen.module_purchase.mvp.contract.PurchaseCartContract;
import com.elrofen.module_purchase.mvp.presenter.PurchaseCartPresenter;

@Route(path = "/purchase/purchase_cart")
public class PurchaseCartActivity extends BaseActivity<PurchaseCartPresenter> implements PurchaseCartContract.View {
    private Fragment _cartFrag;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseCartComponent.builder()
                .appComponent(appComponent).view(this)
                .build().inject(this);
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == EventBusCode.CODE_SALES_CONTINUE){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_cart;
    }

    @Override
    protected void initView() {
        super.initView();


    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Type falls back to 1 only when there are no extras at all; extras without a "type" key
        // give 0 from getInt.
        int type = bundle != null ?bundle.getInt("type"):1;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("type",type);
        // The fragment gets the original extras, or a new bundle, with "type" written back, for
        // example 1 when the activity was started with no extras.
        _cartFrag = ARouterUtils.getFragmentWithBundle("/purchase/sales_cart_frag",bundle);
        // commitAllowingStateLoss avoids an exception if the activity state was already saved, at
        // the cost of the change possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.cart_frame,_cartFrag).commitAllowingStateLoss();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
