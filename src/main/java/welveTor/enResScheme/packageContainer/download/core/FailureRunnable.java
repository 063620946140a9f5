/*
 * Carries one failure event to the main thread. MainThreadDownloadListener posts it to the
 * manager's handler, and run() hands the stored task, code and message to the wrapped listener.
 */
package welveTor.enResScheme.packageContainer.download.core;

import welveTor.enResScheme.packageContainer.download.core.listener.DownloadListener;

class FailureRunnable implements Runnable {
    final MainThreadDownloadListener owner;
    //Listener
    final DownloadListener listener;
    final DownloadTask task;
    final int errorCode;
    final String errorMessage;
    FailureRunnable(MainThreadDownloadListener owner, DownloadListener listener, DownloadTask task, int errorCode, String errorMessage) {
        this.owner = owner;
        this.listener = listener;
        this.task = task;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        // Runs on the thread of the handler it was posted to, not on the download thread.
        listener.onFailure(task, errorCode, errorMessage);
    }
}
