/*
 * Runs one PriorityTask for a TaskScheduler and then asks the scheduler to process the next task.
 * If the scheduler is paused and the task is ready, the task is given priority 0 and put back on
 * the shared static task queue, and resumePending is set. Otherwise the task is run, and its start
 * time and elapsed milliseconds are logged.
 */
package welveTor.enResScheme.packageContainer.scheduler;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class PriorityTaskRunner implements Runnable {
    final TaskScheduler scheduler;
    final PriorityTask task;

    PriorityTaskRunner(TaskScheduler scheduler, PriorityTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        if (scheduler.paused && task.isReady()) {
            scheduler.resumePending = true;
            // 1. Give higher priority
            task.setPriority(0);
            AppLogger.v(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 23),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 23)
                    + task.toString());
            // 2. Re-Enqueue
            TaskScheduler.taskQueue.add(task);
            // Returning here skips processNext, so this runner does not advance the scheduler.
            return;
        }
        final long startTime = System.currentTimeMillis();
        AppLogger.v(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 23),
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}) + startTime
                + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 23,
                new byte[]{}) + task.toString());
        try {
            task.getRunnable().run();
        }catch(Exception exception){
            AppLogger.e(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 23),
                    StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 23) + exception.getMessage());
                // When failOnError is false, the scheduler is marked stopped and a
                // RuntimeException is thrown, which also skips processNext. When it is true, the
                // error is only logged and the next task follows.
                if (! task.isFailOnError()) {
                scheduler.stopped = true;
                throw new RuntimeException(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}),exception.getCause());
            }
        }
        // For example, a start of 1000 and an end of 1250 logs 250 milliseconds.
        final long elapsed = System.currentTimeMillis() - startTime;
        AppLogger.v(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) 23),
                StringDecoder.decodeSeedMiddle(new byte[]{},
                (byte) 23, new byte[]{}) + elapsed + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 23, new byte[]{}) + task.toString());
        scheduler.processNext();
    }
}
