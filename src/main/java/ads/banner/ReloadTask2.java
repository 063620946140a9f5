package ads.banner;

class ReloadTask2 implements Runnable {
    final SyncService service;

    ReloadTask2(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        this.service.markFailureStart(this.service.getAdKey());
        this.service.onReady();
    }
}
