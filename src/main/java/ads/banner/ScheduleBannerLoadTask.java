package ads.banner;

/**
 * Calls {@link SyncService#scheduleBannerLoad(long)} with the given delay.
 */
class ScheduleBannerLoadTask implements Runnable {
    final SyncService host;
    final long delayMs;

    ScheduleBannerLoadTask(SyncService service, long delay) {
        host = service;
        delayMs = delay;
    }

    @Override
    public void run() {
        host.scheduleBannerLoad(delayMs);
    }
}
