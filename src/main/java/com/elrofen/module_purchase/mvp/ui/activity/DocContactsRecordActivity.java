/*
 * Lists the communication records of one bill and opens the add screen. initData takes the bill id
 * from the extras and the record list from the PurchaseDataHelper singleton. It shows the empty
 * view when that list is null and otherwise binds the list through ContactsAdapter. Results with
 * code 3 decide what happens next: an addition posts an order-edit event and closes this screen,
 * while an edit updates the matching row in place from the returned bundle.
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
import com.elrofen.module_purchase.di.component.DaggerDocContactsRecordComponent;
import com.elrofen.module_purchase.mvp.contract.DocContactsRecordContract;
import com.elrofen.module_purchase.mvp.presenter.DocContactsRecordPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ContactsAdapter;

import java.util.List;

public class DocContactsRecordActivity extends BaseActivity<DocContactsRecordPresenter> implements DocContactsRecordContract.View {
    private CustomTitleBar _titleBar;

    private RecyclerView _recycleList;
    private LinearLayout _llEmpty;

    private ContactsAdapter _adapter;
    /**
     * Taken from PurchaseDataHelper; when it is null no adapter is created and the empty view
     * shows.
     */
    private List<SalOrderDetailEntity.CommunicationListBean> communicationList;
    private String _billId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDocContactsRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_contacts_record;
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
                // Opens the add screen in mode "1" with request code 1; onActivityResult handles
                // the reply by result code only.
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                bundle.putString("billId",_billId);
                ARouterUtils.goActForResultWithBundle("/sales/contact_add",DocContactsRecordActivity.this,1,bundle);
            }

            @Override
            public void onRightButton2Click() {
            }
        });

        _recycleList = findViewById(R.id.recycle_list);
        _llEmpty = findViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the bill id, list and adapter are never set up.
        if ( extras == null ) return;
        _billId = extras.getString("billId");

        communicationList = PurchaseDataHelper.getInstance().getCommunicationList();
        // Only null counts as empty; an empty list still gets an adapter with no rows.
        if ( communicationList == null ) {
            showEmptyView(true);
            return;
        } else {
            showEmptyView(false);
        }
        initAdapter();
    }

    private void initAdapter(){
        // The adapter also receives the bill id through its chained setter.
        _adapter = new ContactsAdapter(this,communicationList).set_billId(_billId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        _recycleList.setLayoutManager(layoutManager);
        _recycleList.setAdapter(_adapter);
    }

    /**
     * Only result code 3 is handled, whatever the requestCode. The bundle keys read here must
     * match those written by DocContactsAddActivity.submitSuc, including "types" for the type id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( resultCode != 3 ) return;
        if( data == null ) return;
        Bundle bundle = data.getExtras();
        if ( bundle == null ) return;

        // A new record is not inserted locally; instead CODE_PURCHASE_ORDER_EDIT is posted and
        // this screen closes.
        if ( bundle.getString("type").equals("1") ) {
            EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_ORDER_EDIT));
            finish();
        } else {
            // For edits, position indexes the adapter row that the edit screen was given.
            int position = bundle.getInt("position");
            SalOrderDetailEntity.CommunicationListBean bean = _adapter.getItem(position);
            bean.setCommdate(bundle.getString("commdate"));
            bean.setCommuser(bundle.getString("commuser"));
            bean.setStaffname(bundle.getString("staffname"));
            bean.setType(bundle.getString("types"));
            bean.setMeasurement(bundle.getString("measurement"));
            bean.setCommcontent(bundle.getString("commcontent"));
            bean.setMemo(bundle.getString("memo"));
            // The updated bean is written back, and only that row is redrawn.
            _adapter.setData(position,bean);
            _adapter.notifyItemChanged(position);
        }
    }

    /**
     * Switches between the list and the empty layout on the UI thread.
     */
    private void showEmptyView(boolean show){
       runOnUiThread(()->{
           if ( !show ) {
               _recycleList.setVisibility(View.VISIBLE);
               _llEmpty.setVisibility(View.GONE);
           } else {
               _recycleList.setVisibility(View.GONE);
               _llEmpty.setVisibility(View.VISIBLE);
           }
       });
    }

    /**
     * The loading hooks are empty because this class makes no presenter calls.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
