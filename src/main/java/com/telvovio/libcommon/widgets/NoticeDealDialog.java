/*
 * Builds a centered dialog with left and right buttons that runs in one of two modes: a message
 * mode (-1) that shows text, or an input mode (-2) that shows a title and an edit field. A public
 * setDatas overload packs the texts and mode into fragment arguments. onCreateDialog reads them
 * back into fields and init binds them to views, so setDatas must run before the dialog is
 * created. onCreateView then sizes the window, and onClick routes button taps to the listener that
 * show stores.
 */
package com.telvovio.libcommon.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;

public class NoticeDealDialog extends BaseFragmentDialog implements View.OnClickListener {

    private TextView _leftTv;
    private TextView _rightTv;
    private TextView _msgTv;
    private LinearLayout _llInput;
    private TextView _msgTitle;
    private EditText _msgEt;


    /**
     * Copies of the argument values, filled in by onCreateDialog; a missing key leaves a string
     * null.
     */
    private String _title;
    private String _msg;
    private String _hint;
    private String _leftContent;
    private String _rightContent;
    /**
     * Mode flag: -1 is message mode and -2 is input mode. Any other value, including the 0 that
     * stays when there are no arguments, makes init change no visibility and makes the right
     * button do nothing.
     */
    private int _position;

    /**
     * Bundle keys shared by setDatas and onCreateDialog; if the two sides used different strings,
     * getString would return null.
     */
    final String TITLE = "TITLE";
    final String MSG_CONTENT = "MSG_CONTENT";
    final String ET_HINT = "ET_HINT";
    final String LEFT_TEXT = "LEFT_TEXT";
    final String RIGHT_TEXT = "RIGHT_TEXT";
    final String POSITION = "POSITION";


    // 标题参数-1，显示的是输入框参数 -2
    public NoticeDealDialog setDatas(String content, String leftString, String rightString) {
        // Message mode: title and hint are stored as empty strings, so only the content and the
        // two button labels are shown.
        return setDatas("", content, "", leftString, rightString, -1);
    }

    /**
     * Input mode: content is stored empty, etHint becomes the edit field's hint and title goes to
     * tv_title.
     */
    public NoticeDealDialog setDatas(String title, String etHint, String leftString, String rightString) {
        // 如果是输入框，第二个不设置参数
        return setDatas(title, "", etHint, leftString, rightString, -2);
    }

    /**
     * Replaces the whole argument Bundle on each call, so the last setDatas wins, and returns this
     * so the call can be chained before show.
     */
    private NoticeDealDialog setDatas(String title, String content, String etHint, String leftString, String rightString, int position) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MSG_CONTENT, content);
        args.putString(ET_HINT, etHint);
        args.putString(LEFT_TEXT, leftString);
        args.putString(RIGHT_TEXT, rightString);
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
        dialog.setContentView(R.layout.dialog_notice_deal);   //设置布局
        Bundle args = getArguments();

        // getArguments() is null if setDatas was never called; the fields then keep their defaults
        // (null strings, position 0).
        if (args != null) {
            _title = args.getString(TITLE);
            _msg = args.getString(MSG_CONTENT);
            _hint = args.getString(ET_HINT);
            _leftContent = args.getString(LEFT_TEXT);
            _rightContent = args.getString(RIGHT_TEXT);
            _position = args.getInt(POSITION);
        }

        // init finds its views through the dialog, so it must come after setContentView above.
        init(dialog);

        return dialog;
    }


    private void init(Dialog dialog) {

        _leftTv = dialog.findViewById(R.id.tv_left);
        _rightTv = dialog.findViewById(R.id.tv_right);

        _msgTv = dialog.findViewById(R.id.tv_msg);
        _llInput = dialog.findViewById(R.id.ll_input);
        _msgTitle = dialog.findViewById(R.id.tv_title);
        _msgEt = dialog.findViewById(R.id.et_msg);
        _rightTv.setText(_rightContent);
        _rightTv.setOnClickListener(this);
        _leftTv.setText(_leftContent);
        _leftTv.setOnClickListener(this);

        // The two checks are exclusive; each one sets the visibility of both the message view and
        // the input container.
        if (_position == -1) {
            _msgTv.setText(_msg);
            _msgTv.setVisibility(View.VISIBLE);
            _llInput.setVisibility(View.GONE);
        }

        if (_position == -2) {
            _msgTitle.setText(_title);
            _msgEt.setHint(_hint);
            _msgTv.setVisibility(View.GONE);
            _llInput.setVisibility(View.VISIBLE);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment calls onCreateDialog before onCreateView, so getDialog() returns the
        // dialog built there; a null window skips the sizing.
        Window window = getDialog().getWindow();
        if (null == window)
            return super.onCreateView(inflater, container, savedInstanceState);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // If getScreenWidth() returns 1080 and dp2px(70) returns 210, the window is 870 pixels
        // wide, and its height follows the content.
        wl.width = SystemUtils.getScreenWidth() - DensityUtil.dp2px(70);       //设置宽度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The left button dismisses before notifying, and the listener is null unless it was
        // passed to show.
        if (vId == R.id.tv_left) {
            dismiss();
            if (baseFragmentListener != null)
                baseFragmentListener.leftClick();
            return;
        }
        if (vId == R.id.tv_right) {
            if (_position == -1) {
                dismiss();
                if (baseFragmentListener != null)
                    baseFragmentListener.rightClick("");
                return;
            }

            // In input mode the dialog stays open until the field holds text; an empty field only
            // shows a short toast and the listener is not called. The text is not trimmed, so a
            // single space passes.
            if (_position == -2) {
                String etMsgStr = _msgEt.getText().toString();

                if (!TextUtils.isEmpty(etMsgStr) && etMsgStr.length() >= 1) {
                    dismiss();
                    if (baseFragmentListener != null)
                        baseFragmentListener.rightClick(etMsgStr);
                    return;
                } else {
                    ToastUtils.showShortToast("请输入驳回原因");
                }
            }
        }
    }


    /**
     * Calls the inherited mOnCallback before asking for the show under the class's simple name as
     * tag; the listener is stored afterwards, and it is stored even when fm is null.
     */
    public void show(FragmentManager fm, BaseFragmentListener baseFragmentListener) {
        if (fm != null) {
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
