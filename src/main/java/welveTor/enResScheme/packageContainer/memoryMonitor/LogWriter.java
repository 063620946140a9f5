/*
 * A background thread that, every 500 ms, moves the samples collected in MemoryMonitor.logBuffer
 * into the log file through MemoryMonitor.writeToFile. It takes the same class lock as
 * recordProcessMemory, so an append and a drain never interleave.
 */
package welveTor.enResScheme.packageContainer.memoryMonitor;

import android.app.Activity;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class LogWriter extends Thread {
    final Activity activity;

    LogWriter(Activity activity) {
        this.activity = activity;
    }

    public void run() {

        // The loop also ends when reportEnabled is false, so without reporting this thread exits
        // at once.
        while (MemoryMonitor.isRunning() && !this.activity.isDestroyed() && MemoryMonitor.reportEnabled) {
            try {
                // Drain the buffered samples and append them to the log file
                synchronized (MemoryMonitor.class) {
                    if ((MemoryMonitor.logBuffer != null) && (MemoryMonitor.logBuffer.size()) > 0) {
                        String content = "";
                        for (String logItem : MemoryMonitor.logBuffer) {
                            content += logItem;
                        }
                        MemoryMonitor.logBuffer.clear();
                        MemoryMonitor.writeToFile(this.activity, content);
                    }
                }
                // Sleeping outside the synchronized block leaves the lock free for new samples.
                sleep(500);
            } catch (Exception e) {
                AppLogger.error(MemoryMonitor.logTag, e.getMessage());
                MemoryMonitor.running = true;
            }
        }
    }
}
