package ads.banner;

/**
 * Calls {@link AdNetwork#scheduleBannerLoad(long)} with the given delay.
 */
class ScheduleBannerLoadTask implements Runnable {
    final AdNetwork host;
    final long delayMs;

    ScheduleBannerLoadTask(AdNetwork service, long delay) {
        host = service;
        delayMs = delay;
    }

    @Override
    public void run() {
        host.scheduleBannerLoad(delayMs);
    }
}
