/*
 * Shows the user's account and voucher balances as two amounts and a pie chart. The injected
 * presenter does the formatting and drawing. initData writes zero placeholders and requests the
 * funds, and the presenter answers through getMyFundSuc, which draws either the real balances or a
 * zero-valued pie. showLoading and hideLoading switch between the loading animation and the chart.
 */
package com.elrofen.module_main.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.main.FundEntity;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.widgets.dialogs.popwin.GifView;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_main.R;
import com.elrofen.module_main.di.component.DaggerMineFundsComponent;
import com.elrofen.module_main.mvp.contract.MineFundsContract;
import com.elrofen.module_main.mvp.presenter.MineFundsPresenter;
import com.github.mikephil.charting.charts.PieChart;

@Route(path = "/main/mine_funds")
public class MineFundsActivity extends BaseActivity<MineFundsPresenter> implements MineFundsContract.View {

    private TextView _tvCountMoney;//资金总额
    private TextView _tvCouponMoney;//抵用券
    private CustomTitleBar _titleBar;
    private PieChart _pieChart;
    private GifView _loadGifv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injecting this view supplies mPresenter, which initData and every later callback use.
        DaggerMineFundsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_funds;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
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


        _pieChart = findViewById(R.id.pie_chart);
        _loadGifv = findViewById(R.id.load_gifv);
        _tvCountMoney = findViewById(R.id.tv_count_money);
        _tvCouponMoney = findViewById(R.id.tv_coupon_money);
    }

    @Override
    protected void initData() {
        // Two-decimal zeros keep both amounts filled before the request returns; getMyFundSuc
        // overwrites them.
        mPresenter.showCountMoney(this, _tvCountMoney, DataFormatUtils.twoDecimalFormat("0"));
        mPresenter.showCouponMoney(this, _tvCouponMoney, DataFormatUtils.twoDecimalFormat("0"));
        mPresenter.getMyFund();
    }

    @Override
    public void getMyFundSuc(FundEntity fundEntity) {
        // A null entity, a status other than RetSusscee or a missing rpdata all end in the
        // zero-valued chart, and no message is shown.
        if (null == fundEntity) {
            showEmptyView(true);
            return;
        }
        if (ConstantV2.RetSusscee.equals(fundEntity.getStatus())) {
            if (null == fundEntity.getRpdata()) {
                showEmptyView(true);
                return;
            }
            // The update is posted 10 ms later on the activity's handler instead of running inside
            // this callback. Balances 80.0 and 20.0 go to the chart as they are, and the text
            // views show the two-decimal forms of "80.0" and "20.0".
            handler.postDelayed(() -> {
                double countMoney = fundEntity.getRpdata().getAccountBalances();
                double couponMoney = fundEntity.getRpdata().getVoucherBalances();
                mPresenter.showPie(this, _pieChart, countMoney, couponMoney);

                mPresenter.showCountMoney(MineFundsActivity.this, _tvCountMoney, DataFormatUtils.twoDecimalFormat("" + countMoney));
                mPresenter.showCouponMoney(MineFundsActivity.this, _tvCouponMoney, DataFormatUtils.twoDecimalFormat("" + couponMoney));
            }, 10);
        } else {
            showEmptyView(true);
        }
    }

    /**
     * Makes the chart visible again after showLoading hid it and, when show is true, draws it with
     * both values 0.
     */
    private void showEmptyView(final boolean show) {
        runOnUiThread(() -> {
            _pieChart.setVisibility(View.VISIBLE);
            if (show) {
                mPresenter.showPie(MineFundsActivity.this, _pieChart, 0, 0);
            }
        });
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            _loadGifv.setVisibility(View.VISIBLE);
            _loadGifv.setMovieResource(R.raw.loading);
            _pieChart.setVisibility(View.GONE);
        });
    }

    @Override
    public void hideLoading() {
        // Waits the same 10 ms as the success path, then swaps the loading animation back for the
        // chart.
        handler.postDelayed(() -> {
            _loadGifv.setVisibility(View.GONE);
            _pieChart.setVisibility(View.VISIBLE);
        }, 10);

    }

}
