/*
 * Screen for adding a new business record or editing an existing one, chosen by the "type" extra.
 * In edit mode, initData requests the record, and getBusinessSuc fills the fields before it
 * requests the stores. In both modes, getStoreSuc fills the store spinner and then requests the
 * contract staff, whose callback fills the second spinner. Spinner listeners keep _curStoreId and
 * _curStaffId current; doSubmit validates the form, builds a BusinessSubmitParam and hands it to
 * the presenter, and saveSuc posts an event and closes. A self-rescheduling runnable drives the
 * progress bar, stalling at 80 until hideProLoading marks the load finished.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.purchase.BusinessContractResult;
import com.telvovio.libcommon.entity.purchase.BusinessDetailEntity;
import com.telvovio.libcommon.entity.purchase.BusinessStoreResult;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitParam;
import com.telvovio.libcommon.entity.purchase.BusinessSubmitResult;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.BounceScrollView;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerBusinessRecordAddComponent;
import com.elrofen.module_purchase.mvp.contract.BusinessRecordAddContract;
import com.elrofen.module_purchase.mvp.presenter.BusinessRecordAddPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

/**
 * 商机录入 编辑
 */
@Route(path = "/business/add")
public class BusinessRecordAddActivity extends BaseActivity<BusinessRecordAddPresenter> implements View.OnClickListener, BusinessRecordAddContract.View {

    private CustomTitleBar _titleBar;
    private ProgressBar _progress;
    private BounceScrollView _bsvContent;
    private LinearLayout _llNo;
    private TextView _tvNo;
    private EditText _tvCustomer, _tvPhone, _tvAddr, _tvPurchase;       // 插入、编辑共有的
    private NiceSpinner _spStore;
    private TextView _tvDate;
    private NiceSpinner _spDiffer;
    private EditText _tvNotes;
    private TextView _submit;


    /**
     * initData overwrites this with the "type" extra, and any value other than 2 takes the add
     * path there.
     */
    private int _type = 1;  // 1 新增，2 编辑

    /**
     * Stays null in add mode; in edit mode its store and contract ids choose the initial spinner
     * selections.
     */
    private BusinessDetailEntity.DataBean _detail;

    /**
     * Read by updateProgress: while false the bar stops at 80, and once true it runs on to 100 and
     * hides.
     */
    private boolean _loadFinish = false;

    private String _businessId;

    /**
     * Empty means no store is chosen, and doSubmit refuses to send. The two lists below are
     * parallel, so index i of the names matches index i of the ids.
     */
    private String _curStoreId = "";
    private List<String> _storeNameList = new ArrayList<>();
    private List<String> _storeIdList = new ArrayList<>();

    /**
     * Same scheme as the store fields: empty means no staff is chosen, and names and ids share
     * indexes.
     */
    private String _curStaffId = "";
    private List<String> _staffNameList = new ArrayList<>();
    private List<String> _staffIdList = new ArrayList<>();

    private BusinessSubmitParam _submitParam;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData and every callback below rely on.
        DaggerBusinessRecordAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_record_add;
    }

    @Override
    protected void initView() {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        // Only the left button acts, and it closes the screen without saving.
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
        _tvCustomer = findViewById(R.id.tv_customer);
        _tvPhone = findViewById(R.id.tv_phone);
        _tvAddr = findViewById(R.id.tv_addr);
        _tvPurchase = findViewById(R.id.tv_purchase);
        _spStore = findViewById(R.id.sp_store);
        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(this);
        _spDiffer = findViewById(R.id.sp_differ);
        _tvNotes = findViewById(R.id.tv_notes);
        _submit = findViewById(R.id.submit);
        _submit.setText("提交");
        _submit.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, no request is made and _type keeps its default of 1.
        if (bundle == null) {
            return;
        }
        _type = bundle.getInt("type");
        // In edit mode the form is revealed only when getBusinessSuc receives the record, and that
        // method starts the store request.
        if (_type == 2) {
            _businessId = bundle.getString("id");
            showProLoading();
            mPresenter.getBusiness(_businessId);
        } else {
            // In add mode the form shows at once, and the store request starts the
            // store-then-staff chain.
            _bsvContent.setVisibility(View.VISIBLE);
            mPresenter.getStoreList();
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_date) {
            showDatePicker();
        } else if (vid == R.id.submit) {
            doSubmit();
        }
    }

    // 提交
    private void doSubmit() {
        // Checks run in the order customer, phone, purchase, store, date, staff; the first failure
        // shows a toast and stops. Address and notes are optional.
        String customer = _tvCustomer.getText().toString();
        if (TextUtils.isEmpty(customer)) {
            showMessage("请输入客户名称");
            return;
        }
        String phone = _tvPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入联系电话");
            return;
        }
        String purchase = _tvPurchase.getText().toString();
        if (TextUtils.isEmpty(purchase)) {
            showMessage("请输入购买意向");
            return;
        }
        if (TextUtils.isEmpty(_curStoreId)) {
            showMessage("请选择门店");
            return;
        }
        String date = _tvDate.getText().toString();
        // "请选择" is the placeholder text, so it counts as no date.
        if (TextUtils.isEmpty(date) || date.equals("请选择")) {
            showMessage("请选择到访日期");
            return;
        }
        if (TextUtils.isEmpty(_curStaffId)) {
            showMessage("请选择异业合作");
            return;
        }
        // 提交
        _submitParam = new BusinessSubmitParam();
        // Only edit mode puts the record id into the param; in add mode it stays unset.
        if (_type == 2) {
            _submitParam.setDiabetesid(_businessId);
        }
        _submitParam.setCustomername(customer);
        _submitParam.setPhone(phone);
        _submitParam.setAddress(_tvAddr.getText().toString());
        _submitParam.setPurchaseintente(purchase);
        _submitParam.setStoreid(_curStoreId);
        // At most the first 10 characters are sent.
        date = date.substring(0, Math.min(10, date.length()));
        _submitParam.setVisitdate(date);
        _submitParam.setSigncontractid(_curStaffId);
        _submitParam.setMemo(_tvNotes.getText().toString());
        // The bar runs until saveSuc calls hideProLoading.
        showProLoading();
        mPresenter.saveBusiness(_submitParam);
    }

    @Override
    public void getBusinessSuc(BusinessDetailEntity entity) {
        hideProLoading();
        // A null entity or a failed status returns silently, leaving the form hidden and the
        // stores never requested.
        if (entity == null) {
            return;
        }
        if (!ConstantV2.RetSusscee.equals(entity.getStatus())) {
            return;
        }
        // The store request is made only after _detail is set, so getStoreSuc can read its store
        // id for preselection.
        runOnUiThread(() -> {
            _detail = entity.getData();
            if (_detail == null) {
                return;
            }
            _bsvContent.setVisibility(View.VISIBLE);
            _llNo.setVisibility(View.VISIBLE);
            // Store and staff are not set here; they are selected later from _detail's ids, once
            // the spinner lists load.
            _tvNo.setText(_detail.getDiabetesno());
            _tvCustomer.setText(_detail.getCustomername());
            _tvPhone.setText(_detail.getPhone());
            _tvAddr.setText(_detail.getAddress());
            _tvPurchase.setText(_detail.getPurchaseintente());
            _tvDate.setText(_detail.getVisitdate());
            _tvNotes.setText(_detail.getMemo());
            mPresenter.getStoreList();
        });
    }

    @Override
    public void saveSuc(BusinessSubmitResult result) {
        hideProLoading();
        if (result == null) {
            showMessage("保存失败");
            return;
        }
        if (!ConstantV2.RetSusscee.equals(result.getStatus())) {
            showMessage("保存失败");
            return;
        }
        // After 500 ms it toasts, notifies listeners and closes. Add mode sends
        // CODE_BUSINESS_UPDATE with "1", and edit mode sends CODE_PURCHASE_ORDER_EDIT with the
        // record id.
        handler.postDelayed(() -> {
            showMessage("保存成功");
            if (_type == 1) {
                EventBusCode.sendEvent(EventBusCode.CODE_BUSINESS_UPDATE, "1");
            } else {
                EventBusCode.sendEvent(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _businessId);
            }
            finish();
        }, 500);
    }

    @Override
    public void getStoreSuc(BusinessStoreResult result) {
        // Even a null store result still requests the staff, so the second spinner can fill.
        if (result == null) {
            mPresenter.getStaffList();
            return;
        }
        List<BusinessStoreResult.DataBean> data = result.getData();
        // The lists are filled on a pool thread, and initStoreSp returns to the UI thread for
        // binding. Ids are stored as strings, which is why getStorePosi compares string forms.
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    BusinessStoreResult.DataBean bean = data.get(i);
                    _storeNameList.add(bean.getStorename());
                    _storeIdList.add("" + bean.getStoreid());
                }
                initStoreSp(_detail == null ? -1 : _detail.getStoreid());
            }
        });
        // The staff request is sent at once and does not wait for the store loop to finish.
        mPresenter.getStaffList();
    }

    @Override
    public void getStaffSuc(BusinessContractResult result) {
        // With a null result the staff spinner stays empty and _curStaffId stays "", so doSubmit
        // stops at its staff check.
        if (result == null) {
            return;
        }
        List<BusinessContractResult.DataBean> data = result.getData();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.size(); i++) {
                    BusinessContractResult.DataBean bean = data.get(i);
                    _staffNameList.add(bean.getSigncontractname());
                    _staffIdList.add("" + bean.getSigncontractid());
                }
                initStaffSp(_detail == null ? -1 : _detail.getSigncontractid());
            }
        });
    }

    // 选择日期
    private void showDatePicker() {
        String curDate = _tvDate.getText().toString();

        // The picker is seeded from the shown date, or from today when the field is empty or holds
        // the placeholder. Calendar.MONTH is zero-based, hence the +1.
        Calendar cale = Calendar.getInstance();
        int year, month, day;
        if (TextUtils.isEmpty(curDate) || curDate.equals("请选择")) {
            year = cale.get(Calendar.YEAR);//年份
            month = cale.get(Calendar.MONTH) + 1;
            day = cale.get(Calendar.DAY_OF_MONTH);
        } else {
            // Text "Y-M-D hh:mm" splits into three parts, and ss[2].split("\\D")[0] keeps only the
            // day's leading digits. Fewer than three parts falls back to today.
            String[] ss = curDate.split("-");
            if (ss.length < 3) {
                year = cale.get(Calendar.YEAR);//年份
                month = cale.get(Calendar.MONTH) + 1;
                day = cale.get(Calendar.DAY_OF_MONTH);
            } else {
                year = Integer.parseInt(ss[0]);
                month = Integer.parseInt(ss[1]);
                day = Integer.parseInt(ss[2].split("\\D")[0]);
            }
        }

        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // The picker allows five years either side of the seeded year.
        picker.setRangeStart(year - 5, 1, 1);
        picker.setRangeEnd(year + 5, 12, 31);
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year1, month1, day1) -> {
            // Month and day are not zero-padded: picking month 3, day 5 gives Y-3-5.
            String sel = year1 + "-" + month1 + "-" + day1;
            _tvDate.setText(sel);
        });
        picker.show();
    }

    /**
     * Binds the store names and, for a positive selectId found in the id list, selects that row
     * and sets _curStoreId. The listener maps any later pick to its id through the parallel list.
     */
    private void initStoreSp(int selectId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spStore.attachDataSource(_storeNameList);
                if (selectId > 0) {
                    int posi = getStorePosi(selectId);
                    if (posi >= 0) {
                        _spStore.setSelectedIndex(posi);
                        _curStoreId = _storeIdList.get(posi);
                    }
                }
                _spStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curStoreId = _storeIdList.get(position);
                        _spStore.setText(_storeNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The placeholder is set only when there is no preset id; a positive id that isn't
                // found leaves the spinner's own text.
                if (selectId < 1) {
                    _spStore.setText("请选择");
                }
            }
        });
    }

    /**
     * Linear search by string form; returns -1 for an empty list or when there is no match.
     */
    private int getStorePosi(int targetId) {
        if (_storeIdList.size() < 1) {
            return -1;
        }
        for (int i = 0; i < _storeIdList.size(); i++) {
            if (_storeIdList.get(i).equals("" + targetId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mirrors initStoreSp for the staff spinner and _curStaffId.
     */
    private void initStaffSp(int selectId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spDiffer.attachDataSource(_staffNameList);
                if (selectId > 0) {
                    int posi = getStaffePosi(selectId);
                    if (posi >= 0) {
                        _spDiffer.setSelectedIndex(posi);
                        _curStaffId = _staffIdList.get(posi);
                    }
                }
                _spDiffer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curStaffId = _staffIdList.get(position);
                        _spDiffer.setText(_staffNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if (selectId < 1) {
                    _spDiffer.setText("请选择");
                }
            }
        });
    }

    /**
     * Returns the staff id's index in _staffIdList, or -1 when the list is empty or has no match.
     */
    private int getStaffePosi(int targetId) {
        if (_staffIdList.size() < 1) {
            return -1;
        }
        for (int i = 0; i < _staffIdList.size(); i++) {
            if (_staffIdList.get(i).equals("" + targetId)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Each run adds 2 and reposts itself 10 ms later through showProgress. Before _loadFinish is
     * set it climbs to 80, then each tick goes 82 and back to 80, so it holds. After the flag is
     * set it rises by 2 per tick; ten ticks from 80 reach 100.
     */
    Runnable updateProgress = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            i += 2;
            if (_loadFinish) {
                Timber.e("load_finish progress: " + i);
                showProgress(i);
            } else {
                if (i <= 80) {
                    Timber.e("progress: " + i);
                    showProgress(i);
                } else {
                    i -= 2;
                    showProgress(i);
                    Timber.e("wait:" + i);
                }
            }
            // removeCallbacks cancels the post that showProgress just made, which ends the loop;
            // the counter resets to 0 for the next load.
            if (i == 100) {
                handler.removeCallbacks(updateProgress);
                i = 0;
                _progress.setVisibility(View.GONE);
                Timber.e("hide progress:" + i);
            }
        }
    };

    /**
     * Sets the bar and schedules the next updateProgress tick, which keeps the loop going.
     */
    private void showProgress(int i) {
        _progress.setProgress(i);
        handler.postDelayed(updateProgress, 10);
    }

    /**
     * Clears the finish flag, shows the bar and starts the tick loop.
     */
    public void showProLoading() {
        _loadFinish = false;
        _progress.setVisibility(View.VISIBLE);
        showProgress(0);
    }

    public void hideProLoading() {
        // The flag flips after 200 ms, and the bar then runs from its current value to 100 and
        // hides.
        handler.postDelayed(() -> {
            _loadFinish = true;
            Timber.e("hideLoading");
        }, 200);
    }

    /**
     * The base loading hooks are empty; this screen uses showProLoading and hideProLoading
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void showMessage(@NonNull String message) {
        // Posted to the UI thread so callbacks and pool-thread code can call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShortToast(message);
            }
        });
    }
}
