/*
 * Owns the app's connectivity broadcast receiver through a lazily created singleton.
 * registerReceiver subscribes it to CONNECTIVITY_ACTION on the given context. onDestroy
 * unregisters it, tears down the dialog manager and resets both singletons. onDestroy must follow
 * registerReceiver and get the same context, because unregisterReceiver throws
 * IllegalArgumentException for a receiver that context does not hold.
 */
package com.telvovio.libnetwork;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.telvovio.libnetwork.receiver.NetStateChangeReceiver;

public class NetStateManager {

    private static NetStateManager _manage;

    public static NetStateManager getInstance() {
        if (_manage == null) {
            _manage = new NetStateManager();
        }
        return _manage;
    }

    private NetStateChangeReceiver _receiver;

    /**
     * Built once and reused so that register and unregister hand the framework the same instance.
     */
    private NetStateChangeReceiver getReceiver() {
        if (_receiver == null) {
            _receiver = new NetStateChangeReceiver();
        }
        return _receiver;
    }


    public void registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(getReceiver(), intentFilter);
    }

    private void unRegisterReceiver(Context context) {
        context.unregisterReceiver(getReceiver());
    }


    public void onDestroy(Context context) {

        unRegisterReceiver(context);

        NetDialogManager.getInstance().onDestroy();

        if (_receiver != null) {
            _receiver = null;
        }

        if (_manage != null) {
            _manage = null;
        }
    }
}
