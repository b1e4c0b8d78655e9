package com.telvovio.libcommon.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telvovio.libcommon.utils.Utils;
import com.telvovio.libnetwork.NetDialogManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered on the Application: tells AppManager and Utils which activities are open and in front,
 * and lets the network banner that waited for a resume show.
 */
@Singleton
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;

    @Inject
    public ActivityLifecycle(AppManager appManager) {
        this.mAppManager = appManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        Utils.setCurActivity(activity);
        NetDialogManager.getInstance().onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        if (Utils.getCurActivity() == activity) {
            Utils.setCurActivity(null);
        }
    }
}
