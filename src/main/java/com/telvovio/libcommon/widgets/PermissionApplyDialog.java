/*
 * Shows a permission-request dialog with a title, body text and two buttons whose taps go to a
 * listener without closing the dialog. onCreateDialog reads the texts from the fragment arguments
 * under literal keys, and init binds them. The back key is swallowed by onKey, which is attached
 * in onCreateDialog and again in onCreateView. No code in this class dismisses the dialog.
 */
package com.telvovio.libcommon.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;

public class PermissionApplyDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView _leftTv;
    private TextView _rightTv;
    private TextView _titleTv;
    private TextView _contentTv;


    private String _title;
    private String _content;
    private String _leftContent;
    private String _rightContent;
    private int _position;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(false);                            //设置触摸或者按键，dialog不消失
        dialog.setCanceledOnTouchOutside(false);                //设置触摸dialog之外的地方，dialog不消失
        dialog.setOnKeyListener(onKey);
        dialog.setContentView(R.layout.dialog_permission_apply);   //设置布局
        Bundle args = getArguments();

        // The keys are literal strings here, so the arguments must be stored under the same
        // spellings or getString returns null.
        if (args != null) {
            _title = args.getString("TITLE");
            _content = args.getString("CONTENT");
            _leftContent = args.getString("LEFT_TEXT");
            _rightContent = args.getString("RIGHT_TEXT");
            _position = args.getInt("POSITION");
        }

        init(dialog);

        return dialog;
    }


    private void init(Dialog dialog) {

        _titleTv = dialog.findViewById(R.id.tv_title);
        _contentTv = dialog.findViewById(R.id.tv_content);
        _leftTv = dialog.findViewById(R.id.tv_left);
        _rightTv = dialog.findViewById(R.id.tv_right);

        _titleTv.setText(_title);
        _contentTv.setText(_content);
        _rightTv.setText(_rightContent);
        _leftTv.setText(_leftContent);
        _rightTv.setOnClickListener(this);
        _leftTv.setOnClickListener(this);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is the dialog built in onCreateDialog; this class clears its background but
        // does not resize the window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Attaching the same key listener again keeps back presses blocked on this dialog.
        getDialog().setOnKeyListener(onKey);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Neither button dismisses the dialog; each only notifies the listener, so the listener
        // must be set through show first.
        if (vId == R.id.tv_left) {
            baseFragmentListener.leftClick();
            return;
        }

        if (vId == R.id.tv_right) {
            baseFragmentListener.rightClick("");
            return;
        }

    }


    /** Shows the dialog; its buttons notify this listener. */
    public void show(FragmentManager fm, BaseFragmentListener baseFragmentListener) {
        // The listener is assigned before show(fm), so it is in place before the buttons can be
        // tapped.
        this.baseFragmentListener = baseFragmentListener;
        show(fm);
    }


    private BaseFragmentListener baseFragmentListener;

    // 拦截返回键，弹窗不消失
    private DialogInterface.OnKeyListener onKey = (dialog, keyCode, event) -> {
        // Returning true consumes only the back key; other keys return false and get normal
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else
            return false;
    };


}
