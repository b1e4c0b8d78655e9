package com.telvovio.libcommon.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.rx_cache.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each Retrofit service (and RxCache provider) once and hands out the same instance after.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<String, Object> mCacheServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @Override
    public void injectRetrofitService(Class<?>... services) {
        for (Class<?> service : services) {
            obtainRetrofitService(service);
        }
    }

    @Override
    public void injectCacheService(Class<?>... caches) {
        for (Class<?> cache : caches) {
            obtainCacheService(cache);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = mRetrofitServiceCache.get(service.getName());
        if (s == null) {
            s = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), s);
        }
        return (T) s;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object s = mCacheServiceCache.get(cache.getName());
        if (s == null) {
            s = mRxCache.using(cache);
            mCacheServiceCache.put(cache.getName(), s);
        }
        return (T) s;
    }
}
