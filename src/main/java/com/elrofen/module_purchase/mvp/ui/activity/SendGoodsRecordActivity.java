/*
 * Screen that inflates activity_send_goods_record and gets its presenter from a Dagger component.
 * Its data and loading hooks are empty, so it neither fetches nor shows progress.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerSendGoodsRecordComponent;
import com.elrofen.module_purchase.mvp.contract.SendGoodsRecordContract;
import com.elrofen.module_purchase.mvp.presenter.SendGoodsRecordPresenter;

/**
 * 送货运输记录
 *
 */
public class SendGoodsRecordActivity extends BaseActivity<SendGoodsRecordPresenter> implements SendGoodsRecordContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Combines the shared AppComponent with this activity as the contract view and injects
        // this instance.
        DaggerSendGoodsRecordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_goods_record;
    }


    /**
     * The intent extras are not read.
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
