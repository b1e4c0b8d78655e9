/*
 * Turns each connectivity broadcast into a banner action through NetDialogManager. onReceive
 * classifies the network with NetworkUtil: 4G, 3G and 2G hide the banner, 2G and 3G then show a
 * weak-network notice, and unknown or no network shows a not-connected notice with an arrow. Wi-Fi
 * is checked by a ping on a new thread. The result is posted to the main looper, where success
 * hides the banner and failure shows a Wi-Fi-without-internet notice.
 */
package com.telvovio.libnetwork.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.telvovio.libnetwork.NetDialogManager;
import com.telvovio.libnetwork.R;
import com.telvovio.libnetwork.utils.NetworkType;
import com.telvovio.libnetwork.utils.NetworkUtil;

public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * Bound to the main looper so that ping results reach NetDialogManager on the UI thread.
     */
    private Handler _handler = new Handler(Looper.getMainLooper());
    private Context _context;

    @Override
    public void onReceive(Context context, Intent intent) {

        _context = context;

        String action = intent.getAction();
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){

            NetworkType networkType = NetworkUtil.getNetworkType(context);
            // In the 2G/3G case onActive runs first, so any visible banner and any parked message
            // are cleared before onWeak asks for the weak-network notice.
            switch (networkType){
                case NETWORK_3G:
                case NETWORK_2G:
                    onActive(networkType);
                    onMobile();
                    onWeak(networkType);
                    break;
                case NETWORK_4G:
                    onActive(networkType);
                    onMobile();
                    break;
                case NETWORK_WIFI:
                    onWIFI();
                    break;
                case NETWORK_UNKNOWN:
                case NETWORK_NO:
                    onDisConnect();
                    break;
            }
        }
    }


    /**
     * 网络状态变更为有网
     */
    public void onActive(NetworkType networkType) {
        NetDialogManager.getInstance().hideDialog();
    }

    /**
     * WiFi连接
     */
    public void onWIFI() {

        // The ping does network I/O, which Android forbids on the main thread, where onReceive
        // runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean b = NetworkUtil.pingUrlSuc();
                doWifiPing(b);
            }
        }).start();

    }

    /**
     * 弱网
     *
     * @param networkType
     */
    public void onWeak(NetworkType networkType) {
        // Passes no icon, so the close view keeps whatever the layout gives it.
        NetDialogManager.getInstance().showDialog("当前网络环境较差，数据加载可能比较缓慢。");
    }

    /**
     * 正在使用 2G 3G 4G
     */
    public void onMobile() {

    }

    /**
     * 无网络
     */
    public void onDisConnect() {

        // The arrow is set as the background of the close view, so tapping the arrow still
        // dismisses, while tapping the text opens settings.
        NetDialogManager.getInstance().showDialog("网络未连接，点我设置。", R.drawable.ic_right_arrow);

    }

    /**
     * WIFI已激活，但是未连接到互联网
     */
    public void onWiFIEnable() {

        NetDialogManager.getInstance().showDialog("WiFi未连接到互联网，点我更换。", R.drawable.ic_right_arrow);

    }

    /**
     * 在子线程ping的结果回到主线程修改UI
     *
     * @param result result
     */
    private void doWifiPing(final boolean result) {
        // Posted back because NetDialogManager works with fragments, which must happen on the main
        // thread; result is final so the runnable can capture it.
        _handler.post(new Runnable() {
            @Override
            public void run() {
                if (result) {
                    onActive(NetworkType.NETWORK_WIFI);
                } else {
                    onWiFIEnable();
                }
            }
        });

    }
}
