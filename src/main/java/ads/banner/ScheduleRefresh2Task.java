package ads.banner;

/**
 * Calls {@link SyncService#scheduleRefresh2(long)} with the given delay.
 */
class ScheduleRefresh2Task implements Runnable {
    final SyncService host;
    final long delayMs;

    ScheduleRefresh2Task(SyncService service, long delay) {
        host = service;
        delayMs = delay;
    }

    @Override
    public void run() {
        host.scheduleRefresh2(delayMs);
    }
}
