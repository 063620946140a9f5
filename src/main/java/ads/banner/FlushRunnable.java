package ads.banner;

class FlushRunnable implements Runnable {
    final SyncService owner;

    FlushRunnable(SyncService service) {
        owner = service;
    }

    @Override
    public void run() {
        owner.markSecondTimes(owner.getAdKey());
        owner.onHide();
    }
}
