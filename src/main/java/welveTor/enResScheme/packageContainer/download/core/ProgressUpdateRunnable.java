/*
 * Delivers one progress update on the thread that runs it. It first records the percent on the
 * task, then passes the raw byte counts to the listener.
 */
package welveTor.enResScheme.packageContainer.download.core;

import welveTor.enResScheme.packageContainer.download.core.listener.ProgressListener;

class ProgressUpdateRunnable implements Runnable {
    final MainThreadProgressListener owner;
    final DownloadTask task;

    final int percent;
    final ProgressListener listener;
    final long bytesDone;
    final long totalBytes;
    ProgressUpdateRunnable(MainThreadProgressListener owner, DownloadTask task, int percent, ProgressListener listener, long downloadedByte, long targetTotalByte) {
        this.owner = owner;
        this.task = task;
        this.percent = percent;
        this.listener = listener;
        this.bytesDone = downloadedByte;
        this.totalBytes = targetTotalByte;
    }
    @Override
    public void run() {
        // Set before the callback, so the percent is already stored on the task when the listener
        // runs.
        task.setHandleProgress(percent);
        listener.onProgress(task, this.bytesDone, this.totalBytes);
    }
}
