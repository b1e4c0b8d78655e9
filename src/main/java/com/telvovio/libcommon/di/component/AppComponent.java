/*
 * Dagger component that builds app-wide objects from four modules. AppDelegate gets field
 * injection through inject, while the provision methods let callers or dependent components pull
 * the repository manager, Application, image loader, app manager, Gson, cache directory and
 * RxErrorHandler.
 */
package com.telvovio.libcommon.di.component;

import android.app.Application;

import com.telvovio.libcommon.base.delegate.AppDelegate;
import com.telvovio.libcommon.di.module.AppModule;
import com.telvovio.libcommon.di.module.ClientModule;
import com.telvovio.libcommon.di.module.GlobalConfigModule;
import com.telvovio.libcommon.di.module.ImageModule;
import com.telvovio.libcommon.integration.AppManager;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.widgets.imageloader.ImageLoader;
import com.google.gson.Gson;

import dagger.Component;

import java.io.File;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ImageModule.class, GlobalConfigModule.class})
public interface AppComponent {

    /**
     * 注入 AppDelegate
     */
    void inject(AppDelegate application);


    IRepositoryManager repositoryManager();

    Application Application();

    ImageLoader imageLoader();

    AppManager appManager();

    Gson gson();

    File cacheFile();

    RxErrorHandler rxErrorHandler();


}
