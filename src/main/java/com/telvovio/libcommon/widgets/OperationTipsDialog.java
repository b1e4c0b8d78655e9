/*
 * Shows a centered single-button tip. setDatas puts the message and button label into fragment
 * arguments, onCreateDialog reads them back, and init binds them to two text views. onCreateView
 * makes the window background transparent and sets its width. Tapping the button dismisses the
 * dialog and passes an empty string to the listener that show stored. Cancel and touch-outside are
 * both turned off, so in this class the confirm button is what closes it.
 */
package com.telvovio.libcommon.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.SystemUtils;

public class OperationTipsDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView _tvMsg;
    private TextView _tvConfirm;

    private String _msg;
    private String _btnContent;
    private int _position;

    /**
     * Bundle keys shared by setDatas and onCreateDialog.
     */
    final String CONFIRM = "CONFIRM";
    final String MSG_CONTENT = "MSG_CONTENT";
    final String POSITION = "POSITION";


    /**
     * Public entry point; it always stores -1 as the position.
     */
    public OperationTipsDialog setDatas(String content, String confirmString) {
        return setDatas(content, confirmString, -1);
    }

    /**
     * Replaces any earlier arguments, so call it before the dialog is shown; returns this for
     * chaining.
     */
    private OperationTipsDialog setDatas(String content, String confirmString, int position) {
        Bundle args = new Bundle();
        args.putString(MSG_CONTENT, content);
        args.putString(CONFIRM, confirmString);
        args.putInt(POSITION, position);
        setArguments(args);
        return this;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(false);                            //设置触摸或者按键，dialog不消失
        dialog.setCanceledOnTouchOutside(false);                //设置触摸dialog之外的地方，dialog不消失
        dialog.setContentView(R.layout.dialog_notice_operation);   //设置布局
        Bundle args = getArguments();

        // With no arguments the strings stay null, and init passes them to setText as they are.
        if (args != null) {
            _msg = args.getString(MSG_CONTENT);
            _btnContent = args.getString(CONFIRM);
            _position = args.getInt(POSITION);
        }

        init(dialog);

        return dialog;
    }


    private void init(Dialog dialog) {

        _tvMsg = dialog.findViewById(R.id.tv_msg);
        _tvConfirm = dialog.findViewById(R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);

        _tvMsg.setText(_msg);
        _tvConfirm.setText(_btnContent);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs after onCreateDialog, so the window belongs to the dialog built there; a null
        // window skips the sizing.
        Window window = getDialog().getWindow();
        if (null == window)
            return super.onCreateView(inflater, container, savedInstanceState);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // Example: if getScreenWidth() returns 720 and dp2px(70) returns 140, the window is 580
        // pixels wide, and its height wraps the content.
        wl.width = SystemUtils.getScreenWidth() - DensityUtil.dp2px(70);       //设置宽度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the confirm button is wired to this listener, so any other id falls through and
        // does nothing; the dialog is dismissed before the callback runs.
        if (vId == R.id.tv_confirm) {
            dismiss();
            if (baseFragmentListener != null)
                baseFragmentListener.rightClick("");
            return;
        }
    }


    /**
     * The listener is stored even when fm is null. onClick notifies it only when it was set
     * through this method.
     */
    public void show(FragmentManager fm, BaseFragmentListener baseFragmentListener) {
        if (fm != null) {
            // The inherited mOnCallback is told about the show before the show is requested.
            if (mOnCallback != null)
                mOnCallback.onShowing();
            super.show(fm, getClass().getSimpleName());
        }
        this.baseFragmentListener = baseFragmentListener;
    }


    private BaseFragmentListener baseFragmentListener;

    private DialogInterface.OnKeyListener onKey = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {  //按返回键取消弹窗
                if (baseFragmentListener != null)
                    baseFragmentListener.dialogCalcel();
                dismiss();
                return true;
            } else
                return false;
        }
    };


}
