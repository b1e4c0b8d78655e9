/*
 * Dagger module that builds the HTTP stack from objects supplied by AppModule and
 * GlobalConfigModule. provideClient combines RequestInterceptor with the configured interceptor
 * list into one OkHttpClient, and provideRetrofit joins that client with the base HttpUrl and the
 * shared Gson. The cache is built from the configured folder, and the error handler from the
 * Application and ResponseErroListener. Each object is created once per AppComponent.
 */
package com.telvovio.libcommon.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.telvovio.libcommon.http.RequestInterceptor;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;


import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network objects: OkHttp (with RequestInterceptor), Retrofit (RxJava 1 adapter, Gson converter) at the
 * configured server address, the RxCache stand-in and the RxErrorHandler.
 */
@Module
public class ClientModule {
    /**
     * The value is in seconds and is used for both the connect and read timeouts.
     */
    private static final int TIME_OUT = 20;

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(RequestInterceptor intercept, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(intercept);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    RxCache provideRxCache(File cacheDirectory) {
        // Uses a RxCache subfolder of the directory that GlobalConfigModule provides.
        return new RxCache.Builder().persistence(new File(cacheDirectory, "RxCache"));
    }

    @Singleton
    @Provides
    RxErrorHandler proRxErrorHandler(Application application, ResponseErroListener listener) {
        return RxErrorHandler.builder()
                .with(application)
                .responseErroListener(listener)
                .build();
    }
}
