/*
 * Turns raw byte counts into a whole percent and posts the update to the manager's main handler.
 * It does nothing when the task has no registered progress listener.
 */
package welveTor.enResScheme.packageContainer.download.core;

import welveTor.enResScheme.packageContainer.download.core.listener.ProgressListener;

/**
 * Wrap {@link ProgressListener} in <b>Main thread</b>
 *
 */
class MainThreadProgressListener implements ProgressListener {
    final DownloadManager manager;
    MainThreadProgressListener(DownloadManager manager) {
        this.manager = manager;
    }
    @Override
    public void onProgress(DownloadTask downloadTask, long downloadedByte, long targetTotalByte) {
        ProgressListener listener = manager.progressListeners.get(downloadTask);
        if (listener != null) {
            // 1. Compute percentage
            int percent = (int) ((float) downloadedByte / (targetTotalByte == 0 ? 1 : targetTotalByte) *
                    100);
            // 2. Route to main thread and update progress
            manager.mainHandler.post(new ProgressUpdateRunnable(this, downloadTask, percent, listener, downloadedByte, targetTotalByte));
        }
    }
}
