/*
 * Runs application start-up and shut-down on behalf of the Application. The constructor reads the
 * manifest's ConfigModules and lets each add Lifecycle hooks. onCreate collects every module's
 * options into GlobalConfigModule, builds the AppComponent, injects mActivityLifecycle into this
 * object, registers it, lets the modules register components with the repository manager, and then
 * runs each hook's onCreate. onTerminate reverses the registration and runs the hooks'
 * onTerminate, and getAppComponent returns null until onCreate has run.
 */
package com.telvovio.libcommon.base.delegate;

import android.app.Application;

import com.telvovio.libcommon.base.App;
import com.telvovio.libcommon.di.component.AppComponent;
import com.telvovio.libcommon.di.component.DaggerAppComponent;
import com.telvovio.libcommon.di.module.AppModule;
import com.telvovio.libcommon.di.module.ClientModule;
import com.telvovio.libcommon.di.module.GlobalConfigModule;
import com.telvovio.libcommon.di.module.ImageModule;
import com.telvovio.libcommon.integration.ActivityLifecycle;
import com.telvovio.libcommon.integration.ConfigModule;
import com.telvovio.libcommon.integration.ManifestParser;
import com.telvovio.libcommon.interfaces.IApplicationDelegate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Does the Application's work: finds the ConfigModules named in the manifest, builds the AppComponent from
 * their options, registers the activity callbacks and runs the modules' start-up Lifecycles.
 */
public class AppDelegate implements App, IApplicationDelegate {
    private final Application mApplication;
    private AppComponent mAppComponent;
    @Inject
    protected ActivityLifecycle mActivityLifecycle;
    private final List<ConfigModule> mModules;
    private final List<Lifecycle> mAppLifecycles = new ArrayList<>();

    public AppDelegate(Application application) {
        this.mApplication = application;
        // The modules are parsed once; all later loops use this list in manifest order.
        this.mModules = new ManifestParser(application).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(application, mAppLifecycles);
        }
    }

    @Override
    public void onCreate() {
        // build() throws unless some module has called baseurl on this builder.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(mApplication, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(mApplication))
                .clientModule(new ClientModule())
                .imageModule(new ImageModule())
                .globalConfigModule(builder.build())
                .build();
        // This must come before the registration below, because mActivityLifecycle stays null
        // until it is injected here.
        mAppComponent.inject(this);
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (ConfigModule module : mModules) {
            module.registerComponents(mApplication, mAppComponent.repositoryManager());
        }
        for (Lifecycle lifecycle : mAppLifecycles) {
            lifecycle.onCreate(mApplication);
        }
    }

    @Override
    public void onTerminate() {
        // The field is null if onCreate never reached injection, and then there is nothing to
        // unregister.
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Lifecycle lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(mApplication);
        }
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** Start-up and shut-down work a ConfigModule adds to the Application. */
    public interface Lifecycle {
        void onCreate(Application application);

        void onTerminate(Application application);
    }
}
