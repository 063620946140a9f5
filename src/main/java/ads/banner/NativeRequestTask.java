package ads.banner;

class NativeRequestTask implements Runnable {
    final SyncService scheduler;
    NativeRequestTask(SyncService scheduler){
        this.scheduler = scheduler;
    }
    @Override
    public void run() {
        scheduler.requestNative();
    }
}
