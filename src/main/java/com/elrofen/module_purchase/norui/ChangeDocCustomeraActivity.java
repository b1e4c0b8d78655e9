/*
 * Edits one existing customer record. It loads the record named by the "orderId" intent extra,
 * fills the form, lets the user change fields, and posts the whole form to the update endpoint.
 * initView wires the spinners and click handlers. initData loads customer categories before
 * fetching the record, then loads the store and staff lists after a 500 ms delay. The loaded
 * CustomerDetailEntity in mcustomerDetailEntity is shared state: the address picker writes
 * province, city and district into its model and savesData reads them back from there, so saving
 * does nothing until the record has arrived.
 */
package com.elrofen.module_purchase.norui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvovio.libcommon.api.RequestHttp;
import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.interfaces.RequestCallBack;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.AddressSelectHelper;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.bean.ChangeRes;
import com.elrofen.module_purchase.bean.CostomerRqChange;
import com.elrofen.module_purchase.bean.DropBean;
import com.elrofen.module_purchase.bean.SalStores;
import com.elrofen.module_purchase.bean.Salemans;
import com.elrofen.module_purchase.utils.BeanModelUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Other screens open this one through this ARouter path, and they must pass the record id as the
 * "orderId" string extra, which is read both when loading and when saving.
 */
@Route(path = "/doc/contacts_change")
public class ChangeDocCustomeraActivity extends BaseActivity {
    CustomTitleBar titleBar;

    private TextView tv_code;
    //客户类型
    private NiceSpinner tv_customer;
    /**
     * Category spinner whose items come from BeanModelUtil once the category list loads; its
     * selected index is mapped to and from a category id through BeanModelUtil in both directions.
     */
    private NiceSpinner tv_customer_category;
    private EditText name_et;
    private EditText talk_man;
    private EditText talk_phone;
    NiceSpinner door_et;//选择总部 +门店
    private TextView salesman_et;//业务员
    private EditText talk_phone2;
    TextView tv_address;
    private EditText tv_adrress_dt;//详细地址
    //银行信息
    private EditText retail_no;
    private EditText open_bank;
    private EditText bank_no;
    private EditText open_man;

    //底层信息
    private EditText create_man;
    private TextView time;
    private NiceSpinner status;
    private TextView submit;
    private EditText tv_notes;

    /**
     * Parallel lists filled by getstorelist: the name at index i belongs to the id string at index
     * i, and the store spinner's listener relies on that pairing to turn a picked position into
     * curstoreid.
     */
    List<String> _storeNameList = new ArrayList<>();
    List<String> _storeIdList = new ArrayList<>();
    private List<DropBean> drops = new ArrayList<DropBean>();

    private List<String> customertypes = new ArrayList<String>();
    /**
     * Staff names and their ids, appended in pairs by getsalemans so the same index refers to one
     * staff member in both lists.
     */
    private List<String> salemanlist = new ArrayList<String>();
    private List<Integer> salemanidlist = new ArrayList<Integer>();
    /**
     * -1 means no staff member is chosen. savesData sends a staff id only when it is above zero,
     * and the picker receives it as "SELECT_" plus the id, for example "SELECT_-1" when none is
     * set.
     */
    private int cursaleid = -1;
    private List<String> statuslist = new ArrayList<String>();
    /**
     * -1 until the record or a spinner pick supplies a store id; like cursaleid, it is only sent
     * when above zero.
     */
    private int curstoreid = -1;
    /**
     * Pieces of the region text split on "/", for example "A/B/C" gives three entries. Set when
     * the record loads and again each time the address picker is opened with a region already
     * shown.
     */
    String[] addrs;

    /**
     * Null until getCustomerOne succeeds. savesData returns early while it is null, and the
     * address picker callbacks write the chosen region into its model.
     */
    CustomerDetailEntity mcustomerDetailEntity;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_customer_change;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        // Left click on the title bar finishes the screen without saving; the two right buttons do
        // nothing.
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
        new Gson();
        super.initView();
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
        submit = findViewById(R.id.submit);
        tv_notes = findViewById(R.id.tv_notes);

        // savesData compares the shown text with "普通客户" to send type "1" and sends "2" for
        // anything else, so these labels and that check must stay in step.
        customertypes.add("普通客户");
        customertypes.add("账期客户");
        tv_customer.attachDataSource(customertypes);

        // Same rule for status: "启用" is sent as "1", any other text as "2".
        statuslist.add("启用");
        statuslist.add("停用");
        status.attachDataSource(statuslist);
        //选择总部 门店
        door_et.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes the chosen name back as the spinner text and parses the id string at the
                // same position; an id that is not a number makes parseInt throw here.
                door_et.setText(_storeNameList.get(position));
                curstoreid = Integer.parseInt(_storeIdList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        salesman_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the common selection screen in staff mode with request code 110, passing
                // the current staff id so it can be preselected; the pick comes back through
                // onActivityResult.
                Bundle b = new Bundle();
                b.putString("type", "SELECT_STAFF");
                ArrayList<String> ids = new ArrayList<>();
                ids.add("SELECT_" + cursaleid);
                b.putStringArrayList("idList", ids);
                ARouterUtils.goActForResultWithBundle("/common/select", ChangeDocCustomeraActivity.this, 110, b);
            }
        });
        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text still holding the "请选择" placeholder means no region is set yet, so the
                // picker opens with nothing preselected. Otherwise the current
                // "province/city[/district]" text is split so the picker can start on those
                // values.
                if (!tv_address.getText().toString().contains("请选择")) {
                    addrs = tv_address.getText().toString().split("/");
                    AddressSelectHelper.getInstance()
                            .showAddrPicker(ChangeDocCustomeraActivity.this,
                                    addrs[0] != null ? addrs[0] : "",
                                    addrs[1] != null ? addrs[1] : "",
                                    addrs.length == 3 ? addrs[2] : "",
                                    (provName, provId, cityName, cityId, disName, disId) -> {
                                        // An empty district name means only province and city were
                                        // picked. The label then drops the third part and the
                                        // district name is set to null, while the district id in
                                        // the model keeps whatever value it had.
                                        if (!disName.isEmpty()) {
                                            tv_address.setText(provName + "/" + cityName + "/" + disName);
                                            mcustomerDetailEntity.getModel().setProvname(provName);
                                            mcustomerDetailEntity.getModel().setCityname(cityName);
                                            mcustomerDetailEntity.getModel().setCtyname(disName);
                                            mcustomerDetailEntity.getModel().setProvid(provId);
                                            mcustomerDetailEntity.getModel().setCityid(cityId);
                                            mcustomerDetailEntity.getModel().setCtyid(disId);
                                        } else {
                                            tv_address.setText(provName + "/" + cityName);
                                            mcustomerDetailEntity.getModel().setProvname(provName);
                                            mcustomerDetailEntity.getModel().setCityname(cityName);
                                            mcustomerDetailEntity.getModel().setCtyname(null);
                                            mcustomerDetailEntity.getModel().setProvid(provId);
                                            mcustomerDetailEntity.getModel().setCityid(cityId);
                                        }
                                    });
                } else {
                    // No region yet, so all three preselections are empty strings; the callback
                    // below applies the same province, city and district rules as the branch
                    // above.
                    AddressSelectHelper.getInstance()
                            .showAddrPicker(ChangeDocCustomeraActivity.this,
                                    "",
                                    "",
                                    "",
                                    (provName, provId, cityName, cityId, disName, disId) -> {
                                        if (!disName.isEmpty()) {
                                            tv_address.setText(provName + "/" + cityName + "/" + disName);
                                            mcustomerDetailEntity.getModel().setProvname(provName);
                                            mcustomerDetailEntity.getModel().setCityname(cityName);
                                            mcustomerDetailEntity.getModel().setCtyname(disName);
                                            mcustomerDetailEntity.getModel().setProvid(provId);
                                            mcustomerDetailEntity.getModel().setCityid(cityId);
                                            mcustomerDetailEntity.getModel().setCtyid(disId);
                                        } else {
                                            tv_address.setText(provName + "/" + cityName);
                                            mcustomerDetailEntity.getModel().setProvname(provName);
                                            mcustomerDetailEntity.getModel().setCityname(cityName);
                                            mcustomerDetailEntity.getModel().setCtyname(null);
                                            mcustomerDetailEntity.getModel().setProvid(provId);
                                            mcustomerDetailEntity.getModel().setCityid(cityId);
                                        }
                                    });
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savesData();
            }
        });
    }

    @Override
    protected void initData() {
        // Categories load first so the spinner has items before getCustomerOne sets its selected
        // index. The record is fetched whether or not the list came back; on null, no items are
        // attached to the category spinner.
        PurchaseDataHelper.getInstance().getCustomerCategoryList(customerCategoryList -> {
            if (customerCategoryList == null) {
                getCustomerOne();
            } else {
                tv_customer_category.attachDataSource(BeanModelUtil.getCustomerCategoryList(customerCategoryList));
                getCustomerOne();
            }

        });
        // Store and staff lists load 500 ms later on a Handler tied to the current thread's
        // looper, without waiting for the record request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getstorelist();
                getsalemans();
            }
        }, 500);
    }

    private void getCustomerOne() {
        // Fetches one customer by id and copies each model field into the form. curstoreid and
        // cursaleid take the stored ids, so saving without changes sends them back as they were.
        String id = getIntent().getStringExtra("orderId");
        HttpParams params = new HttpParams();
        params.put("id", id);
        RequestHttp.getHttp(params, "BZCloud/v1/api/pub/customer/getCustomerOne", new RequestCallBack() {
            @Override
            public void Success(Object resp) {
                CustomerDetailEntity customerDetailEntity = mgson.fromJson(resp.toString(), CustomerDetailEntity.class);
                mcustomerDetailEntity = customerDetailEntity;
                // Any exception while filling the form, for example a null region name reaching
                // the split at the end, is only logged through Timber; fields set before it keep
                // their values and the rest stay as they were.
                try {
                    tv_code.setText(customerDetailEntity.getModel().getIdentification());
                    tv_customer.setText(customerDetailEntity.getModel().getCustomtypename());
                    Integer categoryId = customerDetailEntity.getModel().getCategory();
                    tv_customer_category.setSelectedIndex(BeanModelUtil.getCustomerCategoryIndexId(categoryId));
                    name_et.setText(customerDetailEntity.getModel().getDealername());
                    name_et.setSelection(name_et.getText().toString().length());
                    talk_man.setText(customerDetailEntity.getModel().getContacts());
                    talk_phone.setText(customerDetailEntity.getModel().getPhone());
                    door_et.setText(customerDetailEntity.getModel().getStorename());

                    curstoreid = customerDetailEntity.getModel().getStoreid();
                    // A null staff name shows the "请选择" placeholder instead.
                    salesman_et.setText(customerDetailEntity.getModel().getStaffname() == null ? "请选择" : customerDetailEntity.getModel().getStaffname());
                    cursaleid = customerDetailEntity.getModel().getStaffid();
                    talk_phone2.setText(customerDetailEntity.getModel().getSecondphone());
                    // The region label is only replaced when a region name exists, so the layout's
                    // own text stays otherwise.
                    if (customerDetailEntity.getModel().getRegionname() != null) {
                        tv_address.setText(customerDetailEntity.getModel().getRegionname());
                    }
                    tv_adrress_dt.setText(customerDetailEntity.getModel().getAddress());
                    retail_no.setText(customerDetailEntity.getModel().getCustomerno());
                    open_bank.setText(customerDetailEntity.getModel().getDepositbank());
                    bank_no.setText(customerDetailEntity.getModel().getBankaccount());
                    open_man.setText(customerDetailEntity.getModel().getBankman());
                    create_man.setText(customerDetailEntity.getModel().getCreateusername());
                    time.setText(customerDetailEntity.getModel().getCreatetimestr());
                    status.setText(customerDetailEntity.getModel().getDealerstatusname());
                    tv_notes.setText(customerDetailEntity.getModel().getMemo());
                    addrs = customerDetailEntity.getModel().getRegionname().split("/");
                } catch (Exception ex) {
                    ex.toString();
                    Timber.e("获取客户档案 失败：" + ex.toString());
                }
            }

            @Override
            public void onErro(Object ex) {
                // Request failures are passed as text to showError.
                showError(ex.toString());
            }
        });
    }

    //获取可选门店列表
    private void getstorelist() {
        // Asks for up to 1000 stores starting at offset 0, in one page.
        HashMap<String, String> map = new HashMap<>();
        map.put("begin", "0");
        map.put("pageSize", "1000");
        RequestHttp.postHttp(map, "BZCloud/v1/api/common/openview/getStoreList", new RequestCallBack() {
            @Override
            public void Success(Object resp) {
                SalStores salStores = mgson.fromJson(resp.toString(), SalStores.class);
                // Appending the store names and ids runs as a task submitted to the shared
                // singleton thread pool; the lines after it run straight away without waiting for
                // that task.
                CommonThreadFactory.getSingletonThreadPool().execute(() -> {
                    for (int i = 0; i < salStores.getRpdata().getList().size(); i++) {
                        SalStores.ListBean temp = salStores.getRpdata().getList().get(i);
                        _storeNameList.add(temp.getStorename());
                        _storeIdList.add(temp.getStoreid());
                    }
                });
                // The current text is saved and restored around attachDataSource so that attaching
                // items does not replace the record's store name on screen.
                String address = door_et.getText().toString();
                door_et.attachDataSource(_storeNameList);
                door_et.setText(address);
                Log.d(TAG, "Success: " + resp.toString());
            }

            @Override
            public void onErro(Object ex) {
                Log.d(TAG, "onErro: " + ex.toString());
            }
        });
    }

    private void getsalemans() {
        // Asks for up to 3000 staff from offset 0 with an empty search condition.
        HttpParams params = new HttpParams();
        params.put("condition", "");
        params.put("begin", "0");
        params.put("pagesize", "3000");
        RequestHttp.getHttp(params, "BZCloud/v1/api/common/openview/listStoreStaff", new RequestCallBack() {
            @Override
            public void Success(Object resp) {
                Salemans salemans = mgson.fromJson(resp.toString(), Salemans.class);
                ArrayList<Salemans.data.Saleman> alllist = salemans.getRpdata().getList();
                for (int i = 0; i < alllist.size(); i++) {
                    salemanlist.add(alllist.get(i).getStaffname());
                    // Each staff id string is parsed with Integer.valueOf; a non-numeric id would
                    // throw and stop the loop.
                    salemanidlist.add(Integer.valueOf(alllist.get(i).getStaffid()));
                }
            }

            @Override
            public void onErro(Object ex) {
                Timber.e("获取销售员列表失败");
            }
        });
    }

    private void savesData() {
        // The detail address is the only required field; when it is empty, a toast is shown and
        // nothing else runs.
        if (tv_adrress_dt.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请输入详细地址");
            return;
        }
        String id = getIntent().getStringExtra("orderId");
        CostomerRqChange add = new CostomerRqChange();
        // Without a loaded record there is no region data to send, so the save quietly stops.
        if (mcustomerDetailEntity == null) {
            return;
        }
        if (tv_customer.getText().toString().equals("普通客户")) {
            add.setCustomtype("1");
        } else {
            add.setCustomtype("2");
        }
        // A selected index with no mapped category gives -1, and then the request carries no
        // category.
        int categoryId = BeanModelUtil.getCustomerCategorySelectId(tv_customer_category.getSelectedIndex());
        if (categoryId != -1) {
            add.setCategory(categoryId);
        }
        add.setDealername(name_et.getText().toString());
        add.setContacts(talk_man.getText().toString());
        add.setPhone(talk_phone.getText().toString());
        // The -1 defaults fail these checks, so no store or staff id is put on the request until
        // one is known.
        if (curstoreid > 0) {
            add.setStoreid(curstoreid);
        }
        if (cursaleid > 0) {
            add.setStaffid("" + cursaleid);
        }
        add.setSecondphone(talk_phone2.getText().toString());
        // Region values come from the model, which the address picker updates, not from the label
        // text.
        add.setProvname(mcustomerDetailEntity.getModel().getProvname());
        add.setCityname(mcustomerDetailEntity.getModel().getCityname());
        add.setCtyname(mcustomerDetailEntity.getModel().getCtyname());
        add.setProvid(mcustomerDetailEntity.getModel().getProvid());
        add.setCityid(mcustomerDetailEntity.getModel().getCityid());
        // The district id is held as a string in the model and parsed to an int here; when it is
        // null the request gets no district id.
        if (mcustomerDetailEntity.getModel().getCtyid() != null) {
            add.setCtyid(Integer.parseInt(mcustomerDetailEntity.getModel().getCtyid()));
        }
        add.setAddress(tv_adrress_dt.getText().toString());
        add.setCustomerno(retail_no.getText().toString());
        add.setDepositbank(open_bank.getText().toString());
        add.setBankaccount(bank_no.getText().toString());
        add.setBankman(open_man.getText().toString());
        add.setMemo(tv_notes.getText().toString());
        add.setId(id);
        if (status.getText().toString().equals("启用")) {
            add.setDealerstatus("1");
        } else {
            add.setDealerstatus("2");
        }
        isShowing();
        RequestHttp.postHttp(add, "BZCloud/v1/api/pub/customer/updateCustomer", new RequestCallBack() {
            @Override
            public void Success(Object resp) {
                ChangeRes changeRes = mgson.fromJson(resp.toString(), ChangeRes.class);
                // Success is decided by the raw response text containing "success". Only then is a
                // list-refresh event posted, the loading hidden and the screen closed; otherwise
                // the server's message info is shown as a toast.
                if (resp.toString().contains("success")) {
                    EventUtils.post(new EventMessage<>(EventBusCode.CODE_LIST_REFRESH));
                    hideWholeLoading();
                    ToastUtils.showShortToast("保存成功");
                    finish();
                    Log.d(TAG, "Success: " + resp.toString());
                } else {
                    ToastUtils.showShortToast(changeRes.getMessage().getInfo());
                }
            }

            @Override
            public void onErro(Object ex) {
                // On failure the loading is hidden and the error logged, leaving the form open so
                // the user can try again.
                hideWholeLoading();
                Log.e(TAG, "onErro: " + ex.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 110 with result code 10 is handled: the returned "id" string is parsed into
        // cursaleid, and "name" becomes the salesman text.
        if (requestCode == 110 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            cursaleid = Integer.parseInt(bundle.getString("id"));
            salesman_et.setText(bundle.getString("name"));
        }
    }
}
