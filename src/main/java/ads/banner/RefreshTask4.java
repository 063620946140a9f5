package ads.banner;

class RefreshTask4 implements Runnable {
    final SyncService service;

    RefreshTask4(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() { this.service.onReset(); }
}
