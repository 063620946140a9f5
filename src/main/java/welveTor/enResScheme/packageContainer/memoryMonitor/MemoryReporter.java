/*
 * A sampling thread that calls MemoryMonitor.recordProcessMemory about every 500 ms, adding one
 * row to the shared buffer for LogWriter to drain, until stop clears the running flag or the
 * activity is destroyed.
 */
package welveTor.enResScheme.packageContainer.memoryMonitor;

import android.app.Activity;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

class MemoryReporter extends Thread {
    final Activity activity;
    MemoryReporter(Activity activity) {
        this.activity = activity;
    }

    public void run() {
        while (MemoryMonitor.isRunning() && !this.activity.isDestroyed()) {
            try {
                MemoryMonitor.recordProcessMemory(this.activity, "", StringDecoder.decodeKeyFirst((byte) 41, new byte[]{}, new byte[]{}));
                sleep(500);
            } catch (Exception e) {
                AppLogger.error(MemoryMonitor.logTag, e.getMessage());
            }
        }
    }
}
