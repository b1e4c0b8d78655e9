/*
 * Shows the coupon-use records of a dealer order with their total amount. The records come from
 * PurchaseDataHelper, not from a request. A non-empty list is bound to the adapter and passed to
 * the presenter, which reports the total back through countTotalSuc, where DataFormatUtils formats
 * it after the currency symbol. A null or empty list shows the empty layout, and no total is
 * computed.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.DealerOrderDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerCouponRecordComponent;
import com.elrofen.module_purchase.mvp.contract.CouponRecordContract;
import com.elrofen.module_purchase.mvp.presenter.CouponRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.CouponRecordAdapter;

import java.util.List;

@Route(path = "/common/coupon_use")
public class CouponRecordActivity extends BaseActivity<CouponRecordPresenter>
        implements CouponRecordContract.View
{
    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;
    private TextView _tvTotal;

    private List<DealerOrderDetailEntity.VouchListBean> vouchList;
    private CouponRecordAdapter _adapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerCouponRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
        protected int getLayoutId()
    {
        return R.layout.activity_coupon_record;
    }

    @Override
    protected void initView()
    {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button acts, closing the screen.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener()
        {
            @Override
            public void onLeftClick()
            {
                finish();
            }

            @Override
            public void onRightButton1Click()
            {

            }

            @Override
            public void onRightButton2Click()
            {

            }
        });
        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
        _tvTotal = findViewById(R.id.tv_total);
    }

    @Override
    protected void initData()
    {
        Bundle bundle = getIntent().getExtras();
        // The extras are never read, but without them nothing loads and neither the list nor the
        // empty view is set.
        if(bundle == null) return;

        vouchList = PurchaseDataHelper.getInstance().getVouchUseList();
        if(vouchList == null || vouchList.size() < 1)
        {
            showEmptyView(true);
        }
        else
        {
            initAdapter();
            // The adapter is created empty and gets the list here, after it is attached to the
            // RecyclerView.
            _adapter.setNewData(vouchList);
            mPresenter.countTotal(vouchList);
        }

    }

    private void initAdapter()
    {
        _adapter = new CouponRecordAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
    }

    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void countTotalSuc(String total)
    {
        // Posted to the UI thread so the presenter may report from another thread; the text is the
        // currency symbol resource followed by the total passed through
        // DataFormatUtils.twoDecimalFormat.
        runOnUiThread(() -> _tvTotal.setText(getResources().getString(R.string.common_rmb_symbol)
                + DataFormatUtils.twoDecimalFormat(total)));
    }

    /**
     * Switches between the list and the empty layout on the UI thread.
     */
    private void showEmptyView(boolean isShow)
    {
        runOnUiThread(() ->
        {
            if(!isShow)
            {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            }
            else
            {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
