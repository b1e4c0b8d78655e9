package com.telvovio.libcommon.integration;

/**
 * Services are registered by class through the inject methods and later fetched by that same class
 * through the obtain methods.
 */
public interface IRepositoryManager {

    /**
     * 根据传入的Class获取对应的Retrofit service
     *
     * @param service
     * @param <T>
     * @return
     */
    <T> T obtainRetrofitService( Class<T> service);

    /**
     * 根据传入的Class获取对应的RxCache service
     *
     * @param cache
     * @param <T>
     * @return
     */
    <T> T obtainCacheService( Class<T> cache);

    /**
     * 注入RetrofitService
     * 在使用 {@link IRepositoryManager#obtainRetrofitService(Class)} 前调用
     *
     * @param services
     */
    void injectRetrofitService( Class<?>... services);

    /**
     * 注入CacheService
     * 在使用 {@link IRepositoryManager#obtainCacheService(Class)} 前调用
     *
     * @param caches
     */
    void injectCacheService( Class<?>... caches);
}
