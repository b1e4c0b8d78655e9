package com.telvovio.libcommon.integration;

import android.content.Context;

import com.telvovio.libcommon.base.delegate.AppDelegate;
import com.telvovio.libcommon.di.module.GlobalConfigModule;

import java.util.List;

/**
 * Implementations supply framework options, replacement Retrofit services and Application
 * lifecycle hooks through the three callbacks below.
 */
public interface ConfigModule {

    /**
     * 使用{@link GlobalConfigModule.Builder}给框架配置一些配置参数
     *
     * @param context
     * @param builder
     */
    void applyOptions( Context context, GlobalConfigModule.Builder builder);

    /**
     * 使用{@link IRepositoryManager#injectRetrofitService(Class[])} 给框架注入一些额外的服务 用于取代默认创建的服务
     *
     * @param context
     * @param repositoryManager
     */
    void registerComponents( Context context,  IRepositoryManager repositoryManager);

    /**
     * 使用{@link AppDelegate.Lifecycle} 在Application的声明周期中注入一些操作
     *
     * @param context
     * @param lifecycles
     */
    void injectAppLifecycle( Context context,  List<AppDelegate.Lifecycle> lifecycles);
}
