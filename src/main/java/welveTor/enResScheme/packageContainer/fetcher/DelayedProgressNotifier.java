package welveTor.enResScheme.packageContainer.fetcher;

import welveTor.enResScheme.packageContainer.http.fetcher.progress.Target;

class DelayedProgressNotifier implements Runnable {
    final FetchTask owner;
    final long bytesRead;
    final long totalBytes;
    final int chunkSize;

    DelayedProgressNotifier(FetchTask owner, long bytesRead, long totalBytes, int chunkSize) {
        this.owner = owner;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.chunkSize = chunkSize;
    }

    @Override
    public void run() {
        if (owner.request.getListener() != null) {
            owner.request.getListener().onProgress(bytesRead, totalBytes, chunkSize);
        }
        Target t = owner.response;
        if (t != null && !owner.isCached(t) && !owner.isStale(t)) {
            t.setProgress(chunkSize);
        }
    }
}
