package com.telvovio.libcommon.widgets;

import androidx.fragment.app.FragmentManager;

/**
 * The app's dialog base: the same thing as libnetwork's BaseFragmentDialog (mContext saved on
 * attach, mOnCallback, a base_dialog-styled Dialog), which it extends, plus show(manager).
 */
public class BaseFragmentDialog extends com.telvovio.libnetwork.ui.BaseFragmentDialog {

    /**
     * onShowing fires before showing; the fragment tag is the class's simple name.
     */
    public void show(FragmentManager manager) {
        if (mOnCallback != null) {
            mOnCallback.onShowing();
        }
        super.show(manager, getClass().getSimpleName());
    }
}
