package ads.banner;

class BannerCollapsedTask implements Runnable {
    final SyncService scheduler;
    BannerCollapsedTask(SyncService scheduler){
        this.scheduler = scheduler;
    }
    @Override
    public void run() {
        scheduler.onBannerCollapsed();
    }
}
