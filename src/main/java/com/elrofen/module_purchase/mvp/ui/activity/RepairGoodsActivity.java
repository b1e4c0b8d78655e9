/*
 * Collects a request about one purchased item: a reason from the spinner, a delivery address and
 * pictures. initData fills the read-only item fields from the serializable "param" extra. It then
 * sets up the spinner and a four-column picture grid that starts with one add-picture placeholder.
 * The address row opens the routed address-manage screen with request code 1, and a result code of
 * 3 rebuilds _addressbook and its label. The placeholder runs PictureManageHelper's permission
 * check. A granted request code 4 opens the picker, whose request code 11 result returns through
 * PictureManageHelper to callBack, which replaces the grid data.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.AccountEntity;
import com.telvovio.libcommon.entity.purchase.AddrListEntity;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.utils.ARouterUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.MyGlideEngine;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerRepairGoodsComponent;
import com.elrofen.module_purchase.mvp.contract.RepairGoodsContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.model.entity.ImgSelectEntity;
import com.elrofen.module_purchase.mvp.model.entity.SelectParam;
import com.elrofen.module_purchase.mvp.presenter.RepairGoodsPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Route(path = "/purchase/repair_goods")
public class RepairGoodsActivity extends BaseActivity<RepairGoodsPresenter>
    implements View.OnClickListener, RepairGoodsContract.View
{

    private CustomTitleBar _titleBar;
    private TextView _tvBillNo;
    private TextView _tvBuyAddr;
    private TextView _tvStoreName;
    private TextView _tvInstallDate;
    private TextView _tvFloorName;
    private TextView _tvMode;
    private EditText _etNum;
    private NiceSpinner _spinner;
    private EditText _etNote;
    /**
     * Position of the chosen spinner entry; -1 until initSpiner selects entry 0, after which the
     * listener keeps it and _spName in step.
     */
    private int _spIndex = -1;
    private String _spName = "";
    private RecyclerView _recyclerList;

    private ImgSelectAdapter _adapter;

    private RelativeLayout _rlAddr;
    private TextView _tvGoodsAddr;      // 收货地址

    private TextView _submit;

    /**
     * Item details from the "param" extra; stays null when the extra is absent, leaving the detail
     * fields as the layout set them.
     */
    private SelectParam _param;
    /**
     * Null until an address is returned from the address screen; submit refuses to go on while it
     * is null or has an empty city name.
     */
    private AccountEntity.AddressbookBean _addressbook;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRepairGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        // 标题栏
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

        _tvBillNo = findViewById(R.id.tv_bill_no);
        _tvBuyAddr = findViewById(R.id.tv_buy_address);
        _tvStoreName = findViewById(R.id.tv_store_name);
        _tvInstallDate = findViewById(R.id.tv_install_date);
        _tvFloorName = findViewById(R.id.tv_floor_name);
        _tvMode = findViewById(R.id.tv_mode);
        _etNum = findViewById(R.id.et_money);
        _spinner = findViewById(R.id.spinner);
        _etNote = findViewById(R.id.et_note);
        _etNote.addTextChangedListener(numListener);
        _recyclerList = findViewById(R.id.recycle_list);

        // 收货地址
        _rlAddr = findViewById(R.id.rl_addr);
        // The activity itself handles clicks for both the address row and the submit button, told
        // apart by view id in onClick.
        _rlAddr.setOnClickListener(this);
        _tvGoodsAddr = findViewById(R.id.tv_goods_addr);

        _submit = findViewById(R.id.submit);
        _submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Request code 1 is matched in onActivityResult together with result code 3 to pick up the
        // chosen address.
        if (id == R.id.rl_addr) {
            // 地址管理
            ARouterUtils.goActForResult("/purchase/address_manage",this,1);
        } else if (id == R.id.submit) {
            // 提交
            if (null == _addressbook || TextUtils.isEmpty(_addressbook.getCityname())){
                showMessage("请选择收货地址");
                return;
            }

            // getDefaultPicList starts the grid with exactly one placeholder item, so a size of
            // one means the data holds nothing beyond that starting entry.
            if (_adapter.getData().size() == 1){
                showMessage("请至少选择一张图片上传");
                return;
            }
        }
    }

    @Override
    protected void initData() {
        // Without extras the method returns before the spinner and picture grid are built, so
        // _adapter stays null.
        if (null == getIntent().getExtras()) return;
        Bundle bundle = getIntent().getExtras();
        _param = (SelectParam) bundle.getSerializable("param");
        if  (null != _param){
            _tvBillNo.setText(_param.getBillNo());
            _tvBuyAddr.setText(_param.getBuyAddress());
            _tvStoreName.setText(_param.getStoreName());
            _tvInstallDate.setText(_param.getInstallTime());
            _tvFloorName.setText(_param.getGoodsName());
            _tvMode.setText(_param.getModel());
        }

        // Both helpers run even when "param" is null, so the spinner and grid are set up whenever
        // extras exist.
        initSpiner();
        initAdapter();
    }

    private void initSpiner(){
        List<String> dataset = new ArrayList<>();
        // Entry 0 is an empty string, so the starting selection carries no reason; the setText
        // call at the end puts a prompt on the spinner after the listener and selection are set.
        dataset.add(0,"");
        dataset.add(1,"维修");
        dataset.add(2,"更换");
        dataset.add(3,"退货");
        dataset.add(4,"其他");
        _spinner.attachDataSource(dataset);
        _spIndex = 0;
        _spName = dataset.get(_spIndex);
        _spinner.setSelectedIndex(_spIndex);
        // Keeps index and text together; for example position 2 gives _spIndex 2 and _spName the
        // third entry of dataset.
        _spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                _spIndex = position;
                _spName = dataset.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        _spinner.setText("请选择");
    }

    private void initAdapter(){
        List<ImgMultiEntity> tempList = getDefaultPicList();
        _adapter = new ImgSelectAdapter(this, tempList);
        // Four columns per row; fixed size tells RecyclerView that item changes do not alter the
        // list's own dimensions.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        _recyclerList.setLayoutManager(mLayoutManager);
        _recyclerList.setHasFixedSize(true);
        _recyclerList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((adapter,view,position)->{
            ImgMultiEntity entity = adapter.getItem(position);
            if (null == entity) return;
            // Type 1 items open a preview at the tapped position with the whole list; type 2 is
            // the add-picture placeholder and starts the permission check rather than the picker.
            switch (entity.getItemType()){
                case 1: // 预览图片
                    PictureManageHelper.getInstance().showPicture(RepairGoodsActivity.this, position, _adapter.getData());
                    break;

                case 2: // 权限检测
                    PictureManageHelper.getInstance().checkPermission(RepairGoodsActivity.this);
                    break;

                default:
                    break;
            }
        });
    }

    private List<ImgMultiEntity> getDefaultPicList(){
        List<ImgMultiEntity> tempList = new ArrayList<>();
        ImgMultiEntity temp = new ImgMultiEntity();
        // 添加图片的占位项
        temp.setItemType(2);
        ImgSelectEntity imgSelectEntity = new ImgSelectEntity();
        imgSelectEntity.setId(0);
        imgSelectEntity.setUri(null);
        temp.setContent(imgSelectEntity);
        tempList.add(temp);
        return tempList;
    }

    // *****************权限检测结果 覆盖方法**********************************
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Timber.e("onRequestPermissionsResult");
        // Only request code 4 is acted on; any other code just passes through to the superclass
        // call above.
        switch (requestCode) {
            case 4: {
                // An empty result array, as Android gives when the request is interrupted, returns
                // without opening the picker or showing a message.
                if (grantResults.length <= 0) {
                    Timber.e("授权结果空 直接退出");
                    return;
                }
                boolean isAllPass = true;
                // Stops at the first refusal; for example results {GRANTED, DENIED} set isAllPass
                // to false and show the permission message.
                for (int result:grantResults){
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isAllPass = false;
                        break;
                    }
                }

                if (isAllPass){
                    Timber.e("全部权限拥有后开始下一步任务");
                    showPickerView(); // 选择图片
                }else {
                    showMessage("软件需要存储、拍照相关权限，请同意权限后再次尝试");
                }

                break;
            }
            default:
                break;
        }
    }

    /**
     * 选择照片
     */
    public void showPickerView(){
        // Images only, numbered selection, up to nine picks, with a camera option whose file is
        // shared through the authority package name plus ".fileprovider", which has to match a
        // FileProvider declared for the app. The result arrives in onActivityResult under request
        // code 11.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Zhihu)
                .countable(true)// 有序选择图片 true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .maxSelectable(9)// 选择图片数量
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .showPreview(true)
                .forResult(11);
    }

    /**
     * 地址选择与选择照片回调
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both address codes must match; a null data, null extras or no "model" entry leaves the
        // previous address unchanged.
        if (requestCode == 1 && resultCode == 3){
            // 地址选择完成
            if (null == data) return;
            Bundle bundle = data.getExtras();
            if (null == bundle) return;
            AddrListEntity.ListBean model = (AddrListEntity.ListBean) bundle.getSerializable("model");
            if (null == model) return;
            // Created afresh on every choice, so no field carries over from an earlier one.
            _addressbook = new AccountEntity.AddressbookBean();
            _addressbook.setAddressbookid(model.getAddressbookid());
            _addressbook.setConsignee(model.getConsignee());
            _addressbook.setPhonenumber(model.getPhonenumber());
            _addressbook.setProvname(model.getProvname());
            // Ids arrive as strings. Empty ones are not parsed and keep the bean's default.
            if (!TextUtils.isEmpty(model.getProvid())){
                // A non-numeric id string makes Integer.parseInt throw NumberFormatException here
                // and at the two parses below.
                _addressbook.setProvid(Integer.parseInt(model.getProvid()));
            }
            _addressbook.setCityname(model.getCityname());
            if (!TextUtils.isEmpty(model.getCityid())){
                _addressbook.setCityid(Integer.parseInt(model.getCityid()));
            }
            _addressbook.setCtyname(model.getCtyname());
            if (!TextUtils.isEmpty(model.getCtyid())){
                _addressbook.setCtyid(Integer.parseInt(model.getCtyid()));
            }
            _addressbook.setAddress(model.getAddress());

            // The label is built from the new bean rather than the model, so it shows exactly what
            // was stored.
            setData(_addressbook.getConsignee(),
                    _addressbook.getPhonenumber(),
                    _addressbook.getProvname(),
                    _addressbook.getCityname(),
                    _addressbook.getCtyname(),
                    _addressbook.getAddress());
        }

        // 选择照片结果回调
        if (requestCode == 11 && resultCode == RESULT_OK){
            // The helper receives the current grid data with the picker result and reports back
            // through callBack; the callback is set again on each result.
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapter.getData(),data);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setData(String taker,
                         String mobile,
                         String province,
                         String city,
                         String country,
                         String detailAddr
    ){
        // Null or empty parts become empty strings so no "null" text reaches the label.
        if (TextUtils.isEmpty(taker))       taker = "";
        if (TextUtils.isEmpty(mobile))      mobile = "";
        if (TextUtils.isEmpty(province))    province = "";
        if (TextUtils.isEmpty(city))        city = "";
        if (TextUtils.isEmpty(country))     country = "";
        if (TextUtils.isEmpty(detailAddr))  detailAddr = "";
        // Region parts run together and the detail follows a space; for example "A", "B", "C", "Rm
        // 5" gives "ABC Rm 5", and all parts empty give a single space.
        String address = province + city + country + " " +detailAddr;
        // The presenter turns consignee, phone and address into the text shown.
        String info = mPresenter.getTaker(this,taker,mobile,address);
        _tvGoodsAddr.setText(info);
    }

    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void checkDelId(List<String> delId) {

        }

        @Override
        public void onResultSuc(Object msg) {
            // A String result is a message for a toast; any other object is taken as the new
            // picture list and replaces the grid data on the UI thread.
            if (null == msg) return;
            if (msg instanceof String){
                showMessage((String) msg);
            }else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapter.setNewData((List<ImgMultiEntity>) msg);
                        _adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void uploadSuc(List<AttachsBean> newPicList) {

        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped; others are shown as a short toast posted to the UI thread,
        // so any thread may call this.
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(()-> ToastUtils.showShortToast(message));
    }

    private TextWatcher numListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
