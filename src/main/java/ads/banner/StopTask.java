package ads.banner;

class StopTask implements Runnable {
    final SyncService scheduler;
    StopTask(SyncService scheduler){
        this.scheduler = scheduler;
    }
    @Override
    public void run() {
        scheduler.onCleanup();
    }
}
