/*
 * Checks, on a shared background thread, whether the newest call-log entry is an outgoing call to
 * a given number, and reports 0 or 1 through CallListener. The constructor fixes the context, the
 * target number and the listener. queryLastCall reads only the first row of the log sorted by date
 * descending. It stops early when permission is missing, the log is empty, the target is empty or
 * the number does not match. The cursor is closed through closes on every path after the query,
 * including the exception path.
 */
package com.elrofen.module_purchase.app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.telvovio.libcommon.thread.CommonThreadFactory;

import timber.log.Timber;

public class CallContentObserver {
    private Context context;
    private String _phone;
    private CallListener _listener;
    private static final Uri outSMSUri = CallLog.Calls.CONTENT_URI;

    public CallContentObserver(Context context, String phone, CallListener listener) {
        this.context = context;
        this._phone = phone;
        this._listener = listener;
    }

    public void queryLastCall() {
        // Runs on the shared singleton pool, so callResult is invoked on that pool's thread, not
        // on the caller's.
        CommonThreadFactory.getSingletonThreadPool().execute(() -> {
            Cursor cur = null;
            try {
                Timber.e("queryLastCall");
                // Without READ_CALL_LOG the task returns before any query, and the listener is
                // never called.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG)
                        != PackageManager.PERMISSION_GRANTED) {
                    Timber.e("no permission READ_CALL_LOG");
                    return;
                }
                cur = context.getContentResolver()
                        .query(outSMSUri, null, null, null, "date desc");

                if (!cur.moveToNext()) {
                    Timber.e("!cur.moveToNext()");
                    closes(cur);
                    return;
                }
                if (TextUtils.isEmpty(_phone)) {
                    Timber.e("!_phone empty");
                    closes(cur);
                    return;
                }
                String phone = cur.getString(cur.getColumnIndex(CallLog.Calls.NUMBER));
                // This is a substring match, so a logged number carrying a prefix still matches;
                // for example, the target "12345" matches "0012345".
                if (!phone.contains(_phone)) {
                    Timber.e("!not contain _phone");
                    closes(cur);
                    return;
                }
                int callID = cur.getInt(cur.getColumnIndex(CallLog.Calls._ID));//呼叫ID
                int callType = cur.getInt(cur.getColumnIndex(CallLog.Calls.TYPE));//呼叫类型
                String callNumber = cur.getString(cur.getColumnIndex(CallLog.Calls.NUMBER));//呼叫号码
                int callDuration = cur.getInt(cur.getColumnIndex(CallLog.Calls.DURATION));//呼叫时长(s)
                Timber.e("\nID：" + callID + "\n类型：" + callType + "\n号码：" + callNumber + "\n时长：" + callDuration);
                // Only an outgoing call reports a result: a duration of 42 s gives 1 and 0 s gives
                // 0. Missed calls and all other types end with no callback.
                switch (callType) {
                    case CallLog.Calls.OUTGOING_TYPE:
                        setResult(callDuration > 0 ? 1 : 0);
                        break;
                    case CallLog.Calls.MISSED_TYPE:
                        break;
                }
                closes(cur);
            } catch (Exception e) {
                Timber.e("exception:" + e.getMessage());
                e.printStackTrace();
                closes(cur);
            }
        });
    }

    private void closes(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
            Timber.e("cur.close()");
        }
    }


    private void setResult(int r) {
        if (_listener != null) {
            _listener.callResult(r);
        }
    }


    public interface CallListener {
        void callResult(int result);//0：未接听；1：完成通话
    }
}
