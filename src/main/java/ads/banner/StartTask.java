package ads.banner;

class StartTask implements Runnable {
    final SyncService scheduler;
    StartTask(SyncService scheduler){
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.startSync();
    }
}
