package ads.banner;

class PauseTask implements Runnable {
    final SyncService scheduler;
    PauseTask(SyncService scheduler){
        this.scheduler = scheduler;
    }
    @Override
    public void run() {
        scheduler.onShowStart();
    }
}
