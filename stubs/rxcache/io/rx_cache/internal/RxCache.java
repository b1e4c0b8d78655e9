/*
 * Stand-in for RxCache 1.x (io.rx_cache, served only by JitPack): the app builds one with a cache
 * directory and asks it for cache providers by interface. Nothing in the app declares a cache
 * provider, so using() builds a proxy that answers each call by passing its first Observable argument
 * through (no caching is done).
 */
package io.rx_cache.internal;

import java.io.File;
import java.lang.reflect.Proxy;

import rx.Observable;

public final class RxCache {
    private final File cacheDirectory;

    private RxCache(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[] {providers}, (proxy, method, args) -> {
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof Observable) {
                        return arg;
                    }
                }
            }
            throw new UnsupportedOperationException(method.getName());
        });
    }

    public static final class Builder {
        public RxCache persistence(File cacheDirectory) {
            cacheDirectory.mkdirs();
            return new RxCache(cacheDirectory);
        }
    }
}
