package ads.banner;

class PostCheckTask implements Runnable {
    final SyncService service;

    PostCheckTask(SyncService syncService) {
        this.service = syncService;
    }

    @Override
    public void run() {
        this.service.markClose(this.service.getAdKey());
        this.service.onResume();
    }
}
