/*
 * Holds one progress snapshot as a Runnable so it can be run later on another thread. When run, it
 * reports the snapshot to the request's progress listener if there is one, and then sets the
 * percent on the task's target unless the owner reports that target as collected or stale.
 */
package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;

class DelayedProgressNotifier implements Runnable {
    final FetchTask owner;
    final long bytesRead;
    final long totalBytes;
    final int percent;

    DelayedProgressNotifier(FetchTask owner, long bytesRead, long totalBytes, int percent) {
        this.owner = owner;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.percent = percent;
    }

    @Override
    public void run() {
        if (owner.request.getListener() != null) {
            owner.request.getListener().onProgress(bytesRead, totalBytes, percent);
        }
        // The target is read once into a local, so the checks and the update all see the same
        // reference.
        Target target = owner.target;
        if (target != null && !owner.isCollected(target) && !owner.isStale(target)) {
            target.setProgress(percent);
        }
    }
}
