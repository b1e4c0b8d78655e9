/*
 * Lets the user change either the scheduled install date or the dispatch date of a bill and submit
 * the change with a note. initData reads type, billId and the old date from the intent extras, and
 * any type other than "1" relabels the screen for dispatch. Tapping the new-date field opens a
 * date picker that writes the picked date into it. The title bar's first right button runs save,
 * which checks both inputs and calls the presenter method for the type. The presenter answers
 * through submitSuc, which on success posts an order-edit event with the bill id and closes the
 * page.
 */
package com.elrofen.module_purchase.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.telvovio.libcommon.base.BaseActivity;
import com.telvovio.libcommon.config.EventBusCode;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.entity.BaseEntity;
import com.telvovio.libcommon.entity.EventMessage;
import com.telvovio.libcommon.utils.EventUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.titlebar.CustomTitleBar;
import com.elrofen.module_purchase.R;
import com.elrofen.module_purchase.di.component.DaggerInstallTimeModifyComponent;
import com.elrofen.module_purchase.mvp.contract.InstallTimeModifyContract;
import com.elrofen.module_purchase.mvp.presenter.InstallTimeModifyPresenter;

import java.util.Calendar;

/**
 * 修改预约安装日期或派工日期的页面
 */
@Route(path = "/sales/install_modify")
public class InstallTimeModifyActivity extends BaseActivity<InstallTimeModifyPresenter> implements InstallTimeModifyContract.View {
    private CustomTitleBar _titleBar;
    private TextView _tvOldName, _tvDateOld, _tvNewName, _tvDateNew;
    private TextView _tvNoteName;
    private EditText _tvNotes;

    // 1安装,其他派工
    private String _type = "1";
    /**
     * Passed to the presenter and carried in the edit event; it stays null when the extras have no
     * "billId".
     */
    private String _billId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInstallTimeModifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_time_modify;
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
        _tvOldName = findViewById(R.id.tv_old_name);
        _tvDateOld = findViewById(R.id.tv_date_old);
        _tvNewName = findViewById(R.id.tv_new_name);
        _tvDateNew = findViewById(R.id.tv_date_new);
        _tvDateNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateSelect(_tvDateNew, "");
            }
        });
        _tvNoteName = findViewById(R.id.tv_note_name);
        _tvNotes = findViewById(R.id.tv_notes);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Callers must pass "type": the equals calls here and in save dereference it, and a
        // missing key gives null.
        _type = bundle.getString("type");

        _billId = bundle.getString("billId");

        String oldTime = bundle.getString("oldTime");
        // The old date is shown exactly as passed, and save later sends this text back unchanged
        // to the presenter.
        _tvDateOld.setText(oldTime);

        if (!_type.equals("1")) {
            _titleBar.setMiddleTitle("更改派工日期");
            _tvOldName.setText("原派工日期");
            _tvNewName.setText("新派工日期");
            _tvNoteName.setText("更改原因");
            _tvNotes.setHint("请输入");
        }
    }

    /**
     * 调用保存改期接口
     */
    private void save() {
        String dateNew = _tvDateNew.getText().toString();
        // A field that still shows the "请选择" placeholder counts as unset, just like an empty one.
        if (TextUtils.isEmpty(dateNew) || dateNew.equals("请选择")) {
            showMessage(_type.equals("1") ? "请选择新预约安装日期" : "请选择新派工日期");
            return;
        }
        String notes = _tvNotes.getText().toString();
        if (TextUtils.isEmpty(notes)) {
            showMessage(_type.equals("1") ? "请输入备注" : "请输入更改原因");
            return;
        }
        // The loading overlay shown here is hidden again in submitSuc when the presenter replies.
        showLoading();
        if (_type.equals("1")) {
            mPresenter.modifyInstallTime(_billId, _tvDateOld.getText().toString(), dateNew, notes);
        } else {
            mPresenter.modifyDispatchTime(_billId, _tvDateOld.getText().toString(), dateNew, notes);
        }

    }

    /**
     * A null info counts as failure and keeps the page open. Any non-null entity counts as
     * success: it posts CODE_PURCHASE_ORDER_EDIT with the bill id and then closes the page.
     */
    @Override
    public void submitSuc(BaseEntity info) {
        runOnUiThread(() -> {
            hideLoading();
            if (info == null) {
                showMessage("修改失败");
                return;
            }
            showMessage("修改成功");
            EventUtils.post(new EventMessage(EventBusCode.CODE_PURCHASE_ORDER_EDIT, _billId));
            finish();
        });
    }

    /**
     * 时间选择器
     */
    private void showDateSelect(TextView tv, String date) {
        // The only caller passes an empty date, so the picker opens on today. A non-empty date
        // must have year, month and day separated by '-', or the parse and indexing fail.
        Calendar calendar = Calendar.getInstance();
        int day, month, year;
        if (TextUtils.isEmpty(date)) {
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives the picker's 1 to 12; for example,
            // index 0 becomes 1.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] time = date.split("-");
            // 顺序:年月日
            year = Integer.parseInt(time[0]);
            month = Integer.parseInt(time[1]);
            day = Integer.parseInt(time[2]);
        }
        DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH_DAY);
        // The range covers ten years around the start year: with year N it runs from January 1 of
        // N-5 to December 31 of N+5.
        picker.setRangeStart(year - 5, 1, 1);//年-月-日
        picker.setRangeEnd(year + 5, 12, 31);//年-月-日
        picker.setSelectedItem(year, month, day);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the parts with '-' exactly as the picker passes them; save later reads
                // this text as the new date.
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
        // Hides the overlay 500 ms later through handler, so the overlay stays up at least that
        // long after the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideWholeLoading();
            }
        }, 500);
    }

    public void showMessage(@NonNull String message) {
        // Empty messages are dropped. Others are toasted on the UI thread, so this can be called
        // from a background thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        runOnUiThread(() -> {
            ToastUtils.showShortToast(message);
        });
    }
}
