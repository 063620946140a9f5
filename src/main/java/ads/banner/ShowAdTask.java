package ads.banner;

class ShowAdTask implements Runnable {
    final SyncService owner;

    ShowAdTask(SyncService service) {
        owner = service;
    }

    @Override
    public void run() {
        owner.showAd();
    }
}
