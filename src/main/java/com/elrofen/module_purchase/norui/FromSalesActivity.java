/*
 * Read-only screen that shows the details of a sales order passed in by the caller: order number,
 * ordering customer, receiver, mobile phone and address. initView binds the five text views and
 * makes the title's left button close the screen. initData then copies the values from the
 * launching bundle into those views.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.widget.TextView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;

@Route(path = "/sale/from_oder")
public class FromSalesActivity extends BaseActivity {

    private CustomTitleBar titleBar;
    private TextView sale_billno;//销售单号
    private TextView order_custmer;//订货客户
    private TextView oder_recive_person;//收货人
    private TextView phone;//手机
    private TextView address;//地址


    @Override
    protected int getLayoutId() {
        return R.layout.activity_from_sales;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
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
        sale_billno=findViewById(R.id.sale_billno);
        order_custmer=findViewById(R.id.order_custmer);
        oder_recive_person=findViewById(R.id.oder_recive_person);
        phone=findViewById(R.id.phone);
        address=findViewById(R.id.address);
    }

    @Override
    protected void initData() {
        // The bundle must be present. Values are keyed by the position strings "1" to "5" in the
        // field order above, and a missing key leaves its view blank.
        Bundle bundle = getIntent().getExtras();
        //        填充页面值
        String sa_no=bundle.getString("1");
        String ocustomer=bundle.getString("2");
        String oreceiveperson=bundle.getString("3");
        String ophone=bundle.getString("4");
        String oaddress=bundle.getString("5");
        sale_billno.setText(sa_no);
        order_custmer.setText(ocustomer);
        oder_recive_person.setText(oreceiveperson);
        phone.setText(ophone);
        address.setText(oaddress);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
