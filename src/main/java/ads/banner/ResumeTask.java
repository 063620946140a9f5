package ads.banner;

class ResumeTask implements Runnable {
    final SyncService scheduler;
    ResumeTask(SyncService scheduler){
        this.scheduler = scheduler;
    }
    @Override
    public void run() {
        scheduler.requestNative();
    }
}
