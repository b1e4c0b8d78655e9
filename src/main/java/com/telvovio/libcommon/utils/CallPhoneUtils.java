/*
 * Places phone calls once CALL_PHONE and READ_CALL_LOG are granted, and can report how long the
 * call lasted. All state is static. call stores the number so the permission-result path can dial
 * it again. If setListener ran first, a PhoneStateListener times the off-hook period and passes
 * the start time and duration to that listener.
 */
package com.telvovio.libcommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import timber.log.Timber;

public class CallPhoneUtils {

    /**
     * The last number passed to call; onRequestPermissionsResult reads it again when the grant
     * arrives.
     */
    private static String phoneNumber = "";

    /**
     * 检查权限(获取读取通话记录权限))
     *
     * @param activity
     * @param permission  权限声明
     * @param requestCode 请求码
     */

    public static boolean checkReadPermission(Context activity, String permission, int requestCode) {
        // True only when both the given permission and READ_CALL_LOG are granted. Otherwise it
        // requests both under requestCode and returns false, so the context must then be an
        // AppCompatActivity or the cast throws.
        boolean hasPermission = true;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            hasPermission = false;

            ActivityCompat.requestPermissions((AppCompatActivity) activity, new String[]{permission, Manifest.permission.READ_CALL_LOG}, requestCode);
        }

        return hasPermission;
    }

    public static void onRequestPermissionsResult(Context context, int requestCode,
                                                  @NonNull String[] permissions,
                                                  @NonNull int[] grantResults) {
        switch (requestCode) {
            // Matches the request code that call() uses; results for other codes are ignored.
            case 10111:
                // Every result is checked. Empty arrays, as after an interrupted request,
                // lead to call() and so to a new request.
                boolean denied = false;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }
                // For example, grantResults of granted then denied sets denied, so the toast shows
                // instead of a dial.
                if (permissions.length != 0 && denied) {
                    ToastUtils.showShortToast("请允许拨号权限后再试");
                } else {
                    call(context, phoneNumber);
                }
                break;
        }
    }


    public static void call(Context context, String phoneNumber) {
        CallPhoneUtils.phoneNumber = phoneNumber;
        // Call-state listening starts only if setListener ran before this. Each call replaces
        // the previous PhoneListener.
        if (_listener != null) {
            startCallListener(context);
        }
        // When this returns false, the dial happens later from onRequestPermissionsResult, not
        // here.
        if (checkReadPermission(context, Manifest.permission.CALL_PHONE, 10111)) {
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));//直接打电话
        }
    }

    /**
     * Set on off-hook and cleared after the listener has been told.
     */
    private static boolean _isCall = false;
    private static StateBackListener _listener;

    private static TelephonyManager _tm;
    private static PhoneListener _phoneListener;
    /**
     * Start of the current off-hook period and its length, both in milliseconds.
     */
    private static long _callTime, _firstCallTime;

    /**
     * 设置监听拨号状态
     *
     * @param listener
     */
    public static void setListener(StateBackListener listener) {
        _listener = listener;
    }

    /**
     * 开启拨号状态监听
     *
     * @param context
     */
    public static void startCallListener(Context context) {
        // Unregisters the previous listener first, so only one PhoneListener gets call-state
        // events.
        if (_tm != null && _phoneListener != null) {
            _tm.listen(_phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        _tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);//获取系统服务
        _phoneListener = new PhoneListener();
        _tm.listen(_phoneListener, PhoneStateListener.LISTEN_CALL_STATE);//注册监听对象
    }

    private static class PhoneListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Timber.e(" 空闲");
                    if (_isCall) {
                        // For example, off-hook at 1000 and idle at 61000 give a duration of 60000
                        // ms.
                        _callTime = (System.currentTimeMillis() - _firstCallTime);
                    }
                    // Reports only on an idle event that ends an off-hook call.
                    if (_isCall && _listener != null) {
                        _listener.onCall(DataUtils.formatDateFull(_firstCallTime), _callTime);
                        _isCall = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Timber.e("发现来电!!!!!");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Marks the start of the call; an idle state with no off-hook before it, as
                    // after ringing alone, reports nothing.
                    _isCall = true;
                    _firstCallTime = System.currentTimeMillis();
                    Timber.e("通话状态!!!!!");
                    break;
            }
        }
    }

    /**
     * callTime is the off-hook duration in milliseconds; DataUtils.formatDateFull produces the
     * date text.
     */
    public interface StateBackListener {
        void onCall(String callDate, long callTime); // 拨号日期和时间
    }
}
