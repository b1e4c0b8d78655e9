/*
 * A full-width banner dialog fragment pinned to the top of the screen, showing a message with
 * optional left and right icons. Callers chain setData or setDatas, which put the values into the
 * fragment arguments, then call show, which commits the fragment and stores the click listener.
 * onCreateDialog later reads the arguments back, builds a non-cancelable dialog from
 * dialog_net_state and binds the views in init. onCreateView styles the window, and onClick
 * reports taps to the listener. setData must come before show because the arguments are read when
 * the dialog is created.
 */
package com.telvovio.libnetwork.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.telvovio.libnetwork.R;
import com.telvovio.libnetwork.interfaces.BaseFragmentListener;

public class NetStateDialog extends BaseFragmentDialog implements View.OnClickListener {

    /**
     * Bundle keys that link setDatas to onCreateDialog; changing one side alone loses that value.
     */
    final String MSG = "MSG";//文本内容
    final String LEFTICON = "LEFTICON";//左侧图标
    final String RIGHTICON = "RIGHTICON";//右侧图标内容
    final String POSITION = "POSITION";//位置

    public NetStateDialog setData(String msg) {
        // Zero icons mean none and -1 is the default position; for example, setData("hi") stores
        // MSG "hi", LEFTICON 0, RIGHTICON 0 and POSITION -1.
        return setDatas(msg, 0, 0, -1);
    }

    public NetStateDialog setData(String msg, int rightIcon) {
        return setDatas(msg, 0, rightIcon, -1);
    }

    public NetStateDialog setDatas(String msg, int leftIcon, int rightIcon, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(MSG, msg);
        bundle.putInt(POSITION, position);
        bundle.putInt(LEFTICON, leftIcon);
        bundle.putInt(RIGHTICON, rightIcon);
        // The FragmentManager keeps the arguments when it re-creates the fragment, unlike the
        // plain fields below.
        setArguments(bundle);
        return this;
    }

    private LinearLayout _llMsg;
    private TextView _tvMsg;
    private ImageView _ivRight, _ivLogo;

    private String _msg;
    private int _leftIcon;
    private int _rightIcon;
    private int position;

    /**
     * Consumes only the back key by returning true, so together with setCancelable(false) the back
     * key cannot dismiss the banner; other keys pass through.
     */
    private DialogInterface.OnKeyListener onKey = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(onKey);
        dialog.setContentView(R.layout.dialog_net_state);

        // Read here rather than in setDatas so that a re-created fragment rebuilds from its
        // arguments; with no arguments the fields keep their defaults, null and 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            _msg = arguments.getString(MSG);
            _leftIcon = arguments.getInt(LEFTICON);
            _rightIcon = arguments.getInt(RIGHTICON);
            position = arguments.getInt(POSITION);
        }
        // Needs setContentView above to have run first, or the findViewById calls in init return
        // null.
        init(dialog);
        return dialog;
    }

    private void init(Dialog dialog) {

        _llMsg = dialog.findViewById(R.id.ll_msg);
        _tvMsg = dialog.findViewById(R.id.tv_msg);
        _ivLogo = dialog.findViewById(R.id.iv_logo);
        // The right icon lives in the iv_close view, so any right icon is also the close button.
        _ivRight = dialog.findViewById(R.id.iv_close);
        _llMsg.setOnClickListener(this);
        _ivRight.setOnClickListener(this);

        _tvMsg.setText(_msg);

        // 0 is the no-icon value, because setBackgroundResource(0) would clear the background the
        // layout gives the view.
        if (_leftIcon != 0) {
            _ivLogo.setBackgroundResource(_leftIcon);
        }

        if (_rightIcon != 0) {
            _ivRight.setBackgroundResource(_rightIcon);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // DialogFragment builds the dialog before the view, so this is the dialog made in
        // onCreateDialog.
        Window window = getDialog().getWindow();
        if (window == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        // A transparent window background lets the layout draw its own shape, and the dim level is
        // set to 0.1 for a light dim.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.1f;
        // Full screen width, content height, pinned to the top: this is what makes the dialog a
        // banner.
        attributes.width = SystemUtils.getScreenWidth();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.TOP;
        window.setAttributes(attributes);

        // Returns the base view; the visible content already came from setContentView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses the banner before notifying the listener, while the message row
        // only notifies and leaves the banner visible.
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
            if (baseFragmentListener != null) baseFragmentListener.onCloseClick();
        } else if (id == R.id.ll_msg && baseFragmentListener != null) {
            baseFragmentListener.onMsgClick();
        }
    }

    /**
     * Held only in a field, not in the arguments, so a re-created fragment has none; onClick
     * checks it for null.
     */
    private BaseFragmentListener baseFragmentListener;

    public NetStateDialog show(FragmentManager manager, BaseFragmentListener baseFragmentListener) {
        if (manager != null) {
            if (this.mOnCallback != null) {
                this.mOnCallback.onShowing();
            }
            // The tag is the class simple name, which is the same for every banner.
            super.show(manager, getClass().getSimpleName());
        }
        // Set after show is requested; the commit runs later, so the listener is in place before
        // any click can arrive.
        this.baseFragmentListener = baseFragmentListener;
        return this;
    }

    /**
     * False until the dialog has been created and shown, and false again after dismissal;
     * NetDialogManager relies on this to allow one banner at a time.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
