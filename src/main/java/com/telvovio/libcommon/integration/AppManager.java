package com.telvovio.libcommon.integration;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the open activities (added and removed by ActivityLifecycle) and the one in front.
 */
@Singleton
public final class AppManager {
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    @Inject
    public AppManager(Application application) {
        this.mApplication = application;
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public List<Activity> getActivityList() {
        synchronized (mActivityList) {
            return new ArrayList<>(mActivityList);
        }
    }

    /** Finishes every open activity. */
    public void killAll() {
        for (Activity activity : getActivityList()) {
            activity.finish();
        }
    }

    public Application getApplication() {
        return mApplication;
    }
}
