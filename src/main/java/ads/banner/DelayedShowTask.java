package ads.banner;

class DelayedShowTask implements Runnable {
    final long delay;
    final SyncService service;

    DelayedShowTask(SyncService syncService, long j) {
        this.service = syncService;
        this.delay = j;
    }

    @Override
    public void run() {
        this.service.scheduleShow(this.delay);
    }
}
