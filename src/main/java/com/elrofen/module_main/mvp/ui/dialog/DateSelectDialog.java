/*
 * Shows a centred, non-cancelable dialog for choosing a date period through a four-segment
 * control. Segments 0 to 2 select preset ranges computed by SearchDate, and segment 3 reveals
 * start and end fields filled from a wheel DatePicker. The chosen range is kept in content as
 * "start,end". The right button dismisses and passes it to the listener's rightClick, while the
 * left button dismisses and calls leftClick. Callers set the button texts with setDatas before
 * showing, since onCreateDialog reads them from the arguments, and supply the listener through
 * show(FragmentManager, BaseFragmentListener).
 */
package com.elrofen.module_main.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.qqtheme.framework.picker.DatePicker;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.DataUtils;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.MathHelper;
import com.telvovio.libcommon.utils.SearchDate;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.telvovio.libcommon.widgets.SegmentControlView;

import java.util.Calendar;

/**
 *  日期筛选弹窗
 */
public class DateSelectDialog extends BaseFragmentDialog implements View.OnClickListener{

    private SegmentControlView _scvDate;
    private LinearLayout _llDateSelect;
    private TextView _tvStartTime;//开始时间
    private TextView _tvEndTime;//结束时间
    private TextView _tvLeft;
    private TextView _tvRight;
    final String LEFT_TEXT = "LEFT_TEXT";
    final String RIGHT_TEXT = "RIGHT_TEXT";
    final String POSITION = "POSITION";
    private String _leftContent;
    private String _rightContent;
    private  int _position;
    /**
     * Holds the selected period as "1" to "4", matching segment indexes 0 to 3; "4" means a custom
     * range taken from the two date fields.
     */
    private String _curPosition = "1";// 当前所选时间期
    /**
     * Comma-joined start and end dates handed to rightClick; starts empty and is first filled in
     * init from period "1".
     */
    private String content = "";
    private BaseFragmentListener baseFragmentListener;

    public String getCurPosition() {
        return _curPosition;
    }
    /**
     * This public entry always stores -1 as the position; the two texts become the left and right
     * button labels.
     */
    public DateSelectDialog setDatas(String leftContent, String rightContent){
        return setDatas(leftContent,rightContent ,-1);
    }
    /**
     * Stores the values in the fragment arguments so onCreateDialog can read them back, including
     * after the fragment is recreated.
     */
    private DateSelectDialog setDatas(String leftContent,String rightContent ,int position){
        Bundle args = new Bundle();
        args.putString(LEFT_TEXT, leftContent);
        args.putString(RIGHT_TEXT, rightContent);
        args.putInt(POSITION, position);
        setArguments(args);
        return this;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.elrofen.module_main.R.layout.dialog_date_select);
        // Without a prior setDatas call the arguments are null, and both button labels stay null.
        Bundle bundle = getArguments();
        if (null!=bundle){
            _leftContent =bundle.getString(LEFT_TEXT);
            _rightContent =bundle.getString(RIGHT_TEXT);
            _position =bundle.getInt(POSITION);
        }

        // init must follow setContentView, because it looks up its views inside the dialog's
        // content.
        init(dialog);
        return dialog;
    }
    private void init(Dialog dialog) {
        _scvDate =  dialog.findViewById(com.elrofen.module_main.R.id.scv_date);
        _llDateSelect = dialog.findViewById(com.elrofen.module_main.R.id.ll_date_select);
        _tvStartTime = dialog.findViewById(com.elrofen.module_main.R.id.tv_start_time);
        _tvEndTime = dialog.findViewById(com.elrofen.module_main.R.id.tv_end_time);
        _tvLeft = dialog.findViewById(com.elrofen.module_main.R.id.tv_left);
        _tvRight = dialog.findViewById(com.elrofen.module_main.R.id.tv_right);
        _scvDate.setOnSegmentChangedListener(onSegmentChangedListener);
        _tvStartTime.setOnClickListener(this);
        _tvEndTime.setOnClickListener(this);
        _tvRight.setText(_rightContent);
        _tvRight.setOnClickListener(this);
        _tvLeft.setText(_leftContent);
        _tvLeft.setOnClickListener(this);
        // Seeds content with the range for the default period "1", so pressing the right button
        // without touching the segments still returns a range.
        String[] dateStr =  searchDate(_curPosition,"","");
        content = dateStr[0]+","+dateStr[1];

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        if (window == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is the screen width minus 70dp; on a 1080px-wide screen at density 3 that gives
        // 1080 - 210 = 870px.
        params.width = SystemUtils.getScreenWidth()-DensityUtil.dp2px(70);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.elrofen.module_main.R.id.tv_start_time) {
            // With current year Y, the start picker covers Y-5 to Y and the end picker covers Y to
            // Y+5.
            int year = Integer.parseInt(DataUtils.getCurYear());
            selectDate(mContext, _tvStartTime, year - 5, year);
        } else if (id == com.elrofen.module_main.R.id.tv_end_time) {
            int year = Integer.parseInt(DataUtils.getCurYear());
            selectDate(mContext, _tvEndTime, year, year + 5);
        } else if (id == com.elrofen.module_main.R.id.tv_left) {
            dismiss();
            if (baseFragmentListener != null) baseFragmentListener.leftClick();
        } else if (id == com.elrofen.module_main.R.id.tv_right) {
            // For a custom range, both fields must differ from their placeholder texts; otherwise
            // a toast shows and the dialog stays open. Only this branch replaces content with the
            // picked dates.
            if (_curPosition.equals("4")) {
                String startTime = _tvStartTime.getText().toString();
                String endTime = _tvEndTime.getText().toString();
                if (startTime.equals("开始日期") || endTime.equals("结束日期")) {
                    showMessage("请选择开始结束日期");
                    return;
                }
                dismiss();
                content = startTime + "," + endTime;
                if (baseFragmentListener != null) baseFragmentListener.rightClick(content);
            }else{
                dismiss();
                if (baseFragmentListener != null) baseFragmentListener.rightClick(content);
            }
        }
    }

    /**
     * Maps segment index 0 to 3 onto the period strings "1" to "4"; any other index is ignored.
     */
    private SegmentControlView.OnSegmentChangedListener onSegmentChangedListener = index -> {
        switch (index) {
            case 0:
                changeUserDefinedView("1");
                break;
            case 1:
                changeUserDefinedView("2");
                break;
            case 2:
                changeUserDefinedView("3");
                break;
            case 3:
                changeUserDefinedView("4");
                break;
            default:
                break;
        }
    };
    private void changeUserDefinedView(String position) {
        // Reselecting the current segment does nothing, so content is not recomputed.
        if (_curPosition.equals(position)) {
            return;
        }
        _curPosition = position;
        // Switching to custom only reveals the date fields; content keeps the previous preset
        // range until the right button reads the picked dates.
        if (_curPosition.equals("4")) {
            _llDateSelect.setVisibility(View.VISIBLE);
        } else {
            _llDateSelect.setVisibility(View.GONE);
            String[] dateStr =  searchDate(_curPosition,"","");
            content = dateStr[0]+","+dateStr[1];
        }
    }
   /**
    * Periods "1" to "3" map to SearchDate.searchDate(0), (1) and (2). Any other period, including
    * "4", returns the given start and end unchanged, which are empty strings at both call sites
    * here.
    */
   private String[] searchDate(String position,String startDate,String endDate){

       switch (position) {
           case "1":
               return SearchDate.searchDate(0);
           case "2":
               return SearchDate.searchDate(1);
           case "3":
               return SearchDate.searchDate(2);
       }
       return new String[]{startDate,endDate};
   }
    public void selectDate(Context activity, final TextView tv_button, int fromYear, int toYear) {
        Calendar calendar = Calendar.getInstance();
        int checkedYear = calendar.get(Calendar.YEAR);
        int checkedMonth = calendar.get(Calendar.MONTH) + 1;
        int checkedDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException.
        DatePicker picker = new DatePicker((Activity) activity, 0);
        // The range runs from 1 January of fromYear to 31 December of toYear, with today
        // preselected.
        picker.setRangeStart(fromYear, 1, 1);
        picker.setRangeEnd(toYear, 12, 31);
        picker.setSelectedItem(checkedYear, checkedMonth, checkedDay);
        picker.setTopLineColor(0x99FF0000);
        picker.setLabelTextColor(0xFF000000);
        picker.setDividerColor(0xFF000000);
        picker.setDividerVisible(false);
        picker.setTextColor(0xFF000000);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                MathHelper.getInstance().compare(month,"10");
                MathHelper.getInstance().compare(day,"10");
                // Writes the picked date as year-month-day into the tapped field, which the right
                // button later reads back.
                tv_button.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }
    public void showMessage(@NonNull String message) {
        if (TextUtils.isEmpty(message)) return;
        // Posts the toast through a Handler bound to the calling thread's Looper, so this must run
        // on a thread that has one, such as the main thread during a click.
        Handler handler = new Handler();
        handler.post(() -> ToastUtils.showShortToast(message));
    }
    private DialogInterface.OnKeyListener onKey = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // The back key reports dialogCalcel, dismisses the dialog and consumes the event; all
            // other keys pass through.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (baseFragmentListener != null) baseFragmentListener.dialogCalcel();
                    dismiss();
                    return true;
                default:
                    return false;
            }
        }
    };
    /**
     * With a null FragmentManager nothing is shown, yet the listener is still stored. If
     * mOnCallback is set, it hears onShowing before the dialog is shown.
     */
    public void show(FragmentManager fragmentManager, BaseFragmentListener baseFragmentListener) {
        if (fragmentManager != null) {
            if (mOnCallback != null) {
                mOnCallback.onShowing();
            }
            super.show(fragmentManager, getClass().getSimpleName());
        }
        this.baseFragmentListener = baseFragmentListener;
    }
}
