package ads.banner;

class PostLoadTask implements Runnable {
    final SyncService service;

    PostLoadTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        this.service.recordStartTimes(this.service.getAdKey());
        this.service.onAdShown2();
    }
}
