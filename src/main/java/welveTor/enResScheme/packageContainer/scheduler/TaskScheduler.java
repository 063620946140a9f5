/*
 * Queues Runnables as PriorityTask objects in a static PriorityBlockingQueue and hands them to the
 * main thread through a Handler, one per processNext() call. The static enqueue methods only add
 * to the queue. Nothing is posted until start() on the getInstance() singleton calls
 * processNext(), which polls a task and posts it wrapped in a PriorityTaskRunner. The busy, paused
 * and stopped flags follow that cycle, and release() or shutdown() drops pending work and stops
 * further posting.
 */
package welveTor.enResScheme.packageContainer.scheduler;

import android.os.Handler;
import android.os.Looper;

import app.res2.StringDecoder;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class TaskScheduler {
    private static final String  TAG                     = StringDecoder.decodeSeedFirst((byte) -17,
            new byte[]{},
            new byte[]{});
    public static final boolean  ENABLE_LOGGING          = true;
    public static final boolean  ENABLE_DEBUG            = false;
    public static final boolean  ENABLE_RETRY            = true;

    private static TaskScheduler instance                       = null;
    /**
     * Static, so it is shared by every instance and outlives release() replacing the singleton.
     * PriorityBlockingQueue orders tasks by PriorityTask's own comparison, not by insertion order.
     */
    static Queue<PriorityTask>   taskQueue                 = new PriorityBlockingQueue<>();
    boolean                      stopped                 = false;
    private boolean              busy                           = false;
    private boolean              started                        = false;
    boolean                      paused                     = false;
    /**
     * Read and cleared by resume(); when it is set, resume() restarts processing through
     * processNext().
     */
    boolean resumePending = false;

    public static final int      DEFAULT_CAPACITY       = 1000;

    public static final int      TIMEOUT_SHORT         = 2000;

    public static final int      TIMEOUT_MEDIUM        = 2000;

    public static final int      TIMEOUT_LONG          = 2000;
    public static final int      CODE_CUSTOM      = 1010;
    public static final int      PRIORITY_NONE          = 0;
    public static final int      PRIORITY_NORMAL        = 1;
    public static final int      PRIORITY_LOW           = 40;
    public static final int      PRIORITY_HIGH          = PRIORITY_NORMAL;
    public static final int      DELAY_LOW              = 20;
    public static final int      DELAY_MEDIUM_LOW       = 50;
    public static final int      DELAY_MEDIUM           = 30;
    public static final int      DELAY_MEDIUM_HIGH      = 45;
    public static final int      DELAY_HIGH             = 70;
    public static final int      DELAY_ABOVE_HIGH       = 60;
    public static final int      DELAY_VERY_HIGH        = 80;
    public static final int      DELAY_MAX              = 90;
    /**
     * Bound to the main looper, so every posted task runs on the UI thread; shutdown() later sets
     * this to null.
     */
    private Handler              handler                = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static boolean isEmpty() {
        return taskQueue.size() == 0;
    }
    public void pause() {
        paused = true;
    }
    public void resume() {

        // Clearing paused alone does not restart work; only a pending resume leads to
        // processNext().
        paused = false;
        if (resumePending) {
            resumePending = false;
            processNext();
        }
    }
    public void release() {
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -17,
                new byte[]{}, new byte[]{}) + taskQueue.size());
        // Pending tasks are discarded, not run. Nulling instance makes the next getInstance()
        // build a fresh scheduler with stopped false and a new Handler, while this object is shut
        // down.
        taskQueue.clear();
        instance = null;
        shutdown();
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isPaused() {
        return paused;
    }

    // Takes the next task from the queue and posts it to the main thread; marks the scheduler idle when empty.
    public synchronized void processNext() {
        // Checked first so that after shutdown() no task reaches postTask(), whose handler would
        // then be null.
        if(stopped) {
            busy = false;
            AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -17,
                    new byte[]{}, new byte[]{}));
            return;
        }
        if (taskQueue.size() > 0) {
        	// poll() can still return null if another thread emptied the queue after the size
        	// check, so the result is tested.
        	PriorityTask task = taskQueue.poll();
            if(task != null) {
                busy = true;
                postTask(task);
            }
        } else {
            busy = false;
            AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) -17));
        }
    }

    public Queue<PriorityTask> getTaskQueue() {
        return taskQueue;
    }
    public void shutdown() {
        stopped = true;
        if (handler != null) {
            // Passing null removes every runnable and message still pending on this handler, so
            // tasks that were posted but have not run yet are dropped.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
    public void start() {
        // Only the first call on an instance starts processing; later calls do nothing because
        // started is never reset.
        if (!started) {
            started = true;
            AppLogger.verbose(TAG, StringDecoder.decodeWithSeed(new byte[]{},
                    new byte[]{}, (byte) -17) + taskQueue.size());
            processNext();
        }
    }

    public static TaskScheduler getInstance() {
        // Created lazily on the first call; after release() the next call creates a new instance.
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }
    private synchronized void postTask(final PriorityTask task) {
        try {
            // A task without a runnable is logged and skipped, and busy stays true because
            // processNext() already set it.
            if(task.getRunnable() == null) {
                AppLogger.error(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -17,
                        new byte[]{}));
                return;
            }
            AppLogger.verbose(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -17,
                    new byte[]{}) + task.toString());

            handler.post(new PriorityTaskRunner(this, task));


        }
        catch (Exception e) {
        	AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -17,
        	        new byte[]{},
        	        new byte[]{}) + e.getMessage());
            // Tasks that may not fail stop the scheduler and rethrow.
            if(task.isFailOnError() == false) {
                // With stopped set, every later processNext() returns early and marks the
                // scheduler idle.
                stopped = true;
                throw new RuntimeException(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -17, new byte[]{}), e.getCause());
            }
        }
    }
    /**
     * Convenience chain with defaults filled in: enqueue(r, 5) ends as enqueueWithOptions(r, 5,
     * true, false, false), meaning serial true, ready false and failOnError false.
     */
    public static void enqueue(Runnable runnable, int priority) {
        enqueueNonBlocking(runnable, priority, true);
    }
    public static void enqueueNonBlocking(Runnable runnable, int priority,
            boolean serial) {
        enqueueWithFlag(runnable, priority, serial, false);
    }
    public static void enqueueWithFlag(Runnable runnable, int priority, boolean serial,
            boolean ready) {
        enqueueWithOptions(runnable, priority, serial, ready, false);
    }
    public static void enqueueWithOptions(Runnable runnable, int priority, boolean serial,
            boolean ready, boolean failOnError) {
    	// The task is built before the null check so that a rejected request can still be logged
    	// with its settings.
    	PriorityTask task = new PriorityTask(runnable, priority, serial, ready, failOnError);
        if (runnable == null) {
        	AppLogger.error(TAG, StringDecoder.decodeSeedFirst((byte) -17,
        	        new byte[] {}, new byte[] {})
                    + task);
            return;
        }
        AppLogger.verbose(TAG, StringDecoder.decodeSeedFirst((byte) -17, new byte[] {},
                new byte[] {})
                + task);
        // Only queues the task; it is posted once start() or a later processNext() reaches it.
        taskQueue.add(task);
    }
}
