/*
 * Shows a short message popup that the user cannot cancel by tapping outside, and that closes
 * itself. setDatas stores the text and an optional position in the fragment arguments, and
 * onCreateDialog reads them back and fills the message view. onCreateView makes the window
 * transparent, centers it and sizes it from the screen width. show reports onShowing, adds the
 * fragment, then schedules dismiss on the main looper after 1500 ms. The back key also dismisses
 * it.
 */
package com.elrofen.module_purchase.mvp.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.telvovio.libcommon.utils.DensityUtil;
import com.telvovio.libcommon.utils.SystemUtils;
import com.telvovio.libcommon.widgets.BaseFragmentDialog;

/**
 * title 操作提示弹框
 */
public class OptTipsDialog extends BaseFragmentDialog
{
    /**
     * Argument keys shared by setDatas, which writes them, and onCreateDialog, which reads them.
     */
    final String TIPS_MSG = "TIPS_MSG";
    final String POSITION = "POSITION";

    private String msg;
    private int position;
    private TextView tvMsg;

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());

    public OptTipsDialog setDatas(String tipsMsg)
    {
        // With no position given, -1 is stored.
        return setDatas(tipsMsg, -1);
    }

    public OptTipsDialog setDatas(String tipsMsg, int tipsPosition)
    {
        Bundle bundle = new Bundle();
        bundle.putString(TIPS_MSG, tipsMsg);
        bundle.putInt(POSITION, tipsPosition);
        // Call this before show, since onCreateDialog reads the message from these arguments.
        setArguments(bundle);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Dialog dialog = new Dialog(mContext, R.style.base_dialog);
        // Cancel is turned off, so the back key only closes the dialog through the onKey listener
        // set in onCreateView.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(com.elrofen.module_purchase.R.layout.dialog_opt_tips);
        // 获取数据
        Bundle bundle = getArguments();
        // With no arguments, msg stays null and the message view shows empty text.
        if (bundle != null)
        {
            msg = bundle.getString(TIPS_MSG);
            position = bundle.getInt(POSITION);
        }
        // 初始化
        init(dialog);
        return dialog;
    }

    private void init(Dialog dialog)
    {
        tvMsg = dialog.findViewById(com.elrofen.module_purchase.R.id.tv_msg);
        tvMsg.setText(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getDialog().setOnKeyListener(onKey);
        Window window = getDialog().getWindow();
        if (window == null)
        {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        // 宽度是屏幕一半
        int dialogWidth = SystemUtils.getScreenWidth() / 2;
        lp.width = dialogWidth + DensityUtil.dp2px(20);
        lp.height = SystemUtils.getScreenWidth() / 3;
        window.setAttributes(lp);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Back is consumed by returning true after dismissing; any other key returns false so normal
     * handling continues.
     */
    private DialogInterface.OnKeyListener onKey = (dialog, keyCode, event) ->
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;

            default:
                break;
        }
        return false;
    };

    @Override
    public void show(FragmentManager manager)
    {
        // A null manager skips both the onShowing callback and the show call.
        if (manager != null)
        {
            // 弹框了的状态
            if (mOnCallback != null)
            {
                mOnCallback.onShowing();
            }
            super.show(manager, this.getClass().getSimpleName());
        }
        // The dismiss is scheduled 1500 ms after show is called.
        _handler.postDelayed(this::dismiss, 1500);
    }

}
