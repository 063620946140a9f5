package ads.banner;

/**
 * Forwards to {@link SyncService#scheduleRetry()}.
 */
class ScheduleRetryTask implements Runnable {
    final SyncService host;

    ScheduleRetryTask(SyncService service) {
        host = service;
    }

    @Override
    public void run() {
        host.scheduleRetry();
    }
}
