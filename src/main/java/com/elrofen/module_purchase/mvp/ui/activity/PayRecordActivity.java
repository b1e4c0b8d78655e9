/*
 * Read-only screen that lists payment records already held by the PurchaseDataHelper singleton.
 * The "type" extra picks which records are shown: "1" for collection records, "2" for payment
 * records and "3" for voucher-use records. initData sets the title and the adapter row mode, then
 * either shows the empty view or passes the list to the presenter for conversion. Results come
 * back through convertTakerSuc, which builds the adapter, fills the rows and shows the total.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.PurchaseOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.utils.DataFormatUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerPayRecordComponent;
import com.elrofen.module_purchase.mvp.contract.PayRecordContract;
import com.elrofen.module_purchase.mvp.model.entity.PayRecordEntity;
import com.elrofen.module_purchase.mvp.presenter.PayRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.PayRecordAdapter;

import java.util.List;

@Route(path = "/sales/pay_record")
public class PayRecordActivity extends BaseActivity<PayRecordPresenter> implements PayRecordContract.View {
    private CustomTitleBar _titleBar;

    private RecyclerView _recycleList;

    private LinearLayout _llEmpty;

    private TextView _tvTotal;

    private PayRecordAdapter _adapter;

    private List<SalOrderDetailEntity.PayListBean> payList;
    private List<PurchaseOrderDetailEntity.PaymentrecordsBean> payPurchaseList;
    private List<PurchaseOrderDetailEntity.VouchBean> vouchList;


    /**
     * funcType is the raw extra. type is the row mode given to PayRecordAdapter, and note the
     * mapping is not one to one: "2" selects mode 3 and "3" selects mode 2.
     */
    private String funcType = "1";
    private int type = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_record;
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

        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is loaded, and neither the list nor the empty view is changed.
        if (bundle == null) {
            return;
        }

        funcType = bundle.getString("type");
        // A type value other than "1", "2" or "3" matches no case, so the screen stays as laid
        // out.
        switch (funcType) {
            case "1":
                type = 1;
                _titleBar.setMiddleTitle("收款记录");
                payList = PurchaseDataHelper.getInstance().getPayList();
                // A null or empty source list shows the empty view without calling the presenter.
                if (payList == null || payList.size() < 1) {
                    showEmptyView(true);
                } else {
                    mPresenter.convertTaker(payList);
                }

                break;
            case "2":
                type = 3;
                _titleBar.setMiddleTitle("付款记录");
                payPurchaseList = PurchaseDataHelper.getInstance().getPayPurchaseList();
                if (payPurchaseList == null || payPurchaseList.size() < 1) {
                    showEmptyView(true);
                } else {
                    mPresenter.convertPay(payPurchaseList);
                }
                break;
            case "3":
                type = 2;
                _titleBar.setMiddleTitle("使用代金券记录");
                vouchList = PurchaseDataHelper.getInstance().getVouchList();
                if (vouchList == null || vouchList.size() < 1) {
                    showEmptyView(true);
                } else {
                    mPresenter.convertVouch(vouchList);
                }

                break;
        }


    }


    private void initAdapter() {

        // The adapter is created only when results arrive, so it picks up the type that initData
        // already set. It starts with null data, and setNewData fills it.
        _adapter = new PayRecordAdapter(type, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        _recycleList.setLayoutManager(manager);
        _recycleList.setAdapter(_adapter);
    }

    /**
     * Both loading callbacks do nothing, because the records come from memory rather than from a
     * paged request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void convertTakerSuc(String total, List<PayRecordEntity> data) {
        // The empty view is turned off before rows are set. Its toggle posts to the UI thread,
        // like the Runnable below.
        showEmptyView(false);

        runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // Each result builds a new adapter, which replaces any earlier one on the
                // RecyclerView.
                initAdapter();
                _adapter.setNewData(data);
                // The total is formatted to two decimals and prefixed with the currency symbol
                // string.
                _tvTotal.setText(getResources().getString(R.string.common_rmb_symbol) + DataFormatUtils.twoDecimalFormat(total));
            }
        });

    }

    private void showEmptyView(boolean empty) {
        // Switches between the list and the empty view. The total line is left as it is.
        runOnUiThread(() -> {

            if (!empty) {
                _recycleList.setVisibility(View.VISIBLE);
                _llEmpty.setVisibility(View.GONE);
            } else {
                _recycleList.setVisibility(View.GONE);
                _llEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

}
