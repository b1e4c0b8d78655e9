/*
 * Shows a list of return or refund records and their summed amount. initData reads the list from
 * the shared PurchaseDataHelper instance. A missing or empty list shows the empty layout in place
 * of the RecyclerView. A non-empty list goes both to a RefundAdapter and to the presenter's
 * countTotal, and countTotalSuc writes a total string to the screen with a currency symbol and two
 * decimals.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.ReturnRefundEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerRefundRecordComponent;
import com.elrofen.module_purchase.mvp.contract.RefundRecordContract;
import com.elrofen.module_purchase.mvp.presenter.RefundRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.RefundAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/refund")
public class RefundRecordActivity extends BaseActivity<RefundRecordPresenter>
        implements RefundRecordContract.View {

    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private RefundAdapter _adapter;
    private TextView _tvTotal;
    private LinearLayout _llEmpty;

    /**
     * Holds the list fetched from PurchaseDataHelper; it stays null when the activity starts
     * without extras.
     */
    private List<ReturnRefundEntity> refundList;// 退款列表

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into the activity.
        DaggerRefundRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_record;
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

        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
        _tvTotal = findViewById(R.id.tv_total);
    }

    @Override
    protected void initData() {
        // Only the presence of extras is checked; their contents are not read, and without them
        // neither view's visibility is changed here.
        if (null == getIntent().getExtras()) return;
        refundList = PurchaseDataHelper.getInstance().getReturnList();
        // Null and size zero are treated alike: both show the empty layout and skip the adapter
        // and the total.
        if (null == refundList || refundList.size() < 1){
            showEmptyView(true);
            return;
        }
        showEmptyView(false);

        // 填充数据
        initAdapter();
        // initAdapter must run just before this, since _adapter is null until it creates one.
        _adapter.setNewData(refundList);
        // The presenter totals the same list the adapter shows.
        mPresenter.countTotal(refundList);
    }

    private void initAdapter(){
        // Starts empty; initData fills it with setNewData right after.
        _adapter = new RefundAdapter(new ArrayList<>());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false);
        _recycleList.setLayoutManager(mLayoutManager);
        _recycleList.setAdapter(_adapter);
    }

    @Override
    public void countTotalSuc(String result) {
        // Wrapped in runOnUiThread so a caller on any thread can update the label; the text is the
        // currency symbol resource followed by the result passed through twoDecimalFormat.
        runOnUiThread(()->_tvTotal.setText(getResources().getString(R.string.common_rmb_symbol)+DataFormatUtils.twoDecimalFormat(result)));
    }

    private void showEmptyView(boolean isEmty){
        // True hides the list and shows the empty layout; false does the reverse, so only one of
        // the two is visible.
        runOnUiThread(()-> {
            if (!isEmty) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });

    }
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
