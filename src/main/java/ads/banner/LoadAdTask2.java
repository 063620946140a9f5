package ads.banner;

class LoadAdTask2 implements Runnable {
    final SyncService service;

    LoadAdTask2(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() { this.service.onAdClosed4(); }
}
