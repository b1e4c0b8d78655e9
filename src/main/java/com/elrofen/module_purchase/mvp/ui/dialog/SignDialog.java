/*
 * Shows a centered signature pad, sized from the screen, with clear and confirm buttons. init
 * binds the views and tracks through the pad's listener whether anything has been drawn.
 * onActivityCreated sizes the window and the root layout together. Confirm dismisses and hands the
 * signed flag, plus the pad's bitmap when signed, to the SignListener passed to show.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.qqtheme.framework.util.ScreenUtils;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignDialog extends BaseFragmentDialog implements View.OnClickListener{

    final String TITLE = "TITLE";
    final String MSG_CONTENT = "MSG_CONTENT";
    final String POSITION = "POSITION";
    private String _title;
    private String _msg;
    private TextView _tvConfirm;
    private TextView _tvClear;
    private SignaturePad _vSign;
    /**
     * Set to true when the pad reports onSigned and to false after onClear or the clear button; it
     * decides whether a bitmap is sent.
     */
    private boolean hasSign = false;
    private int _dialogW;
    private int _dialogH;
    private LinearLayout _ll_root;
    private int _position;

    /**
     * Sets no arguments, so unless they are set elsewhere onCreateDialog finds none, and the
     * title, message and position fields keep their defaults.
     */
    public SignDialog setDatas(){
        return this;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(com.elrofen.module_purchase.R.layout.dialog_sign);

        Bundle arguments = getArguments();
        if(arguments!=null){
            _title = arguments.getString(TITLE);
            _msg = arguments.getString(MSG_CONTENT);
            _position = arguments.getInt(POSITION);
        }
        init(dialog);
        return dialog;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = this.getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Width is the screen width minus 100px and height is half the screen height; for example,
        // 1080x1920 gives 980x960.
        _dialogW = ScreenUtils.widthPixels(mContext)-100;
        _dialogH = ScreenUtils.heightPixels(mContext)/2;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = _dialogW;  //可以在此进行调整
        params.height = _dialogH;
        window.setAttributes(params);
        // Gives the root LinearLayout the same pixel size as the window. _ll_root is already bound
        // here because onCreateDialog, which calls init, runs before onActivityCreated.
        setRootLayoutParam();
    }

    /**
     * The back key dismisses the dialog and consumes the event; other keys return false and pass
     * on.
     */
    private DialogInterface.OnKeyListener onKey = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            } else {
                return false;
            }
        }
    };


    private void init(Dialog dialog){
        _ll_root = dialog.findViewById(com.elrofen.module_purchase.R.id.ll_root);
        _tvConfirm = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_confirm);
        _tvConfirm.setOnClickListener(this);
        _tvClear = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_clear);
        _tvClear.setOnClickListener(this);
        _vSign = dialog.findViewById(com.elrofen.module_purchase.R.id.v_sign);
        _vSign.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                hasSign = true;
            }

            @Override
            public void onClear() {
                hasSign = false;
            }
        });
    }

    private void setRootLayoutParam(){
        // Uses the same pixel width and height that onActivityCreated put into the window
        // attributes.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(_dialogW, _dialogH);

        _ll_root.setLayoutParams(params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both branches return the base view; no window settings are changed here, since sizing
        // happens in onActivityCreated.
        Window win = getDialog().getWindow();
        if(win==null){
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.elrofen.module_purchase.R.id.tv_clear){
            if(_vSign!=null){
                // Resets the flag directly as well as through the pad's onClear callback.
                _vSign.clear();
                hasSign = false;
            }
        }else if(id == com.elrofen.module_purchase.R.id.tv_confirm){
            // Dismisses before notifying. The bitmap is taken from the pad only when hasSign is
            // true; otherwise null is sent.
            dismiss();
            if(_listener!=null){
                _listener.signState(hasSign, hasSign?_vSign.getSignatureBitmap():null);
            }
        }
    }

    /**
     * 接口回调
     */
    // 接口对象
    private SignListener _listener;

    /**
     * Fires mOnCallback.onShowing, then shows the dialog tagged with the class's simple name; a
     * null manager skips both. The listener is stored in every case.
     */
    public void show(FragmentManager manager, SignListener listener){
        if(manager!=null){
            if(mOnCallback!=null){
                mOnCallback.onShowing();
            }
            super.show(manager, getClass().getSimpleName());
        }
        _listener = listener;
    }

    /**
     * Receives whether a signature was drawn and its bitmap, which is null when nothing was drawn.
     */
    public interface SignListener{
        public void signState(boolean b, Bitmap bitmap);
    }
}
