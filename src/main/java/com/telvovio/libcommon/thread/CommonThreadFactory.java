/*
 * Builds single-thread executors whose threads carry a fixed name. Each call creates a new pool,
 * so tasks share one worker only when they go to the same returned executor.
 */
package com.telvovio.libcommon.thread;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工厂
 */
public final class CommonThreadFactory {

    private CommonThreadFactory() {
        throw new IllegalStateException("no can do!");
    }

    public static ExecutorService getSingletonThreadPool() {
        return getSingletonThreadPool("common");
    }

    /**
     * 公有
     * @param pkgName
     * @return
     */
    public static ExecutorService getSingletonThreadPool(String pkgName) {
        // The format has no %d, so every thread gets exactly pkgName as its name, for example
        // "common". The queue is unbounded, so tasks run one at a time in submission order, and
        // AbortPolicy throws RejectedExecutionException once the pool has been shut down.
        ThreadFactory threadFactory = new ThreadFactoryBuilder()
                .setNameFormat(pkgName)
                .build();

        //参数说明: 核心线程数, 线程池最大线程数, 保活时间, 时间单位, 工作线程队列, 线程工厂, 拒绝策略
        return new ThreadPoolExecutor(
                1,
                1,
                0L,//若当前线程池中线程数已经大于corePoolSize，那么如果空闲线程的持续时间大于即keepAliveTime那么关闭当前线程
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory,
                new ThreadPoolExecutor.AbortPolicy());
    }
}
