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
        ProgressListener l = (ProgressListener) manager.progressListeners.get(downloadTask);
        if (l != null) {
            // 1. Compute percentage
            int p = (int) ((float) downloadedByte / (targetTotalByte == 0 ? 1 : targetTotalByte) *
                    100);
            // 2. Route to main thread and update progress
            manager.mainHandler.post(new ProgressUpdateRunnable(this, downloadTask, p, l, downloadedByte, targetTotalByte));
        }
    }
}
