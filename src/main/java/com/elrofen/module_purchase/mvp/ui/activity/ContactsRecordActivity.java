/*
 * Lists the communication records of one bill and opens the add form. The records come from
 * PurchaseDataHelper rather than a request, and the bill id from the launch bundle goes to both
 * the adapter and the add form. When a form returns result code 3, an add posts an order-edit
 * event and closes this list. A modify copies the returned fields onto the row at the returned
 * position and redraws only that row.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerContactsRecordComponent;
import com.elrofen.module_purchase.mvp.contract.ContactsRecordContract;
import com.elrofen.module_purchase.mvp.presenter.ContactsRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ContactsAdapter;

import java.util.List;

public class ContactsRecordActivity extends BaseActivity<ContactsRecordPresenter>
        implements ContactsRecordContract.View
{
    private CustomTitleBar _titleBar;
    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    private ContactsAdapter _adapter ;
    /**
     * Taken from PurchaseDataHelper; when null, the empty view is shown and no adapter is created.
     */
    private List<SalOrderDetailEntity.CommunicationListBean> communicationList;
    private String _billId;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        DaggerContactsRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
        protected int getLayoutId()
    {
        return R.layout.activity_contacts_record;
    }

    @Override
    protected void initView()
    {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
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
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("billId", _billId);
                // Opens the form in add mode with request code 1; onActivityResult checks only the
                // result code, not the request code.
                ARouterUtils.goActForResultWithBundle("/sales/contact_add", ContactsRecordActivity.this, 1, bundle);
            }

            @Override
            public void onRightButton2Click()
            {

            }
        });
        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData()
    {
        Bundle bundle = getIntent().getExtras();
        // Without extras neither the list nor the empty view is set up.
        if(bundle == null) return;

        _billId = bundle.getString("billId");

        communicationList = PurchaseDataHelper.getInstance().getCommunicationList();
        // Only null shows the empty view; an empty list still gets an adapter.
        if(communicationList == null)
        {
            showEmptyView(true);
        }
        else
        {
            showEmptyView(false);
            initAdapter();
        }

    }

    private void initAdapter()
    {
        _adapter = new ContactsAdapter(this, communicationList).set_billId(_billId);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores any result code other than 3, and any result without an intent or bundle.
        if (resultCode != 3)  return;

        if(data == null) return;

        Bundle bundle = data.getExtras();
        if (bundle == null) return;

        String type = bundle.getString("type");
        if (type.equals("1")) // add, 刷新
        {
            // An added record is not inserted here: the order-edit event goes out to subscribers
            // and this screen closes.
            EventUtils.post(new EventMessage<>(EventBusCode.CODE_PURCHASE_ORDER_EDIT));
            this.finish();
        }
        else  // modify
        {
            // The keys read here match those written by ContactsAddActivity.submitSuc, including
            // "types" for the type id.
            int position = bundle.getInt("position");
            SalOrderDetailEntity.CommunicationListBean item = _adapter.getItem(position);
            item.setCommdate(bundle.getString("commdate"));
            item.setCommuser(bundle.getString("commuser"));
            item.setStaffname(bundle.getString("staffname"));
            item.setType(bundle.getString("types"));
            item.setMeasurement(bundle.getString("measurement"));
            item.setCommcontent(bundle.getString("commcontent"));
            item.setMemo(bundle.getString("memo"));

            _adapter.setData(position, item);
            // Only the changed row is redrawn.
            _adapter.notifyItemChanged(position);
        }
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
