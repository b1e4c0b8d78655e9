/*
 * Screen for creating a customer record: it fills a form, checks it and posts it to the
 * createCustomer endpoint. initView binds the widgets, loads the two fixed spinners and sets the
 * store, salesman, address and submit listeners. initData loads customer categories, then starts
 * the staff list, store list and default staff/store requests. The store list and the default
 * response both feed the shared address fields and curstoreid, which commitdata later sends. The
 * default store's address can only be matched once listBeans and _storeIdList are filled, so the
 * store-list callback asks for the defaults again.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.AddressSelectHelper;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.bean.ChangeRes;
import com.elrofen.module_purchase.bean.DropBean;
import com.elrofen.module_purchase.bean.SalStores;
import com.elrofen.module_purchase.bean.Salemans;
import com.elrofen.module_purchase.bean.StoreStaffBean;
import com.elrofen.module_purchase.di.component.DaggerDocCustomerEditComponent;
import com.elrofen.module_purchase.mvp.contract.DocCustomerEditContract;
import com.elrofen.module_purchase.mvp.presenter.DocCustomerEditPresenter;
import com.elrofen.module_purchase.utils.BeanModelUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under this router path, so other modules can open the screen by path instead of by
 * class.
 */
@Route(path = "/doc/edit")
public class DocCustomerEditActivity extends BaseActivity<DocCustomerEditPresenter> implements DocCustomerEditContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app-wide component plus this view, and inject fills this
        // activity's injected members.
        DaggerDocCustomerEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_customer_edit;
    }

    /**
     * The empty loading hooks leave any loading indicator to commitdata, which uses
     * showWholeLoading and hideWholeLoading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    CustomTitleBar titleBar;
    private TextView tv_code, submit, tv_notes, time,salesman_et;
    private EditText create_man, open_man, open_bank, bank_no, retail_no, talk_phone, talk_phone2, talk_man, name_et;
    EditText tv_adrress_dt;
    private NiceSpinner tv_customer, status, tv_customer_category;
    NiceSpinner door_et;
    TextView tv_address;
    /**
     * Store names and store ids are parallel lists, appended in the same loop as listBeans, so one
     * index names the same store in all three.
     */
    List<String> _storeNameList = new ArrayList<>();
    List<String> _storeIdList = new ArrayList<>();
    private List<DropBean> drops = new ArrayList<>();
    private List<String> customertypes = new ArrayList<>();

    /**
     * Salesman names and ids are parallel lists filled from the staff list response.
     */
    List<String> salemanlist = new ArrayList<>();
    List<Integer> salemanidlist = new ArrayList<>();

    /**
     * Stays -1 until the default response or the selection screen sets it; a -1 is posted as
     * staffid if neither happens.
     */
    private int cursaleid = -1;
    private List<String> statuslist = new ArrayList<>();
    /**
     * Set by the store spinner or the default response and posted as storeid; stays -1 if neither
     * runs.
     */
    private int curstoreid = -1;

    /**
     * Replaced by the store list response; its order matches _storeNameList and _storeIdList.
     */
    List<SalStores.ListBean> listBeans = new ArrayList<>();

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
        tv_code = findViewById(R.id.tv_code);
        tv_customer = findViewById(R.id.tv_customer);
        tv_customer_category = findViewById(R.id.tv_customer_category);
        name_et = findViewById(R.id.name_et);
        talk_man = findViewById(R.id.talk_man);
        talk_phone = findViewById(R.id.talk_phone);
        door_et = findViewById(R.id.door_et);
        salesman_et = findViewById(R.id.salesman_et);
        talk_phone2 = findViewById(R.id.talk_phone2);
        tv_address = findViewById(R.id.tv_address);
        tv_adrress_dt = findViewById(R.id.tv_adrress_dt);
        retail_no = findViewById(R.id.retail_no);
        open_bank = findViewById(R.id.open_bank);
        bank_no = findViewById(R.id.bank_no);
        open_man = findViewById(R.id.open_man);
        create_man = findViewById(R.id.create_man);
        time = findViewById(R.id.tv_payed_time);
        status = findViewById(R.id.status);
        tv_notes = findViewById(R.id.tv_notes);
        submit = findViewById(R.id.submit);
        // Index 0 and 1 of this list are what commitdata compares against: the first entry posts
        // customtype "1", any other text posts "2".
        customertypes.add("普通客户");
        customertypes.add("账期客户");
        tv_customer.attachDataSource(customertypes);
        tv_customer.setSelectedIndex(0);

        // Same scheme for status: the first entry posts dealerstatus "1", the other posts "2".
        statuslist.add("启用");
        statuslist.add("停用");
        status.attachDataSource(statuslist);
        status.setSelectedIndex(0);

        // Position indexes _storeNameList, listBeans and _storeIdList together. Area and its id
        // are cleared, so a district picked earlier is not sent with another store's province and
        // city. The id string, for example "12", is parsed to 12 for curstoreid.
        door_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                door_et.setText(_storeNameList.get(position));
                tv_address.setText(listBeans.get(position).getProvname() + "/" + listBeans.get(position).getCityname());
                tv_adrress_dt.setText(listBeans.get(position).getProvname() + listBeans.get(position).getCityname());
                mprovince = listBeans.get(position).getProvname();
                mprovId = listBeans.get(position).getProvid() + "";
                mcity = listBeans.get(position).getCityname();
                mcityId = listBeans.get(position).getCityid() + "";
                marea = null;
                mctyId = null;
                curstoreid = Integer.parseInt(_storeIdList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the common selection screen with request code 110, which onActivityResult checks.
        // idList holds a single entry built from the current id, for example "SELECT_7", or
        // "SELECT_-1" when no salesman is set yet.
        salesman_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "SELECT_STAFF");
                ArrayList<String> list = new ArrayList<>();
                list.add("SELECT_" + cursaleid);
                bundle.putStringArrayList("idList", list);
                ARouterUtils.goActForResultWithBundle("/common/select", DocCustomerEditActivity.this, 110, bundle);
            }
        });

        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty strings are passed as the picker's starting province, city and area.
                AddressSelectHelper.getInstance().showAddrPicker(DocCustomerEditActivity.this, "", "", "", (province, provId, city, cityId, area, ctyId) -> {
                    // When the picker returns no area, only the province and city fields are
                    // set; marea and mctyId are cleared.
                    if (!area.isEmpty()) {
                        // The display field joins parts with "/", while the detail field joins
                        // them with no separator, for example "A/B/C" against "ABC".
                        tv_address.setText(province + "/" + city + "/" + area);
                        tv_adrress_dt.setText(province + city + area);
                        mprovince = province;
                        mprovId = provId;
                        mcity = city;
                        mcityId = cityId;
                        marea = area;
                        mctyId = ctyId;
                    } else {
                        tv_address.setText(province + "/" + city);
                        tv_adrress_dt.setText(province + city);
                        mprovince = province;
                        mprovId = provId;
                        mcity = city;
                        mcityId = cityId;
                        marea = null;
                        mctyId = null;
                    }
                });
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitdata();
            }
        });
    }

    /**
     * Address state is shared by the store spinner, the address picker and the default response,
     * and commitdata posts it as-is. Fields never set stay null.
     */
    String mprovince, mprovId, mcity, mcityId, marea, mctyId;

    @Override
    protected void initData() {
        // The three follow-up requests run in both branches. A null category result only means the
        // category spinner gets no data source.
        PurchaseDataHelper.getInstance().getCustomerCategoryList(dropBeans -> {
            if (dropBeans == null) {
                getsalemans();
                getstorelist();
                getDefaultStaffAndStore();
                return;
            }
            tv_customer_category.attachDataSource(BeanModelUtil.getCustomerCategoryList(dropBeans));
            getsalemans();
            getstorelist();
            getDefaultStaffAndStore();
        });
    }

    /**
     * Requests a single page of at most 1000 stores starting at offset 0.
     */
    private void getstorelist() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("begin", "0");
        stringStringHashMap.put("pageSize", "1000");
        RequestHttp.postHttp(stringStringHashMap, "BZCloud/v1/api/common/openview/getStoreList", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                SalStores salStores = mgson.fromJson(o.toString(), SalStores.class);
                listBeans = salStores.getRpdata().getList();
                // Names and ids are appended in one loop so their indexes stay aligned with
                // listBeans.
                for (int i = 0; i < salStores.getRpdata().getList().size(); i++) {
                    SalStores.ListBean listBean = salStores.getRpdata().getList().get(i);
                    _storeNameList.add(listBean.getStorename());
                    _storeIdList.add(listBean.getStoreid());
                }
                // The text shown before the list is attached, such as a name already set by the
                // default response, is saved and put back afterwards.
                String curtext = door_et.getText().toString();
                door_et.attachDataSource(_storeNameList);
                door_et.setText(curtext);
                // Asked again now that listBeans and _storeIdList are filled. An earlier default
                // response may have arrived before any stores, so its store could not be matched
                // to an address then.
                getDefaultStaffAndStore();
                Log.d(TAG, "Success: " + o.toString());
            }

            @Override
            public void onErro(Object o) {
                Log.d(TAG, "onErro: " + o.toString());
            }
        });
    }

    /**
     * A GET with an empty condition and a page size of 3000 staff members from offset 0.
     */
    private void getsalemans() {
        HttpParams params = new HttpParams();
        params.put("condition", "", new boolean[0]);
        params.put("begin", "0", new boolean[0]);
        params.put("pagesize", "3000", new boolean[0]);
        RequestHttp.getHttp(params, "BZCloud/v1/api/common/openview/listStoreStaff", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                Salemans salemans = mgson.fromJson(o.toString(), Salemans.class);
                List<Salemans.data.Saleman> salemanss = salemans.getRpdata().getList();
                // Names and ids are appended on a pooled thread, index by index, so the two lists
                // line up.
                CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                    for (int i = 0; i < salemanss.size(); i++) {
                        salemanlist.add(salemanss.get(i).getStaffname());
                        salemanidlist.add(salemanss.get(i).getStaffid());
                    }
                });
                runOnUiThread(() -> {
                });
            }

            @Override
            public void onErro(Object o) {

            }
        });
    }

    /**
     * Checks run in order; the first one that fails shows a toast and returns without sending
     * anything.
     */
    private void commitdata() {
        int customid = BeanModelUtil.getCustomerCategorySelectId(tv_customer_category.getSelectedIndex());
        // A category id of -1 from the helper means no category matched the selected index.
        if (customid == -1) {
            ToastUtils.showShortToast("请选择客户分类");
            return;
        }
        if (name_et.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请输入名称");
            return;
        }

        if (talk_man.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请输入联系人");
            return;
        }

        // A store counts as chosen only when the spinner text differs from this literal
        // placeholder.
        if (door_et.getText().toString().equals("请选择")) {
            ToastUtils.showShortToast("请选择门店");
            return;
        }
        if (tv_adrress_dt.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请输入详细地址");
            return;
        }
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("dealername", name_et.getText().toString());
        stringStringHashMap.put("contacts", talk_man.getText().toString());
        stringStringHashMap.put("dealerstatus", status.getText().toString().equals("启用") ? "1" : "2");
        stringStringHashMap.put("customtype", tv_customer.getText().toString().equals("普通客户") ? "1" : "2");
        // Category, store and staff ids go in as integers; every other value is a String or null.
        stringStringHashMap.put("category", customid);
        stringStringHashMap.put("storeid", curstoreid);
        stringStringHashMap.put("staffid", cursaleid);
        stringStringHashMap.put("address", tv_adrress_dt.getText().toString());
        stringStringHashMap.put("provid", mprovId);
        stringStringHashMap.put("provname", mprovince);
        stringStringHashMap.put("cityid", mcityId);
        stringStringHashMap.put("cityname", mcity);
        // ctyid and ctyname are null when the picker gave no area, or when a store choice cleared
        // them.
        stringStringHashMap.put("ctyid", mctyId);
        stringStringHashMap.put("ctyname", marea);
        stringStringHashMap.put("bankaccount", bank_no.getText().toString());
        stringStringHashMap.put("depositbank", open_bank.getText().toString());
        stringStringHashMap.put("bankman", open_man.getText().toString());
        stringStringHashMap.put("customerno", retail_no.getText().toString());
        stringStringHashMap.put("memo", tv_notes.getText().toString());
        stringStringHashMap.put("phone", talk_phone.getText().toString());
        stringStringHashMap.put("secondphone", talk_phone2.getText().toString());

        // The overlay is shown before the request and hidden in both the success and error
        // callbacks.
        showWholeLoading();
        RequestHttp.postHttp(stringStringHashMap, "BZCloud/v1/api/pub/customer/createCustomer", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                Log.d(TAG, "Success: " + o.toString());
                ChangeRes changeRes = mgson.fromJson(o.toString(), ChangeRes.class);
                hideWholeLoading();
                // Success is decided by the substring "success" in the raw response. Otherwise the
                // parsed ChangeRes message info is shown in a long toast.
                if (o.toString().contains("success")) {
                    // Posts a list-refresh event for subscribers before closing this screen.
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH));
                    ToastUtils.showShortToast("保存成功");
                    finish();
                } else {
                    ToastUtils.showLongToast(changeRes.getMessage().getInfo());
                }
            }

            @Override
            public void onErro(Object o) {
                hideWholeLoading();
            }
        });
    }

    /**
     * Posts an empty body; the server works out the default staff and store.
     */
    final void getDefaultStaffAndStore() {
        HashMap<String, String> map = new HashMap<>();
        RequestHttp.postHttp(map, "BZCloud/v1/api/pub/customer/getDefaultStaffAndStore", new RequestCallBack() {
            @Override
            public void Success(Object o) {
                StoreStaffBean storeStaffBean = mgson.fromJson(o.toString(), StoreStaffBean.class);
                // When res is absent, the form and ids keep their current values.
                if (storeStaffBean.getRes() != null) {
                    salesman_et.setText(storeStaffBean.getRes().getStaffname());
                    door_et.setText(storeStaffBean.getRes().getStorename());
                    // These ids overwrite any values already chosen, whenever a response with res
                    // arrives.
                    cursaleid = storeStaffBean.getRes().getStaffid();
                    curstoreid = storeStaffBean.getRes().getStoreid();
                    // Looks for the default store id among the loaded stores to fill the address.
                    // If the store list is still empty, nothing matches and the address stays as
                    // it was.
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (curstoreid == Integer.parseInt(_storeIdList.get(i))) {
                            tv_address.setText(listBeans.get(i).getProvname() + "/" + listBeans.get(i).getCityname());
                            tv_adrress_dt.setText(listBeans.get(i).getProvname() + listBeans.get(i).getCityname());
                            mprovince = listBeans.get(i).getProvname();
                            mprovId = listBeans.get(i).getProvid() + "";
                            mcity = listBeans.get(i).getCityname();
                            mcityId = listBeans.get(i).getCityid() + "";
                        }
                    }
                }
            }

            @Override
            public void onErro(Object o) {
            }
        });
    }

    /**
     * Takes a salesman only from request 110 with result code 10. The returned id string, for
     * example "15", becomes cursaleid 15, and the returned name is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            cursaleid = Integer.parseInt(bundle.getString("id"));
            salesman_et.setText(bundle.getString("name"));
        }
    }
}
