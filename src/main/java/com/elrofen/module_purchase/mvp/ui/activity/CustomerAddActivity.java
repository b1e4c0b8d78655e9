/*
 * Creates a new customer or edits an existing one. initData reads the launch extras: type "1"
 * means add and "2" means edit. It fills the form from a passed model, then asks the presenter
 * either for the default store and staff or for the full customer record. Form state is split
 * between the widgets, the _curType, _curStoreId and _curStaffId strings, and the _model bean,
 * which carries region names and ids. save() validates the fields, builds a CustomerEditParam and
 * sends it to the presenter, whose answers arrive through the contract callbacks. Store and staff
 * picks return from a shared selection screen through onActivityResult, with request codes 1 and 2
 * and result code 10.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.CustomerDetailEntity;
import com.telvovio.libcommon.entity.purchase.CustomerEditParam;
import com.telvovio.libcommon.entity.purchase.CustomerListEntity;
import com.telvovio.libcommon.entity.purchase.DefaultStoreEntity;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.InstallSendNoEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.interfaces.CommonOptListener;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.AddressSelectHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.PurchaseDataHelper;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PurchaseConfig;
import com.elrofen.module_purchase.di.component.DaggerCustomerAddComponent;
import com.elrofen.module_purchase.mvp.contract.CustomerAddContract;
import com.elrofen.module_purchase.mvp.model.entity.CommonSelectEntity;
import com.elrofen.module_purchase.mvp.presenter.CustomerAddPresenter;
import com.elrofen.module_purchase.utils.BeanModelUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered as an ARouter route; callers pass "type" plus either "storeId" and "staffId" for
 * adding or a serializable "model" for editing.
 */
@Route(path = "/customer/add")
public class CustomerAddActivity extends BaseActivity<CustomerAddPresenter> implements View.OnClickListener, CustomerAddContract.View {
    private NiceSpinner tv_customer_category;
    private NiceSpinner _spType;
    private LinearLayout _rlAddr;
    private EditText _etDetail, _etCustomer, _etTaker, _etPhone, _etMemo, _etPhone2, _etNo;
    private TextView _tvAddr;
    private CustomTitleBar _titleBar;
    /**
     * initData overwrites this with the "type" extra; save and the address picker branch on it,
     * and the delete button is shown only for "2".
     */
    private String _type = "1"; // 1.添加  2.编辑
    /**
     * Holds the id chosen in _spType, taken from PurchaseConfig.customerTypeId; it starts at "1"
     * so a new customer has a type before the spinner is touched.
     */
    private String _curType = "1";
    /**
     * Working copy of the customer. In edit mode it comes from the extras and is refreshed by
     * getCustomerOneSuc. In add mode it stays null until a region is picked, a selected store has
     * an address or the default store's address is found. save takes the province, city and county
     * ids only from here.
     */
    private CustomerListEntity.ListBean _model;
    private TextView _tvDel, _tvStore, _tvStaff;
    /**
     * Ids kept as strings. They are set from the extras, the default lookup, the detail record or
     * the selection screen; save requires a store id but not a staff id.
     */
    private String _curStoreId = "";
    private String _curStaffId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects it,
        // which assigns mPresenter; initData and the click handlers call through that field.
        DaggerCustomerAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // The left title button closes without saving, the first right button runs save(), and the
        // second right button does nothing.
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightButton1Click() {
                save();
            }

            @Override
            public void onRightButton2Click() {

            }
        });

        _spType = findViewById(R.id.sp_type);
        tv_customer_category = findViewById(R.id.tv_customer_category);
        _tvStore = findViewById(R.id.tv_store);
        _tvStore.setOnClickListener(this);
        _tvStaff = findViewById(R.id.tv_staff);
        _tvStaff.setOnClickListener(this);
        _etPhone2 = findViewById(R.id.et_phone2);
        _etNo = findViewById(R.id.et_no);
        _etCustomer = findViewById(R.id.et_customer);
        _etTaker = findViewById(R.id.et_taker);
        _etPhone = findViewById(R.id.et_phone);
        _rlAddr = findViewById(R.id.rl_addr);
        _rlAddr.setOnClickListener(this);
        _tvAddr = findViewById(R.id.tv_addr);
        _etDetail = findViewById(R.id.et_detail);
        _etMemo = findViewById(R.id.et_memo);
        _tvDel = findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Delete asks for confirmation first; only the dialog's right button calls delCustomer
        // with _model's id, and the loading shown there is hidden again in delSuc.
        if (v.getId() == R.id.tv_del) {
            NoticeDealDialog noticeDealDialog = new NoticeDealDialog();
            noticeDealDialog.setDatas("确定要删除该客户吗?", "取消", "删除").show(getSupportFragmentManager(), new BaseFragmentListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick(String flag) {
                    showLoading();
                    mPresenter.delCustomer(_model.getId());
                }

                @Override
                public void dialogCalcel() {

                }
            });
        } else if (v.getId() == R.id.rl_addr) {
            // In add mode the picker opens with no preselected region; in edit mode it starts at
            // _model's province, city and county names.
            AddressSelectHelper.getInstance().showAddrPicker(
                    CustomerAddActivity.this,
                    _type.equals("1") ? "" : _model.getProvname(),
                    _type.equals("1") ? "" : _model.getCityname(),
                    _type.equals("1") ? "" : _model.getCtyname(),
                    (provname, provId, cityName, cityId, ctyName, ctyId) -> {
                        // The picked ids go into _model, creating it if needed, so save can copy
                        // them into the request; the names are shown joined by spaces, so province
                        // A, city B and county C appear as "A B C".
                        if (_model == null) _model = new CustomerListEntity.ListBean();
                        _model.setProvname(provname);
                        _model.setProvid(provId);
                        _model.setCityname(cityName);
                        _model.setCityid(cityId);
                        _model.setCtyname(ctyName);
                        _model.setCtyid(ctyId);
                        _tvAddr.setText(provname + " " + cityName + " " + ctyName);
                    });
        } else if (v.getId() == R.id.tv_store) {
            // The current id is passed in idList as "SELECT_" plus the id, so store 12 gives
            // "SELECT_12" and an empty id gives "SELECT_"; request code 1 routes the answer to the
            // store branch of onActivityResult.
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add("SELECT_" + _curStoreId);
            bundle.putStringArrayList("idList", list);
            bundle.putString("type", "SELECT_COMMON_STORE");
            ARouterUtils.goActForResultWithBundle("/common/select", CustomerAddActivity.this, 1, bundle);
        } else if (v.getId() == R.id.tv_staff) {
            // Same as the store branch, but for staff and with request code 2.
            Bundle bundle = new Bundle();
            ArrayList<String> list = new ArrayList<>();
            list.add("SELECT_" + _curStaffId);
            bundle.putStringArrayList("idList", list);
            bundle.putString("type", "SELECT_COMMON_STAFF");
            ARouterUtils.goActForResultWithBundle("/common/select", CustomerAddActivity.this, 2, bundle);
        }
    }

    @Override
    protected void initData() {
        // Without extras the screen stays in add mode, but neither the category list nor the type
        // spinner is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        _type = bundle.getString("type");
        _tvDel.setVisibility(_type.equals("2") ? View.VISIBLE : View.GONE);

        // The category spinner is filled asynchronously; save maps its selected index back to a
        // category id, and a null list leaves the spinner unfilled.
        PurchaseDataHelper.getInstance().getCustomerCategoryList(list -> {
            if (list == null) return;
            tv_customer_category.attachDataSource(BeanModelUtil.getCustomerCategoryList(list));
        });

        // Add mode takes store and staff ids from the extras and starts the type spinner at
        // _curType. If the presenter then returns a default result, getDefaultStaffSuc replaces
        // both ids.
        if (_type.equals("1")) {
            try {
                _curStoreId = bundle.getString("storeId");
                _curStaffId = bundle.getString("staffId");
            } catch (Exception e) {
                e.printStackTrace();
            }
            initTypeSp(Integer.parseInt(_curType));
            mPresenter.getDefaultStaffAndStore();
            return;
        }
        _titleBar.setMiddleTitle("编辑客户");
        // Edit mode expects the list row as "model"; without it the form stays empty and no detail
        // request is made.
        _model = (CustomerListEntity.ListBean) bundle.getSerializable("model");
        if (_model == null) return;
        // An empty customtype falls back to "1"; any other value is parsed with Integer.parseInt,
        // so a non-numeric value throws NumberFormatException.
        _curType = TextUtils.isEmpty(_model.getCustomtype()) ? "1" : _model.getCustomtype();
        initTypeSp(Integer.parseInt(_curType));

        if (!TextUtils.isEmpty(_model.getSecondphone())) {
            _etPhone2.setText(_model.getSecondphone());
        }
        if (!TextUtils.isEmpty(_model.getCustomerno())) {
            _etNo.setText(_model.getCustomerno());
        }

        // The form is filled at once from the list row. getCustomerOne then fetches the full
        // record, whose callback fills the form again and adds memo, store and staff.
        setData(_model.getDealername(),
                _model.getContacts(),
                _model.getPhone(),
                _model.getProvname(),
                _model.getCityname(),
                _model.getCtyname(),
                _model.getAddress());
        mPresenter.getCustomerOne(_model.getId());
    }

    @SuppressLint("SetTextI18n")
    private void setData(String dealername, String contacts, String phone, String provname, String cityname, String ctyname, String address) {
        if (TextUtils.isEmpty(dealername)) dealername = "";
        if (TextUtils.isEmpty(contacts)) contacts = "";
        if (TextUtils.isEmpty(phone)) phone = "";
        if (TextUtils.isEmpty(provname)) provname = "";
        if (TextUtils.isEmpty(cityname)) cityname = "";
        if (TextUtils.isEmpty(ctyname)) ctyname = "";
        if (TextUtils.isEmpty(address)) address = "";
        _etCustomer.setText(dealername);
        _etTaker.setText(contacts);
        _etTaker.setSelection(contacts.length());
        _etPhone.setText(phone);
        _tvAddr.setText(provname + " " + cityname + " " + ctyname);
        _etDetail.setText(address);
    }

    // 保存客户
    private void save() {
        // Checks run in this order and stop at the first failure with a toast: type, category,
        // name, contact, phone, region, store, then detail address; memo, second phone and
        // customer number are optional.
        if (TextUtils.isEmpty(_curType)) {
            showMessage("请选择客户类型");
            return;
        }

        int selectId = tv_customer_category.getSelectedIndex();
        // BeanModelUtil turns the spinner index into a category id; -1 means no usable category is
        // selected.
        int category = BeanModelUtil.getCustomerCategorySelectId(selectId);
        if (category == -1) {
            ToastUtils.showShortToast("请选择客户分类");
            return;
        }

        String customerName = _etCustomer.getText().toString().trim();
        if (TextUtils.isEmpty(customerName)) {
            showMessage("请输入客户名称");
            return;
        }

        String taker = _etTaker.getText().toString().trim();
        if (TextUtils.isEmpty(taker)) {
            showMessage("请输入联系人");
            return;
        }

        String phone = _etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入联系电话");
            return;
        }

        String addr = _tvAddr.getText().toString().trim();
        // The region text counts as unset when it is empty or still shows the placeholder set by
        // initSpData-style defaults.
        if (TextUtils.isEmpty(addr) || addr.equals("请选择")) {
            showMessage("请选择地区");
            return;
        }

        String detail = _etDetail.getText().toString().trim();

        if (TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }

        if (TextUtils.isEmpty(detail)) {
            showMessage("请输入详细地址");
            return;
        }

        CustomerEditParam param = new CustomerEditParam();
        param.setDealername(customerName);
        param.setContacts(taker);
        param.setPhone(phone);
        param.setAddress(detail);
        // Memo is sent as typed, untrimmed, and may be empty.
        param.setMemo(_etMemo.getText().toString());

        if (!TextUtils.isEmpty(_curType)) {
            param.setCustomtype(_curType);
        }
        param.setCategory(category);

        // Region ids come only from _model; when it is null the request carries no region ids.
        if (_model != null) {
            param.setProvid(_model.getProvid());
            param.setCityid(_model.getCityid());
            param.setCtyid(_model.getCtyid());
        }

        String secPhone = _etPhone2.getText().toString().trim();
        if (!TextUtils.isEmpty(secPhone)) {
            param.setSecondphone(secPhone);
        }

        String code = _etNo.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            param.setCustomerno(code);
        }
        if (!TextUtils.isEmpty(_curStoreId)) {
            param.setStoreid(_curStoreId);
        }
        if (!TextUtils.isEmpty(_curStaffId)) {
            param.setStaffid(_curStaffId);
        }
        // Type "1" adds; type "2" also sets the existing id and edits. Any other type value sends
        // nothing.
        if (_type.equals("1")) mPresenter.addCustomer(param);
        if (_type.equals("2")) {
            param.setId(_model.getId());
            mPresenter.editCustomer(param);
        }
    }

    @Override
    public void addSuc(BaseEntity commonResult) {
        // A null result shows a generic failure. A status other than ConstantV2.RetSusscee shows
        // the server's info text if present, otherwise the generic failure. On success, after 500
        // ms it toasts, sends CODE_PURCHASE_ADDR_CHANGE with "1" and finishes.
        if (commonResult == null) {
            showMessage("保存失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(commonResult.getStatus())) {
            if (commonResult.getMessage() != null && !TextUtils.isEmpty(commonResult.getMessage().getInfo())) {
                showMessage(commonResult.getMessage().getInfo());
            } else {
                showMessage("保存失败");
            }
            return;
        }

        handler.postDelayed(() -> {
            showMessage("保存成功");

            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ADDR_CHANGE, "1");
            finish();
        }, 500);
    }

    @Override
    public void editSuc(BaseEntity commonResult) {
        // Same flow as addSuc, but with edit messages and the event payload "2".
        if (commonResult == null) {
            showMessage("编辑失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(commonResult.getStatus())) {
            if (commonResult.getMessage() != null && !TextUtils.isEmpty(commonResult.getMessage().getInfo())) {
                showMessage(commonResult.getMessage().getInfo());
            } else {
                showMessage("编辑失败");
            }
            return;
        }

        handler.postDelayed(() -> {
            showMessage("编辑成功");

            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ADDR_CHANGE, "2");
            finish();
        }, 500);
    }

    @Override
    public void delSuc(CommonResult commonResult) {
        // Hides the loading started by the delete confirmation. Failures show a generic message
        // without server text; success sends the event with "3".
        hideLoading();
        if (commonResult == null) {
            showMessage("删除失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(commonResult.getStatus())) {
            showMessage("删除失败");
            return;
        }
        handler.postDelayed(() -> {
            showMessage("删除成功");

            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ADDR_CHANGE, "3");
            finish();
        }, 500);
    }

    @Override
    public void getCustomerOneSuc(CustomerDetailEntity commonResult) {
        // A null result or a failed status stops here. Otherwise, after 500 ms, the detail fields
        // are copied into _model and the whole form is refilled.
        if (commonResult == null) {
            showMessage("客户查询失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(commonResult.getStatus())) {
            showMessage("客户查询失败");
            return;
        }

        CustomerDetailEntity.ModelBean model = commonResult.getModel();
        if (model == null) {
            showMessage("地址查询失败");
            return;
        }

        handler.postDelayed(() -> {
            if (_model == null) _model = new CustomerListEntity.ListBean();
            _model.setDealername(model.getDealername());
            _model.setContacts(model.getContacts());
            _model.setPhone(model.getPhone());
            _model.setAddress(model.getAddress());
            _model.setProvname(model.getProvname());
            _model.setProvid(model.getProvid());
            _model.setCityname(model.getCityname());
            _model.setCityid(model.getCityid());
            _model.setCtyname(model.getCtyname());
            _model.setCtyid(model.getCtyid());

            // Store and staff ids are turned into strings by appending "", so 7 becomes "7". They
            // also replace _curStoreId and _curStaffId, so save sends the record's current store
            // and staff.
            _model.setStoreid(model.getStoreid()+"");
            _model.setStorename(model.getStorename());
            _model.setStaffid(model.getStaffid()+"");
            _model.setStaffname(model.getStaffname());

            _curStoreId = model.getStoreid()+"";
            _curStaffId = model.getStaffid()+"";

            // Memo is written only when non-empty, so an existing memo text is never cleared here.
            if (!TextUtils.isEmpty(model.getMemo())) _etMemo.setText(model.getMemo());

            initSpData(model.getStorename(), model.getStaffname());
            setData(_model.getDealername(),
                    _model.getContacts(),
                    _model.getPhone(),
                    _model.getProvname(),
                    _model.getCityname(),
                    _model.getCtyname(),
                    _model.getAddress());
        }, 500);
    }

    @Override
    public void getDefaultStaffSuc(DefaultStoreEntity commonResult) {
        // Add-mode callback. A missing result keeps the ids from the extras. Otherwise the default
        // store and staff replace them, and the store's region is looked up to prefill the
        // address.
        if (commonResult == null || commonResult.getRes() == null) return;
        _curStoreId = commonResult.getRes().getStoreid() + "";
        _curStaffId = commonResult.getRes().getStaffid() + "";

        initSpData(commonResult.getRes().getStorename(), commonResult.getRes().getStaffname());
        getStoreList(commonResult.getRes().getStoreid());
    }

    private void initSpData(String storename, String staffname) {
        // Empty names show the placeholder text instead of a blank label.
        _tvStore.setText(TextUtils.isEmpty(storename) ? "请选择" : storename);
        _tvStaff.setText(TextUtils.isEmpty(staffname) ? "请选择" : staffname);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need result code 10 and extras.
        if (data == null || data.getExtras() == null) return;
        if (requestCode == 1 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            _curStoreId = bundle.getString("id");
            String name = bundle.getString("name");

            // An empty returned id shows the placeholder instead of the name, and save then stops
            // at the store check.
            _tvStore.setText(TextUtils.isEmpty(_curStoreId) ? "请选择" : name);
            // If the selected store carries an address with a province, it fills _model, the
            // region text and the detail address; otherwise only the store changes.
            CommonSelectEntity model = (CommonSelectEntity) bundle.getSerializable("model");
            if (model == null) return;
            InstallSendNoEntity.ListBean addrModel = model.getAddress();
            if (addrModel == null) return;
            if (TextUtils.isEmpty(addrModel.getProvname())) return;
            if (_model == null) _model = new CustomerListEntity.ListBean();
            _model.setProvname(addrModel.getProvname());
            // Ids are converted with String.valueOf for _model; a null county name is shown as
            // empty.
            _model.setProvid(String.valueOf(addrModel.getProvid()));
            _model.setCityname(addrModel.getCityname());
            _model.setCityid(String.valueOf(addrModel.getCityid()));
            _model.setCtyname(addrModel.getCtyname());
            _model.setCtyid(String.valueOf(addrModel.getCtyid()));

            _tvAddr.setText(_model.getProvname() + " " + _model.getCityname() + " " + (_model.getCtyname() == null ? "" : _model.getCtyname()));
            _etDetail.setText(addrModel.getAddress());
        }

        if (requestCode == 2 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // Staff selection updates only the id and the label; an empty id shows the
            // placeholder.
            _curStaffId = bundle.getString("id");
            String name = bundle.getString("name");

            _tvStaff.setText(TextUtils.isEmpty(_curStaffId) ? "请选择" : name);
        }
    }

    private void initTypeSp(int curStatus) {
        // Names and ids are parallel PurchaseConfig arrays read at the same index, so
        // customerTypeName[i] pairs with customerTypeId[i]; a negative status leaves the spinner
        // showing the placeholder.
        List<String> dataset = Arrays.asList(PurchaseConfig.customerTypeName);
        _spType.attachDataSource(dataset);
        if (curStatus >= 0) {
            int poi = getTypePoi(curStatus);
            _spType.setSelectedIndex(poi);
        }
        _spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking index i stores customerTypeId[i] as _curType and shows the matching
                // name.
                _curType = PurchaseConfig.customerTypeId[i];
                _spType.setText(dataset.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (curStatus < 0) _spType.setText("请选择");
    }

    private int getTypePoi(int curStatus) {
        // Linear search comparing each id with the int as text, so status 2 matches "2"; no match
        // or an empty array gives index 0, the first entry.
        int poi = 0;
        List<String> statusIds = Arrays.asList(PurchaseConfig.customerTypeId);
        if (statusIds.size() < 1) return poi;
        for (int i = 0; i < statusIds.size(); i++) {
            if (statusIds.get(i).equals(curStatus + "")) {
                poi = i;
                return poi;
            }
        }
        return poi;
    }

    @Override
    public void showLoading() {
        // Posted with runOnUiThread so the loading view is shown on the UI thread wherever this is
        // called.
        runOnUiThread(() -> showWholeLoading());
    }

    @Override
    public void hideLoading() {
        // Hiding is delayed 500 ms on the base class handler, the same delay used before the
        // result callbacks finish the screen.
        handler.postDelayed(() -> hideWholeLoading(), 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; toasts are posted to the UI thread.
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(() -> ToastUtils.showShortToast(message));
    }

    /**
     * Loads all stores and keeps the one whose storeid equals the given id. The loop does not stop
     * early, so with duplicates the last match wins. A found store with a province fills _model's
     * region and the region text. Unlike the selection result, the detail address is left
     * untouched.
     */
    public void getStoreList(int storeid) {
        PurchaseDataHelper.getInstance().getStoreList(new CommonOptListener() {
            @Override
            public void optSuc(Object obj) {
                if (obj == null) return;
                List<DifferStoreEntity.ListBean> storeList = ((DifferStoreEntity) obj).getRpdata().getList();
                DifferStoreEntity.ListBean curStore = null;
                for (int i = 0; i < storeList.size(); i++) {
                    if (storeid == storeList.get(i).getStoreid()) {
                        curStore = storeList.get(i);
                    }
                }
                if (curStore == null) return;
                if (TextUtils.isEmpty(curStore.getProvname())) return;
                if (_model == null) _model = new CustomerListEntity.ListBean();
                _model.setProvname(curStore.getProvname());
                _model.setProvid(String.valueOf(curStore.getProvid()));
                _model.setCityname(curStore.getCityname());
                _model.setCityid(String.valueOf(curStore.getCityid()));
                _model.setCtyname(curStore.getCtyname());
                _model.setCtyid(String.valueOf(curStore.getCtyid()));

                _tvAddr.setText(_model.getProvname() + " " + _model.getCityname() + " " + (_model.getCtyname() == null ? "" : _model.getCtyname()));
            }
        });
    }
}
