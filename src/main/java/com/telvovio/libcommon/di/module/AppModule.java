/*
 * Dagger module that supplies the Application handed in by AppDelegate, a single Gson instance,
 * and the repository manager, each kept once for the AppComponent's lifetime.
 */
package com.telvovio.libcommon.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.telvovio.libcommon.integration.IRepositoryManager;
import com.telvovio.libcommon.integration.RepositoryManager;


import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide objects: the Application, Gson, the repository manager.
 */
@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        return repositoryManager;
    }
}
