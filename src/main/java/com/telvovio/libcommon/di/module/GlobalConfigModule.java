/*
 * Carries the start-up options as a Dagger module. During AppDelegate.onCreate, ConfigModule
 * implementations fill a Builder, build() fixes the values, and the provide methods hand them to
 * the AppComponent. An unset handler or error listener is replaced by its EMPTY value. Only the
 * base URL is required, and build fails without it.
 */
package com.telvovio.libcommon.di.module;

import android.text.TextUtils;

import com.telvovio.libcommon.http.GlobalHttpHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * Options the ConfigModule implementations set at start (server address, HTTP hook, extra interceptors,
 * error listener, cache folder), handed to the AppComponent.
 */
@Module
public class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final GlobalHttpHandler mHandler;
    private final List<Interceptor> mInterceptors;
    private final ResponseErroListener mErroListener;
    private final File mCacheFile;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        // The builder's list object is taken as is, not copied, so adding to the builder after
        // build would change what provideInterceptors returns.
        this.mInterceptors = builder.interceptors;
        this.mErroListener = builder.responseErroListener;
        this.mCacheFile = builder.cacheFile;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    @Singleton
    @Provides
    GlobalHttpHandler provideGlobalHttpHandler() {
        // A null handler falls back to GlobalHttpHandler.EMPTY, so this never returns null.
        return mHandler == null ? GlobalHttpHandler.EMPTY : mHandler;
    }

    @Singleton
    @Provides
    File provideCacheFile() {
        // Returns null when no module called cacheFile; ClientModule builds its cache folder under
        // this value.
        return mCacheFile;
    }

    @Provides
    ResponseErroListener provideResponseErroListener() {
        return mErroListener == null ? ResponseErroListener.EMPTY : mErroListener;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErroListener responseErroListener;
        private File cacheFile;

        private Builder() {
        }

        /** The server address; must end with '/'. */
        public Builder baseurl(String baseurl) {
            // Rejects null and "". HttpUrl.get then throws IllegalArgumentException for an address
            // it cannot parse, such as one with no http or https scheme.
            if (TextUtils.isEmpty(baseurl)) {
                throw new IllegalArgumentException("baseurl can not be empty");
            }
            this.apiUrl = HttpUrl.get(baseurl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            // Keeps insertion order, which ClientModule follows when adding the interceptors to
            // OkHttp.
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public GlobalConfigModule build() {
            // Checked at build and not in baseurl, so modules may set options in any order; a
            // later baseurl call overwrites an earlier one.
            if (apiUrl == null) {
                throw new IllegalStateException("baseurl is required");
            }
            return new GlobalConfigModule(this);
        }
    }
}
