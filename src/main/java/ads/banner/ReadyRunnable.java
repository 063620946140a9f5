package ads.banner;

class ReadyRunnable implements Runnable {
    final SyncService owner;

    ReadyRunnable(SyncService service) {
        owner = service;
    }

    @Override
    public void run() {
        owner.showAd();
    }
}
