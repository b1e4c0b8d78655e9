/*
 * Lets the user add a delivery address, edit or delete a saved one, or change the delivery address
 * of a purchase order. The "type" extra read in initData chooses which of these the screen does.
 * Field input and the region picker fill the form and the _model bean. save() checks the form and
 * hands either an AddrEditParam or an order address bean to the presenter. The presenter answers
 * through the contract callbacks, which compare the status with ConstantV2.RetSusscee and then,
 * after a 500 ms delay, either post an address-change event or set a result and finish. Type 3
 * needs getOrderAdreess to fill _model before a save can pass.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.AddrEditParam;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.OrderAddrEntity;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.AddressSelectHelper;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.NoticeDealDialog;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerAddrAddComponent;
import com.elrofen.module_purchase.mvp.contract.AddrAddContract;
import com.elrofen.module_purchase.mvp.presenter.AddrAddPresenter;

/**
 * Route used by AddrManagerActivity.goAddrAdd, which opens this screen with a Bundle of "type",
 * "dealerId" and "model". Type 3 also reads "billId".
 */
@Route(path = "/purchase/address_add")
public class AddrAddActivity extends BaseActivity<AddrAddPresenter> implements View.OnClickListener, AddrAddContract.View {

    private String _type = "1";             /** 1新增 2编辑地址, 3编辑采购单收货地址 */
    /**
     * Dealer id from the extras. When it is empty, save() falls back to ConstantV2.getDealersId().
     * AddrManagerActivity passes null here unless it shows a given dealer's addresses.
     */
    private String _curDealerId;
    /**
     * Holds the address being edited and also the region names and ids chosen in the picker. It is
     * null for a new address until a region is picked. In type 3 it is built from the order's
     * address and returned to the caller in updateAddrSuc.
     */
    private AddrListEntity.ListBean _model;

    private EditText _etTaker;              //联系人
    private EditText _etPhone;              //联系电话
    private TextView _tvAddr;               //所在区域显示
    private EditText _etDetail;             //详细地址
    /**
     * Delete link. initData shows it for type 2 and hides it for any other type.
     */
    private TextView _tvDel;
    /**
     * Purchase order id, used only in type 3. It goes both into the update request and into the
     * result bundle.
     */
    private String billid = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddrAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addr_add;
    }

    @Override
    protected void initView() {
        super.initView();
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        // The first right title button saves. The second right button does nothing.
        titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener() {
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
        _etTaker = findViewById(R.id.et_taker);
        _etPhone = findViewById(R.id.et_phone);
        LinearLayout rl_addr = findViewById(R.id.rl_addr);
        rl_addr.setOnClickListener(this);
        _tvAddr = findViewById(R.id.tv_addr);
        _etDetail = findViewById(R.id.et_detail);
        _tvDel = findViewById(R.id.tv_del);
        _tvDel.setOnClickListener(this);
    }

    /**
     * The delete link asks for confirmation first, and only the right button calls delAddr with
     * _model's addressbook id. The left button and cancel do nothing. The region row opens the
     * picker preset to the current names.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_del) {
            NoticeDealDialog dialog = new NoticeDealDialog();
            dialog.setDatas("确定要删除该地址吗?", "取消", "删除");
            dialog.show(getSupportFragmentManager(), new BaseFragmentListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void dialogCalcel() {

                }

                @Override
                public void rightClick(String content) {
                    mPresenter.delAddr(_model.getAddressbookid());
                }
            });
        } else if (id == R.id.rl_addr) {
            AddressSelectHelper addressSelectHelper = AddressSelectHelper.getInstance();
            // A new address (type 1) or a missing model starts the picker blank. An edit starts it
            // at the saved province, city and district names.
            String provname = _type.equals("1") || _model == null ? "" : _model.getProvname();
            String cityname = _type.equals("1") || _model == null ? "" : _model.getCityname();
            String ctyname = _type.equals("1") || _model == null ? "" : _model.getCtyname();
            addressSelectHelper.showAddrPicker(this, provname, cityname, ctyname, (pro, proId, city, cityId, area, areaId) -> {
                // The picker may be what first creates _model, so a new address gets its region
                // ids here. The label joins the names with spaces, so "P", "C" and "D" show as "P
                // C D".
                if (_model == null) _model = new AddrListEntity.ListBean();
                _model.setProvname(pro);
                _model.setProvid(proId);
                _model.setCityname(city);
                _model.setCityid(cityId);
                _model.setCtyname(area);
                _model.setCtyid(areaId);
                _tvAddr.setText(pro + " " + city + " " + area);
            });
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        _type = bundle.getString("type");
        _curDealerId = bundle.getString("dealerId");
        _tvDel.setVisibility(_type.equals("2") ? View.VISIBLE : View.GONE);
        // A new address starts with an empty form and no model.
        if (_type.equals("1")) return;

        // 如果为从采购单过来，则需要通过接口获取地址信息
        if (_type.equals("3")) {
            billid = bundle.getString("billId");
            // Fills the form asynchronously: getOrderAddrSuc sets _model and the fields when the
            // presenter answers.
            mPresenter.getOrderAdreess(billid);
            return;
        }

        // 否则，从地址管理过来
        else {
            // Type 2, or any other value that is not 1 or 3, uses the passed ListBean. If there is
            // no "model" extra, the form stays empty.
            _model = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (_model == null) return;
            setData(_model.getConsignee(), _model.getPhonenumber(), _model.getProvname(), _model.getCityname(), _model.getCtyname(), _model.getAddress());
        }
    }

    /**
     * Writes an address into the form, turning null or empty values into "", and puts the cursor
     * at the end of the name. The region label is the three names joined by single spaces. For
     * example, province "P", city "C" and a null area give "P C ".
     */
    @SuppressLint("SetTextI18n")
    private void setData(String name, String phone, String province, String city, String area, String detail) {
        name = TextUtils.isEmpty(name) ? "" : name;
        phone = TextUtils.isEmpty(phone) ? "" : phone;
        province = TextUtils.isEmpty(province) ? "" : province;
        city = TextUtils.isEmpty(city) ? "" : city;
        area = TextUtils.isEmpty(area) ? "" : area;
        detail = TextUtils.isEmpty(detail) ? "" : detail;
        _etTaker.setText(name);
        _etTaker.setSelection(name.length());
        _etPhone.setText(phone);
        _tvAddr.setText(province + " " + city + " " + area);
        _etDetail.setText(detail);
    }

    /** 保存*/
    private void save() {
        // Checks the trimmed name, phone and detail in that order and stops at the first empty one
        // with a prompt. The region is required only for type 3.
        String taker = _etTaker.getText().toString().trim();
        if (TextUtils.isEmpty(taker)) {
            showMessage("请输入收货人名称");
            return;
        }
        String phone = _etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入收货人电话");
            return;
        }
        String detail = _etDetail.getText().toString().trim();
        if (TextUtils.isEmpty(detail)) {
            showMessage("请输入详细地址");
            return;
        }

        // 从采购单编辑地址
        if (_type.equals("3")) {
            // The region ids come from _model, so type 3 cannot save until the order address has
            // loaded or a region has been picked.
            if (_model == null) {
                showMessage("请选择所在区域");
                return;
            }
            OrderAddrEntity.PurorderBean params = new OrderAddrEntity.PurorderBean();
            params.setBillid(billid);
            // The entered values are copied into _model as well, because updateAddrSuc hands
            // _model back to the caller.
            params.setConsignee(taker); _model.setConsignee(taker);
            params.setPhonenumber(phone); _model.setPhonenumber(phone);
            params.setDeliveryaddress(detail); _model.setAddress(detail);
            params.setProvid(_model.getProvid());
            params.setCityid(_model.getCityid());
            params.setCtyid(_model.getCtyid());
            mPresenter.updatePurOrderAdress(params);
            return;
        }

        AddrEditParam param = new AddrEditParam();
        // The owner id is the dealer passed in, or else the current dealer from ConstantV2.
        if (!TextUtils.isEmpty(_curDealerId)) param.setId(_curDealerId);
        else param.setId(ConstantV2.getDealersId());
        param.setConsignee(taker);
        param.setPhonenumber(phone);
        param.setAddress(detail);
        // Without _model (a new address with no region picked), the region ids are left unset on
        // the request.
        if (_model != null) {
            param.setProvid(_model.getProvid());
            param.setCityid(_model.getCityid());
            param.setCtyid(_model.getCtyid());
        }
        // Type 1 adds a new address. Type 2 also sends the addressbook id so that entry is edited.
        // Any other type sends nothing from here.
        if (_type.equals("1")) mPresenter.addAddr(param);
        if (_type.equals("2")) {
            param.setAddressbookid(_model.getAddressbookid());
            mPresenter.editAddr(param);
        }
    }

    @Override
    public void addSuc(BaseEntity result) {
        // A null result or a status other than RetSusscee shows a message and keeps the screen
        // open. For an add, the message shown is the server's own info text.
        if (result == null) {
            showMessage("保存失败");
            return;
        }
        if(!ConstantV2.RetSusscee.equals(result.getStatus()) ){
            showMessage(result.getMessage().getInfo());
            return;
        }
        // On success, waits 500 ms, then shows the toast, sends CODE_PURCHASE_ADDR_CHANGE with
        // data "1" and closes. AddrManagerActivity reloads its list when it gets that event.
        handler.postDelayed(() -> {
            showMessage("保存成功");
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ADDR_CHANGE, "1");
            finish();
        }, 500);
    }

    @Override
    public void editSuc(BaseEntity result) {
        if (result == null) {
            showMessage("编辑失败");
            return;
        }
        if(!ConstantV2.RetSusscee.equals(result.getStatus()) ){
            showMessage("编辑失败");
            return;
        }
        handler.postDelayed(() -> {
            showMessage("编辑成功");
            // Data "2" makes AddrManagerActivity reload in edit mode and scroll back to the row
            // that was clicked.
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ADDR_CHANGE, "2");
            finish();
        }, 500);
    }

    @Override
    public void delSuc(BaseEntity result) {
        if (result == null) {
            showMessage("删除失败");
            return;
        }
        if(!ConstantV2.RetSusscee.equals(result.getStatus()) ){
            showMessage("删除失败");
            return;
        }
        handler.postDelayed(() -> {
            showMessage("删除成功");
            // Data "3" makes AddrManagerActivity remove the clicked row locally instead of
            // reloading.
            EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ADDR_CHANGE, "3");
            finish();
        }, 500);
    }

    /** 地址查询成功 */
    @Override
    public void getOrderAddrSuc(OrderAddrEntity model) {
        if (model == null) {
            showMessage("地址查询失败");
            return;
        }
        if(!ConstantV2.RetSusscee.equals(model.getStatus()) ){
            showMessage("地址查询失败");
            return;
        }
        // A missing purorder counts as a failed query, the same as a null or failed response.
        OrderAddrEntity.PurorderBean orderBean = model.getPurorder();
        if (orderBean == null) {
            showMessage("地址查询失败");
            return;
        }
        handler.postDelayed(() -> {
            // Copies the names and ids from the order into _model, so save() and the picker preset
            // can use them, then shows them in the form.
            if (_model == null) _model = new AddrListEntity.ListBean();
            _model.setConsignee(orderBean.getConsignee());
            _model.setPhonenumber(orderBean.getPhonenumber());
            _model.setAddress(orderBean.getDeliveryaddress());
            _model.setProvname(orderBean.getProvname());
            _model.setProvid(orderBean.getProvid());
            _model.setCityname(orderBean.getCityname());
            _model.setCityid(orderBean.getCityid());
            _model.setCtyname(orderBean.getCtyname());
            _model.setCtyid(orderBean.getCtyid());
            setData(_model.getConsignee(), _model.getPhonenumber(), _model.getProvname(), _model.getCityname(), _model.getCtyname(), _model.getAddress());
        }, 500);
    }

    /** 修改地址成功*/
    @Override
    public void updateAddrSuc(BaseEntity result) {
        if (result == null) {
            showMessage("修改失败");
            return;
        }
        if(!ConstantV2.RetSusscee.equals(result.getStatus()) ){
            showMessage("修改失败");
            return;
        }
        handler.postDelayed(() -> {
            // Returns result code 3 with "billId" and the updated "model" to the caller. No
            // address-change event is sent in this mode.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("billId", billid);
            bundle.putSerializable("model", _model);
            resultIntent.putExtras(bundle);
            setResult(3, resultIntent);
            finish();
        }, 500);
    }

    @Override
    public void showLoading() {
        // Posts to the UI thread. hideLoading, in turn, waits 500 ms before hiding.
        runOnUiThread(() -> {
            showWholeLoading();
        });
    }

    @Override
    public void hideLoading() {
        handler.postDelayed(() -> {
            hideWholeLoading();
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are ignored. Toasts are posted to the UI thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }
}
