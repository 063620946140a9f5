package ads.banner;

class AdClickedTask implements Runnable {
    final SyncService service;

    AdClickedTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        this.service.markClick(this.service.getAdKey());
        this.service.onAdClicked();
    }
}
