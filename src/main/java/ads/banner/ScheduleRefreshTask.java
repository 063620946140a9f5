/*
 * Captures a delay at construction in a final field and passes it unchanged to the host's
 * scheduleRefresh when run.
 */
package ads.banner;

/**
 * Calls {@link AdNetwork#scheduleRefresh(long)} with the given delay.
 */
class ScheduleRefreshTask implements Runnable {
    final AdNetwork host;
    final long delayMs;

    ScheduleRefreshTask(AdNetwork service, long delay) {
        host = service;
        delayMs = delay;
    }

    @Override
    public void run() {
        host.scheduleRefresh(delayMs);
    }
}
