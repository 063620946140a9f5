package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;

class ProgressNotifier implements Runnable {
    final FetchTask task;
    final Target target;

    ProgressNotifier(FetchTask task, Target target) {
        this.task = task;
        this.target = target;
    }

    @Override
    public void run() {
        target.setProgress(task.progress);
    }
}
