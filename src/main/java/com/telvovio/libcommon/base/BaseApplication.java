package com.telvovio.libcommon.base;

import android.app.Application;

import com.telvovio.libcommon.R;
import com.telvovio.libcommon.api.Api;
import com.telvovio.libcommon.base.delegate.AppDelegate;
import com.telvovio.libcommon.di.component.AppComponent;

/**
 * The program's Application (named in the manifest). Sets the server address, then lets AppDelegate build
 * the app from the manifest's ConfigModules.
 */
public class BaseApplication extends Application implements App {
    /**
     * System property that overrides the server address of the string resource api_domain
     * (runs and tests point it at the backend stand-in).
     */
    public static final String API_DOMAIN_PROPERTY = "app.api_domain";

    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        Api.initApiUrl(System.getProperty(API_DOMAIN_PROPERTY, getString(R.string.api_domain)));
        mAppDelegate = new AppDelegate(this);
        mAppDelegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate();
        }
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }
}
