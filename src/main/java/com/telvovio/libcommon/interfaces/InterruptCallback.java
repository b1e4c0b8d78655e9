/*
 * ARouter NavigationCallback that only logs each navigation stage at error level through Timber.
 * It never changes routing, so passing it to a navigation call affects logging alone.
 */
package com.telvovio.libcommon.interfaces;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import timber.log.Timber;

public class InterruptCallback implements NavigationCallback {

    /**
     * 找到了
     */
    @Override
    public void onFound(Postcard postcard) {
        // Logs only the stage name, not the postcard's path.
        Timber.e("onFound");
    }

    /**
     * 找不到了
     *
     */
    @Override
    public void onLost(Postcard postcard) {
        Timber.e("onLost");
    }

    /**
     * 跳转完成了
     */
    @Override
    public void onArrival(Postcard postcard) {
        Timber.e("onArrival");
    }

    /**
     * 被拦截了
     */
    @Override
    public void onInterrupt(Postcard postcard) {
        Timber.e("onInterrupt");
    }
}
