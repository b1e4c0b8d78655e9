/*
 * Shows one customer record, looked up by the "orderId" intent extra, and lets the user edit it,
 * delete it, or open its communication-record screens through ARouter routes. initView binds the
 * views and gives each action the same id. initData creates the Gson parser and then calls
 * getCumsterdata, which fetches the record, shows each action button only when both the user's
 * menu permission and the record's own flag allow it, and fills the text views. Incoming events
 * either refetch the record or update the record count. A confirmed deletion posts
 * CODE_PURCHASE_DEL with the id and closes the screen.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.MenuPermissionMemo;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerDocCustomerDetailComponent;
import com.elrofen.module_purchase.mvp.contract.DocCustomerDetailContract;
import com.elrofen.module_purchase.mvp.presenter.DocCustomerDetailPresenter;
import com.elrofen.module_purchase.mvp.ui.dialog.OptTipsDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

/**
 * Other screens open this activity by this route path, and they must supply the record id under
 * the "orderId" extra.
 */
@Route(path = "/doc/detail")
public class DocCustomerDetailActivity extends BaseActivity<DocCustomerDetailPresenter> implements DocCustomerDetailContract.View {
    /**
     * Stays null until initData runs; the fetch callback uses it to parse the response.
     */
    private Gson gson;
    private CustomTitleBar titleBar;
    /**
     * The model field each view shows is set in getCumsterdata, not by the view's name.
     */
    private TextView
            tv_code, tv_type, tv_customer_category, tv_bill_no, tv_protocal_no, tv_dealer_name,
            door, tv_install, tv_install_way, tv_business, tv_record_name, tv_meijia,
            tv_store, tv_onerate, tv_tworate, three_onerate, tv_pay_state, tv_payed_time,
            tv_send_state, tv_attention_state, tv_upload_state, tv_notes, tv_pay_num;

    private RelativeLayout rl_pay_record;
    /**
     * change, delete and opt_add_record are made visible or gone on every successful fetch.
     */
    private TextView change;
    private TextView delete;
    private TextView opt_add_record;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDocCustomerDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_customer_detail;
    }


    @Override
    protected void initView() {
        super.initView();

        titleBar = (CustomTitleBar)findViewById(R.id.title_bar);
        // Only the left button does anything: it closes the screen. Both right buttons are no-ops.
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
        tv_code = findViewById(R.id.tv_code);
        tv_type = findViewById(R.id.tv_type);
        tv_customer_category = findViewById(R.id.tv_customer_category);
        tv_bill_no = findViewById(R.id.tv_bill_no);
        tv_protocal_no = findViewById(R.id.tv_protocal_no);
        tv_dealer_name = findViewById(R.id.tv_dealer_name);
        door = findViewById(R.id.door);
        tv_install = findViewById(R.id.tv_install);
        tv_install_way = findViewById(R.id.tv_install_way);
        tv_business = findViewById(R.id.tv_business);
        tv_record_name = findViewById(R.id.tv_record_name);
        tv_meijia = findViewById(R.id.tv_meijia);
        tv_store = findViewById(R.id.tv_store);
        tv_onerate = findViewById(R.id.tv_onerate);
        tv_tworate = findViewById(R.id.tv_tworate);
        three_onerate = findViewById(R.id.three_onerate);
        tv_pay_state = findViewById(R.id.tv_pay_state);
        tv_payed_time = findViewById(R.id.tv_payed_time);
        tv_send_state = findViewById(R.id.tv_send_state);
        tv_attention_state = findViewById(R.id.tv_attention_state);
        tv_upload_state = findViewById(R.id.tv_upload_state);
        tv_pay_num = findViewById(R.id.tv_pay_num);
        tv_notes = findViewById(R.id.tv_notes);
        change = findViewById(R.id.change);
        delete = findViewById(R.id.delete);
        opt_add_record = findViewById(R.id.opt_add_record);

        rl_pay_record = findViewById(R.id.rl_pay_record);

        // Read once here and captured by every click listener below; getCumsterdata reads it again
        // from the intent.
        String id = getIntent().getStringExtra("orderId");

        MenuPermissionMemo.getButtons("客户档案");

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("orderId", id);
                // The edit screen receives type "1" and the record id under "orderId", the same
                // key this screen uses.
                ARouterUtils.goActWithBundle(DocCustomerDetailActivity.this,"/doc/contacts_change",bundle);
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right-hand button of the confirmation dialog starts the deletion; the
                // left button and dismissing the dialog do nothing.
                new NoticeDealDialog().setDatas("确定删除？","取消","确定").show(getSupportFragmentManager(), new BaseFragmentListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick(String str) {
                        delCustomer(DocCustomerDetailActivity.this,id);
                    }

                    @Override
                    public void dialogCalcel() {

                    }
                });
            }
        });

        opt_add_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("titletype",1);
                // The history and talk-list screens expect the record id under "billId", not
                // "orderId".
                bundle.putString("billId", id);
                ARouterUtils.goActWithBundle(DocCustomerDetailActivity.this,"/doc/contacts_history",bundle);
            }
        });

        rl_pay_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("titletype",1);
                bundle.putString("billId", id);
                ARouterUtils.goActWithBundle(DocCustomerDetailActivity.this,"/doc/contacts_talklist",bundle);
            }
        });
    }

    /**
     * A null result from delCustomer means failure: it shows a toast and the screen stays open.
     * Any non-null result shows the success tip, broadcasts the deleted id so other screens can
     * react, and finishes this activity.
     */
    private void delCustomer(Context context, String billId) {
        PurchaseDataHelper.getInstance().delCustomer(billId, data -> {
            if(data == null){
                showMsg(context.getResources().getString(R.string.opt_del_fail));
                return;
            }
            showOptTips(context,context.getResources().getString(R.string.opt_del_suc));
            EventUtils.post(new EventMessage<String>(EventBusCode.CODE_PURCHASE_DEL, billId));
            finish();
        });
    }

    /**
     * The toast is posted through runOnUiThread, so this can be called from the request callback's
     * thread.
     */
    private void showMsg(String str){
        runOnUiThread(() -> {
            ToastUtils.showShortToast(str);
        });
    }

    /**
     * context must be an AppCompatActivity, because its fragment manager hosts the dialog.
     * delCustomer passes this activity.
     */
    private void showOptTips(Context context, String str){
        runOnUiThread(() -> {
            new OptTipsDialog().setDatas(str).show(((AppCompatActivity)context).getSupportFragmentManager());
        });
    }

    @Override
    protected void initData() {
        // The parser must exist before the fetch starts, because the Success callback parses with
        // it.
        gson = new Gson();
        getCumsterdata();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // CODE_LIST_REFRESH refetches the whole record, for example after an edit.
        // CODE_TALK_HISSIZE only replaces the count text, and its data must be an Integer for the
        // (int) cast to unbox.
        if (message.getCode() == EventBusCode.CODE_LIST_REFRESH) {

            getCumsterdata();

        }else if(message.getCode() == EventBusCode.CODE_TALK_HISSIZE){
            tv_pay_num.setText((int)message.getData()+"");
        }
    }

    private void getCumsterdata() {
        String id = getIntent().getStringExtra("orderId");

        // The same intent value is sent to the server as the "id" parameter.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        RequestHttp.getHttp(httpParams, "BZCloud/v1/api/pub/customer/getCustomerOne", new RequestCallBack() {
            @Override
            public void Success(Object data) {

                // The callback's data is turned into a string and parsed as JSON into the entity.
                CustomerDetailEntity detailEntity = gson.fromJson(data.toString(), CustomerDetailEntity.class);
                List<String> btnList = MenuPermissionMemo.getButtons("客户档案");
                // Each button needs both its name in the permission list and the record flag equal
                // to "1". For example, holding the edit permission with modiflag "0" still hides
                // the button.
                if (MenuPermissionMemo.isBtnShow("修改", btnList) && detailEntity.getModel().getModiflag().equals("1")){
                    change.setVisibility(View.VISIBLE);
                }else{
                    change.setVisibility(View.GONE);
                }


                if (MenuPermissionMemo.isBtnShow("删除", btnList) && detailEntity.getModel().getDeleteflag().equals("1")){
                    delete.setVisibility(View.VISIBLE);
                }else {
                    delete.setVisibility(View.GONE);
                }


                if (MenuPermissionMemo.isBtnShow("添加沟通记录", btnList) && detailEntity.getModel().getAddflag().equals("1")){
                    opt_add_record.setVisibility(View.VISIBLE);
                }else{
                    opt_add_record.setVisibility(View.GONE);
                }

                // Any exception while filling the fields is passed to showError. Views set before the
                // failure keep their new text, and the rest keep their previous text.
                try {
                    tv_code.setText(detailEntity.getModel().getIdentification());
                    tv_type.setText(detailEntity.getModel().getCustomtypename());
                    // An empty category leaves whatever text the view already has, unlike the
                    // other fields, which are always overwritten.
                    if(!TextUtils.isEmpty(detailEntity.getModel().getCategoryname())){
                        tv_customer_category.setText(detailEntity.getModel().getCategoryname());
                    }
                    tv_bill_no.setText(detailEntity.getModel().getDealername());
                    tv_protocal_no.setText(detailEntity.getModel().getContacts());
                    tv_dealer_name.setText(detailEntity.getModel().getPhone());
                    door.setText(detailEntity.getModel().getStorename());
                    tv_install.setText(detailEntity.getModel().getStaffname());
                    tv_install_way.setText(detailEntity.getModel().getSecondphone());
                    tv_business.setText(detailEntity.getModel().getRegionname());
                    tv_record_name.setText(detailEntity.getModel().getAddress());
                    tv_meijia.setText(detailEntity.getModel().getIdentification());
                    tv_store.setText(detailEntity.getModel().getCustomerno());
                    tv_onerate.setText(detailEntity.getModel().getDepositbank());
                    tv_tworate.setText(detailEntity.getModel().getBankaccount());
                    three_onerate.setText(detailEntity.getModel().getBankman());
                    tv_pay_state.setText(detailEntity.getModel().getCreateusername());
                    tv_payed_time.setText(detailEntity.getModel().getCreatetimestr());
                    tv_send_state.setText(detailEntity.getModel().getDealerstatusname());
                    tv_attention_state.setText(detailEntity.getModel().getAttentionStatusName());
                    tv_notes.setText(detailEntity.getModel().getMemo());
                    // The count is the size of the returned list. A later CODE_TALK_HISSIZE event
                    // can overwrite it.
                    tv_pay_num.setText(detailEntity.getList().size() + "");
                } catch (Exception e) {
                    showError(e.toString());
                }
            }

            @Override
            public void onErro(Object error) {
                // A failed request is passed to showError as text, and the views keep their
                // previous content.
                showError(error.toString());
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
