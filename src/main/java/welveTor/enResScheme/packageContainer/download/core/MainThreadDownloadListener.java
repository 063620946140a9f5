/*
 * Receives download outcomes and finishes each task's bookkeeping before telling the caller's
 * listener. Both callbacks remove the task from the manager's listener map, progress-listener map
 * and task collection. They then deliver the result directly for background tasks, or post a
 * runnable to the manager's main handler otherwise. Because the listener is removed first, a
 * second outcome for the same task finds no listener and is dropped.
 */
package welveTor.enResScheme.packageContainer.download.core;

import java.io.File;

import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;

/**
 * Wrap {@link DownloadListener} in <b>Main thread</b>
 *
 */
class MainThreadDownloadListener implements DownloadListener {
    final DownloadManager manager;

    MainThreadDownloadListener(DownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(DownloadTask downloadTask, int status, String message) {
        DownloadListener listener = manager.listeners.remove(downloadTask);
        manager.progressListeners.remove(downloadTask);
        // Removal from tasks happens under that collection's own monitor; the two listener maps
        // are changed without it.
        synchronized (manager.tasks) {
            manager.tasks.remove(downloadTask);
        }

        if (listener != null) {
            // Background tasks are notified on the calling thread, with no hop through the
            // handler.
            if (downloadTask.isBackground()) {
                listener.onFailure(downloadTask, status, message);
            } else {
                // 1. Route to main thread and fail
                manager.mainHandler.post(new FailureRunnable(this, listener, downloadTask, status, message));
            }
        }
    }

    @Override
    public void onDownloaded(DownloadTask downloadTask, File file) {
        DownloadListener listener = manager.listeners.remove(downloadTask);
        manager.progressListeners.remove(downloadTask);
        // 1. Remove
        synchronized (manager.tasks) {
            manager.tasks.remove(downloadTask);
        }
        if (listener != null) {
            if (downloadTask.isBackground()) {
                listener.onDownloaded(downloadTask, file);
            } else {
                // 1. Route to main thread and notify completion
                manager.mainHandler.post(new CompletionNotifier(this, listener, downloadTask, file));
            }
        }
    }
}
