/*
 * Form for adding or editing one communication record on a bill; on success it finishes with
 * result code 3. initData reads the mode, bill id and, when editing, the existing record from the
 * launch bundle, fills the form, then asks the presenter for staff. getStaffSuc builds the staff
 * lists on a pool thread and binds the member spinner on the UI thread. save checks the form and
 * calls the presenter's add or modify method, and submitSuc returns the edited values so the
 * caller can patch its row. The spinner listeners keep the selected staff and type ids in fields,
 * and save and submitSuc read those fields.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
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
import com.elrofen.module_purchase.di.component.DaggerContactsAddComponent;
import com.elrofen.module_purchase.mvp.contract.ContactsAddContract;
import com.elrofen.module_purchase.mvp.presenter.ContactsAddPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@Route(path = "/sales/contact_add")
public class ContactsAddActivity extends BaseActivity<ContactsAddPresenter>
        implements ContactsAddContract.View
{
    private CustomTitleBar _titleBar;
    private TextView _tvDate;
    private NiceSpinner _spMember;
    private NiceSpinner _spType;
    private EditText _tvSize;
    private EditText _tvPurchase;
    private EditText _tvNotes;

    /**
     * save, submitSuc and the date click test only for "1"; every other value takes the modify
     * path, which reads _item.
     */
    private String _type = "1"; // 1：add； 2：modify
    private String _billId;
    /**
     * Row index of the edited record in the caller's list, sent back in the result so the caller
     * updates that row.
     */
    private int _position;
    /**
     * Record being edited, null in add mode; getStaffSuc uses its presence to decide whether to
     * preselect a staff member.
     */
    private SalOrderDetailEntity.CommunicationListBean _item;

    /**
     * Staff id of the chosen member, empty until a selection or preselection sets it; save refuses
     * to submit while it is empty.
     */
    private String _curStaffId = "";
    /**
     * Parallel lists: index i of the names list and of the ids list describe the same staff
     * member, so a spinner position maps straight to an id.
     */
    private List<String> _staffNameList = new ArrayList<>();
    private List<String> _staffIdList = new ArrayList<>();

    /**
     * Type labels; position i corresponds to type id i + 1, so the five entries give ids "1" to
     * "5".
     */
    private static String[] typeArray = new String[]{"初尺", "精尺", "检查", "沟通", "其他"};
    /**
     * Type id sent with the request as a string, one more than the type spinner position; defaults
     * to the first type.
     */
    private String _curTypeId = "1";

    /**
     * Returns the shared static array itself, not a copy, so callers can map a type id to its
     * label.
     */
    public static String[] getTypeArray()
    {
        return typeArray;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerContactsAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_contacts_add;
    }

    /**
     * Left title button closes without setting a result; the first right button runs save.
     */
    @Override
    protected void initView()
    {
        super.initView();
        _titleBar = findViewById(R.id.title_bar);
        _titleBar.setTitleClickListener(new CustomTitleBar.TitleClickListener()
        {
            @Override
            public void onLeftClick()
            {
                finish();
            }

            @Override
            public void onRightButton1Click()
            {
                save();
            }

            @Override
            public void onRightButton2Click()
            {

            }
        });
        _tvDate = findViewById(R.id.tv_date);
        _tvDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // In add mode the picker starts at today; in modify mode it starts at the stored
                // record date, not at whatever the date field currently shows.
                showDateSelect(_tvDate, _type.equals("1") ? "" : _item.getCommdate());
            }
        });
        _spMember = findViewById(R.id.sp_member);
        _spType = findViewById(R.id.sp_type);
        _tvSize = findViewById(R.id.tv_size);
        _tvPurchase = findViewById(R.id.tv_purchase);
        _tvNotes = findViewById(R.id.tv_notes);
    }

    @Override
    protected void initData()
    {
        Bundle bundle = getIntent().getExtras();
        // Without extras the form keeps its defaults and staff are never requested.
        if(bundle == null)  return;

        _type = bundle.getString("type");
        _billId = bundle.getString("billId");
        if(_type.equals("2"))
        {
            _position = bundle.getInt("position");
            _item = (SalOrderDetailEntity.CommunicationListBean) bundle.getSerializable("model");
            _curTypeId = _item.getType();
            // The stored type is a numeric string; "3" minus one gives spinner index 2, the third
            // label.
            initTypeSp(Integer.parseInt(_curTypeId) - 1);

            _tvDate.setText(_item.getCommdate());
            _tvSize.setText(_item.getMeasurement());
            _tvPurchase.setText(_item.getCommcontent());
            _tvNotes.setText(_item.getMemo());
        }
        else
        {
            initTypeSp(0);

        // Add mode prefills the date field with DataUtils' current time text, so save's date check
        // passes without opening the picker.
        _tvDate.setText(DataUtils.getCurTime());
        }

        // Staff are requested after _item is set, because getStaffSuc uses _item to preselect the
        // record's staff member.
        mPresenter.getStaff();
    }

    /**
     * Checks in order that a date was chosen (not empty and not the placeholder the form shows),
     * that a staff member is selected and that content was entered, stopping with a message at the
     * first failure; size and notes are optional. It then shows the loading overlay and sends an
     * add or modify request with the current type id.
     */
    private void save()
    {
       String date = _tvDate.getText().toString();
       if(TextUtils.isEmpty(date) || date.equals("请选择"))
       {
           showMessage("请选择日期");
           return;
       }

       if(TextUtils.isEmpty(_curStaffId))
       {
           showMessage("请选择沟通人员");
           return;
       }

        String purChase = _tvPurchase.getText().toString();
        if(TextUtils.isEmpty(purChase))
        {
            showMessage("请输入沟通内容");
            return;
        }

        showLoading();
        if(_type.equals("1"))
        {
            mPresenter.saveContacts(_billId, _curStaffId, date, _curTypeId, _tvSize.getText().toString(), purChase, _tvNotes.getText().toString());
        }
        else
        {
            mPresenter.modifyContacts(_item.getCommuicatid(), _billId, _curStaffId, date, _curTypeId, _tvSize.getText().toString(), purChase, _tvNotes.getText().toString());
        }

    }

    /**
     * Receives the staff query result, fills the parallel lists on a thread from
     * CommonThreadFactory's pool, then hands the spinner binding to initStaffSp on the UI thread.
     */
    @Override
    public void getStaffSuc(SalStaffEntity entity)
    {
        // A null entity leaves the member spinner unbound, so save keeps asking for a staff
        // member.
        if(entity == null) return;

        final List<SalStaffEntity.ListBean> data = entity.getData().getList();
        CommonThreadFactory.getSingletonThreadPool().execute(new Runnable()
        {
            @Override
            public void run()
            {
                // Appends without clearing first; ids are stored as strings so getStaffePosi can
                // compare them as text.
                for(int i = 0; i < data.size(); i++)
                {
                    SalStaffEntity.ListBean listBean = data.get(i);
                    _staffNameList.add(listBean.getStaffname());
                    _staffIdList.add("" + listBean.getStaffid());
                }

                if(_item != null)
                {
                    // The record's commuser text is parsed to the staff id to preselect; commuser
                    // "42" selects the entry whose id string is "42".
                    initStaffSp(Integer.parseInt(_item.getCommuser()));
                }
                else
                {
                    // -1 means no preselection, so the spinner shows the placeholder.
                    initStaffSp(-1);
                }

            }
        });
    }

    /**
     * Runs on the UI thread because it is called from the pool thread. It binds the names,
     * preselects the member whose id equals selectId when found, and installs a listener that
     * keeps _curStaffId in step with the chosen position. The placeholder is shown when there is
     * no preselection or the id is not in the list.
     */
    private void initStaffSp(final int selectId)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                _spMember.attachDataSource(_staffNameList);
                if(selectId >= 0)
                {
                    int posi = getStaffePosi(selectId);
                    if(posi >= 0)
                    {
                        _spMember.setSelectedIndex(posi);
                        // The id is also set here directly, so a preselected member passes save's
                        // staff check even if the user never touches the spinner.
                        _curStaffId = _staffIdList.get(posi);
                    }
                    else
                    {
                        _spMember.setText("请选择");
                    }
                }
                _spMember.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                    {
                        _curStaffId = _staffIdList.get(position);
                        _spMember.setText(_staffNameList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent)
                    {

                    }
                });

                if(selectId < 0)
                {
                    _spMember.setText("请选择");
                }
            }
        });
    }

    /**
     * Linear search for the first index whose id string equals the decimal form of selectId;
     * returns -1 for an empty list or no match. For ids ["7","42"] and selectId 42 it returns 1.
     */
    private int getStaffePosi(int selectId)
    {
        if(_staffIdList.size() < 1) return -1;

        int posi = -1;
        for(int i = 0; i < _staffIdList.size(); i++)
        {
            if(_staffIdList.get(i).equals("" + selectId))
            {
                posi = i;
                break;
            }
        }

        return posi;
    }

    /**
     * Binds the type labels on the UI thread and preselects index selectId when it is zero or
     * more; a negative value shows the placeholder instead. Each selection sets _curTypeId to
     * position + 1.
     */
    private void initTypeSp(final int selectId)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Arrays.asList wraps typeArray without copying, so the spinner shows the shared
                // static labels.
                final List<String> typeList = Arrays.asList(typeArray);
                _spType.attachDataSource(typeList);
                if(selectId >= 0)
                {
                    _spType.setSelectedIndex(selectId);
                }
                _spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
                {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                    {
                        // Position 0 gives "1" and position 4 gives "5".
                        _curTypeId = "" + (position + 1);
                        _spType.setText(typeList.get(position));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent)
                    {

                    }
                });

                if(selectId < 0)
                {
                    _spType.setText("请选择");
                }
            }
        });


    }

    /**
     * Handles the response for both add and modify on the UI thread. It hides the loading overlay
     * and shows a failure message when the entity is null or its status differs from
     * ConstantV2.RetSusscee; otherwise it finishes with result code 3.
     */
    @Override
    public void submitSuc(BaseEntity model)
    {
        runOnUiThread(() ->
        {
            hideLoading();
            if(model == null)
            {
                showMessage("添加失败");
                return;
            }

            if(!model.getStatus().equals(ConstantV2.RetSusscee))
            {
                showMessage("添加失败");
                return;
            }

            // The result bundle always carries the mode, so the caller can tell an add from a
            // modify.
            Intent backIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("type", _type);
            // After an add only the mode is returned, with no field values.
            if(_type.equals("1"))
            {
                showMessage("添加成功");
                backIntent.putExtras(bundle);
                setResult(3, backIntent);
                finish();
            }
            else
            {
                showMessage("修改成功");
                // For a modify the form values go back under fixed keys, the type id under "types"
                // and the staff name taken from the spinner's displayed text, so the caller can
                // update its row in place.
                bundle.putInt("position", _position);
                bundle.putString("commdate", _tvDate.getText().toString());
                bundle.putString("commuser", _curStaffId);
                bundle.putString("staffname",  _spMember.getText().toString());
                bundle.putString("types", _curTypeId);
                bundle.putString("measurement", _tvSize.getText().toString());
                bundle.putString("commcontent", _tvPurchase.getText().toString());
                bundle.putString("memo", _tvNotes.getText().toString());

                backIntent.putExtras(bundle);
                setResult(3, backIntent);
                finish();
            }
        });

    }

    /**
     * Opens a year-month-day picker at curDate, or at today when curDate is empty, and writes the
     * picked date into tvDate.
     */
    private void showDateSelect(final TextView tvDate, String curDate)
    {
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if(TextUtils.isEmpty(curDate))
        {
            curYear = calendar.get(Calendar.YEAR);
            curMonth = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        else
        {
            // curDate must be year-month-day text split on '-' into three integers, in that order.
            String[] ss = curDate.split("-");
            curYear = Integer.parseInt(ss[0]);
            curMonth = Integer.parseInt(ss[1]);
            day = Integer.parseInt(ss[2]);
        }
        final DatePicker picker = new DatePicker(ContactsAddActivity.this, DatePicker.YEAR_MONTH_DAY);
        // For a start year Y the range runs from January 1 of Y - 5 to December 31 of Y + 5.
        picker.setRangeStart(curYear - 5, 1, 1);
        picker.setRangeEnd(curYear + 5, 12, 31);
        picker.setSelectedItem(curYear, curMonth, day);
        picker.setTopLineColor(0x99FF0000);//顶部横线
        picker.setLabelTextColor(Color.BLACK);
        picker.setDividerColor(Color.BLACK); //分割线的颜色
        picker.setDividerVisible(false); // 是否显示分割线
        picker.setTextColor(Color.BLACK);//文字的颜色

        picker.setOnDatePickListener(
                (DatePicker.OnYearMonthDayPickListener) (year, month, day1) ->
                {
                    // Written as year-month-day joined by hyphens, the same form the split above
                    // parses when the picker is reopened.
                    String data = year + "-" + month + "-" + day1;
                    tvDate.setText(data);
                });
        picker.show();
    }

    /**
     * Posts the full-screen overlay to the UI thread, so it can be called from any thread.
     */
    @Override
    public void showLoading()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                showWholeLoading();
            }
        });
    }

    /**
     * Hides the overlay after a 500 ms delay through the inherited handler.
     */
    @Override
    public void hideLoading()
    {
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                hideWholeLoading();
            }
        }, 500);
    }

    /**
     * Ignores empty messages and shows the rest as short toasts on the UI thread, so presenter
     * callbacks may call it from other threads.
     */
    public void showMessage(@NonNull String message)
    {
        if(TextUtils.isEmpty(message)) return;

       runOnUiThread(() -> ToastUtils.showShortToast(message));

    }
}
