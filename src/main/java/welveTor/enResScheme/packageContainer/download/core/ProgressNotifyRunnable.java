/*
 * When run, applies a fixed progress value to a Target, so the value can be handed to a handler
 * and set on the thread that runs it.
 */
package welveTor.enResScheme.packageContainer.download.core;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;

class ProgressNotifyRunnable implements Runnable {
    final DownloadTask task;
    final Target target;
    final int progress;
    ProgressNotifyRunnable(DownloadTask downloadTask, Target target, int progress) {
        this.task = downloadTask;
        this.target = target;
        this.progress = progress;
    }
    @Override
    public void run() {
        target.setProgress(progress);
    }
}
