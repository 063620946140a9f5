package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.listener.ProgressListener;

/**
 * Turns the downloader's byte counts into a percent and posts an update only when the percent changes.
 */
class ProgressThrottle implements ProgressListener {
    final FetchTask task;

    ProgressThrottle(FetchTask task) {
        this.task = task;
    }

    @Override
    public void onProgress(long current, long total) {
        int percent = total <= 0 ? 0 : (int) (current * 100 / total);
        if (percent != task.progress) {
            task.progress = percent;
            task.postUpdate(current, total, percent);
        }
    }
}
