/*
 * Shows a centered confirm-or-reject dialog. Its title, input hint and two bottom button labels
 * come from the argument bundle that setDatas builds. onCreateDialog reads that bundle into fields
 * and init binds the views, so setDatas must run before the fragment creates its dialog. Tapping
 * the confirm or reject option calls doSelect, which swaps the option icons and shows the reason
 * field only for reject. The right button then reports either "1" or the typed reason to the
 * BaseFragmentListener given to show, and the left button reports leftClick; both dismiss first.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.utils.ToastUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;

public class OrderConfirmDialog extends BaseFragmentDialog implements View.OnClickListener{

    /**
     * Bundle keys shared by setDatas, which writes the arguments, and onCreateDialog, which reads
     * them back.
     */
    final String TITLE = "TITLE";
    final String MSG_CONTENT = "MSG_CONTENT";
    final String ET_HINT = "ET_HINT";
    final String LEFT_TEXT = "LEFT_TEXT";
    final String RIGHT_TEXT = "RIGHT_TEXT";
    final String POSITION = "POSITION";
    private String _title;
    private String _msg;
    private String _hint;
    private String _leftContent;
    private String _rightContent;
    private int _position;
    private TextView _tvTitle;
    private TextView _tvConfirm;
    private TextView _tvReject;
    private EditText _etMsg;
    private TextView _tvLeft;
    private TextView _tvRight;
    /**
     * Current option: 1 means confirm and 2 means reject. It starts at 1, so pressing the right
     * button without touching an option sends "1".
     */
    private int _changeType=1;
    private BaseFragmentListener baseFragmentListener;

    /**
     * Public entry passes an empty message and position -2, which is the only value for which init
     * applies the title and hint.
     */
    public OrderConfirmDialog setDatas(String title, String hint, String leftContent, String rightContent){
        return setDatas(title, "", hint, leftContent, rightContent,-2);
    }

    /**
     * Stores the values as fragment arguments rather than fields, so onCreateDialog reads them
     * again when the dialog is built; returns this so show can be chained.
     */
    private OrderConfirmDialog setDatas(String title, String msg, String hint,String leftContent,String rightContent,int id){
        Bundle bundle=new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MSG_CONTENT, msg);
        bundle.putString(ET_HINT, hint);
        bundle.putString(LEFT_TEXT, leftContent);
        bundle.putString(RIGHT_TEXT, rightContent);
        bundle.putInt(POSITION,id);
        setArguments( bundle);
        return this;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        // Touching outside does not cancel the dialog, and the back key reaches the dialog only
        // through a key listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.elrofen.module_purchase.R.layout.dialog_order_confirm);

        Bundle arguments = getArguments();
        // Without arguments the string fields stay null and position stays 0, so init sets null
        // button texts and skips the title and hint.
        if(arguments!=null){
            _title = arguments.getString(TITLE);
            _msg = arguments.getString(MSG_CONTENT);
            _hint = arguments.getString(ET_HINT);
            _leftContent = arguments.getString(LEFT_TEXT);
            _rightContent = arguments.getString(RIGHT_TEXT);
            _position = arguments.getInt(POSITION);
        }
        init(dialog);
        return dialog;
    }




    /**
     * On the back key, tells the listener dialogCalcel, dismisses, and returns true to consume the
     * event; other keys return false so normal handling continues.
     */
    private DialogInterface.OnKeyListener onKey = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (baseFragmentListener != null) {
                    baseFragmentListener.dialogCalcel();
                }
                dismiss();
                return true;
            } else {
                return false;
            }
        }
    };


    private void init(Dialog dialog){
        _tvTitle = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_title);
        _tvConfirm = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_confirm);
        _tvReject = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_reject);
        _etMsg = dialog.findViewById(com.elrofen.module_purchase.R.id.et_msg);
        _tvLeft = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_left);
        _tvRight = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_right);

        //单选按钮状态改变监听
        _tvConfirm.setOnClickListener(this);
        _tvReject.setOnClickListener(this);

        //底部按钮点击
        _tvRight.setText(_rightContent);
        _tvRight.setOnClickListener(this);
        _tvLeft.setText(_leftContent);
        _tvLeft.setOnClickListener(this);


        // Title and hint are applied only for position -2, the value the public setDatas always
        // passes; any other position leaves the layout's own texts.
        if(_position==-2){
            _tvTitle.setText(_title);

            _etMsg.setHint(_hint);
        }
    }


    /**
     * Stores g in _changeType. For 1 or 2 it gives the chosen option the ic_change_c icon and the
     * other option ic_change_d; any other g only stores the value. setBounds is required because
     * setCompoundDrawables draws nothing without bounds.
     */
    private void doSelect(int g){
        _changeType = g;
        if(_changeType == 1){
            Drawable d1 = mContext.getResources().getDrawable(com.elrofen.module_purchase.R.mipmap.ic_change_c);
            d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
            _tvConfirm.setCompoundDrawables(d1, null, null, null);

            Drawable d2 = mContext.getResources().getDrawable(com.elrofen.module_purchase.R.mipmap.ic_change_d);
            d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
            _tvReject.setCompoundDrawables(d2, null, null, null);

            _etMsg.setVisibility(View.GONE);
        }
        if(_changeType == 2){
            Drawable d1 = mContext.getResources().getDrawable(com.elrofen.module_purchase.R.mipmap.ic_change_d);
            d1.setBounds(0, 0, d1.getMinimumWidth(), d1.getMinimumHeight());
            _tvConfirm.setCompoundDrawables(d1, null, null, null);

            Drawable d2 = mContext.getResources().getDrawable(com.elrofen.module_purchase.R.mipmap.ic_change_c);
            d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());
            _tvReject.setCompoundDrawables(d2, null, null, null);

            // The reason field is visible only in reject mode, and onClick reads it only in that
            // mode.
            _etMsg.setVisibility(View.VISIBLE);
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window win = getDialog().getWindow();
        if(win==null){
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is the screen width less 70dp of margin; for example, a 1080px screen at density 3
        // gives 1080 - 210 = 870px.
        params.width = SystemUtils.getScreenWidth()- DensityUtil.dp2px(70.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.elrofen.module_purchase.R.id.tv_left){
            dismiss();
            if (baseFragmentListener != null) {
                baseFragmentListener.leftClick();
            }
        }else if(id == com.elrofen.module_purchase.R.id.tv_right){

            // Confirm mode sends the fixed string "1" rather than any text in the hidden field.
            if(_changeType == 1){
                dismiss();
                if (baseFragmentListener != null) {
                    baseFragmentListener.rightClick("1");
                }
            }else{
                String msg = _etMsg.getText().toString();
                // An empty reason shows a short toast and returns before dismiss, so the dialog
                // stays open for input.
                if(TextUtils.isEmpty(msg) || msg.length() < 1){
                    ToastUtils.showShortToast("请输入驳回原因");
                    return;
                }

                dismiss();
                if (baseFragmentListener != null) {
                    baseFragmentListener.rightClick(msg);
                }
            }
        }else if(id == com.elrofen.module_purchase.R.id.tv_confirm){
            doSelect(1);
        }else if(id == com.elrofen.module_purchase.R.id.tv_reject){
            doSelect(2);
        }
    }


    /**
     * Fires mOnCallback.onShowing, then shows the dialog tagged with the class's simple name; a
     * null manager skips both. The listener is stored in every case and is read later by the click
     * and key handlers.
     */
    public void show(FragmentManager manager, BaseFragmentListener baseFragmentListener){
        if(manager!=null){
            if(mOnCallback!=null){
                mOnCallback.onShowing();
            }
            super.show(manager, getClass().getSimpleName());
        }
        this.baseFragmentListener = baseFragmentListener;
    }
}
