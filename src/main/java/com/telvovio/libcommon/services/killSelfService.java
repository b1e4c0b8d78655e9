/*
 * Service that relaunches a package after a delay. onStartCommand reads the delay and the package
 * name from the intent, then schedules a runnable that starts that package's launch intent and
 * stops the service.
 */
package com.telvovio.libcommon.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
    private Handler handler = new Handler();
    private static long stopDelayed = 2000;
    private String PackageName;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no command, so the service stops at once and asks not to be
        // restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The field is static, so each start overwrites the delay for all instances; the default
        // is 2000 ms.
        stopDelayed = intent.getLongExtra("Delayed", 2000);
        PackageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent it = getPackageManager().getLaunchIntentForPackage(PackageName);
                startActivity(it);
                killSelfService.this.stopSelf();
            }
        }, stopDelayed);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
