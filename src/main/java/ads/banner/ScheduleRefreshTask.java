package ads.banner;

/**
 * Calls {@link SyncService#scheduleRefresh(long)} with the given delay.
 */
class ScheduleRefreshTask implements Runnable {
    final SyncService host;
    final long delayMs;

    ScheduleRefreshTask(SyncService service, long delay) {
        host = service;
        delayMs = delay;
    }

    @Override
    public void run() {
        host.scheduleRefresh(delayMs);
    }
}
