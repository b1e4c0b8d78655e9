/*
 * Shows a confirmation screen after an order is submitted. initData reads the bill id, number and
 * date from the launching intent and shows the number. Each of three buttons builds a bundle,
 * routes through ARouter to another purchase screen and then closes this one. Dagger injects the
 * presenter in setupActivityComponent, and the presenter is not otherwise called here.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSubmitSucComponent;
import com.elrofen.module_purchase.mvp.contract.SubmitSucContract;
import com.elrofen.module_purchase.mvp.presenter.SubmitSucPresenter;

/**
 * Other screens open this one by this route path, passing billId, billNo and billDate as extras,
 * which initData reads.
 */
@Route(path = "/purchase/sales_submit")
public class SubmitSucActivity extends BaseActivity<SubmitSucPresenter> implements View.OnClickListener, SubmitSucContract.View {
    private CustomTitleBar _titleBar;
    private TextView _tvOrderNum;
    private TextView _btnBilling;
    private TextView _btnViewBill;
    private TextView _btnPay;

    /**
     * These start as empty strings, so the button bundles still carry a value when the screen is
     * opened without extras.
     */
    private String _billId = "";
    private String _billNo = "";
    private String _billDate = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide component and this view, then injects,
        // which sets the presenter.
        DaggerSubmitSucComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_suc;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left title button does anything: it closes the screen without routing anywhere.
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
        _tvOrderNum = findViewById(R.id.tv_order_num);
        _btnBilling = findViewById(R.id.btn_billing);
        _btnBilling.setOnClickListener(this);
        _btnViewBill = findViewById(R.id.btn_view_bill);
        _btnViewBill.setOnClickListener(this);
        _btnPay = findViewById(R.id.btn_pay);
        _btnPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch finishes this activity after navigating, so going back from the next screen
        // does not return to this confirmation.
        if (id == R.id.btn_billing) {
            Bundle bundle = new Bundle();
            // Opens goods management with type 3; no bill data is passed.
            bundle.putInt("type", 3);
            ARouterUtils.goActWithBundle(this, "/purchase/goods_manage", bundle);
            finish();
        } else if (id == R.id.btn_view_bill) {
            // Opens the detail of the submitted bill, passing its id under the key orderId
            // together with type 2.
            Bundle bundle = new Bundle();
            bundle.putString("orderId", _billId);
            bundle.putInt("type", 2);
            ARouterUtils.goActWithBundle(this, "/purchase/sales_detail", bundle);
            finish();
        } else if (id == R.id.btn_pay) {
            Bundle bundle = new Bundle();
            bundle.putString("billId", _billId);
            bundle.putString("billNo", _billNo);
            bundle.putString("billDate", _billDate);
            // The amount is always the literal string 0; the bill id, number and date come from
            // initData.
            bundle.putString("money", "0");
            ARouterUtils.goActWithBundle(this, "/purchase/sales_pay", bundle);
            finish();
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras the fields keep their empty defaults, and the order-number text is left
        // as the layout has it.
        if (null != bundle) {
            _billId = bundle.getString("billId");
            _billNo = bundle.getString("billNo");
            _billDate = bundle.getString("billDate");
            _tvOrderNum.setText("订单号：" + _billNo);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
