/*
 * A DialogFragment base that keeps the context it was attached to and builds a plain Dialog in the
 * base_dialog style from that context.
 */
package com.telvovio.libnetwork.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.telvovio.libnetwork.R;

public class BaseFragmentDialog extends DialogFragment {

    protected Context mContext;

    public OnCallback mOnCallback;

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach; onCreateDialog runs after attach, so mContext is set when
        // it is used.
        mContext = context;
        super.onAttach(context);
        Log.d("BaseFragmentDialog", "onAttach");
    }

    /**
     * Has an empty onShowing for callers to override; this class itself never calls mOnCallback.
     */
    public static class OnCallback {

        public void onShowing() {
        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(mContext, R.style.base_dialog);
    }

}
