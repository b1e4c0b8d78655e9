/*
 * Screen for adding or editing a cross-industry cooperation record: it collects a date, store,
 * salesperson, type, name, contact, company and bank fields plus pictures, then saves them through
 * the presenter. The intent's "type" extra picks the mode. In edit mode the record is fetched
 * first and fills the form, and only then are the dropdowns loaded. Store, staff and type lists
 * are requested one after another; each callback fills its name and id lists on a pool thread and
 * binds its spinner on the UI thread. When the picture grid holds two or more items, they are
 * uploaded before the save call, and a self-driven progress bar runs while requests are pending.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.AttachsBean;
import com.telvovio.libcommon.entity.purchase.CommonResult;
import com.telvovio.libcommon.entity.purchase.DifferDetailEntity;
import com.telvovio.libcommon.entity.purchase.DifferDetailParam;
import com.telvovio.libcommon.entity.purchase.DifferStoreEntity;
import com.telvovio.libcommon.entity.purchase.DifferSubmitParam;
import com.telvovio.libcommon.entity.purchase.InstallWayEntity;
import com.telvovio.libcommon.entity.purchase.StaffEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.BounceScrollView;
import com.telvovio.libcommon.widgets.recycleadapter.BaseQuickAdapter;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.app.PictureManageHelper;
import com.elrofen.module_purchase.di.component.DaggerDifferIndustryAddComponent;
import com.elrofen.module_purchase.mvp.contract.DifferIndustryAddContract;
import com.elrofen.module_purchase.mvp.model.entity.ImgMultiEntity;
import com.elrofen.module_purchase.mvp.presenter.DifferIndustryAddPresenter;
import com.elrofen.module_purchase.mvp.ui.adapter.ImgSelectAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * 异业合作--编辑/新增异业合作
 */

@Route(path = "/differ/add")
public class DifferIndustryAddActivity extends BaseActivity<DifferIndustryAddPresenter>
implements View.OnClickListener, DifferIndustryAddContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private BounceScrollView _bsvContent;
    private TextView _tvDate;
    private NiceSpinner _spStore;
    private NiceSpinner _spStaff;
    NiceSpinner _spType;
    private EditText _tvName;
    private EditText _tvContact;
    private EditText _tvPhone;
    private EditText _tv_company;
    private EditText _tv_company_address;
    private EditText _tvIdcart;
    private EditText _tvBank;
    private EditText _tvBankCount;
    private EditText _tvMemo;
    private RecyclerView _recyclerList;
    private TextView _submit;
    private LinearLayout _llNo;
    private TextView _tvNo;

    /**
     * Backs the four-column picture grid; its data is what doSubmit counts and uploads.
     */
    private ImgSelectAdapter _adapter;

    private int _type = 1; // 1 为新增,2为编辑
    /**
     * Record id read from the extras in edit mode; sent with the save and with the edit event.
     */
    private String id_2;
    /**
     * Read by updateProgress: while false the bar stalls at 80, and once true it runs on to 100
     * and hides.
     */
    private boolean _loadFinish = false;
    /**
     * Record loaded in edit mode; when non-null, the spinner callbacks preselect its store, staff
     * and type.
     */
    private DifferDetailEntity.DataBean _detail;
    /**
     * Built by doSubmit and kept as a field so uploadSuc can attach the uploaded files to it and
     * send it later.
     */
    private DifferSubmitParam _submitParam;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which
        // supplies the mPresenter used by initData and every callback.
        DaggerDifferIndustryAddComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_industry_add;
    }

    @Override
    protected void initView() {
        super.initView();

        _titleBar = findViewById(R.id.title_bar);
        // Only the left button acts, closing the page; both right-button handlers do nothing.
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

        _progress = findViewById(R.id.progress);
        _bsvContent = findViewById(R.id.bsv_content);
        _llNo = findViewById(R.id.ll_no);
        _tvNo = findViewById(R.id.tv_no);
        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(this);
        _spStore = findViewById(R.id.sp_store);
        _spStaff = findViewById(R.id.sp_staff);
        _spType = findViewById(R.id.sp_type);
        _tvName = findViewById(R.id.tv_name);
        _tvContact = findViewById(R.id.tv_contact);
        _tvPhone = findViewById(R.id.tv_phone);
        _tv_company = findViewById(R.id.tv_company);
        _tv_company_address = findViewById(R.id.tv_company_address);
        _tvIdcart = findViewById(R.id.tv_idcart);
        _tvBank = findViewById(R.id.tv_bank);
        _tvBankCount = findViewById(R.id.tv_bank_count);
        _tvMemo = findViewById(R.id.tv_memo);
        _recyclerList = findViewById(R.id.recycle_list);
        _submit = findViewById(R.id.submit);
        _submit.setText("提交");
        _submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if(extras == null) {
            return;
        }
        // getInt yields 0 when the key is absent, so any value other than 2 takes the add branch.
        _type = extras.getInt("type");
        // The adapter is created before the detail request so getDifferSuc can load existing
        // attachments into it.
        initAdapter();
        if(_type == 2) {
            id_2 = extras.getString("id");
            // Edit mode: the form stays hidden until getDifferSuc shows it, and that callback
            // starts the dropdown loading.
            showProLoading();
            DifferDetailParam mParam = new DifferDetailParam();
            mParam.setSigncontractid(id_2);
            mPresenter.getDiffer(mParam);
        } else {
            // Add mode: the type spinner gets its placeholder at once, the form is shown, and the
            // store-staff-type request chain starts.
            initTypeSp(-1);
            _bsvContent.setVisibility(View.VISIBLE);
            mPresenter.getStoreList();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_date) {
            showDatePicker();
        } else if (viewId == R.id.submit) { // 提交
            doSubmit();
        }
    }

    private void doSubmit() {
        String date = _tvDate.getText().toString();
        // "请选择" is the placeholder text the date view shows before any pick, so it counts as
        // empty.
        if(TextUtils.isEmpty(date) || date.equals("请选择")) {
            showMessage("请选择预约日期");
            return;
        }
        // The three ids come either from spinner selections or, in edit mode, from the loaded
        // record, so an untouched edit form still passes.
        if(TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }
        if(TextUtils.isEmpty(_curStaffId)) {
            showMessage("请选择业务员");
            return;
        }
        if(TextUtils.isEmpty(_curType)) {
            showMessage("请选择类型");
            return;
        }
        String name = _tvName.getText().toString();
        if(TextUtils.isEmpty(name)) {
            showMessage("请输入异业合作名称");
            return;
        }

        _submitParam = new DifferSubmitParam();
        // Only edit mode sends the record id; add mode leaves it unset.
        if(_type == 2) {
            _submitParam.setSigncontractid(id_2);
        }
        // Keeps only the first 10 characters, the yyyy-MM-dd part. A date loaded in edit mode with
        // a time suffix is cut back to the date. Shorter text is kept whole.
        date = date.length() > 10 ? date.substring(0, 10) : date;
        _submitParam.setSigncontractdate(date);
        _submitParam.setStoreid(_curStoreId);
        _submitParam.setSalesstaffid(_curStaffId);
        _submitParam.setType(_curType);
        _submitParam.setSigncontractname(name);
        _submitParam.setContacts(_tvContact.getText().toString());
        _submitParam.setPhone(_tvPhone.getText().toString());
        _submitParam.setCompanyname(_tv_company.getText().toString());
        _submitParam.setCompanyaddress(_tv_company_address.getText().toString());
        _submitParam.setIdnumber(_tvIdcart.getText().toString());
        _submitParam.setDepositbank(_tvBank.getText().toString());
        _submitParam.setBankaccount(_tvBankCount.getText().toString());
        _submitParam.setMemo(_tvMemo.getText().toString());
        // Fewer than two grid items means no upload: the current _attachs list is saved as is.
        // Otherwise every grid item goes to uploadPicture, and the save happens later in
        // callBack.uploadSuc.
        List<ImgMultiEntity> data = _adapter.getData();

        showProLoading();
        if(data.size() < 2) {
            _submitParam.setAttachs(_attachs);
            mPresenter.saveDiffer(_submitParam);
        } else {
            PictureManageHelper.getInstance().setCallBack(callBack).uploadPicture(this, data);
        }
    }

    @Override
    public void getDifferSuc(DifferDetailEntity entity) {
        hideProLoading();
        // A null result or a non-success status returns without showing the form.
        if(entity == null) {
            return;
        }
        if(!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }
        // View updates are posted to the UI thread so this callback works whichever thread calls
        // it.
        runOnUiThread(() -> {
            _detail = entity.getData();
            if(_detail == null) {
                return;
            }
            _bsvContent.setVisibility(View.VISIBLE);
            _llNo.setVisibility(View.VISIBLE);
            _tvNo.setText(_detail.getSigncontractno());
            _tvDate.setText(_detail.getSigncontractdate());

            _tvName.setText(_detail.getSigncontractname());
            _tvContact.setText(_detail.getContacts());
            _tvPhone.setText(_detail.getPhone());
            _tv_company.setText(_detail.getCompanyname());
            _tv_company_address.setText(_detail.getCompanyaddress());
            _tvIdcart.setText(_detail.getIdnumber());
            _tvBank.setText(_detail.getDepositbank());
            _tvBankCount.setText(_detail.getBankaccount());
            _tvMemo.setText(_detail.getMemo());

            // Prefixing with "" turns the numeric ids into the string form used by the id lists
            // and by doSubmit's checks.
            _curStoreId = ("" + _detail.getStoreid());
            _curStaffId = ("" + _detail.getSalesstaffid());
            _curType = ("" + _detail.getType());

            PictureManageHelper.getInstance().initEditAttach(_adapter, _detail.getAttachs());

            // The chain starts only after _detail is set, so each spinner callback can preselect
            // the stored value.
            mPresenter.getStoreList();
        });
    }

    @Override
    public void saveSuc(CommonResult result) {
        hideProLoading();
        if(result == null) {
            showMessage("保存失败");
            return;
        }
        if(!ConstantV2.RetSusscee.equals(result.getStatus())) {
            showMessage("保存失败");
            return;
        }
        // Waits 500 ms, then toasts, sends an event (update code with "1" for a new record, edit
        // code with the record id otherwise) and closes the page.
        handler.postDelayed(() -> {
            showMessage("保存成功");
            if(_type == 1) {
                EventBusCode.sendEvent(EventBusCode.CODE_DIFFER_UPDATE, "1");
            } else {
                EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, id_2);
            }
            finish();
        }, 500);
    }

    @Override
    public void getTypeSuc(InstallWayEntity entity) {
        if(entity == null) {
            return;
        }
        // Names and ids go into two parallel lists, so index i in one matches index i in the
        // other.
        final List<InstallWayEntity.ListBean> data = entity.getRpdata().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    InstallWayEntity.ListBean bean = data.get(i);
                    _typeNameList.add(bean.getDataname());
                    _typeIdList.add("" +bean.getDataid());
                }
                // Runs on the pool thread; initTypeSp posts its view work back to the UI thread.
                initTypeSp(_detail == null ? -1 : _detail.getType());
            }
        });
    }

    @Override
    public void getStoreSuc(DifferStoreEntity entity) {
        // Even without a store list the staff request still runs, so the chain always continues.
        if(entity == null) {
            mPresenter.getStaffList();
            return;
        }
        final List<DifferStoreEntity.ListBean> data = entity.getRpdata().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    DifferStoreEntity.ListBean bean = data.get(i);
                    _storeNameList.add(bean.getStorename());
                    _storeIdList.add("" +bean.getStoreid());
                }
                initStoreSp(_detail == null ? -1 : _detail.getStoreid());
            }
        });
        // The staff request is sent right away and does not wait for the pool task that fills the
        // store lists.
        mPresenter.getStaffList();
    }

    @Override
    public void getStaffSuc(StaffEntity entity) {
        if(entity == null) {
            // As with stores, a missing staff list still moves the chain on to the type request.
            mPresenter.getTypeList();
            return;
        }
        final List<StaffEntity.ListBean> data = entity.getRpdata().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    StaffEntity.ListBean bean = data.get(i);
                    _staffNameList.add(bean.getStaffname());
                    _staffIdList.add("" +bean.getStaffid());
                }
                initStaffSp(_detail == null ? -1 : _detail.getSalesstaffid());
            }
        });
        mPresenter.getTypeList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The picker's starting selection comes from the current text, or from today when the text is
     * empty, the placeholder, or has fewer than three dash-separated parts.
     */
    private void showDatePicker() {
        String date = _tvDate.getText().toString();
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        if(TextUtils.isEmpty(date) || date.equals("请选择")) {
            year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, and the picker takes 1 to 12.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] split = date.split("-");
            if(split.length < 3) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                year = Integer.parseInt(split[0]);
                month = Integer.parseInt(split[1]);
                // Only the leading digits of the third part are kept, so a day followed by a space
                // and a time yields just the day number.
                day = Integer.parseInt(split[2].split("\\D")[0]);
            }
        }
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // The range spans 11 years: from 1 January five years before the selected year to 31
        // December five years after it.
        picker.setRangeStart(year - 5, 1, 1);// 开始时间
        picker.setRangeEnd(year + 5, 12, 31);// 结束时间
        picker.setSelectedItem(year, month, day);// 设置选中项
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            // Parts are joined without zero padding, so a one-digit month and day give an
            // 8-character text; doSubmit keeps such text whole.
            String newDate = year1 + "-" + month1 + "-" + day1;
            _tvDate.setText(newDate);
        });
        picker.show();
    }

    /**
     * Binds the type names to the spinner. An id of 0 or more preselects the matching entry when
     * found; a negative id shows the placeholder.
     */
    private void initTypeSp(int id) {
        runOnUiThread(() -> {
            _spType.attachDataSource(_typeNameList);
            if(id >= 0) {
                int posi = getTypePosi(id);
                if(posi >= 0) {
                    _spType.setSelectedIndex(posi);
                }
            }
            _spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Selecting updates _curType from the id list at the same index and shows the
                    // name in the spinner text.
                    _curType = _typeIdList.get(i);
                    _spType.setText(_typeNameList.get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            if(id < 0) {
                _spType.setText("请选择");
            }
        });
    }

    /**
     * Returns the index of the first id whose string equals the given number, or -1 when the list
     * is empty or has no match.
     */
    private int getTypePosi(int id){
        if(_typeIdList.size() < 1) {
            return -1;  // 哨兵
        }
        int result = -1;
        for (int i = 0; i < _typeIdList.size(); i++) {
            if (_typeIdList.get(i).equals("" +id)){
                return i;
            }
        }
        return result;
    }

    /**
     * Same pattern as initTypeSp for stores; a selection sets _curStoreId.
     */
    private void initStoreSp(int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spStore.attachDataSource(_storeNameList);
                if(id >= 0) {
                    int posi = getStorePosi(id);
                    _spStore.setSelectedIndex(posi);
                }
                _spStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        _curStoreId = _storeIdList.get(i);
                        _spStore.setText(_storeNameList.get(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                if(id < 0) {
                    _spStore.setText("请选择");
                }
            }
        });
    }

    /**
     * Same lookup as getTypePosi over the store ids.
     */
    private int getStorePosi(int id){
        if(_storeIdList.size() < 1) {
            return -1;  // 哨兵
        }
        int result = -1;
        for (int i = 0; i < _storeIdList.size(); i++) {
            if (_storeIdList.get(i).equals("" +id)){
                return i;
            }
        }
        return result;
    }

    /**
     * Like the other spinners, but a preselected match also sets _curStaffId from the staff id
     * list.
     */
    private void initStaffSp(int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spStaff.attachDataSource(_staffNameList);
                if(id >= 0) {
                    int posi = getStaffePosi(id);
                    if(posi >= 0) {
                        _spStaff.setSelectedIndex(posi);
                        _curStaffId = _staffIdList.get(posi);
                    }
                }
                _spStaff.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // A user choice replaces whatever id the record or the preselection set.
                        _curStaffId = _staffIdList.get(i);
                        _spStaff.setText(_staffNameList.get(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                if(id < 0) {
                    _spStaff.setText("请选择");
                }
            }
        });
    }

    /**
     * Same lookup as getTypePosi over the staff ids.
     */
    private int getStaffePosi(int id){
        if(_staffIdList.size() < 1) {
            return -1;  // 哨兵
        }
        int result = -1;
        for (int i = 0; i < _staffIdList.size(); i++) {
            if (_staffIdList.get(i).equals("" +id)){
                return i;
            }
        }
        return result;
    }

    /**
     * Seeds the grid with the helper's default list. Tapping an item of type 1 opens the picture
     * viewer at that position; type 2 starts the permission check before adding pictures; other
     * types are ignored.
     */
    private void initAdapter() {
        List<ImgMultiEntity> list = PictureManageHelper.getInstance().getDefaultPicList();
        _adapter = new ImgSelectAdapter(this, list);
        // Four columns, vertical scroll.
        GridLayoutManager manager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        _recyclerList.setLayoutManager(manager);
        _recyclerList.setHasFixedSize(true);
        _recyclerList.setAdapter(_adapter);
        _adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            ImgMultiEntity item = (ImgMultiEntity) adapter.getItem(position);
            if(item == null) {
                return;
            }
            switch (item.getItemType()) {
                case 1: // 被选中的图片
                    PictureManageHelper.getInstance().showPicture(this, position, _adapter.getData());
                    break;
                case 2: // 请求添加图片
                    PictureManageHelper.getInstance().checkPermission(this);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Shared by the picking flow in onActivityResult and by the upload in doSubmit, which both
     * register it on the helper first.
     */
    private PictureManageHelper.PictureCallBack callBack = new PictureManageHelper.PictureCallBack() {
        @Override
        public void onResultSuc(Object object) {
            // A String result is shown as a toast; anything else is taken as the new picture list
            // and replaces the adapter data on the UI thread.
            if(object == null) {
                return;
            }
            if(object instanceof String) {
                showMessage((String)object);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        _adapter.setNewData((List<ImgMultiEntity>) object);
                        _adapter.notifyDataSetChanged();
                    }
                });
            }
        }

        // Replaces the contents of _attachs with the uploaded list, then saves _submitParam; this
        // relies on doSubmit having built that object before the upload started.
        @Override
        public void uploadSuc(List<AttachsBean> list) {
            if(_attachs != null) {
                _attachs.clear();
            }
            _attachs.addAll(list);
            _submitParam.setAttachs(_attachs);
            mPresenter.saveDiffer(_submitParam);
        }

        @Override
        public void checkDelId(List<String> list) {
        }
    };

    /**
     * Forwards permission results to the helper so it can go on with picture selection after the
     * user responds.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PictureManageHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK is passed on; the helper then receives the current
        // grid data plus the returned intent.
        if(requestCode == 11 && resultCode == RESULT_OK) {
            PictureManageHelper.getInstance().setCallBack(callBack).onActivityResult(_adapter.getData(), data);
        }
    }

    /**
     * Each name list is parallel to its id list. The _cur ids start empty, which doSubmit treats
     * as nothing chosen.
     */
    List<String> _typeNameList = new ArrayList<>();
    String _curType = "";
    List<String> _typeIdList = new ArrayList<>();
    private String _curStoreId = "";
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();
    private String _curStaffId = "";
    private List<String> _staffNameList = new ArrayList<>();
    private List<String> _staffIdList = new ArrayList<>();
    /**
     * Attachments sent with the save: empty for a new record until an upload fills it in
     * uploadSuc.
     */
    private List<AttachsBean> _attachs = new ArrayList<>();

    /**
     * Sets the bar and schedules the next updateProgress tick 10 ms later, so each tick schedules
     * the one after it.
     */
    private void showProgress(int pr){
        _progress.setProgress(pr);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * The counter lives in this Runnable and returns to 0 only at 100. Each tick adds 2. Before
     * loading ends, any step past 80 is undone, so the bar holds at 80: 40 ticks from 0, about 400
     * ms. After _loadFinish it climbs 82, 84 … 100, ten more ticks.
     */
    Runnable updateProgress = new Runnable() {
        int progress = 0;
        @Override
        public void run() {
            progress += 2;
            if(_loadFinish) {
                Timber.e("load_finish progress: " + progress);
                showProgress(progress);
            } else {
                if(progress <= 80) {
                    Timber.e("progress: " + progress);
                    showProgress(progress);
                } else {
                    progress -= 2;
                    showProgress(progress);
                    Timber.e("wait:" + progress);
                }
            }
            // At 100, showProgress has already scheduled another tick; removing callbacks drops it
            // before the bar is hidden and the counter is reset.
            if(progress == 100) {
                handler.removeCallbacks(updateProgress);
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + progress);
                progress = 0;
            }
        }
    };

    /**
     * Clears the finish flag, shows the bar and starts the tick loop from the bar's zero; the
     * counter itself continues from its stored value.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    /**
     * Sets the finish flag 200 ms later; the bar then runs on to 100 by itself before hiding.
     */
    public void hideProLoading() {
        handler.postDelayed(()-> {_loadFinish = true; Timber.e("hideLoading");}, 200);
    }

    /**
     * Posts the toast to the UI thread so it can be called from pool threads and picture
     * callbacks.
     */
    public void showMessage(@NonNull String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
