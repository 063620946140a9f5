/*
 * Static factories for the fetch layer: each call returns a new SimpleFetcher, HttpDownloadTask or
 * thread pool, and none of them is cached.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import welveTor.enResScheme.packageContainer.download.DownloadTask;
import welveTor.enResScheme.packageContainer.download.HttpDownloadTask;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.Fetcher;
import welveTor.enResScheme.packageContainer.http.fetcher.fetch.SimpleFetcher;

/**
 * Pools from newExecutor have equal core and maximum sizes and an unbounded LinkedBlockingDeque,
 * so extra tasks wait in the queue instead of starting more threads. Core thread timeout is not
 * enabled, so the 30 ms keep-alive does not remove the core threads.
 */
public class ExecutorFactory {

    // 创建线程工厂类：
    private static PriorityThreadFactory createThreadFactory(int priority) {
        // Each pool gets its own factory, and the requested priority is passed to it unchanged.
        return new PriorityThreadFactory(priority);
    }

    // 创建Fetcher对象：   （不带构造参数）
    public static Fetcher newParser() {
        return new SimpleFetcher();
    }

    public static DownloadTask newDownloader() {
        return new HttpDownloadTask();
    }

    // 创建ExecutorService：   （带线程池大小和优先级构造参数）
    public static ExecutorService newExecutor(int poolSize, int priority) {
        // 定义执行池类：
        return new ThreadPoolExecutor(
                poolSize,                                 // 线程池大小：由外界输入确定。
                poolSize,                                 // 线程池大小：由外界输入确定。
                30,                               // 线程的空闲时间
                TimeUnit.MILLISECONDS,   // 空闲时间单位：毫秒。
                new LinkedBlockingDeque<Runnable>(),     // 工作队列
                createThreadFactory(priority) );          // 将工厂对象封装到池中。

    }

}
