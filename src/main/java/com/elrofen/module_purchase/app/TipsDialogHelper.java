/*
 * Shows a one-button OperationTipsDialog with the given text and a 知道了 button, posted to the UI
 * thread; one shared instance comes from getInstance.
 */
package com.elrofen.module_purchase.app;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovio.libcommon.interfaces.BaseFragmentListener;
import com.telvovio.libcommon.widgets.OperationTipsDialog;

public class TipsDialogHelper {

    public static class Singleton {
        public static final TipsDialogHelper _instance = new TipsDialogHelper();
    }

    public static TipsDialogHelper getInstance() {
        return Singleton._instance;
    }


    /**
     * context must be an AppCompatActivity, since it is cast for runOnUiThread and for its support
     * FragmentManager; any other Context throws ClassCastException.
     */
    public void showDialogTips(Context context, String tips) {
        ((AppCompatActivity) context).runOnUiThread(() -> {
            new OperationTipsDialog().setDatas(tips, "知道了")
                    .show(((AppCompatActivity) context).getSupportFragmentManager(), new BaseFragmentListener() {
                        // All three listener callbacks are empty, so closing or tapping the dialog
                        // triggers nothing here.
                        @Override
                        public void dialogCalcel() {

                        }

                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick(String string) {

                        }
                    });
        });
    }
}
