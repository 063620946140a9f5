/*
 * Creates non-daemon threads in the constructing thread's group, all with one fixed priority,
 * named from a per-factory pool number and a per-thread counter.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import app.res2.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class PriorityThreadFactory implements ThreadFactory {

    /**
     * Shared by every factory instance, so each factory gets a distinct pool number in its name
     * prefix.
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1);

    private ThreadGroup group;
    private AtomicInteger threadNumber = new AtomicInteger(1);
    private String namePrefix;
    private int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
        //新建的线程使用当前线程的线程组
        group = Thread.currentThread().getThreadGroup();
        namePrefix = StringDecoder.decodeSeedFirst((byte) -121,
                new byte[]{},
                new byte[]{})
                + poolNumber.getAndIncrement() +
                StringDecoder.decodeSeedLast(new byte[]{},
                        (byte) -121,
                        new byte[]{});
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // 新建线程
        Thread t = new Thread(group, runnable,
                namePrefix + threadNumber.getAndIncrement());
        //设置指定优先级进行
        t.setPriority(priority);
        // New threads take their daemon status from the creating thread, so this keeps workers
        // non-daemon even when the factory is used from a daemon thread.
        if (t.isDaemon())
            t.setDaemon(false);
        return t;
    }
}
