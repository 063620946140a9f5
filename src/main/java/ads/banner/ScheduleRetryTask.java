/*
 * Runnable that calls the host's scheduleRetry when run; it holds no other state.
 */
package ads.banner;

/**
 * Forwards to {@link AdNetwork#scheduleRetry()}.
 */
class ScheduleRetryTask implements Runnable {
    final AdNetwork host;

    ScheduleRetryTask(AdNetwork service) {
        host = service;
    }

    @Override
    public void run() {
        host.scheduleRetry();
    }
}
