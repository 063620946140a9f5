package ads.banner;

/**
 * Marks the load for the current key, then finishes the task.
 */
class MarkLoadTask implements Runnable {
    final SyncService host;

    MarkLoadTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.markLoad(host.getAdKey());
        host.finishTask();
    }
}
