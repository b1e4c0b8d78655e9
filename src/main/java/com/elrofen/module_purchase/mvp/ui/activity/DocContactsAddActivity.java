/*
 * Screen for adding a communication record to a bill or editing an existing one, depending on the
 * "type" extra ("1" adds, "2" edits). initData reads the extras, fills the form and then asks the
 * presenter for staff. getStaffSuc fills the staff lists on a pool thread and hands off to
 * initStaffSp on the UI thread. save checks the form and calls saveContacts or modifyContacts.
 * submitSuc then returns result code 3 to the caller, and when editing it also returns the edited
 * fields. The spinner listeners keep _curStaffId and _curTypeId in step with the selections that
 * save reads.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.purchase.SalOrderDetailEntity;
import com.telvovio.libcommon.entity.purchase.SalStaffEntity;
import com.telvovio.libcommon.thread.CommonThreadFactory;
import com.telvovio.libcommon.utils.ConstantV2;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.spinner.NiceSpinner;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerDocContactsAddComponent;
import com.elrofen.module_purchase.mvp.contract.DocContactsAddContract;
import com.elrofen.module_purchase.mvp.presenter.DocContactsAddPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DocContactsAddActivity extends BaseActivity<DocContactsAddPresenter> implements DocContactsAddContract.View {
    private CustomTitleBar _titleBar;

    private TextView _tvDate;
    private EditText _tvNotes;
    private EditText _tvPurchase;
    private EditText _tvSize;
    private NiceSpinner _spMember;
    private NiceSpinner _spType;

    /**
     * "1" means add and "2" means edit; it stays "1" when the activity starts without extras.
     */
    private String _type = "1";
    /**
     * Empty until a staff member is picked or matched from the edited record; save refuses to
     * submit while it is empty.
     */
    private String _curStaffId = "";
    /**
     * _staffNameList and _staffIdList are parallel: index i in both refers to the same staff
     * entry, so one spinner position yields both the name and the id.
     */
    private List<String> _staffNameList = new ArrayList<>();
    private List<String> _staffIdList = new ArrayList<>();
    /**
     * The type id sent to the server is the one-based position in typeArray, so the third entry
     * gives "3"; it defaults to the first type.
     */
    private String _curTypeId = "1";
    private static String[] typeArray = {"初尺","精尺","检查","沟通","其他"};

    private String _billId;
    /**
     * _position and _item are set only in edit mode; _position is sent back so the caller can
     * update the right list row.
     */
    private int _position;// 用于修改时
    private SalOrderDetailEntity.CommunicationListBean _item;// 用于修改时

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // initData and save rely on.
        DaggerDocContactsAddComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_contacts_add;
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
                save();
            }

            @Override
            public void onRightButton2Click() {
            }
        });

        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode the picker opens on today; in edit mode it opens on the stored date
                // of _item rather than the text currently shown in _tvDate.
                showDateSelect(_tvDate,_type.equals("1") ? "" : _item.getCommdate() );
            }
        });
        _spMember = findViewById(R.id.sp_member);
        _spType = findViewById(R.id.sp_type);
        _tvSize = findViewById(R.id.tv_size);
        _tvPurchase = findViewById(R.id.tv_purchase);
        _tvNotes = findViewById(R.id.tv_notes);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras the form stays blank in add mode and staff are never requested.
        if ( extras == null ) return;
        _type = extras.getString("type");
        _billId = extras.getString("billId");
        if ( _type.equals("2") ) {// 修改
            _position = extras.getInt("position");
            _item = (SalOrderDetailEntity.CommunicationListBean) extras.getSerializable("model");
            // Stored types are one-based, so type "2" selects spinner index 1.
            _curTypeId = _item.getType();
            initTypeSp(Integer.parseInt(_item.getType())-1);
            _tvDate.setText(_item.getCommdate());
            _tvSize.setText(_item.getMeasurement());
            _tvPurchase.setText(_item.getCommcontent());
            _tvNotes.setText(_item.getMemo());
        } else {
            initTypeSp(0);
            _tvDate.setText(DataUtils.getCurTime());
        }
        // Staff are loaded last in both modes; the reply arrives in getStaffSuc, which preselects
        // the edited record's staff member.
        mPresenter.getStaff();
    }

    /**
     * Checks run in the order date, staff, content and stop at the first failure with a message;
     * size and notes are optional and are sent as typed.
     */
    private void save() {
        String date = _tvDate.getText().toString();
        // The placeholder text counts as no date chosen.
        if ( TextUtils.isEmpty(date)||date.equals("请选择") ) {
            showMessage("请选择日期");
            return;
        }
        if ( TextUtils.isEmpty(_curStaffId) ){
            showMessage("请选择沟通人员");
            return;
        }
        String purchase = _tvPurchase.getText().toString();
        if ( TextUtils.isEmpty(purchase) ){
            showMessage("请输入沟通内容");
            return;
        }
        // The loading overlay stays up until submitSuc calls hideLoading.
        showLoading();
        if ( _type.equals("1") ){// 上传
            mPresenter.saveContacts(_billId,_curStaffId,date,_curTypeId,_tvSize.getText().toString(),purchase,_tvNotes.getText().toString());
        } else {// 修改
            mPresenter.modifyContacts(_item.getCommuicatid(),_billId,_curStaffId,date,_curTypeId,_tvSize.getText().toString(),purchase,_tvNotes.getText().toString());
        }
    }

    /**
     * Copies names and ids into the parallel lists on the shared pool thread, then picks the first
     * selection: the record's commuser id in edit mode, otherwise -1 so the placeholder shows. A
     * null entity leaves the spinner unfilled.
     */
    @Override
    public void getStaffSuc(SalStaffEntity entity) {
        if ( entity == null ) return;
        List<SalStaffEntity.ListBean> data = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                for ( int i=0; i<data.size(); ++i ) {
                    SalStaffEntity.ListBean item = data.get(i);
                    _staffNameList.add(item.getStaffname());
                    _staffIdList.add(item.getStaffid()+"");
                }
                if ( _item != null ) {
                    initStaffSp(Integer.parseInt(_item.getCommuser()));
                } else {
                    initStaffSp(-1);
                }

            }
        });
    }

    /**
     * Binds the spinner on the UI thread. selectId is a staff id, not a position, and
     * getStaffePosi maps it: if id 42 sits at list index 3, row 3 is selected and _curStaffId
     * becomes "42". A negative value means no preselection and shows the placeholder.
     */
    private void initStaffSp(int selectId){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _spMember.attachDataSource(_staffNameList);
                if ( selectId >= 0 ) {
                    int position = getStaffePosi(selectId);
                    // the staff may no longer be in the list
                    if ( position >= 0 ) {
                        _spMember.setSelectedIndex(position);
                        _curStaffId = _staffIdList.get(position);
                    }
                }

                // Each user pick updates _curStaffId from the parallel id list and writes the
                // chosen name into the spinner text.
                _spMember.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curStaffId = _staffIdList.get(position);
                        _spMember.setText(_staffNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                if ( selectId < 0 ) _spMember.setText("请选择");
            }
        });
    }

    /**
     * Linear search that compares ids as strings, because _staffIdList stores them as strings.
     * Returns the first matching index, or -1 when the list is empty or nothing matches.
     */
    private int getStaffePosi(int id){
        if ( _staffIdList.size() < 1 ) return -1;
        for ( int i=0; i<_staffIdList.size(); ++i ) {
            if ( _staffIdList.get(i).equals(id+"") ) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Here selectId is a zero-based spinner index, unlike in initStaffSp. The listener maps the
     * position back to a one-based _curTypeId, so picking index 4 gives "5".
     */
    private void initTypeSp(int selectId){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List typeList = Arrays.asList(typeArray);
                _spType.attachDataSource(typeList);

                if ( selectId >=0 ) {
                    _spType.setSelectedIndex(selectId);
                }

                _spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        _curTypeId = (position+1)+"";
                        _spType.setText((String) typeList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                if ( selectId < 0 ) _spType.setText("请选择");
            }
        });
    }

    /**
     * Runs on the UI thread. A null entity, or a status other than ConstantV2.RetSusscee, shows a
     * failure message and keeps the screen open so the user can try again. On success both modes
     * return result code 3, which the caller checks. Add mode sends only the type. Edit mode also
     * sends the position and every edited field, so the caller can update its list row without
     * reloading.
     */
    @Override
    public void submitSuc(BaseEntity entity) {
        runOnUiThread(()->{
            hideLoading();
            if ( entity == null ) {
                showMessage("添加失败");
                return;
            }
            if ( !entity.getStatus().equals(ConstantV2.RetSusscee)) {
                showMessage("添加失败");
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type",_type);
            if ( _type.equals("1") ) {
                showMessage("添加成功");
                intent.putExtras(bundle);
                setResult(3,intent);
                finish();
            } else {
                showMessage("修改成功");
                bundle.putInt("position",_position);
                bundle.putString("commdate",_tvDate.getText().toString());
                bundle.putString("commuser",_curStaffId);
                // The staff name is taken from the spinner's displayed text.
                bundle.putString("staffname",_spMember.getText().toString());
                bundle.putString("types",_curTypeId);
                bundle.putString("measurement",_tvSize.getText().toString());
                bundle.putString("commcontent",_tvPurchase.getText().toString());
                bundle.putString("memo",_tvNotes.getText().toString());
                intent.putExtras(bundle);
                setResult(3,intent);
                finish();
            }
        });

    }

    /**
     * Expects date as year, month and day separated by hyphens, or empty for today. Calendar
     * months are zero-based, hence the +1, so both branches give months 1 to 12. The picker range
     * covers five years on either side of the starting year Y, from the start of Y-5 to the end of
     * Y+5. The picked date is written back to tv in the same hyphenated form.
     */
    private void showDateSelect(TextView tv, String date){
        Calendar calendar = Calendar.getInstance();
        int year = 0;
        int month = 0;
        int day = 0;
        if ( TextUtils.isEmpty(date) ) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setRangeStart(year-5, 1, 1);//开始日期
        picker.setRangeEnd(year+5, 12, 31);//结束日期
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xff000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xff000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tv.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWholeLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        // Hiding waits 500 ms through the base class handler, so the overlay stays briefly after a
        // response; showLoading, by contrast, posts to the UI thread at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    /**
     * Empty messages are dropped. The toast is posted to the UI thread so that callbacks running
     * off it can still use this method.
     */
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) return;
        runOnUiThread(()-> ToastUtils.showShortToast(message));
    }
}
